/*
 * Holds int constants that identify the app's string resources, so other classes name a string by
 * constant and pass it to platform lookups such as Context.getString or Resources.getText, which
 * return the text for the current locale and configuration. Every field is a static final int with
 * a constant initializer, so javac copies the number into each class that reads it; changing a
 * value here has no effect on classes already compiled against the old number. The class holds no
 * mutable state and no methods, so no call order applies.
 */
package com.elsafen.guangqi;

/**
 * Being final and having only a private constructor, the class cannot be subclassed or
 * instantiated from outside, so callers only read its static fields, as in R$string.app_name. The
 * dollar sign is an ordinary identifier character in this top-level class name, and that name is
 * the one callers must write. The 738 fields are declared in character order of their names, and
 * their values rise strictly in that same order, so no two fields share a number.
 */
public final class R$string {
  /**
   * This entry sorts first because uppercase letters come before lowercase in character order,
   * which puts it ahead of the abc_ names. Its value, 0x7f110000, is the lowest in the table. From
   * here the values go up by exactly one per field through exo_controls_fastforward_description at
   * 0x7f110097, which is 152 fields.
   */
  public static final int Playback_failed=0x7f110000;

  public static final int abc_action_bar_home_description=0x7f110001;

  public static final int abc_action_bar_up_description=0x7f110002;

  public static final int abc_action_menu_overflow_description=0x7f110003;

  public static final int abc_action_mode_done=0x7f110004;

  public static final int abc_activity_chooser_view_see_all=0x7f110005;

  public static final int abc_activitychooserview_choose_application=0x7f110006;

  public static final int abc_capital_off=0x7f110007;

  public static final int abc_capital_on=0x7f110008;

  public static final int abc_menu_alt_shortcut_label=0x7f110009;

  public static final int abc_menu_ctrl_shortcut_label=0x7f11000a;

  public static final int abc_menu_delete_shortcut_label=0x7f11000b;

  public static final int abc_menu_enter_shortcut_label=0x7f11000c;

  public static final int abc_menu_function_shortcut_label=0x7f11000d;

  public static final int abc_menu_meta_shortcut_label=0x7f11000e;

  public static final int abc_menu_shift_shortcut_label=0x7f11000f;

  public static final int abc_menu_space_shortcut_label=0x7f110010;

  public static final int abc_menu_sym_shortcut_label=0x7f110011;

  public static final int abc_prepend_shortcut_label=0x7f110012;

  public static final int abc_search_hint=0x7f110013;

  public static final int abc_searchview_description_clear=0x7f110014;

  public static final int abc_searchview_description_query=0x7f110015;

  public static final int abc_searchview_description_search=0x7f110016;

  public static final int abc_searchview_description_submit=0x7f110017;

  public static final int abc_searchview_description_voice=0x7f110018;

  public static final int abc_shareactionprovider_share_with=0x7f110019;

  public static final int abc_shareactionprovider_share_with_application=0x7f11001a;

  public static final int abc_toolbar_collapse_description=0x7f11001b;

  public static final int accept=0x7f11001c;

  public static final int accepted=0x7f11001d;

  public static final int account_with_password_title_tv=0x7f11001e;

  public static final int add=0x7f11001f;

  public static final int add_fingerprint_hint=0x7f110020;

  public static final int add_group_member=0x7f110021;

  public static final int agree=0x7f110022;

  public static final int album_name_all=0x7f110023;

  public static final int album_view=0x7f110024;

  /**
   * This is a worked example of the platform's package, type and entry id layout. The high byte
   * 0x7f is shared by every field here, and so is the next byte 0x11, so only the low 16 bits tell
   * one string from another. Here they are 0x0025, which is 37, and this is also the zero-based
   * position of the field in the declaration order. The match between value and position only
   * holds up to the first jump in the sequence, below.
   */
  public static final int app_name=0x7f110025;

  public static final int appbar_scrolling_view_behavior=0x7f110026;

  public static final int banner_adapter_null_error=0x7f110027;

  public static final int banner_adapter_use_error=0x7f110028;

  public static final int bga_pp_all_image=0x7f110029;

  public static final int bga_pp_choose=0x7f11002a;

  public static final int bga_pp_confirm=0x7f11002b;

  public static final int bga_pp_download_img_failure=0x7f11002c;

  public static final int bga_pp_format_remain_image=0x7f11002d;

  public static final int bga_pp_not_support_crop=0x7f11002e;

  public static final int bga_pp_not_support_take_photo=0x7f11002f;

  public static final int bga_pp_save_img_failure=0x7f110030;

  public static final int bga_pp_save_img_success_folder=0x7f110031;

  public static final int bga_pp_take_picture=0x7f110032;

  public static final int bga_pp_toast_photo_picker_max=0x7f110033;

  public static final int bga_pp_view_photo=0x7f110034;

  public static final int biometricprompt_finger_add=0x7f110035;

  public static final int biometricprompt_finger_add_confirm=0x7f110036;

  public static final int biometricprompt_finger_hw_unavailable=0x7f110037;

  public static final int blacklist=0x7f110038;

  public static final int bottom_sheet_behavior=0x7f110039;

  public static final int brvah_load_complete=0x7f11003a;

  public static final int brvah_load_end=0x7f11003b;

  public static final int brvah_load_failed=0x7f11003c;

  public static final int brvah_loading=0x7f11003d;

  public static final int button_apply=0x7f11003e;

  public static final int button_apply_default=0x7f11003f;

  public static final int button_back=0x7f110040;

  public static final int button_cancel_text=0x7f110041;

  public static final int button_ok=0x7f110042;

  public static final int button_original=0x7f110043;

  public static final int button_preview=0x7f110044;

  public static final int button_sure=0x7f110045;

  public static final int button_sure_default=0x7f110046;

  public static final int call_phone_title=0x7f110047;

  public static final int cancel=0x7f110048;

  public static final int cannot_get_file_server_url=0x7f110049;

  public static final int car_accessories_tv=0x7f11004a;

  public static final int car_network_get_data_fail=0x7f11004b;

  public static final int certify_error=0x7f11004c;

  public static final int certify_error_button=0x7f11004d;

  public static final int certify_success=0x7f11004e;

  public static final int certify_success_button=0x7f11004f;

  public static final int certifying=0x7f110050;

  /**
   * This field and the two after it hold consecutive values, 0x7f110051 to 0x7f110053. Like every
   * field here they are plain ints, so a caller that switches on a resource id can use them
   * directly as case labels.
   */
  public static final int character_counter_content_description=0x7f110051;

  public static final int character_counter_overflowed_content_description=0x7f110052;

  public static final int character_counter_pattern=0x7f110053;

  public static final int chat_delete=0x7f110054;

  public static final int chat_to_top=0x7f110055;

  public static final int chat_top=0x7f110056;

  public static final int chip_text=0x7f110057;

  public static final int circle_report_introduce=0x7f110058;

  public static final int clear_cache_content=0x7f110059;

  public static final int clear_cache_title=0x7f11005a;

  public static final int clear_circle_list=0x7f11005b;

  public static final int clear_text_end_icon_content_description=0x7f11005c;

  public static final int click_to_restart=0x7f11005d;

  public static final int close_flash=0x7f11005e;

  public static final int code_logo_title_tv=0x7f11005f;

  public static final int code_logo_title_tv_explain=0x7f110060;

  public static final int code_sao=0x7f110061;

  public static final int concael=0x7f110062;

  public static final int concael_content1=0x7f110063;

  public static final int concael_content2=0x7f110064;

  public static final int concael_is_ok=0x7f110065;

  public static final int confirm_device_credential_password=0x7f110066;

  public static final int connection_failed=0x7f110067;

  public static final int contact_after_a_while=0x7f110068;

  public static final int contact_count=0x7f110069;

  public static final int contact_title=0x7f11006a;

  public static final int conversation_title=0x7f11006b;

  public static final int crop__cancel=0x7f11006c;

  public static final int crop__done=0x7f11006d;

  public static final int crop__pick_error=0x7f11006e;

  public static final int crop__saving=0x7f11006f;

  public static final int crop__wait=0x7f110070;

  public static final int current_status_unknown=0x7f110071;

  public static final int customer_service_offline=0x7f110072;

  public static final int date_picker_view_day=0x7f110073;

  public static final int date_picker_view_month=0x7f110074;

  public static final int date_picker_view_year=0x7f110075;

  public static final int default_error_msg=0x7f110076;

  public static final int dialog_call_phone=0x7f110077;

  public static final int dialog_call_phone_content=0x7f110078;

  public static final int dialog_permissions_always_deny_confirm_text=0x7f110079;

  public static final int dialog_permissions_always_deny_content=0x7f11007a;

  public static final int dialog_permissions_always_deny_title=0x7f11007b;

  public static final int disagree=0x7f11007c;

  public static final int dissolve=0x7f11007d;

  public static final int down_cancle_send=0x7f11007e;

  public static final int down_hint=0x7f11007f;

  public static final int download_start_error=0x7f110080;

  public static final int downloaded=0x7f110081;

  public static final int downloading=0x7f110082;

  public static final int edit=0x7f110083;

  public static final int electric_top_content=0x7f110084;

  public static final int empty_text=0x7f110085;

  public static final int end_chat_successfully=0x7f110086;

  public static final int error_file_type=0x7f110087;

  public static final int error_gif=0x7f110088;

  public static final int error_icon_content_description=0x7f110089;

  public static final int error_no_video_activity=0x7f11008a;

  public static final int error_null_cursor=0x7f11008b;

  public static final int error_over_count=0x7f11008c;

  public static final int error_over_count_default=0x7f11008d;

  public static final int error_over_original_count=0x7f11008e;

  public static final int error_over_original_size=0x7f11008f;

  public static final int error_over_quality=0x7f110090;

  public static final int error_type_conflict=0x7f110091;

  public static final int error_under_quality=0x7f110092;

  public static final int evaluation_failed=0x7f110093;

  public static final int evaluation_success=0x7f110094;

  public static final int exit_app=0x7f110095;

  public static final int exit_group=0x7f110096;

  /**
   * This is the last field in the opening run of consecutive values, at 0x7f110097. The next field
   * is 0x7f110099, so adding one to this constant does not give exo_controls_next_description. No
   * id here should be computed by offsetting another one; read each by its own field.
   */
  public static final int exo_controls_fastforward_description=0x7f110097;

  /**
   * The values resume one higher than their declaration position would give. From here through
   * exo_controls_stop_description they again rise by one per field, from 0x7f110099 to 0x7f1100a2,
   * which is ten fields.
   */
  public static final int exo_controls_next_description=0x7f110099;

  public static final int exo_controls_pause_description=0x7f11009a;

  public static final int exo_controls_play_description=0x7f11009b;

  public static final int exo_controls_previous_description=0x7f11009c;

  public static final int exo_controls_repeat_all_description=0x7f11009d;

  public static final int exo_controls_repeat_off_description=0x7f11009e;

  public static final int exo_controls_repeat_one_description=0x7f11009f;

  public static final int exo_controls_rewind_description=0x7f1100a0;

  public static final int exo_controls_shuffle_description=0x7f1100a1;

  public static final int exo_controls_stop_description=0x7f1100a2;

  /**
   * The value jumps from 0x7f1100a2 on the line above to 0x7f1100a9 here, and the next field jumps
   * again to 0x7f1100ab. The sixteen exo_ fields from exo_controls_fastforward_description to
   * exo_play_wifi_hint_no therefore span 24 numbers, 0x97 to 0xae, and cannot be treated as a
   * contiguous block.
   */
  public static final int exo_fenge=0x7f1100a9;

  public static final int exo_play_btn_hnt=0x7f1100ab;

  public static final int exo_play_error_hint=0x7f1100ac;

  public static final int exo_play_reminder=0x7f1100ad;

  /**
   * At 0x7f1100ae this is the last exo_ field. The next field is 0x7f1100bc, a jump of fourteen.
   */
  public static final int exo_play_wifi_hint_no=0x7f1100ae;

  /**
   * From here the values again rise by one per field, from 0x7f1100bc through permission_camera at
   * 0x7f110173. That run holds 184 fields, which is 0x173 − 0xbc + 1.
   */
  public static final int exposed_dropdown_menu_content_description=0x7f1100bc;

  public static final int fab_transformation_scrim_behavior=0x7f1100bd;

  public static final int fab_transformation_sheet_behavior=0x7f1100be;

  public static final int failed_switch_to_manual_service=0x7f1100bf;

  public static final int fgh_mask_bottom=0x7f1100c0;

  public static final int fgh_mask_top_pull=0x7f1100c1;

  public static final int fgh_mask_top_release=0x7f1100c2;

  public static final int fgh_text_game_over=0x7f1100c3;

  public static final int fgh_text_loading=0x7f1100c4;

  public static final int fgh_text_loading_failed=0x7f1100c5;

  public static final int fgh_text_loading_finish=0x7f1100c6;

  public static final int file=0x7f1100c7;

  public static final int file_error=0x7f1100c8;

  public static final int file_io_exception=0x7f1100c9;

  public static final int fingerprint_cancel=0x7f1100ca;

  public static final int fingerprint_dialog_icon_description=0x7f1100cb;

  public static final int fingerprint_dialog_touch_sensor=0x7f1100cc;

  public static final int fingerprint_error_hw_not_available=0x7f1100cd;

  public static final int fingerprint_error_hw_not_present=0x7f1100ce;

  public static final int fingerprint_error_lockout=0x7f1100cf;

  public static final int fingerprint_error_no_fingerprints=0x7f1100d0;

  public static final int fingerprint_error_user_canceled=0x7f1100d1;

  public static final int fingerprint_not_recognized=0x7f1100d2;

  public static final int fingerprint_recognition=0x7f1100d3;

  public static final int fingerprint_usepwd=0x7f1100d4;

  public static final int finish=0x7f1100d5;

  public static final int gallery=0x7f1100d6;

  public static final int generic_error_no_device_credential=0x7f1100d7;

  public static final int generic_error_no_keyguard=0x7f1100d8;

  public static final int generic_error_user_canceled=0x7f1100d9;

  public static final int get_info_http_interface_cannot_get_code=0x7f1100da;

  public static final int get_info_http_interface_returns_empty=0x7f1100db;

  public static final int go_receive=0x7f1100dc;

  public static final int grant_permission=0x7f1100dd;

  public static final int gravity_center=0x7f1100de;

  public static final int gravity_left=0x7f1100df;

  public static final int gravity_right=0x7f1100e0;

  public static final int group=0x7f1100e1;

  public static final int group_apply_click_handle=0x7f1100e2;

  public static final int group_apply_members=0x7f1100e3;

  public static final int group_apply_tips=0x7f1100e4;

  public static final int group_detail=0x7f1100e5;

  public static final int group_icon=0x7f1100e6;

  public static final int group_id=0x7f1100e7;

  public static final int group_join_type=0x7f1100e8;

  public static final int group_members=0x7f1100e9;

  public static final int group_name=0x7f1100ea;

  public static final int group_notice=0x7f1100eb;

  public static final int group_remove_member=0x7f1100ec;

  public static final int group_type=0x7f1100ed;

  public static final int has_read=0x7f1100ee;

  public static final int hello_blank_fragment=0x7f1100ef;

  public static final int hide_bottom_view_on_scroll_behavior=0x7f1100f0;

  public static final int hint_replay_list=0x7f1100f1;

  public static final int icon_content_description=0x7f1100f2;

  public static final int ijkplayer_dummy=0x7f1100f3;

  public static final int image_view=0x7f1100f4;

  public static final int in_group_nick_name=0x7f1100f5;

  public static final int indicator_color_error=0x7f1100f6;

  public static final int indicator_null_error=0x7f1100f7;

  public static final int info_collection_declare_req_text=0x7f1100f8;

  public static final int info_collection_gender_female_text=0x7f1100f9;

  public static final int info_collection_gender_male_text=0x7f1100fa;

  public static final int info_collection_msg_submit_btn_text=0x7f1100fb;

  public static final int info_collection_page_submit_btn_text=0x7f1100fc;

  public static final int info_collection_page_title=0x7f1100fd;

  public static final int info_collection_question_selection_title=0x7f1100fe;

  public static final int info_collection_question_unselected_text=0x7f1100ff;

  public static final int is_ok=0x7f110100;

  public static final int item_view_role_description=0x7f110101;

  public static final int join_group_type=0x7f110102;

  public static final int json_format_error=0x7f110103;

  public static final int label_app_name=0x7f110104;

  public static final int lib_input_camera_more_collection_cell_title=0x7f110105;

  public static final int lib_input_chat_end_input_view_placeholder=0x7f110106;

  public static final int lib_input_hold_and_talk=0x7f110107;

  public static final int lib_input_input_hint=0x7f110108;

  public static final int lib_input_picture_more_collection_cell_title=0x7f110109;

  public static final int lib_input_satisfaction_evaluation_cell_title=0x7f11010a;

  public static final int lib_input_send=0x7f11010b;

  public static final int lib_input_video_more_collection_cell_title=0x7f11010c;

  public static final int lib_recycler_contact_operator=0x7f11010d;

  public static final int lib_recycler_copy_content_to_paste_board=0x7f11010e;

  public static final int limit_exceeded=0x7f11010f;

  public static final int liv_album_page_selected_pic_too_much_error=0x7f110110;

  public static final int liv_album_page_send_btn_text=0x7f110111;

  public static final int liv_album_page_title_text=0x7f110112;

  public static final int liv_chat_title=0x7f110113;

  public static final int liv_chat_title_1=0x7f110114;

  public static final int liv_picture_read_failed_text=0x7f110115;

  public static final int liv_picture_selector_count_text=0x7f110116;

  public static final int liv_picture_selector_send_btn_text=0x7f110117;

  public static final int liv_picture_selector_too_much_toast_text=0x7f110118;

  public static final int liv_video_play_error_msg=0x7f110119;

  public static final int liv_voice_duration=0x7f11011a;

  public static final int loading_text=0x7f11011b;

  public static final int location_information=0x7f11011c;

  public static final int login_title_tv=0x7f11011d;

  public static final int logout=0x7f11011e;

  public static final int lone_press=0x7f11011f;

  public static final int love_car_guide_tv_one=0x7f110120;

  public static final int love_car_guide_tv_three=0x7f110121;

  public static final int love_car_guide_tv_two=0x7f110122;

  public static final int market=0x7f110123;

  public static final int material_slider_range_end=0x7f110124;

  public static final int material_slider_range_start=0x7f110125;

  public static final int media_error=0x7f110126;

  public static final int media_time_too_short=0x7f110127;

  public static final int message_support_maximum_500_words=0x7f110128;

  public static final int mobcommon_authorize_dialog_accept=0x7f110129;

  public static final int mobcommon_authorize_dialog_content=0x7f11012a;

  public static final int mobcommon_authorize_dialog_reject=0x7f11012b;

  public static final int mobcommon_authorize_dialog_title=0x7f11012c;

  public static final int mobdemo_authorize_dialog_content=0x7f11012d;

  public static final int mobdemo_authorize_dialog_title=0x7f11012e;

  public static final int modify_group_name=0x7f11012f;

  public static final int modify_group_name_success=0x7f110130;

  public static final int modify_group_notice=0x7f110131;

  public static final int modify_group_notice_success=0x7f110132;

  public static final int modify_nick_name_in_goup=0x7f110133;

  public static final int modify_nickname_success=0x7f110134;

  public static final int msg_camera_framework_bug=0x7f110135;

  public static final int msg_compress_failed=0x7f110136;

  public static final int msg_crop_canceled=0x7f110137;

  public static final int msg_crop_failed=0x7f110138;

  public static final int msg_operation_canceled=0x7f110139;

  public static final int mtrl_badge_numberless_content_description=0x7f11013a;

  public static final int mtrl_chip_close_icon_content_description=0x7f11013b;

  public static final int mtrl_exceed_max_badge_number_content_description=0x7f11013c;

  public static final int mtrl_exceed_max_badge_number_suffix=0x7f11013d;

  /**
   * The 31 mtrl_picker_ fields from here through mtrl_picker_toggle_to_year_selection run with no
   * break, from 0x7f11013e to 0x7f11015c. That span is 0x1e + 1 = 31, one value per field.
   */
  public static final int mtrl_picker_a11y_next_month=0x7f11013e;

  public static final int mtrl_picker_a11y_prev_month=0x7f11013f;

  public static final int mtrl_picker_announce_current_selection=0x7f110140;

  public static final int mtrl_picker_cancel=0x7f110141;

  public static final int mtrl_picker_confirm=0x7f110142;

  public static final int mtrl_picker_date_header_selected=0x7f110143;

  public static final int mtrl_picker_date_header_title=0x7f110144;

  public static final int mtrl_picker_date_header_unselected=0x7f110145;

  public static final int mtrl_picker_day_of_week_column_header=0x7f110146;

  public static final int mtrl_picker_invalid_format=0x7f110147;

  public static final int mtrl_picker_invalid_format_example=0x7f110148;

  public static final int mtrl_picker_invalid_format_use=0x7f110149;

  public static final int mtrl_picker_invalid_range=0x7f11014a;

  public static final int mtrl_picker_navigate_to_year_description=0x7f11014b;

  public static final int mtrl_picker_out_of_range=0x7f11014c;

  public static final int mtrl_picker_range_header_only_end_selected=0x7f11014d;

  public static final int mtrl_picker_range_header_only_start_selected=0x7f11014e;

  public static final int mtrl_picker_range_header_selected=0x7f11014f;

  public static final int mtrl_picker_range_header_title=0x7f110150;

  public static final int mtrl_picker_range_header_unselected=0x7f110151;

  public static final int mtrl_picker_save=0x7f110152;

  public static final int mtrl_picker_text_input_date_hint=0x7f110153;

  public static final int mtrl_picker_text_input_date_range_end_hint=0x7f110154;

  public static final int mtrl_picker_text_input_date_range_start_hint=0x7f110155;

  public static final int mtrl_picker_text_input_day_abbr=0x7f110156;

  public static final int mtrl_picker_text_input_month_abbr=0x7f110157;

  public static final int mtrl_picker_text_input_year_abbr=0x7f110158;

  public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f110159;

  public static final int mtrl_picker_toggle_to_day_selection=0x7f11015a;

  public static final int mtrl_picker_toggle_to_text_input_mode=0x7f11015b;

  public static final int mtrl_picker_toggle_to_year_selection=0x7f11015c;

  public static final int my_cahnnel=0x7f11015d;

  public static final int navigation_drawer_close=0x7f11015e;

  public static final int navigation_drawer_open=0x7f11015f;

  public static final int net_error=0x7f110160;

  public static final int net_network_no_hint=0x7f110161;

  public static final int network_error=0x7f110162;

  public static final int new_friend=0x7f110163;

  public static final int next_month=0x7f110164;

  public static final int no_result=0x7f110165;

  public static final int no_service=0x7f110166;

  public static final int no_service_and_cannot_end_chat=0x7f110167;

  public static final int no_service_cannot_send_messages=0x7f110168;

  public static final int no_service_cannot_switch_to_manual_service=0x7f110169;

  public static final int no_url=0x7f11016a;

  public static final int open_flash=0x7f11016b;

  public static final int open_gps=0x7f11016c;

  public static final int other_channel=0x7f11016d;

  public static final int password_toggle_content_description=0x7f11016e;

  public static final int path_password_eye=0x7f11016f;

  public static final int path_password_eye_mask_strike_through=0x7f110170;

  public static final int path_password_eye_mask_visible=0x7f110171;

  public static final int path_password_strike_through=0x7f110172;

  /**
   * At 0x7f110173 this field ends the run that began at exposed_dropdown_menu_content_description.
   * The next field is 0x7f110175, so the two permission_ entries are not adjacent numbers even
   * though they are adjacent in the file.
   */
  public static final int permission_camera=0x7f110173;

  /**
   * After this jump the values rise by exactly one per field to the end of the class. The last
   * field is at 0x7f1102f7, which is 387 fields from here (0x2f7 − 0x175 + 1). The four jumps in
   * the table add up to 22 skipped numbers. That is why 738 fields span the 760 values from
   * 0x7f110000 to 0x7f1102f7.
   */
  public static final int permission_denied_albums=0x7f110175;

  public static final int permission_denied_images=0x7f110176;

  public static final int permission_gallery=0x7f110177;

  public static final int permission_phone=0x7f110178;

  public static final int permission_record=0x7f110179;

  public static final int permission_storage=0x7f11017a;

  public static final int permission_title=0x7f11017b;

  public static final int photo=0x7f11017c;

  public static final int photo_grid_capture=0x7f11017d;

  public static final int pic=0x7f11017e;

  public static final int pickerview_cancel=0x7f11017f;

  public static final int pickerview_day=0x7f110180;

  public static final int pickerview_hours=0x7f110181;

  public static final int pickerview_minutes=0x7f110182;

  public static final int pickerview_month=0x7f110183;

  public static final int pickerview_seconds=0x7f110184;

  public static final int pickerview_submit=0x7f110185;

  public static final int pickerview_year=0x7f110186;

  /**
   * The 65 picture_ fields from here through picture_webp_tag hold the consecutive values
   * 0x7f110187 to 0x7f1101c7. 0x1c7 − 0x187 is 0x40, which is 64, and adding one gives the field
   * count.
   */
  public static final int picture_all_audio=0x7f110187;

  public static final int picture_audio=0x7f110188;

  public static final int picture_audio_empty=0x7f110189;

  public static final int picture_audio_error=0x7f11018a;

  public static final int picture_camera=0x7f11018b;

  public static final int picture_camera_roll=0x7f11018c;

  public static final int picture_camera_roll_num=0x7f11018d;

  public static final int picture_cancel=0x7f11018e;

  public static final int picture_choose_limit_seconds=0x7f11018f;

  public static final int picture_choose_max_seconds=0x7f110190;

  public static final int picture_choose_min_seconds=0x7f110191;

  public static final int picture_completed=0x7f110192;

  public static final int picture_confirm=0x7f110193;

  public static final int picture_data_exception=0x7f110194;

  public static final int picture_data_null=0x7f110195;

  public static final int picture_default_original_image=0x7f110196;

  public static final int picture_details=0x7f110197;

  public static final int picture_done=0x7f110198;

  public static final int picture_done_front_num=0x7f110199;

  public static final int picture_editor=0x7f11019a;

  public static final int picture_empty=0x7f11019b;

  public static final int picture_empty_audio_title=0x7f11019c;

  public static final int picture_empty_title=0x7f11019d;

  public static final int picture_error=0x7f11019e;

  public static final int picture_gif_tag=0x7f11019f;

  public static final int picture_go_setting=0x7f1101a0;

  public static final int picture_jurisdiction=0x7f1101a1;

  public static final int picture_know=0x7f1101a2;

  public static final int picture_long_chart=0x7f1101a3;

  public static final int picture_message_audio_max_num=0x7f1101a4;

  public static final int picture_message_max_num=0x7f1101a5;

  public static final int picture_message_video_max_num=0x7f1101a6;

  public static final int picture_min_img_num=0x7f1101a7;

  public static final int picture_min_video_num=0x7f1101a8;

  public static final int picture_not_crop_data=0x7f1101a9;

  public static final int picture_original_image=0x7f1101aa;

  public static final int picture_pause_audio=0x7f1101ab;

  public static final int picture_photo_camera=0x7f1101ac;

  public static final int picture_photo_pictures=0x7f1101ad;

  public static final int picture_photo_recording=0x7f1101ae;

  public static final int picture_photograph=0x7f1101af;

  public static final int picture_play_audio=0x7f1101b0;

  public static final int picture_please=0x7f1101b1;

  public static final int picture_please_select=0x7f1101b2;

  public static final int picture_preview=0x7f1101b3;

  public static final int picture_preview_image_num=0x7f1101b4;

  public static final int picture_preview_num=0x7f1101b5;

  public static final int picture_prompt=0x7f1101b6;

  public static final int picture_prompt_content=0x7f1101b7;

  public static final int picture_quit_audio=0x7f1101b8;

  public static final int picture_record_video=0x7f1101b9;

  public static final int picture_recording_time_is_short=0x7f1101ba;

  public static final int picture_rule=0x7f1101bb;

  public static final int picture_save_error=0x7f1101bc;

  public static final int picture_save_success=0x7f1101bd;

  public static final int picture_select=0x7f1101be;

  public static final int picture_send=0x7f1101bf;

  public static final int picture_send_num=0x7f1101c0;

  public static final int picture_stop_audio=0x7f1101c1;

  public static final int picture_take_picture=0x7f1101c2;

  public static final int picture_tape=0x7f1101c3;

  public static final int picture_video_error=0x7f1101c4;

  public static final int picture_video_toast=0x7f1101c5;

  public static final int picture_warning=0x7f1101c6;

  public static final int picture_webp_tag=0x7f1101c7;

  public static final int please_input_correct_info_collection=0x7f1101c8;

  public static final int please_turn_on_recording_permission=0x7f1101c9;

  public static final int previous_month=0x7f1101ca;

  public static final int profile=0x7f1101cb;

  public static final int profile_add_wording=0x7f1101cc;

  public static final int profile_black=0x7f1101cd;

  public static final int profile_chat=0x7f1101ce;

  public static final int profile_del=0x7f1101cf;

  public static final int profile_detail=0x7f1101d0;

  public static final int profile_id=0x7f1101d1;

  public static final int profile_remark=0x7f1101d2;

  public static final int profile_remark_edit=0x7f1101d3;

  public static final int prompt_account=0x7f1101d4;

  public static final int prompt_password=0x7f1101d5;

  public static final int quit_chat=0x7f1101d6;

  public static final int quit_chat_top=0x7f1101d7;

  public static final int rationale_ask=0x7f1101d8;

  public static final int rationale_ask_again=0x7f1101d9;

  public static final int rationale_base=0x7f1101da;

  public static final int rationale_location=0x7f1101db;

  public static final int receive_title=0x7f1101dc;

  public static final int record_fail=0x7f1101dd;

  public static final int record_time_00_00=0x7f1101de;

  public static final int record_time_too_short=0x7f1101df;

  public static final int recording_time_too_short=0x7f1101e0;

  public static final int refuse=0x7f1101e1;

  public static final int refused=0x7f1101e2;

  public static final int release_finger_and_cancel_sending=0x7f1101e3;

  public static final int reminder_text=0x7f1101e4;

  public static final int remove_group_member=0x7f1101e5;

  public static final int replay=0x7f1101e6;

  public static final int robot_message_exceeds_the_maximum_limit=0x7f1101e7;

  public static final int robot_service_cannot_send_pictures=0x7f1101e8;

  public static final int robot_service_cannot_send_video=0x7f1101e9;

  public static final int robot_service_cannot_send_voice=0x7f1101ea;

  public static final int robot_state_and_cannot_end_chat=0x7f1101eb;

  public static final int satisfaction_evaluation=0x7f1101ec;

  public static final int save_text=0x7f1101ed;

  public static final int say_time_long=0x7f1101ee;

  public static final int say_time_short=0x7f1101ef;

  public static final int scan_code=0x7f1101f0;

  public static final int scan_failed_tip=0x7f1101f1;

  public static final int search_menu_title=0x7f1101f2;

  public static final int selected=0x7f1101f3;

  public static final int send=0x7f1101f4;

  public static final int send_robot_evaluate_message_failed=0x7f1101f5;

  public static final int sended=0x7f1101f6;

  public static final int sending=0x7f1101f7;

  public static final int server_response_description=0x7f1101f8;

  public static final int sharesdk_agreement_dialog_consent=0x7f1101f9;

  public static final int sharesdk_agreement_dialog_content=0x7f1101fa;

  public static final int sharesdk_agreement_dialog_refuse=0x7f1101fb;

  public static final int short_video=0x7f1101fc;

  public static final int slide_up_and_cancel_sending=0x7f1101fd;

  /**
   * The 17 srl_ fields from here through srl_header_update run from 0x7f1101fe to 0x7f11020e with
   * no gap. Footer names precede header names only because of character order; their values follow
   * that same order.
   */
  public static final int srl_component_falsify=0x7f1101fe;

  public static final int srl_content_empty=0x7f1101ff;

  public static final int srl_footer_failed=0x7f110200;

  public static final int srl_footer_finish=0x7f110201;

  public static final int srl_footer_loading=0x7f110202;

  public static final int srl_footer_nothing=0x7f110203;

  public static final int srl_footer_pulling=0x7f110204;

  public static final int srl_footer_refreshing=0x7f110205;

  public static final int srl_footer_release=0x7f110206;

  public static final int srl_header_failed=0x7f110207;

  public static final int srl_header_finish=0x7f110208;

  public static final int srl_header_loading=0x7f110209;

  public static final int srl_header_pulling=0x7f11020a;

  public static final int srl_header_refreshing=0x7f11020b;

  public static final int srl_header_release=0x7f11020c;

  public static final int srl_header_secondary=0x7f11020d;

  public static final int srl_header_update=0x7f11020e;

  /**
   * The ssdk_ fields from here through ssdk_youtube are the largest block with one prefix, 177
   * fields. They run without a break from 0x7f11020f to 0x7f1102bf, since 0x2bf − 0x20f = 0xb0 =
   * 176, plus one.
   */
  public static final int ssdk_accountkit=0x7f11020f;

  public static final int ssdk_alipay=0x7f110210;

  public static final int ssdk_alipay_client_inavailable=0x7f110211;

  public static final int ssdk_alipaymoments=0x7f110212;

  public static final int ssdk_bluetooth=0x7f110213;

  public static final int ssdk_cmcc=0x7f110214;

  public static final int ssdk_cmcc_auth=0x7f110215;

  public static final int ssdk_cmcc_exchange_account=0x7f110216;

  public static final int ssdk_cmcc_get_vercode=0x7f110217;

  public static final int ssdk_cmcc_loading_text=0x7f110218;

  public static final int ssdk_cmcc_login_again=0x7f110219;

  public static final int ssdk_cmcc_login_argree=0x7f11021a;

  public static final int ssdk_cmcc_login_grant=0x7f11021b;

  public static final int ssdk_cmcc_login_one_key=0x7f11021c;

  public static final int ssdk_cmcc_owner_number=0x7f11021d;

  public static final int ssdk_cmcc_phone_number=0x7f11021e;

  public static final int ssdk_cmcc_quick_login=0x7f11021f;

  public static final int ssdk_cmcc_send_again=0x7f110220;

  public static final int ssdk_cmcc_send_sms_bar=0x7f110221;

  public static final int ssdk_cmcc_terms_of_service=0x7f110222;

  public static final int ssdk_cmcc_title_logon=0x7f110223;

  public static final int ssdk_cmcc_ver_code=0x7f110224;

  public static final int ssdk_dingding=0x7f110225;

  public static final int ssdk_dont_keep_activitys_client=0x7f110226;

  public static final int ssdk_douban=0x7f110227;

  public static final int ssdk_douyin=0x7f110228;

  public static final int ssdk_dropbox=0x7f110229;

  public static final int ssdk_email=0x7f11022a;

  public static final int ssdk_evernote=0x7f11022b;

  public static final int ssdk_facebook=0x7f11022c;

  public static final int ssdk_facebookmessenger=0x7f11022d;

  public static final int ssdk_facebookmessenger_client_inavailable=0x7f11022e;

  public static final int ssdk_flickr=0x7f11022f;

  public static final int ssdk_foursquare=0x7f110230;

  public static final int ssdk_gender_female=0x7f110231;

  public static final int ssdk_gender_male=0x7f110232;

  public static final int ssdk_google_plus_client_inavailable=0x7f110233;

  public static final int ssdk_googleplus=0x7f110234;

  public static final int ssdk_hwaccount=0x7f110235;

  public static final int ssdk_instagram=0x7f110236;

  public static final int ssdk_instagram_client_inavailable=0x7f110237;

  public static final int ssdk_instapager_email_or_password_incorrect=0x7f110238;

  public static final int ssdk_instapager_login_html=0x7f110239;

  public static final int ssdk_instapaper=0x7f11023a;

  public static final int ssdk_instapaper_email=0x7f11023b;

  public static final int ssdk_instapaper_login=0x7f11023c;

  public static final int ssdk_instapaper_logining=0x7f11023d;

  public static final int ssdk_instapaper_pwd=0x7f11023e;

  public static final int ssdk_kaixin=0x7f11023f;

  public static final int ssdk_kakaostory=0x7f110240;

  public static final int ssdk_kakaostory_client_inavailable=0x7f110241;

  public static final int ssdk_kakaotalk=0x7f110242;

  public static final int ssdk_kakaotalk_client_inavailable=0x7f110243;

  public static final int ssdk_kuaishou=0x7f110244;

  public static final int ssdk_laiwang=0x7f110245;

  public static final int ssdk_laiwang_client_inavailable=0x7f110246;

  public static final int ssdk_laiwangmoments=0x7f110247;

  public static final int ssdk_line=0x7f110248;

  public static final int ssdk_line_client_inavailable=0x7f110249;

  public static final int ssdk_linkedin=0x7f11024a;

  public static final int ssdk_littleredbook=0x7f11024b;

  public static final int ssdk_meipai=0x7f11024c;

  public static final int ssdk_mingdao=0x7f11024d;

  public static final int ssdk_mingdao_share_content=0x7f11024e;

  public static final int ssdk_neteasemicroblog=0x7f11024f;

  public static final int ssdk_oasis=0x7f110250;

  public static final int ssdk_oks_cancel=0x7f110251;

  public static final int ssdk_oks_confirm=0x7f110252;

  public static final int ssdk_oks_contacts=0x7f110253;

  public static final int ssdk_oks_multi_share=0x7f110254;

  public static final int ssdk_oks_pull_to_refresh=0x7f110255;

  public static final int ssdk_oks_refreshing=0x7f110256;

  public static final int ssdk_oks_release_to_refresh=0x7f110257;

  public static final int ssdk_oks_share=0x7f110258;

  public static final int ssdk_oks_share_canceled=0x7f110259;

  public static final int ssdk_oks_share_completed=0x7f11025a;

  public static final int ssdk_oks_share_failed=0x7f11025b;

  public static final int ssdk_oks_sharing=0x7f11025c;

  public static final int ssdk_pinterest=0x7f11025d;

  public static final int ssdk_pinterest_client_inavailable=0x7f11025e;

  public static final int ssdk_plurk=0x7f11025f;

  public static final int ssdk_pocket=0x7f110260;

  public static final int ssdk_qq=0x7f110261;

  public static final int ssdk_qq_client_inavailable=0x7f110262;

  public static final int ssdk_qzone=0x7f110263;

  public static final int ssdk_reddit=0x7f110264;

  public static final int ssdk_renren=0x7f110265;

  public static final int ssdk_share_to_facebook=0x7f110266;

  public static final int ssdk_share_to_googleplus=0x7f110267;

  public static final int ssdk_share_to_mingdao=0x7f110268;

  public static final int ssdk_share_to_qq=0x7f110269;

  public static final int ssdk_share_to_qzone=0x7f11026a;

  public static final int ssdk_share_to_qzone_default=0x7f11026b;

  public static final int ssdk_share_to_youtube=0x7f11026c;

  public static final int ssdk_shortmessage=0x7f11026d;

  public static final int ssdk_sina_web_close=0x7f11026e;

  public static final int ssdk_sina_web_login_title=0x7f11026f;

  public static final int ssdk_sina_web_net_error=0x7f110270;

  public static final int ssdk_sina_web_refresh=0x7f110271;

  public static final int ssdk_sina_web_title=0x7f110272;

  public static final int ssdk_sinaweibo=0x7f110273;

  public static final int ssdk_sms_btn_next=0x7f110274;

  public static final int ssdk_sms_btn_sende_voice=0x7f110275;

  public static final int ssdk_sms_btn_submit=0x7f110276;

  public static final int ssdk_sms_china=0x7f110277;

  public static final int ssdk_sms_choose_country=0x7f110278;

  public static final int ssdk_sms_code=0x7f110279;

  public static final int ssdk_sms_country_search=0x7f11027a;

  public static final int ssdk_sms_dialog_btn_back=0x7f11027b;

  public static final int ssdk_sms_dialog_btn_cancel=0x7f11027c;

  public static final int ssdk_sms_dialog_btn_login=0x7f11027d;

  public static final int ssdk_sms_dialog_btn_ok=0x7f11027e;

  public static final int ssdk_sms_dialog_btn_sure=0x7f11027f;

  public static final int ssdk_sms_dialog_btn_wait=0x7f110280;

  public static final int ssdk_sms_dialog_close_identify_page=0x7f110281;

  public static final int ssdk_sms_dialog_confirm_des=0x7f110282;

  public static final int ssdk_sms_dialog_confirm_title=0x7f110283;

  public static final int ssdk_sms_dialog_error_code=0x7f110284;

  public static final int ssdk_sms_dialog_error_des=0x7f110285;

  /**
   * The ten fields ssdk_sms_dialog_error_desc_100 through ssdk_sms_dialog_error_desc_109 take the
   * consecutive values 0x7f110286 to 0x7f11028f. The numeric suffix in each name and its resource
   * id are unrelated numbers, so neither can be derived from the other.
   */
  public static final int ssdk_sms_dialog_error_desc_100=0x7f110286;

  public static final int ssdk_sms_dialog_error_desc_101=0x7f110287;

  public static final int ssdk_sms_dialog_error_desc_102=0x7f110288;

  public static final int ssdk_sms_dialog_error_desc_103=0x7f110289;

  public static final int ssdk_sms_dialog_error_desc_104=0x7f11028a;

  public static final int ssdk_sms_dialog_error_desc_105=0x7f11028b;

  public static final int ssdk_sms_dialog_error_desc_106=0x7f11028c;

  public static final int ssdk_sms_dialog_error_desc_107=0x7f11028d;

  public static final int ssdk_sms_dialog_error_desc_108=0x7f11028e;

  public static final int ssdk_sms_dialog_error_desc_109=0x7f11028f;

  public static final int ssdk_sms_dialog_error_title=0x7f110290;

  public static final int ssdk_sms_dialog_login_success=0x7f110291;

  public static final int ssdk_sms_dialog_net_error=0x7f110292;

  public static final int ssdk_sms_dialog_send_success=0x7f110293;

  public static final int ssdk_sms_dialog_smart_dec=0x7f110294;

  public static final int ssdk_sms_dialog_smart_title=0x7f110295;

  public static final int ssdk_sms_dialog_system_error=0x7f110296;

  public static final int ssdk_sms_dialog_voice_text=0x7f110297;

  public static final int ssdk_sms_input_code_hint=0x7f110298;

  public static final int ssdk_sms_input_phone_hint=0x7f110299;

  public static final int ssdk_sms_input_voice_code=0x7f11029a;

  public static final int ssdk_sms_login=0x7f11029b;

  public static final int ssdk_sms_phone=0x7f11029c;

  public static final int ssdk_sms_send_again=0x7f11029d;

  public static final int ssdk_sms_top_identify_text=0x7f11029e;

  public static final int ssdk_sms_top_text=0x7f11029f;

  public static final int ssdk_sms_zone=0x7f1102a0;

  public static final int ssdk_snapchat=0x7f1102a1;

  public static final int ssdk_sohumicroblog=0x7f1102a2;

  public static final int ssdk_sohusuishenkan=0x7f1102a3;

  public static final int ssdk_symbol_ellipsis=0x7f1102a4;

  public static final int ssdk_telecom=0x7f1102a5;

  public static final int ssdk_telegram=0x7f1102a6;

  public static final int ssdk_telegram_client_inavailable=0x7f1102a7;

  public static final int ssdk_tencentweibo=0x7f1102a8;

  public static final int ssdk_tiktok=0x7f1102a9;

  public static final int ssdk_tumblr=0x7f1102aa;

  public static final int ssdk_twitter=0x7f1102ab;

  public static final int ssdk_use_login_button=0x7f1102ac;

  public static final int ssdk_vkontakte=0x7f1102ad;

  public static final int ssdk_watermelonvideo=0x7f1102ae;

  public static final int ssdk_website=0x7f1102af;

  public static final int ssdk_wechat=0x7f1102b0;

  public static final int ssdk_wechat_client_inavailable=0x7f1102b1;

  public static final int ssdk_wechatfavorite=0x7f1102b2;

  public static final int ssdk_wechatmoments=0x7f1102b3;

  public static final int ssdk_weibo_oauth_regiseter=0x7f1102b4;

  public static final int ssdk_weibo_upload_content=0x7f1102b5;

  public static final int ssdk_wework=0x7f1102b6;

  public static final int ssdk_whatsapp=0x7f1102b7;

  public static final int ssdk_whatsapp_client_inavailable=0x7f1102b8;

  public static final int ssdk_xmaccount=0x7f1102b9;

  public static final int ssdk_yinxiang=0x7f1102ba;

  public static final int ssdk_yixin=0x7f1102bb;

  public static final int ssdk_yixin_client_inavailable=0x7f1102bc;

  public static final int ssdk_yixinmoments=0x7f1102bd;

  public static final int ssdk_youdao=0x7f1102be;

  /**
   * At 0x7f1102bf this closes the ssdk_ block; the field after it,
   * status_bar_notification_info_overflow, continues at 0x7f1102c0.
   */
  public static final int ssdk_youtube=0x7f1102bf;

  public static final int status_bar_notification_info_overflow=0x7f1102c0;

  public static final int string_count=0x7f1102c1;

  public static final int success_switch_to_manual_service=0x7f1102c2;

  public static final int sure=0x7f1102c3;

  public static final int switch_to_operator_loading=0x7f1102c4;

  public static final int take_video_failed=0x7f1102c5;

  public static final int tap_back=0x7f1102c6;

  public static final int test_drive_tv=0x7f1102c7;

  public static final int tip_compress=0x7f1102c8;

  public static final int tip_compress_failed=0x7f1102c9;

  public static final int tip_drag=0x7f1102ca;

  public static final int tip_drag_changetv=0x7f1102cb;

  public static final int tip_no_camera=0x7f1102cc;

  public static final int tip_permission_camera=0x7f1102cd;

  public static final int tip_permission_camera_storage=0x7f1102ce;

  public static final int tip_permission_storage=0x7f1102cf;

  public static final int tip_tips=0x7f1102d0;

  public static final int tip_type_not_image=0x7f1102d1;

  public static final int tips_not_wifi=0x7f1102d2;

  public static final int tips_not_wifi_cancel=0x7f1102d3;

  public static final int tips_not_wifi_confirm=0x7f1102d4;

  public static final int title_cart=0x7f1102d5;

  public static final int title_category=0x7f1102d6;

  public static final int title_circle=0x7f1102d7;

  public static final int title_home=0x7f1102d8;

  public static final int title_mine=0x7f1102d9;

  public static final int title_service=0x7f1102da;

  public static final int title_settings_dialog=0x7f1102db;

  public static final int typing=0x7f1102dc;

  public static final int ucrop_crop=0x7f1102dd;

  public static final int ucrop_gif_tag=0x7f1102de;

  public static final int ucrop_label_edit_photo=0x7f1102df;

  public static final int ucrop_label_original=0x7f1102e0;

  public static final int ucrop_menu_crop=0x7f1102e1;

  public static final int ucrop_rotate=0x7f1102e2;

  public static final int ucrop_scale=0x7f1102e3;

  public static final int un_download=0x7f1102e4;

  public static final int unable_open_file_with_unknown_suffix=0x7f1102e5;

  public static final int unconnected_status_prompt=0x7f1102e6;

  public static final int understand_title_ve=0x7f1102e7;

  public static final int unread=0x7f1102e8;

  public static final int up_cancle_send=0x7f1102e9;

  public static final int user_agreement=0x7f1102ea;

  public static final int vehicle_network_get_data_fail=0x7f1102eb;

  public static final int video=0x7f1102ec;

  public static final int video_loading_failed=0x7f1102ed;

  public static final int view_original_image=0x7f1102ee;

  public static final int waiting_to_loading=0x7f1102ef;

  public static final int web_view_refresh_btn=0x7f1102f0;

  public static final int whether_quit_chat=0x7f1102f1;

  public static final int wow_guide_tv_one=0x7f1102f2;

  public static final int wow_guide_tv_two=0x7f1102f3;

  public static final int wrong_method_is_called=0x7f1102f4;

  /**
   * This is the longest name in the table. Java places no limit on identifier length that matters
   * here, so the field is read like any other.
   */
  public static final int you_are_already_in_manual_mode_cannot_switch_to_manual_again=0x7f1102f5;

  public static final int you_received_new_messages=0x7f1102f6;

  /**
   * At 0x7f1102f7 this is the highest value in the table and the last field by character order.
   * Its low 16 bits, 0x02f7 = 759, exceed its zero-based position, 737, by the 22 numbers skipped
   * at the earlier jumps.
   */
  public static final int zxing_app_name=0x7f1102f7;

  /**
   * Nothing in the class calls this constructor, so no instance is ever created. Its only effect
   * is to block construction from outside the class; the class has no instance members, so an
   * object would serve no purpose.
   */
  private R$string() {}
}
