/*
 * Maps each mipmap image the SDK draws to an int resource id, and picks the id's source anew on
 * every call. Each getter first asks LiveSdkHolder.usesBundledResources(). When that is true, it
 * reads the matching field of the generated R.mipmap class. Otherwise it asks
 * ResourceLookup.getIdentifier for type "mipmap" and the resource's name as a string. The class
 * holds no state, so calls need no order and can interleave freely.
 */
package com.lornetec.live800sdk;

import livechat.support.core.config.runtime.LiveSdkHolder;
import livechat.support.core.util.ResourceLookup;

/**
 * Resolves mipmap ids from the generated R class, or looks them up by name
 * when the generated ids are not in use. Each getter returns 0 on failure.
 */
public final class MipmapIds {
	/**
	 * Every getter in this class repeats this try / flag / two-branch shape with no shared helper,
	 * so any change to how ids are chosen has to be made in each method by hand.
	 */
	public static final int getLivBtnDelete1() {
		try {
			// The flag is read on every call, not cached in a field, so two calls to the same
			// getter can take different branches if the holder's answer changes between them.
			if (LiveSdkHolder.usesBundledResources()) {
				// Naming the R field here binds this branch at compile time: deleting or renaming
				// liv_btn_delete1 breaks the build, while the name branch below would only miss at
				// run time.
				return com.lornetec.live800sdk.R.mipmap.liv_btn_delete1;
			} else {
				// The string must equal the resource name exactly and the type must stay "mipmap";
				// a typo still compiles and only shows up when this lookup runs.
				return ResourceLookup.getIdentifier("mipmap", "liv_btn_delete1");
			}
		} catch (Throwable e) {
			// Android treats 0 as "no resource", so callers can compare the result against 0 to
			// tell a failed lookup from a real id.
			return 0;
		}
	}

	/**
	 * The liv_voice_playing_NNN getters cover 000 through 038 but are scattered through the file
	 * out of numeric order, so locate one by its method name rather than its position.
	 */
	public static final int getLivVoicePlaying032() {
		try {
			// If usesBundledResources() itself throws, control jumps straight to the catch and 0
			// comes back; the name lookup is not tried as a second chance.
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_032;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_032");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivVoicePlaying033() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_033;
			} else {
				// Only the three digits differ between the numbered getters, so when copying one,
				// change the digits in the method name, the R field and the string together.
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_033");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivVoicePlaying034() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_034;
			} else {
				// Example: with the flag false, this call becomes getIdentifier("mipmap",
				// "liv_voice_playing_034") and returns whatever int that lookup gives, unchanged.
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_034");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivVoicePlaying035() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				// With the flag true, the value is read straight from
				// R.mipmap.liv_voice_playing_035, and ResourceLookup is never called.
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_035;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_035");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivVoicePlaying036() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_036;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_036");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivVoicePlaying037() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_037;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_037");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivVoicePlaying038() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_038;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_038");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	/**
	 * To add a getter, copy a whole method like this one and change both the R field and the
	 * string; if the two names differ, the two branches return ids for different images.
	 */
	public static final int getLivVoicePopCancel() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_pop_cancel;
			} else {
				// The type argument is the literal "mipmap" in every getter; a resource stored
				// under another type would need its own lookup with a different type string.
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_pop_cancel");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivVoicePopWarning() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_pop_warning;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_pop_warning");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	/**
	 * The suffixes un and n belong to the resource names themselves and must be copied as they
	 * stand into both branches of these panel getters.
	 */
	public static final int getPanelButKeyboardUn() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.panel_but_keyboard_un;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "panel_but_keyboard_un");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getPanelButVoiceN() {
		try {
			// Because the branch is picked per call, an image that exists in R but not under this
			// name (or the reverse) gives a real id in one mode and a failed result in the other;
			// test both modes after adding one.
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.panel_but_voice_n;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "panel_but_voice_n");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getPanelButVoiceUn() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.panel_but_voice_un;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "panel_but_voice_un");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	/**
	 * The liv_chat_ic getters from here to liv_chat_ic_zip follow the same pattern; each returns
	 * an id independently, so one missing image does not affect the others.
	 */
	public static final int getLivChatIcDown() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_chat_ic_down;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_chat_ic_down");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivChatIcExcl() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_chat_ic_excl;
			} else {
				// A failed lookup is swallowed here with nothing logged, so a blank icon traced
				// back to this getter gives no hint whether the flag, the R field or the name
				// lookup was at fault.
				return ResourceLookup.getIdentifier("mipmap", "liv_chat_ic_excl");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivChatIcPdf() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_chat_ic_pdf;
			} else {
				// Example: with the flag false, getLivChatIcPdf() passes the pair ("mipmap",
				// "liv_chat_ic_pdf"), and an exception from that call turns into a return value of
				// 0.
				return ResourceLookup.getIdentifier("mipmap", "liv_chat_ic_pdf");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivChatIcPpt() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_chat_ic_ppt;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_chat_ic_ppt");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivChatIcRetry() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_chat_ic_retry;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_chat_ic_retry");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivChatIcTxt() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_chat_ic_txt;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_chat_ic_txt");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	/**
	 * The catch returns the same 0 whether the failure came from the R branch or the lookup
	 * branch, so callers cannot tell the two cases apart from the result.
	 */
	public static final int getLivChatIcUnknown() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_chat_ic_unknown;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_chat_ic_unknown");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivChatIcWord() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_chat_ic_word;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_chat_ic_word");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivChatIcZip() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_chat_ic_zip;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_chat_ic_zip");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	/**
	 * Each getter is a pure function of the flag and the resource tables, so it can be called as
	 * often as needed; nothing is stored between calls.
	 */
	public static final int getLivChatResolved() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_chat_resolved;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_chat_resolved");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivFunctionSatisfaction() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_function_satisfaction;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_function_satisfaction");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	/**
	 * liv_ic_add and liv_ic_add_blue below are separate resources with separate getters, so each
	 * must be present under its own name in both branches.
	 */
	public static final int getLivIcAdd() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_ic_add;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_ic_add");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivIcAddBlue() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_ic_add_blue;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_ic_add_blue");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	/**
	 * liv_voice_playing_006 sits between the liv_ic getters; the numbered series 006 to 012
	 * alternates with them from here on.
	 */
	public static final int getLivVoicePlaying006() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_006;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_006");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	/**
	 * Renaming liv_ic_expression means editing this R reference and this string in step; leaving
	 * either behind makes the two modes resolve to different images or to nothing.
	 */
	public static final int getLivIcExpression() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_ic_expression;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_ic_expression");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivVoicePlaying007() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_007;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_007");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivIcExpressionBlue() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_ic_expression_blue;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_ic_expression_blue");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivVoicePlaying008() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_008;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_008");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	/**
	 * Like every getter here, this one is static, so it can be called without an instance and
	 * relies on nothing in this class having been set up first.
	 */
	public static final int getLivIcNetworkErrorToast() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_ic_network_error_toast;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_ic_network_error_toast");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivVoicePlaying009() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_009;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_009");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	/**
	 * liv_page_selected and liv_page_unselected are looked up independently, so getting one id
	 * back says nothing about whether the other resolves.
	 */
	public static final int getLivPageSelected() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_page_selected;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_page_selected");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivVoicePlaying010() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_010;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_010");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivPageUnselected() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_page_unselected;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_page_unselected");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivVoicePlaying011() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_011;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_011");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	/**
	 * In the name branch, liv_toast_error_icon is found only if a mipmap by that exact name is
	 * reachable through ResourceLookup at run time.
	 */
	public static final int getLivToastErrorIcon() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_toast_error_icon;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_toast_error_icon");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivVoicePlaying012() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_012;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_012");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	/**
	 * Image 000 of the numbered series sits here, after 012; from here the getters 001 to 005
	 * alternate with 013 to 018.
	 */
	public static final int getLivVoicePlaying000() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_000;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_000");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivVoicePlaying013() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_013;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_013");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	/**
	 * A return of 0 from any numbered getter means only that this one image failed; the others in
	 * the 000 to 038 run are resolved by their own calls.
	 */
	public static final int getLivVoicePlaying001() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_001;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_001");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivVoicePlaying014() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_014;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_014");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivVoicePlaying002() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_002;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_002");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivVoicePlaying015() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_015;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_015");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	/**
	 * Example: with the flag true, getLivVoicePlaying003() returns R.mipmap.liv_voice_playing_003
	 * directly; with it false, the lookup is asked for "liv_voice_playing_003".
	 */
	public static final int getLivVoicePlaying003() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_003;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_003");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivVoicePlaying016() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_016;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_016");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivVoicePlaying004() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_004;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_004");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivVoicePlaying017() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_017;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_017");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivVoicePlaying005() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_005;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_005");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	/**
	 * After 018, the numbered getters run in plain numeric order from 019 to the end of the file;
	 * 032 to 038 are at the top.
	 */
	public static final int getLivVoicePlaying018() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_018;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_018");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivVoicePlaying019() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_019;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_019");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivVoicePlaying020() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_020;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_020");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivVoicePlaying021() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_021;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_021");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	/**
	 * The zero padding in the string is part of the name: asking for "liv_voice_playing_22"
	 * instead of "liv_voice_playing_022" would not find this image.
	 */
	public static final int getLivVoicePlaying022() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_022;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_022");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivVoicePlaying023() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_023;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_023");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivVoicePlaying024() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_024;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_024");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivVoicePlaying025() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_025;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_025");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	/**
	 * No getter bounds-checks a frame number; each image in the series is reached only through its
	 * own fixed method, so adding frame 039 needs a new method.
	 */
	public static final int getLivVoicePlaying026() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_026;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_026");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivVoicePlaying027() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_027;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_027");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivVoicePlaying028() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_028;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_028");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	/**
	 * Like the rest of the series, this getter returns only an int id; turning it into a drawable
	 * is left to the caller.
	 */
	public static final int getLivVoicePlaying029() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_029;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_029");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int getLivVoicePlaying030() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_030;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_030");
			}
		} catch (Throwable e) {
			return 0;
		}
	}

	/**
	 * Last getter of the numbered series and of the class, built the same way as the others; a new
	 * image can be added after it without affecting the existing ids.
	 */
	public static final int getLivVoicePlaying031() {
		try {
			if (LiveSdkHolder.usesBundledResources()) {
				return com.lornetec.live800sdk.R.mipmap.liv_voice_playing_031;
			} else {
				return ResourceLookup.getIdentifier("mipmap", "liv_voice_playing_031");
			}
		} catch (Throwable e) {
			// As in every getter above, this 0 stands for any throwable raised while checking the
			// flag, reading R or calling ResourceLookup.
			return 0;
		}
	}
}
