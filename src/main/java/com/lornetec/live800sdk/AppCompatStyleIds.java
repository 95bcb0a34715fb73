/*
 * Maps each style name to an int style id, with one static, argument-free method per style. Every
 * method calls LiveSdkHolder.hasResources() on each call. When it returns true, the matching
 * R.style field is returned. When it returns false, ResourceLookup.getIdentifier is called with
 * the type "style" and a name string spelled like that field. The whole expression sits in a try
 * that catches Throwable, so any exception or Error from either branch, or from hasResources()
 * itself, becomes 0. The class keeps no fields and caches nothing, so the methods are independent
 * and can be called in any order, and a result can differ between calls if hasResources() changes
 * its answer.
 */
package com.lornetec.live800sdk;

import live.sdk.core.resource.ResourceLookup;
import live.sdk.core.config.runtime.LiveSdkHolder;

// Resolves style ids from the compiled R class, or by name at runtime; any failure yields 0.
public final class AppCompatStyleIds {

    /**
     * AlertDialog_AppCompat: when hasResources() is true, the R.style field is returned and
     * ResourceLookup is not touched; when it is false, whatever getIdentifier gives for that name
     * is returned.
     */
    public static final int styleAlertDialogAppCompatStatic() {
        // The try also wraps the hasResources() check, so a throw from that check ends in the 0
        // below as well.
        try {
            // Only one operand of the conditional is evaluated, so exactly one of the two sources
            // is consulted per call.
            return LiveSdkHolder.hasResources() ? R.style.AlertDialog_AppCompat : ResourceLookup.getIdentifier("style", "AlertDialog_AppCompat");
        } catch (Throwable e) {
            // The caught Throwable is discarded without logging, so callers see only 0 and cannot
            // tell which step failed.
            return 0;
        }
    }

    /**
     * Base_Theme_AppCompat_Light_DialogWhenLarge: nothing is cached, so every call repeats the
     * hasResources() check and, on the false branch, the lookup.
     */
    public static final int styleBaseThemeAppCompatLightDialogWhenLargeStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Theme_AppCompat_Light_DialogWhenLarge : ResourceLookup.getIdentifier("style", "Base_Theme_AppCompat_Light_DialogWhenLarge");
        } catch (Throwable e) {
            // Reached only when the expression above throws; a normal return never gets here.
            return 0;
        }
    }

    /**
     * The string passed to getIdentifier spells the same name as the R.style field, so rename both
     * together or the two branches resolve different names.
     */
    public static final int styleBaseWidgetAppCompatLightActionBarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_Light_ActionBar : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_Light_ActionBar");
        } catch (Throwable e) {
            // Returning from the catch means the caller gets an int even when the R.style read
            // fails.
            return 0;
        }
    }

    /**
     * RtlOverlay_Widget_AppCompat_Search_DropDown_Text, for example: if hasResources() is false
     * and getIdentifier throws, the catch returns 0 instead of letting the throw propagate.
     */
    public static final int styleRtlOverlayWidgetAppCompatSearchDropDownTextStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Text : ResourceLookup.getIdentifier("style", "RtlOverlay_Widget_AppCompat_Search_DropDown_Text");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Catching Throwable rather than Exception means Errors from either branch, not only
     * exceptions, are converted into 0.
     */
    public static final int styleTextAppearanceCompatNotificationStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_Compat_Notification : ResourceLookup.getIdentifier("style", "TextAppearance_Compat_Notification");
        } catch (Throwable e) {
            // 0 is also what callers must test for, since no other failure value exists.
            return 0;
        }
    }

    /**
     * Writes no state; the result depends only on hasResources() at call time and on what the
     * chosen source returns.
     */
    public static final int styleWidgetAppCompatAutoCompleteTextViewStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_AutoCompleteTextView : ResourceLookup.getIdentifier("style", "Widget_AppCompat_AutoCompleteTextView");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * A returned 0 is ambiguous: it may come from the catch, or it may be the value
     * ResourceLookup.getIdentifier itself returned.
     */
    public static final int styleBaseTextAppearanceAppCompatBody2Static() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Body2 : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Body2");
        } catch (Throwable e) {
            return 0;
        }
    }

    public static final int styleBaseThemeAppCompatLightDialogAlertStatic() {
        try {
            // When hasResources() is true, ResourceLookup is never called for
            // Base_Theme_AppCompat_Light_Dialog_Alert, so any lookup side effects occur only on
            // the false branch.
            return LiveSdkHolder.hasResources() ? R.style.Base_Theme_AppCompat_Light_Dialog_Alert : ResourceLookup.getIdentifier("style", "Base_Theme_AppCompat_Light_Dialog_Alert");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * AlertDialog_AppCompat_Light: the type argument "style" keeps the runtime lookup in the same
     * category as the R.style field used by the other branch.
     */
    public static final int styleAlertDialogAppCompatLightStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.AlertDialog_AppCompat_Light : ResourceLookup.getIdentifier("style", "AlertDialog_AppCompat_Light");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * If hasResources() flips between calls, two calls for
     * Base_Widget_AppCompat_Light_ActionBar_Solid can return values from different sources.
     */
    public static final int styleBaseWidgetAppCompatLightActionBarSolidStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_Light_ActionBar_Solid : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_Light_ActionBar_Solid");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * RtlUnderlay_Widget_AppCompat_ActionButton takes no arguments, so no null or range checks are
     * needed, and failure shows up only as 0.
     */
    public static final int styleRtlUnderlayWidgetAppCompatActionButtonStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.RtlUnderlay_Widget_AppCompat_ActionButton : ResourceLookup.getIdentifier("style", "RtlUnderlay_Widget_AppCompat_ActionButton");
        } catch (Throwable e) {
            return 0;
        }
    }

    public static final int styleTextAppearanceCompatNotificationInfoStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_Compat_Notification_Info : ResourceLookup.getIdentifier("style", "TextAppearance_Compat_Notification_Info");
        } catch (Throwable e) {
            // Returning 0 here hides the cause, so tracing a 0 for
            // TextAppearance_Compat_Notification_Info means checking both branches separately.
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Button: the true branch reads the R.style field, and the false branch
     * passes "style" and "Widget_AppCompat_Button" to getIdentifier.
     */
    public static final int styleWidgetAppCompatButtonStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Button : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Button");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Callers passing this id on should check for 0 first, since the catch can yield 0 for any
     * thrown failure.
     */
    public static final int styleBaseTextAppearanceAppCompatButtonStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Button : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Button");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Theme_AppCompat_Light_Dialog_FixedSize: as a static method with no receiver, it can be
     * called without creating any instance of the class.
     */
    public static final int styleBaseThemeAppCompatLightDialogFixedSizeStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Theme_AppCompat_Light_Dialog_FixedSize : ResourceLookup.getIdentifier("style", "Base_Theme_AppCompat_Light_Dialog_FixedSize");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Example: with hasResources() true, the value stored in
     * R.style.Base_Widget_AppCompat_Light_ActionBar_TabBar is returned directly, with no string
     * lookup.
     */
    public static final int styleBaseWidgetAppCompatLightActionBarTabBarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_Light_ActionBar_TabBar : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_Light_ActionBar_TabBar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Animation_AppCompat_Dialog: a throw while reading the R.style field does not fall back to
     * the runtime lookup; it goes straight to 0.
     */
    public static final int styleAnimationAppCompatDialogStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Animation_AppCompat_Dialog : ResourceLookup.getIdentifier("style", "Animation_AppCompat_Dialog");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * A failure in one branch never falls through to the other, so
     * RtlUnderlay_Widget_AppCompat_ActionButton_Overflow gets 0, not a second attempt.
     */
    public static final int styleRtlUnderlayWidgetAppCompatActionButtonOverflowStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.RtlUnderlay_Widget_AppCompat_ActionButton_Overflow : ResourceLookup.getIdentifier("style", "RtlUnderlay_Widget_AppCompat_ActionButton_Overflow");
        } catch (Throwable e) {
            // Reached for Errors as well as exceptions, since the clause names Throwable.
            return 0;
        }
    }

    /**
     * The name literal is passed unchanged, so ResourceLookup receives exactly
     * TextAppearance_Compat_Notification_Info_Media with its underscores as written.
     */
    public static final int styleTextAppearanceCompatNotificationInfoMediaStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_Compat_Notification_Info_Media : ResourceLookup.getIdentifier("style", "TextAppearance_Compat_Notification_Info_Media");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_ButtonBar: every call re-evaluates hasResources(), so the method reflects
     * the holder's current answer rather than one captured once.
     */
    public static final int styleWidgetAppCompatButtonBarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_ButtonBar : ResourceLookup.getIdentifier("style", "Widget_AppCompat_ButtonBar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Caption: any result from either branch that does not throw is
     * returned as is, including a 0 from getIdentifier.
     */
    public static final int styleBaseTextAppearanceAppCompatCaptionStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Caption : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Caption");
        } catch (Throwable e) {
            return 0;
        }
    }

    public static final int styleBaseThemeAppCompatLightDialogMinWidthStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Theme_AppCompat_Light_Dialog_MinWidth : ResourceLookup.getIdentifier("style", "Base_Theme_AppCompat_Light_Dialog_MinWidth");
        } catch (Throwable e) {
            // The same 0 is used whether the check, the field read or the lookup threw.
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_Light_ActionBar_TabText: the int result is not validated here; a
     * non-zero value is passed through exactly as the chosen source gave it.
     */
    public static final int styleBaseWidgetAppCompatLightActionBarTabTextStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_Light_ActionBar_TabText : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_Light_ActionBar_TabText");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat, for example: if hasResources() is false and getIdentifier returns
     * n, n is returned; if getIdentifier throws instead, the result is 0.
     */
    public static final int styleTextAppearanceAppCompatStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Animation_AppCompat_DropDownUp: one check, one read or lookup, one return, and no retry
     * after the catch.
     */
    public static final int styleAnimationAppCompatDropDownUpStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Animation_AppCompat_DropDownUp : ResourceLookup.getIdentifier("style", "Animation_AppCompat_DropDownUp");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Because the catch takes Throwable, even an OutOfMemoryError raised in the lookup for
     * TextAppearance_Compat_Notification_Line2 is turned into 0.
     */
    public static final int styleTextAppearanceCompatNotificationLine2Static() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_Compat_Notification_Line2 : ResourceLookup.getIdentifier("style", "TextAppearance_Compat_Notification_Line2");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_ButtonBar_AlertDialog: hasResources() picks the source; the false branch
     * hands the literal name and the type "style" to ResourceLookup.
     */
    public static final int styleWidgetAppCompatButtonBarAlertDialogStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_ButtonBar_AlertDialog : ResourceLookup.getIdentifier("style", "Widget_AppCompat_ButtonBar_AlertDialog");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Display1: the method holds no lock and writes no field, so any
     * concurrency behaviour comes from the two callees.
     */
    public static final int styleBaseTextAppearanceAppCompatDisplay1Static() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Display1 : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Display1");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_V21_ThemeOverlay_AppCompat_Dialog: keep the literal and the field name identical,
     * because a typo in the string alone affects only the false branch.
     */
    public static final int styleBaseV21ThemeOverlayAppCompatDialogStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_V21_ThemeOverlay_AppCompat_Dialog : ResourceLookup.getIdentifier("style", "Base_V21_ThemeOverlay_AppCompat_Dialog");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Example for Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse: if hasResources() itself
     * throws, neither source is consulted and the result is 0.
     */
    public static final int styleBaseWidgetAppCompatLightActionBarTabTextInverseStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse");
        } catch (Throwable e) {
            // Any Throwable from hasResources() itself ends up here, before either source has run.
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Body1: callers should treat a 0 result as unresolved, because the
     * catch path produces it.
     */
    public static final int styleTextAppearanceAppCompatBody1Static() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Body1 : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Body1");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_Compat_Notification_Line2_Media: the lookup runs on every false-branch call,
     * so keep the returned id at the call site if it is needed repeatedly.
     */
    public static final int styleTextAppearanceCompatNotificationLine2MediaStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_Compat_Notification_Line2_Media : ResourceLookup.getIdentifier("style", "TextAppearance_Compat_Notification_Line2_Media");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Animation_AppCompat_Tooltip: the try covers only the single return expression, so nothing
     * else can fail inside it.
     */
    public static final int styleAnimationAppCompatTooltipStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Animation_AppCompat_Tooltip : ResourceLookup.getIdentifier("style", "Animation_AppCompat_Tooltip");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Button_Borderless, for example: the true branch yields the R.style value,
     * and the false branch yields getIdentifier("style", "Widget_AppCompat_Button_Borderless").
     */
    public static final int styleWidgetAppCompatButtonBorderlessStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Button_Borderless : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Button_Borderless");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Display2: any Throwable, checked or unchecked, ends here, so
     * nothing propagates to the caller.
     */
    public static final int styleBaseTextAppearanceAppCompatDisplay2Static() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Display2 : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Display2");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_V21_Theme_AppCompat: changing the literal without the R.style reference makes the
     * result depend on which branch hasResources() selects.
     */
    public static final int styleBaseV21ThemeAppCompatStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_V21_Theme_AppCompat : ResourceLookup.getIdentifier("style", "Base_V21_Theme_AppCompat");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * The false branch for Base_Widget_AppCompat_Light_ActionBar_TabView does not touch R.style,
     * so that field is read only when hasResources() is true.
     */
    public static final int styleBaseWidgetAppCompatLightActionBarTabViewStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_Light_ActionBar_TabView : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_Light_ActionBar_TabView");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Body2: the method returns immediately from inside the try, and the
     * catch runs only when evaluating that expression throws.
     */
    public static final int styleTextAppearanceAppCompatBody2Static() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Body2 : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Body2");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_Compat_Notification_Media: with no argument and no state, repeated calls
     * return the same value as long as both sources keep answering the same.
     */
    public static final int styleTextAppearanceCompatNotificationMediaStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_Compat_Notification_Media : ResourceLookup.getIdentifier("style", "TextAppearance_Compat_Notification_Media");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Button_Borderless_Colored: a 0 here may mean a thrown failure or a 0 from
     * the lookup, and the two cannot be told apart.
     */
    public static final int styleWidgetAppCompatButtonBorderlessColoredStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Button_Borderless_Colored : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Button_Borderless_Colored");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_AlertDialog_AppCompat: hasResources() is called before either source, and its answer
     * alone picks the branch.
     */
    public static final int styleBaseAlertDialogAppCompatStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_AlertDialog_AppCompat : ResourceLookup.getIdentifier("style", "Base_AlertDialog_AppCompat");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Display3: the catch also covers Errors, so a failed field read
     * returns 0 instead of unwinding into the caller.
     */
    public static final int styleBaseTextAppearanceAppCompatDisplay3Static() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Display3 : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Display3");
        } catch (Throwable e) {
            // Ends the call after any throw, with no second attempt through the other branch.
            return 0;
        }
    }

    /**
     * Base_V21_Theme_AppCompat_Dialog, for example: if hasResources() is true and the R.style read
     * succeeds, its value is returned and the catch is skipped.
     */
    public static final int styleBaseV21ThemeAppCompatDialogStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_V21_Theme_AppCompat_Dialog : ResourceLookup.getIdentifier("style", "Base_V21_Theme_AppCompat_Dialog");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_Light_PopupMenu: the lookup type is always the literal "style" and is
     * never derived from the name.
     */
    public static final int styleBaseWidgetAppCompatLightPopupMenuStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_Light_PopupMenu : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_Light_PopupMenu");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Button resolves the name without the Base_ prefix, separately from
     * Base_TextAppearance_AppCompat_Button above; the two are independent lookups.
     */
    public static final int styleTextAppearanceAppCompatButtonStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Button : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Button");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_Compat_Notification_Time: each invocation is independent, so calling it
     * before or after any sibling method changes nothing here.
     */
    public static final int styleTextAppearanceCompatNotificationTimeStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_Compat_Notification_Time : ResourceLookup.getIdentifier("style", "TextAppearance_Compat_Notification_Time");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Button_ButtonBar_AlertDialog: the failure value 0 is fixed, and the catch
     * never returns any other sentinel.
     */
    public static final int styleWidgetAppCompatButtonButtonBarAlertDialogStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Button_ButtonBar_AlertDialog : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Button_ButtonBar_AlertDialog");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Spinner_DropDown_ActionBar: when hasResources() is false, the result rests
     * entirely on ResourceLookup finding this exact name.
     */
    public static final int styleWidgetAppCompatSpinnerDropDownActionBarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Spinner_DropDown_ActionBar : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Spinner_DropDown_ActionBar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Display4, for example: if hasResources() is false and
     * getIdentifier returns 0, 0 comes back without entering the catch.
     */
    public static final int styleBaseTextAppearanceAppCompatDisplay4Static() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Display4 : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Display4");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_V21_Theme_AppCompat_Light: the Throwable is bound to e but never used, so no cause or
     * message is kept.
     */
    public static final int styleBaseV21ThemeAppCompatLightStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_V21_Theme_AppCompat_Light : ResourceLookup.getIdentifier("style", "Base_V21_Theme_AppCompat_Light");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_Light_PopupMenu_Overflow: access is static, so the class needs no
     * initialisation call before this method is used.
     */
    public static final int styleBaseWidgetAppCompatLightPopupMenuOverflowStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_Light_PopupMenu_Overflow : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_Light_PopupMenu_Overflow");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Caption: both branches are keyed on the same name, and which one
     * runs depends only on hasResources().
     */
    public static final int styleTextAppearanceAppCompatCaptionStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Caption : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Caption");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_Compat_Notification_Time_Media: since nothing is memoised, a later call can
     * succeed after an earlier one returned 0.
     */
    public static final int styleTextAppearanceCompatNotificationTimeMediaStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_Compat_Notification_Time_Media : ResourceLookup.getIdentifier("style", "TextAppearance_Compat_Notification_Time_Media");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Button_Colored: the conditional is the whole result, with no
     * post-processing or range check applied to the id.
     */
    public static final int styleWidgetAppCompatButtonColoredStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Button_Colored : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Button_Colored");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Spinner_Underlined: an exception in getIdentifier yields 0 rather than an
     * attempt through the R.style field.
     */
    public static final int styleWidgetAppCompatSpinnerUnderlinedStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Spinner_Underlined : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Spinner_Underlined");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Headline, for example: if hasResources() throws, neither
     * operand of the conditional is evaluated and 0 is returned.
     */
    public static final int styleBaseTextAppearanceAppCompatHeadlineStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Headline : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Headline");
        } catch (Throwable e) {
            // The variable e goes unused, so the failure's type and message are lost.
            return 0;
        }
    }

    /**
     * Base_V21_Theme_AppCompat_Light_Dialog: the name string is a fixed literal, so the lookup
     * path has no caller input to validate.
     */
    public static final int styleBaseV21ThemeAppCompatLightDialogStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_V21_Theme_AppCompat_Light_Dialog : ResourceLookup.getIdentifier("style", "Base_V21_Theme_AppCompat_Light_Dialog");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_ListMenuView: the R.style field is read only in the true branch, so
     * that read cannot fail while hasResources() is false.
     */
    public static final int styleBaseWidgetAppCompatListMenuViewStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_ListMenuView : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_ListMenuView");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Display1: treat 0 as unresolved, since the catch produces it for
     * every kind of thrown failure.
     */
    public static final int styleTextAppearanceAppCompatDisplay1Static() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Display1 : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Display1");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_Compat_Notification_Title: the conditional evaluates hasResources() first,
     * then exactly one of the two operands.
     */
    public static final int styleTextAppearanceCompatNotificationTitleStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_Compat_Notification_Title : ResourceLookup.getIdentifier("style", "TextAppearance_Compat_Notification_Title");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Button_Small: renaming this method does not affect resolution; only the
     * R.style reference and the string literal do.
     */
    public static final int styleWidgetAppCompatButtonSmallStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Button_Small : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Button_Small");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_TextView_SpinnerItem: catching Throwable also captures Errors from any
     * class initialisation triggered inside either branch.
     */
    public static final int styleWidgetAppCompatTextViewSpinnerItemStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_TextView_SpinnerItem : ResourceLookup.getIdentifier("style", "Widget_AppCompat_TextView_SpinnerItem");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Inverse, for example: the true branch with a successful read
     * returns that field's current value, and nothing else is consulted.
     */
    public static final int styleBaseTextAppearanceAppCompatInverseStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Inverse : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Inverse");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_V22_Theme_AppCompat: the false branch costs a name lookup per call, while the true
     * branch costs only a static field read.
     */
    public static final int styleBaseV22ThemeAppCompatStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_V22_Theme_AppCompat : ResourceLookup.getIdentifier("style", "Base_V22_Theme_AppCompat");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_ListPopupWindow: 0 is the only fallback value, so callers needing a
     * default style must substitute one themselves.
     */
    public static final int styleBaseWidgetAppCompatListPopupWindowStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_ListPopupWindow : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_ListPopupWindow");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Display2: the int comes straight from the selected source, so its
     * meaning is whatever that source assigns.
     */
    public static final int styleTextAppearanceAppCompatDisplay2Static() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Display2 : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Display2");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_Compat_Notification_Title_Media: the check and the chosen branch sit inside
     * one try, so one catch handles all three points of failure.
     */
    public static final int styleTextAppearanceCompatNotificationTitleMediaStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_Compat_Notification_Title_Media : ResourceLookup.getIdentifier("style", "TextAppearance_Compat_Notification_Title_Media");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_CompoundButton_CheckBox: the literal matches the R.style field name
     * character for character; keep it that way when editing.
     */
    public static final int styleWidgetAppCompatCompoundButtonCheckBoxStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_CompoundButton_CheckBox : ResourceLookup.getIdentifier("style", "Widget_AppCompat_CompoundButton_CheckBox");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Toolbar, for example: if hasResources() is false and getIdentifier returns
     * 7, 7 is returned unchanged.
     */
    public static final int styleWidgetAppCompatToolbarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Toolbar : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Toolbar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Large: the result is not stored anywhere, so every caller gets
     * a freshly computed id.
     */
    public static final int styleBaseTextAppearanceAppCompatLargeStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Large : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Large");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_V22_Theme_AppCompat_Light: whichever branch runs, a throw is caught, so callers need no
     * try of their own.
     */
    public static final int styleBaseV22ThemeAppCompatLightStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_V22_Theme_AppCompat_Light : ResourceLookup.getIdentifier("style", "Base_V22_Theme_AppCompat_Light");
        } catch (Throwable e) {
            // No Throwable escapes past this line to the caller.
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_ListView: if ResourceLookup throws for this name, the R.style field is
     * not tried as a fallback.
     */
    public static final int styleBaseWidgetAppCompatListViewStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_ListView : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_ListView");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Display3: the source is chosen per call, and the method keeps no
     * flag of its own.
     */
    public static final int styleTextAppearanceAppCompatDisplay3Static() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Display3 : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Display3");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * The method name drops the underscore between ExpandedMenu and Item, but the field and the
     * literal both keep it as TextAppearance_Widget_AppCompat_ExpandedMenu_Item.
     */
    public static final int styleTextAppearanceWidgetAppCompatExpandedMenuItemStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_Widget_AppCompat_ExpandedMenu_Item : ResourceLookup.getIdentifier("style", "TextAppearance_Widget_AppCompat_ExpandedMenu_Item");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_CompoundButton_RadioButton, for example: if hasResources() is true but the
     * field read raises an Error, the catch returns 0.
     */
    public static final int styleWidgetAppCompatCompoundButtonRadioButtonStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_CompoundButton_RadioButton : ResourceLookup.getIdentifier("style", "Widget_AppCompat_CompoundButton_RadioButton");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Toolbar_Button_Navigation: nothing is logged on failure, so a 0 leaves no
     * trace of what went wrong.
     */
    public static final int styleWidgetAppCompatToolbarButtonNavigationStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Toolbar_Button_Navigation : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Toolbar_Button_Navigation");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Large_Inverse: getIdentifier receives the type first and the
     * name second, in the same two-argument form every sibling uses.
     */
    public static final int styleBaseTextAppearanceAppCompatLargeInverseStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Large_Inverse : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Large_Inverse");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_V23_Theme_AppCompat: the result of hasResources() is not stored, so it is queried again
     * on the next call.
     */
    public static final int styleBaseV23ThemeAppCompatStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_V23_Theme_AppCompat : ResourceLookup.getIdentifier("style", "Base_V23_Theme_AppCompat");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_ListView_DropDown: the method returns only from inside the try or the
     * catch, and no code follows them.
     */
    public static final int styleBaseWidgetAppCompatListViewDropDownStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_ListView_DropDown : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_ListView_DropDown");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Display4: results of two calls differ only if hasResources() or the
     * chosen source changes its answer.
     */
    public static final int styleTextAppearanceAppCompatDisplay4Static() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Display4 : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Display4");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_Widget_AppCompat_Toolbar_Subtitle: a thrown failure anywhere in the
     * expression maps to 0, with no partial result.
     */
    public static final int styleTextAppearanceWidgetAppCompatToolbarSubtitleStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_Widget_AppCompat_Toolbar_Subtitle : ResourceLookup.getIdentifier("style", "TextAppearance_Widget_AppCompat_Toolbar_Subtitle");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_CompoundButton_Switch, for example: if hasResources() is false and
     * getIdentifier throws an IllegalStateException, 0 is returned.
     */
    public static final int styleWidgetAppCompatCompoundButtonSwitchStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_CompoundButton_Switch : ResourceLookup.getIdentifier("style", "Widget_AppCompat_CompoundButton_Switch");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_Compat_NotificationActionContainer: the false branch depends on ResourceLookup
     * knowing this exact underscore-separated name.
     */
    public static final int styleWidgetCompatNotificationActionContainerStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_Compat_NotificationActionContainer : ResourceLookup.getIdentifier("style", "Widget_Compat_NotificationActionContainer");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large: the long literal must stay
     * identical to the field name, because a mismatch only shows when hasResources() is false.
     */
    public static final int styleBaseTextAppearanceAppCompatLightWidgetPopupMenuLargeStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_V23_Theme_AppCompat_Light: the two branches are exclusive per call, and the method
     * never combines or compares their values.
     */
    public static final int styleBaseV23ThemeAppCompatLightStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_V23_Theme_AppCompat_Light : ResourceLookup.getIdentifier("style", "Base_V23_Theme_AppCompat_Light");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_ListView_Menu: 0 is the only value the catch can produce, whatever the
     * Throwable's type.
     */
    public static final int styleBaseWidgetAppCompatListViewMenuStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_ListView_Menu : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_ListView_Menu");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Headline, for example: if hasResources() is true and the field
     * holds v, v is returned without calling ResourceLookup.
     */
    public static final int styleTextAppearanceAppCompatHeadlineStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Headline : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Headline");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_Widget_AppCompat_Toolbar_Title: since no throw escapes, callers need no try
     * of their own around this call.
     */
    public static final int styleTextAppearanceWidgetAppCompatToolbarTitleStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_Widget_AppCompat_Toolbar_Title : ResourceLookup.getIdentifier("style", "TextAppearance_Widget_AppCompat_Toolbar_Title");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_DrawerArrowToggle: every call pays for the hasResources() check, so hoist
     * the result out of loops if it is called often.
     */
    public static final int styleWidgetAppCompatDrawerArrowToggleStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_DrawerArrowToggle : ResourceLookup.getIdentifier("style", "Widget_AppCompat_DrawerArrowToggle");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_Compat_NotificationActionText: the catch turns failure into a value, so errors here
     * surface later, wherever the 0 is used.
     */
    public static final int styleWidgetCompatNotificationActionTextStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_Compat_NotificationActionText : ResourceLookup.getIdentifier("style", "Widget_Compat_NotificationActionText");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_V26_Theme_AppCompat: the lookup is given only the type and the name, with no package or
     * context passed from this method.
     */
    public static final int styleBaseV26ThemeAppCompatStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_V26_Theme_AppCompat : ResourceLookup.getIdentifier("style", "Base_V26_Theme_AppCompat");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_PopupMenu: the Light variant has its own method; this one resolves the
     * name without Light.
     */
    public static final int styleBaseWidgetAppCompatPopupMenuStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_PopupMenu : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_PopupMenu");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Inverse, for example: if hasResources() is false and the lookup
     * returns 42, 42 is the result.
     */
    public static final int styleTextAppearanceAppCompatInverseStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Inverse : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Inverse");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * ThemeOverlay_AppCompat: the result is an int id, not a style object, and turning it into a
     * theme is left to callers.
     */
    public static final int styleThemeOverlayAppCompatStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.ThemeOverlay_AppCompat : ResourceLookup.getIdentifier("style", "ThemeOverlay_AppCompat");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_DropDownItem_Spinner: if the string literal is edited, only the false
     * branch changes behaviour, since the true branch still reads the field.
     */
    public static final int styleWidgetAppCompatDropDownItemSpinnerStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_DropDownItem_Spinner : ResourceLookup.getIdentifier("style", "Widget_AppCompat_DropDownItem_Spinner");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_Support_CoordinatorLayout: handled exactly like the AppCompat entries, through the
     * same two sources and with the same 0 on failure.
     */
    public static final int styleWidgetSupportCoordinatorLayoutStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_Support_CoordinatorLayout : ResourceLookup.getIdentifier("style", "Widget_Support_CoordinatorLayout");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_V26_Theme_AppCompat_Light: a throw from either source is absorbed here, so the caller's
     * control flow always continues normally.
     */
    public static final int styleBaseV26ThemeAppCompatLightStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_V26_Theme_AppCompat_Light : ResourceLookup.getIdentifier("style", "Base_V26_Theme_AppCompat_Light");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_PopupMenu_Overflow: the two sources are not cross-checked, so they
     * could return different ids for this name without notice.
     */
    public static final int styleBaseWidgetAppCompatPopupMenuOverflowStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_PopupMenu_Overflow : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_PopupMenu_Overflow");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Large, for example: if hasResources() is true and the read throws a
     * NoSuchFieldError, the catch turns it into 0.
     */
    public static final int styleTextAppearanceAppCompatLargeStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Large : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Large");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * ThemeOverlay_AppCompat_ActionBar: the conditional's condition is evaluated exactly once per
     * call.
     */
    public static final int styleThemeOverlayAppCompatActionBarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.ThemeOverlay_AppCompat_ActionBar : ResourceLookup.getIdentifier("style", "ThemeOverlay_AppCompat_ActionBar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_EditText: a successful result is returned before the catch, which therefore
     * runs only on a throw.
     */
    public static final int styleWidgetAppCompatEditTextStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_EditText : ResourceLookup.getIdentifier("style", "Widget_AppCompat_EditText");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * liv_Dialog: its lowercase literal must match the R.style field exactly, case included, for
     * both branches to ask for the same name.
     */
    public static final int styleLivDialogStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.liv_Dialog : ResourceLookup.getIdentifier("style", "liv_Dialog");
        } catch (Throwable e) {
            // A throw while resolving liv_Dialog ends here, giving 0.
            return 0;
        }
    }

    /**
     * Base_V26_Widget_AppCompat_Toolbar: no state is read beyond what hasResources() and the
     * chosen source consult.
     */
    public static final int styleBaseV26WidgetAppCompatToolbarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_V26_Widget_AppCompat_Toolbar : ResourceLookup.getIdentifier("style", "Base_V26_Widget_AppCompat_Toolbar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_PopupWindow, for example: a RuntimeException from hasResources() skips
     * both branches, and the method returns 0.
     */
    public static final int styleBaseWidgetAppCompatPopupWindowStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_PopupWindow : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_PopupWindow");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Large_Inverse: check a 0 result before passing it on as a style,
     * since 0 is what failure looks like here.
     */
    public static final int styleTextAppearanceAppCompatLargeInverseStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Large_Inverse : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Large_Inverse");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * ThemeOverlay_AppCompat_Dark: the lookup string is constant, so repeated false-branch calls
     * query the same name each time.
     */
    public static final int styleThemeOverlayAppCompatDarkStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.ThemeOverlay_AppCompat_Dark : ResourceLookup.getIdentifier("style", "ThemeOverlay_AppCompat_Dark");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_ImageButton: failures are not retried, so a caller wanting another attempt
     * must call again.
     */
    public static final int styleWidgetAppCompatImageButtonStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_ImageButton : ResourceLookup.getIdentifier("style", "Widget_AppCompat_ImageButton");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * liv_info_collection_question_spinner_style: the literal is all lowercase with underscores
     * and has to match the R.style field exactly for the branches to agree.
     */
    public static final int styleLivInfoCollectionQuestionSpinnerStyleStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.liv_info_collection_question_spinner_style : ResourceLookup.getIdentifier("style", "liv_info_collection_question_spinner_style");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_V7_ThemeOverlay_AppCompat_Dialog: only the answer of hasResources() at this instant
     * decides the source for this call.
     */
    public static final int styleBaseV7ThemeOverlayAppCompatDialogStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_V7_ThemeOverlay_AppCompat_Dialog : ResourceLookup.getIdentifier("style", "Base_V7_ThemeOverlay_AppCompat_Dialog");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_ProgressBar: the catch is the only error handling, and it applies to
     * the whole return expression.
     */
    public static final int styleBaseWidgetAppCompatProgressBarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_ProgressBar : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_ProgressBar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Light_SearchResult_Subtitle, for example: if hasResources() is
     * false and getIdentifier returns 0, the method returns 0 without any exception.
     */
    public static final int styleTextAppearanceAppCompatLightSearchResultSubtitleStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Light_SearchResult_Subtitle : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Light_SearchResult_Subtitle");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * ThemeOverlay_AppCompat_Dark_ActionBar: the ternary keeps both paths in one expression, so
     * one catch covers the condition and both operands.
     */
    public static final int styleThemeOverlayAppCompatDarkActionBarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.ThemeOverlay_AppCompat_Dark_ActionBar : ResourceLookup.getIdentifier("style", "ThemeOverlay_AppCompat_Dark_ActionBar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Light_ActionBar is distinct from Base_Widget_AppCompat_Light_ActionBar;
     * each name has its own method and literal.
     */
    public static final int styleWidgetAppCompatLightActionBarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Light_ActionBar : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Light_ActionBar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * liv_loading_dialog: a lowercase name; the R.style field and the literal must stay spelled
     * alike, or the branches resolve different entries.
     */
    public static final int styleLivLoadingDialogStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.liv_loading_dialog : ResourceLookup.getIdentifier("style", "liv_loading_dialog");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_V7_Theme_AppCompat: static, argument-free and stateless here, so its result depends
     * only on the two external sources.
     */
    public static final int styleBaseV7ThemeAppCompatStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_V7_Theme_AppCompat : ResourceLookup.getIdentifier("style", "Base_V7_Theme_AppCompat");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_ProgressBar_Horizontal: a throw from the field read never triggers the
     * lookup, and a throw from the lookup never triggers the field read.
     */
    public static final int styleBaseWidgetAppCompatProgressBarHorizontalStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_ProgressBar_Horizontal : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_ProgressBar_Horizontal");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Light_SearchResult_Title, for example: if hasResources() is true
     * and the field read succeeds, getIdentifier is not invoked at all.
     */
    public static final int styleTextAppearanceAppCompatLightSearchResultTitleStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Light_SearchResult_Title : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Light_SearchResult_Title");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * ThemeOverlay_AppCompat_Dialog: a 0 is final for this call, since nothing after the catch
     * adjusts it.
     */
    public static final int styleThemeOverlayAppCompatDialogStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.ThemeOverlay_AppCompat_Dialog : ResourceLookup.getIdentifier("style", "ThemeOverlay_AppCompat_Dialog");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Light_ActionBar_Solid: repeated calls redo the check, so keep the id in a
     * local variable when it is reused within one method.
     */
    public static final int styleWidgetAppCompatLightActionBarSolidStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Light_ActionBar_Solid : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Light_ActionBar_Solid");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * liv_progressbar_drawable1: the trailing digit is part of the name, so both the field
     * reference and the literal carry it.
     */
    public static final int styleLivProgressbarDrawable1Static() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.liv_progressbar_drawable1 : ResourceLookup.getIdentifier("style", "liv_progressbar_drawable1");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_V7_Theme_AppCompat_Dialog: the catch covers Error subclasses too, which a catch of
     * Exception would let through.
     */
    public static final int styleBaseV7ThemeAppCompatDialogStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_V7_Theme_AppCompat_Dialog : ResourceLookup.getIdentifier("style", "Base_V7_Theme_AppCompat_Dialog");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_RatingBar, for example: if hasResources() is false and the lookup
     * throws, 0 is returned and the R.style field is never read.
     */
    public static final int styleBaseWidgetAppCompatRatingBarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_RatingBar : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_RatingBar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Light_Widget_PopupMenu_Large: the Base_ variant has a separate
     * method; this one resolves the name without the prefix.
     */
    public static final int styleTextAppearanceAppCompatLightWidgetPopupMenuLargeStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Large : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Light_Widget_PopupMenu_Large");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * ThemeOverlay_AppCompat_Dialog_Alert: one hasResources() call per invocation decides the
     * branch, and its answer is not shared with sibling methods.
     */
    public static final int styleThemeOverlayAppCompatDialogAlertStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.ThemeOverlay_AppCompat_Dialog_Alert : ResourceLookup.getIdentifier("style", "ThemeOverlay_AppCompat_Dialog_Alert");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Light_ActionBar_Solid_Inverse: the literal carries the _Inverse suffix,
     * matching the field name used in the true branch.
     */
    public static final int styleWidgetAppCompatLightActionBarSolidInverseStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Light_ActionBar_Solid_Inverse : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Light_ActionBar_Solid_Inverse");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Light_DropDownItem_Spinner: no value is cached, so a change in what the
     * sources report shows up on the next call.
     */
    public static final int styleWidgetAppCompatLightDropDownItemSpinnerStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Light_DropDownItem_Spinner : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Light_DropDownItem_Spinner");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_V7_Theme_AppCompat_Light: the catch only ever gives 0, so a non-zero value means one of
     * the two sources answered.
     */
    public static final int styleBaseV7ThemeAppCompatLightStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_V7_Theme_AppCompat_Light : ResourceLookup.getIdentifier("style", "Base_V7_Theme_AppCompat_Light");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_RatingBar_Indicator: the false branch hands exactly two string
     * constants to ResourceLookup, type first.
     */
    public static final int styleBaseWidgetAppCompatRatingBarIndicatorStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_RatingBar_Indicator : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_RatingBar_Indicator");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Light_Widget_PopupMenu_Small, for example: if hasResources() is
     * true and the field holds 5, 5 is returned.
     */
    public static final int styleTextAppearanceAppCompatLightWidgetPopupMenuSmallStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Small : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Light_Widget_PopupMenu_Small");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * ThemeOverlay_AppCompat_Light: the try has no finally, so nothing runs after the value is
     * chosen.
     */
    public static final int styleThemeOverlayAppCompatLightStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.ThemeOverlay_AppCompat_Light : ResourceLookup.getIdentifier("style", "ThemeOverlay_AppCompat_Light");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Light_ActionBar_TabBar: the method keeps no reference to the caught
     * Throwable after returning, so its cause is lost.
     */
    public static final int styleWidgetAppCompatLightActionBarTabBarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Light_ActionBar_TabBar : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Light_ActionBar_TabBar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Light_ListPopupWindow: the non-Light ListPopupWindow has its own method,
     * and no name is derived from another.
     */
    public static final int styleWidgetAppCompatLightListPopupWindowStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Light_ListPopupWindow : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Light_ListPopupWindow");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_V7_Theme_AppCompat_Light_Dialog: both sources are reached only through this one
     * expression, so adding per-branch handling means splitting it inside the try.
     */
    public static final int styleBaseV7ThemeAppCompatLightDialogStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_V7_Theme_AppCompat_Light_Dialog : ResourceLookup.getIdentifier("style", "Base_V7_Theme_AppCompat_Light_Dialog");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_RatingBar_Small, for example: if hasResources() throws an Error, the
     * catch handles it and the method returns 0.
     */
    public static final int styleBaseWidgetAppCompatRatingBarSmallStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_RatingBar_Small : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_RatingBar_Small");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Medium: the true branch never builds or passes a string, so only
     * the false branch depends on the literal.
     */
    public static final int styleTextAppearanceAppCompatMediumStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Medium : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Medium");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Theme_AppCompat: each call reflects hasResources() at that moment, so an early call may take
     * a different branch from a later one.
     */
    public static final int styleThemeAppCompatStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Theme_AppCompat : ResourceLookup.getIdentifier("style", "Theme_AppCompat");
        } catch (Throwable e) {
            // Catching here spares Theme_AppCompat callers any exception handling, but the cause
            // of a failure is lost.
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Light_ActionBar_TabBar_Inverse: the long name appears twice, once as a
     * field and once as a literal; keep both in step.
     */
    public static final int styleWidgetAppCompatLightActionBarTabBarInverseStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Light_ActionBar_TabBar_Inverse : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Light_ActionBar_TabBar_Inverse");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Light_ListView_DropDown: the caught Throwable is neither rethrown nor
     * wrapped, so callers cannot observe it.
     */
    public static final int styleWidgetAppCompatLightListViewDropDownStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Light_ListView_DropDown : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Light_ListView_DropDown");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_V7_Widget_AppCompat_AutoCompleteTextView, for example: if hasResources() is false and
     * getIdentifier returns 9, 9 is returned and the catch is skipped.
     */
    public static final int styleBaseV7WidgetAppCompatAutoCompleteTextViewStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_V7_Widget_AppCompat_AutoCompleteTextView : ResourceLookup.getIdentifier("style", "Base_V7_Widget_AppCompat_AutoCompleteTextView");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_SearchView: neither branch is attempted after the other fails, so one
     * failure ends the call with 0.
     */
    public static final int styleBaseWidgetAppCompatSearchViewStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_SearchView : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_SearchView");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Medium_Inverse: the value is never range-checked here, so negative
     * or unexpected ints pass through from the source.
     */
    public static final int styleTextAppearanceAppCompatMediumInverseStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Medium_Inverse : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Medium_Inverse");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Theme_AppCompat_CompactMenu: the lookup is by name only, so whatever int ResourceLookup
     * returns for this string is used as is.
     */
    public static final int styleThemeAppCompatCompactMenuStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Theme_AppCompat_CompactMenu : ResourceLookup.getIdentifier("style", "Theme_AppCompat_CompactMenu");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Light_ActionBar_TabText, for example: when the field read succeeds, the
     * catch block is never entered for that call.
     */
    public static final int styleWidgetAppCompatLightActionBarTabTextStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Light_ActionBar_TabText : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Light_ActionBar_TabText");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Light_PopupMenu: no synchronisation is done here, so any ordering with
     * other threads comes from the two sources.
     */
    public static final int styleWidgetAppCompatLightPopupMenuStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Light_PopupMenu : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Light_PopupMenu");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_V7_Widget_AppCompat_EditText: 0 is the single failure value, so callers should compare
     * against 0 rather than against negative values.
     */
    public static final int styleBaseV7WidgetAppCompatEditTextStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_V7_Widget_AppCompat_EditText : ResourceLookup.getIdentifier("style", "Base_V7_Widget_AppCompat_EditText");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_SearchView_ActionBar: the _ActionBar suffix is part of the name in
     * both branches, and dropping it from one makes them diverge.
     */
    public static final int styleBaseWidgetAppCompatSearchViewActionBarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_SearchView_ActionBar : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_SearchView_ActionBar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Menu, for example: if hasResources() is true and the read returns
     * 3, 3 is returned; if it is false, the lookup's 3 is returned, or 0 if the lookup throws.
     */
    public static final int styleTextAppearanceAppCompatMenuStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Menu : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Menu");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Theme_AppCompat_DayNight: the method does no work beyond the check and one source call, so
     * its cost equals theirs.
     */
    public static final int styleThemeAppCompatDayNightStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Theme_AppCompat_DayNight : ResourceLookup.getIdentifier("style", "Theme_AppCompat_DayNight");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Light_ActionBar_TabText_Inverse: a throw from getIdentifier is absorbed
     * here and does not reach the caller.
     */
    public static final int styleWidgetAppCompatLightActionBarTabTextInverseStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Light_ActionBar_TabText_Inverse : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Light_ActionBar_TabText_Inverse");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Light_PopupMenu_Overflow: the result is returned directly from the
     * conditional, with no temporary to inspect while debugging.
     */
    public static final int styleWidgetAppCompatLightPopupMenuOverflowStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Light_PopupMenu_Overflow : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Light_PopupMenu_Overflow");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_V7_Widget_AppCompat_Toolbar, for example: if hasResources() flips from false to true
     * between two calls, the second call reads the field instead of looking it up.
     */
    public static final int styleBaseV7WidgetAppCompatToolbarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_V7_Widget_AppCompat_Toolbar : ResourceLookup.getIdentifier("style", "Base_V7_Widget_AppCompat_Toolbar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_SeekBar: both the try and the catch return, so no trailing return is
     * needed after the catch.
     */
    public static final int styleBaseWidgetAppCompatSeekBarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_SeekBar : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_SeekBar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_SearchResult_Subtitle: a 0 may come from a throw or from the
     * lookup, so read it only as "not resolved here".
     */
    public static final int styleTextAppearanceAppCompatSearchResultSubtitleStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_SearchResult_Subtitle : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_SearchResult_Subtitle");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Theme_AppCompat_DayNight_DarkActionBar: the literal and the field share the _DarkActionBar
     * suffix, and editing only one changes only one branch.
     */
    public static final int styleThemeAppCompatDayNightDarkActionBarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Theme_AppCompat_DayNight_DarkActionBar : ResourceLookup.getIdentifier("style", "Theme_AppCompat_DayNight_DarkActionBar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Light_ActionBar_TabView, for example: if hasResources() is false and
     * getIdentifier throws an Error, the catch still returns 0.
     */
    public static final int styleWidgetAppCompatLightActionBarTabViewStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Light_ActionBar_TabView : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Light_ActionBar_TabView");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Light_SearchView: each call runs hasResources() before anything else, with
     * no shortcut.
     */
    public static final int styleWidgetAppCompatLightSearchViewStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Light_SearchView : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Light_SearchView");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_ActionBar: the R.style field is read only on the true branch, so the
     * false path does not depend on it.
     */
    public static final int styleBaseWidgetAppCompatActionBarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_ActionBar : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_ActionBar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_SeekBar_Discrete: no argument is checked because none is taken; the
     * only inputs are the two sources.
     */
    public static final int styleBaseWidgetAppCompatSeekBarDiscreteStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_SeekBar_Discrete : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_SeekBar_Discrete");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_SearchResult_Title, for example: if hasResources() is true and the
     * R.style read returns 11, 11 is returned.
     */
    public static final int styleTextAppearanceAppCompatSearchResultTitleStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_SearchResult_Title : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_SearchResult_Title");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Theme_AppCompat_DayNight_Dialog: since every throw becomes 0, callers learn of failure only
     * through the returned value.
     */
    public static final int styleThemeAppCompatDayNightDialogStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Theme_AppCompat_DayNight_Dialog : ResourceLookup.getIdentifier("style", "Theme_AppCompat_DayNight_Dialog");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Light_ActionBar_TabView_Inverse: the literal keeps the _Inverse ending, so
     * the lookup asks for the same name the field does.
     */
    public static final int styleWidgetAppCompatLightActionBarTabViewInverseStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Light_ActionBar_TabView_Inverse : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Light_ActionBar_TabView_Inverse");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Light_Spinner_DropDown_ActionBar: nothing is memoised, so a lookup that
     * failed once is tried again on the next false-branch call.
     */
    public static final int styleWidgetAppCompatLightSpinnerDropDownActionBarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Light_Spinner_DropDown_ActionBar : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Light_Spinner_DropDown_ActionBar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_ActionBar_Solid, for example: if hasResources() throws, neither the
     * field read nor the lookup runs, and 0 is returned.
     */
    public static final int styleBaseWidgetAppCompatActionBarSolidStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_ActionBar_Solid : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_ActionBar_Solid");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_Spinner: only one source is consulted per call, and the method never
     * merges or compares the two.
     */
    public static final int styleBaseWidgetAppCompatSpinnerStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_Spinner : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_Spinner");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Small: the catch clause takes Throwable, so the method needs no
     * throws declaration for checked exceptions.
     */
    public static final int styleTextAppearanceAppCompatSmallStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Small : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Small");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Theme_AppCompat_DayNight_DialogWhenLarge, for example: if hasResources() is false and the
     * lookup returns 0, the result is 0, which looks the same as a caught failure.
     */
    public static final int styleThemeAppCompatDayNightDialogWhenLargeStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Theme_AppCompat_DayNight_DialogWhenLarge : ResourceLookup.getIdentifier("style", "Theme_AppCompat_DayNight_DialogWhenLarge");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Light_ActionButton: this method writes no shared state, so calling it does
     * not change what any sibling returns.
     */
    public static final int styleWidgetAppCompatLightActionButtonStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Light_ActionButton : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Light_ActionButton");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_ListMenuView: the check and the chosen source run on the caller's thread,
     * and nothing is deferred.
     */
    public static final int styleWidgetAppCompatListMenuViewStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_ListMenuView : ResourceLookup.getIdentifier("style", "Widget_AppCompat_ListMenuView");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small: a single wrong character in the
     * long literal changes what the false branch looks up.
     */
    public static final int styleBaseTextAppearanceAppCompatLightWidgetPopupMenuSmallStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_ActionBar_TabBar, for example: if the field read succeeds with 4, 4 is
     * returned and ResourceLookup is not touched.
     */
    public static final int styleBaseWidgetAppCompatActionBarTabBarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_ActionBar_TabBar : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_ActionBar_TabBar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_Spinner_Underlined: the catch discards its Throwable, so failures
     * leave no log or trace.
     */
    public static final int styleBaseWidgetAppCompatSpinnerUnderlinedStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_Spinner_Underlined : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_Spinner_Underlined");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Small_Inverse: the false-branch result is whatever getIdentifier
     * returns for the type "style" and this name.
     */
    public static final int styleTextAppearanceAppCompatSmallInverseStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Small_Inverse : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Small_Inverse");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Theme_AppCompat_DayNight_Dialog_Alert: each source is tried at most once per call, and only
     * one of them is tried.
     */
    public static final int styleThemeAppCompatDayNightDialogAlertStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Theme_AppCompat_DayNight_Dialog_Alert : ResourceLookup.getIdentifier("style", "Theme_AppCompat_DayNight_Dialog_Alert");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Light_ActionButton_CloseMode, for example: if hasResources() is true and
     * the field read raises a linkage Error, the result is 0.
     */
    public static final int styleWidgetAppCompatLightActionButtonCloseModeStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Light_ActionButton_CloseMode : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Light_ActionButton_CloseMode");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_ListPopupWindow: the result is not cached, so its cost recurs on every
     * call.
     */
    public static final int styleWidgetAppCompatListPopupWindowStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_ListPopupWindow : ResourceLookup.getIdentifier("style", "Widget_AppCompat_ListPopupWindow");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Medium: every path returns either the chosen source's value or
     * 0.
     */
    public static final int styleBaseTextAppearanceAppCompatMediumStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Medium : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Medium");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Widget_PopupMenu_Header: keep the literal and the field
     * identical; the method name alone has no effect on resolution.
     */
    public static final int styleBaseTextAppearanceAppCompatWidgetPopupMenuHeaderStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Header : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Widget_PopupMenu_Header");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_TextView_SpinnerItem, for example: if hasResources() is false and the
     * lookup returns 13, 13 is returned.
     */
    public static final int styleBaseWidgetAppCompatTextViewSpinnerItemStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_TextView_SpinnerItem : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_TextView_SpinnerItem");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Subhead: the try begins before hasResources(), so failures of that
     * call are handled just like failures of the sources.
     */
    public static final int styleTextAppearanceAppCompatSubheadStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Subhead : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Subhead");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Theme_AppCompat_DayNight_Dialog_MinWidth: a failure on one branch is not recovered by trying
     * the other, and the catch ends the call.
     */
    public static final int styleThemeAppCompatDayNightDialogMinWidthStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Theme_AppCompat_DayNight_Dialog_MinWidth : ResourceLookup.getIdentifier("style", "Theme_AppCompat_DayNight_Dialog_MinWidth");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Light_ActionButton_Overflow: the two-argument lookup gets no default value,
     * so its own result or a throw decides the outcome.
     */
    public static final int styleWidgetAppCompatLightActionButtonOverflowStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Light_ActionButton_Overflow : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Light_ActionButton_Overflow");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_ListView, for example: if hasResources() is true and the field value is 2,
     * the result is 2; any throw instead gives 0.
     */
    public static final int styleWidgetAppCompatListViewStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_ListView : ResourceLookup.getIdentifier("style", "Widget_AppCompat_ListView");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Medium_Inverse: a non-zero result shows that no Throwable
     * reached the catch in this call.
     */
    public static final int styleBaseTextAppearanceAppCompatMediumInverseStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Medium_Inverse : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Medium_Inverse");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Widget_PopupMenu_Large: the branch choice is not recorded, so
     * callers cannot learn which source produced the id.
     */
    public static final int styleBaseTextAppearanceAppCompatWidgetPopupMenuLargeStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Large : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Widget_PopupMenu_Large");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_ActionBar_TabText: every call repeats the work, so store the id if it
     * is needed often.
     */
    public static final int styleBaseWidgetAppCompatActionBarTabTextStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_ActionBar_TabText : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_ActionBar_TabText");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Subhead_Inverse, for example: if hasResources() is false and the
     * lookup throws a NullPointerException, 0 is returned.
     */
    public static final int styleTextAppearanceAppCompatSubheadInverseStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Subhead_Inverse : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Subhead_Inverse");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Theme_AppCompat_DayNight_NoActionBar: both the field and the literal carry _NoActionBar, and
     * editing one alone changes only one branch.
     */
    public static final int styleThemeAppCompatDayNightNoActionBarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Theme_AppCompat_DayNight_NoActionBar : ResourceLookup.getIdentifier("style", "Theme_AppCompat_DayNight_NoActionBar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Light_ActionMode_Inverse: the method has no side effects of its own beyond
     * those of hasResources() and the chosen source.
     */
    public static final int styleWidgetAppCompatLightActionModeInverseStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Light_ActionMode_Inverse : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Light_ActionMode_Inverse");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_ListView_DropDown: the catch turns every Throwable into the same 0,
     * whichever step threw.
     */
    public static final int styleWidgetAppCompatListViewDropDownStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_ListView_DropDown : ResourceLookup.getIdentifier("style", "Widget_AppCompat_ListView_DropDown");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Menu, for example: if hasResources() is true and the field
     * read returns 6, ResourceLookup is not called and 6 is returned.
     */
    public static final int styleBaseTextAppearanceAppCompatMenuStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Menu : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Menu");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Widget_PopupMenu_Small: the literal is passed as is, with no
     * trimming or case change.
     */
    public static final int styleBaseTextAppearanceAppCompatWidgetPopupMenuSmallStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Small : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Widget_PopupMenu_Small");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_ActionBar_TabView: no checked exception is declared, since the catch
     * absorbs everything thrown inside the try.
     */
    public static final int styleBaseWidgetAppCompatActionBarTabViewStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_ActionBar_TabView : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_ActionBar_TabView");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_Toolbar: the check and the lookup are external calls, so this method's
     * behaviour changes if theirs does.
     */
    public static final int styleBaseWidgetAppCompatToolbarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_Toolbar : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_Toolbar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Theme_AppCompat_Dialog, for example: if hasResources() is false and getIdentifier("style",
     * "Theme_AppCompat_Dialog") returns 8, the result is 8.
     */
    public static final int styleThemeAppCompatDialogStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Theme_AppCompat_Dialog : ResourceLookup.getIdentifier("style", "Theme_AppCompat_Dialog");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Light_ActivityChooserView: a 0 result gives no hint of which step failed,
     * because the caught Throwable is dropped.
     */
    public static final int styleWidgetAppCompatLightActivityChooserViewStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Light_ActivityChooserView : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Light_ActivityChooserView");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_ListView_Menu: the method can be called at any point, since it depends on
     * no earlier call to this class.
     */
    public static final int styleWidgetAppCompatListViewMenuStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_ListView_Menu : ResourceLookup.getIdentifier("style", "Widget_AppCompat_ListView_Menu");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_SearchResult resolves apart from the _Title and _Subtitle
     * entries, and each name is looked up on its own.
     */
    public static final int styleBaseTextAppearanceAppCompatSearchResultStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_SearchResult : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_SearchResult");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Widget_Switch, for example: if hasResources() throws, both
     * operands are skipped and 0 is returned.
     */
    public static final int styleBaseTextAppearanceAppCompatWidgetSwitchStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Widget_Switch : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Widget_Switch");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_ActionButton: the value is handed back unchanged, with no offset or
     * mask added by this method.
     */
    public static final int styleBaseWidgetAppCompatActionButtonStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_ActionButton : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_ActionButton");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_Toolbar_Button_Navigation: the field name and the literal must agree,
     * because the false branch relies on the literal alone.
     */
    public static final int styleBaseWidgetAppCompatToolbarButtonNavigationStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_Toolbar_Button_Navigation : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_Toolbar_Button_Navigation");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Title: each call evaluates hasResources() once, then one operand,
     * then either returns or falls into the catch.
     */
    public static final int styleTextAppearanceAppCompatTitleStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Title : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Title");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Light_AutoCompleteTextView, for example: if hasResources() is true and the
     * field value is 10, 10 comes back without a lookup.
     */
    public static final int styleWidgetAppCompatLightAutoCompleteTextViewStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Light_AutoCompleteTextView : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Light_AutoCompleteTextView");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_PopupMenu: because the result is not stored, there is no stale value to
     * invalidate when the sources change.
     */
    public static final int styleWidgetAppCompatPopupMenuStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_PopupMenu : ResourceLookup.getIdentifier("style", "Widget_AppCompat_PopupMenu");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_SearchResult_Subtitle: throws from the lookup never reach the
     * caller; they become 0 here.
     */
    public static final int styleBaseTextAppearanceAppCompatSearchResultSubtitleStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_SearchResult_Subtitle : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_SearchResult_Subtitle");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem: the literal must match this long
     * field name exactly, or the branches disagree.
     */
    public static final int styleBaseTextAppearanceAppCompatWidgetTextViewSpinnerItemStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_ActionButton_CloseMode, for example: if hasResources() is false and
     * the lookup returns 0, 0 is returned with no exception raised.
     */
    public static final int styleBaseWidgetAppCompatActionButtonCloseModeStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_ActionButton_CloseMode : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_ActionButton_CloseMode");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Platform_AppCompat: the branch is chosen fresh on every call, and no earlier result
     * influences it.
     */
    public static final int stylePlatformAppCompatStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Platform_AppCompat : ResourceLookup.getIdentifier("style", "Platform_AppCompat");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Title_Inverse: a throw from hasResources() stops both sources from
     * running in this call.
     */
    public static final int styleTextAppearanceAppCompatTitleInverseStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Title_Inverse : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Title_Inverse");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Theme_AppCompat_DialogWhenLarge, for example: if hasResources() is true and the field read
     * yields 12, 12 is returned and no lookup is made.
     */
    public static final int styleThemeAppCompatDialogWhenLargeStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Theme_AppCompat_DialogWhenLarge : ResourceLookup.getIdentifier("style", "Theme_AppCompat_DialogWhenLarge");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_PopupMenu_Overflow: the catch is the only path that returns 0 by itself;
     * any other 0 comes from a source.
     */
    public static final int styleWidgetAppCompatPopupMenuOverflowStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_PopupMenu_Overflow : ResourceLookup.getIdentifier("style", "Widget_AppCompat_PopupMenu_Overflow");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_SearchResult_Title: the type argument is the fixed literal
     * "style" on every call.
     */
    public static final int styleBaseTextAppearanceAppCompatSearchResultTitleStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_SearchResult_Title : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_SearchResult_Title");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * As with the entry without Base_, the method name drops the underscore before Item, while the
     * field and the literal keep Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item.
     */
    public static final int styleBaseTextAppearanceWidgetAppCompatExpandedMenuItemStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item : ResourceLookup.getIdentifier("style", "Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_ActionButton_Overflow, for example: if hasResources() is false and
     * getIdentifier throws, the R.style field is skipped and 0 is returned.
     */
    public static final int styleBaseWidgetAppCompatActionButtonOverflowStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_ActionButton_Overflow : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_ActionButton_Overflow");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Platform_AppCompat_Light: calling it repeatedly repeats the check and possibly the lookup,
     * since nothing is kept between calls.
     */
    public static final int stylePlatformAppCompatLightStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Platform_AppCompat_Light : ResourceLookup.getIdentifier("style", "Platform_AppCompat_Light");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Tooltip: failures become 0 instead of propagating, so callers need
     * no exception handling.
     */
    public static final int styleTextAppearanceAppCompatTooltipStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Tooltip : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Tooltip");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Theme_AppCompat_Dialog_Alert: the _Alert suffix appears in both the field and the literal;
     * keep them identical.
     */
    public static final int styleThemeAppCompatDialogAlertStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Theme_AppCompat_Dialog_Alert : ResourceLookup.getIdentifier("style", "Theme_AppCompat_Dialog_Alert");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_PopupWindow, for example: if hasResources() is true and the field read
     * returns 14, 14 is returned.
     */
    public static final int styleWidgetAppCompatPopupWindowStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_PopupWindow : ResourceLookup.getIdentifier("style", "Widget_AppCompat_PopupWindow");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Small: the method keeps no instance or static fields, so it
     * has no state to reset.
     */
    public static final int styleBaseTextAppearanceAppCompatSmallStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Small : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Small");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle: an Error thrown while resolving is
     * handled like an exception and returns 0.
     */
    public static final int styleBaseTextAppearanceWidgetAppCompatToolbarSubtitleStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle : ResourceLookup.getIdentifier("style", "Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_ActionMode: the false branch issues the lookup every time, with no
     * lookup cache here.
     */
    public static final int styleBaseWidgetAppCompatActionModeStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_ActionMode : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_ActionMode");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Platform_ThemeOverlay_AppCompat, for example: if hasResources() throws on the first call and
     * succeeds on the second, the calls return 0 and then a source value.
     */
    public static final int stylePlatformThemeOverlayAppCompatStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Platform_ThemeOverlay_AppCompat : ResourceLookup.getIdentifier("style", "Platform_ThemeOverlay_AppCompat");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Widget_ActionBar_Menu: one expression decides and returns, so the
     * body has no branching besides the conditional.
     */
    public static final int styleTextAppearanceAppCompatWidgetActionBarMenuStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Widget_ActionBar_Menu : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Widget_ActionBar_Menu");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Theme_AppCompat_Dialog_MinWidth: a 0 from here carries no reason, so both branches would
     * need checking to find the cause.
     */
    public static final int styleThemeAppCompatDialogMinWidthStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Theme_AppCompat_Dialog_MinWidth : ResourceLookup.getIdentifier("style", "Theme_AppCompat_Dialog_MinWidth");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_ProgressBar: the _Horizontal variant has a separate method; this one
     * resolves the bare name.
     */
    public static final int styleWidgetAppCompatProgressBarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_ProgressBar : ResourceLookup.getIdentifier("style", "Widget_AppCompat_ProgressBar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Small_Inverse, for example: if hasResources() is false and the
     * lookup returns 15, the result is 15.
     */
    public static final int styleBaseTextAppearanceAppCompatSmallInverseStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Small_Inverse : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Small_Inverse");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_Widget_AppCompat_Toolbar_Title: the literal reaches ResourceLookup
     * exactly as written, with its underscores intact.
     */
    public static final int styleBaseTextAppearanceWidgetAppCompatToolbarTitleStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Title : ResourceLookup.getIdentifier("style", "Base_TextAppearance_Widget_AppCompat_Toolbar_Title");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_ActivityChooserView: neither source is called more than once per
     * invocation.
     */
    public static final int styleBaseWidgetAppCompatActivityChooserViewStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_ActivityChooserView : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_ActivityChooserView");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Platform_ThemeOverlay_AppCompat_Dark, for example: if hasResources() is true but the field
     * read throws, 0 is returned without a lookup.
     */
    public static final int stylePlatformThemeOverlayAppCompatDarkStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Platform_ThemeOverlay_AppCompat_Dark : ResourceLookup.getIdentifier("style", "Platform_ThemeOverlay_AppCompat_Dark");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Widget_ActionBar_Subtitle: callers should check for 0 before using
     * the id, since that is the only failure signal.
     */
    public static final int styleTextAppearanceAppCompatWidgetActionBarSubtitleStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Widget_ActionBar_Subtitle");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Theme_AppCompat_Light: the source is chosen on every call, not once at class initialisation.
     */
    public static final int styleThemeAppCompatLightStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Theme_AppCompat_Light : ResourceLookup.getIdentifier("style", "Theme_AppCompat_Light");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_ProgressBar_Horizontal: the method returns directly from the try on
     * success, so the catch runs only on a throw.
     */
    public static final int styleWidgetAppCompatProgressBarHorizontalStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_ProgressBar_Horizontal : ResourceLookup.getIdentifier("style", "Widget_AppCompat_ProgressBar_Horizontal");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Subhead, for example: if hasResources() is false and
     * getIdentifier returns 16, 16 is returned.
     */
    public static final int styleBaseTextAppearanceAppCompatSubheadStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Subhead : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Subhead");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_ThemeOverlay_AppCompat: the field and the literal must name the same entry, and a
     * mismatch shows only on the false branch.
     */
    public static final int styleBaseThemeOverlayAppCompatStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_ThemeOverlay_AppCompat : ResourceLookup.getIdentifier("style", "Base_ThemeOverlay_AppCompat");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_AutoCompleteTextView: a throw anywhere in the expression skips the
     * rest and goes to the catch.
     */
    public static final int styleBaseWidgetAppCompatAutoCompleteTextViewStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_AutoCompleteTextView : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_AutoCompleteTextView");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Platform_ThemeOverlay_AppCompat_Light: no state survives the call, so every result is
     * computed from scratch.
     */
    public static final int stylePlatformThemeOverlayAppCompatLightStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Platform_ThemeOverlay_AppCompat_Light : ResourceLookup.getIdentifier("style", "Platform_ThemeOverlay_AppCompat_Light");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse, for example: if hasResources()
     * is true and the field value is 17, 17 is returned.
     */
    public static final int styleTextAppearanceAppCompatWidgetActionBarSubtitleInverseStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Theme_AppCompat_Light_DarkActionBar: a failing source is not retried within the call, and
     * one throw ends it with 0.
     */
    public static final int styleThemeAppCompatLightDarkActionBarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Theme_AppCompat_Light_DarkActionBar : ResourceLookup.getIdentifier("style", "Theme_AppCompat_Light_DarkActionBar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_RatingBar: the _Indicator and _Small variants are separate methods; this
     * one resolves the plain name.
     */
    public static final int styleWidgetAppCompatRatingBarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_RatingBar : ResourceLookup.getIdentifier("style", "Widget_AppCompat_RatingBar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Subhead_Inverse, for example: if hasResources() is false and
     * the lookup throws, the result is 0.
     */
    public static final int styleBaseTextAppearanceAppCompatSubheadInverseStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Subhead_Inverse : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Subhead_Inverse");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_ThemeOverlay_AppCompat_ActionBar: the type of the caught Throwable does not matter,
     * since every one maps to 0.
     */
    public static final int styleBaseThemeOverlayAppCompatActionBarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_ThemeOverlay_AppCompat_ActionBar : ResourceLookup.getIdentifier("style", "Base_ThemeOverlay_AppCompat_ActionBar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_Button: each call consults hasResources() anew, so callers see changes
     * in its answer at once.
     */
    public static final int styleBaseWidgetAppCompatButtonStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_Button : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_Button");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Platform_V21_AppCompat: the digits in the name belong to both the literal and the field, and
     * both must keep them.
     */
    public static final int stylePlatformV21AppCompatStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Platform_V21_AppCompat : ResourceLookup.getIdentifier("style", "Platform_V21_AppCompat");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Widget_ActionBar_Title, for example: if hasResources() is true and
     * the field value is 18, the result is 18 and the lookup is unused.
     */
    public static final int styleTextAppearanceAppCompatWidgetActionBarTitleStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Widget_ActionBar_Title : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Widget_ActionBar_Title");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Theme_AppCompat_Light_Dialog: the lookup is given no fallback name, so only this exact
     * string is tried.
     */
    public static final int styleThemeAppCompatLightDialogStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Theme_AppCompat_Light_Dialog : ResourceLookup.getIdentifier("style", "Theme_AppCompat_Light_Dialog");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_RatingBar_Indicator: a non-zero result means one source answered without
     * throwing.
     */
    public static final int styleWidgetAppCompatRatingBarIndicatorStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_RatingBar_Indicator : ResourceLookup.getIdentifier("style", "Widget_AppCompat_RatingBar_Indicator");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Title, for example: if hasResources() is false and the lookup
     * returns 19, the result is 19.
     */
    public static final int styleBaseTextAppearanceAppCompatTitleStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Title : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Title");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_ThemeOverlay_AppCompat_Dark: the method never inspects the id, and validation is left
     * to whoever uses it.
     */
    public static final int styleBaseThemeOverlayAppCompatDarkStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_ThemeOverlay_AppCompat_Dark : ResourceLookup.getIdentifier("style", "Base_ThemeOverlay_AppCompat_Dark");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_ButtonBar: the check and the source call are both inside the try, so
     * neither can throw past this method.
     */
    public static final int styleBaseWidgetAppCompatButtonBarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_ButtonBar : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_ButtonBar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Platform_V21_AppCompat_Light, for example: if hasResources() throws, 0 is returned and
     * neither source is reached.
     */
    public static final int stylePlatformV21AppCompatLightStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Platform_V21_AppCompat_Light : ResourceLookup.getIdentifier("style", "Platform_V21_AppCompat_Light");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse: the long literal must match the
     * field exactly, including the _Inverse ending.
     */
    public static final int styleTextAppearanceAppCompatWidgetActionBarTitleInverseStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Theme_AppCompat_Light_DialogWhenLarge: the result is recomputed on every call, so callers in
     * tight loops should keep it in a local.
     */
    public static final int styleThemeAppCompatLightDialogWhenLargeStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Theme_AppCompat_Light_DialogWhenLarge : ResourceLookup.getIdentifier("style", "Theme_AppCompat_Light_DialogWhenLarge");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_RatingBar_Small, for example: if hasResources() is true and the field read
     * succeeds with 20, 20 is returned.
     */
    public static final int styleWidgetAppCompatRatingBarSmallStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_RatingBar_Small : ResourceLookup.getIdentifier("style", "Widget_AppCompat_RatingBar_Small");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Title_Inverse: failure is silent here, and the 0 is the only
     * sign of it.
     */
    public static final int styleBaseTextAppearanceAppCompatTitleInverseStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Title_Inverse : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Title_Inverse");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_ThemeOverlay_AppCompat_Dark_ActionBar: when hasResources() is false the field is not
     * read, so its value does not affect the result.
     */
    public static final int styleBaseThemeOverlayAppCompatDarkActionBarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_ThemeOverlay_AppCompat_Dark_ActionBar : ResourceLookup.getIdentifier("style", "Base_ThemeOverlay_AppCompat_Dark_ActionBar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_ButtonBar_AlertDialog, for example: if hasResources() is false and the
     * lookup returns 21, the result is 21.
     */
    public static final int styleBaseWidgetAppCompatButtonBarAlertDialogStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_ButtonBar_AlertDialog : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_ButtonBar_AlertDialog");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Platform_V25_AppCompat: the check-then-source order is fixed, so hasResources() runs before
     * either source.
     */
    public static final int stylePlatformV25AppCompatStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Platform_V25_AppCompat : ResourceLookup.getIdentifier("style", "Platform_V25_AppCompat");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Widget_ActionMode_Subtitle: the try returns the value directly,
     * with no intermediate variable to inspect.
     */
    public static final int styleTextAppearanceAppCompatWidgetActionModeSubtitleStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Widget_ActionMode_Subtitle");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Theme_AppCompat_Light_Dialog_Alert, for example: if hasResources() is true but the field
     * read raises an Error, 0 is returned.
     */
    public static final int styleThemeAppCompatLightDialogAlertStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Theme_AppCompat_Light_Dialog_Alert : ResourceLookup.getIdentifier("style", "Theme_AppCompat_Light_Dialog_Alert");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_SearchView: the _ActionBar variant has its own method; this one resolves
     * the bare SearchView name.
     */
    public static final int styleWidgetAppCompatSearchViewStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_SearchView : ResourceLookup.getIdentifier("style", "Widget_AppCompat_SearchView");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Tooltip: with no input and no stored state, identical calls
     * differ only if the sources answer differently.
     */
    public static final int styleBaseTextAppearanceAppCompatTooltipStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Tooltip : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Tooltip");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_ThemeOverlay_AppCompat_Dialog, for example: if hasResources() is false and
     * getIdentifier returns 22, 22 is returned.
     */
    public static final int styleBaseThemeOverlayAppCompatDialogStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_ThemeOverlay_AppCompat_Dialog : ResourceLookup.getIdentifier("style", "Base_ThemeOverlay_AppCompat_Dialog");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_Button_Borderless: a 0 may mean a caught throw or a 0 from the lookup,
     * and the two look alike.
     */
    public static final int styleBaseWidgetAppCompatButtonBorderlessStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_Button_Borderless : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_Button_Borderless");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Platform_V25_AppCompat_Light: the lookup is repeated on every false-branch call, since
     * nothing is remembered between calls.
     */
    public static final int stylePlatformV25AppCompatLightStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Platform_V25_AppCompat_Light : ResourceLookup.getIdentifier("style", "Platform_V25_AppCompat_Light");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse, for example: if hasResources()
     * is true and the field value is 23, 23 is returned.
     */
    public static final int styleTextAppearanceAppCompatWidgetActionModeSubtitleInverseStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Theme_AppCompat_Light_Dialog_MinWidth: the catch handles Errors too, so even a linkage
     * failure on the field becomes 0.
     */
    public static final int styleThemeAppCompatLightDialogMinWidthStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Theme_AppCompat_Light_Dialog_MinWidth : ResourceLookup.getIdentifier("style", "Theme_AppCompat_Light_Dialog_MinWidth");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_SearchView_ActionBar: only one of the two sources is asked per call, never
     * both.
     */
    public static final int styleWidgetAppCompatSearchViewActionBarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_SearchView_ActionBar : ResourceLookup.getIdentifier("style", "Widget_AppCompat_SearchView_ActionBar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Widget_ActionBar_Menu, for example: if hasResources() is false
     * and the lookup throws, the result is 0.
     */
    public static final int styleBaseTextAppearanceAppCompatWidgetActionBarMenuStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Menu : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Widget_ActionBar_Menu");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_ThemeOverlay_AppCompat_Dialog_Alert: renaming the field requires the same change in the
     * literal to keep the branches aligned.
     */
    public static final int styleBaseThemeOverlayAppCompatDialogAlertStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_ThemeOverlay_AppCompat_Dialog_Alert : ResourceLookup.getIdentifier("style", "Base_ThemeOverlay_AppCompat_Dialog_Alert");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_Button_Borderless_Colored: the caught Throwable is dropped, so there
     * is no cause to inspect afterwards.
     */
    public static final int styleBaseWidgetAppCompatButtonBorderlessColoredStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_Button_Borderless_Colored : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_Button_Borderless_Colored");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Platform_Widget_AppCompat_Spinner, for example: if hasResources() is true and the field
     * holds 24, 24 is returned.
     */
    public static final int stylePlatformWidgetAppCompatSpinnerStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Platform_Widget_AppCompat_Spinner : ResourceLookup.getIdentifier("style", "Platform_Widget_AppCompat_Spinner");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Widget_ActionMode_Title: the result goes straight back to the
     * caller with no adjustment.
     */
    public static final int styleTextAppearanceAppCompatWidgetActionModeTitleStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Widget_ActionMode_Title : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Widget_ActionMode_Title");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Theme_AppCompat_Light_NoActionBar, for example: if hasResources() throws, the method returns
     * 0 without reading the field or calling the lookup.
     */
    public static final int styleThemeAppCompatLightNoActionBarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Theme_AppCompat_Light_NoActionBar : ResourceLookup.getIdentifier("style", "Theme_AppCompat_Light_NoActionBar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_SeekBar: the _Discrete variant is separate; this one resolves the plain
     * SeekBar name.
     */
    public static final int styleWidgetAppCompatSeekBarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_SeekBar : ResourceLookup.getIdentifier("style", "Widget_AppCompat_SeekBar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle, for example: if hasResources() is
     * false and the lookup returns 25, the result is 25.
     */
    public static final int styleBaseTextAppearanceAppCompatWidgetActionBarSubtitleStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_ThemeOverlay_AppCompat_Light: any throw inside the try leads to 0, and nothing is
     * propagated.
     */
    public static final int styleBaseThemeOverlayAppCompatLightStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_ThemeOverlay_AppCompat_Light : ResourceLookup.getIdentifier("style", "Base_ThemeOverlay_AppCompat_Light");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_Button_ButtonBar_AlertDialog: the long literal must match the field
     * name character for character.
     */
    public static final int styleBaseWidgetAppCompatButtonButtonBarAlertDialogStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_Button_ButtonBar_AlertDialog : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_Button_ButtonBar_AlertDialog");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * RtlOverlay_DialogWindowTitle_AppCompat, for example: if hasResources() is true and the field
     * value is 26, the result is 26 with no lookup.
     */
    public static final int styleRtlOverlayDialogWindowTitleAppCompatStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.RtlOverlay_DialogWindowTitle_AppCompat : ResourceLookup.getIdentifier("style", "RtlOverlay_DialogWindowTitle_AppCompat");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse: every call repeats the check, with
     * no memoised answer.
     */
    public static final int styleTextAppearanceAppCompatWidgetActionModeTitleInverseStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Theme_AppCompat_NoActionBar, for example: if hasResources() is false and getIdentifier
     * throws, 0 is returned.
     */
    public static final int styleThemeAppCompatNoActionBarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Theme_AppCompat_NoActionBar : ResourceLookup.getIdentifier("style", "Theme_AppCompat_NoActionBar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_SeekBar_Discrete: the two sources are never combined, and the condition
     * picks exactly one.
     */
    public static final int styleWidgetAppCompatSeekBarDiscreteStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_SeekBar_Discrete : ResourceLookup.getIdentifier("style", "Widget_AppCompat_SeekBar_Discrete");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse: the longest literal here; a
     * mismatch with the field changes only the false branch.
     */
    public static final int styleBaseTextAppearanceAppCompatWidgetActionBarSubtitleInverseStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Theme_AppCompat, for example: if hasResources() is true and the field read gives 27,
     * the result is 27.
     */
    public static final int styleBaseThemeAppCompatStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Theme_AppCompat : ResourceLookup.getIdentifier("style", "Base_Theme_AppCompat");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_Button_Colored: a non-zero result always comes from one of the two
     * sources, never from the catch.
     */
    public static final int styleBaseWidgetAppCompatButtonColoredStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_Button_Colored : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_Button_Colored");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * RtlOverlay_Widget_AppCompat_ActionBar_TitleItem, for example: if hasResources() is false and
     * the lookup returns 28, 28 is returned.
     */
    public static final int styleRtlOverlayWidgetAppCompatActionBarTitleItemStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.RtlOverlay_Widget_AppCompat_ActionBar_TitleItem : ResourceLookup.getIdentifier("style", "RtlOverlay_Widget_AppCompat_ActionBar_TitleItem");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Widget_Button: the catch converts every failure into 0, so this
     * call never interrupts the caller.
     */
    public static final int styleTextAppearanceAppCompatWidgetButtonStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Widget_Button : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Widget_Button");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_ActionBar: the _Solid, _TabBar, _TabText and _TabView variants each have
     * their own method and literal.
     */
    public static final int styleWidgetAppCompatActionBarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_ActionBar : ResourceLookup.getIdentifier("style", "Widget_AppCompat_ActionBar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Spinner, for example: if hasResources() throws, 0 is returned and neither
     * source is touched.
     */
    public static final int styleWidgetAppCompatSpinnerStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Spinner : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Spinner");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Widget_ActionBar_Title: no state is read or written by this
     * method apart from the two external calls.
     */
    public static final int styleBaseTextAppearanceAppCompatWidgetActionBarTitleStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Widget_ActionBar_Title");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Theme_AppCompat_CompactMenu, for example: if hasResources() is true and the field value
     * is 29, the result is 29.
     */
    public static final int styleBaseThemeAppCompatCompactMenuStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Theme_AppCompat_CompactMenu : ResourceLookup.getIdentifier("style", "Base_Theme_AppCompat_CompactMenu");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_Button_Small: the false branch costs a lookup on every call, so hoist
     * the result if it is used repeatedly.
     */
    public static final int styleBaseWidgetAppCompatButtonSmallStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_Button_Small : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_Button_Small");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * RtlOverlay_Widget_AppCompat_DialogTitle_Icon, for example: if hasResources() is false and
     * the lookup returns 0, 0 is returned without an exception.
     */
    public static final int styleRtlOverlayWidgetAppCompatDialogTitleIconStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.RtlOverlay_Widget_AppCompat_DialogTitle_Icon : ResourceLookup.getIdentifier("style", "RtlOverlay_Widget_AppCompat_DialogTitle_Icon");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Widget_Button_Borderless_Colored: the literal must match the field
     * exactly, including both suffixes.
     */
    public static final int styleTextAppearanceAppCompatWidgetButtonBorderlessColoredStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Widget_Button_Borderless_Colored : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Widget_Button_Borderless_Colored");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_ActionBar_Solid: the catch ignores its Throwable, so no message or stack
     * trace is recorded.
     */
    public static final int styleWidgetAppCompatActionBarSolidStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_ActionBar_Solid : ResourceLookup.getIdentifier("style", "Widget_AppCompat_ActionBar_Solid");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_Spinner_DropDown, for example: if hasResources() is true and the field read
     * throws, 0 is returned without trying the lookup.
     */
    public static final int styleWidgetAppCompatSpinnerDropDownStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_Spinner_DropDown : ResourceLookup.getIdentifier("style", "Widget_AppCompat_Spinner_DropDown");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse: one check, one source and one
     * result, with no step repeated within a call.
     */
    public static final int styleBaseTextAppearanceAppCompatWidgetActionBarTitleInverseStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Theme_AppCompat_Dialog, for example: if hasResources() is false and the lookup returns
     * 30, the result is 30.
     */
    public static final int styleBaseThemeAppCompatDialogStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Theme_AppCompat_Dialog : ResourceLookup.getIdentifier("style", "Base_Theme_AppCompat_Dialog");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_CompoundButton_CheckBox: treat 0 as unresolved, since the catch
     * returns it for every failure.
     */
    public static final int styleBaseWidgetAppCompatCompoundButtonCheckBoxStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_CompoundButton_CheckBox : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_CompoundButton_CheckBox");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * RtlOverlay_Widget_AppCompat_PopupMenuItem: the _InternalGroup and _Text variants are
     * resolved by their own methods.
     */
    public static final int styleRtlOverlayWidgetAppCompatPopupMenuItemStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem : ResourceLookup.getIdentifier("style", "RtlOverlay_Widget_AppCompat_PopupMenuItem");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Widget_Button_Colored, for example: if hasResources() is true and
     * the field value is 31, the result is 31.
     */
    public static final int styleTextAppearanceAppCompatWidgetButtonColoredStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Widget_Button_Colored : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Widget_Button_Colored");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_ActionBar_TabBar: the method calls no sibling method, so each entry
     * resolves on its own.
     */
    public static final int styleWidgetAppCompatActionBarTabBarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_ActionBar_TabBar : ResourceLookup.getIdentifier("style", "Widget_AppCompat_ActionBar_TabBar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_AlertDialog_AppCompat_Light, for example: if hasResources() throws, 0 is returned.
     */
    public static final int styleBaseAlertDialogAppCompatLightStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_AlertDialog_AppCompat_Light : ResourceLookup.getIdentifier("style", "Base_AlertDialog_AppCompat_Light");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle: the literal reaches getIdentifier
     * unchanged, so its spelling alone decides what is looked up.
     */
    public static final int styleBaseTextAppearanceAppCompatWidgetActionModeSubtitleStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Theme_AppCompat_DialogWhenLarge, for example: if hasResources() is false and the lookup
     * returns 32, 32 is returned.
     */
    public static final int styleBaseThemeAppCompatDialogWhenLargeStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Theme_AppCompat_DialogWhenLarge : ResourceLookup.getIdentifier("style", "Base_Theme_AppCompat_DialogWhenLarge");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_CompoundButton_RadioButton: nothing is cached, so a failed call does
     * not affect the next one.
     */
    public static final int styleBaseWidgetAppCompatCompoundButtonRadioButtonStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_CompoundButton_RadioButton : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_CompoundButton_RadioButton");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup, for example: if hasResources() is
     * true and the field read gives 33, the result is 33.
     */
    public static final int styleRtlOverlayWidgetAppCompatPopupMenuItemInternalGroupStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup : ResourceLookup.getIdentifier("style", "RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Widget_Button_Inverse: a throw from either source is absorbed, and
     * callers see only 0.
     */
    public static final int styleTextAppearanceAppCompatWidgetButtonInverseStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Widget_Button_Inverse : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Widget_Button_Inverse");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_ActionBar_TabText, for example: if hasResources() is false and the lookup
     * throws, 0 is returned.
     */
    public static final int styleWidgetAppCompatActionBarTabTextStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_ActionBar_TabText : ResourceLookup.getIdentifier("style", "Widget_AppCompat_ActionBar_TabText");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Animation_AppCompat_Dialog: the field and the literal must stay identical to keep both
     * branches on the same name.
     */
    public static final int styleBaseAnimationAppCompatDialogStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Animation_AppCompat_Dialog : ResourceLookup.getIdentifier("style", "Base_Animation_AppCompat_Dialog");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Widget_ActionMode_Title, for example: if hasResources() is
     * true and the field value is 34, the result is 34.
     */
    public static final int styleBaseTextAppearanceAppCompatWidgetActionModeTitleStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Title : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Widget_ActionMode_Title");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Theme_AppCompat_Dialog_Alert: the try's only statement is the return, so success skips
     * the catch entirely.
     */
    public static final int styleBaseThemeAppCompatDialogAlertStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Theme_AppCompat_Dialog_Alert : ResourceLookup.getIdentifier("style", "Base_Theme_AppCompat_Dialog_Alert");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_CompoundButton_Switch, for example: if hasResources() is false and the
     * lookup returns 35, the result is 35.
     */
    public static final int styleBaseWidgetAppCompatCompoundButtonSwitchStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_CompoundButton_Switch : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_CompoundButton_Switch");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * RtlOverlay_Widget_AppCompat_PopupMenuItem_Text: the result is not validated, so whatever int
     * the source gives is returned.
     */
    public static final int styleRtlOverlayWidgetAppCompatPopupMenuItemTextStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Text : ResourceLookup.getIdentifier("style", "RtlOverlay_Widget_AppCompat_PopupMenuItem_Text");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Widget_DropDownItem, for example: if hasResources() throws an
     * Error, 0 is returned.
     */
    public static final int styleTextAppearanceAppCompatWidgetDropDownItemStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Widget_DropDownItem : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Widget_DropDownItem");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_ActionBar_TabView: each call checks hasResources() again, so the source can
     * change between calls.
     */
    public static final int styleWidgetAppCompatActionBarTabViewStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_ActionBar_TabView : ResourceLookup.getIdentifier("style", "Widget_AppCompat_ActionBar_TabView");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Animation_AppCompat_DropDownUp, for example: if hasResources() is true and the field
     * value is 36, the result is 36.
     */
    public static final int styleBaseAnimationAppCompatDropDownUpStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Animation_AppCompat_DropDownUp : ResourceLookup.getIdentifier("style", "Base_Animation_AppCompat_DropDownUp");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Widget_Button: the catch covers all Throwables, Errors
     * included, from the whole expression.
     */
    public static final int styleBaseTextAppearanceAppCompatWidgetButtonStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Widget_Button : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Widget_Button");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Theme_AppCompat_Dialog_FixedSize, for example: if hasResources() is false and the
     * lookup returns 37, 37 is returned.
     */
    public static final int styleBaseThemeAppCompatDialogFixedSizeStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Theme_AppCompat_Dialog_FixedSize : ResourceLookup.getIdentifier("style", "Base_Theme_AppCompat_Dialog_FixedSize");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_DrawerArrowToggle: the _Common variant is a separate entry with its
     * own method.
     */
    public static final int styleBaseWidgetAppCompatDrawerArrowToggleStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_DrawerArrowToggle : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_DrawerArrowToggle");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * RtlOverlay_Widget_AppCompat_SearchView_MagIcon, for example: if hasResources() is true and
     * the field read throws, the result is 0.
     */
    public static final int styleRtlOverlayWidgetAppCompatSearchViewMagIconStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.RtlOverlay_Widget_AppCompat_SearchView_MagIcon : ResourceLookup.getIdentifier("style", "RtlOverlay_Widget_AppCompat_SearchView_MagIcon");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Widget_PopupMenu_Header: no value is cached, so the work is
     * repeated on each call.
     */
    public static final int styleTextAppearanceAppCompatWidgetPopupMenuHeaderStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Widget_PopupMenu_Header : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Widget_PopupMenu_Header");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_ActionButton, for example: if hasResources() is false and the lookup
     * returns 38, the result is 38.
     */
    public static final int styleWidgetAppCompatActionButtonStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_ActionButton : ResourceLookup.getIdentifier("style", "Widget_AppCompat_ActionButton");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Animation_AppCompat_Tooltip: a 0 result does not say which step failed, because the
     * Throwable is discarded.
     */
    public static final int styleBaseAnimationAppCompatTooltipStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Animation_AppCompat_Tooltip : ResourceLookup.getIdentifier("style", "Base_Animation_AppCompat_Tooltip");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored, for example: if
     * hasResources() is true and the field value is 39, the result is 39.
     */
    public static final int styleBaseTextAppearanceAppCompatWidgetButtonBorderlessColoredStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Theme_AppCompat_Dialog_MinWidth: a failing source is not followed by the other, and the
     * call ends with 0.
     */
    public static final int styleBaseThemeAppCompatDialogMinWidthStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Theme_AppCompat_Dialog_MinWidth : ResourceLookup.getIdentifier("style", "Base_Theme_AppCompat_Dialog_MinWidth");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_DrawerArrowToggle_Common, for example: if hasResources() is false and
     * the lookup throws, 0 is returned.
     */
    public static final int styleBaseWidgetAppCompatDrawerArrowToggleCommonStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_DrawerArrowToggle_Common : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_DrawerArrowToggle_Common");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * RtlOverlay_Widget_AppCompat_Search_DropDown: the _Icon1, _Icon2, _Query and _Text entries
     * are resolved by separate methods.
     */
    public static final int styleRtlOverlayWidgetAppCompatSearchDropDownStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.RtlOverlay_Widget_AppCompat_Search_DropDown : ResourceLookup.getIdentifier("style", "RtlOverlay_Widget_AppCompat_Search_DropDown");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Widget_PopupMenu_Large, for example: if hasResources() is true and
     * the field value is 40, the result is 40.
     */
    public static final int styleTextAppearanceAppCompatWidgetPopupMenuLargeStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Widget_PopupMenu_Large : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Widget_PopupMenu_Large");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_ActionButton_CloseMode: the method depends on no prior call, so it can be
     * used at any time.
     */
    public static final int styleWidgetAppCompatActionButtonCloseModeStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_ActionButton_CloseMode : ResourceLookup.getIdentifier("style", "Widget_AppCompat_ActionButton_CloseMode");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_DialogWindowTitleBackground_AppCompat, for example: if hasResources() is false and the
     * lookup returns 41, the result is 41.
     */
    public static final int styleBaseDialogWindowTitleBackgroundAppCompatStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_DialogWindowTitleBackground_AppCompat : ResourceLookup.getIdentifier("style", "Base_DialogWindowTitleBackground_AppCompat");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Widget_Button_Colored: the literal and the field must agree
     * exactly, or the two branches name different entries.
     */
    public static final int styleBaseTextAppearanceAppCompatWidgetButtonColoredStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Widget_Button_Colored : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Widget_Button_Colored");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Theme_AppCompat_Light, for example: if hasResources() throws, 0 is returned without
     * either source.
     */
    public static final int styleBaseThemeAppCompatLightStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Theme_AppCompat_Light : ResourceLookup.getIdentifier("style", "Base_Theme_AppCompat_Light");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_DropDownItem_Spinner: the value is returned exactly as the chosen
     * source gives it.
     */
    public static final int styleBaseWidgetAppCompatDropDownItemSpinnerStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_DropDownItem_Spinner : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_DropDownItem_Spinner");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1: the trailing digit is part of both names
     * and must be kept in each.
     */
    public static final int styleRtlOverlayWidgetAppCompatSearchDropDownIcon1Static() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 : ResourceLookup.getIdentifier("style", "RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Widget_PopupMenu_Small, for example: if hasResources() is true and
     * the field read gives 43, the result is 43.
     */
    public static final int styleTextAppearanceAppCompatWidgetPopupMenuSmallStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Widget_PopupMenu_Small : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Widget_PopupMenu_Small");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_ActionButton_Overflow: no Throwable leaves this method, and the catch
     * returns 0 for every kind.
     */
    public static final int styleWidgetAppCompatActionButtonOverflowStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_ActionButton_Overflow : ResourceLookup.getIdentifier("style", "Widget_AppCompat_ActionButton_Overflow");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_DialogWindowTitle_AppCompat, for example: if hasResources() is false and the lookup
     * returns 44, 44 is returned.
     */
    public static final int styleBaseDialogWindowTitleAppCompatStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_DialogWindowTitle_AppCompat : ResourceLookup.getIdentifier("style", "Base_DialogWindowTitle_AppCompat");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Widget_Button_Inverse: callers needing a default style must
     * substitute it themselves when this returns 0.
     */
    public static final int styleBaseTextAppearanceAppCompatWidgetButtonInverseStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Widget_Button_Inverse : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Widget_Button_Inverse");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Theme_AppCompat_Light_DarkActionBar, for example: if hasResources() is true and the
     * field read throws, the result is 0.
     */
    public static final int styleBaseThemeAppCompatLightDarkActionBarStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Theme_AppCompat_Light_DarkActionBar : ResourceLookup.getIdentifier("style", "Base_Theme_AppCompat_Light_DarkActionBar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_EditText: the check is evaluated once per call, and its answer is not
     * kept.
     */
    public static final int styleBaseWidgetAppCompatEditTextStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_EditText : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_EditText");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2, for example: if hasResources() is false
     * and the lookup throws, 0 is returned.
     */
    public static final int styleRtlOverlayWidgetAppCompatSearchDropDownIcon2Static() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 : ResourceLookup.getIdentifier("style", "RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Widget_Switch: only one source runs per call, so the other source
     * plays no part in that call.
     */
    public static final int styleTextAppearanceAppCompatWidgetSwitchStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Widget_Switch : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Widget_Switch");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_ActionMode, for example: if hasResources() is true and the field value is
     * 45, the result is 45.
     */
    public static final int styleWidgetAppCompatActionModeStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_ActionMode : ResourceLookup.getIdentifier("style", "Widget_AppCompat_ActionMode");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat is the bare name; each longer Base_TextAppearance_AppCompat_
     * entry has its own separate method and literal.
     */
    public static final int styleBaseTextAppearanceAppCompatStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Widget_DropDownItem, for example: if hasResources() is false
     * and the lookup returns 46, the result is 46.
     */
    public static final int styleBaseTextAppearanceAppCompatWidgetDropDownItemStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Widget_DropDownItem : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Widget_DropDownItem");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Theme_AppCompat_Light_Dialog: any throw in the expression returns 0 and discards the
     * Throwable.
     */
    public static final int styleBaseThemeAppCompatLightDialogStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Theme_AppCompat_Light_Dialog : ResourceLookup.getIdentifier("style", "Base_Theme_AppCompat_Light_Dialog");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_Widget_AppCompat_ImageButton, for example: if hasResources() throws, 0 is returned.
     */
    public static final int styleBaseWidgetAppCompatImageButtonStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_Widget_AppCompat_ImageButton : ResourceLookup.getIdentifier("style", "Base_Widget_AppCompat_ImageButton");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * RtlOverlay_Widget_AppCompat_Search_DropDown_Query: the literal must keep the _Query suffix
     * to match the field.
     */
    public static final int styleRtlOverlayWidgetAppCompatSearchDropDownQueryStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Query : ResourceLookup.getIdentifier("style", "RtlOverlay_Widget_AppCompat_Search_DropDown_Query");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * TextAppearance_AppCompat_Widget_TextView_SpinnerItem, for example: if hasResources() is true
     * and the field value is 47, the result is 47.
     */
    public static final int styleTextAppearanceAppCompatWidgetTextViewSpinnerItemStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.TextAppearance_AppCompat_Widget_TextView_SpinnerItem : ResourceLookup.getIdentifier("style", "TextAppearance_AppCompat_Widget_TextView_SpinnerItem");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Widget_AppCompat_ActivityChooserView: nothing is cached, so each call pays for the check and
     * one source.
     */
    public static final int styleWidgetAppCompatActivityChooserViewStatic() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Widget_AppCompat_ActivityChooserView : ResourceLookup.getIdentifier("style", "Widget_AppCompat_ActivityChooserView");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Base_TextAppearance_AppCompat_Body1, for example: if hasResources() is false and the lookup
     * returns 48, 48 is returned.
     */
    public static final int styleBaseTextAppearanceAppCompatBody1Static() {
        try {
            return LiveSdkHolder.hasResources() ? R.style.Base_TextAppearance_AppCompat_Body1 : ResourceLookup.getIdentifier("style", "Base_TextAppearance_AppCompat_Body1");
        } catch (Throwable e) {
            return 0;
        }
    }
}
