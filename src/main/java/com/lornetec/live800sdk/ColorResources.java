/*
 * Maps each named color resource of the chat SDK to its integer resource ID, choosing between the
 * compiled R.color constant and a lookup by name on each call. Every getter first asks
 * LiveSdkHolder.INSTANCE.hasResources(). When that is true it returns the R.color field; otherwise
 * it passes the type "color" and the resource name to ResourceLookup.getIdentifier. The class
 * keeps no state, so the check runs again on every call and calls may come in any order. Any
 * Throwable from either path is swallowed and the getter returns its preset 0, which callers must
 * treat as "no color" because Android never assigns 0 as a resource ID.
 */
package com.lornetec.live800sdk;

import lib.chat.core.env.LiveSdkHolder;
import lib.chat.core.res.ResourceLookup;

/**
 * [获取应用的颜色资源id]
 * 有编译期资源时直接用R.color，否则按名称查找；出错时返回0。
 */
public final class ColorResources {

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAbcBackgroundCacheHintSelectorMaterialDark(){
        // Starting at 0 means that any failure below, whether in the holder check or in either
        // lookup, reaches the return with 0 unchanged.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.abc_background_cache_hint_selector_material_dark;
            } else {
                // This string must match the R.color field name above character for character, or
                // the two branches would resolve different resources.
                result = ResourceLookup.getIdentifier("color", "abc_background_cache_hint_selector_material_dark");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getLivChattingBackground(){
        int result = 0;
        try {
            // hasResources() is asked on every call and never cached, so if the holder's answer
            // changes at runtime, the next call follows the new answer.
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.liv_chatting_background;
            } else {
                result = ResourceLookup.getIdentifier("color", "liv_chatting_background");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAbcSearchUrlTextSelected(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.abc_search_url_text_selected;
            } else {
                // Example: without compiled resources, this asks ResourceLookup for type color and
                // name abc_search_url_text_selected; if that call throws, 0 is returned instead.
                result = ResourceLookup.getIdentifier("color", "abc_search_url_text_selected");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getLivChattingHintTextColor(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.liv_chatting_hint_text_color;
            } else {
                result = ResourceLookup.getIdentifier("color", "liv_chatting_hint_text_color");
            }
        } catch (Throwable e){

        }
        // Reached both after a success and after a swallowed Throwable, so a returned 0 is the
        // only failure signal this getter gives.
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAbcBackgroundCacheHintSelectorMaterialLight(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                // When the holder reports resources, the compiled constant for
                // abc_background_cache_hint_selector_material_light is read directly and no string
                // lookup happens.
                result = R.color.abc_background_cache_hint_selector_material_light;
            } else {
                result = ResourceLookup.getIdentifier("color", "abc_background_cache_hint_selector_material_light");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAbcSecondaryTextMaterialDark(){
        // The preset 0 is also the failure value for abc_secondary_text_material_dark, so callers
        // should test for 0 before passing the ID to Android.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.abc_secondary_text_material_dark;
            } else {
                result = ResourceLookup.getIdentifier("color", "abc_secondary_text_material_dark");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getLivChattingNotificationBackground(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.liv_chatting_notification_background;
            } else {
                // Fallback for liv_chatting_notification_background: the first argument names the
                // color type and the second the entry, mirroring the R.color field read above.
                result = ResourceLookup.getIdentifier("color", "liv_chatting_notification_background");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getTextColorGray6(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.textColorGray6;
            } else {
                // textColorGray6 is camel case, unlike most names here; the lookup string keeps
                // exactly the casing of the R.color field.
                result = ResourceLookup.getIdentifier("color", "textColorGray6");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAbcSecondaryTextMaterialLight(){
        int result = 0;
        try {
            // Branch choice for abc_secondary_text_material_light: true from hasResources()
            // selects the R.color constant, and false selects the lookup by name on the else line.
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.abc_secondary_text_material_light;
            } else {
                result = ResourceLookup.getIdentifier("color", "abc_secondary_text_material_light");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getLivChattingNotificationTextColor(){
        int result = 0;
        // The try also covers the holder check, so a null LiveSdkHolder.INSTANCE would raise a
        // NullPointerException that is caught, and the method returns 0.
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.liv_chatting_notification_text_color;
            } else {
                result = ResourceLookup.getIdentifier("color", "liv_chatting_notification_text_color");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getTextColorGray7(){
        // textColorGray7 resolves the same way as textColorGray6; each getter stands alone and
        // reads or writes no shared field.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.textColorGray7;
            } else {
                result = ResourceLookup.getIdentifier("color", "textColorGray7");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAbcTintBtnCheckable(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                // abc_tint_btn_checkable comes from the compiled R class only while the holder
                // says resources are available; otherwise the else branch resolves it at runtime.
                result = R.color.abc_tint_btn_checkable;
            } else {
                result = ResourceLookup.getIdentifier("color", "abc_tint_btn_checkable");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getLivChattingSendTextColor(){
        // Declared inside the method, so concurrent callers of getLivChattingSendTextColor each
        // get their own result and cannot see each other's value.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.liv_chatting_send_text_color;
            } else {
                result = ResourceLookup.getIdentifier("color", "liv_chatting_send_text_color");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getTextColorWhite(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.textColorWhite;
            } else {
                // Lookup by name for textColorWhite, used only when hasResources() is false; the
                // returned int is passed straight back to the caller unchanged.
                result = ResourceLookup.getIdentifier("color", "textColorWhite");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAbcTintDefault(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.abc_tint_default;
            } else {
                result = ResourceLookup.getIdentifier("color", "abc_tint_default");
            }
        } catch (Throwable e){

        }
        // For abc_tint_default, no further step follows the try, so the value returned is exactly
        // what the chosen branch produced, or 0 if it threw.
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getLivChattingThemBlued(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.liv_chatting_them_blued;
            } else {
                // The name liv_chatting_them_blued is passed exactly as spelled in the R.color
                // field; renaming either one without the other makes the two branches disagree.
                result = ResourceLookup.getIdentifier("color", "liv_chatting_them_blued");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getThemeColor(){
        // For themeColor the result stays 0 unless one branch finishes assigning, since the
        // assignment happens only after the call on its right returns.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.themeColor;
            } else {
                result = ResourceLookup.getIdentifier("color", "themeColor");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAbcTintEdittext(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                // Reading R.color.abc_tint_edittext involves no work at runtime beyond a field
                // access; the work happens on the else path, which goes through ResourceLookup.
                result = R.color.abc_tint_edittext;
            } else {
                result = ResourceLookup.getIdentifier("color", "abc_tint_edittext");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getLivChattingToolBackground(){
        // Because the catch clause covers Throwable, Error subclasses raised while resolving
        // liv_chatting_tool_background are also absorbed into the 0 result, not just exceptions.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.liv_chatting_tool_background;
            } else {
                result = ResourceLookup.getIdentifier("color", "liv_chatting_tool_background");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getThemeColor1(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.themeColor1;
            } else {
                // themeColor1 is looked up under the same type string as every other getter here,
                // so only the second argument differs between methods.
                result = ResourceLookup.getIdentifier("color", "themeColor1");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAbcTintSeekThumb(){
        int result = 0;
        try {
            // Example for abc_tint_seek_thumb: if hasResources() throws before either branch runs,
            // neither assignment executes and the caller receives 0.
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.abc_tint_seek_thumb;
            } else {
                result = ResourceLookup.getIdentifier("color", "abc_tint_seek_thumb");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getLivChattingViewClick(){
        // liv_chatting_view_click follows the same zero-default pattern, so callers do not need a
        // try of their own when they fetch this ID.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.liv_chatting_view_click;
            } else {
                result = ResourceLookup.getIdentifier("color", "liv_chatting_view_click");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getThemeColor2(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.themeColor2;
            } else {
                // themeColor2, like themeColor and themeColor1, has its own getter; adding another
                // themed color means copying this method body with the new name in both branches.
                result = ResourceLookup.getIdentifier("color", "themeColor2");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAbcTintSpinner(){
        int result = 0;
        try {
            // Each call to getAbcTintSpinner repeats the holder check, so code calling it in a
            // loop pays that cost on every iteration.
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.abc_tint_spinner;
            } else {
                result = ResourceLookup.getIdentifier("color", "abc_tint_spinner");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getLivChattingViewNotClickable(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.liv_chatting_view_not_clickable;
            } else {
                // liv_chatting_view_not_clickable is resolved by name only when compiled resources
                // are unavailable; the exact string matters because no normalisation of the name
                // is done here.
                result = ResourceLookup.getIdentifier("color", "liv_chatting_view_not_clickable");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getTooltipBackgroundDark(){
        // A 0 from getTooltipBackgroundDark can mean either that resolution failed or that the
        // lookup itself produced 0; the method does not tell these cases apart.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.tooltip_background_dark;
            } else {
                result = ResourceLookup.getIdentifier("color", "tooltip_background_dark");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAbcTintSwitchTrack(){
        int result = 0;
        try {
            // The condition is a plain boolean from the holder, with no argument, so the branch
            // choice for abc_tint_switch_track depends only on the holder's state.
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.abc_tint_switch_track;
            } else {
                result = ResourceLookup.getIdentifier("color", "abc_tint_switch_track");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getLivCollectionListDescTextColorSelector(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.liv_collection_list_desc_text_color_selector;
            } else {
                // The long name liv_collection_list_desc_text_color_selector appears twice in this
                // method; both copies must change together if the resource is renamed.
                result = ResourceLookup.getIdentifier("color", "liv_collection_list_desc_text_color_selector");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getTooltipBackgroundLight(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.tooltip_background_light;
            } else {
                result = ResourceLookup.getIdentifier("color", "tooltip_background_light");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAccentMaterialDark(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                // With resources present, accent_material_dark comes straight from R.color and
                // ResourceLookup is never called for this request.
                result = R.color.accent_material_dark;
            } else {
                result = ResourceLookup.getIdentifier("color", "accent_material_dark");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getLivCollectionListTextColorSelector(){
        // Zero is the only value returned without a successful branch, which keeps the return type
        // a plain int instead of an object or a nullable wrapper.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.liv_collection_list_text_color_selector;
            } else {
                result = ResourceLookup.getIdentifier("color", "liv_collection_list_text_color_selector");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getTransparent(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.transparent;
            } else {
                // For transparent, the lookup string is the single word as it stands; it is passed
                // unchanged, with no prefix or package added here.
                result = ResourceLookup.getIdentifier("color", "transparent");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAccentMaterialLight(){
        int result = 0;
        try {
            // Example: hasResources() returns true, so result takes the compiled value of
            // R.color.accent_material_light and the else branch is skipped.
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.accent_material_light;
            } else {
                result = ResourceLookup.getIdentifier("color", "accent_material_light");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getLivNavigationTitleColor(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.liv_navigation_title_color;
            } else {
                // liv_navigation_title_color is looked up on the fallback path, whose outcome
                // depends entirely on ResourceLookup.getIdentifier for the color type.
                result = ResourceLookup.getIdentifier("color", "liv_navigation_title_color");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getWhite(){
        // getWhite and getTextColorWhite resolve different names, white and textColorWhite, and
        // they may return different IDs.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.white;
            } else {
                result = ResourceLookup.getIdentifier("color", "white");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getLivSeparationLine(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                // The compiled branch for liv_separation_line reads one static int field; no
                // resource object or context is created here.
                result = R.color.liv_separation_line;
            } else {
                result = ResourceLookup.getIdentifier("color", "liv_separation_line");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getWidgetGrayColor(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.widget_gray_color;
            } else {
                // The fallback for widget_gray_color runs only when the holder reports no compiled
                // resources, and its result replaces the preset 0.
                result = ResourceLookup.getIdentifier("color", "widget_gray_color");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getMaterialBlueGrey800(){
        // Same zero start for material_blue_grey_800; the numeric suffix is part of the resource
        // name and is not parsed or computed.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.material_blue_grey_800;
            } else {
                result = ResourceLookup.getIdentifier("color", "material_blue_grey_800");
            }
        } catch (Throwable e){

        }
        return result;
    }

    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getNotificationMaterialBackgroundMediaDefaultColor(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.notification_material_background_media_default_color;
            } else {
                // notification_material_background_media_default_color is resolved by its full
                // name; there is no shortcut or alias between the two branches.
                result = ResourceLookup.getIdentifier("color", "notification_material_background_media_default_color");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getMaterialBlueGrey900(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.material_blue_grey_900;
            } else {
                result = ResourceLookup.getIdentifier("color", "material_blue_grey_900");
            }
        } catch (Throwable e){

        }
        // For material_blue_grey_900 the final value is either the branch result or 0; there is no
        // third outcome.
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getPrimaryDarkMaterialDark(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                // primary_dark_material_dark uses the compiled branch whenever hasResources() is
                // true, even if a lookup by name would have given another value.
                result = R.color.primary_dark_material_dark;
            } else {
                result = ResourceLookup.getIdentifier("color", "primary_dark_material_dark");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getMaterialBlueGrey950(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.material_blue_grey_950;
            } else {
                // material_blue_grey_950 is the third of the blue-grey getters; each sends its own
                // name string and shares nothing with the others.
                result = ResourceLookup.getIdentifier("color", "material_blue_grey_950");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getPrimaryDarkMaterialLight(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.primary_dark_material_light;
            } else {
                // Example: the holder reports false, so this call receives type color and name
                // primary_dark_material_light and its result becomes the return value.
                result = ResourceLookup.getIdentifier("color", "primary_dark_material_light");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getMaterialDeepTeal200(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                // The deep teal 200 constant is chosen whenever resources are present; the else
                // branch is only reached otherwise.
                result = R.color.material_deep_teal_200;
            } else {
                result = ResourceLookup.getIdentifier("color", "material_deep_teal_200");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getPrimaryMaterialDark(){
        // Keeping result at 0 before the try makes getPrimaryMaterialDark return a defined value
        // on every path, which Java requires of the local before the return.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.primary_material_dark;
            } else {
                result = ResourceLookup.getIdentifier("color", "primary_material_dark");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getMaterialDeepTeal500(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.material_deep_teal_500;
            } else {
                result = ResourceLookup.getIdentifier("color", "material_deep_teal_500");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getPrimaryMaterialLight(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.primary_material_light;
            } else {
                // primary_material_light goes through the same two-argument lookup; a mismatch
                // between this string and the field name above would only show up on the fallback
                // path.
                result = ResourceLookup.getIdentifier("color", "primary_material_light");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getMaterialGrey100(){
        // material_grey_100 is the first of several numbered grey getters; each number belongs to
        // the name and is not an index into anything.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.material_grey_100;
            } else {
                result = ResourceLookup.getIdentifier("color", "material_grey_100");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getPrimaryTextDefaultMaterialDark(){
        int result = 0;
        try {
            // primary_text_default_material_dark is resolved through the holder check like the
            // others; only the call to hasResources() decides which branch runs.
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.primary_text_default_material_dark;
            } else {
                result = ResourceLookup.getIdentifier("color", "primary_text_default_material_dark");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getMaterialGrey300(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.material_grey_300;
            } else {
                // Lookup by name for material_grey_300, reached only when the compiled branch is
                // skipped because no compiled resources are reported.
                result = ResourceLookup.getIdentifier("color", "material_grey_300");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getPrimaryTextDefaultMaterialLight(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.primary_text_default_material_light;
            } else {
                result = ResourceLookup.getIdentifier("color", "primary_text_default_material_light");
            }
        } catch (Throwable e){

        }
        // A caller using primary_text_default_material_light should handle a returned 0, since a
        // swallowed failure gives no exception to react to.
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getMaterialGrey50(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                // material_grey_50 is read from R.color when available; the constant is known when
                // the app is built, not at this call.
                result = R.color.material_grey_50;
            } else {
                result = ResourceLookup.getIdentifier("color", "material_grey_50");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getPrimaryTextDisabledMaterialDark(){
        // As in the other methods, the zero default for primary_text_disabled_material_dark is set
        // before any code that might throw.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.primary_text_disabled_material_dark;
            } else {
                result = ResourceLookup.getIdentifier("color", "primary_text_disabled_material_dark");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getMaterialGrey600(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.material_grey_600;
            } else {
                // material_grey_600 is looked up with exactly this string; nothing here trims or
                // lowercases it first.
                result = ResourceLookup.getIdentifier("color", "material_grey_600");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getPrimaryTextDisabledMaterialLight(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.primary_text_disabled_material_light;
            } else {
                // Fallback for primary_text_disabled_material_light, chosen when hasResources() is
                // false, with the same zero result if the call throws.
                result = ResourceLookup.getIdentifier("color", "primary_text_disabled_material_light");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getMaterialGrey800(){
        // material_grey_800's getter starts from 0 so that a failed resolution leaves a value
        // recognisable as invalid.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.material_grey_800;
            } else {
                result = ResourceLookup.getIdentifier("color", "material_grey_800");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getRippleMaterialDark(){
        int result = 0;
        try {
            // ripple_material_dark depends on the holder's answer at the time of the call, so two
            // calls may take different branches if that answer changes between them.
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.ripple_material_dark;
            } else {
                result = ResourceLookup.getIdentifier("color", "ripple_material_dark");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getMaterialGrey850(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.material_grey_850;
            } else {
                // material_grey_850 goes through the name path when compiled resources are
                // missing; the type argument is the same color string used everywhere in this
                // class.
                result = ResourceLookup.getIdentifier("color", "material_grey_850");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getRippleMaterialLight(){
        // ripple_material_light starts from 0 like its dark counterpart; the two getters differ
        // only in the name they resolve.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.ripple_material_light;
            } else {
                result = ResourceLookup.getIdentifier("color", "ripple_material_light");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getMaterialGrey900(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.material_grey_900;
            } else {
                result = ResourceLookup.getIdentifier("color", "material_grey_900");
            }
        } catch (Throwable e){

        }
        // For material_grey_900, the value returned here is never adjusted or validated before it
        // leaves the method.
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getSecondaryTextDefaultMaterialDark(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                // secondary_text_default_material_dark reads its compiled constant directly when
                // hasResources() is true, bypassing ResourceLookup.
                result = R.color.secondary_text_default_material_dark;
            } else {
                result = ResourceLookup.getIdentifier("color", "secondary_text_default_material_dark");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getNotificationActionColorFilter(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.notification_action_color_filter;
            } else {
                // notification_action_color_filter is looked up by name on the fallback path;
                // whatever int that call gives, including 0, is returned as is.
                result = ResourceLookup.getIdentifier("color", "notification_action_color_filter");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getSecondaryTextDefaultMaterialLight(){
        // secondary_text_default_material_light keeps its zero preset until one branch assigns a
        // value.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.secondary_text_default_material_light;
            } else {
                result = ResourceLookup.getIdentifier("color", "secondary_text_default_material_light");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAuxiliaryColorBlue1(){
        // auxiliaryColorBlue1 is the first of four numbered blue getters; each suffix is a
        // separate resource name, not a computed offset.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.auxiliaryColorBlue1;
            } else {
                result = ResourceLookup.getIdentifier("color", "auxiliaryColorBlue1");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getNotificationIconBgColor(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.notification_icon_bg_color;
            } else {
                // notification_icon_bg_color goes through the two-argument lookup; the result is
                // not cached, so the next call repeats the lookup.
                result = ResourceLookup.getIdentifier("color", "notification_icon_bg_color");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getSecondaryTextDisabledMaterialDark(){
        // secondary_text_disabled_material_dark follows the same rule: 0 before the try, replaced
        // only by a completed branch.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.secondary_text_disabled_material_dark;
            } else {
                result = ResourceLookup.getIdentifier("color", "secondary_text_disabled_material_dark");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAuxiliaryColorBlue2(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.auxiliaryColorBlue2;
            } else {
                // auxiliaryColorBlue2 keeps its camel-case spelling in the lookup string, matching
                // the R.color field it stands for.
                result = ResourceLookup.getIdentifier("color", "auxiliaryColorBlue2");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getChatInputViewHintColor(){
        int result = 0;
        try {
            // chat_input_view_hint_color takes the compiled branch when the holder reports
            // resources, so ResourceLookup is not touched for this request.
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.chat_input_view_hint_color;
            } else {
                result = ResourceLookup.getIdentifier("color", "chat_input_view_hint_color");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getSecondaryTextDisabledMaterialLight(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.secondary_text_disabled_material_light;
            } else {
                result = ResourceLookup.getIdentifier("color", "secondary_text_disabled_material_light");
            }
        } catch (Throwable e){

        }
        // For secondary_text_disabled_material_light, the caller gets either the resolved ID or 0;
        // the swallowed Throwable is not surfaced anywhere.
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAuxiliaryColorBlue3(){
        // auxiliaryColorBlue3 starts at 0; a throw anywhere inside the try returns that 0
        // unchanged.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.auxiliaryColorBlue3;
            } else {
                result = ResourceLookup.getIdentifier("color", "auxiliaryColorBlue3");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getChatInputViewTextColor(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.chat_input_view_text_color;
            } else {
                // chat_input_view_text_color is resolved by name only when compiled resources are
                // absent; the same string would have to be changed if the resource were renamed.
                result = ResourceLookup.getIdentifier("color", "chat_input_view_text_color");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getSwitchThumbDisabledMaterialDark(){
        int result = 0;
        try {
            // switch_thumb_disabled_material_dark depends only on the holder's boolean to pick its
            // branch; no argument to the method affects the choice.
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.switch_thumb_disabled_material_dark;
            } else {
                result = ResourceLookup.getIdentifier("color", "switch_thumb_disabled_material_dark");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAuxiliaryColorBlue4(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.auxiliaryColorBlue4;
            } else {
                result = ResourceLookup.getIdentifier("color", "auxiliaryColorBlue4");
            }
        } catch (Throwable e){

        }
        // auxiliaryColorBlue4 closes the blue set; its return, like the others, passes the branch
        // result or 0 to the caller.
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getColorAccent(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                // colorAccent is read from R.color when hasResources() is true; the camel-case
                // field name is used as it stands.
                result = R.color.colorAccent;
            } else {
                result = ResourceLookup.getIdentifier("color", "colorAccent");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getSwitchThumbDisabledMaterialLight(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.switch_thumb_disabled_material_light;
            } else {
                // switch_thumb_disabled_material_light reaches this lookup only on the false
                // branch; if ResourceLookup throws, the catch keeps the result at 0.
                result = ResourceLookup.getIdentifier("color", "switch_thumb_disabled_material_light");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAuxiliaryColorGray1(){
        // auxiliaryColorGray1 begins the gray set; each gray getter is independent and the numbers
        // in their names are not consecutive.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.auxiliaryColorGray1;
            } else {
                result = ResourceLookup.getIdentifier("color", "auxiliaryColorGray1");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getColorPrimary(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.colorPrimary;
            } else {
                // colorPrimary's fallback passes the exact camel-case name, so the result depends
                // on the lookup matching that spelling.
                result = ResourceLookup.getIdentifier("color", "colorPrimary");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getSwitchThumbMaterialDark(){
        int result = 0;
        try {
            // switch_thumb_material_dark follows the holder check on every call, so hasResources()
            // is called once per invocation of this getter.
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.switch_thumb_material_dark;
            } else {
                result = ResourceLookup.getIdentifier("color", "switch_thumb_material_dark");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAuxiliaryColorGray3(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.auxiliaryColorGray3;
            } else {
                result = ResourceLookup.getIdentifier("color", "auxiliaryColorGray3");
            }
        } catch (Throwable e){

        }
        // For auxiliaryColorGray3, 0 on return marks a failed resolution, because Android does not
        // assign 0 to a real resource.
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getColorPrimaryDark(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                // colorPrimaryDark takes the compiled constant while resources are reported;
                // otherwise it goes through the lookup by name below.
                result = R.color.colorPrimaryDark;
            } else {
                result = ResourceLookup.getIdentifier("color", "colorPrimaryDark");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getSwitchThumbMaterialLight(){
        // switch_thumb_material_light sets its zero default before the try, so the catch needs no
        // assignment of its own.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.switch_thumb_material_light;
            } else {
                result = ResourceLookup.getIdentifier("color", "switch_thumb_material_light");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAuxiliaryColorGray4(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.auxiliaryColorGray4;
            } else {
                // auxiliaryColorGray4 is resolved by this exact string when the compiled branch is
                // skipped.
                result = ResourceLookup.getIdentifier("color", "auxiliaryColorGray4");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getDimForegroundDisabledMaterialDark(){
        int result = 0;
        try {
            // dim_foreground_disabled_material_dark comes from R.color only when the holder says
            // compiled resources exist.
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.dim_foreground_disabled_material_dark;
            } else {
                result = ResourceLookup.getIdentifier("color", "dim_foreground_disabled_material_dark");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getSwitchThumbNormalMaterialDark(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.switch_thumb_normal_material_dark;
            } else {
                result = ResourceLookup.getIdentifier("color", "switch_thumb_normal_material_dark");
            }
        } catch (Throwable e){

        }
        // For switch_thumb_normal_material_dark, this single return serves the success path and
        // the caught-failure path alike.
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAuxiliaryColorGray5(){
        // auxiliaryColorGray5 uses the same zero default; callers cannot tell which branch ran
        // from the returned value alone.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.auxiliaryColorGray5;
            } else {
                result = ResourceLookup.getIdentifier("color", "auxiliaryColorGray5");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getDimForegroundDisabledMaterialLight(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.dim_foreground_disabled_material_light;
            } else {
                // dim_foreground_disabled_material_light is looked up under type color with its
                // full name when compiled resources are absent.
                result = ResourceLookup.getIdentifier("color", "dim_foreground_disabled_material_light");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getSwitchThumbNormalMaterialLight(){
        int result = 0;
        try {
            // switch_thumb_normal_material_light is chosen by the holder's current answer; nothing
            // here remembers an earlier result.
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.switch_thumb_normal_material_light;
            } else {
                result = ResourceLookup.getIdentifier("color", "switch_thumb_normal_material_light");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAuxiliaryColorGray6(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.auxiliaryColorGray6;
            } else {
                result = ResourceLookup.getIdentifier("color", "auxiliaryColorGray6");
            }
        } catch (Throwable e){

        }
        // auxiliaryColorGray6 returns the branch value or 0; there is no logging, so a failure
        // here is silent.
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getDimForegroundMaterialDark(){
        int result = 0;
        try {
            // dim_foreground_material_dark reads its compiled field when hasResources() is true;
            // that read alone cannot change the preset 0 into anything but the field's value.
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.dim_foreground_material_dark;
            } else {
                result = ResourceLookup.getIdentifier("color", "dim_foreground_material_dark");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getTextColorGray1(){
        // textColorGray1 begins the text gray set, alongside textColorGray6 and textColorGray7
        // earlier in the class; each method resolves only its own name.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.textColorGray1;
            } else {
                result = ResourceLookup.getIdentifier("color", "textColorGray1");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAuxiliaryColorGreen(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.auxiliaryColorGreen;
            } else {
                // auxiliaryColorGreen's lookup string is the camel-case name as written in
                // R.color; a difference in spelling would only show on the fallback path.
                result = ResourceLookup.getIdentifier("color", "auxiliaryColorGreen");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getDimForegroundMaterialLight(){
        int result = 0;
        try {
            // dim_foreground_material_light uses the compiled constant when available, with the
            // same zero fallback if anything in the try throws.
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.dim_foreground_material_light;
            } else {
                result = ResourceLookup.getIdentifier("color", "dim_foreground_material_light");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getTextColorGray2(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.textColorGray2;
            } else {
                // textColorGray2 is resolved by name on the else branch; its result is returned
                // without any range check.
                result = ResourceLookup.getIdentifier("color", "textColorGray2");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAuxiliaryColorRed(){
        // auxiliaryColorRed and auxiliaryColorRed1 are separate getters; this one starts at 0 like
        // every method in the class.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.auxiliaryColorRed;
            } else {
                result = ResourceLookup.getIdentifier("color", "auxiliaryColorRed");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getErrorColorMaterial(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.error_color_material;
            } else {
                // error_color_material falls back to the lookup by name when no compiled resources
                // are reported by the holder.
                result = ResourceLookup.getIdentifier("color", "error_color_material");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getTextColorGray3(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.textColorGray3;
            } else {
                result = ResourceLookup.getIdentifier("color", "textColorGray3");
            }
        } catch (Throwable e){

        }
        // For textColorGray3, a 0 here may follow either a caught Throwable or a zero result from
        // the lookup; both look the same to the caller.
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAuxiliaryColorRed1(){
        int result = 0;
        try {
            // auxiliaryColorRed1 takes the compiled branch while the holder says yes; the suffix
            // is part of the name, not an argument.
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.auxiliaryColorRed1;
            } else {
                result = ResourceLookup.getIdentifier("color", "auxiliaryColorRed1");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getForegroundMaterialDark(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.foreground_material_dark;
            } else {
                // foreground_material_dark is passed to ResourceLookup exactly as it appears in
                // the R.color field name.
                result = ResourceLookup.getIdentifier("color", "foreground_material_dark");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getTextColorGray4(){
        // textColorGray4 keeps the shared pattern: a zero preset, one branch chosen by the holder,
        // and a catch that leaves the preset in place.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.textColorGray4;
            } else {
                result = ResourceLookup.getIdentifier("color", "textColorGray4");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAuxiliaryColorWhite(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.auxiliaryColorWhite;
            } else {
                // auxiliaryColorWhite is looked up by name only on the fallback path; getWhite and
                // getTextColorWhite resolve different names.
                result = ResourceLookup.getIdentifier("color", "auxiliaryColorWhite");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getForegroundMaterialLight(){
        int result = 0;
        try {
            // foreground_material_light reads R.color directly while resources are reported, so no
            // string is built or compared on that path.
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.foreground_material_light;
            } else {
                result = ResourceLookup.getIdentifier("color", "foreground_material_light");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getTextColorGray5(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.textColorGray5;
            } else {
                result = ResourceLookup.getIdentifier("color", "textColorGray5");
            }
        } catch (Throwable e){

        }
        // textColorGray5's return hands back whichever branch completed, or 0 if none did.
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAuxiliaryColorWhite60(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.auxiliaryColorWhite60;
            } else {
                // auxiliaryColorWhite60 keeps the digits in its lookup string; they belong to the
                // name and are not turned into a number here.
                result = ResourceLookup.getIdentifier("color", "auxiliaryColorWhite60");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getGoodsDescTextColor(){
        // goods_desc_text_color begins the goods getters; like every getter here, it takes no
        // argument and depends only on the holder state.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.goods_desc_text_color;
            } else {
                result = ResourceLookup.getIdentifier("color", "goods_desc_text_color");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAbcBtnColoredBorderlessTextMaterial(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.abc_btn_colored_borderless_text_material;
            } else {
                // abc_btn_colored_borderless_text_material is resolved with its full name when
                // compiled resources are unavailable.
                result = ResourceLookup.getIdentifier("color", "abc_btn_colored_borderless_text_material");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getBackgroundFloatingMaterialDark(){
        int result = 0;
        try {
            // background_floating_material_dark takes the compiled constant when the holder
            // reports resources, and otherwise goes to the else branch.
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.background_floating_material_dark;
            } else {
                result = ResourceLookup.getIdentifier("color", "background_floating_material_dark");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getGoodsOriginalPriceTextColor(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.goods_original_price_text_color;
            } else {
                result = ResourceLookup.getIdentifier("color", "goods_original_price_text_color");
            }
        } catch (Throwable e){

        }
        // For goods_original_price_text_color, the returned value is never adjusted; a 0 means the
        // resolution did not succeed or the lookup itself gave 0.
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAbcBtnColoredTextMaterial(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.abc_btn_colored_text_material;
            } else {
                // abc_btn_colored_text_material differs from the borderless variant above only in
                // its name string; the logic is the same.
                result = ResourceLookup.getIdentifier("color", "abc_btn_colored_text_material");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getBackgroundFloatingMaterialLight(){
        // background_floating_material_light begins from 0 so that a throw from the holder check
        // still returns a defined value.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.background_floating_material_light;
            } else {
                result = ResourceLookup.getIdentifier("color", "background_floating_material_light");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getGoodsPriceTextColor(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.goods_price_text_color;
            } else {
                // goods_price_text_color is looked up by this exact name; the two goods price
                // getters resolve different resources.
                result = ResourceLookup.getIdentifier("color", "goods_price_text_color");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAbcColorHighlightMaterial(){
        int result = 0;
        try {
            // abc_color_highlight_material uses the R.color field whenever hasResources() is true
            // at the moment of the call.
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.abc_color_highlight_material;
            } else {
                result = ResourceLookup.getIdentifier("color", "abc_color_highlight_material");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getBackgroundMaterialDark(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.background_material_dark;
            } else {
                result = ResourceLookup.getIdentifier("color", "background_material_dark");
            }
        } catch (Throwable e){

        }
        // background_material_dark returns the chosen branch's result or the untouched 0; no
        // default color is substituted.
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getHighlightedTextMaterialDark(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.highlighted_text_material_dark;
            } else {
                // highlighted_text_material_dark's fallback goes through ResourceLookup with type
                // color; its result becomes the return value unchanged.
                result = ResourceLookup.getIdentifier("color", "highlighted_text_material_dark");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAbcHintForegroundMaterialDark(){
        // abc_hint_foreground_material_dark keeps the zero preset; a caller passing 0 on to the
        // platform would be asking for a resource that does not exist.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.abc_hint_foreground_material_dark;
            } else {
                result = ResourceLookup.getIdentifier("color", "abc_hint_foreground_material_dark");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getBackgroundMaterialLight(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                // background_material_light is read from the compiled class while resources exist,
                // skipping the lookup by name entirely.
                result = R.color.background_material_light;
            } else {
                result = ResourceLookup.getIdentifier("color", "background_material_light");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getHighlightedTextMaterialLight(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.highlighted_text_material_light;
            } else {
                result = ResourceLookup.getIdentifier("color", "highlighted_text_material_light");
            }
        } catch (Throwable e){

        }
        // For highlighted_text_material_light, the catch above is empty, so this return is the
        // only place a failure becomes visible, as 0.
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAbcHintForegroundMaterialLight(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.abc_hint_foreground_material_light;
            } else {
                // abc_hint_foreground_material_light is resolved by name only when the holder
                // reports no compiled resources.
                result = ResourceLookup.getIdentifier("color", "abc_hint_foreground_material_light");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getBrightForegroundDisabledMaterialDark(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                // bright_foreground_disabled_material_dark takes its constant from R.color under
                // the same holder check as every other getter.
                result = R.color.bright_foreground_disabled_material_dark;
            } else {
                result = ResourceLookup.getIdentifier("color", "bright_foreground_disabled_material_dark");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getInfoCollectionDeclareRichTextColor(){
        // info_collection_declare_rich_text_color begins the info_collection getters; each starts
        // at 0 and resolves one fixed name.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.info_collection_declare_rich_text_color;
            } else {
                result = ResourceLookup.getIdentifier("color", "info_collection_declare_rich_text_color");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAbcInputMethodNavigationGuard(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.abc_input_method_navigation_guard;
            } else {
                // abc_input_method_navigation_guard is looked up with this exact string when
                // compiled resources are unavailable; the string is fixed at build time.
                result = ResourceLookup.getIdentifier("color", "abc_input_method_navigation_guard");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getBrightForegroundDisabledMaterialLight(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                // bright_foreground_disabled_material_light reads the compiled field when
                // available, so its value there does not depend on ResourceLookup.
                result = R.color.bright_foreground_disabled_material_light;
            } else {
                result = ResourceLookup.getIdentifier("color", "bright_foreground_disabled_material_light");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getInfoCollectionDescTextColor(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.info_collection_desc_text_color;
            } else {
                result = ResourceLookup.getIdentifier("color", "info_collection_desc_text_color");
            }
        } catch (Throwable e){

        }
        // info_collection_desc_text_color returns the branch result or 0; callers get no exception
        // to distinguish the two.
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAbcPrimaryTextDisableOnlyMaterialDark(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.abc_primary_text_disable_only_material_dark;
            } else {
                // abc_primary_text_disable_only_material_dark falls back to the lookup by name;
                // both copies of this name must change together if the resource is renamed.
                result = ResourceLookup.getIdentifier("color", "abc_primary_text_disable_only_material_dark");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getBrightForegroundInverseMaterialDark(){
        // bright_foreground_inverse_material_dark starts from 0, which the catch leaves in place
        // if any step throws.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.bright_foreground_inverse_material_dark;
            } else {
                result = ResourceLookup.getIdentifier("color", "bright_foreground_inverse_material_dark");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getInfoCollectionEditHintColor(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.info_collection_edit_hint_color;
            } else {
                // info_collection_edit_hint_color is resolved at runtime only on the false branch
                // of the holder check.
                result = ResourceLookup.getIdentifier("color", "info_collection_edit_hint_color");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAbcPrimaryTextDisableOnlyMaterialLight(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                // abc_primary_text_disable_only_material_light uses R.color while the holder
                // reports resources; the check is repeated on each call.
                result = R.color.abc_primary_text_disable_only_material_light;
            } else {
                result = ResourceLookup.getIdentifier("color", "abc_primary_text_disable_only_material_light");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getBrightForegroundInverseMaterialLight(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.bright_foreground_inverse_material_light;
            } else {
                result = ResourceLookup.getIdentifier("color", "bright_foreground_inverse_material_light");
            }
        } catch (Throwable e){

        }
        // For bright_foreground_inverse_material_light, the same return covers success and
        // swallowed failure, giving the ID or 0.
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getInfoCollectionErrorColor(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.info_collection_error_color;
            } else {
                // info_collection_error_color is looked up under the color type with its full name
                // when compiled resources are missing.
                result = ResourceLookup.getIdentifier("color", "info_collection_error_color");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAbcPrimaryTextMaterialDark(){
        // abc_primary_text_material_dark keeps the zero preset until one branch completes its
        // assignment.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.abc_primary_text_material_dark;
            } else {
                result = ResourceLookup.getIdentifier("color", "abc_primary_text_material_dark");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getBrightForegroundMaterialDark(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.bright_foreground_material_dark;
            } else {
                // bright_foreground_material_dark goes through ResourceLookup on the fallback
                // path; whatever that call yields is returned unchanged.
                result = ResourceLookup.getIdentifier("color", "bright_foreground_material_dark");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getInfoCollectionSplitLineColor(){
        int result = 0;
        try {
            // info_collection_split_line_color reads its compiled constant when the holder says
            // resources are available.
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.info_collection_split_line_color;
            } else {
                result = ResourceLookup.getIdentifier("color", "info_collection_split_line_color");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAbcPrimaryTextMaterialLight(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.abc_primary_text_material_light;
            } else {
                result = ResourceLookup.getIdentifier("color", "abc_primary_text_material_light");
            }
        } catch (Throwable e){

        }
        // abc_primary_text_material_light's return passes the resolved ID or 0; nothing is cached
        // for the next call.
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getBrightForegroundMaterialLight(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.bright_foreground_material_light;
            } else {
                // bright_foreground_material_light is resolved by this exact name on the else
                // branch; a mismatch with the field name would only show on that path.
                result = ResourceLookup.getIdentifier("color", "bright_foreground_material_light");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getInfoCollectionTextColor(){
        // info_collection_text_color starts at 0 so that a throw from the holder or the lookup
        // still returns a defined int.
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.info_collection_text_color;
            } else {
                result = ResourceLookup.getIdentifier("color", "info_collection_text_color");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAbcSearchUrlText(){
        int result = 0;
        try {
            // abc_search_url_text uses the compiled field while resources exist; its normal,
            // pressed and selected variants each have their own getter.
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.abc_search_url_text;
            } else {
                result = ResourceLookup.getIdentifier("color", "abc_search_url_text");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getButtonMaterialDark(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.button_material_dark;
            } else {
                result = ResourceLookup.getIdentifier("color", "button_material_dark");
            }
        } catch (Throwable e){

        }
        // button_material_dark returns whatever the chosen branch assigned, or 0 when the try was
        // left by a Throwable.
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getInfoCollectionViewDisableColor(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.info_collection_view_disable_color;
            } else {
                // info_collection_view_disable_color is looked up by name only when hasResources()
                // reports no compiled resources.
                result = ResourceLookup.getIdentifier("color", "info_collection_view_disable_color");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAbcSearchUrlTextNormal(){
        // abc_search_url_text_normal keeps the shared zero default; the caller must handle 0 as
        // "no color".
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.abc_search_url_text_normal;
            } else {
                result = ResourceLookup.getIdentifier("color", "abc_search_url_text_normal");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getButtonMaterialLight(){
        int result = 0;
        try {
            // button_material_light takes the R.color constant when the holder reports resources;
            // otherwise the else line resolves it at runtime.
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.button_material_light;
            } else {
                result = ResourceLookup.getIdentifier("color", "button_material_light");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getLivChattingAcceptTextColor(){
        int result = 0;
        try {
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.liv_chatting_accept_text_color;
            } else {
                // liv_chatting_accept_text_color's fallback passes the full name under type color;
                // the result is returned as is.
                result = ResourceLookup.getIdentifier("color", "liv_chatting_accept_text_color");
            }
        } catch (Throwable e){

        }
        return result;
    }
    /**
     * [获取颜色资源的id]
     * @return 资源id，失败时为0
     */
    public static final int getAbcSearchUrlTextPressed(){
        int result = 0;
        try {
            // abc_search_url_text_pressed follows the same holder check as the other variants, so
            // in any one call all of them choose their branch the same way.
            if(LiveSdkHolder.INSTANCE.hasResources()){
                result = R.color.abc_search_url_text_pressed;
            } else {
                result = ResourceLookup.getIdentifier("color", "abc_search_url_text_pressed");
            }
        } catch (Throwable e){

        }
        // The last getter ends like every other: the branch result or the preset 0, with any
        // Throwable already swallowed above.
        return result;
    }
}
