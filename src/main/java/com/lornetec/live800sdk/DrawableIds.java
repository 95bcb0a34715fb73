/*
 * Maps each drawable this SDK uses to an Android resource id, through one static getter per
 * drawable. Every getter calls LiveSdkHolder.useBundledResources() on each call: on true it
 * returns the generated R.drawable field, otherwise it passes the type "drawable" and the same
 * name as a string to ResourceLookup.getResourceId. The class keeps no fields and caches nothing,
 * so getters can be called in any order, and a change of the flag shows up on the next call. Any
 * Throwable on either path is caught and turned into 0, which Android uses as the null resource
 * id.
 */
package com.lornetec.live800sdk;

import sdk.live.core.util.ResourceLookup;
import sdk.live.core.engine.config.LiveSdkHolder;

// Drawable ids: taken from R when the bundled resources are in use, otherwise looked up by name; 0 on failure.
public final class DrawableIds {
    public static final int getAbcIcMenuOverflowMaterial() {
        
        try {
            // Only one side of the ternary runs. With the flag true, the R field is returned and
            // the name lookup never happens; with it false, "abc_ic_menu_overflow_material" goes
            // to the lookup. Both sides must name the same resource for the two modes to agree.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_ic_menu_overflow_material : ResourceLookup.getResourceId("drawable", "abc_ic_menu_overflow_material");
            }
            catch(Throwable th ){
            // The catch takes Throwable, so Errors as well as Exceptions end here, including any
            // thrown by useBundledResources() itself. The caller gets 0 instead, and cannot tell
            // this 0 apart from a 0 returned by the lookup.
            return 0;
        } 
    }
    public static final int getAbcIcMenuPasteMtrlAmAlpha() {
         try {
             // The flag is read again on every call and nothing is cached. With it false, the
             // lookup receives "abc_ic_menu_paste_mtrl_am_alpha", the snake-case form of the
             // method name.
             return LiveSdkHolder.useBundledResources()?R.drawable.abc_ic_menu_paste_mtrl_am_alpha:ResourceLookup.getResourceId("drawable","abc_ic_menu_paste_mtrl_am_alpha");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getAbcIcMenuSelectallMtrlAlpha() {
         try {
             // "Selectall" is one word in the method name, and the resource name
             // "abc_ic_menu_selectall_mtrl_alpha" likewise has no underscore between select and
             // all.
             return LiveSdkHolder.useBundledResources()?R.drawable.abc_ic_menu_selectall_mtrl_alpha:ResourceLookup.getResourceId("drawable","abc_ic_menu_selectall_mtrl_alpha");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getAbcIcMenuShareMtrlAlpha() {
         try {
             // The compiler checks only the R field, not the string literal. Renaming this
             // drawable therefore needs "abc_ic_menu_share_mtrl_alpha" edited by hand as well.
             return LiveSdkHolder.useBundledResources()?R.drawable.abc_ic_menu_share_mtrl_alpha:ResourceLookup.getResourceId("drawable","abc_ic_menu_share_mtrl_alpha");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getAbcIcSearchApiMaterial() {
         try {
             // In bundled mode this returns R.drawable.abc_ic_search_api_material; otherwise it
             // returns whatever id the lookup yields for that name, or 0 if either path throws.
             return LiveSdkHolder.useBundledResources()?R.drawable.abc_ic_search_api_material:ResourceLookup.getResourceId("drawable","abc_ic_search_api_material");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getAbcIcStarBlack16dp() {
         try {
             // The size suffix stays in one segment: getAbcIcStarBlack16dp maps to
             // "abc_ic_star_black_16dp", not to a name split between 16 and dp.
             return LiveSdkHolder.useBundledResources()?R.drawable.abc_ic_star_black_16dp:ResourceLookup.getResourceId("drawable","abc_ic_star_black_16dp");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getAbcIcStarBlack36dp() {
         try {
             // As in the 16dp getter, digits and unit form one name segment, so the lookup gets
             // "abc_ic_star_black_36dp".
             return LiveSdkHolder.useBundledResources()?R.drawable.abc_ic_star_black_36dp:ResourceLookup.getResourceId("drawable","abc_ic_star_black_36dp");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getAbcIcStarBlack48dp() {
         try {
             // Third of the three star sizes; only the "48dp" segment differs from the two getters
             // above, and each size is resolved on its own.
             return LiveSdkHolder.useBundledResources()?R.drawable.abc_ic_star_black_48dp:ResourceLookup.getResourceId("drawable","abc_ic_star_black_48dp");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getAbcIcStarHalfBlack16dp() {
         try {
             // Each capital letter in the method name starts a new underscore-separated segment,
             // so getAbcIcStarHalfBlack16dp becomes "abc_ic_star_half_black_16dp".
             return LiveSdkHolder.useBundledResources()?R.drawable.abc_ic_star_half_black_16dp:ResourceLookup.getResourceId("drawable","abc_ic_star_half_black_16dp");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getAbcIcStarHalfBlack36dp() {
         try {
             // The half-star 36dp variant. Its R field and literal differ from the full-star 36dp
             // getter only by the extra "half" segment.
             return LiveSdkHolder.useBundledResources()?R.drawable.abc_ic_star_half_black_36dp:ResourceLookup.getResourceId("drawable","abc_ic_star_half_black_36dp");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getAbcIcStarHalfBlack48dp() {
         try {
             // With the flag false, the name "abc_ic_star_half_black_48dp" is looked up; with it
             // true, the field of that same name is read.
             return LiveSdkHolder.useBundledResources()?R.drawable.abc_ic_star_half_black_48dp:ResourceLookup.getResourceId("drawable","abc_ic_star_half_black_48dp");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getAbcIcVoiceSearchApiMaterial() {
         try {
             // A Throwable from either branch makes this getter return 0 for
             // "abc_ic_voice_search_api_material" rather than propagate.
             return LiveSdkHolder.useBundledResources()?R.drawable.abc_ic_voice_search_api_material:ResourceLookup.getResourceId("drawable","abc_ic_voice_search_api_material");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getAbcItemBackgroundHoloDark() {
         try {
             // The dark and light holo item backgrounds have separate getters. This one only ever
             // asks for the "_dark" name.
             return LiveSdkHolder.useBundledResources()?R.drawable.abc_item_background_holo_dark:ResourceLookup.getResourceId("drawable","abc_item_background_holo_dark");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getAbcItemBackgroundHoloLight() {
         try {
             // The light counterpart of the getter above. Both read the flag independently, so
             // they use different sources only if the flag changes between the two calls.
             return LiveSdkHolder.useBundledResources()?R.drawable.abc_item_background_holo_light:ResourceLookup.getResourceId("drawable","abc_item_background_holo_light");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getAbcListDividerMtrlAlpha() {
         try {
             // When the bundled resources are not in use, "abc_list_divider_mtrl_alpha" is
             // resolved by name, and the R field is not read.
             return LiveSdkHolder.useBundledResources()?R.drawable.abc_list_divider_mtrl_alpha:ResourceLookup.getResourceId("drawable","abc_list_divider_mtrl_alpha");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getAbcListFocusedHolo() {
         try {
             // The name "abc_list_focused_holo" has no dark or light suffix, unlike the pressed
             // getters that follow.
             return LiveSdkHolder.useBundledResources()?R.drawable.abc_list_focused_holo:ResourceLookup.getResourceId("drawable","abc_list_focused_holo");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getAbcListLongpressedHolo() {
         try {
             // "Longpressed" is a single capitalised word in the method name, matching
             // "longpressed" in the resource name with no underscore inside it.
             return LiveSdkHolder.useBundledResources()?R.drawable.abc_list_longpressed_holo:ResourceLookup.getResourceId("drawable","abc_list_longpressed_holo");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getAbcListPressedHoloDark() {
         try {
             // Pressed holo background, dark form; the light form is the next getter, with the
             // same two-branch choice.
             return LiveSdkHolder.useBundledResources()?R.drawable.abc_list_pressed_holo_dark:ResourceLookup.getResourceId("drawable","abc_list_pressed_holo_dark");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getAbcListPressedHoloLight() {
         try {
             // The literal "abc_list_pressed_holo_light" must stay identical to the R field name,
             // or the two modes resolve different resources.
             return LiveSdkHolder.useBundledResources()?R.drawable.abc_list_pressed_holo_light:ResourceLookup.getResourceId("drawable","abc_list_pressed_holo_light");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getAbcListSelectorBackgroundTransitionHoloDark() {
         try {
             // The longest name in this group. A typo in this literal would show up only in the
             // name-lookup mode, because bundled mode never reads the string.
             return LiveSdkHolder.useBundledResources()?R.drawable.abc_list_selector_background_transition_holo_dark:ResourceLookup.getResourceId("drawable","abc_list_selector_background_transition_holo_dark");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getAbcListSelectorBackgroundTransitionHoloLight() {
         try {
             // Light variant of the background transition selector, with the same branch choice
             // and the same 0 fallback as its dark twin.
             return LiveSdkHolder.useBundledResources()?R.drawable.abc_list_selector_background_transition_holo_light:ResourceLookup.getResourceId("drawable","abc_list_selector_background_transition_holo_light");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getAbcListSelectorDisabledHoloDark() {
         try {
             // The fixed type "drawable" is passed together with the name
             // "abc_list_selector_disabled_holo_dark"; only the name differs from getter to
             // getter.
             return LiveSdkHolder.useBundledResources()?R.drawable.abc_list_selector_disabled_holo_dark:ResourceLookup.getResourceId("drawable","abc_list_selector_disabled_holo_dark");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getAbcListSelectorDisabledHoloLight() {
         try {
             // The disabled selector, light form; the type argument stays "drawable" here as in
             // every other getter of this class.
             return LiveSdkHolder.useBundledResources()?R.drawable.abc_list_selector_disabled_holo_light:ResourceLookup.getResourceId("drawable","abc_list_selector_disabled_holo_light");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getAbcListSelectorHoloDark() {
         try {
             // In bundled mode the result is just the R field value: no lookup runs, and no string
             // is involved.
             return LiveSdkHolder.useBundledResources()?R.drawable.abc_list_selector_holo_dark:ResourceLookup.getResourceId("drawable","abc_list_selector_holo_dark");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getAbcListSelectorHoloLight() {
         try {
             // The returned id is not checked. Whatever value the lookup gives for
             // "abc_list_selector_holo_light", including 0, is passed through unchanged.
             return LiveSdkHolder.useBundledResources()?R.drawable.abc_list_selector_holo_light:ResourceLookup.getResourceId("drawable","abc_list_selector_holo_light");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getAbcMenuHardkeyPanelMtrlMult() {
         try {
             // "Mtrl" and "Mult" stay as written, so the resource name is
             // "abc_menu_hardkey_panel_mtrl_mult".
             return LiveSdkHolder.useBundledResources()?R.drawable.abc_menu_hardkey_panel_mtrl_mult:ResourceLookup.getResourceId("drawable","abc_menu_hardkey_panel_mtrl_mult");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getAbcTextfieldActivatedMtrlAlpha() {
         try {
             // Activated text field drawable; it pairs with the default one in the next getter
             // under the same naming pattern.
             return LiveSdkHolder.useBundledResources()?R.drawable.abc_textfield_activated_mtrl_alpha:ResourceLookup.getResourceId("drawable","abc_textfield_activated_mtrl_alpha");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getAbcTextfieldDefaultMtrlAlpha() {
         try {
             // "Textfield" is one segment, so the name is "abc_textfield_default_mtrl_alpha", with
             // no underscore inside textfield.
             return LiveSdkHolder.useBundledResources()?R.drawable.abc_textfield_default_mtrl_alpha:ResourceLookup.getResourceId("drawable","abc_textfield_default_mtrl_alpha");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getAbcTextfieldSearchActivatedMtrlAlpha() {
         try {
             // Compared with the plain text field getters, the name gains a "search" segment:
             // "abc_textfield_search_activated_mtrl_alpha".
             return LiveSdkHolder.useBundledResources()?R.drawable.abc_textfield_search_activated_mtrl_alpha:ResourceLookup.getResourceId("drawable","abc_textfield_search_activated_mtrl_alpha");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getAbcTextfieldSearchDefaultMtrlAlpha() {
         try {
             // Default state of the search text field. The non-bundled path looks it up as
             // "abc_textfield_search_default_mtrl_alpha".
             return LiveSdkHolder.useBundledResources()?R.drawable.abc_textfield_search_default_mtrl_alpha:ResourceLookup.getResourceId("drawable","abc_textfield_search_default_mtrl_alpha");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getAbcTextfieldSearchMaterial() {
         try {
             // Unlike its two neighbours, "abc_textfield_search_material" has no state segment and
             // no "mtrl_alpha" suffix.
             return LiveSdkHolder.useBundledResources()?R.drawable.abc_textfield_search_material:ResourceLookup.getResourceId("drawable","abc_textfield_search_material");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getAbcVectorTest() {
         try {
             // The id for "abc_vector_test" comes from whichever source the flag selects at the
             // moment of the call.
             return LiveSdkHolder.useBundledResources()?R.drawable.abc_vector_test:ResourceLookup.getResourceId("drawable","abc_vector_test");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivAnimation2() {
         try {
             // The trailing digit attaches straight to the word: getLivAnimation2 maps to
             // "liv_animation2", with no underscore before the 2.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_animation2:ResourceLookup.getResourceId("drawable","liv_animation2");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivBack() {
         try {
             // The "liv_" prefix is part of both the string literal and the R field name; neither
             // branch adds it.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_back:ResourceLookup.getResourceId("drawable","liv_back");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivBackIv() {
         try {
             // getLivBackIv reads "liv_back_iv", a different resource from "liv_back" in the
             // getter above, even though the method names share a prefix.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_back_iv:ResourceLookup.getResourceId("drawable","liv_back_iv");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivBgCollectionReqShape() {
         try {
             // The flag decides between R.drawable.liv_bg_collection_req_shape and a lookup of the
             // same name. A failure on either path gives 0.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_bg_collection_req_shape:ResourceLookup.getResourceId("drawable","liv_bg_collection_req_shape");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivBgFlowLayoutTextShape() {
         try {
             // Each capital in getLivBgFlowLayoutTextShape marks one underscore, which yields
             // "liv_bg_flow_layout_text_shape".
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_bg_flow_layout_text_shape:ResourceLookup.getResourceId("drawable","liv_bg_flow_layout_text_shape");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivBgItemGoodsLeftShape() {
         try {
             // A missing field and a throwing lookup both end in the catch below, so
             // "liv_bg_item_goods_left_shape" then yields 0.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_bg_item_goods_left_shape:ResourceLookup.getResourceId("drawable","liv_bg_item_goods_left_shape");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivBgItemQuestionSelectionNormalShape() {
         try {
             // This normal selection shape has no digit. Compare the next getter, whose name ends
             // in "shape1".
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_bg_item_question_selection_normal_shape:ResourceLookup.getResourceId("drawable","liv_bg_item_question_selection_normal_shape");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivBgItemQuestionSelectionNormalShape1() {
         try {
             // Here the 1 follows "shape" with no underscore, while getLivChatPopVoice1 further
             // down maps to "liv_chat_pop_voice_1". The method name alone does not show which form
             // applies, so check the literal.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_bg_item_question_selection_normal_shape1:ResourceLookup.getResourceId("drawable","liv_bg_item_question_selection_normal_shape1");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivBgItemQuestionSelectionSelectedShape() {
         try {
             // Selected-state counterpart of the normal selection shape; the literal ends in
             // "selected_shape" and carries no digit.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_bg_item_question_selection_selected_shape:ResourceLookup.getResourceId("drawable","liv_bg_item_question_selection_selected_shape");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivBgMsgListInfoCollectionMsg() {
         try {
             // "msg" appears as two separate segments in "liv_bg_msg_list_info_collection_msg", at
             // the second position and at the end.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_bg_msg_list_info_collection_msg:ResourceLookup.getResourceId("drawable","liv_bg_msg_list_info_collection_msg");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivBorderTime() {
         try {
             // This getter depends on no other getter; "liv_border_time" is resolved on its own
             // each time it is called.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_border_time:ResourceLookup.getResourceId("drawable","liv_border_time");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivBtnBgCollectionDisableShape() {
         try {
             // Disabled collection button background, "liv_btn_bg_collection_disable_shape"; the
             // enabled form is the next getter.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_btn_bg_collection_disable_shape:ResourceLookup.getResourceId("drawable","liv_btn_bg_collection_disable_shape");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivBtnBgCollectionEnableShape() {
         try {
             // Differs from the getter above only in "enable" versus "disable"; each is resolved
             // separately.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_btn_bg_collection_enable_shape:ResourceLookup.getResourceId("drawable","liv_btn_bg_collection_enable_shape");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivBtnBgCollectionSelector() {
         try {
             // "liv_btn_bg_collection_selector" is resolved by the same flag check as its two
             // shape neighbours.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_btn_bg_collection_selector:ResourceLookup.getResourceId("drawable","liv_btn_bg_collection_selector");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivBubbleColour() {
         try {
             // Base bubble colour drawable; the "_2" and "_new" variants follow, each with its own
             // getter.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_bubble_colour:ResourceLookup.getResourceId("drawable","liv_bubble_colour");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivBubbleColour2() {
         try {
             // getLivBubbleColour2 maps to "liv_bubble_colour_2". Here an underscore does separate
             // the digit, unlike in getLivAnimation2.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_bubble_colour_2:ResourceLookup.getResourceId("drawable","liv_bubble_colour_2");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivBubbleColourNew() {
         try {
             // Third colour bubble variant, "liv_bubble_colour_new", resolved separately from the
             // plain and "_2" forms.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_bubble_colour_new:ResourceLookup.getResourceId("drawable","liv_bubble_colour_new");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivBubbleReceive() {
         try {
             // "liv_bubble_receive"; its counterpart "liv_bubble_send" is resolved by the next
             // getter.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_bubble_receive:ResourceLookup.getResourceId("drawable","liv_bubble_receive");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivBubbleSend() {
         try {
             // The usual 0 on any Throwable applies; it does not fall back to the receive bubble
             // or to any other drawable.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_bubble_send:ResourceLookup.getResourceId("drawable","liv_bubble_send");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivBubbleWhite() {
         try {
             // The base white bubble, "liv_bubble_white", mirrors the colour bubble group above,
             // with plain, "_2" and "_new" forms.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_bubble_white:ResourceLookup.getResourceId("drawable","liv_bubble_white");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivBubbleWhite2() {
         try {
             // The digit again has an underscore before it: "liv_bubble_white_2".
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_bubble_white_2:ResourceLookup.getResourceId("drawable","liv_bubble_white_2");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivBubbleWhiteNew() {
         try {
             // Last of the three white bubble variants. A failure here leaves the other two
             // unaffected, since nothing is shared.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_bubble_white_new:ResourceLookup.getResourceId("drawable","liv_bubble_white_new");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivCbBgCollectionDeclareSelector() {
         try {
             // Declare checkbox selector. The checked and unchecked icon names that share
             // "cb_bg_collection_declare" have their own getters further down.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_cb_bg_collection_declare_selector:ResourceLookup.getResourceId("drawable","liv_cb_bg_collection_declare_selector");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivCbBgCollectionGenderSelector() {
         try {
             // Gender variant, "liv_cb_bg_collection_gender_selector", resolved the same way as
             // the declare selector.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_cb_bg_collection_gender_selector:ResourceLookup.getResourceId("drawable","liv_cb_bg_collection_gender_selector");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivChatHeadRobot() {
         try {
             // First of three chat head getters (robot, then service, then visitor), all with the
             // same structure.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_chat_head_robot:ResourceLookup.getResourceId("drawable","liv_chat_head_robot");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivChatHeadService() {
         try {
             // With the flag false, "liv_chat_head_service" is looked up; with it true, the R
             // field of that name is returned.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_chat_head_service:ResourceLookup.getResourceId("drawable","liv_chat_head_service");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivChatHeadVisitor() {
         try {
             // The visitor head is the last of the three; a missing resource yields 0 without
             // affecting the other two.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_chat_head_visitor:ResourceLookup.getResourceId("drawable","liv_chat_head_visitor");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivChatManualServiceIc() {
         try {
             // The "ic" segment comes last in "liv_chat_manual_service_ic", not first as in the
             // "liv_ic_" names further down.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_chat_manual_service_ic:ResourceLookup.getResourceId("drawable","liv_chat_manual_service_ic");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivChatPlayWhite() {
         try {
             // "liv_chat_play_white" is resolved on each call; holding on to the returned id is up
             // to the caller.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_chat_play_white:ResourceLookup.getResourceId("drawable","liv_chat_play_white");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivChatPopCancel() {
         try {
             // "liv_chat_pop_cancel"; the voice frames and the warning that follow share the
             // "liv_chat_pop_" prefix.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_chat_pop_cancel:ResourceLookup.getResourceId("drawable","liv_chat_pop_cancel");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivChatPopVoice1() {
         try {
             // getLivChatPopVoice1 maps to "liv_chat_pop_voice_1", with the digit set off by an
             // underscore.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_chat_pop_voice_1:ResourceLookup.getResourceId("drawable","liv_chat_pop_voice_1");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivChatPopVoice2() {
         try {
             // Second numbered frame, "liv_chat_pop_voice_2"; each frame has its own getter and
             // its own 0 fallback.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_chat_pop_voice_2:ResourceLookup.getResourceId("drawable","liv_chat_pop_voice_2");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivChatPopVoice3() {
         try {
             // Third frame, "liv_chat_pop_voice_3". If this one is missing it returns 0, and the
             // other two frames are unaffected.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_chat_pop_voice_3:ResourceLookup.getResourceId("drawable","liv_chat_pop_voice_3");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivChatPopWarning() {
         try {
             // "liv_chat_pop_warning", last of the pop group, is resolved like the rest.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_chat_pop_warning:ResourceLookup.getResourceId("drawable","liv_chat_pop_warning");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivChatResolved() {
         try {
             // First of four related names: resolved, resolved_no, unresolved and unresolved_no,
             // each a separate resource.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_chat_resolved:ResourceLookup.getResourceId("drawable","liv_chat_resolved");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivChatResolvedNo() {
         try {
             // Adds the "_no" suffix: "liv_chat_resolved_no" is a different name from
             // "liv_chat_resolved" above.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_chat_resolved_no:ResourceLookup.getResourceId("drawable","liv_chat_resolved_no");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivChatUnresolved() {
         try {
             // "liv_chat_unresolved" carries the "un" prefix inside the word, not as a separate
             // segment.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_chat_unresolved:ResourceLookup.getResourceId("drawable","liv_chat_unresolved");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivChatUnresolvedNo() {
         try {
             // Last of the four, "liv_chat_unresolved_no", combining the "un" prefix with the
             // "_no" suffix.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_chat_unresolved_no:ResourceLookup.getResourceId("drawable","liv_chat_unresolved_no");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivChatVoicePlay() {
         try {
             // "liv_chat_voice_play" is resolved anew on every call; the result is never stored in
             // this class.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_chat_voice_play:ResourceLookup.getResourceId("drawable","liv_chat_voice_play");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivChatVoiceSuspend() {
         try {
             // "liv_chat_voice_suspend"; the next getter adds a "_b" segment to the same name.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_chat_voice_suspend:ResourceLookup.getResourceId("drawable","liv_chat_voice_suspend");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivChatVoiceSuspendB() {
         try {
             // The single capital B in the method name becomes its own segment:
             // "liv_chat_voice_suspend_b".
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_chat_voice_suspend_b:ResourceLookup.getResourceId("drawable","liv_chat_voice_suspend_b");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivCloseIv() {
         try {
             // "liv_close_iv" is a different resource from "liv_icon_close", returned by a getter
             // further down.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_close_iv:ResourceLookup.getResourceId("drawable","liv_close_iv");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivDialogProgressRadius() {
         try {
             // The progress variant, "liv_dialog_progress_radius", is a separate resource from
             // "liv_dialog_radius" in the next getter.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_dialog_progress_radius:ResourceLookup.getResourceId("drawable","liv_dialog_progress_radius");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivDialogRadius() {
         try {
             // Plain "liv_dialog_radius"; it is resolved separately from the progress variant
             // above.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_dialog_radius:ResourceLookup.getResourceId("drawable","liv_dialog_radius");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivDrawableLinkSynchronization() {
         try {
             // "liv_drawable_link_synchronization"; the white form is resolved by the next getter.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_drawable_link_synchronization:ResourceLookup.getResourceId("drawable","liv_drawable_link_synchronization");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivDrawableLinkSynchronizationWhite() {
         try {
             // Adds "_white" to the name above. The two are separate resources, and each is looked
             // up on its own.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_drawable_link_synchronization_white:ResourceLookup.getResourceId("drawable","liv_drawable_link_synchronization_white");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivEmoticonStyle() {
         try {
             // With the flag false, "liv_emoticon_style" goes to the lookup with type "drawable".
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_emoticon_style:ResourceLookup.getResourceId("drawable","liv_emoticon_style");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivError() {
         try {
             // For "liv_error", as elsewhere, a thrown failure and a failed lookup both reach the
             // caller only as an int.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_error:ResourceLookup.getResourceId("drawable","liv_error");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivFunctionPhotograph() {
         try {
             // "liv_function_photograph"; its picture and video siblings follow with the same
             // structure.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_function_photograph:ResourceLookup.getResourceId("drawable","liv_function_photograph");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivFunctionPicture() {
         try {
             // "liv_function_picture" is resolved independently of the photograph and video
             // getters.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_function_picture:ResourceLookup.getResourceId("drawable","liv_function_picture");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivFunctionVideo() {
         try {
             // "liv_function_video"; a Throwable here yields 0 rather than an exception at the
             // caller.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_function_video:ResourceLookup.getResourceId("drawable","liv_function_video");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivIcCbBgCollectionDeclareChecked() {
         try {
             // Checked declare checkbox icon. The following three getters cover checked-disabled,
             // unchecked and unchecked-disabled.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_ic_cb_bg_collection_declare_checked:ResourceLookup.getResourceId("drawable","liv_ic_cb_bg_collection_declare_checked");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivIcCbBgCollectionDeclareCheckedDisable() {
         try {
             // The name ends in "checked_disable": "disable" comes after the state, not before it.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_ic_cb_bg_collection_declare_checked_disable:ResourceLookup.getResourceId("drawable","liv_ic_cb_bg_collection_declare_checked_disable");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivIcCbBgCollectionDeclareUnchecked() {
         try {
             // "liv_ic_cb_bg_collection_declare_unchecked"; "unchecked" is one segment.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_ic_cb_bg_collection_declare_unchecked:ResourceLookup.getResourceId("drawable","liv_ic_cb_bg_collection_declare_unchecked");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivIcCbBgCollectionDeclareUncheckedDisable() {
         try {
             // Fourth of the declare icons, "liv_ic_cb_bg_collection_declare_unchecked_disable".
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_ic_cb_bg_collection_declare_unchecked_disable:ResourceLookup.getResourceId("drawable","liv_ic_cb_bg_collection_declare_unchecked_disable");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivIcProgressLoadingButton() {
         try {
             // "liv_ic_progress_loading_button" is resolved by the same two-branch rule as every
             // other getter here.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_ic_progress_loading_button:ResourceLookup.getResourceId("drawable","liv_ic_progress_loading_button");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivIcRbBgCollectionChecked() {
         try {
             // "liv_ic_rb_bg_collection_checked"; the four "rb" names that start here follow the
             // same layout as the four "cb" declare icons above.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_ic_rb_bg_collection_checked:ResourceLookup.getResourceId("drawable","liv_ic_rb_bg_collection_checked");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivIcRbBgCollectionCheckedDisable() {
         try {
             // "liv_ic_rb_bg_collection_checked_disable", with "disable" after the state as in the
             // cb group.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_ic_rb_bg_collection_checked_disable:ResourceLookup.getResourceId("drawable","liv_ic_rb_bg_collection_checked_disable");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivIcRbBgCollectionUnchecked() {
         try {
             // "liv_ic_rb_bg_collection_unchecked", the third of the four rb names.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_ic_rb_bg_collection_unchecked:ResourceLookup.getResourceId("drawable","liv_ic_rb_bg_collection_unchecked");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivIcRbBgCollectionUncheckedDisable() {
         try {
             // The fourth rb name, "liv_ic_rb_bg_collection_unchecked_disable".
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_ic_rb_bg_collection_unchecked_disable:ResourceLookup.getResourceId("drawable","liv_ic_rb_bg_collection_unchecked_disable");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivIcVideoErrorToast() {
         try {
             // "liv_ic_video_error_toast" is a different drawable from
             // "liv_shape_video_error_toast" further down.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_ic_video_error_toast:ResourceLookup.getResourceId("drawable","liv_ic_video_error_toast");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivIconCheck() {
         try {
             // getLivIconCheck uses the segment "icon", not "ic", so the name is "liv_icon_check".
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_icon_check:ResourceLookup.getResourceId("drawable","liv_icon_check");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivIconClose() {
         try {
             // "liv_icon_close" is not the same name as "liv_close_iv" above.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_icon_close:ResourceLookup.getResourceId("drawable","liv_icon_close");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivIconUncheck() {
         try {
             // The name is "liv_icon_uncheck", with no "ed"; a different getter reads
             // "liv_unchecked".
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_icon_uncheck:ResourceLookup.getResourceId("drawable","liv_icon_uncheck");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivInfoCollectionQuestionSpinnerIcon() {
         try {
             // "liv_info_collection_question_spinner_icon"; the selector of the same prefix
             // follows.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_info_collection_question_spinner_icon:ResourceLookup.getResourceId("drawable","liv_info_collection_question_spinner_icon");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivInfoCollectionQuestionSpinnerSelector() {
         try {
             // "liv_info_collection_question_spinner_selector" is resolved apart from the icon
             // above.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_info_collection_question_spinner_selector:ResourceLookup.getResourceId("drawable","liv_info_collection_question_spinner_selector");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivMediaSendBottonRadiusBc() {
         try {
             // The literal spells "botton" exactly as the R field does. Changing one without the
             // other would make the bundled and name-lookup modes resolve different names.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_media_send_botton_radius_bc:ResourceLookup.getResourceId("drawable","liv_media_send_botton_radius_bc");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivMoreStyle() {
         try {
             // "liv_more_style" is resolved from R or by name, depending on the flag at call time.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_more_style:ResourceLookup.getResourceId("drawable","liv_more_style");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivNavLinkClose() {
         try {
             // "liv_nav_link_close"; the "link" segment also appears in the link synchronization
             // drawables above.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_nav_link_close:ResourceLookup.getResourceId("drawable","liv_nav_link_close");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivNavService() {
         try {
             // "liv_nav_service" is resolved on each call; nothing is remembered between calls.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_nav_service:ResourceLookup.getResourceId("drawable","liv_nav_service");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivNewMessageRedButton() {
         try {
             // With the flag false, "liv_new_message_red_button" is passed to the lookup.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_new_message_red_button:ResourceLookup.getResourceId("drawable","liv_new_message_red_button");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivPanelButExpressionN() {
         try {
             // The single capital N in the method name maps to the segment "n":
             // "liv_panel_but_expression_n".
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_panel_but_expression_n:ResourceLookup.getResourceId("drawable","liv_panel_but_expression_n");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivPanelButExpressionUn() {
         try {
             // "Un" maps to "un": "liv_panel_but_expression_un" is a separate resource from the
             // "_n" one.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_panel_but_expression_un:ResourceLookup.getResourceId("drawable","liv_panel_but_expression_un");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivPanelButKeyboard() {
         try {
             // "liv_panel_but_keyboard" has no n/un pair, unlike the expression and voice buttons
             // around it.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_panel_but_keyboard:ResourceLookup.getResourceId("drawable","liv_panel_but_keyboard");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivPanelButVoiceN() {
         try {
             // "liv_panel_but_voice_n", the voice counterpart of the expression "_n" getter.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_panel_but_voice_n:ResourceLookup.getResourceId("drawable","liv_panel_but_voice_n");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivPanelButVoiceUn() {
         try {
             // "liv_panel_but_voice_un" completes the voice pair.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_panel_but_voice_un:ResourceLookup.getResourceId("drawable","liv_panel_but_voice_un");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivPause() {
         try {
             // "liv_pause" is resolved independently of "liv_play" and "liv_playback" below.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_pause:ResourceLookup.getResourceId("drawable","liv_pause");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivPictureSelectorSendBtnBg() {
         try {
             // "liv_picture_selector_send_btn_bg"; "btn" and "bg" stay abbreviated in both the
             // field and the literal.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_picture_selector_send_btn_bg:ResourceLookup.getResourceId("drawable","liv_picture_selector_send_btn_bg");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivPictureSelectorToastLayoutBg() {
         try {
             // "liv_picture_selector_toast_layout_bg"; the 0 fallback applies as elsewhere.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_picture_selector_toast_layout_bg:ResourceLookup.getResourceId("drawable","liv_picture_selector_toast_layout_bg");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivPlay() {
         try {
             // "liv_play" is not the same name as "liv_playback" in the next getter.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_play:ResourceLookup.getResourceId("drawable","liv_play");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivPlayback() {
         try {
             // "liv_playback" is a separate resource, even though its name begins with "liv_play".
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_playback:ResourceLookup.getResourceId("drawable","liv_playback");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivProgressbar() {
         try {
             // "Progressbar" is one segment, so the name is "liv_progressbar" with no underscore
             // inside.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_progressbar:ResourceLookup.getResourceId("drawable","liv_progressbar");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivPublicLoadingIc() {
         try {
             // "liv_public_loading_ic", with "ic" as the last segment.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_public_loading_ic:ResourceLookup.getResourceId("drawable","liv_public_loading_ic");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivQuestionSelectionOk() {
         try {
             // With the flag false, "liv_question_selection_ok" is passed to the lookup.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_question_selection_ok:ResourceLookup.getResourceId("drawable","liv_question_selection_ok");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivRedDot() {
         try {
             // "liv_red_dot" is resolved each time; there is no cache to clear.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_red_dot:ResourceLookup.getResourceId("drawable","liv_red_dot");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivSelected() {
         try {
             // "liv_selected" is a one-word name after the prefix.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_selected:ResourceLookup.getResourceId("drawable","liv_selected");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivSelectorViewPagerIndicator() {
         try {
             // "liv_selector_view_pager_indicator"; "View" and "Pager" are separate segments.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_selector_view_pager_indicator:ResourceLookup.getResourceId("drawable","liv_selector_view_pager_indicator");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivServices1() {
         try {
             // getLivServices1 maps to "liv_services_1". Numbers 1 to 5 each have a getter,
             // followed by five "static" ones.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_services_1:ResourceLookup.getResourceId("drawable","liv_services_1");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivServices2() {
         try {
             // "liv_services_2"; each number is resolved on its own and may return 0 on its own.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_services_2:ResourceLookup.getResourceId("drawable","liv_services_2");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivServices3() {
         try {
             // "liv_services_3", the middle of the five numbered names.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_services_3:ResourceLookup.getResourceId("drawable","liv_services_3");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivServices4() {
         try {
             // "liv_services_4"; the digit again follows an underscore.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_services_4:ResourceLookup.getResourceId("drawable","liv_services_4");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivServices5() {
         try {
             // "liv_services_5" is the last of the plain numbered series.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_services_5:ResourceLookup.getResourceId("drawable","liv_services_5");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivServicesStatic1() {
         try {
             // In the static series the number sits after "static": "liv_services_static_1".
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_services_static_1:ResourceLookup.getResourceId("drawable","liv_services_static_1");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivServicesStatic2() {
         try {
             // "liv_services_static_2"; the static names are separate resources from the plain
             // ones with the same number.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_services_static_2:ResourceLookup.getResourceId("drawable","liv_services_static_2");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivServicesStatic3() {
         try {
             // "liv_services_static_3" is resolved the same way as the others.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_services_static_3:ResourceLookup.getResourceId("drawable","liv_services_static_3");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivServicesStatic4() {
         try {
             // "liv_services_static_4", with the same 0 fallback.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_services_static_4:ResourceLookup.getResourceId("drawable","liv_services_static_4");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivServicesStatic5() {
         try {
             // Last of the static series, "liv_services_static_5".
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_services_static_5:ResourceLookup.getResourceId("drawable","liv_services_static_5");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivShapeCornersButton() {
         try {
             // "liv_shape_corners_button"; the evaluate, input and voice info variants follow.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_shape_corners_button:ResourceLookup.getResourceId("drawable","liv_shape_corners_button");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivShapeCornersEvaluateButton() {
         try {
             // "liv_shape_corners_evaluate_button" adds an "evaluate" segment to the name above.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_shape_corners_evaluate_button:ResourceLookup.getResourceId("drawable","liv_shape_corners_evaluate_button");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivShapeCornersEvaluateWhiteBackground() {
         try {
             // "liv_shape_corners_evaluate_white_background"; its numbered variant is the next
             // getter.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_shape_corners_evaluate_white_background:ResourceLookup.getResourceId("drawable","liv_shape_corners_evaluate_white_background");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivShapeCornersEvaluateWhiteBackground1() {
         try {
             // The digit follows with no underscore:
             // "liv_shape_corners_evaluate_white_background1".
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_shape_corners_evaluate_white_background1:ResourceLookup.getResourceId("drawable","liv_shape_corners_evaluate_white_background1");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivShapeCornersInputButton() {
         try {
             // "liv_shape_corners_input_button" is resolved apart from the plain corners button.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_shape_corners_input_button:ResourceLookup.getResourceId("drawable","liv_shape_corners_input_button");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivShapeCornersVoiceInfo() {
         try {
             // "liv_shape_corners_voice_info", last of the corners group.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_shape_corners_voice_info:ResourceLookup.getResourceId("drawable","liv_shape_corners_voice_info");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivShapeNetworkErrorToast() {
         try {
             // "liv_shape_network_error_toast"; its video counterpart follows.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_shape_network_error_toast:ResourceLookup.getResourceId("drawable","liv_shape_network_error_toast");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivShapeVideoErrorToast() {
         try {
             // "liv_shape_video_error_toast" is a different drawable from
             // "liv_ic_video_error_toast".
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_shape_video_error_toast:ResourceLookup.getResourceId("drawable","liv_shape_video_error_toast");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivUnchecked() {
         try {
             // "liv_unchecked" has the "ed" ending that "liv_icon_uncheck" lacks; the two names
             // must not be swapped.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_unchecked:ResourceLookup.getResourceId("drawable","liv_unchecked");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivVideoLoadingIcon() {
         try {
             // "liv_video_loading_icon" uses "icon", not "ic", as its last segment.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_video_loading_icon:ResourceLookup.getResourceId("drawable","liv_video_loading_icon");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivVideoPreviewBroken() {
         try {
             // "liv_video_preview_broken"; the placeholder sibling follows.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_video_preview_broken:ResourceLookup.getResourceId("drawable","liv_video_preview_broken");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivVideoPreviewPlaceholder() {
         try {
             // "liv_video_preview_placeholder" is resolved independently of the broken preview.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_video_preview_placeholder:ResourceLookup.getResourceId("drawable","liv_video_preview_placeholder");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivVideoRecordOkIc() {
         try {
             // "liv_video_record_ok_ic", with "ic" placed last.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_video_record_ok_ic:ResourceLookup.getResourceId("drawable","liv_video_record_ok_ic");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivVideoReloadBtn() {
         try {
             // With the flag false, "liv_video_reload_btn" is passed to the lookup.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_video_reload_btn:ResourceLookup.getResourceId("drawable","liv_video_reload_btn");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivVoiceRemindCancelBg() {
         try {
             // "liv_voice_remind_cancel_bg"; the layout background follows.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_voice_remind_cancel_bg:ResourceLookup.getResourceId("drawable","liv_voice_remind_cancel_bg");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivVoiceRemindLayoutBg() {
         try {
             // "liv_voice_remind_layout_bg" is resolved separately from the cancel background.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_voice_remind_layout_bg:ResourceLookup.getResourceId("drawable","liv_voice_remind_layout_bg");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLivWhileToMan() {
         try {
             // The name reads "liv_while_to_man" in both the field and the literal; they must stay
             // identical.
             return LiveSdkHolder.useBundledResources()?R.drawable.liv_while_to_man:ResourceLookup.getResourceId("drawable","liv_while_to_man");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLiveMediaIconEnd() {
         try {
             // The prefix changes here to "live_". The literal differs from the "liv_" names by
             // one letter, and a mix-up would show up only when the name lookup is used.
             return LiveSdkHolder.useBundledResources()?R.drawable.live_media_icon_end:ResourceLookup.getResourceId("drawable","live_media_icon_end");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLiveMediaIconVideo() {
         try {
             // "live_media_icon_video"; the back and close variants extend this name.
             return LiveSdkHolder.useBundledResources()?R.drawable.live_media_icon_video:ResourceLookup.getResourceId("drawable","live_media_icon_video");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLiveMediaIconVideoBack() {
         try {
             // "live_media_icon_video_back" adds a "_back" segment.
             return LiveSdkHolder.useBundledResources()?R.drawable.live_media_icon_video_back:ResourceLookup.getResourceId("drawable","live_media_icon_video_back");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getLiveMediaIconVideoClose()  {
         try {
             // "live_media_icon_video_close" adds "_close"; its method signature has an extra
             // space, which has no effect on behaviour.
             return LiveSdkHolder.useBundledResources()?R.drawable.live_media_icon_video_close:ResourceLookup.getResourceId("drawable","live_media_icon_video_close");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getNotificationActionBackground() {
         try {
             // The notification drawables begin here. Their names, starting with
             // "notification_action_background", carry no SDK prefix.
             return LiveSdkHolder.useBundledResources()?R.drawable.notification_action_background:ResourceLookup.getResourceId("drawable","notification_action_background");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getNotificationBg() {
         try {
             // Base name "notification_bg"; the low, normal and pressed forms follow.
             return LiveSdkHolder.useBundledResources()?R.drawable.notification_bg:ResourceLookup.getResourceId("drawable","notification_bg");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getNotificationBgLow() {
         try {
             // "notification_bg_low" is a separate resource from the plain "notification_bg".
             return LiveSdkHolder.useBundledResources()?R.drawable.notification_bg_low:ResourceLookup.getResourceId("drawable","notification_bg_low");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getNotificationBgLowNormal() {
         try {
             // "notification_bg_low_normal" adds a state after "low".
             return LiveSdkHolder.useBundledResources()?R.drawable.notification_bg_low_normal:ResourceLookup.getResourceId("drawable","notification_bg_low_normal");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getNotificationBgLowPressed() {
         try {
             // "notification_bg_low_pressed", the pressed state of the low form.
             return LiveSdkHolder.useBundledResources()?R.drawable.notification_bg_low_pressed:ResourceLookup.getResourceId("drawable","notification_bg_low_pressed");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getNotificationBgNormal() {
         try {
             // "notification_bg_normal", without the "low" segment.
             return LiveSdkHolder.useBundledResources()?R.drawable.notification_bg_normal:ResourceLookup.getResourceId("drawable","notification_bg_normal");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getNotificationBgNormalPressed() {
         try {
             // "notification_bg_normal_pressed" combines the normal form with the pressed state.
             return LiveSdkHolder.useBundledResources()?R.drawable.notification_bg_normal_pressed:ResourceLookup.getResourceId("drawable","notification_bg_normal_pressed");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getNotificationIconBackground() {
         try {
             // "notification_icon_background" spells out "background" in full, unlike the "bg"
             // names around it.
             return LiveSdkHolder.useBundledResources()?R.drawable.notification_icon_background:ResourceLookup.getResourceId("drawable","notification_icon_background");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getNotificationTemplateIconBg() {
         try {
             // "notification_template_icon_bg"; the low variant follows.
             return LiveSdkHolder.useBundledResources()?R.drawable.notification_template_icon_bg:ResourceLookup.getResourceId("drawable","notification_template_icon_bg");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getNotificationTemplateIconLowBg() {
         try {
             // "notification_template_icon_low_bg" places "low" before "bg".
             return LiveSdkHolder.useBundledResources()?R.drawable.notification_template_icon_low_bg:ResourceLookup.getResourceId("drawable","notification_template_icon_low_bg");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getNotificationTileBg() {
         try {
             // "notification_tile_bg" is resolved like every other notification getter.
             return LiveSdkHolder.useBundledResources()?R.drawable.notification_tile_bg:ResourceLookup.getResourceId("drawable","notification_tile_bg");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getNotifyPanelNotificationIconBg() {
         try {
             // The name starts with "notify", not "notification":
             // "notify_panel_notification_icon_bg".
             return LiveSdkHolder.useBundledResources()?R.drawable.notify_panel_notification_icon_bg:ResourceLookup.getResourceId("drawable","notify_panel_notification_icon_bg");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getTooltipFrameDark() {
         try {
             // "tooltip_frame_dark"; the light variant is the last getter in this layout.
             return LiveSdkHolder.useBundledResources()?R.drawable.tooltip_frame_dark:ResourceLookup.getResourceId("drawable","tooltip_frame_dark");
             }
               catch(Throwable th){
             return 0;
         }
    }
    public static final int getTooltipFrameLight() {
         try {
             // "tooltip_frame_light" is resolved independently of the dark frame.
             return LiveSdkHolder.useBundledResources()?R.drawable.tooltip_frame_light:ResourceLookup.getResourceId("drawable","tooltip_frame_light");
             }
               catch(Throwable th){
             return 0;
         }
    }

    public static final int getAbcAbSharePackMtrlAlpha() {
        try {
            // From here on the same choice is written in a different layout. The behaviour,
            // including the 0 from the catch, is unchanged; with the flag false,
            // "abc_ab_share_pack_mtrl_alpha" is looked up.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_ab_share_pack_mtrl_alpha : ResourceLookup.getResourceId("drawable", "abc_ab_share_pack_mtrl_alpha");
        } catch (Throwable th) {
            // As above, any Throwable, Error or Exception, becomes 0, so no failure reaches the
            // caller.
            return 0;
        }
    }

    public static final int getAbcActionBarItemBackgroundMaterial() {
        try {
            // "abc_action_bar_item_background_material"; "ActionBar" in the method name is split
            // into two segments.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_action_bar_item_background_material : ResourceLookup.getResourceId("drawable", "abc_action_bar_item_background_material");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcBtnBorderlessMaterial() {
        try {
            // "abc_btn_borderless_material"; "Borderless" is one segment.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_btn_borderless_material : ResourceLookup.getResourceId("drawable", "abc_btn_borderless_material");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcBtnCheckMaterial() {
        try {
            // "abc_btn_check_material"; the numbered check frames follow.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_btn_check_material : ResourceLookup.getResourceId("drawable", "abc_btn_check_material");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcBtnCheckToOnMtrl000() {
        try {
            // Digits keep their leading zeros: getAbcBtnCheckToOnMtrl000 maps to
            // "abc_btn_check_to_on_mtrl_000", and as a string "000" is not the same as "0".
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_btn_check_to_on_mtrl_000 : ResourceLookup.getResourceId("drawable", "abc_btn_check_to_on_mtrl_000");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcBtnCheckToOnMtrl015() {
        try {
            // Frame "015" keeps its leading zero: the name is "abc_btn_check_to_on_mtrl_015".
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_btn_check_to_on_mtrl_015 : ResourceLookup.getResourceId("drawable", "abc_btn_check_to_on_mtrl_015");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcBtnColoredMaterial() {
        try {
            // "abc_btn_colored_material", resolved by the same two-branch rule.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_btn_colored_material : ResourceLookup.getResourceId("drawable", "abc_btn_colored_material");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcBtnDefaultMtrlShape() {
        try {
            // "abc_btn_default_mtrl_shape" ends in "shape", not "alpha".
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_btn_default_mtrl_shape : ResourceLookup.getResourceId("drawable", "abc_btn_default_mtrl_shape");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcBtnRadioMaterial() {
        try {
            // "abc_btn_radio_material"; the radio frames follow the check frames' pattern.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_btn_radio_material : ResourceLookup.getResourceId("drawable", "abc_btn_radio_material");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcBtnRadioToOnMtrl000() {
        try {
            // Frame "000" of the radio set: "abc_btn_radio_to_on_mtrl_000".
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_btn_radio_to_on_mtrl_000 : ResourceLookup.getResourceId("drawable", "abc_btn_radio_to_on_mtrl_000");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcBtnRadioToOnMtrl015() {
        try {
            // Frame "015" of the radio set, with its leading zero kept in the literal.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_btn_radio_to_on_mtrl_015 : ResourceLookup.getResourceId("drawable", "abc_btn_radio_to_on_mtrl_015");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcBtnSwitchToOnMtrl00001() {
        try {
            // The switch frames use five digits. "00001" stays as written, so the name is
            // "abc_btn_switch_to_on_mtrl_00001".
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_btn_switch_to_on_mtrl_00001 : ResourceLookup.getResourceId("drawable", "abc_btn_switch_to_on_mtrl_00001");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcBtnSwitchToOnMtrl00012() {
        try {
            // The five-digit frame "00012" maps to "abc_btn_switch_to_on_mtrl_00012".
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_btn_switch_to_on_mtrl_00012 : ResourceLookup.getResourceId("drawable", "abc_btn_switch_to_on_mtrl_00012");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcCabBackgroundInternalBg() {
        try {
            // "abc_cab_background_internal_bg"; "cab" is kept as written.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_cab_background_internal_bg : ResourceLookup.getResourceId("drawable", "abc_cab_background_internal_bg");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcCabBackgroundTopMaterial() {
        try {
            // "abc_cab_background_top_material"; the "mtrl_alpha" form follows as a separate
            // resource.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_cab_background_top_material : ResourceLookup.getResourceId("drawable", "abc_cab_background_top_material");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcCabBackgroundTopMtrlAlpha() {
        try {
            // "abc_cab_background_top_mtrl_alpha" differs from the getter above only in its last
            // segments.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_cab_background_top_mtrl_alpha : ResourceLookup.getResourceId("drawable", "abc_cab_background_top_mtrl_alpha");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcControlBackgroundMaterial() {
        try {
            // "abc_control_background_material" is resolved afresh on every call.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_control_background_material : ResourceLookup.getResourceId("drawable", "abc_control_background_material");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcDialogMaterialBackground() {
        try {
            // "abc_dialog_material_background" puts "material" before "background", the reverse of
            // many names here.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_dialog_material_background : ResourceLookup.getResourceId("drawable", "abc_dialog_material_background");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcEditTextMaterial() {
        try {
            // "abc_edit_text_material": "EditText" splits into "edit" and "text".
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_edit_text_material : ResourceLookup.getResourceId("drawable", "abc_edit_text_material");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcIcAbBackMaterial() {
        try {
            // "abc_ic_ab_back_material"; "Ab" becomes its own segment "ab".
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_ic_ab_back_material : ResourceLookup.getResourceId("drawable", "abc_ic_ab_back_material");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcIcArrowDropRightBlack24dp() {
        try {
            // "abc_ic_arrow_drop_right_black_24dp"; "24dp" stays one segment.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_ic_arrow_drop_right_black_24dp : ResourceLookup.getResourceId("drawable", "abc_ic_arrow_drop_right_black_24dp");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcIcClearMaterial() {
        try {
            // "abc_ic_clear_material"; a failure here yields 0 like everywhere else.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_ic_clear_material : ResourceLookup.getResourceId("drawable", "abc_ic_clear_material");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcIcCommitSearchApiMtrlAlpha() {
        try {
            // "abc_ic_commit_search_api_mtrl_alpha" ends in "mtrl_alpha", unlike
            // "abc_ic_go_search_api_material" below.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_ic_commit_search_api_mtrl_alpha : ResourceLookup.getResourceId("drawable", "abc_ic_commit_search_api_mtrl_alpha");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcIcGoSearchApiMaterial() {
        try {
            // "abc_ic_go_search_api_material" ends in "material".
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_ic_go_search_api_material : ResourceLookup.getResourceId("drawable", "abc_ic_go_search_api_material");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcIcMenuCopyMtrlAmAlpha() {
        try {
            // "abc_ic_menu_copy_mtrl_am_alpha" carries the "am" segment, as the paste icon does.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_ic_menu_copy_mtrl_am_alpha : ResourceLookup.getResourceId("drawable", "abc_ic_menu_copy_mtrl_am_alpha");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcIcMenuCutMtrlAlpha() {
        try {
            // "abc_ic_menu_cut_mtrl_alpha" has no "am" segment, unlike copy and paste.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_ic_menu_cut_mtrl_alpha : ResourceLookup.getResourceId("drawable", "abc_ic_menu_cut_mtrl_alpha");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcPopupBackgroundMtrlMult() {
        try {
            // "abc_popup_background_mtrl_mult" ends in "mult", like the hardkey panel drawable.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_popup_background_mtrl_mult : ResourceLookup.getResourceId("drawable", "abc_popup_background_mtrl_mult");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcRatingbarIndicatorMaterial() {
        try {
            // "abc_ratingbar_indicator_material"; "Ratingbar" is one segment.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_ratingbar_indicator_material : ResourceLookup.getResourceId("drawable", "abc_ratingbar_indicator_material");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcRatingbarMaterial() {
        try {
            // "abc_ratingbar_material", the plain form between the indicator and small variants.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_ratingbar_material : ResourceLookup.getResourceId("drawable", "abc_ratingbar_material");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcRatingbarSmallMaterial() {
        try {
            // "abc_ratingbar_small_material", last of the three rating bar names.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_ratingbar_small_material : ResourceLookup.getResourceId("drawable", "abc_ratingbar_small_material");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcScrubberControlOffMtrlAlpha() {
        try {
            // "abc_scrubber_control_off_mtrl_alpha"; the pressed frames follow.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_scrubber_control_off_mtrl_alpha : ResourceLookup.getResourceId("drawable", "abc_scrubber_control_off_mtrl_alpha");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcScrubberControlToPressedMtrl000() {
        try {
            // Frame "000" keeps its zeros: "abc_scrubber_control_to_pressed_mtrl_000".
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_scrubber_control_to_pressed_mtrl_000 : ResourceLookup.getResourceId("drawable", "abc_scrubber_control_to_pressed_mtrl_000");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcScrubberControlToPressedMtrl005() {
        try {
            // Frame "005" likewise keeps its leading zeros in the literal.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_scrubber_control_to_pressed_mtrl_005 : ResourceLookup.getResourceId("drawable", "abc_scrubber_control_to_pressed_mtrl_005");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcScrubberPrimaryMtrlAlpha() {
        try {
            // "abc_scrubber_primary_mtrl_alpha" is resolved independently of the track drawable.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_scrubber_primary_mtrl_alpha : ResourceLookup.getResourceId("drawable", "abc_scrubber_primary_mtrl_alpha");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcScrubberTrackMtrlAlpha() {
        try {
            // "abc_scrubber_track_mtrl_alpha", the track counterpart.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_scrubber_track_mtrl_alpha : ResourceLookup.getResourceId("drawable", "abc_scrubber_track_mtrl_alpha");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcSeekbarThumbMaterial() {
        try {
            // "abc_seekbar_thumb_material"; "Seekbar" is one segment.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_seekbar_thumb_material : ResourceLookup.getResourceId("drawable", "abc_seekbar_thumb_material");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcSeekbarTickMarkMaterial() {
        try {
            // "abc_seekbar_tick_mark_material" splits "TickMark" into two segments.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_seekbar_tick_mark_material : ResourceLookup.getResourceId("drawable", "abc_seekbar_tick_mark_material");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcSeekbarTrackMaterial() {
        try {
            // "abc_seekbar_track_material", last of the seekbar names.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_seekbar_track_material : ResourceLookup.getResourceId("drawable", "abc_seekbar_track_material");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcSpinnerMtrlAmAlpha() {
        try {
            // "abc_spinner_mtrl_am_alpha" carries the "am" segment.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_spinner_mtrl_am_alpha : ResourceLookup.getResourceId("drawable", "abc_spinner_mtrl_am_alpha");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcSpinnerTextfieldBackgroundMaterial() {
        try {
            // "abc_spinner_textfield_background_material" keeps "textfield" as one segment.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_spinner_textfield_background_material : ResourceLookup.getResourceId("drawable", "abc_spinner_textfield_background_material");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcSwitchThumbMaterial() {
        try {
            // "abc_switch_thumb_material"; the track follows with a different suffix.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_switch_thumb_material : ResourceLookup.getResourceId("drawable", "abc_switch_thumb_material");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcSwitchTrackMtrlAlpha() {
        try {
            // "abc_switch_track_mtrl_alpha" ends in "mtrl_alpha", not "material".
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_switch_track_mtrl_alpha : ResourceLookup.getResourceId("drawable", "abc_switch_track_mtrl_alpha");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcTabIndicatorMaterial() {
        try {
            // "abc_tab_indicator_material"; the "mtrl_alpha" form is the next getter.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_tab_indicator_material : ResourceLookup.getResourceId("drawable", "abc_tab_indicator_material");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcTabIndicatorMtrlAlpha() {
        try {
            // "abc_tab_indicator_mtrl_alpha" is a separate resource from the material form above.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_tab_indicator_mtrl_alpha : ResourceLookup.getResourceId("drawable", "abc_tab_indicator_mtrl_alpha");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcTextCursorMaterial() {
        try {
            // "abc_text_cursor_material" is resolved like every other getter here.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_text_cursor_material : ResourceLookup.getResourceId("drawable", "abc_text_cursor_material");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcTextSelectHandleLeftMtrlDark() {
        try {
            // Six select handle getters follow, one for each of left, middle and right in dark and
            // light. This one is left and dark.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_text_select_handle_left_mtrl_dark : ResourceLookup.getResourceId("drawable", "abc_text_select_handle_left_mtrl_dark");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcTextSelectHandleLeftMtrlLight() {
        try {
            // Left handle, light: only the last segment differs from the dark form.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_text_select_handle_left_mtrl_light : ResourceLookup.getResourceId("drawable", "abc_text_select_handle_left_mtrl_light");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcTextSelectHandleMiddleMtrlDark() {
        try {
            // Middle handle, dark: "abc_text_select_handle_middle_mtrl_dark".
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_text_select_handle_middle_mtrl_dark : ResourceLookup.getResourceId("drawable", "abc_text_select_handle_middle_mtrl_dark");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcTextSelectHandleMiddleMtrlLight() {
        try {
            // Middle handle, light; it is resolved independently of the dark one.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_text_select_handle_middle_mtrl_light : ResourceLookup.getResourceId("drawable", "abc_text_select_handle_middle_mtrl_light");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcTextSelectHandleRightMtrlDark() {
        try {
            // Right handle, dark: "abc_text_select_handle_right_mtrl_dark".
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_text_select_handle_right_mtrl_dark : ResourceLookup.getResourceId("drawable", "abc_text_select_handle_right_mtrl_dark");
        } catch (Throwable th) {
            return 0;
        }
    }

    public static final int getAbcTextSelectHandleRightMtrlLight() {
        try {
            // Right handle, light, the last getter. With the flag false,
            // "abc_text_select_handle_right_mtrl_light" is looked up, and a Throwable gives 0.
            return LiveSdkHolder.useBundledResources() ? R.drawable.abc_text_select_handle_right_mtrl_light : ResourceLookup.getResourceId("drawable", "abc_text_select_handle_right_mtrl_light");
        } catch (Throwable th) {
            return 0;
        }
    }
}
