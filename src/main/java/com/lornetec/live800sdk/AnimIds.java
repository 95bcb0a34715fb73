/*
 * Resolves animation resource IDs, one static method per animation, each making the same choice on
 * every call. When LiveSdkHolder.isRClassAvailable() is true it returns the R.anim field;
 * otherwise it asks ResourceLookup.getIdentifier for type "anim" and the same name. Nothing is
 * cached and no state is kept, so a result can change between calls if that flag changes. Any
 * Throwable from either path becomes 0.
 */
package com.lornetec.live800sdk;

import lib.chat.core.res.ResourceLookup;
import lib.chat.core.env.state.LiveSdkHolder;

/**
 * 返回动画资源ID：可用时取R中的常量，否则按资源名称动态查找
 */
public final class AnimIds {
	
	/**
	 * Every method below repeats this pattern. The flag is read on each call. The true branch
	 * returns a value taken from R, and the false branch resolves the resource by name at run
	 * time, so both branches must name the same resource for the two paths to agree.
	 */
	public static final int abcFadeInAnim() {
		try {
			return LiveSdkHolder.isRClassAvailable() ? R.anim.abc_fade_in : ResourceLookup.getIdentifier("anim","abc_fade_in");
		} catch (Throwable e) {
			// Catching Throwable also traps Errors, such as linkage failures, not only Exceptions.
			// Callers can tell failure from success only by testing for 0, which Android never
			// assigns to a real resource.
			return 0;
		}
	}

	public static final int abcFadeOutAnim() {
		try {
			return LiveSdkHolder.isRClassAvailable() ? R.anim.abc_fade_out : ResourceLookup.getIdentifier("anim","abc_fade_out");
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int abcGrowFadeInFromBottomAnim() {
		try {
			return LiveSdkHolder.isRClassAvailable() ? R.anim.abc_grow_fade_in_from_bottom : ResourceLookup.getIdentifier("anim","abc_grow_fade_in_from_bottom");
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int abcPopupEnterAnim() {
		try {
			return LiveSdkHolder.isRClassAvailable() ? R.anim.abc_popup_enter : ResourceLookup.getIdentifier("anim","abc_popup_enter");
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int abcPopupExitAnim() {
		try {
			return LiveSdkHolder.isRClassAvailable() ? R.anim.abc_popup_exit : ResourceLookup.getIdentifier("anim","abc_popup_exit");
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int abcShrinkFadeOutFromBottomAnim() {
		try {
			return LiveSdkHolder.isRClassAvailable() ? R.anim.abc_shrink_fade_out_from_bottom : ResourceLookup.getIdentifier("anim","abc_shrink_fade_out_from_bottom");
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int abcSlideInBottomAnim() {
		try {
			return LiveSdkHolder.isRClassAvailable() ? R.anim.abc_slide_in_bottom : ResourceLookup.getIdentifier("anim","abc_slide_in_bottom");
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int abcSlideInTopAnim() {
		try {
			return LiveSdkHolder.isRClassAvailable() ? R.anim.abc_slide_in_top : ResourceLookup.getIdentifier("anim","abc_slide_in_top");
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int abcSlideOutBottomAnim() {
		try {
			return LiveSdkHolder.isRClassAvailable() ? R.anim.abc_slide_out_bottom : ResourceLookup.getIdentifier("anim","abc_slide_out_bottom");
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int abcSlideOutTopAnim() {
		try {
			return LiveSdkHolder.isRClassAvailable() ? R.anim.abc_slide_out_top : ResourceLookup.getIdentifier("anim","abc_slide_out_top");
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int abcTooltipEnterAnim() {
		try {
			return LiveSdkHolder.isRClassAvailable() ? R.anim.abc_tooltip_enter : ResourceLookup.getIdentifier("anim","abc_tooltip_enter");
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int abcTooltipExitAnim() {
		try {
			return LiveSdkHolder.isRClassAvailable() ? R.anim.abc_tooltip_exit : ResourceLookup.getIdentifier("anim","abc_tooltip_exit");
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int livLoadingAnim() {
		try {
			return LiveSdkHolder.isRClassAvailable() ? R.anim.liv_loading_animation : ResourceLookup.getIdentifier("anim","liv_loading_animation");
		} catch (Throwable e) {
			return 0;
		}
	}

	public static final int livPictureSelectedLayoutAnim() {
		try {
			// The lookup string and the R field both spell liv_picture_selected_layout_animatio
			// exactly. Renaming the resource means changing both spellings here.
			return LiveSdkHolder.isRClassAvailable() ? R.anim.liv_picture_selected_layout_animatio : ResourceLookup.getIdentifier("anim","liv_picture_selected_layout_animatio");
		} catch (Throwable e) {
			return 0;
		}
	}

}
