/*
 * Maps each string resource the SDK uses to its integer id, one static method per resource, with
 * no fields and no state shared between calls. Every method asks
 * LiveSdkHolder.useCompiledResources() at call time. On true it returns the constant from the
 * generated R.string class; on false it passes the type "string" and the resource's own name to
 * ResourceLookup.getResourceId. The try block wraps both the flag check and the chosen branch, so
 * a failure at any step becomes a return of 0 and never reaches the caller. Calls can come in any
 * order and any number of times, and since nothing is cached, whatever the flag says at that
 * moment picks the branch.
 */
package com.lornetec.live800sdk;

import com.lornetec.lib.core.sdk.LiveSdkHolder;
import com.lornetec.lib.util.ResourceLookup;

/**
 * String resource ids. Taken from R when the compiled resources can be used,
 * otherwise looked up by name at runtime; 0 on any failure.
 */
public final class StringResIds {
    /**
     * The method name drops the abc_ prefix, but the literal must carry the exact resource name
     * abc_action_bar_home_description, because the runtime lookup matches on that name and not on
     * the method name.
     */
    public static final int actionBarHomeDescription(){
        // The flag check sits inside the try, so an exception from useCompiledResources() itself
        // also ends in the 0 return instead of propagating.
        try {
            // Trace: with the flag true, the R.string.abc_action_bar_home_description constant is
            // returned and ResourceLookup is never called; with it false, the result of
            // getResourceId("string", "abc_action_bar_home_description") is returned as is. The
            // compiler checks only the R field, so a typo in the literal still builds and shows up
            // only at runtime.
            return LiveSdkHolder.useCompiledResources()? R.string.abc_action_bar_home_description: ResourceLookup.getResourceId("string", "abc_action_bar_home_description");
        } catch (Throwable t) {
            // Throwable covers errors as well as exceptions, for example a linkage error while
            // loading R, so every call yields an int. On Android 0 is never a valid resource id,
            // so callers should test for it before calling getString, which throws
            // Resources.NotFoundException for an unknown id.
            return 0;
        }
    }
    /**
     * The R field and the literal must both name liv_picture_selector_send_btn_text; if they
     * drifted apart, the two branches would resolve different resources.
     */
    public static final int livPictureSelectorSendBtnText(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.liv_picture_selector_send_btn_text: ResourceLookup.getResourceId("string", "liv_picture_selector_send_btn_text");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * If the lookup of liv_picture_selector_too_much_toast_text throws, the caller gets 0 and must
     * not hand it to a resource getter.
     */
    public static final int livPictureSelectorTooMuchToastText(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.liv_picture_selector_too_much_toast_text: ResourceLookup.getResourceId("string", "liv_picture_selector_too_much_toast_text");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Like actionBarHomeDescription, the abc_ prefix appears only in the resource name, here
     * abc_action_bar_up_description, and not in the method name.
     */
    public static final int actionBarUpDescription(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.abc_action_bar_up_description: ResourceLookup.getResourceId("string", "abc_action_bar_up_description");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves liv_video_play_error_msg; a fresh flag check runs on each call, so two calls can
     * take different branches if the flag changes in between.
     */
    public static final int livVideoPlayErrorMsg(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.liv_video_play_error_msg: ResourceLookup.getResourceId("string", "liv_video_play_error_msg");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves satisfaction_evaluation, a name with no prefix, so the method name converts
     * directly from snake case.
     */
    public static final int satisfactionEvaluation(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.satisfaction_evaluation: ResourceLookup.getResourceId("string", "satisfaction_evaluation");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves liv_voice_duration; the returned id is only a handle, and any formatting of the
     * resource is left to the caller.
     */
    public static final int livVoiceDuration(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.liv_voice_duration: ResourceLookup.getResourceId("string", "liv_voice_duration");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Worked case: with the flag false, saveText() returns getResourceId("string", "save_text"),
     * and if that call throws, the catch turns it into 0.
     */
    public static final int saveText(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.save_text: ResourceLookup.getResourceId("string", "save_text");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves loading_text; the literal's type argument must stay "string", since the same name
     * under another type would be a different resource.
     */
    public static final int loadingText(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.loading_text: ResourceLookup.getResourceId("string", "loading_text");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves search_menu_title, which has no abc_ prefix, unlike searchHint and the
     * searchViewDescription methods below.
     */
    public static final int searchMenuTitle(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.search_menu_title: ResourceLookup.getResourceId("string", "search_menu_title");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves location_information; renaming the resource means changing both the R field and
     * this literal, because only the first fails the build.
     */
    public static final int locationInformation(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.location_information: ResourceLookup.getResourceId("string", "location_information");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves send_robot_evaluate_message_failed; no argument reaches the method, so the result
     * depends only on the flag and on the lookup.
     */
    public static final int sendRobotEvaluateMessageFailed(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.send_robot_evaluate_message_failed: ResourceLookup.getResourceId("string", "send_robot_evaluate_message_failed");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves media_time_too_short; recordTimeTooShort and recordingTimeTooShort below point at
     * other resources with similar names.
     */
    public static final int mediaTimeTooShort(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.media_time_too_short: ResourceLookup.getResourceId("string", "media_time_too_short");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves server_response_description; a 0 result means that neither branch produced an id
     * without throwing.
     */
    public static final int serverResponseDescription(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.server_response_description: ResourceLookup.getResourceId("string", "server_response_description");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * The digits keep their own underscore segment in the resource name,
     * message_support_maximum_500_words, which the camel-case method name hides.
     */
    public static final int messageSupportMaximum500Words(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.message_support_maximum_500_words: ResourceLookup.getResourceId("string", "message_support_maximum_500_words");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves short_video; the try/catch keeps this getter from throwing, whichever branch runs.
     */
    public static final int shortVideo(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.short_video: ResourceLookup.getResourceId("string", "short_video");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves network_error; each call repeats the flag check and the branch, with no memoized
     * id.
     */
    public static final int networkError(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.network_error: ResourceLookup.getResourceId("string", "network_error");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves slide_up_and_cancel_sending; compare releaseFingerAndCancelSending, which names a
     * separate resource.
     */
    public static final int slideUpAndCancelSending(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.slide_up_and_cancel_sending: ResourceLookup.getResourceId("string", "slide_up_and_cancel_sending");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves no_service; the longer noService methods that follow each map to their own distinct
     * resource name.
     */
    public static final int noService(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.no_service: ResourceLookup.getResourceId("string", "no_service");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves status_bar_notification_info_overflow, a name with no abc_ prefix, passed unchanged
     * to the lookup.
     */
    public static final int statusBarNotificationInfoOverflow(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.status_bar_notification_info_overflow: ResourceLookup.getResourceId("string", "status_bar_notification_info_overflow");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves no_service_and_cannot_end_chat; the name must match the resource's full snake-case
     * form exactly.
     */
    public static final int noServiceAndCannotEndChat(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.no_service_and_cannot_end_chat: ResourceLookup.getResourceId("string", "no_service_and_cannot_end_chat");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves success_switch_to_manual_service; failedSwitchToManualService below follows the
     * same pattern under a separate name.
     */
    public static final int successSwitchToManualService(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.success_switch_to_manual_service: ResourceLookup.getResourceId("string", "success_switch_to_manual_service");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves no_service_cannot_send_messages; on a lookup failure the method returns 0 rather
     * than an id from another resource.
     */
    public static final int noServiceCannotSendMessages(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.no_service_cannot_send_messages: ResourceLookup.getResourceId("string", "no_service_cannot_send_messages");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves switch_to_operator_loading; the result is whatever id the chosen branch produces,
     * unchanged.
     */
    public static final int switchToOperatorLoading(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.switch_to_operator_loading: ResourceLookup.getResourceId("string", "switch_to_operator_loading");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves no_service_cannot_switch_to_manual_service, one of several no_service_ names that
     * differ only in their tail.
     */
    public static final int noServiceCannotSwitchToManualService(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.no_service_cannot_switch_to_manual_service: ResourceLookup.getResourceId("string", "no_service_cannot_switch_to_manual_service");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves take_video_failed; the compiled branch cannot fail on a missing field, since the
     * build requires R.string.take_video_failed to exist.
     */
    public static final int takeVideoFailed(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.take_video_failed: ResourceLookup.getResourceId("string", "take_video_failed");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves picture_details; this getter and its sibling getters share no state, so no call
     * affects the result of another.
     */
    public static final int pictureDetails(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.picture_details: ResourceLookup.getResourceId("string", "picture_details");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves tap_back, a short name that must still match the resource exactly for the runtime
     * branch.
     */
    public static final int tapBack(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.tap_back: ResourceLookup.getResourceId("string", "tap_back");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves please_input_correct_info_collection; the returned id carries no validation of the
     * text behind it.
     */
    public static final int pleaseInputCorrectInfoCollection(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.please_input_correct_info_collection: ResourceLookup.getResourceId("string", "please_input_correct_info_collection");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves unable_open_file_with_unknown_suffix; a throw from the lookup is absorbed and
     * reported only as 0.
     */
    public static final int unableOpenFileWithUnknownSuffix(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.unable_open_file_with_unknown_suffix: ResourceLookup.getResourceId("string", "unable_open_file_with_unknown_suffix");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves please_turn_on_recording_permission; the getter requests no permission and only
     * returns the string id.
     */
    public static final int pleaseTurnOnRecordingPermission(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.please_turn_on_recording_permission: ResourceLookup.getResourceId("string", "please_turn_on_recording_permission");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves unconnected_status_prompt; the literal and the R field name the same resource, and
     * they must stay in step.
     */
    public static final int unconnectedStatusPrompt(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.unconnected_status_prompt: ResourceLookup.getResourceId("string", "unconnected_status_prompt");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves quit_chat; whetherQuitChat further down names the separate resource
     * whether_quit_chat.
     */
    public static final int quitChat(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.quit_chat: ResourceLookup.getResourceId("string", "quit_chat");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves waiting_to_loading; the method name is the literal in camel case, with no prefix
     * stripped.
     */
    public static final int waitingToLoading(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.waiting_to_loading: ResourceLookup.getResourceId("string", "waiting_to_loading");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * The underscore inside the method name carries over as record_time_00_00, where each digit
     * group keeps its own segment in the resource name.
     */
    public static final int recordTime00_00(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.record_time_00_00: ResourceLookup.getResourceId("string", "record_time_00_00");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves web_view_refresh_btn; the btn abbreviation stays as it is in both the method and
     * the resource name.
     */
    public static final int webViewRefreshBtn(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.web_view_refresh_btn: ResourceLookup.getResourceId("string", "web_view_refresh_btn");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves record_time_too_short, which differs from recording_time_too_short resolved by
     * recordingTimeTooShort; swapping them compiles without complaint.
     */
    public static final int recordTimeTooShort(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.record_time_too_short: ResourceLookup.getResourceId("string", "record_time_too_short");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves whether_quit_chat; a 0 result here behaves the same as in every other getter in
     * this class.
     */
    public static final int whetherQuitChat(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.whether_quit_chat: ResourceLookup.getResourceId("string", "whether_quit_chat");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves recording_time_too_short, the counterpart of recordTimeTooShort with a different
     * resource name.
     */
    public static final int recordingTimeTooShort(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.recording_time_too_short: ResourceLookup.getResourceId("string", "recording_time_too_short");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves wrong_method_is_called; only a string resource id is returned, and no check is made
     * on the caller.
     */
    public static final int wrongMethodIsCalled(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.wrong_method_is_called: ResourceLookup.getResourceId("string", "wrong_method_is_called");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves release_finger_and_cancel_sending, paired in naming with slideUpAndCancelSending
     * above.
     */
    public static final int releaseFingerAndCancelSending(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.release_finger_and_cancel_sending: ResourceLookup.getResourceId("string", "release_finger_and_cancel_sending");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * The longest name here; the literal
     * you_are_already_in_manual_mode_cannot_switch_to_manual_again must match the resource
     * character for character.
     */
    public static final int youAreAlreadyInManualModeCannotSwitchToManualAgain(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.you_are_already_in_manual_mode_cannot_switch_to_manual_again: ResourceLookup.getResourceId("string", "you_are_already_in_manual_mode_cannot_switch_to_manual_again");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves reminder_text; the flag is read fresh here just as in every other getter.
     */
    public static final int reminderText(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.reminder_text: ResourceLookup.getResourceId("string", "reminder_text");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves you_received_new_messages; any exception from the lookup is caught and converted to
     * 0.
     */
    public static final int youReceivedNewMessages(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.you_received_new_messages: ResourceLookup.getResourceId("string", "you_received_new_messages");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves robot_message_exceeds_the_maximum_limit; the limit itself is not in this code, only
     * the resource id.
     */
    public static final int robotMessageExceedsTheMaximumLimit(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.robot_message_exceeds_the_maximum_limit: ResourceLookup.getResourceId("string", "robot_message_exceeds_the_maximum_limit");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * The resource name abc_action_menu_overflow_description carries the abc_ prefix that the
     * method name omits.
     */
    public static final int actionMenuOverflowDescription(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.abc_action_menu_overflow_description: ResourceLookup.getResourceId("string", "abc_action_menu_overflow_description");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves robot_service_cannot_send_pictures, one of three robot_service_cannot_send_ getters
     * differing in the last word.
     */
    public static final int robotServiceCannotSendPictures(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.robot_service_cannot_send_pictures: ResourceLookup.getResourceId("string", "robot_service_cannot_send_pictures");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves abc_action_mode_done; the method name again drops the abc_ prefix.
     */
    public static final int actionModeDone(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.abc_action_mode_done: ResourceLookup.getResourceId("string", "abc_action_mode_done");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves robot_service_cannot_send_video; mixing it up with the pictures or voice getter
     * still compiles, so the names are worth checking.
     */
    public static final int robotServiceCannotSendVideo(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.robot_service_cannot_send_video: ResourceLookup.getResourceId("string", "robot_service_cannot_send_video");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * The literal keeps underscores inside abc_activity_chooser_view_see_all, unlike the
     * activitychooserview spelling used by the next abc_ getter below.
     */
    public static final int activityChooserViewSeeAll(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.abc_activity_chooser_view_see_all: ResourceLookup.getResourceId("string", "abc_activity_chooser_view_see_all");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves robot_service_cannot_send_voice, the third robot_service_cannot_send_ getter.
     */
    public static final int robotServiceCannotSendVoice(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.robot_service_cannot_send_voice: ResourceLookup.getResourceId("string", "robot_service_cannot_send_voice");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * The resource name is written abc_activitychooserview_choose_application with no underscores
     * inside activitychooserview, so it cannot be derived from the method name.
     */
    public static final int activityChooserViewChooseApplication(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.abc_activitychooserview_choose_application: ResourceLookup.getResourceId("string", "abc_activitychooserview_choose_application");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves abc_shareactionprovider_share_with, again with shareactionprovider written as one
     * word in the resource name.
     */
    public static final int shareActionProviderShareWith(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.abc_shareactionprovider_share_with: ResourceLookup.getResourceId("string", "abc_shareactionprovider_share_with");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves robot_state_and_cannot_end_chat; compare noServiceAndCannotEndChat, which names
     * another resource.
     */
    public static final int robotStateAndCannotEndChat(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.robot_state_and_cannot_end_chat: ResourceLookup.getResourceId("string", "robot_state_and_cannot_end_chat");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves abc_capital_off; capitalOn below resolves the matching abc_capital_on.
     */
    public static final int capitalOff(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.abc_capital_off: ResourceLookup.getResourceId("string", "abc_capital_off");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves abc_shareactionprovider_share_with_application, which extends the name used by
     * shareActionProviderShareWith and is a separate resource.
     */
    public static final int shareActionProviderShareWithApplication(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.abc_shareactionprovider_share_with_application: ResourceLookup.getResourceId("string", "abc_shareactionprovider_share_with_application");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves info_collection_gender_female_text; infoCollectionGenderMaleText resolves its
     * counterpart.
     */
    public static final int infoCollectionGenderFemaleText(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.info_collection_gender_female_text: ResourceLookup.getResourceId("string", "info_collection_gender_female_text");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves abc_capital_on; the getter never throws, because failures become 0.
     */
    public static final int capitalOn(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.abc_capital_on: ResourceLookup.getResourceId("string", "abc_capital_on");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves abc_toolbar_collapse_description; the abc_ prefix exists only in the literal.
     */
    public static final int toolbarCollapseDescription(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.abc_toolbar_collapse_description: ResourceLookup.getResourceId("string", "abc_toolbar_collapse_description");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves info_collection_gender_male_text, the counterpart of the female text getter above.
     */
    public static final int infoCollectionGenderMaleText(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.info_collection_gender_male_text: ResourceLookup.getResourceId("string", "info_collection_gender_male_text");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Font family names are still looked up with type "string", here
     * abc_font_family_body_1_material, where the digit gets its own underscore segment.
     */
    public static final int fontFamilyBody1Material(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.abc_font_family_body_1_material: ResourceLookup.getResourceId("string", "abc_font_family_body_1_material");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves app_name; even this basic resource falls back to 0 on any failure.
     */
    public static final int appName(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.app_name: ResourceLookup.getResourceId("string", "app_name");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves info_collection_msg_submit_btn_text; infoCollectionPageSubmitBtnText names a
     * separate resource.
     */
    public static final int infoCollectionMsgSubmitBtnText(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.info_collection_msg_submit_btn_text: ResourceLookup.getResourceId("string", "info_collection_msg_submit_btn_text");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves abc_font_family_body_2_material; only the digit segment differs from the body_1
     * getter.
     */
    public static final int fontFamilyBody2Material(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.abc_font_family_body_2_material: ResourceLookup.getResourceId("string", "abc_font_family_body_2_material");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves button_cancel_text, a name without prefix that converts directly from the method
     * name.
     */
    public static final int buttonCancelText(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.button_cancel_text: ResourceLookup.getResourceId("string", "button_cancel_text");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves info_collection_page_submit_btn_text, distinct from the msg variant above.
     */
    public static final int infoCollectionPageSubmitBtnText(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.info_collection_page_submit_btn_text: ResourceLookup.getResourceId("string", "info_collection_page_submit_btn_text");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves abc_font_family_button_material, fetched as a string resource like the other font
     * family entries.
     */
    public static final int fontFamilyButtonMaterial(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.abc_font_family_button_material: ResourceLookup.getResourceId("string", "abc_font_family_button_material");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves cannot_get_file_server_url; only the id of the text comes back, and no URL is
     * involved.
     */
    public static final int cannotGetFileServerUrl(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.cannot_get_file_server_url: ResourceLookup.getResourceId("string", "cannot_get_file_server_url");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves info_collection_page_title; the flag check and the lookup both run inside the try.
     */
    public static final int infoCollectionPageTitle(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.info_collection_page_title: ResourceLookup.getResourceId("string", "info_collection_page_title");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves abc_font_family_caption_material; the result is returned unchanged from whichever
     * branch runs.
     */
    public static final int fontFamilyCaptionMaterial(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.abc_font_family_caption_material: ResourceLookup.getResourceId("string", "abc_font_family_caption_material");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves connection_failed; no connection state is read, only the resource id.
     */
    public static final int connectionFailed(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.connection_failed: ResourceLookup.getResourceId("string", "connection_failed");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves info_collection_question_selection_title; the literal must match the resource's
     * full name.
     */
    public static final int infoCollectionQuestionSelectionTitle(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.info_collection_question_selection_title: ResourceLookup.getResourceId("string", "info_collection_question_selection_title");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves abc_font_family_display_1_material; display_1 through display_4 are four separate
     * getters differing only in the digit.
     */
    public static final int fontFamilyDisplay1Material(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.abc_font_family_display_1_material: ResourceLookup.getResourceId("string", "abc_font_family_display_1_material");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves contact_after_a_while, where the single letter a keeps its own segment in the
     * resource name.
     */
    public static final int contactAfterAWhile(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.contact_after_a_while: ResourceLookup.getResourceId("string", "contact_after_a_while");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves info_collection_question_unselected_text; a failed lookup yields 0 like every other
     * getter here.
     */
    public static final int infoCollectionQuestionUnselectedText(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.info_collection_question_unselected_text: ResourceLookup.getResourceId("string", "info_collection_question_unselected_text");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves abc_font_family_display_2_material, the second of the display font family getters.
     */
    public static final int fontFamilyDisplay2Material(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.abc_font_family_display_2_material: ResourceLookup.getResourceId("string", "abc_font_family_display_2_material");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves current_status_unknown; no status is computed here, only the id is returned.
     */
    public static final int currentStatusUnknown(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.current_status_unknown: ResourceLookup.getResourceId("string", "current_status_unknown");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves json_format_error; the getter parses no JSON and only returns the id.
     */
    public static final int jsonFormatError(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.json_format_error: ResourceLookup.getResourceId("string", "json_format_error");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves abc_font_family_display_3_material; the digit must match the R field used in the
     * other branch.
     */
    public static final int fontFamilyDisplay3Material(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.abc_font_family_display_3_material: ResourceLookup.getResourceId("string", "abc_font_family_display_3_material");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves customer_service_offline; the flag alone decides which branch supplies the id.
     */
    public static final int customerServiceOffline(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.customer_service_offline: ResourceLookup.getResourceId("string", "customer_service_offline");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves lib_input_camera_more_collection_cell_title; the lib_input_ prefix is kept in both
     * the method and the resource name.
     */
    public static final int libInputCameraMoreCollectionCellTitle(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.lib_input_camera_more_collection_cell_title: ResourceLookup.getResourceId("string", "lib_input_camera_more_collection_cell_title");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves abc_font_family_display_4_material, the last of the display font family getters.
     */
    public static final int fontFamilyDisplay4Material(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.abc_font_family_display_4_material: ResourceLookup.getResourceId("string", "abc_font_family_display_4_material");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves dialog_call_phone; dialogCallPhoneContent resolves the separate
     * dialog_call_phone_content.
     */
    public static final int dialogCallPhone(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.dialog_call_phone: ResourceLookup.getResourceId("string", "dialog_call_phone");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves lib_input_chat_end_input_view_placeholder; the full name must match exactly for the
     * runtime branch to find it.
     */
    public static final int libInputChatEndInputViewPlaceholder(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.lib_input_chat_end_input_view_placeholder: ResourceLookup.getResourceId("string", "lib_input_chat_end_input_view_placeholder");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves abc_font_family_headline_material, fetched with type "string" like the other font
     * family names.
     */
    public static final int fontFamilyHeadlineMaterial(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.abc_font_family_headline_material: ResourceLookup.getResourceId("string", "abc_font_family_headline_material");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves dialog_call_phone_content, an extension of dialog_call_phone and a different
     * resource.
     */
    public static final int dialogCallPhoneContent(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.dialog_call_phone_content: ResourceLookup.getResourceId("string", "dialog_call_phone_content");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves lib_input_hold_and_talk; a throw in either branch is caught and returns 0.
     */
    public static final int libInputHoldAndTalk(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.lib_input_hold_and_talk: ResourceLookup.getResourceId("string", "lib_input_hold_and_talk");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves abc_font_family_menu_material; the abc_ prefix is absent from the method name only.
     */
    public static final int fontFamilyMenuMaterial(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.abc_font_family_menu_material: ResourceLookup.getResourceId("string", "abc_font_family_menu_material");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves dialog_permissions_always_deny_confirm_text, one of three
     * dialog_permissions_always_deny_ getters.
     */
    public static final int dialogPermissionsAlwaysDenyConfirmText(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.dialog_permissions_always_deny_confirm_text: ResourceLookup.getResourceId("string", "dialog_permissions_always_deny_confirm_text");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves lib_input_input_hint, where input appears twice in the resource name and so twice
     * in the method name.
     */
    public static final int libInputInputHint(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.lib_input_input_hint: ResourceLookup.getResourceId("string", "lib_input_input_hint");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves abc_font_family_subhead_material; any failure yields 0 rather than an exception.
     */
    public static final int fontFamilySubheadMaterial(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.abc_font_family_subhead_material: ResourceLookup.getResourceId("string", "abc_font_family_subhead_material");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves dialog_permissions_always_deny_content, the second always_deny getter.
     */
    public static final int dialogPermissionsAlwaysDenyContent(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.dialog_permissions_always_deny_content: ResourceLookup.getResourceId("string", "dialog_permissions_always_deny_content");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves lib_input_picture_more_collection_cell_title, parallel to the camera and video
     * more_collection getters.
     */
    public static final int libInputPictureMoreCollectionCellTitle(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.lib_input_picture_more_collection_cell_title: ResourceLookup.getResourceId("string", "lib_input_picture_more_collection_cell_title");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves abc_font_family_title_material, the last abc_font_family_ getter in this class.
     */
    public static final int fontFamilyTitleMaterial(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.abc_font_family_title_material: ResourceLookup.getResourceId("string", "abc_font_family_title_material");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves dialog_permissions_always_deny_title, the third always_deny getter.
     */
    public static final int dialogPermissionsAlwaysDenyTitle(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.dialog_permissions_always_deny_title: ResourceLookup.getResourceId("string", "dialog_permissions_always_deny_title");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves lib_input_satisfaction_evaluation_cell_title, distinct from satisfaction_evaluation
     * resolved near the top.
     */
    public static final int libInputSatisfactionEvaluationCellTitle(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.lib_input_satisfaction_evaluation_cell_title: ResourceLookup.getResourceId("string", "lib_input_satisfaction_evaluation_cell_title");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves abc_search_hint, which carries the abc_ prefix that search_menu_title lacks.
     */
    public static final int searchHint(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.abc_search_hint: ResourceLookup.getResourceId("string", "abc_search_hint");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves downloading, a one-word name that still goes through the same flag check and
     * fallback.
     */
    public static final int downloading(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.downloading: ResourceLookup.getResourceId("string", "downloading");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves lib_input_send; livAlbumPageSendBtnText and livPictureSelectorSendBtnText resolve
     * different resources.
     */
    public static final int libInputSend(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.lib_input_send: ResourceLookup.getResourceId("string", "lib_input_send");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves abc_searchview_description_clear, with searchview written as one word in the
     * resource name.
     */
    public static final int searchViewDescriptionClear(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.abc_searchview_description_clear: ResourceLookup.getResourceId("string", "abc_searchview_description_clear");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves end_chat_successfully; the result is the id only, with no chat state involved.
     */
    public static final int endChatSuccessfully(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.end_chat_successfully: ResourceLookup.getResourceId("string", "end_chat_successfully");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves lib_input_video_more_collection_cell_title, the third of the more_collection cell
     * title getters.
     */
    public static final int libInputVideoMoreCollectionCellTitle(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.lib_input_video_more_collection_cell_title: ResourceLookup.getResourceId("string", "lib_input_video_more_collection_cell_title");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves abc_searchview_description_query; like its siblings it drops the abc_ prefix from
     * the method name.
     */
    public static final int searchViewDescriptionQuery(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.abc_searchview_description_query: ResourceLookup.getResourceId("string", "abc_searchview_description_query");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves error_gif; the getter is a plain string id lookup, and no image is loaded.
     */
    public static final int errorGif(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.error_gif: ResourceLookup.getResourceId("string", "error_gif");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves lib_recycler_contact_operator; the lib_recycler_ prefix stays in both names.
     */
    public static final int libRecyclerContactOperator(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.lib_recycler_contact_operator: ResourceLookup.getResourceId("string", "lib_recycler_contact_operator");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves abc_searchview_description_search; only the last segment differs from the other
     * searchview getters.
     */
    public static final int searchViewDescriptionSearch(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.abc_searchview_description_search: ResourceLookup.getResourceId("string", "abc_searchview_description_search");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves evaluation_failed; evaluationSuccess resolves the paired evaluation_success.
     */
    public static final int evaluationFailed(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.evaluation_failed: ResourceLookup.getResourceId("string", "evaluation_failed");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves lib_recycler_copy_content_to_paste_board, where paste_board is two segments in the
     * resource name.
     */
    public static final int libRecyclerCopyContentToPasteBoard(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.lib_recycler_copy_content_to_paste_board: ResourceLookup.getResourceId("string", "lib_recycler_copy_content_to_paste_board");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves abc_searchview_description_submit; a mismatched literal would compile and go wrong
     * only at runtime.
     */
    public static final int searchViewDescriptionSubmit(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.abc_searchview_description_submit: ResourceLookup.getResourceId("string", "abc_searchview_description_submit");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves evaluation_success, the counterpart of evaluation_failed.
     */
    public static final int evaluationSuccess(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.evaluation_success: ResourceLookup.getResourceId("string", "evaluation_success");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves liv_album_page_selected_pic_too_much_error; compare the separate
     * liv_picture_selector_too_much_toast_text.
     */
    public static final int livAlbumPageSelectedPicTooMuchError(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.liv_album_page_selected_pic_too_much_error: ResourceLookup.getResourceId("string", "liv_album_page_selected_pic_too_much_error");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves abc_searchview_description_voice, the last of the searchview description getters.
     */
    public static final int searchViewDescriptionVoice(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.abc_searchview_description_voice: ResourceLookup.getResourceId("string", "abc_searchview_description_voice");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves failed_switch_to_manual_service, paired with success_switch_to_manual_service
     * above.
     */
    public static final int failedSwitchToManualService(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.failed_switch_to_manual_service: ResourceLookup.getResourceId("string", "failed_switch_to_manual_service");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves liv_album_page_send_btn_text, a separate resource from lib_input_send.
     */
    public static final int livAlbumPageSendBtnText(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.liv_album_page_send_btn_text: ResourceLookup.getResourceId("string", "liv_album_page_send_btn_text");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves file_error; fileIoException resolves the separate file_io_exception.
     */
    public static final int fileError(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.file_error: ResourceLookup.getResourceId("string", "file_error");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves liv_album_page_title_text; a 0 result means neither branch produced an id.
     */
    public static final int livAlbumPageTitleText(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.liv_album_page_title_text: ResourceLookup.getResourceId("string", "liv_album_page_title_text");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves file_io_exception, where Io in the method name maps to the io segment of the
     * resource name.
     */
    public static final int fileIoException(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.file_io_exception: ResourceLookup.getResourceId("string", "file_io_exception");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves liv_chat_title; livChatTitle1 resolves the separate liv_chat_title_1.
     */
    public static final int livChatTitle(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.liv_chat_title: ResourceLookup.getResourceId("string", "liv_chat_title");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves get_info_http_interface_cannot_get_code; no HTTP call happens here, only the id
     * lookup.
     */
    public static final int getInfoHttpInterfaceCannotGetCode(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.get_info_http_interface_cannot_get_code: ResourceLookup.getResourceId("string", "get_info_http_interface_cannot_get_code");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * The trailing digit becomes its own segment in liv_chat_title_1, so the literal is not simply
     * the method name lowercased.
     */
    public static final int livChatTitle1(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.liv_chat_title_1: ResourceLookup.getResourceId("string", "liv_chat_title_1");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves get_info_http_interface_returns_empty, paired in naming with the cannot_get_code
     * getter.
     */
    public static final int getInfoHttpInterfaceReturnsEmpty(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.get_info_http_interface_returns_empty: ResourceLookup.getResourceId("string", "get_info_http_interface_returns_empty");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves liv_picture_read_failed_text; failures in the flag check or the lookup both end in
     * 0.
     */
    public static final int livPictureReadFailedText(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.liv_picture_read_failed_text: ResourceLookup.getResourceId("string", "liv_picture_read_failed_text");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves info_collection_declare_req_text; the literal must stay in step with the R field.
     */
    public static final int infoCollectionDeclareReqText(){
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.info_collection_declare_req_text: ResourceLookup.getResourceId("string", "info_collection_declare_req_text");
        } catch (Throwable t) {
            return 0;
        }
    }
    /**
     * Resolves liv_picture_selector_count_text; any count it shows is filled in by the caller,
     * since only the id is returned.
     */
    public static final int livPictureSelectorCountText(){
        // As in every getter above, the flag is read on this call; a true result skips
        // ResourceLookup entirely.
        try {
            return LiveSdkHolder.useCompiledResources()? R.string.liv_picture_selector_count_text: ResourceLookup.getResourceId("string", "liv_picture_selector_count_text");
        } catch (Throwable t) {
            // Reached only when something inside the try throws; callers should treat 0 as "no id"
            // before using it.
            return 0;
        }
    }
}
