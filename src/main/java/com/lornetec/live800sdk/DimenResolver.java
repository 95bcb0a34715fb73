/*
 * Gives callers an int id for each of a fixed set of dimen resources, with one static method per
 * resource and no state shared between them. Every method calls LiveSdkHolder.isAvailable() at
 * call time. It then either reads the matching R.dimen field or passes the type string "dimen" and
 * the same name to ResourceLookup.getResourceId. Any Throwable from either path is caught and
 * turned into 0, including an Error raised while touching a class, so callers never see an
 * exception and must treat 0 as failure. No method depends on another having run first, and the
 * methods can be called in any order.
 */
package com.lornetec.live800sdk;

import chat.live.core.env.state.LiveSdkHolder;
import chat.live.core.res.ResourceLookup;

/**
 * Resolves dimen resource ids: taken from R directly when available, otherwise looked up by name.
 * Every resolver returns 0 if resolution fails.
 */
public final class DimenResolver {
    /**
     * Trace with isAvailable() false: the call becomes getResourceId("dimen",
     * "abc_action_bar_content_inset_material") and its int is returned unchanged. With
     * isAvailable() true, the R.dimen field is read instead.
     */
    public static final int resolveAbcActionBarContentInsetMaterial() {
        try {
            // The R.dimen field and the string literal are kept in step by hand. Renaming one
            // without the other makes the two branches resolve different resources. isAvailable()
            // is not cached here, so the branch is chosen again on every call.
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_action_bar_content_inset_material : ResourceLookup.getResourceId("dimen", "abc_action_bar_content_inset_material");
        } catch (Throwable e) {
            // Catching Throwable rather than Exception also swallows Errors. Android never assigns
            // 0 as a valid resource id, so this fallback cannot be mistaken for a real result.
            return 0;
        }
    }

    /**
     * Pairs with the vertical variant below. Each resolves on its own, so one can yield a real id
     * while the other yields 0 if its lookup throws.
     */
    public static final int resolveCompatButtonPaddingHorizontalMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.compat_button_padding_horizontal_material : ResourceLookup.getResourceId("dimen", "compat_button_padding_horizontal_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Same steps as the horizontal resolver above, using the name
     * compat_button_padding_vertical_material. A 0 from either of the pair means only that side
     * failed.
     */
    public static final int resolveCompatButtonPaddingVerticalMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.compat_button_padding_vertical_material : ResourceLookup.getResourceId("dimen", "compat_button_padding_vertical_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * With isAvailable() true, the result is whatever
     * R.dimen.abc_action_bar_content_inset_with_nav holds. With it false, only the string literal
     * decides, so both spellings must match exactly.
     */
    public static final int resolveAbcActionBarContentInsetWithNav() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_action_bar_content_inset_with_nav : ResourceLookup.getResourceId("dimen", "abc_action_bar_content_inset_with_nav");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * The compat_ name here is a different resource from abc_control_corner_material, resolved
     * further down. Neither falls back to the other when it yields 0.
     */
    public static final int resolveCompatControlCornerMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.compat_control_corner_material : ResourceLookup.getResourceId("dimen", "compat_control_corner_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * In the lookup branch, getResourceId("dimen", "notification_subtext_size") is called and its
     * int is passed straight through. Only a thrown Throwable turns the result into 0.
     */
    public static final int resolveNotificationSubtextSize() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.notification_subtext_size : ResourceLookup.getResourceId("dimen", "notification_subtext_size");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * The dark and light variants are resolved independently. Nothing here picks one by theme, so
     * the caller chooses between them.
     */
    public static final int resolveDisabledAlphaMaterialDark() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.disabled_alpha_material_dark : ResourceLookup.getResourceId("dimen", "disabled_alpha_material_dark");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Pairs with notification_top_pad_large_text. The plain and large-text ids come from separate
     * calls and can differ in whether they succeed.
     */
    public static final int resolveNotificationTopPad() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.notification_top_pad : ResourceLookup.getResourceId("dimen", "notification_top_pad");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Light counterpart of the dark alpha above, found by the exact name
     * disabled_alpha_material_light in the lookup branch.
     */
    public static final int resolveDisabledAlphaMaterialLight() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.disabled_alpha_material_light : ResourceLookup.getResourceId("dimen", "disabled_alpha_material_light");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * The call to LiveSdkHolder.isAvailable() sits inside the try as well. A throw from the
     * availability check itself therefore also ends in 0 rather than an exception.
     */
    public static final int resolveNotificationTopPadLargeText() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.notification_top_pad_large_text : ResourceLookup.getResourceId("dimen", "notification_top_pad_large_text");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Colored member of the three highlight alpha names. The _dark and _light resolvers follow,
     * each with its own try and its own 0 on failure.
     */
    public static final int resolveHighlightAlphaMaterialColored() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.highlight_alpha_material_colored : ResourceLookup.getResourceId("dimen", "highlight_alpha_material_colored");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Returns an id, not a radius. Reading the dimension behind it is the caller's job, and the
     * Android Resources getters cannot read id 0.
     */
    public static final int resolveTooltipCornerRadius() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.tooltip_corner_radius : ResourceLookup.getResourceId("dimen", "tooltip_corner_radius");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Dark member of the highlight alpha trio. Like every resolver here it keeps no result, so
     * each call repeats both the check and the lookup.
     */
    public static final int resolveHighlightAlphaMaterialDark() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.highlight_alpha_material_dark : ResourceLookup.getResourceId("dimen", "highlight_alpha_material_dark");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Paired with tooltip_vertical_padding. Horizontal and vertical use separate names, so a typo
     * in one string breaks only that axis.
     */
    public static final int resolveTooltipHorizontalPadding() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.tooltip_horizontal_padding : ResourceLookup.getResourceId("dimen", "tooltip_horizontal_padding");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Light member of the highlight alpha trio, found by the name highlight_alpha_material_light
     * when isAvailable() is false.
     */
    public static final int resolveHighlightAlphaMaterialLight() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.highlight_alpha_material_light : ResourceLookup.getResourceId("dimen", "highlight_alpha_material_light");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * If ResourceLookup.getResourceId throws while resolving "tooltip_margin", the catch returns
     * 0. The cause is dropped, neither logged nor rethrown.
     */
    public static final int resolveTooltipMargin() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.tooltip_margin : ResourceLookup.getResourceId("dimen", "tooltip_margin");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Dark hint alpha. The pressed variants further down use different names
     * (hint_pressed_alpha_material_*) and are not derived from this one.
     */
    public static final int resolveHintAlphaMaterialDark() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.hint_alpha_material_dark : ResourceLookup.getResourceId("dimen", "hint_alpha_material_dark");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Shares a name stem with tooltip_precise_anchor_threshold. The two are resolved
     * independently, with no check that they came from the same branch.
     */
    public static final int resolveTooltipPreciseAnchorExtraOffset() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.tooltip_precise_anchor_extra_offset : ResourceLookup.getResourceId("dimen", "tooltip_precise_anchor_extra_offset");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Light hint alpha. The type argument stays "dimen" even for alpha names, so the lookup is
     * keyed on type and name together.
     */
    public static final int resolveHintAlphaMaterialLight() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.hint_alpha_material_light : ResourceLookup.getResourceId("dimen", "hint_alpha_material_light");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Threshold counterpart of the extra-offset resolver above. A 0 here looks the same as any
     * other failure, since the caught Throwable is not kept.
     */
    public static final int resolveTooltipPreciseAnchorThreshold() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.tooltip_precise_anchor_threshold : ResourceLookup.getResourceId("dimen", "tooltip_precise_anchor_threshold");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Pressed dark hint alpha, looked up by the full name hint_pressed_alpha_material_dark. The
     * shorter hint_alpha_material_dark is a different resource.
     */
    public static final int resolveHintPressedAlphaMaterialDark() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.hint_pressed_alpha_material_dark : ResourceLookup.getResourceId("dimen", "hint_pressed_alpha_material_dark");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Vertical counterpart of tooltip_horizontal_padding. The R field and the literal share one
     * spelling, and a rename must keep them matching.
     */
    public static final int resolveTooltipVerticalPadding() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.tooltip_vertical_padding : ResourceLookup.getResourceId("dimen", "tooltip_vertical_padding");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Light member of the pressed hint alpha pair. It follows the same check, branch and
     * 0-on-Throwable steps as its dark partner.
     */
    public static final int resolveHintPressedAlphaMaterialLight() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.hint_pressed_alpha_material_light : ResourceLookup.getResourceId("dimen", "hint_pressed_alpha_material_light");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Non-touch y offset. Its touch counterpart is resolved by tooltip_y_offset_touch below, and
     * neither call affects the other.
     */
    public static final int resolveTooltipYOffsetNonTouch() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.tooltip_y_offset_non_touch : ResourceLookup.getResourceId("dimen", "tooltip_y_offset_non_touch");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Resolves max_panel_height; min_panel_height is resolved separately. Any comparison of the
     * two sizes needs both ids to be nonzero first.
     */
    public static final int resolveMaxPanelHeight() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.max_panel_height : ResourceLookup.getResourceId("dimen", "max_panel_height");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Touch y offset. With isAvailable() true this reads the R.dimen.tooltip_y_offset_touch field
     * directly, with no name-based search.
     */
    public static final int resolveTooltipYOffsetTouch() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.tooltip_y_offset_touch : ResourceLookup.getResourceId("dimen", "tooltip_y_offset_touch");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Minimum keyboard height id, returned as is from either branch. The caller gets 0 only when
     * something inside the try throws.
     */
    public static final int resolveMinKeyboardHeight() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.min_keyboard_height : ResourceLookup.getResourceId("dimen", "min_keyboard_height");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Resolved by the literal abc_action_bar_default_height_material. The default padding start
     * and end names that follow are separate lookups.
     */
    public static final int resolveAbcActionBarDefaultHeightMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_action_bar_default_height_material : ResourceLookup.getResourceId("dimen", "abc_action_bar_default_height_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Counterpart of max_panel_height above. Both go through the same isAvailable() test on each
     * call.
     */
    public static final int resolveMinPanelHeight() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.min_panel_height : ResourceLookup.getResourceId("dimen", "min_panel_height");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * End-side default padding. Start and end are resolved by separate names, so a caller laying
     * out both sides should check each result.
     */
    public static final int resolveAbcActionBarDefaultPaddingEndMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_action_bar_default_padding_end_material : ResourceLookup.getResourceId("dimen", "abc_action_bar_default_padding_end_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Notification action icon size. The matching action text size follows with its own lookup and
     * its own failure handling.
     */
    public static final int resolveNotificationActionIconSize() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.notification_action_icon_size : ResourceLookup.getResourceId("dimen", "notification_action_icon_size");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Start-side counterpart of the end padding resolver above, using the literal
     * abc_action_bar_default_padding_start_material.
     */
    public static final int resolveAbcActionBarDefaultPaddingStartMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_action_bar_default_padding_start_material : ResourceLookup.getResourceId("dimen", "abc_action_bar_default_padding_start_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Notification action text size id. As with the others, the method returns an id only and
     * never reads the size itself.
     */
    public static final int resolveNotificationActionTextSize() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.notification_action_text_size : ResourceLookup.getResourceId("dimen", "notification_action_text_size");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Resolves abc_action_bar_elevation_material. A 0 result means this resolver failed, because 0
     * is not a valid Android resource id.
     */
    public static final int resolveAbcActionBarElevationMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_action_bar_elevation_material : ResourceLookup.getResourceId("dimen", "abc_action_bar_elevation_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * With isAvailable() true this returns R.dimen.notification_big_circle_margin. If touching R
     * throws, the catch yields 0 instead.
     */
    public static final int resolveNotificationBigCircleMargin() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.notification_big_circle_margin : ResourceLookup.getResourceId("dimen", "notification_big_circle_margin");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * The literal must match R.dimen.abc_action_bar_icon_vertical_padding_material exactly, since
     * the lookup branch uses only the string.
     */
    public static final int resolveAbcActionBarIconVerticalPaddingMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_action_bar_icon_vertical_padding_material : ResourceLookup.getResourceId("dimen", "abc_action_bar_icon_vertical_padding_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * In the lookup branch this is resolved by the name notification_content_margin_start, with
     * case and underscores included.
     */
    public static final int resolveNotificationContentMarginStart() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.notification_content_margin_start : ResourceLookup.getResourceId("dimen", "notification_content_margin_start");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Overflow end padding, paired with the overflow start resolver below. Each can fall back to 0
     * on its own.
     */
    public static final int resolveAbcActionBarOverflowPaddingEndMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_action_bar_overflow_padding_end_material : ResourceLookup.getResourceId("dimen", "abc_action_bar_overflow_padding_end_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Large icon height, paired with the width below. A caller building a size from both should
     * not assume they succeed together.
     */
    public static final int resolveNotificationLargeIconHeight() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.notification_large_icon_height : ResourceLookup.getResourceId("dimen", "notification_large_icon_height");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Overflow start padding, counterpart of the end variant above, under the name
     * abc_action_bar_overflow_padding_start_material.
     */
    public static final int resolveAbcActionBarOverflowPaddingStartMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_action_bar_overflow_padding_start_material : ResourceLookup.getResourceId("dimen", "abc_action_bar_overflow_padding_start_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Width half of the large icon pair whose height is resolved above.
     */
    public static final int resolveNotificationLargeIconWidth() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.notification_large_icon_width : ResourceLookup.getResourceId("dimen", "notification_large_icon_width");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Resolves abc_action_bar_progress_bar_size. The abc_progress_bar_height_material resolver
     * further down uses a distinct name.
     */
    public static final int resolveAbcActionBarProgressBarSize() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_action_bar_progress_bar_size : ResourceLookup.getResourceId("dimen", "abc_action_bar_progress_bar_size");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Like each resolver, it takes no arguments. The resource it resolves is fixed by the literal
     * and the R field alone.
     */
    public static final int resolveNotificationMainColumnPaddingTop() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.notification_main_column_padding_top : ResourceLookup.getResourceId("dimen", "notification_main_column_padding_top");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Stacked max height. The stacked tab max width below uses a different name and shares only
     * the pattern with this call.
     */
    public static final int resolveAbcActionBarStackedMaxHeight() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_action_bar_stacked_max_height : ResourceLookup.getResourceId("dimen", "abc_action_bar_stacked_max_height");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Resolved by the exact name notification_media_narrow_margin, from either R or the lookup.
     */
    public static final int resolveNotificationMediaNarrowMargin() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.notification_media_narrow_margin : ResourceLookup.getResourceId("dimen", "notification_media_narrow_margin");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Stacked tab max width, sibling of the stacked max height resolver above.
     */
    public static final int resolveAbcActionBarStackedTabMaxWidth() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_action_bar_stacked_tab_max_width : ResourceLookup.getResourceId("dimen", "abc_action_bar_stacked_tab_max_width");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Resolving this does not depend on any earlier resolver having run, as none of them keeps
     * state.
     */
    public static final int resolveNotificationRightIconSize() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.notification_right_icon_size : ResourceLookup.getResourceId("dimen", "notification_right_icon_size");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Subtitle bottom margin. The top margin resolver below is its pair, each with its own name.
     */
    public static final int resolveAbcActionBarSubtitleBottomMarginMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_action_bar_subtitle_bottom_margin_material : ResourceLookup.getResourceId("dimen", "abc_action_bar_subtitle_bottom_margin_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Obtained either from R or by the name notification_right_side_padding_top, depending on
     * isAvailable() at the time of the call.
     */
    public static final int resolveNotificationRightSidePaddingTop() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.notification_right_side_padding_top : ResourceLookup.getResourceId("dimen", "notification_right_side_padding_top");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Subtitle top margin, pair of the bottom margin above.
     */
    public static final int resolveAbcActionBarSubtitleTopMarginMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_action_bar_subtitle_top_margin_material : ResourceLookup.getResourceId("dimen", "abc_action_bar_subtitle_top_margin_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Resolved by the full name notification_small_icon_background_padding.
     */
    public static final int resolveNotificationSmallIconBackgroundPadding() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.notification_small_icon_background_padding : ResourceLookup.getResourceId("dimen", "notification_small_icon_background_padding");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Minimum action button height. The min width and overflow min width resolvers below use
     * separate names.
     */
    public static final int resolveAbcActionButtonMinHeightMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_action_button_min_height_material : ResourceLookup.getResourceId("dimen", "abc_action_button_min_height_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Control inset id. The abc_control_padding_material and abc_control_corner_material resolvers
     * elsewhere are distinct resources.
     */
    public static final int resolveAbcControlInsetMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_control_inset_material : ResourceLookup.getResourceId("dimen", "abc_control_inset_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Resolves notification_small_icon_size_as_large. Both branches must carry the _as_large
     * suffix.
     */
    public static final int resolveNotificationSmallIconSizeAsLarge() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.notification_small_icon_size_as_large : ResourceLookup.getResourceId("dimen", "notification_small_icon_size_as_large");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Minimum action button width. Its name differs from the overflow min width resolver only by
     * the _overflow part.
     */
    public static final int resolveAbcActionButtonMinWidthMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_action_button_min_width_material : ResourceLookup.getResourceId("dimen", "abc_action_button_min_width_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Control padding id, one of the abc_control_ names alongside the inset and corner resolvers.
     */
    public static final int resolveAbcControlPaddingMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_control_padding_material : ResourceLookup.getResourceId("dimen", "abc_control_padding_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Preferred search view width. The preferred height is resolved near the end, by
     * abc_search_view_preferred_height.
     */
    public static final int resolveAbcSearchViewPreferredWidth() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_search_view_preferred_width : ResourceLookup.getResourceId("dimen", "abc_search_view_preferred_width");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Resolved by abc_action_button_min_width_overflow_material.
     */
    public static final int resolveAbcActionButtonMinWidthOverflowMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_action_button_min_width_overflow_material : ResourceLookup.getResourceId("dimen", "abc_action_button_min_width_overflow_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Fixed dialog height, major variant. The minor variant and the two fixed widths each have
     * their own resolver, four names in all.
     */
    public static final int resolveAbcDialogFixedHeightMajor() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_dialog_fixed_height_major : ResourceLookup.getResourceId("dimen", "abc_dialog_fixed_height_major");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Seekbar track background height. The progress height that follows is a separate name, so
     * track and progress can fail independently.
     */
    public static final int resolveAbcSeekbarTrackBackgroundHeightMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_seekbar_track_background_height_material : ResourceLookup.getResourceId("dimen", "abc_seekbar_track_background_height_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Alert dialog button bar height id, returned unchanged from whichever branch runs.
     */
    public static final int resolveAbcAlertDialogButtonBarHeight() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_alert_dialog_button_bar_height : ResourceLookup.getResourceId("dimen", "abc_alert_dialog_button_bar_height");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Fixed dialog height, minor variant of the pair begun above.
     */
    public static final int resolveAbcDialogFixedHeightMinor() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_dialog_fixed_height_minor : ResourceLookup.getResourceId("dimen", "abc_dialog_fixed_height_minor");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Seekbar track progress height, counterpart of the background height above.
     */
    public static final int resolveAbcSeekbarTrackProgressHeightMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_seekbar_track_progress_height_material : ResourceLookup.getResourceId("dimen", "abc_seekbar_track_progress_height_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Resolves abc_alert_dialog_button_dimen. Despite the shared prefix, this is a different name
     * from the button bar height resolver above.
     */
    public static final int resolveAbcAlertDialogButtonDimen() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_alert_dialog_button_dimen : ResourceLookup.getResourceId("dimen", "abc_alert_dialog_button_dimen");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Fixed dialog width, major variant.
     */
    public static final int resolveAbcDialogFixedWidthMajor() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_dialog_fixed_width_major : ResourceLookup.getResourceId("dimen", "abc_dialog_fixed_width_major");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Resolved by the name abc_select_dialog_padding_start_material when isAvailable() is false.
     */
    public static final int resolveAbcSelectDialogPaddingStartMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_select_dialog_padding_start_material : ResourceLookup.getResourceId("dimen", "abc_select_dialog_padding_start_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Horizontal button inset. The compat_ inset resolvers at the end of the class use different
     * names and are not substitutes.
     */
    public static final int resolveAbcButtonInsetHorizontalMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_button_inset_horizontal_material : ResourceLookup.getResourceId("dimen", "abc_button_inset_horizontal_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Fixed dialog width, minor variant, the last of the four fixed dialog size names.
     */
    public static final int resolveAbcDialogFixedWidthMinor() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_dialog_fixed_width_minor : ResourceLookup.getResourceId("dimen", "abc_dialog_fixed_width_minor");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * The literal abc_switch_padding is the shortest name here and must still match the R field
     * exactly.
     */
    public static final int resolveAbcSwitchPadding() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_switch_padding : ResourceLookup.getResourceId("dimen", "abc_switch_padding");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Vertical button inset, partner of the horizontal inset above.
     */
    public static final int resolveAbcButtonInsetVerticalMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_button_inset_vertical_material : ResourceLookup.getResourceId("dimen", "abc_button_inset_vertical_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Resolves abc_dialog_list_padding_bottom_no_buttons. The top no-title padding below is a
     * separate name.
     */
    public static final int resolveAbcDialogListPaddingBottomNoButtons() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_dialog_list_padding_bottom_no_buttons : ResourceLookup.getResourceId("dimen", "abc_dialog_list_padding_bottom_no_buttons");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * The resource name is abc_text_size_body_1_material, with an underscore before the digit that
     * the method name drops. The literal must keep that underscore.
     */
    public static final int resolveAbcTextSizeBody1Material() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_text_size_body_1_material : ResourceLookup.getResourceId("dimen", "abc_text_size_body_1_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Horizontal button padding under the abc_ name. compat_button_padding_horizontal_material
     * near the top is a different resource.
     */
    public static final int resolveAbcButtonPaddingHorizontalMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_button_padding_horizontal_material : ResourceLookup.getResourceId("dimen", "abc_button_padding_horizontal_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Resolves abc_dialog_list_padding_top_no_title, the top counterpart of the no-buttons bottom
     * padding above.
     */
    public static final int resolveAbcDialogListPaddingTopNoTitle() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_dialog_list_padding_top_no_title : ResourceLookup.getResourceId("dimen", "abc_dialog_list_padding_top_no_title");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Body 2 text size. As with body 1, the method name drops the underscore that the resource
     * name keeps.
     */
    public static final int resolveAbcTextSizeBody2Material() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_text_size_body_2_material : ResourceLookup.getResourceId("dimen", "abc_text_size_body_2_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Vertical button padding, the abc_ counterpart of the compat_ vertical padding near the top.
     */
    public static final int resolveAbcButtonPaddingVerticalMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_button_padding_vertical_material : ResourceLookup.getResourceId("dimen", "abc_button_padding_vertical_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Minimum dialog width, major variant. The minor variant follows after the button text size
     * resolver.
     */
    public static final int resolveAbcDialogMinWidthMajor() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_dialog_min_width_major : ResourceLookup.getResourceId("dimen", "abc_dialog_min_width_major");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Button text size id, resolved by abc_text_size_button_material.
     */
    public static final int resolveAbcTextSizeButtonMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_text_size_button_material : ResourceLookup.getResourceId("dimen", "abc_text_size_button_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Returns the id of abc_cascading_menus_min_smallest_width, not the width. Any comparison
     * against the screen is done by the caller.
     */
    public static final int resolveAbcCascadingMenusMinSmallestWidth() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_cascading_menus_min_smallest_width : ResourceLookup.getResourceId("dimen", "abc_cascading_menus_min_smallest_width");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Minimum dialog width, minor variant.
     */
    public static final int resolveAbcDialogMinWidthMinor() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_dialog_min_width_minor : ResourceLookup.getResourceId("dimen", "abc_dialog_min_width_minor");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Caption text size id, from abc_text_size_caption_material.
     */
    public static final int resolveAbcTextSizeCaptionMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_text_size_caption_material : ResourceLookup.getResourceId("dimen", "abc_text_size_caption_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * abc_config_prefDialogWidth is the one name here with capital letters. The literal must keep
     * that exact casing to match the R field, even though the method name capitalizes it
     * differently.
     */
    public static final int resolveAbcConfigPrefDialogWidth() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_config_prefDialogWidth : ResourceLookup.getResourceId("dimen", "abc_config_prefDialogWidth");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * General dialog padding. The top-only padding has its own resolver just below.
     */
    public static final int resolveAbcDialogPaddingMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_dialog_padding_material : ResourceLookup.getResourceId("dimen", "abc_dialog_padding_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * The display text sizes 1 to 4 are resolved by four separate methods, each with an underscore
     * before the digit in its resource name.
     */
    public static final int resolveAbcTextSizeDisplay1Material() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_text_size_display_1_material : ResourceLookup.getResourceId("dimen", "abc_text_size_display_1_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Resolves abc_control_corner_material, distinct from compat_control_corner_material near the
     * top of the class.
     */
    public static final int resolveAbcControlCornerMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_control_corner_material : ResourceLookup.getResourceId("dimen", "abc_control_corner_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Dialog top padding, separate from the general dialog padding above.
     */
    public static final int resolveAbcDialogPaddingTopMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_dialog_padding_top_material : ResourceLookup.getResourceId("dimen", "abc_dialog_padding_top_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Display 2 text size.
     */
    public static final int resolveAbcTextSizeDisplay2Material() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_text_size_display_2_material : ResourceLookup.getResourceId("dimen", "abc_text_size_display_2_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Dialog title divider id.
     */
    public static final int resolveAbcDialogTitleDividerMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_dialog_title_divider_material : ResourceLookup.getResourceId("dimen", "abc_dialog_title_divider_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Display 3 text size.
     */
    public static final int resolveAbcTextSizeDisplay3Material() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_text_size_display_3_material : ResourceLookup.getResourceId("dimen", "abc_text_size_display_3_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Dark disabled alpha under the abc_ name. disabled_alpha_material_dark near the top lacks the
     * prefix and is a separate resource.
     */
    public static final int resolveAbcDisabledAlphaMaterialDark() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_disabled_alpha_material_dark : ResourceLookup.getResourceId("dimen", "abc_disabled_alpha_material_dark");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Display 4 text size, the last of the four display names.
     */
    public static final int resolveAbcTextSizeDisplay4Material() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_text_size_display_4_material : ResourceLookup.getResourceId("dimen", "abc_text_size_display_4_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Light counterpart of the abc_ dark disabled alpha above.
     */
    public static final int resolveAbcDisabledAlphaMaterialLight() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_disabled_alpha_material_light : ResourceLookup.getResourceId("dimen", "abc_disabled_alpha_material_light");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Headline text size id.
     */
    public static final int resolveAbcTextSizeHeadlineMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_text_size_headline_material : ResourceLookup.getResourceId("dimen", "abc_text_size_headline_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * dropdownitem is written as one word in both the method name and the resource name.
     */
    public static final int resolveAbcDropdownitemIconWidth() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_dropdownitem_icon_width : ResourceLookup.getResourceId("dimen", "abc_dropdownitem_icon_width");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Large text size id. The medium and small sizes each have their own resolver.
     */
    public static final int resolveAbcTextSizeLargeMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_text_size_large_material : ResourceLookup.getResourceId("dimen", "abc_text_size_large_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * This name uses left and right rather than start and end, unlike most padding names here.
     */
    public static final int resolveAbcDropdownitemTextPaddingLeft() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_dropdownitem_text_padding_left : ResourceLookup.getResourceId("dimen", "abc_dropdownitem_text_padding_left");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Medium text size.
     */
    public static final int resolveAbcTextSizeMediumMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_text_size_medium_material : ResourceLookup.getResourceId("dimen", "abc_text_size_medium_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Right counterpart of the left dropdown text padding above.
     */
    public static final int resolveAbcDropdownitemTextPaddingRight() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_dropdownitem_text_padding_right : ResourceLookup.getResourceId("dimen", "abc_dropdownitem_text_padding_right");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Menu header text size. The plain menu text size below is a different name.
     */
    public static final int resolveAbcTextSizeMenuHeaderMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_text_size_menu_header_material : ResourceLookup.getResourceId("dimen", "abc_text_size_menu_header_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Bottom edit text inset. The horizontal and top insets follow as separate resolvers, three
     * names in all.
     */
    public static final int resolveAbcEditTextInsetBottomMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_edit_text_inset_bottom_material : ResourceLookup.getResourceId("dimen", "abc_edit_text_inset_bottom_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Menu text size.
     */
    public static final int resolveAbcTextSizeMenuMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_text_size_menu_material : ResourceLookup.getResourceId("dimen", "abc_text_size_menu_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Horizontal edit text inset.
     */
    public static final int resolveAbcEditTextInsetHorizontalMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_edit_text_inset_horizontal_material : ResourceLookup.getResourceId("dimen", "abc_edit_text_inset_horizontal_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Small text size.
     */
    public static final int resolveAbcTextSizeSmallMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_text_size_small_material : ResourceLookup.getResourceId("dimen", "abc_text_size_small_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Top edit text inset, the last of the three inset names.
     */
    public static final int resolveAbcEditTextInsetTopMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_edit_text_inset_top_material : ResourceLookup.getResourceId("dimen", "abc_edit_text_inset_top_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Subhead text size.
     */
    public static final int resolveAbcTextSizeSubheadMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_text_size_subhead_material : ResourceLookup.getResourceId("dimen", "abc_text_size_subhead_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Resolves abc_floating_window_z.
     */
    public static final int resolveAbcFloatingWindowZ() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_floating_window_z : ResourceLookup.getResourceId("dimen", "abc_floating_window_z");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Toolbar subtitle text size. The title has both a plain and a toolbar variant below.
     */
    public static final int resolveAbcTextSizeSubtitleMaterialToolbar() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_text_size_subtitle_material_toolbar : ResourceLookup.getResourceId("dimen", "abc_text_size_subtitle_material_toolbar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Horizontal list item padding.
     */
    public static final int resolveAbcListItemPaddingHorizontalMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_list_item_padding_horizontal_material : ResourceLookup.getResourceId("dimen", "abc_list_item_padding_horizontal_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Title text size, plain variant. The _toolbar variant follows.
     */
    public static final int resolveAbcTextSizeTitleMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_text_size_title_material : ResourceLookup.getResourceId("dimen", "abc_text_size_title_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Panel menu list width.
     */
    public static final int resolveAbcPanelMenuListWidth() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_panel_menu_list_width : ResourceLookup.getResourceId("dimen", "abc_panel_menu_list_width");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Toolbar title text size.
     */
    public static final int resolveAbcTextSizeTitleMaterialToolbar() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_text_size_title_material_toolbar : ResourceLookup.getResourceId("dimen", "abc_text_size_title_material_toolbar");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Progress bar height, separate from abc_action_bar_progress_bar_size above.
     */
    public static final int resolveAbcProgressBarHeightMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_progress_bar_height_material : ResourceLookup.getResourceId("dimen", "abc_progress_bar_height_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Horizontal compat button inset. This name starts with compat_ rather than abc_, and both
     * branches use it.
     */
    public static final int resolveCompatButtonInsetHorizontalMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.compat_button_inset_horizontal_material : ResourceLookup.getResourceId("dimen", "compat_button_inset_horizontal_material");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Preferred search view height, paired with the preferred width resolved above.
     */
    public static final int resolveAbcSearchViewPreferredHeight() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.abc_search_view_preferred_height : ResourceLookup.getResourceId("dimen", "abc_search_view_preferred_height");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Vertical compat button inset and the last resolver. Like all the others it returns 0 on any
     * Throwable, so callers must test for 0.
     */
    public static final int resolveCompatButtonInsetVerticalMaterial() {
        try {
            return LiveSdkHolder.isAvailable() ? R.dimen.compat_button_inset_vertical_material : ResourceLookup.getResourceId("dimen", "compat_button_inset_vertical_material");
        } catch (Throwable e) {
            return 0;
        }
    }
}
