/*
 * Maps view id names to int ids, choosing on each call between the id compiled into R.id and one
 * looked up by name through ResourceLookup. Every method has the same shape: it asks
 * LiveSdkHolder.isLoaded(), evaluates exactly one operand of the conditional, and turns any
 * Throwable into 0. The class has no fields, so the only shared state is what LiveSdkHolder
 * reports at the moment of the call, and the methods need no call order among themselves. Each
 * by-name lookup passes the resource type "id" plus a string that spells the same name as the R.id
 * field read in the other branch.
 */
package com.lornetec.live800sdk;

import core.sdk.internal.util.ResourceLookup;
import core.sdk.internal.config.state.LiveSdkHolder;

/**
 * View id lookups: the compiled R.id value when LiveSdkHolder.isLoaded() holds,
 * otherwise the id resolved by name at runtime; 0 if anything fails.
 */
public final class ResourceIds2 {

    /**
     * Pattern shared by every method below. The conditional evaluates isLoaded() first and then
     * only one operand, so when it is true ResourceLookup is not called, and when it is false
     * R.id.action0 is not read. Catching Throwable rather than Exception also turns Errors into 0,
     * such as a linkage error raised while resolving the R.id class.
     */
    public static final int getIdAction0() {
        try {
            // isLoaded() is queried on each call rather than cached, so the same getter can return
            // the compiled id once and the looked-up id later if the holder's state changes in
            // between.
            return LiveSdkHolder.isLoaded() ? R.id.action0 : ResourceLookup.getIdentifier("id", "action0");
        } catch (Throwable e) {
            // A 0 from this catch looks the same to the caller as a 0 handed back by
            // ResourceLookup, so callers should read 0 as unresolved in both cases.
            return 0;
        }
    }
    /**
     * The literal goods_preview_iv must stay identical to the R.id field name; renaming only one
     * would make the two branches name different resources depending on isLoaded().
     */
    public static final int getIdGoodsPreviewIv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.goods_preview_iv : ResourceLookup.getIdentifier("id", "goods_preview_iv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * The name keeps its mixed case, liv_tipTextView, and the string given to ResourceLookup must
     * carry the same spelling so that both branches name one resource.
     */
    public static final int getIdLivTipTextView() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_tipTextView : ResourceLookup.getIdentifier("id", "liv_tipTextView");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * One of several picture_selector_preview_* ids here (back_btn, back_layout, iv, top_layout);
     * each one is a separate resource with its own getter.
     */
    public static final int getIdPictureSelectorPreviewTopLayout() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.picture_selector_preview_top_layout : ResourceLookup.getIdentifier("id", "picture_selector_preview_top_layout");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Shares the src_ prefix with getIdSrcAtop and getIdSrcIn; only the suffix differs, so a
     * copied method needs both the field and the string suffix changed together.
     */
    public static final int getIdSrcOver() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.src_over : ResourceLookup.getIdentifier("id", "src_over");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Resolves visitor_info_collection_gender_desc, not the _layout name used by
     * getIdVisitorInfoCollectionGenderDescLayout; the two share a prefix but are distinct ids.
     */
    public static final int getIdVisitorInfoCollectionGenderDesc() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.visitor_info_collection_gender_desc : ResourceLookup.getIdentifier("id", "visitor_info_collection_gender_desc");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Related by prefix to goods_desc, goods_layout and goods_preview_iv; each goods_ id has its
     * own try, so a failure in one getter does not affect the others.
     */
    public static final int getIdGoodsPrice() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.goods_price : ResourceLookup.getIdentifier("id", "goods_price");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * The literal is the whole name action_bar, separate from action_bar_root, action_bar_title
     * and the other action_bar_ names, which each have their own getter.
     */
    public static final int getIdActionBar() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.action_bar : ResourceLookup.getIdentifier("id", "action_bar");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Carries the liv_ prefix in both branches, unlike getIdTitleTv, which resolves the plain name
     * title_tv.
     */
    public static final int getIdLivTitleTv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_title_tv : ResourceLookup.getIdentifier("id", "liv_title_tv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: with isLoaded() true the result is the value of R.id.picture_selector_selected_tv;
     * with it false it is whatever ResourceLookup returns for that name; a throw in either path
     * gives 0.
     */
    public static final int getIdPictureSelectorSelectedTv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.picture_selector_selected_tv : ResourceLookup.getIdentifier("id", "picture_selector_selected_tv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * One of the single-word names alongside end, left, right, top and bottom; each has its own
     * getter, and the string must equal the field name exactly.
     */
    public static final int getIdStart() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.start : ResourceLookup.getIdentifier("id", "start");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * The _layout suffix is what separates this id from getIdVisitorInfoCollectionGenderDesc; the
     * question ids further down use the same desc and desc_layout split.
     */
    public static final int getIdVisitorInfoCollectionGenderDescLayout() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.visitor_info_collection_gender_desc_layout : ResourceLookup.getIdentifier("id", "visitor_info_collection_gender_desc_layout");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * The string "home" and R.id.home must change together; a mismatch would show only while
     * isLoaded() is false, because the other branch does not read the string.
     */
    public static final int getIdHome() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.home : ResourceLookup.getIdentifier("id", "home");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * liv_toast_error_icon is a different name from toast_error_icon, which getIdToastErrorIcon
     * resolves; calling the wrong getter returns the other id without any failure.
     */
    public static final int getIdLivToastErrorIcon() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_toast_error_icon : ResourceLookup.getIdentifier("id", "liv_toast_error_icon");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * A snake_case name whose getter is the camel-case form with a getId prefix, so the R.id field
     * and the string both read action_bar_activity_content.
     */
    public static final int getIdActionBarActivityContent() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.action_bar_activity_content : ResourceLookup.getIdentifier("id", "action_bar_activity_content");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Distinct from msg_send_btn, which getIdMsgSendBtn resolves; both getters succeed on their
     * own names, so choosing the wrong one gives no error.
     */
    public static final int getIdPictureSelectorSendBtn() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.picture_selector_send_btn : ResourceLookup.getIdentifier("id", "picture_selector_send_btn");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Shares the status_bar_ prefix with status_bar_top; each name is resolved on its own and each
     * getter returns 0 on its own failure.
     */
    public static final int getIdStatusBarLatestEventContent() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.status_bar_latest_event_content : ResourceLookup.getIdentifier("id", "status_bar_latest_event_content");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Like the other action_bar_ getters, the result depends only on isLoaded() and the one name
     * passed; there is no lookup order among these methods.
     */
    public static final int getIdActionBarSpinner() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.action_bar_spinner : ResourceLookup.getIdentifier("id", "action_bar_spinner");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * icon is separate from icon_group and right_icon, which have their own getters; the
     * single-word literal must match the field exactly.
     */
    public static final int getIdIcon() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.icon : ResourceLookup.getIdentifier("id", "icon");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * liv_toast_error_msg is a different name from toast_error_msg, which getIdToastErrorMsg
     * resolves; the two must not be swapped.
     */
    public static final int getIdLivToastErrorMsg() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_toast_error_msg : ResourceLookup.getIdentifier("id", "liv_toast_error_msg");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Pairs by prefix with picture_selector_toast_tv; each is looked up independently, so one can
     * resolve while the other returns 0.
     */
    public static final int getIdPictureSelectorToastLayout() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.picture_selector_toast_layout : ResourceLookup.getIdentifier("id", "picture_selector_toast_layout");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: isLoaded() true yields R.id.action_bar_container; false yields ResourceLookup's
     * result for "action_bar_container"; any Throwable along either path yields 0.
     */
    public static final int getIdActionBarContainer() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.action_bar_container : ResourceLookup.getIdentifier("id", "action_bar_container");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Separate from status_bar_latest_event_content; both share a prefix, and only the full
     * literal picks the resource.
     */
    public static final int getIdStatusBarTop() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.status_bar_top : ResourceLookup.getIdentifier("id", "status_bar_top");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * action_bar_subtitle and action_bar_title are two names with two getters; editing one leaves
     * the other unchanged.
     */
    public static final int getIdActionBarSubtitle() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.action_bar_subtitle : ResourceLookup.getIdentifier("id", "action_bar_subtitle");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * icon_group is a longer name than icon; the getter for each passes its own full string to
     * ResourceLookup.
     */
    public static final int getIdIconGroup() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.icon_group : ResourceLookup.getIdentifier("id", "icon_group");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * liv_tv is distinct from liv_tv1, liv_tv2 and the plain tv; each getter resolves exactly its
     * own name.
     */
    public static final int getIdLivTv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_tv : ResourceLookup.getIdentifier("id", "liv_tv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Pairs with picture_selector_toast_layout; both strings must keep the picture_selector_toast_
     * prefix that the R.id fields use.
     */
    public static final int getIdPictureSelectorToastTv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.picture_selector_toast_tv : ResourceLookup.getIdentifier("id", "picture_selector_toast_tv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * The name starts with statusbarutil_ as one token, so the getter reads Statusbarutil rather
     * than StatusBarUtil; the string must keep statusbarutil_fake_status_bar_view exactly.
     */
    public static final int getIdStatusbarutilFakeStatusBarView() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.statusbarutil_fake_status_bar_view : ResourceLookup.getIdentifier("id", "statusbarutil_fake_status_bar_view");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * action_bar_root is one of many action_bar_ ids; a typo in the string here would surface only
     * while isLoaded() is false.
     */
    public static final int getIdActionBarRoot() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.action_bar_root : ResourceLookup.getIdentifier("id", "action_bar_root");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Three separate title-like names exist here: action_bar_title, alertTitle and title; each has
     * its own getter and string.
     */
    public static final int getIdActionBarTitle() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.action_bar_title : ResourceLookup.getIdentifier("id", "action_bar_title");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * image is a different name from imageView, liv_image and liv_img; each of those has its own
     * getter.
     */
    public static final int getIdImage() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.image : ResourceLookup.getIdentifier("id", "image");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trailing digits are part of the name: liv_tv1 and liv_tv2 are separate resources, each
     * passed whole to ResourceLookup.
     */
    public static final int getIdLivTv1() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_tv1 : ResourceLookup.getIdentifier("id", "liv_tv1");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: loaded gives R.id.play_iv, not loaded gives ResourceLookup's result for "play_iv",
     * and a throw from either gives 0.
     */
    public static final int getIdPlayIv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.play_iv : ResourceLookup.getIdentifier("id", "play_iv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Sibling of statusbarutil_fake_status_bar_view; both keep the statusbarutil_ prefix in field
     * and string alike.
     */
    public static final int getIdStatusbarutilTranslucentView() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.statusbarutil_translucent_view : ResourceLookup.getIdentifier("id", "statusbarutil_translucent_view");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Together with male_rb and gender_rg these are three separate ids; the getter for each
     * returns 0 on its own failure only.
     */
    public static final int getIdVisitorInfoCollectionGenderFemaleRb() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.visitor_info_collection_gender_female_rb : ResourceLookup.getIdentifier("id", "visitor_info_collection_gender_female_rb");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * action_container is separate from action_context_bar, which differs by a few letters; the
     * literal must match the field exactly.
     */
    public static final int getIdActionContainer() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.action_container : ResourceLookup.getIdentifier("id", "action_container");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * The camel-case name imageView is kept as is in the string; it is a different resource from
     * image.
     */
    public static final int getIdImageView() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.imageView : ResourceLookup.getIdentifier("id", "imageView");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * The digit 2 is part of the name liv_tv2; the getter suffix mirrors it.
     */
    public static final int getIdLivTv2() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_tv2 : ResourceLookup.getIdentifier("id", "liv_tv2");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * progress is separate from progressBar, progress_circular and progress_horizontal; each
     * getter passes its own full name.
     */
    public static final int getIdProgress() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.progress : ResourceLookup.getIdentifier("id", "progress");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * submenuarrow is one lowercase word, so the getter capitalizes only its first letter; the
     * string must stay submenuarrow with no underscores.
     */
    public static final int getIdSubmenuarrow() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.submenuarrow : ResourceLookup.getIdentifier("id", "submenuarrow");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Sibling of visitor_info_collection_gender_female_rb; both have their own try, so one failing
     * does not change the other's result.
     */
    public static final int getIdVisitorInfoCollectionGenderMaleRb() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.visitor_info_collection_gender_male_rb : ResourceLookup.getIdentifier("id", "visitor_info_collection_gender_male_rb");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * action_context_bar and action_container differ by a few letters; a mix-up would silently
     * resolve the other id.
     */
    public static final int getIdActionContextBar() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.action_context_bar : ResourceLookup.getIdentifier("id", "action_context_bar");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: isLoaded() true returns R.id.image_description_tv; false returns the lookup for that
     * string; 0 if either throws.
     */
    public static final int getIdImageDescriptionTv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.image_description_tv : ResourceLookup.getIdentifier("id", "image_description_tv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Like every liv_ getter here, the prefix appears in both the R.id field and the string.
     */
    public static final int getIdLivUserBtn() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_user_btn : ResourceLookup.getIdentifier("id", "liv_user_btn");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * The name progressBar is camel case, unlike progress_circular and progress_horizontal; the
     * string must keep the capital B.
     */
    public static final int getIdProgressBar() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.progressBar : ResourceLookup.getIdentifier("id", "progressBar");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * submit_area is resolved like the rest; a change to the field name needs the same change in
     * the string so both modes agree.
     */
    public static final int getIdSubmitArea() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.submit_area : ResourceLookup.getIdentifier("id", "submit_area");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * gender_req is separate from question_req, question_req2 and declare_req under the same
     * visitor_info_collection_ prefix.
     */
    public static final int getIdVisitorInfoCollectionGenderReq() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.visitor_info_collection_gender_req : ResourceLookup.getIdentifier("id", "visitor_info_collection_gender_req");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * action_divider and action_menu_divider are two names; each getter resolves only its own.
     */
    public static final int getIdActionDivider() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.action_divider : ResourceLookup.getIdentifier("id", "action_divider");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * info is separate from liv_info_btn and liv_info_rl; the single word must match the field
     * exactly.
     */
    public static final int getIdInfo() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.info : ResourceLookup.getIdentifier("id", "info");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * liv_view1 carries a digit and the liv_ prefix; it differs from the plain view id.
     */
    public static final int getIdLivView1() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_view1 : ResourceLookup.getIdentifier("id", "liv_view1");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * One of the progress names; progress_circular uses snake case, unlike progressBar.
     */
    public static final int getIdProgressCircular() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.progress_circular : ResourceLookup.getIdentifier("id", "progress_circular");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: loaded yields R.id.swipe_ly; not loaded yields ResourceLookup's answer for
     * "swipe_ly"; any Throwable yields 0.
     */
    public static final int getIdSwipeLy() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.swipe_ly : ResourceLookup.getIdentifier("id", "swipe_ly");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * gender_rg sits with the female_rb and male_rb ids; all three are looked up separately.
     */
    public static final int getIdVisitorInfoCollectionGenderRg() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.visitor_info_collection_gender_rg : ResourceLookup.getIdentifier("id", "visitor_info_collection_gender_rg");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * action_image is resolved per call; storing its result captures the isLoaded() branch active
     * at that moment.
     */
    public static final int getIdActionImage() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.action_image : ResourceLookup.getIdentifier("id", "action_image");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * input_et is separate from the shorter et; each getter resolves only its own name.
     */
    public static final int getIdInputEt() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.input_et : ResourceLookup.getIdentifier("id", "input_et");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * First of four liv_voice_remind_ ids (iv, layout, tv, voice_view); each has its own getter
     * and literal.
     */
    public static final int getIdLivVoiceRemindIv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_voice_remind_iv : ResourceLookup.getIdentifier("id", "liv_voice_remind_iv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * progress_horizontal follows snake case like progress_circular; its string and field must
     * stay in step.
     */
    public static final int getIdProgressHorizontal() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.progress_horizontal : ResourceLookup.getIdentifier("id", "progress_horizontal");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * tabMode is camel case in both the field and the string; listMode follows the same form in
     * getIdListMode.
     */
    public static final int getIdTabMode() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.tabMode : ResourceLookup.getIdentifier("id", "tabMode");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * visitor_info_collection_list is a shorter name than visitor_info_collection_list_btn; the
     * two are separate ids.
     */
    public static final int getIdVisitorInfoCollectionList() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.visitor_info_collection_list : ResourceLookup.getIdentifier("id", "visitor_info_collection_list");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * action_menu_divider differs from action_divider by the menu_ part; each has its own getter.
     */
    public static final int getIdActionMenuDivider() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.action_menu_divider : ResourceLookup.getIdentifier("id", "action_menu_divider");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * input_view is separate from input_view_ll; the full string picks which one is resolved.
     */
    public static final int getIdInputView() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.input_view : ResourceLookup.getIdentifier("id", "input_view");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Part of the liv_voice_remind_ group; a rename in R needs the same rename here in both
     * branches.
     */
    public static final int getIdLivVoiceRemindLayout() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_voice_remind_layout : ResourceLookup.getIdentifier("id", "liv_voice_remind_layout");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * First of the question_selection_ names; desc_tv, item_layout, ok_iv, spinner_dropdown_tv and
     * spinner_tv are all separate.
     */
    public static final int getIdQuestionSelectionDescTv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.question_selection_desc_tv : ResourceLookup.getIdentifier("id", "question_selection_desc_tv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: isLoaded() true gives R.id.tag_transition_group; false gives the by-name result; 0 on
     * any Throwable.
     */
    public static final int getIdTagTransitionGroup() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.tag_transition_group : ResourceLookup.getIdentifier("id", "tag_transition_group");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * The _btn suffix separates this id from visitor_info_collection_list.
     */
    public static final int getIdVisitorInfoCollectionListBtn() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.visitor_info_collection_list_btn : ResourceLookup.getIdentifier("id", "visitor_info_collection_list_btn");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * action_menu_presenter is resolved on its own; there is no shared cache between getters, so
     * each call repeats the lookup.
     */
    public static final int getIdActionMenuPresenter() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.action_menu_presenter : ResourceLookup.getIdentifier("id", "action_menu_presenter");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Longer name than input_view; the _ll suffix is part of the resource name.
     */
    public static final int getIdInputViewLl() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.input_view_ll : ResourceLookup.getIdentifier("id", "input_view_ll");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * liv_voice_remind_tv belongs to the same prefix group as iv, layout and voice_view.
     */
    public static final int getIdLivVoiceRemindTv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_voice_remind_tv : ResourceLookup.getIdentifier("id", "liv_voice_remind_tv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * question_selection_item_layout is resolved per call like the other question_selection_ ids.
     */
    public static final int getIdQuestionSelectionItemLayout() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.question_selection_item_layout : ResourceLookup.getIdentifier("id", "question_selection_item_layout");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * The name test1 includes its digit; the string and the field both read test1.
     */
    public static final int getIdTest1() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.test1 : ResourceLookup.getIdentifier("id", "test1");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * question_desc pairs with question_desc_layout, mirroring the gender_desc split above.
     */
    public static final int getIdVisitorInfoCollectionQuestionDesc() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.visitor_info_collection_question_desc : ResourceLookup.getIdentifier("id", "visitor_info_collection_question_desc");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * action_mode_bar is separate from action_mode_bar_stub; the two differ only by the _stub
     * suffix.
     */
    public static final int getIdActionModeBar() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.action_mode_bar : ResourceLookup.getIdentifier("id", "action_mode_bar");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * italic is a single-word name; a typo in its string would show only while isLoaded() is
     * false.
     */
    public static final int getIdItalic() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.italic : ResourceLookup.getIdentifier("id", "italic");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * The longest of the liv_voice_remind_ names; voice_view is part of it, not a separate id.
     */
    public static final int getIdLivVoiceRemindVoiceView() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_voice_remind_voice_view : ResourceLookup.getIdentifier("id", "liv_voice_remind_voice_view");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: loaded returns R.id.question_selection_ok_iv; not loaded returns the lookup for that
     * string; 0 on failure.
     */
    public static final int getIdQuestionSelectionOkIv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.question_selection_ok_iv : ResourceLookup.getIdentifier("id", "question_selection_ok_iv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * text is separate from text2 and from the textSpacerNo* names; each getter passes its own
     * full string.
     */
    public static final int getIdText() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.text : ResourceLookup.getIdentifier("id", "text");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * The _layout suffix separates this from visitor_info_collection_question_desc.
     */
    public static final int getIdVisitorInfoCollectionQuestionDescLayout() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.visitor_info_collection_question_desc_layout : ResourceLookup.getIdentifier("id", "visitor_info_collection_question_desc_layout");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * action_mode_bar_stub and action_mode_bar are two ids; a mix-up gives the other id rather
     * than an error.
     */
    public static final int getIdActionModeBarStub() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.action_mode_bar_stub : ResourceLookup.getIdentifier("id", "action_mode_bar_stub");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * iv is separate from iv0 through iv4; each getter's string is exactly its own name.
     */
    public static final int getIdIv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.iv : ResourceLookup.getIdentifier("id", "iv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * ll is separate from ll1 and llPageNumber; each name goes whole to ResourceLookup.
     */
    public static final int getIdLl() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.ll : ResourceLookup.getIdentifier("id", "ll");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * spinner_dropdown_tv and spinner_tv share a prefix but are separate question_selection_ ids.
     */
    public static final int getIdQuestionSelectionSpinnerDropdownTv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.question_selection_spinner_dropdown_tv : ResourceLookup.getIdentifier("id", "question_selection_spinner_dropdown_tv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * The digit is part of the name text2; getIdText resolves the plain text.
     */
    public static final int getIdText2() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.text2 : ResourceLookup.getIdentifier("id", "text2");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * question_req and question_req2 are two ids; the trailing 2 is part of the name.
     */
    public static final int getIdVisitorInfoCollectionQuestionReq() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.visitor_info_collection_question_req : ResourceLookup.getIdentifier("id", "visitor_info_collection_question_req");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: isLoaded() true yields R.id.action_mode_close_button; false yields ResourceLookup's
     * result for it; 0 if anything throws.
     */
    public static final int getIdActionModeCloseButton() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.action_mode_close_button : ResourceLookup.getIdentifier("id", "action_mode_close_button");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * iv0 through iv4 are five separate names, each with its own getter; the digit is part of
     * every name.
     */
    public static final int getIdIv0() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.iv0 : ResourceLookup.getIdentifier("id", "iv0");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * ll1 carries a digit; getIdLl resolves the name without it.
     */
    public static final int getIdLl1() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.ll1 : ResourceLookup.getIdentifier("id", "ll1");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Shorter than question_selection_spinner_dropdown_tv; the two resolve different names.
     */
    public static final int getIdQuestionSelectionSpinnerTv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.question_selection_spinner_tv : ResourceLookup.getIdentifier("id", "question_selection_spinner_tv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * textSpacerNoButtons is camel case in both branches; textSpacerNoTitle is a separate id.
     */
    public static final int getIdTextSpacerNoButtons() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.textSpacerNoButtons : ResourceLookup.getIdentifier("id", "textSpacerNoButtons");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * The trailing 2 keeps this id apart from visitor_info_collection_question_req.
     */
    public static final int getIdVisitorInfoCollectionQuestionReq2() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.visitor_info_collection_question_req2 : ResourceLookup.getIdentifier("id", "visitor_info_collection_question_req2");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * action_text is resolved like its action_ neighbours; each call repeats the isLoaded() check.
     */
    public static final int getIdActionText() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.action_text : ResourceLookup.getIdentifier("id", "action_text");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * iv1 is one of the numbered iv names; the getter suffix mirrors the digit.
     */
    public static final int getIdIv1() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.iv1 : ResourceLookup.getIdentifier("id", "iv1");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * llPageNumber is camel case, unlike ll and ll1; the string must keep the capital P and N.
     */
    public static final int getIdLlPageNumber() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.llPageNumber : ResourceLookup.getIdentifier("id", "llPageNumber");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * question_tv is separate from the question_selection_ and visitor_info_collection_question_
     * names.
     */
    public static final int getIdQuestionTv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.question_tv : ResourceLookup.getIdentifier("id", "question_tv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Sibling of textSpacerNoButtons; both keep camel case in the string passed to ResourceLookup.
     */
    public static final int getIdTextSpacerNoTitle() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.textSpacerNoTitle : ResourceLookup.getIdentifier("id", "textSpacerNoTitle");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: loaded gives R.id.visitor_info_collection_question_spinner; not loaded gives the
     * by-name result; 0 on any Throwable.
     */
    public static final int getIdVisitorInfoCollectionQuestionSpinner() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.visitor_info_collection_question_spinner : ResourceLookup.getIdentifier("id", "visitor_info_collection_question_spinner");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * actions is a separate name from the action_ ids above; the trailing s is part of it.
     */
    public static final int getIdActions() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.actions : ResourceLookup.getIdentifier("id", "actions");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * iv2 is one of the numbered iv names; each resolves independently.
     */
    public static final int getIdIv2() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.iv2 : ResourceLookup.getIdentifier("id", "iv2");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * main_press_control is separate from main_surface_view; each has its own getter.
     */
    public static final int getIdMainPressControl() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.main_press_control : ResourceLookup.getIdentifier("id", "main_press_control");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * radio is a single-word name; the string must equal the R.id field exactly.
     */
    public static final int getIdRadio() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.radio : ResourceLookup.getIdentifier("id", "radio");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * time is separate from timeTv, time_tv, time_tv_1, time_layout, time_ll and time_view, which
     * all have their own getters.
     */
    public static final int getIdTime() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.time : ResourceLookup.getIdentifier("id", "time");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * The _layout suffix separates this from visitor_info_collection_question_spinner.
     */
    public static final int getIdVisitorInfoCollectionQuestionSpinnerLayout() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.visitor_info_collection_question_spinner_layout : ResourceLookup.getIdentifier("id", "visitor_info_collection_question_spinner_layout");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * activity_chooser_view_content is resolved per call; a stored result keeps the branch active
     * when it was fetched.
     */
    public static final int getIdActivityChooserViewContent() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.activity_chooser_view_content : ResourceLookup.getIdentifier("id", "activity_chooser_view_content");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: isLoaded() true gives R.id.iv3; false gives the lookup for "iv3"; 0 if either path
     * throws.
     */
    public static final int getIdIv3() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.iv3 : ResourceLookup.getIdentifier("id", "iv3");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * main_surface_view is a different name from video_surface_view; each getter resolves its own.
     */
    public static final int getIdMainSurfaceView() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.main_surface_view : ResourceLookup.getIdentifier("id", "main_surface_view");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * refresh_tv is resolved like the rest; a field rename must be copied into the string.
     */
    public static final int getIdRefreshTv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.refresh_tv : ResourceLookup.getIdentifier("id", "refresh_tv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * This getter resolves the camel-case name timeTv; the snake-case time_tv is what getIdTimeTv2
     * resolves, so the two getters return different ids.
     */
    public static final int getIdTimeTv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.timeTv : ResourceLookup.getIdentifier("id", "timeTv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * visitor_info_collection_title is separate from the other title names such as title and
     * title_tv.
     */
    public static final int getIdVisitorInfoCollectionTitle() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.visitor_info_collection_title : ResourceLookup.getIdentifier("id", "visitor_info_collection_title");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * add is a single-word name; a mismatch between string and field would surface only while
     * isLoaded() is false.
     */
    public static final int getIdAdd() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.add : ResourceLookup.getIdentifier("id", "add");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * iv4 is one of the numbered iv names; its digit is part of both branches.
     */
    public static final int getIdIv4() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.iv4 : ResourceLookup.getIdentifier("id", "iv4");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * media_actions is separate from the plain actions id.
     */
    public static final int getIdMediaActions() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.media_actions : ResourceLookup.getIdentifier("id", "media_actions");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * First of three related_issues_ ids (content, desc, view); each has its own try.
     */
    public static final int getIdRelatedIssuesContent() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.related_issues_content : ResourceLookup.getIdentifier("id", "related_issues_content");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * time_layout is one of several time_ names; the getter passes it whole.
     */
    public static final int getIdTimeLayout() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.time_layout : ResourceLookup.getIdentifier("id", "time_layout");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * The trailing 2 is part of visitor_info_collection_value2; it is separate from
     * value_split_line.
     */
    public static final int getIdVisitorInfoCollectionValue2() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.visitor_info_collection_value2 : ResourceLookup.getIdentifier("id", "visitor_info_collection_value2");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * alertTitle is camel case, unlike action_bar_title and title; the string keeps the capital T.
     */
    public static final int getIdAlertTitle() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.alertTitle : ResourceLookup.getIdentifier("id", "alertTitle");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: loaded gives R.id.left; not loaded gives ResourceLookup's answer for "left"; 0 on
     * failure.
     */
    public static final int getIdLeft() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.left : ResourceLookup.getIdentifier("id", "left");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * message is separate from message_content_rl, message_iv, message_rl, message_time_tv and
     * message_tv.
     */
    public static final int getIdMessage() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.message : ResourceLookup.getIdentifier("id", "message");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * related_issues_desc belongs to the same prefix group as content and view.
     */
    public static final int getIdRelatedIssuesDesc() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.related_issues_desc : ResourceLookup.getIdentifier("id", "related_issues_desc");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * time_ll is separate from time_layout and time_view; each suffix names a different resource.
     */
    public static final int getIdTimeLl() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.time_ll : ResourceLookup.getIdentifier("id", "time_ll");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * value_split_line is separate from value2 under the same visitor_info_collection_ prefix.
     */
    public static final int getIdVisitorInfoCollectionValueSplitLine() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.visitor_info_collection_value_split_line : ResourceLookup.getIdentifier("id", "visitor_info_collection_value_split_line");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * async and blocking are two single-word ids with their own getters.
     */
    public static final int getIdAsync() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.async : ResourceLookup.getIdentifier("id", "async");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * The digit is part of line1; getIdLine3 resolves line3.
     */
    public static final int getIdLine1() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.line1 : ResourceLookup.getIdentifier("id", "line1");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * message_content_rl is one of the message_ names; each resolves independently.
     */
    public static final int getIdMessageContentRl() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.message_content_rl : ResourceLookup.getIdentifier("id", "message_content_rl");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: isLoaded() true gives R.id.related_issues_view; false gives the by-name lookup; any
     * Throwable gives 0.
     */
    public static final int getIdRelatedIssuesView() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.related_issues_view : ResourceLookup.getIdentifier("id", "related_issues_view");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Despite the 2 in the getter name, the resource is time_tv, with no digit; getIdTimeTv
     * resolves timeTv and getIdTimeTv1 resolves time_tv_1.
     */
    public static final int getIdTimeTv2() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.time_tv : ResourceLookup.getIdentifier("id", "time_tv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * voiceInfoBlurView is camel case in both branches; it is separate from voiceInfoView.
     */
    public static final int getIdVoiceInfoBlurView() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.voiceInfoBlurView : ResourceLookup.getIdentifier("id", "voiceInfoBlurView");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * audioFrequencyIv keeps camel case, so the string must spell it with capital F and I.
     */
    public static final int getIdAudioFrequencyIv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.audioFrequencyIv : ResourceLookup.getIdentifier("id", "audioFrequencyIv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * line3 carries its digit in both the field and the string.
     */
    public static final int getIdLine3() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.line3 : ResourceLookup.getIdentifier("id", "line3");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * message_iv is separate from message_tv and message_rl.
     */
    public static final int getIdMessageIv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.message_iv : ResourceLookup.getIdentifier("id", "message_iv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: loaded returns R.id.resend_iv; not loaded returns the lookup for "resend_iv"; 0 if
     * either throws.
     */
    public static final int getIdResendIv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.resend_iv : ResourceLookup.getIdentifier("id", "resend_iv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * The getter ends in Tv1 while the resource name is time_tv_1, with an underscore before the
     * digit; the string must keep that underscore.
     */
    public static final int getIdTimeTv1() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.time_tv_1 : ResourceLookup.getIdentifier("id", "time_tv_1");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * voiceInfoView is shorter than voiceInfoBlurView; both are camel case and resolved
     * separately.
     */
    public static final int getIdVoiceInfoView() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.voiceInfoView : ResourceLookup.getIdentifier("id", "voiceInfoView");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * blocking pairs by kind with async; each has its own single-word literal.
     */
    public static final int getIdBlocking() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.blocking : ResourceLookup.getIdentifier("id", "blocking");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * link_sync_ll is separate from link_sync_lv and link_synchronization_view.
     */
    public static final int getIdLinkSyncLl() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.link_sync_ll : ResourceLookup.getIdentifier("id", "link_sync_ll");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * message_rl is one of the message_ names; a rename must reach both branches.
     */
    public static final int getIdMessageRl() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.message_rl : ResourceLookup.getIdentifier("id", "message_rl");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * resolved_iv is separate from unresolved_iv; one prefix letter group changes the resource.
     */
    public static final int getIdResolvedIv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.resolved_iv : ResourceLookup.getIdentifier("id", "resolved_iv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: isLoaded() true yields R.id.time_view; false yields ResourceLookup's result for
     * "time_view"; 0 on any Throwable.
     */
    public static final int getIdTimeView() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.time_view : ResourceLookup.getIdentifier("id", "time_view");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * voice_record_tv is separate from voice_rl and voice_text_switch_iv.
     */
    public static final int getIdVoiceRecordTv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.voice_record_tv : ResourceLookup.getIdentifier("id", "voice_record_tv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * bottom is one of the single-word direction names with its own getter.
     */
    public static final int getIdBottom() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.bottom : ResourceLookup.getIdentifier("id", "bottom");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * link_sync_lv differs from link_sync_ll by its last letter; each getter resolves only its own
     * name.
     */
    public static final int getIdLinkSyncLv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.link_sync_lv : ResourceLookup.getIdentifier("id", "link_sync_lv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * message_time_tv is separate from the time_ names despite containing time.
     */
    public static final int getIdMessageTimeTv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.message_time_tv : ResourceLookup.getIdentifier("id", "message_time_tv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * right is separate from right_icon and right_side.
     */
    public static final int getIdRight() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.right : ResourceLookup.getIdentifier("id", "right");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * title is the plain name; alertTitle, action_bar_title and title_tv are separate ids.
     */
    public static final int getIdTitle() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.title : ResourceLookup.getIdentifier("id", "title");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: loaded gives R.id.voice_rl; not loaded gives the lookup for "voice_rl"; 0 if anything
     * throws.
     */
    public static final int getIdVoiceRl() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.voice_rl : ResourceLookup.getIdentifier("id", "voice_rl");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * link_synchronization_view spells out the word that link_sync_ll and link_sync_lv shorten;
     * they are three separate names.
     */
    public static final int getIdLinkSynchronizationView() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.link_synchronization_view : ResourceLookup.getIdentifier("id", "link_synchronization_view");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * message_tv is one of the message_ ids; its string and field must stay equal.
     */
    public static final int getIdMessageTv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.message_tv : ResourceLookup.getIdentifier("id", "message_tv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * right_icon is separate from icon and right; each has its own getter.
     */
    public static final int getIdRightIcon() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.right_icon : ResourceLookup.getIdentifier("id", "right_icon");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * titleDividerNoCustom is camel case, so the string must keep each capital letter.
     */
    public static final int getIdTitleDividerNoCustom() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.titleDividerNoCustom : ResourceLookup.getIdentifier("id", "titleDividerNoCustom");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * voice_text_switch_iv is resolved like the other voice_ ids, each on its own.
     */
    public static final int getIdVoiceTextSwitchIv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.voice_text_switch_iv : ResourceLookup.getIdentifier("id", "voice_text_switch_iv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * listMode is camel case like tabMode; it is separate from list_item.
     */
    public static final int getIdListMode() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.listMode : ResourceLookup.getIdentifier("id", "listMode");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: isLoaded() true gives R.id.msg_send_btn; false gives ResourceLookup's result for it;
     * 0 on failure.
     */
    public static final int getIdMsgSendBtn() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.msg_send_btn : ResourceLookup.getIdentifier("id", "msg_send_btn");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * right_side is separate from right and right_icon.
     */
    public static final int getIdRightSide() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.right_side : ResourceLookup.getIdentifier("id", "right_side");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * title_template is one of several title names; the suffix picks the resource.
     */
    public static final int getIdTitleTemplate() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.title_template : ResourceLookup.getIdentifier("id", "title_template");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * web is separate from web_view and content_web; each passes its own full name.
     */
    public static final int getIdWeb() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.web : ResourceLookup.getIdentifier("id", "web");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * bubble_rl is separate from bubble_view.
     */
    public static final int getIdBubbleRl() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.bubble_rl : ResourceLookup.getIdentifier("id", "bubble_rl");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * list_item is snake case, unlike listMode; the two are different names.
     */
    public static final int getIdListItem() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.list_item : ResourceLookup.getIdentifier("id", "list_item");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * multi_panel_emoticon_vp is one of the multi_panel_ ids; it is separate from the
     * emoticon_panel_ names.
     */
    public static final int getIdMultiPanelEmoticonVp() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.multi_panel_emoticon_vp : ResourceLookup.getIdentifier("id", "multi_panel_emoticon_vp");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: loaded returns R.id.rl; not loaded returns the lookup for "rl"; 0 on any Throwable.
     */
    public static final int getIdRl() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.rl : ResourceLookup.getIdentifier("id", "rl");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * title_tv is the plain form; getIdLivTitleTv resolves liv_title_tv.
     */
    public static final int getIdTitleTv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.title_tv : ResourceLookup.getIdentifier("id", "title_tv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * web_view is separate from web and content_web.
     */
    public static final int getIdWebView() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.web_view : ResourceLookup.getIdentifier("id", "web_view");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * bubble_view pairs by prefix with bubble_rl; each is resolved independently.
     */
    public static final int getIdBubbleView() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.bubble_view : ResourceLookup.getIdentifier("id", "bubble_view");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * download_iv is resolved per call; the result reflects isLoaded() at that moment.
     */
    public static final int getIdDownloadIv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.download_iv : ResourceLookup.getIdentifier("id", "download_iv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * multi_panel_plus_iv is different from emoticon_panel_plus_iv; picking the wrong getter
     * yields the other id.
     */
    public static final int getIdMultiPanelPlusIv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.multi_panel_plus_iv : ResourceLookup.getIdentifier("id", "multi_panel_plus_iv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * rl1 carries a digit; getIdRl resolves the name without it.
     */
    public static final int getIdRl1() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.rl1 : ResourceLookup.getIdentifier("id", "rl1");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: isLoaded() true gives R.id.toast_error_icon; false gives the by-name result; 0 on
     * failure. This is not liv_toast_error_icon.
     */
    public static final int getIdToastErrorIcon() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.toast_error_icon : ResourceLookup.getIdentifier("id", "toast_error_icon");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * wrap_content is a resource name here, passed to ResourceLookup as is.
     */
    public static final int getIdWrapContent() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.wrap_content : ResourceLookup.getIdentifier("id", "wrap_content");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * button is separate from buttonPanel and the _btn names.
     */
    public static final int getIdButton() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.button : ResourceLookup.getIdentifier("id", "button");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * edit_query is resolved like the others; a change to the field name needs the same change in
     * the string.
     */
    public static final int getIdEditQuery() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.edit_query : ResourceLookup.getIdentifier("id", "edit_query");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * liv_back_btn is separate from liv_back_rl.
     */
    public static final int getIdLivBackBtn() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_back_btn : ResourceLookup.getIdentifier("id", "liv_back_btn");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * root is separate from liv_root, liv_root_ll, liv_rootLayout, panel_root and
     * video_layout_root.
     */
    public static final int getIdRoot() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.root : ResourceLookup.getIdentifier("id", "root");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * toast_error_msg is the plain name; getIdLivToastErrorMsg resolves liv_toast_error_msg.
     */
    public static final int getIdToastErrorMsg() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.toast_error_msg : ResourceLookup.getIdentifier("id", "toast_error_msg");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * topPanel is camel case and separate from the single-word top.
     */
    public static final int getIdTopPanel() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.topPanel : ResourceLookup.getIdentifier("id", "topPanel");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: loaded yields R.id.buttonPanel; not loaded yields the lookup for "buttonPanel"; 0 if
     * either throws.
     */
    public static final int getIdButtonPanel() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.buttonPanel : ResourceLookup.getIdentifier("id", "buttonPanel");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * First of the emoticon_panel_ names (delete_btn, grid_view, grid_view_item_iv,
     * grid_view_item_rl, plus_iv, root_layout).
     */
    public static final int getIdEmoticonPanelDeleteBtn() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.emoticon_panel_delete_btn : ResourceLookup.getIdentifier("id", "emoticon_panel_delete_btn");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * liv_back_rl differs from liv_back_btn by its suffix; each has its own getter.
     */
    public static final int getIdLivBackRl() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_back_rl : ResourceLookup.getIdentifier("id", "liv_back_rl");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * multi_panel_view is separate from multi_panel_emoticon_vp and multi_panel_plus_iv.
     */
    public static final int getIdMultiPanelView() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.multi_panel_view : ResourceLookup.getIdentifier("id", "multi_panel_view");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * top is separate from topPanel; the literal is the single word.
     */
    public static final int getIdTop() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.top : ResourceLookup.getIdentifier("id", "top");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * turn_to_man_view is resolved per call, with its own try.
     */
    public static final int getIdTurnToManView() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.turn_to_man_view : ResourceLookup.getIdentifier("id", "turn_to_man_view");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: isLoaded() true returns R.id.call_tv; false returns the lookup for "call_tv"; any
     * Throwable returns 0.
     */
    public static final int getIdCallTv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.call_tv : ResourceLookup.getIdentifier("id", "call_tv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * emoticon_panel_grid_view is shorter than the grid_view_item_ names; each is a separate id.
     */
    public static final int getIdEmoticonPanelGridView() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.emoticon_panel_grid_view : ResourceLookup.getIdentifier("id", "emoticon_panel_grid_view");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * liv_chat_lv is separate from liv_chat_lv_new_message_button and liv_chat_view.
     */
    public static final int getIdLivChatLv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_chat_lv : ResourceLookup.getIdentifier("id", "liv_chat_lv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * multiply is a single-word name; its string must equal the field exactly.
     */
    public static final int getIdMultiply() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.multiply : ResourceLookup.getIdentifier("id", "multiply");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * rounded_corners is resolved independently of every other getter.
     */
    public static final int getIdRoundedCorners() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.rounded_corners : ResourceLookup.getIdentifier("id", "rounded_corners");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * tv is separate from tv1 through tv4 and tv_hint.
     */
    public static final int getIdTv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.tv : ResourceLookup.getIdentifier("id", "tv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * cancel is separate from cancel_action and cancel_tv.
     */
    public static final int getIdCancel() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.cancel : ResourceLookup.getIdentifier("id", "cancel");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: loaded gives R.id.emoticon_panel_grid_view_item_iv; not loaded gives the by-name
     * lookup; 0 on failure.
     */
    public static final int getIdEmoticonPanelGridViewItemIv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.emoticon_panel_grid_view_item_iv : ResourceLookup.getIdentifier("id", "emoticon_panel_grid_view_item_iv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * The longest liv_chat_lv name; new_message_button is part of it, not a separate id.
     */
    public static final int getIdLivChatLvNewMessageButton() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_chat_lv_new_message_button : ResourceLookup.getIdentifier("id", "liv_chat_lv_new_message_button");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * name_tv is resolved like the rest; the string must follow any rename of the field.
     */
    public static final int getIdNameTv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.name_tv : ResourceLookup.getIdentifier("id", "name_tv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * rv is a two-letter name; the string and the field must both read rv.
     */
    public static final int getIdRv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.rv : ResourceLookup.getIdentifier("id", "rv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * tv1 carries a digit; each numbered tv getter resolves only its own name.
     */
    public static final int getIdTv1() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.tv1 : ResourceLookup.getIdentifier("id", "tv1");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * cancel_action is separate from cancel and cancel_tv.
     */
    public static final int getIdCancelAction() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.cancel_action : ResourceLookup.getIdentifier("id", "cancel_action");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * grid_view_item_rl differs from grid_view_item_iv only in the suffix.
     */
    public static final int getIdEmoticonPanelGridViewItemRl() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.emoticon_panel_grid_view_item_rl : ResourceLookup.getIdentifier("id", "emoticon_panel_grid_view_item_rl");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: isLoaded() true yields R.id.liv_chat_view; false yields the lookup result; 0 on any
     * Throwable.
     */
    public static final int getIdLivChatView() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_chat_view : ResourceLookup.getIdentifier("id", "liv_chat_view");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * none is a resource name here, resolved like any other single word.
     */
    public static final int getIdNone() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.none : ResourceLookup.getIdentifier("id", "none");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * screen is separate from the other single-word ids; its literal must match the field.
     */
    public static final int getIdScreen() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.screen : ResourceLookup.getIdentifier("id", "screen");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * tv2 is one of the numbered tv names; the digit is part of both branches.
     */
    public static final int getIdTv2() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.tv2 : ResourceLookup.getIdentifier("id", "tv2");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * cancel_tv is one of the cancel names, each with its own getter.
     */
    public static final int getIdCancelTv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.cancel_tv : ResourceLookup.getIdentifier("id", "cancel_tv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * emoticon_panel_plus_iv is different from multi_panel_plus_iv.
     */
    public static final int getIdEmoticonPanelPlusIv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.emoticon_panel_plus_iv : ResourceLookup.getIdentifier("id", "emoticon_panel_plus_iv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * liv_close_rl is separate from close and close_btn.
     */
    public static final int getIdLivCloseRl() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_close_rl : ResourceLookup.getIdentifier("id", "liv_close_rl");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: loaded returns R.id.normal; not loaded returns ResourceLookup's result for "normal";
     * 0 if either throws.
     */
    public static final int getIdNormal() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.normal : ResourceLookup.getIdentifier("id", "normal");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * scrollIndicatorDown is camel case; scrollIndicatorUp is its separate sibling.
     */
    public static final int getIdScrollIndicatorDown() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.scrollIndicatorDown : ResourceLookup.getIdentifier("id", "scrollIndicatorDown");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * tv3 is one of the numbered tv names; each is resolved on its own.
     */
    public static final int getIdTv3() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.tv3 : ResourceLookup.getIdentifier("id", "tv3");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * checkbox is a single lowercase word, so the getter capitalizes only the first letter.
     */
    public static final int getIdCheckbox() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.checkbox : ResourceLookup.getIdentifier("id", "checkbox");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * emoticon_panel_root_layout is separate from panel_root and root.
     */
    public static final int getIdEmoticonPanelRootLayout() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.emoticon_panel_root_layout : ResourceLookup.getIdentifier("id", "emoticon_panel_root_layout");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * liv_collection_actionbar_view writes actionbar as one word, unlike the action_bar_ names.
     */
    public static final int getIdLivCollectionActionbarView() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_collection_actionbar_view : ResourceLookup.getIdentifier("id", "liv_collection_actionbar_view");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * notification_background is separate from the notification_main_column names.
     */
    public static final int getIdNotificationBackground() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.notification_background : ResourceLookup.getIdentifier("id", "notification_background");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: isLoaded() true gives R.id.scrollIndicatorUp; false gives the by-name lookup; 0 on
     * failure.
     */
    public static final int getIdScrollIndicatorUp() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.scrollIndicatorUp : ResourceLookup.getIdentifier("id", "scrollIndicatorUp");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * tv4 is the highest numbered tv name here; each digit names a separate id.
     */
    public static final int getIdTv4() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.tv4 : ResourceLookup.getIdentifier("id", "tv4");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * chronometer is a single-word name; a typo in its string shows only while isLoaded() is
     * false.
     */
    public static final int getIdChronometer() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.chronometer : ResourceLookup.getIdentifier("id", "chronometer");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * emoticon_view is separate from the emoticon_panel_ names.
     */
    public static final int getIdEmoticonView() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.emoticon_view : ResourceLookup.getIdentifier("id", "emoticon_view");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * liv_dialog_view is resolved independently, with its own try.
     */
    public static final int getIdLivDialogView() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_dialog_view : ResourceLookup.getIdentifier("id", "liv_dialog_view");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * notification_main_column is shorter than notification_main_column_container; they are
     * separate ids.
     */
    public static final int getIdNotificationMainColumn() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.notification_main_column : ResourceLookup.getIdentifier("id", "notification_main_column");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * scrollView is camel case and separate from the scrollIndicator names.
     */
    public static final int getIdScrollView() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.scrollView : ResourceLookup.getIdentifier("id", "scrollView");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: loaded gives R.id.tv_hint; not loaded gives the lookup for "tv_hint"; 0 on any
     * Throwable.
     */
    public static final int getIdTvHint() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.tv_hint : ResourceLookup.getIdentifier("id", "tv_hint");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * close is separate from close_btn, liv_close_rl and video_close_iv.
     */
    public static final int getIdClose() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.close : ResourceLookup.getIdentifier("id", "close");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * end is separate from end_iv and end_padder.
     */
    public static final int getIdEnd() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.end : ResourceLookup.getIdentifier("id", "end");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * liv_finish_rl is resolved per call; a stored value keeps the branch active at that moment.
     */
    public static final int getIdLivFinishRl() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_finish_rl : ResourceLookup.getIdentifier("id", "liv_finish_rl");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * The _container suffix separates this from notification_main_column.
     */
    public static final int getIdNotificationMainColumnContainer() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.notification_main_column_container : ResourceLookup.getIdentifier("id", "notification_main_column_container");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * First of the search_ names (badge, bar, button, close_btn, edit_frame, go_btn, mag_icon,
     * plate, src_text, voice_btn).
     */
    public static final int getIdSearchBadge() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.search_badge : ResourceLookup.getIdentifier("id", "search_badge");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * uniform is a single-word name with its own getter and literal.
     */
    public static final int getIdUniform() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.uniform : ResourceLookup.getIdentifier("id", "uniform");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: isLoaded() true returns R.id.close_btn; false returns the lookup for "close_btn"; 0
     * if either throws.
     */
    public static final int getIdCloseBtn() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.close_btn : ResourceLookup.getIdentifier("id", "close_btn");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * end_iv is one of the end names; each resolves only its own string.
     */
    public static final int getIdEndIv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.end_iv : ResourceLookup.getIdentifier("id", "end_iv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * liv_gv is resolved like the other liv_ ids, each with its own try.
     */
    public static final int getIdLivGv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_gv : ResourceLookup.getIdentifier("id", "liv_gv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * ok is a two-letter name; field and string must both read ok.
     */
    public static final int getIdOk() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.ok : ResourceLookup.getIdentifier("id", "ok");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * search_bar is separate from search_badge and search_button.
     */
    public static final int getIdSearchBar() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.search_bar : ResourceLookup.getIdentifier("id", "search_bar");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * unresolved_iv is separate from resolved_iv; the un prefix is part of the name.
     */
    public static final int getIdUnresolvedIv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.unresolved_iv : ResourceLookup.getIdentifier("id", "unresolved_iv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * constraintLayout is camel case and separate from constraintLayout_time.
     */
    public static final int getIdConstraintLayout() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.constraintLayout : ResourceLookup.getIdentifier("id", "constraintLayout");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: loaded yields R.id.end_padder; not loaded yields the by-name result; 0 on any
     * Throwable.
     */
    public static final int getIdEndPadder() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.end_padder : ResourceLookup.getIdentifier("id", "end_padder");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * liv_image is separate from liv_img and the plain image.
     */
    public static final int getIdLivImage() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_image : ResourceLookup.getIdentifier("id", "liv_image");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * panel_root is separate from root and emoticon_panel_root_layout.
     */
    public static final int getIdPanelRoot() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.panel_root : ResourceLookup.getIdentifier("id", "panel_root");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * search_button is one of the search_ names, each with its own literal.
     */
    public static final int getIdSearchButton() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.search_button : ResourceLookup.getIdentifier("id", "search_button");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * up is a two-letter name; it shares nothing with scrollIndicatorUp beyond letters.
     */
    public static final int getIdUp() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.up : ResourceLookup.getIdentifier("id", "up");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * The name mixes styles: constraintLayout_time is camel case followed by an underscore, and
     * the string must keep both.
     */
    public static final int getIdConstraintLayoutTime() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.constraintLayout_time : ResourceLookup.getIdentifier("id", "constraintLayout_time");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * et is separate from input_et; each getter resolves only its own name.
     */
    public static final int getIdEt() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.et : ResourceLookup.getIdentifier("id", "et");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: isLoaded() true gives R.id.liv_img; false gives the lookup for "liv_img"; 0 on
     * failure. This is not liv_image.
     */
    public static final int getIdLivImg() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_img : ResourceLookup.getIdentifier("id", "liv_img");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * parentPanel is camel case like topPanel and buttonPanel.
     */
    public static final int getIdParentPanel() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.parentPanel : ResourceLookup.getIdentifier("id", "parentPanel");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * search_close_btn is separate from close_btn; the search_ prefix is part of the name.
     */
    public static final int getIdSearchCloseBtn() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.search_close_btn : ResourceLookup.getIdentifier("id", "search_close_btn");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * First of the video_ names (close_iv, iv, layout_root, loading_iv, reload_iv, save_iv,
     * surface_view, thumbnail_iv).
     */
    public static final int getIdVideoCloseIv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.video_close_iv : ResourceLookup.getIdentifier("id", "video_close_iv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * contentPanel is camel case, unlike the content_ names further down.
     */
    public static final int getIdContentPanel() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.contentPanel : ResourceLookup.getIdentifier("id", "contentPanel");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * evaluate_ll is separate from evaluation_view; the two words differ.
     */
    public static final int getIdEvaluateLl() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.evaluate_ll : ResourceLookup.getIdentifier("id", "evaluate_ll");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * liv_info_btn is separate from liv_info_rl and the plain info.
     */
    public static final int getIdLivInfoBtn() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_info_btn : ResourceLookup.getIdentifier("id", "liv_info_btn");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: loaded returns R.id.photo_iv; not loaded returns the lookup for "photo_iv"; 0 if
     * either throws.
     */
    public static final int getIdPhotoIv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.photo_iv : ResourceLookup.getIdentifier("id", "photo_iv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * search_edit_frame is resolved independently of the other search_ ids.
     */
    public static final int getIdSearchEditFrame() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.search_edit_frame : ResourceLookup.getIdentifier("id", "search_edit_frame");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * video_iv is the shortest video_ name; each video_ getter passes its full string.
     */
    public static final int getIdVideoIv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.video_iv : ResourceLookup.getIdentifier("id", "video_iv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * First of the snake-case content_ names (cl, iv, ll, rl, tv, view, web); contentPanel is
     * separate.
     */
    public static final int getIdContentCl() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.content_cl : ResourceLookup.getIdentifier("id", "content_cl");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * evaluation_view differs from evaluate_ll; each getter resolves its own.
     */
    public static final int getIdEvaluationView() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.evaluation_view : ResourceLookup.getIdentifier("id", "evaluation_view");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * liv_info_rl is separate from liv_info_btn.
     */
    public static final int getIdLivInfoRl() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_info_rl : ResourceLookup.getIdentifier("id", "liv_info_rl");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: isLoaded() true yields R.id.picture_selector_actionbar; false yields the by-name
     * lookup; 0 on any Throwable.
     */
    public static final int getIdPictureSelectorActionbar() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.picture_selector_actionbar : ResourceLookup.getIdentifier("id", "picture_selector_actionbar");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * search_go_btn is one of the search_ names, each with its own try.
     */
    public static final int getIdSearchGoBtn() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.search_go_btn : ResourceLookup.getIdentifier("id", "search_go_btn");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * video_layout_root is separate from root and panel_root.
     */
    public static final int getIdVideoLayoutRoot() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.video_layout_root : ResourceLookup.getIdentifier("id", "video_layout_root");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * content_iv is one of the content_ names; each resolves only its own string.
     */
    public static final int getIdContentIv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.content_iv : ResourceLookup.getIdentifier("id", "content_iv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * expand_activities_button is separate from expanded_menu; the words differ.
     */
    public static final int getIdExpandActivitiesButton() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.expand_activities_button : ResourceLookup.getIdentifier("id", "expand_activities_button");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * liv_iv is separate from the plain iv and numbered iv names.
     */
    public static final int getIdLivIv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_iv : ResourceLookup.getIdentifier("id", "liv_iv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: loaded gives R.id.picture_selector_bottom_layout; not loaded gives the lookup result;
     * 0 on failure.
     */
    public static final int getIdPictureSelectorBottomLayout() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.picture_selector_bottom_layout : ResourceLookup.getIdentifier("id", "picture_selector_bottom_layout");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * search_mag_icon is separate from icon and right_icon.
     */
    public static final int getIdSearchMagIcon() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.search_mag_icon : ResourceLookup.getIdentifier("id", "search_mag_icon");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * video_loading_iv is resolved per call like the other video_ ids.
     */
    public static final int getIdVideoLoadingIv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.video_loading_iv : ResourceLookup.getIdentifier("id", "video_loading_iv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * content_ll is one of the content_ names; a field rename must reach the string.
     */
    public static final int getIdContentLl() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.content_ll : ResourceLookup.getIdentifier("id", "content_ll");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * expanded_menu differs from expand_activities_button; each has its own getter.
     */
    public static final int getIdExpandedMenu() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.expanded_menu : ResourceLookup.getIdentifier("id", "expanded_menu");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * liv_ll is separate from ll and ll1.
     */
    public static final int getIdLivLl() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_ll : ResourceLookup.getIdentifier("id", "liv_ll");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: isLoaded() true returns R.id.picture_selector_grid_view; false returns the by-name
     * result; 0 if either throws.
     */
    public static final int getIdPictureSelectorGridView() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.picture_selector_grid_view : ResourceLookup.getIdentifier("id", "picture_selector_grid_view");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * search_plate is one of the search_ names; it has its own literal.
     */
    public static final int getIdSearchPlate() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.search_plate : ResourceLookup.getIdentifier("id", "search_plate");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * video_reload_iv is separate from video_loading_iv.
     */
    public static final int getIdVideoReloadIv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.video_reload_iv : ResourceLookup.getIdentifier("id", "video_reload_iv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * content_rl is separate from message_content_rl.
     */
    public static final int getIdContentRl() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.content_rl : ResourceLookup.getIdentifier("id", "content_rl");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * file_name_tv pairs by prefix with file_size_tv; each resolves independently.
     */
    public static final int getIdFileNameTv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.file_name_tv : ResourceLookup.getIdentifier("id", "file_name_tv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * liv_photo_progress_bar is snake case and separate from progressBar.
     */
    public static final int getIdLivPhotoProgressBar() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_photo_progress_bar : ResourceLookup.getIdentifier("id", "liv_photo_progress_bar");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: loaded yields R.id.picture_selector_item_iv; not loaded yields the lookup for it; 0
     * on any Throwable.
     */
    public static final int getIdPictureSelectorItemIv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.picture_selector_item_iv : ResourceLookup.getIdentifier("id", "picture_selector_item_iv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * search_src_text is separate from the src_ names; the search_ prefix comes first.
     */
    public static final int getIdSearchSrcText() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.search_src_text : ResourceLookup.getIdentifier("id", "search_src_text");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * video_save_iv is one of the video_ ids, each with its own try.
     */
    public static final int getIdVideoSaveIv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.video_save_iv : ResourceLookup.getIdentifier("id", "video_save_iv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * content_tv is one of the content_ names; it is separate from contentPanel.
     */
    public static final int getIdContentTv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.content_tv : ResourceLookup.getIdentifier("id", "content_tv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * file_size_tv differs from file_name_tv by its middle word.
     */
    public static final int getIdFileSizeTv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.file_size_tv : ResourceLookup.getIdentifier("id", "file_size_tv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * liv_pitch_on_iv is resolved like the other liv_ ids.
     */
    public static final int getIdLivPitchOnIv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_pitch_on_iv : ResourceLookup.getIdentifier("id", "liv_pitch_on_iv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: isLoaded() true gives R.id.picture_selector_item_layout; false gives the lookup
     * result; 0 on failure.
     */
    public static final int getIdPictureSelectorItemLayout() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.picture_selector_item_layout : ResourceLookup.getIdentifier("id", "picture_selector_item_layout");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * search_voice_btn is separate from the voice_ names.
     */
    public static final int getIdSearchVoiceBtn() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.search_voice_btn : ResourceLookup.getIdentifier("id", "search_voice_btn");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * video_surface_view is separate from main_surface_view.
     */
    public static final int getIdVideoSurfaceView() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.video_surface_view : ResourceLookup.getIdentifier("id", "video_surface_view");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * content_view is separate from the plain view id.
     */
    public static final int getIdContentView() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.content_view : ResourceLookup.getIdentifier("id", "content_view");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * flow_layout is shorter than flow_layout_ll; they are two ids.
     */
    public static final int getIdFlowLayout() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.flow_layout : ResourceLookup.getIdentifier("id", "flow_layout");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * liv_recording is separate from liv_recording_rl.
     */
    public static final int getIdLivRecording() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_recording : ResourceLookup.getIdentifier("id", "liv_recording");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: loaded returns R.id.picture_selector_item_mark; not loaded returns the lookup for it;
     * 0 if either throws.
     */
    public static final int getIdPictureSelectorItemMark() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.picture_selector_item_mark : ResourceLookup.getIdentifier("id", "picture_selector_item_mark");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * select_dialog_listview writes listview as one word; the string must keep that spelling.
     */
    public static final int getIdSelectDialogListview() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.select_dialog_listview : ResourceLookup.getIdentifier("id", "select_dialog_listview");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * video_thumbnail_iv is resolved per call like the other video_ ids.
     */
    public static final int getIdVideoThumbnailIv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.video_thumbnail_iv : ResourceLookup.getIdentifier("id", "video_thumbnail_iv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * content_web is separate from web and web_view.
     */
    public static final int getIdContentWeb() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.content_web : ResourceLookup.getIdentifier("id", "content_web");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * The _ll suffix separates this from flow_layout.
     */
    public static final int getIdFlowLayoutLl() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.flow_layout_ll : ResourceLookup.getIdentifier("id", "flow_layout_ll");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * liv_recording_rl differs from liv_recording by the _rl suffix.
     */
    public static final int getIdLivRecordingRl() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_recording_rl : ResourceLookup.getIdentifier("id", "liv_recording_rl");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: isLoaded() true yields R.id.picture_selector_item_mark_layout; false yields the
     * by-name result; 0 on any Throwable.
     */
    public static final int getIdPictureSelectorItemMarkLayout() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.picture_selector_item_mark_layout : ResourceLookup.getIdentifier("id", "picture_selector_item_mark_layout");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * shortcut is a single-word name; its string must equal the field.
     */
    public static final int getIdShortcut() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.shortcut : ResourceLookup.getIdentifier("id", "shortcut");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * view is separate from content_view, liv_view1 and view_bottom_all.
     */
    public static final int getIdView() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.view : ResourceLookup.getIdentifier("id", "view");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * custom is separate from customPanel.
     */
    public static final int getIdCustom() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.custom : ResourceLookup.getIdentifier("id", "custom");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * foreground_board is resolved independently, with its own try.
     */
    public static final int getIdForegroundBoard() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.foreground_board : ResourceLookup.getIdentifier("id", "foreground_board");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: loaded gives R.id.liv_red_dot; not loaded gives the lookup for "liv_red_dot"; 0 on
     * failure.
     */
    public static final int getIdLivRedDot() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_red_dot : ResourceLookup.getIdentifier("id", "liv_red_dot");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * picture_selector_item_root is one of several picture_selector_item_ names, each separate.
     */
    public static final int getIdPictureSelectorItemRoot() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.picture_selector_item_root : ResourceLookup.getIdentifier("id", "picture_selector_item_root");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * spacer is separate from the textSpacerNo* names.
     */
    public static final int getIdSpacer() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.spacer : ResourceLookup.getIdentifier("id", "spacer");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * view_bottom_all is separate from view and bottom.
     */
    public static final int getIdViewBottomAll() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.view_bottom_all : ResourceLookup.getIdentifier("id", "view_bottom_all");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * customPanel is camel case like the other *Panel names.
     */
    public static final int getIdCustomPanel() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.customPanel : ResourceLookup.getIdentifier("id", "customPanel");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * forever is a single-word name resolved like the rest.
     */
    public static final int getIdForever() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.forever : ResourceLookup.getIdentifier("id", "forever");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: isLoaded() true returns R.id.liv_root; false returns the lookup result; 0 if either
     * throws. It is not liv_rootLayout or liv_root_ll.
     */
    public static final int getIdLivRoot() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_root : ResourceLookup.getIdentifier("id", "liv_root");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * picture_selector_preview_back_btn is separate from preview_back_layout.
     */
    public static final int getIdPictureSelectorPreviewBackBtn() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.picture_selector_preview_back_btn : ResourceLookup.getIdentifier("id", "picture_selector_preview_back_btn");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * split_action_bar is separate from the action_bar_ names; its prefix comes first.
     */
    public static final int getIdSplitActionBar() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.split_action_bar : ResourceLookup.getIdentifier("id", "split_action_bar");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * First of the visitor_info_collection_declare_ names (cb, req, tv), each with its own getter.
     */
    public static final int getIdVisitorInfoCollectionDeclareCb() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.visitor_info_collection_declare_cb : ResourceLookup.getIdentifier("id", "visitor_info_collection_declare_cb");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * decor_content_parent is separate from the content_ names.
     */
    public static final int getIdDecorContentParent() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.decor_content_parent : ResourceLookup.getIdentifier("id", "decor_content_parent");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * goods_desc is one of the goods_ names, resolved on its own.
     */
    public static final int getIdGoodsDesc() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.goods_desc : ResourceLookup.getIdentifier("id", "goods_desc");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * The name mixes styles, liv_rootLayout, so the string keeps both the underscore and the
     * capital L.
     */
    public static final int getIdLivRootLayout() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_rootLayout : ResourceLookup.getIdentifier("id", "liv_rootLayout");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: loaded yields R.id.picture_selector_preview_back_layout; not loaded yields the lookup
     * result; 0 on any Throwable.
     */
    public static final int getIdPictureSelectorPreviewBackLayout() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.picture_selector_preview_back_layout : ResourceLookup.getIdentifier("id", "picture_selector_preview_back_layout");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * src_atop is one of the three src_ names; only the suffix differs.
     */
    public static final int getIdSrcAtop() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.src_atop : ResourceLookup.getIdentifier("id", "src_atop");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * declare_req is separate from gender_req and question_req.
     */
    public static final int getIdVisitorInfoCollectionDeclareReq() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.visitor_info_collection_declare_req : ResourceLookup.getIdentifier("id", "visitor_info_collection_declare_req");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * default_activity_button is resolved independently of every other getter.
     */
    public static final int getIdDefaultActivityButton() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.default_activity_button : ResourceLookup.getIdentifier("id", "default_activity_button");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * goods_layout is separate from goods_desc and goods_price.
     */
    public static final int getIdGoodsLayout() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.goods_layout : ResourceLookup.getIdentifier("id", "goods_layout");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * liv_root_ll is separate from liv_root and liv_rootLayout.
     */
    public static final int getIdLivRootLl() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.liv_root_ll : ResourceLookup.getIdentifier("id", "liv_root_ll");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * picture_selector_preview_iv is separate from picture_selector_item_iv.
     */
    public static final int getIdPictureSelectorPreviewIv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.picture_selector_preview_iv : ResourceLookup.getIdentifier("id", "picture_selector_preview_iv");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * Trace: isLoaded() true gives R.id.src_in; false gives the lookup for "src_in"; 0 on failure.
     */
    public static final int getIdSrcIn() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.src_in : ResourceLookup.getIdentifier("id", "src_in");
        } catch (Throwable e) {
            return 0;
        }
    }
    /**
     * declare_tv completes the declare_ group with cb and req; each resolves on its own.
     */
    public static final int getIdVisitorInfoCollectionDeclareTv() {
        try {
            return LiveSdkHolder.isLoaded() ? R.id.visitor_info_collection_declare_tv : ResourceLookup.getIdentifier("id", "visitor_info_collection_declare_tv");
        } catch (Throwable e) {
            return 0;
        }
    }
}
