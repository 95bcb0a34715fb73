/*
 * Maps each layout name used here to an int resource id through one repeated pattern: a static
 * getter reads LiveSdkHolder.useBundledResources() and, when it is true, returns the compiled
 * R.layout field; otherwise it asks ResourceLookup.lookup for type "layout" and the same name as a
 * string. The class holds no fields, so nothing is cached and the flag is read again on each call.
 * Switching the flag between calls changes which path later calls take. Any Throwable on either
 * path is swallowed and becomes 0, which is Android's null resource id. Every R.layout field named
 * below must exist when the code compiles, even if only the lookup path runs.
 */
package com.lornetec.live800sdk;

import sdk.chat.common.core.runtime.LiveSdkHolder;
import sdk.chat.common.resources.ResourceLookup;

/**
 * Layout resource ids, taken from the compiled R class or looked up by name at runtime.
 * Every getter returns 0 when the id cannot be resolved.
 */
public final class LayoutIds {

    /**
     * Template for every getter below: read the flag, take exactly one of the two sources, and
     * turn any throw into 0. A new getter must repeat both the R field and its string name,
     * spelled identically.
     */
    public static final int getAbcActionBarTitleItem() {
        // Left without an initializer on purpose: it is definitely assigned only because the catch
        // block returns. If that return were removed, the compiler would reject the final return.
        int layoutId;
        try {
            // The conditional operator evaluates only the chosen branch. With the flag true,
            // lookup is never called. With it false, the R field is not read, though it must still
            // compile.
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.abc_action_bar_title_item : ResourceLookup.lookup("layout", "abc_action_bar_title_item");
        } catch (Throwable e) {
            // Catches Throwable, not just Exception, so Errors thrown while loading R or inside
            // lookup also end as 0. Nothing is logged, so a failed lookup is indistinguishable
            // from a missing resource.
            return 0;
        }

        // Reached only when nothing was thrown; the value from either source is returned
        // unchanged, so a 0 or other value produced by lookup itself passes straight through.
        return layoutId;
    }

    /**
     * Flag true yields R.layout.liv_item_voice_send_message_type_sdk; flag false yields
     * lookup("layout", "liv_item_voice_send_message_type_sdk"); a throw from either yields 0.
     */
    public static final int getLivItemVoiceSendMessageTypeSdk() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_voice_send_message_type_sdk : ResourceLookup.lookup("layout", "liv_item_voice_send_message_type_sdk");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolved independently of the getter above; the extra "_new" suffix means the two names can
     * resolve differently, for example one id and one 0.
     */
    public static final int getLivItemVoiceSendMessageTypeSdkNew() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_voice_send_message_type_sdk_new : ResourceLookup.lookup("layout", "liv_item_voice_send_message_type_sdk_new");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Same flag-then-source pattern for abc_action_bar_up_container; the string literal and the R
     * field name must stay in step, or the two paths disagree.
     */
    public static final int getAbcActionBarUpContainer() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.abc_action_bar_up_container : ResourceLookup.lookup("layout", "abc_action_bar_up_container");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Because the flag is read per call, two calls here can take different paths if LiveSdkHolder
     * changes its answer in between.
     */
    public static final int getLivItemWebMessageType() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_web_message_type : ResourceLookup.lookup("layout", "liv_item_web_message_type");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * With the flag false, the result is whatever lookup returns for ("layout",
     * "notification_action"); only a thrown Throwable is converted to 0 here.
     */
    public static final int getNotificationAction() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.notification_action : ResourceLookup.lookup("layout", "notification_action");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Looked up under the full name "liv_toast_network_error_layout", including the trailing
     * "_layout"; dropping it in one place only would split the two paths.
     */
    public static final int getLivToastNetworkErrorLayout() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_toast_network_error_layout : ResourceLookup.lookup("layout", "liv_toast_network_error_layout");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * "notification_action_tombstone" is a distinct name from "notification_action" above; each
     * getter resolves only its own name and shares nothing with the other.
     */
    public static final int getNotificationActionTombstone() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.notification_action_tombstone : ResourceLookup.lookup("layout", "notification_action_tombstone");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Trace with the flag true: the R field is read directly and returned. With it false and
     * lookup throwing, the catch returns 0 instead.
     */
    public static final int getLivToastVideoErrorInfo() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_toast_video_error_info : ResourceLookup.lookup("layout", "liv_toast_video_error_info");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Each call repeats the flag check and, on the lookup path, the lookup itself; callers that
     * need the id often pay that cost every time.
     */
    public static final int getNotificationMediaAction() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.notification_media_action : ResourceLookup.lookup("layout", "notification_media_action");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "liv_view_actionbar"; the sibling getter below appends "1" with no underscore, so
     * the two names differ by a single character.
     */
    public static final int getLivViewActionbar() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_view_actionbar : ResourceLookup.lookup("layout", "liv_view_actionbar");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Follows the shared pattern for notification_media_cancel_action; an Error on either path is
     * swallowed just like an Exception.
     */
    public static final int getNotificationMediaCancelAction() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.notification_media_cancel_action : ResourceLookup.lookup("layout", "notification_media_cancel_action");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Method suffix "1" maps to "liv_view_actionbar1" with no underscore, unlike
     * getLivViewEmotioin1, whose string places an underscore before the digit.
     */
    public static final int getLivViewActionbar1() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_view_actionbar1 : ResourceLookup.lookup("layout", "liv_view_actionbar1");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Flag true reads R.layout.notification_template_big_media; false calls lookup with that name;
     * a throw gives 0.
     */
    public static final int getNotificationTemplateBigMedia() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.notification_template_big_media : ResourceLookup.lookup("layout", "notification_template_big_media");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "liv_view_emoticon"; the getter two below uses a differently spelled stem, so the
     * names are not interchangeable.
     */
    public static final int getLivViewEmoticon() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_view_emoticon : ResourceLookup.lookup("layout", "liv_view_emoticon");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * The "_custom" variant is a separate name from notification_template_big_media and is
     * resolved on its own.
     */
    public static final int getNotificationTemplateBigMediaCustom() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.notification_template_big_media_custom : ResourceLookup.lookup("layout", "notification_template_big_media_custom");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * The method name has no underscore before "1", but both the R field and the lookup string are
     * "liv_view_emotioin_1"; names cannot be derived from method names mechanically.
     */
    public static final int getLivViewEmotioin1() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_view_emotioin_1 : ResourceLookup.lookup("layout", "liv_view_emotioin_1");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Same pattern for "notification_template_big_media_narrow"; the R field must exist at compile
     * time even when only lookup runs.
     */
    public static final int getNotificationTemplateBigMediaNarrow() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.notification_template_big_media_narrow : ResourceLookup.lookup("layout", "notification_template_big_media_narrow");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Flag false gives lookup("layout", "liv_view_evaluation"); its result is returned as is,
     * including any 0 it produces.
     */
    public static final int getLivViewEvaluation() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_view_evaluation : ResourceLookup.lookup("layout", "liv_view_evaluation");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * The longest name in the notification group; both the R field and the string must carry every
     * segment, "_narrow_custom" included.
     */
    public static final int getNotificationTemplateBigMediaNarrowCustom() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.notification_template_big_media_narrow_custom : ResourceLookup.lookup("layout", "notification_template_big_media_narrow_custom");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Method suffix "1" maps to "liv_view_input_view1" with no underscore before the digit.
     */
    public static final int getLivViewInputView1() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_view_input_view1 : ResourceLookup.lookup("layout", "liv_view_input_view1");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "notification_template_custom_big"; note the word order differs from the
     * "big_media" names above.
     */
    public static final int getNotificationTemplateCustomBig() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.notification_template_custom_big : ResourceLookup.lookup("layout", "notification_template_custom_big");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Shares its stem with getLivItemLinkSynchronization below, but the "view" and "item" names
     * resolve independently.
     */
    public static final int getLivViewLinkSynchronization() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_view_link_synchronization : ResourceLookup.lookup("layout", "liv_view_link_synchronization");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Flag true returns R.layout.notification_template_icon_group; false returns lookup's answer
     * for the same string; a throw returns 0.
     */
    public static final int getNotificationTemplateIconGroup() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.notification_template_icon_group : ResourceLookup.lookup("layout", "notification_template_icon_group");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Same pattern for "liv_view_loading_button"; a failure on either path is reported to the
     * caller only as 0.
     */
    public static final int getLivViewLoadingButton() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_view_loading_button : ResourceLookup.lookup("layout", "liv_view_loading_button");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "notification_template_lines_media"; the flag is consulted again here rather than
     * reused from an earlier getter.
     */
    public static final int getNotificationTemplateLinesMedia() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.notification_template_lines_media : ResourceLookup.lookup("layout", "notification_template_lines_media");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Trace with the flag false: lookup("layout", "liv_view_multi_panel") runs and its int is
     * returned unchanged.
     */
    public static final int getLivViewMultiPanel() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_view_multi_panel : ResourceLookup.lookup("layout", "liv_view_multi_panel");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Shortest of the media template names; "notification_template_media_custom" below is a
     * separate resource.
     */
    public static final int getNotificationTemplateMedia() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.notification_template_media : ResourceLookup.lookup("layout", "notification_template_media");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "liv_view_related_issues"; the "2" variant below and getLivItemViewRelatedIssues
     * are other names, each resolved alone.
     */
    public static final int getLivViewRelatedIssues() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_view_related_issues : ResourceLookup.lookup("layout", "liv_view_related_issues");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * The "_custom" suffix makes this a distinct name from notification_template_media above.
     */
    public static final int getNotificationTemplateMediaCustom() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.notification_template_media_custom : ResourceLookup.lookup("layout", "notification_template_media_custom");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Method suffix "2" maps to "liv_view_related_issues2" with no underscore, so the string is
     * the R field name verbatim.
     */
    public static final int getLivViewRelatedIssues2() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_view_related_issues2 : ResourceLookup.lookup("layout", "liv_view_related_issues2");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Same pattern for "notification_template_part_chronometer"; the R field reference must
     * compile regardless of the flag.
     */
    public static final int getNotificationTemplatePartChronometer() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.notification_template_part_chronometer : ResourceLookup.lookup("layout", "notification_template_part_chronometer");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Flag true yields R.layout.liv_view_voice_info; false yields lookup's value; a thrown
     * Throwable yields 0.
     */
    public static final int getLivViewVoiceInfo() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_view_voice_info : ResourceLookup.lookup("layout", "liv_view_voice_info");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "notification_template_part_time", a sibling of the chronometer name above with no
     * shared state.
     */
    public static final int getNotificationTemplatePartTime() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.notification_template_part_time : ResourceLookup.lookup("layout", "notification_template_part_time");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Same pattern for "liv_view_voice_remind"; an unresolvable name shows up only as the returned
     * 0, with nothing logged.
     */
    public static final int getLivViewVoiceRemind() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_view_voice_remind : ResourceLookup.lookup("layout", "liv_view_voice_remind");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "select_dialog_item_material", the first of three select_dialog names that differ
     * only in the middle word.
     */
    public static final int getSelectDialogItemMaterial() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.select_dialog_item_material : ResourceLookup.lookup("layout", "select_dialog_item_material");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Flag false calls lookup("layout", "liv_visitor_info_collection_declare_item") and returns
     * its value unchanged.
     */
    public static final int getLivVisitorInfoCollectionDeclareItem() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_visitor_info_collection_declare_item : ResourceLookup.lookup("layout", "liv_visitor_info_collection_declare_item");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "select_dialog_multichoice_material", written as one word "multichoice" in both the
     * field and the string.
     */
    public static final int getSelectDialogMultichoiceMaterial() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.select_dialog_multichoice_material : ResourceLookup.lookup("layout", "select_dialog_multichoice_material");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Method suffix "2" maps to "liv_visitor_info_collection_edit_view_item2" with no underscore
     * before the digit.
     */
    public static final int getLivVisitorInfoCollectionEditViewItem2() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_visitor_info_collection_edit_view_item2 : ResourceLookup.lookup("layout", "liv_visitor_info_collection_edit_view_item2");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "select_dialog_singlechoice_material"; like its multichoice sibling, "singlechoice"
     * is one word in both places.
     */
    public static final int getSelectDialogSinglechoiceMaterial() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.select_dialog_singlechoice_material : ResourceLookup.lookup("layout", "select_dialog_singlechoice_material");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Same pattern for "liv_visitor_info_collection_gender_item"; each visitor-info getter reads
     * the flag on its own.
     */
    public static final int getLivVisitorInfoCollectionGenderItem() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_visitor_info_collection_gender_item : ResourceLookup.lookup("layout", "liv_visitor_info_collection_gender_item");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "support_simple_spinner_dropdown_item"; the string must match the R field letter
     * for letter for both paths to agree.
     */
    public static final int getSupportSimpleSpinnerDropdownItem() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.support_simple_spinner_dropdown_item : ResourceLookup.lookup("layout", "support_simple_spinner_dropdown_item");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Trace with the flag true: R.layout.liv_visitor_info_collection_layout is returned and lookup
     * is never called.
     */
    public static final int getLivVisitorInfoCollectionLayout() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_visitor_info_collection_layout : ResourceLookup.lookup("layout", "liv_visitor_info_collection_layout");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "abc_action_menu_item_layout"; the getter two below drops "item_" and is a
     * different resource.
     */
    public static final int getAbcActionMenuItemLayout() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.abc_action_menu_item_layout : ResourceLookup.lookup("layout", "abc_action_menu_item_layout");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Same pattern for "liv_visitor_info_collection_question_item"; a throw from lookup becomes 0.
     */
    public static final int getLivVisitorInfoCollectionQuestionItem() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_visitor_info_collection_question_item : ResourceLookup.lookup("layout", "liv_visitor_info_collection_question_item");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "abc_action_menu_layout", distinct from abc_action_menu_item_layout above.
     */
    public static final int getAbcActionMenuLayout() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.abc_action_menu_layout : ResourceLookup.lookup("layout", "abc_action_menu_layout");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Longest name in the class; any segment missing from either the R field or the string would
     * make the two paths disagree.
     */
    public static final int getLivVisitorInfoCollectionQuestionSpinnerDropdownItem() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_visitor_info_collection_question_spinner_dropdown_item : ResourceLookup.lookup("layout", "liv_visitor_info_collection_question_spinner_dropdown_item");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Flag true returns R.layout.abc_action_mode_bar; false returns lookup's answer for
     * "abc_action_mode_bar"; a throw returns 0.
     */
    public static final int getAbcActionModeBar() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.abc_action_mode_bar : ResourceLookup.lookup("layout", "abc_action_mode_bar");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "liv_visitor_info_collection_question_spinner_item", which differs from the
     * dropdown name above only by the missing "dropdown_".
     */
    public static final int getLivVisitorInfoCollectionQuestionSpinnerItem() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_visitor_info_collection_question_spinner_item : ResourceLookup.lookup("layout", "liv_visitor_info_collection_question_spinner_item");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Same pattern for "abc_action_mode_close_item_material"; Errors as well as Exceptions are
     * turned into 0.
     */
    public static final int getAbcActionModeCloseItemMaterial() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.abc_action_mode_close_item_material : ResourceLookup.lookup("layout", "abc_action_mode_close_item_material");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "liv_visitor_info_collection_title_item"; the flag is read afresh rather than
     * cached.
     */
    public static final int getLivVisitorInfoCollectionTitleItem() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_visitor_info_collection_title_item : ResourceLookup.lookup("layout", "liv_visitor_info_collection_title_item");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "abc_activity_chooser_view"; the "_list_item" variant below is looked up
     * separately.
     */
    public static final int getAbcActivityChooserView() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.abc_activity_chooser_view : ResourceLookup.lookup("layout", "abc_activity_chooser_view");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Flag false gives lookup("layout", "abc_tooltip"), returned unchanged unless it throws.
     */
    public static final int getAbcTooltip() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.abc_tooltip : ResourceLookup.lookup("layout", "abc_tooltip");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Uses "liv_visitor_info_question_list_item", which has no "collection" segment, unlike the
     * other visitor-info names.
     */
    public static final int getLivVisitorInfoQuestionListItem() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_visitor_info_question_list_item : ResourceLookup.lookup("layout", "liv_visitor_info_question_list_item");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "abc_activity_chooser_view_list_item", separate from abc_activity_chooser_view
     * above.
     */
    public static final int getAbcActivityChooserViewListItem() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.abc_activity_chooser_view_list_item : ResourceLookup.lookup("layout", "abc_activity_chooser_view_list_item");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Same pattern for "liv_activity_common_image_view"; each call repeats the flag check and the
     * chosen lookup.
     */
    public static final int getLivActivityCommonImageView() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_activity_common_image_view : ResourceLookup.lookup("layout", "liv_activity_common_image_view");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "liv_item_image_send_message_type_sdk"; the "_new" variant below is independent and
     * may yield a different id or 0.
     */
    public static final int getLivItemImageSendMessageTypeSdk() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_image_send_message_type_sdk : ResourceLookup.lookup("layout", "liv_item_image_send_message_type_sdk");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Flag true returns R.layout.abc_alert_dialog_button_bar_material; false returns lookup's
     * value; a throw returns 0.
     */
    public static final int getAbcAlertDialogButtonBarMaterial() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.abc_alert_dialog_button_bar_material : ResourceLookup.lookup("layout", "abc_alert_dialog_button_bar_material");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * The digits in "liv_activity_live800_chat" belong to the name and appear in both the R field
     * and the string.
     */
    public static final int getLivActivityLive800Chat() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_activity_live800_chat : ResourceLookup.lookup("layout", "liv_activity_live800_chat");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * The "_new" counterpart of getLivItemImageSendMessageTypeSdk; it shares no state with it.
     */
    public static final int getLivItemImageSendMessageTypeSdkNew() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_image_send_message_type_sdk_new : ResourceLookup.lookup("layout", "liv_item_image_send_message_type_sdk_new");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "abc_alert_dialog_material"; the button-bar and title names nearby are separate
     * resources.
     */
    public static final int getAbcAlertDialogMaterial() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.abc_alert_dialog_material : ResourceLookup.lookup("layout", "abc_alert_dialog_material");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Same pattern for "liv_activity_location_image_view"; on failure the only signal is the
     * returned 0.
     */
    public static final int getLivActivityLocationImageView() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_activity_location_image_view : ResourceLookup.lookup("layout", "liv_activity_location_image_view");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "liv_item_link_synchronization", distinct from "liv_view_link_synchronization"
     * resolved by getLivViewLinkSynchronization.
     */
    public static final int getLivItemLinkSynchronization() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_link_synchronization : ResourceLookup.lookup("layout", "liv_item_link_synchronization");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Trace with the flag false and lookup throwing: the catch returns 0 and the local is never
     * read.
     */
    public static final int getAbcAlertDialogTitleMaterial() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.abc_alert_dialog_title_material : ResourceLookup.lookup("layout", "abc_alert_dialog_title_material");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "liv_activity_media"; the R field must exist for this class to compile even if only
     * lookup runs.
     */
    public static final int getLivActivityMedia() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_activity_media : ResourceLookup.lookup("layout", "liv_activity_media");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Same pattern for "liv_item_message_time"; the lookup result is returned without any range
     * check.
     */
    public static final int getLivItemMessageTime() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_message_time : ResourceLookup.lookup("layout", "liv_item_message_time");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "abc_dialog_title_material", which is shorter than the
     * "abc_alert_dialog_title_material" name above.
     */
    public static final int getAbcDialogTitleMaterial() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.abc_dialog_title_material : ResourceLookup.lookup("layout", "abc_dialog_title_material");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Flag true yields R.layout.liv_activity_photo_info_item; false yields lookup's answer; a
     * throw yields 0.
     */
    public static final int getLivActivityPhotoInfoItem() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_activity_photo_info_item : ResourceLookup.lookup("layout", "liv_activity_photo_info_item");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "liv_item_message_turn_to_man"; the string and field must match exactly for both
     * paths to agree.
     */
    public static final int getLivItemMessageTurnToMan() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_message_turn_to_man : ResourceLookup.lookup("layout", "liv_item_message_turn_to_man");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Same pattern for "abc_expanded_menu_layout"; the flag is consulted per call, so results may
     * change if it does.
     */
    public static final int getAbcExpandedMenuLayout() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.abc_expanded_menu_layout : ResourceLookup.lookup("layout", "abc_expanded_menu_layout");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "liv_activity_picture_selector_preview", a separate name from the spelling used by
     * getLivActivtyPictureSelector.
     */
    public static final int getLivActivityPictureSelectorPreview() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_activity_picture_selector_preview : ResourceLookup.lookup("layout", "liv_activity_picture_selector_preview");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "liv_item_more_image_and_text_receive_message_type_sdk"; unlike several message
     * names, it has no "_new" counterpart here.
     */
    public static final int getLivItemMoreImageAndTextReceiveMessageTypeSdk() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_more_image_and_text_receive_message_type_sdk : ResourceLookup.lookup("layout", "liv_item_more_image_and_text_receive_message_type_sdk");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "abc_list_menu_item_checkbox", one of four abc_list_menu_item names that differ
     * only in the last segment.
     */
    public static final int getAbcListMenuItemCheckbox() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.abc_list_menu_item_checkbox : ResourceLookup.lookup("layout", "abc_list_menu_item_checkbox");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Flag false calls lookup("layout", "liv_activity_show_photo") and returns the result
     * unchanged.
     */
    public static final int getLivActivityShowPhoto() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_activity_show_photo : ResourceLookup.lookup("layout", "liv_activity_show_photo");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "liv_item_more_image_text", which differs from the long "more_image_and_text" name
     * above.
     */
    public static final int getLivItemMoreImageText() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_more_image_text : ResourceLookup.lookup("layout", "liv_item_more_image_text");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Same pattern for "abc_list_menu_item_icon"; any Throwable is swallowed and reported as 0.
     */
    public static final int getAbcListMenuItemIcon() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.abc_list_menu_item_icon : ResourceLookup.lookup("layout", "abc_list_menu_item_icon");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Method suffix "2" maps to "liv_activity_show_video2" with no underscore before the digit.
     */
    public static final int getLivActivityShowVideo2() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_activity_show_video2 : ResourceLookup.lookup("layout", "liv_activity_show_video2");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "liv_item_msg_list_info_collection"; "msg" is spelled that way in both the field
     * and the string.
     */
    public static final int getLivItemMsgListInfoCollection() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_msg_list_info_collection : ResourceLookup.lookup("layout", "liv_item_msg_list_info_collection");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "abc_list_menu_item_layout"; the flag is read again instead of being shared with
     * its siblings.
     */
    public static final int getAbcListMenuItemLayout() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.abc_list_menu_item_layout : ResourceLookup.lookup("layout", "abc_list_menu_item_layout");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Trace with the flag true: R.layout.liv_activity_web is returned and ResourceLookup is not
     * touched.
     */
    public static final int getLivActivityWeb() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_activity_web : ResourceLookup.lookup("layout", "liv_activity_web");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "liv_item_picture_selector", separate from the activity-level picture selector
     * names.
     */
    public static final int getLivItemPictureSelector() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_picture_selector : ResourceLookup.lookup("layout", "liv_item_picture_selector");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Same pattern for "abc_list_menu_item_radio", the last of the abc_list_menu_item group.
     */
    public static final int getAbcListMenuItemRadio() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.abc_list_menu_item_radio : ResourceLookup.lookup("layout", "abc_list_menu_item_radio");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "liv_activity_web_evaluate", a distinct name from "liv_activity_web" above.
     */
    public static final int getLivActivityWebEvaluate() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_activity_web_evaluate : ResourceLookup.lookup("layout", "liv_activity_web_evaluate");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Flag true returns R.layout.liv_item_robot_video_left; false returns lookup's value; a throw
     * returns 0.
     */
    public static final int getLivItemRobotVideoLeft() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_robot_video_left : ResourceLookup.lookup("layout", "liv_item_robot_video_left");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "abc_popup_menu_header_item_layout", separate from abc_popup_menu_item_layout two
     * getters below.
     */
    public static final int getAbcPopupMenuHeaderItemLayout() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.abc_popup_menu_header_item_layout : ResourceLookup.lookup("layout", "abc_popup_menu_header_item_layout");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * The method name and both the R field and the string use the spelling "activty", so all three
     * stay consistent with each other.
     */
    public static final int getLivActivtyPictureSelector() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_activty_picture_selector : ResourceLookup.lookup("layout", "liv_activty_picture_selector");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "liv_item_robot_voice_receive_message_type_sdk_new"; the plain voice receive name
     * is handled by another getter.
     */
    public static final int getLivItemRobotVoiceReceiveMessageTypeSdkNew() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_robot_voice_receive_message_type_sdk_new : ResourceLookup.lookup("layout", "liv_item_robot_voice_receive_message_type_sdk_new");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Same pattern for "abc_popup_menu_item_layout"; a failed lookup is visible only as the
     * returned 0.
     */
    public static final int getAbcPopupMenuItemLayout() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.abc_popup_menu_item_layout : ResourceLookup.lookup("layout", "abc_popup_menu_item_layout");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "liv_adapter_evaluate_item"; the evaluate dialog and message names are resolved by
     * their own getters.
     */
    public static final int getLivAdapterEvaluateItem() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_adapter_evaluate_item : ResourceLookup.lookup("layout", "liv_adapter_evaluate_item");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Flag false gives lookup("layout", "liv_item_send_video_message_type_sdk"); here "send" comes
     * before "video", the reverse of the voice and image names.
     */
    public static final int getLivItemSendVideoMessageTypeSdk() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_send_video_message_type_sdk : ResourceLookup.lookup("layout", "liv_item_send_video_message_type_sdk");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "abc_screen_content_include"; the R field reference must compile even when only
     * lookup runs.
     */
    public static final int getAbcScreenContentInclude() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.abc_screen_content_include : ResourceLookup.lookup("layout", "abc_screen_content_include");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Same pattern for "liv_dialog_call_tel"; Errors on either path are turned into 0 as well.
     */
    public static final int getLivDialogCallTel() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_dialog_call_tel : ResourceLookup.lookup("layout", "liv_dialog_call_tel");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * The "_new" counterpart of getLivItemSendVideoMessageTypeSdk, resolved independently.
     */
    public static final int getLivItemSendVideoMessageTypeSdkNew() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_send_video_message_type_sdk_new : ResourceLookup.lookup("layout", "liv_item_send_video_message_type_sdk_new");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "abc_screen_simple"; the overlay variant below is a separate name.
     */
    public static final int getAbcScreenSimple() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.abc_screen_simple : ResourceLookup.lookup("layout", "abc_screen_simple");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Trace with the flag false: lookup("layout", "liv_dialog_close_view") runs and its int is
     * returned as is.
     */
    public static final int getLivDialogCloseView() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_dialog_close_view : ResourceLookup.lookup("layout", "liv_dialog_close_view");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "liv_item_system_message_type"; the "_2" variant below is independent.
     */
    public static final int getLivItemSystemMessageType() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_system_message_type : ResourceLookup.lookup("layout", "liv_item_system_message_type");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Same pattern for "abc_screen_simple_overlay_action_mode"; the flag is checked on every call.
     */
    public static final int getAbcScreenSimpleOverlayActionMode() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.abc_screen_simple_overlay_action_mode : ResourceLookup.lookup("layout", "abc_screen_simple_overlay_action_mode");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "liv_dialog_loading"; the string must match the R field exactly for both paths to
     * agree.
     */
    public static final int getLivDialogLoading() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_dialog_loading : ResourceLookup.lookup("layout", "liv_dialog_loading");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Method suffix "2" maps to "liv_item_system_message_type_2", with an underscore before the
     * digit, unlike getLivViewRelatedIssues2.
     */
    public static final int getLivItemSystemMessageType2() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_system_message_type_2 : ResourceLookup.lookup("layout", "liv_item_system_message_type_2");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Flag true yields R.layout.abc_screen_toolbar; false yields lookup's answer; a throw yields
     * 0.
     */
    public static final int getAbcScreenToolbar() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.abc_screen_toolbar : ResourceLookup.lookup("layout", "abc_screen_toolbar");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "liv_emoticon_panel_grid_view_item"; its stem is spelled differently from the
     * "emotioin" name above.
     */
    public static final int getLivEmoticonPanelGridViewItem() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_emoticon_panel_grid_view_item : ResourceLookup.lookup("layout", "liv_emoticon_panel_grid_view_item");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "liv_item_text_receive_message_type_sdk"; the "_new" variant is resolved by a
     * separate getter.
     */
    public static final int getLivItemTextReceiveMessageTypeSdk() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_text_receive_message_type_sdk : ResourceLookup.lookup("layout", "liv_item_text_receive_message_type_sdk");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * The method name has "Icons2line", but the field and string are
     * "abc_search_dropdown_item_icons_2line", with an underscore before the digit.
     */
    public static final int getAbcSearchDropdownItemIcons2line() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.abc_search_dropdown_item_icons_2line : ResourceLookup.lookup("layout", "abc_search_dropdown_item_icons_2line");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Same pattern for "liv_evaluate_dialog"; a thrown Throwable is reported only as 0.
     */
    public static final int getLivEvaluateDialog() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_evaluate_dialog : ResourceLookup.lookup("layout", "liv_evaluate_dialog");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * The "_new" counterpart of the text receive name; the two can resolve to different ids.
     */
    public static final int getLivItemTextReceiveMessageTypeSdkNew() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_text_receive_message_type_sdk_new : ResourceLookup.lookup("layout", "liv_item_text_receive_message_type_sdk_new");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "abc_search_view"; the flag is read again instead of reusing an earlier answer.
     */
    public static final int getAbcSearchView() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.abc_search_view : ResourceLookup.lookup("layout", "abc_search_view");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Trace with the flag true: R.layout.liv_flow_layout is returned and lookup is skipped.
     */
    public static final int getLivFlowLayout() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_flow_layout : ResourceLookup.lookup("layout", "liv_flow_layout");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "liv_item_text_send_message_type_sdk", the send counterpart of the text receive
     * name.
     */
    public static final int getLivItemTextSendMessageTypeSdk() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_text_send_message_type_sdk : ResourceLookup.lookup("layout", "liv_item_text_send_message_type_sdk");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Same pattern for "abc_select_dialog_material"; the R field must exist at compile time
     * whatever the flag.
     */
    public static final int getAbcSelectDialogMaterial() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.abc_select_dialog_material : ResourceLookup.lookup("layout", "abc_select_dialog_material");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Flag false calls lookup("layout", "liv_item_evaluate_message_type") and returns its value
     * unchanged.
     */
    public static final int getLivItemEvaluateMessageType() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_evaluate_message_type : ResourceLookup.lookup("layout", "liv_item_evaluate_message_type");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * The "_new" counterpart of getLivItemTextSendMessageTypeSdk, resolved on its own.
     */
    public static final int getLivItemTextSendMessageTypeSdkNew() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_text_send_message_type_sdk_new : ResourceLookup.lookup("layout", "liv_item_text_send_message_type_sdk_new");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "liv_item_file_receive_message_type", which has no "_sdk" suffix, unlike several
     * receive names.
     */
    public static final int getLivItemFileReceiveMessageType() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_file_receive_message_type : ResourceLookup.lookup("layout", "liv_item_file_receive_message_type");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "liv_item_video_receive_message_type_sdk"; here "video" precedes "receive", unlike
     * the send-video name.
     */
    public static final int getLivItemVideoReceiveMessageTypeSdk() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_video_receive_message_type_sdk : ResourceLookup.lookup("layout", "liv_item_video_receive_message_type_sdk");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Same pattern for "liv_item_goods_left_type"; an Error during resolution is swallowed just
     * like an Exception.
     */
    public static final int getLivItemGoodsLeftType() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_goods_left_type : ResourceLookup.lookup("layout", "liv_item_goods_left_type");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * The "_new" counterpart of the video receive name, resolved independently.
     */
    public static final int getLivItemVideoReceiveMessageTypeSdkNew() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_video_receive_message_type_sdk_new : ResourceLookup.lookup("layout", "liv_item_video_receive_message_type_sdk_new");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "liv_item_icon", the shortest liv_item name; both paths must use exactly that
     * string.
     */
    public static final int getLivItemIcon() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_icon : ResourceLookup.lookup("layout", "liv_item_icon");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Flag true returns R.layout.liv_item_view_faq_spinner_popup_window; false returns lookup's
     * value; a throw returns 0.
     */
    public static final int getLivItemViewFaqSpinnerPopupWindow() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_view_faq_spinner_popup_window : ResourceLookup.lookup("layout", "liv_item_view_faq_spinner_popup_window");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "liv_item_image_and_text_receive_message_type_sdk", distinct from the
     * "more_image_and_text" name.
     */
    public static final int getLivItemImageAndTextReceiveMessageTypeSdk() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_image_and_text_receive_message_type_sdk : ResourceLookup.lookup("layout", "liv_item_image_and_text_receive_message_type_sdk");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "liv_item_view_related_issues", separate from the two liv_view_related_issues
     * names.
     */
    public static final int getLivItemViewRelatedIssues() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_view_related_issues : ResourceLookup.lookup("layout", "liv_item_view_related_issues");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Same pattern for "liv_item_image_receive_message_type_sdk"; its "_new" variant follows two
     * getters below.
     */
    public static final int getLivItemImageReceiveMessageTypeSdk() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_image_receive_message_type_sdk : ResourceLookup.lookup("layout", "liv_item_image_receive_message_type_sdk");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Resolves "liv_item_voice_receive_message_type_sdk"; the robot voice name is a separate
     * resource.
     */
    public static final int getLivItemVoiceReceiveMessageTypeSdk() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_voice_receive_message_type_sdk : ResourceLookup.lookup("layout", "liv_item_voice_receive_message_type_sdk");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * The "_new" counterpart of the image receive name; a 0 from one does not imply a 0 from the
     * other.
     */
    public static final int getLivItemImageReceiveMessageTypeSdkNew() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_image_receive_message_type_sdk_new : ResourceLookup.lookup("layout", "liv_item_image_receive_message_type_sdk_new");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }

    /**
     * Last getter: the "_new" counterpart of the voice receive name, with the same flag check and
     * the same 0 on a throw.
     */
    public static final int getLivItemVoiceReceiveMessageTypeSdkNew() {
        int layoutId;
        try {
            layoutId = LiveSdkHolder.useBundledResources() ? R.layout.liv_item_voice_receive_message_type_sdk_new : ResourceLookup.lookup("layout", "liv_item_voice_receive_message_type_sdk_new");
        } catch (Throwable e) {
            return 0;
        }

        return layoutId;
    }
}
