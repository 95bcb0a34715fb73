/*
 * Holds a fixed table of named int constants, one for each drawable name, so other code can refer
 * to a drawable through a symbolic field instead of a raw number. The class has no state beyond
 * these static final fields and no methods, so callers simply read a field and there is no call
 * order to respect. In this listing the fields appear in alphabetical name order and their values
 * rise in the same order. That lets an edited or misplaced value stand out when neighbours are
 * compared. Because values strictly increase down the list, no two fields share a number.
 */
package com.lornetec.live800sdk;

/**
 * Declared final and given a private constructor, so it can be neither extended nor instantiated.
 * Every field is static, final, of type int and initialised with a literal, which makes it a
 * compile-time constant. The Java compiler therefore copies the number into each class that reads
 * it rather than looking it up at run time. Changing a value here has no effect on already
 * compiled callers until they are rebuilt.
 */
public final class R$drawable {
    /**
     * Each field maps one name to one int. Code that compares an id against these constants relies
     * on the values being unique. For example, this first field is 2131230726 and the next,
     * abc_action_bar_item_background_material, is 2131230727, one higher.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
    public static final int abc_action_bar_item_background_material = 2131230727;
    public static final int abc_btn_borderless_material = 2131230728;
    public static final int abc_btn_check_material = 2131230729;
    /**
     * The numbering is not contiguous. This value is 2131230731, two above abc_btn_check_material
     * at 2131230729, so no field here holds 2131230730. Computing an id by adding an offset to a
     * neighbour can therefore land on a number no field holds; reading the field by name avoids
     * that.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230732;
    public static final int abc_btn_colored_material = 2131230733;
    public static final int abc_btn_default_mtrl_shape = 2131230734;
    public static final int abc_btn_radio_material = 2131230735;
    /**
     * As with the check frames above, radio frame 000 sits two above its base
     * abc_btn_radio_material, at 2131230737 versus 2131230735.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230738;
    /**
     * The two switch frames end in 00001 and 00012 but hold consecutive values 2131230739 and
     * 2131230740. The digits in a name say nothing about the distance between values.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230740;
    public static final int abc_cab_background_internal_bg = 2131230741;
    public static final int abc_cab_background_top_material = 2131230742;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230743;
    public static final int abc_control_background_material = 2131230744;
    public static final int abc_dialog_material_background = 2131230745;
    public static final int abc_edit_text_material = 2131230746;
    public static final int abc_ic_ab_back_material = 2131230747;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230748;
    public static final int abc_ic_clear_material = 2131230749;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230750;
    public static final int abc_ic_go_search_api_material = 2131230751;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230752;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230753;
    public static final int abc_ic_menu_overflow_material = 2131230754;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230755;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230756;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230757;
    public static final int abc_ic_search_api_material = 2131230758;
    public static final int abc_ic_voice_search_api_material = 2131230759;
    public static final int abc_item_background_holo_dark = 2131230760;
    public static final int abc_item_background_holo_light = 2131230761;
    /**
     * This field is 2131230763, two above abc_item_background_holo_light at 2131230761, so
     * 2131230762 is not assigned to any field in this class.
     */
    public static final int abc_list_divider_mtrl_alpha = 2131230763;
    public static final int abc_list_focused_holo = 2131230764;
    public static final int abc_list_longpressed_holo = 2131230765;
    public static final int abc_list_pressed_holo_dark = 2131230766;
    public static final int abc_list_pressed_holo_light = 2131230767;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230768;
    public static final int abc_list_selector_background_transition_holo_light = 2131230769;
    public static final int abc_list_selector_disabled_holo_dark = 2131230770;
    public static final int abc_list_selector_disabled_holo_light = 2131230771;
    public static final int abc_list_selector_holo_dark = 2131230772;
    public static final int abc_list_selector_holo_light = 2131230773;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230774;
    public static final int abc_popup_background_mtrl_mult = 2131230775;
    public static final int abc_ratingbar_indicator_material = 2131230776;
    public static final int abc_ratingbar_material = 2131230777;
    public static final int abc_ratingbar_small_material = 2131230778;
    /**
     * From here through abc_spinner_textfield_background_material, ten fields run without a gap
     * from 2131230779 to 2131230788.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230779;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230781;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230782;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230783;
    public static final int abc_seekbar_thumb_material = 2131230784;
    public static final int abc_seekbar_tick_mark_material = 2131230785;
    public static final int abc_seekbar_track_material = 2131230786;
    public static final int abc_spinner_mtrl_am_alpha = 2131230787;
    public static final int abc_spinner_textfield_background_material = 2131230788;
    /**
     * Another gap: abc_spinner_textfield_background_material is 2131230788 and this field is
     * 2131230791, so two values are skipped.
     */
    public static final int abc_switch_thumb_material = 2131230791;
    public static final int abc_switch_track_mtrl_alpha = 2131230792;
    public static final int abc_tab_indicator_material = 2131230793;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230794;
    public static final int abc_text_cursor_material = 2131230795;
    /**
     * abc_text_cursor_material at 2131230795 is followed here by 2131230799, a jump of four. The
     * textfield entries then continue one apart up to 2131230803.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230799;
    public static final int abc_textfield_default_mtrl_alpha = 2131230800;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_material = 2131230803;
    public static final int abc_vector_test = 2131230804;
    /**
     * The liv_ group starts at 2131231215, which is 411 above abc_vector_test at 2131230804. Every
     * liv_ field after it rises by exactly one through liv_while_to_man at 2131231328, so this
     * group of 114 names has no gaps.
     */
    public static final int liv_animation2 = 2131231215;
    public static final int liv_back = 2131231216;
    public static final int liv_back_iv = 2131231217;
    public static final int liv_bg_collection_req_shape = 2131231218;
    public static final int liv_bg_flow_layout_text_shape = 2131231219;
    public static final int liv_bg_item_goods_left_shape = 2131231220;
    public static final int liv_bg_item_question_selection_normal_shape = 2131231221;
    /**
     * The shape and shape1 variants are separate entries with distinct ids, 2131231221 and
     * 2131231222. Swapping one name for the other in calling code selects a different drawable.
     */
    public static final int liv_bg_item_question_selection_normal_shape1 = 2131231222;
    public static final int liv_bg_item_question_selection_selected_shape = 2131231223;
    public static final int liv_bg_msg_list_info_collection_msg = 2131231224;
    public static final int liv_border_time = 2131231225;
    public static final int liv_btn_bg_collection_disable_shape = 2131231226;
    public static final int liv_btn_bg_collection_enable_shape = 2131231227;
    public static final int liv_btn_bg_collection_selector = 2131231228;
    public static final int liv_bubble_colour = 2131231229;
    public static final int liv_bubble_colour_2 = 2131231230;
    public static final int liv_bubble_colour_new = 2131231231;
    public static final int liv_bubble_receive = 2131231232;
    public static final int liv_bubble_send = 2131231233;
    public static final int liv_bubble_white = 2131231234;
    public static final int liv_bubble_white_2 = 2131231235;
    public static final int liv_bubble_white_new = 2131231236;
    public static final int liv_cb_bg_collection_declare_selector = 2131231237;
    public static final int liv_cb_bg_collection_gender_selector = 2131231238;
    public static final int liv_chat_head_robot = 2131231239;
    public static final int liv_chat_head_service = 2131231240;
    public static final int liv_chat_head_visitor = 2131231241;
    public static final int liv_chat_manual_service_ic = 2131231242;
    public static final int liv_chat_play_white = 2131231243;
    public static final int liv_chat_pop_cancel = 2131231244;
    /**
     * The three numbered voice frames hold consecutive values 2131231245 to 2131231247. Adding 1
     * to the first gives the next frame only while this table keeps its present layout; listing
     * the three fields by name does not depend on that.
     */
    public static final int liv_chat_pop_voice_1 = 2131231245;
    public static final int liv_chat_pop_voice_2 = 2131231246;
    public static final int liv_chat_pop_voice_3 = 2131231247;
    public static final int liv_chat_pop_warning = 2131231248;
    public static final int liv_chat_resolved = 2131231249;
    public static final int liv_chat_resolved_no = 2131231250;
    public static final int liv_chat_unresolved = 2131231251;
    public static final int liv_chat_unresolved_no = 2131231252;
    public static final int liv_chat_voice_play = 2131231253;
    public static final int liv_chat_voice_suspend = 2131231254;
    public static final int liv_chat_voice_suspend_b = 2131231255;
    public static final int liv_close_iv = 2131231256;
    public static final int liv_dialog_progress_radius = 2131231257;
    public static final int liv_dialog_radius = 2131231258;
    public static final int liv_drawable_link_synchronization = 2131231259;
    public static final int liv_drawable_link_synchronization_white = 2131231260;
    public static final int liv_emoticon_style = 2131231261;
    public static final int liv_error = 2131231262;
    public static final int liv_function_photograph = 2131231263;
    public static final int liv_function_picture = 2131231264;
    public static final int liv_function_video = 2131231265;
    /**
     * The four declare checkbox states, checked, checked disabled, unchecked and unchecked
     * disabled, are separate fields at 2131231266 to 2131231269. Each state must be referenced by
     * its own name.
     */
    public static final int liv_ic_cb_bg_collection_declare_checked = 2131231266;
    public static final int liv_ic_cb_bg_collection_declare_checked_disable = 2131231267;
    public static final int liv_ic_cb_bg_collection_declare_unchecked = 2131231268;
    public static final int liv_ic_cb_bg_collection_declare_unchecked_disable = 2131231269;
    public static final int liv_ic_progress_loading_button = 2131231270;
    /**
     * The rb_bg_collection set mirrors the declare set with four states, at 2131231271 to
     * 2131231274.
     */
    public static final int liv_ic_rb_bg_collection_checked = 2131231271;
    public static final int liv_ic_rb_bg_collection_checked_disable = 2131231272;
    public static final int liv_ic_rb_bg_collection_unchecked = 2131231273;
    public static final int liv_ic_rb_bg_collection_unchecked_disable = 2131231274;
    public static final int liv_ic_video_error_toast = 2131231275;
    public static final int liv_icon_check = 2131231276;
    public static final int liv_icon_close = 2131231277;
    public static final int liv_icon_uncheck = 2131231278;
    public static final int liv_info_collection_question_spinner_icon = 2131231279;
    public static final int liv_info_collection_question_spinner_selector = 2131231280;
    public static final int liv_media_send_botton_radius_bc = 2131231281;
    public static final int liv_more_style = 2131231282;
    public static final int liv_nav_link_close = 2131231283;
    public static final int liv_nav_service = 2131231284;
    public static final int liv_new_message_red_button = 2131231285;
    public static final int liv_panel_but_expression_n = 2131231286;
    public static final int liv_panel_but_expression_un = 2131231287;
    public static final int liv_panel_but_keyboard = 2131231288;
    public static final int liv_panel_but_voice_n = 2131231289;
    public static final int liv_panel_but_voice_un = 2131231290;
    public static final int liv_pause = 2131231291;
    public static final int liv_picture_selector_send_btn_bg = 2131231292;
    public static final int liv_picture_selector_toast_layout_bg = 2131231293;
    public static final int liv_play = 2131231294;
    public static final int liv_playback = 2131231295;
    public static final int liv_progressbar = 2131231296;
    public static final int liv_public_loading_ic = 2131231297;
    public static final int liv_question_selection_ok = 2131231298;
    public static final int liv_red_dot = 2131231299;
    public static final int liv_selected = 2131231300;
    public static final int liv_selector_view_pager_indicator = 2131231301;
    /**
     * liv_services_1 to liv_services_5 run from 2131231302 to 2131231306. The static set follows
     * at 2131231307 to 2131231311, so item i of the first set and item i of the second differ by
     * exactly 5 in this table.
     */
    public static final int liv_services_1 = 2131231302;
    public static final int liv_services_2 = 2131231303;
    public static final int liv_services_3 = 2131231304;
    public static final int liv_services_4 = 2131231305;
    public static final int liv_services_5 = 2131231306;
    public static final int liv_services_static_1 = 2131231307;
    public static final int liv_services_static_2 = 2131231308;
    public static final int liv_services_static_3 = 2131231309;
    public static final int liv_services_static_4 = 2131231310;
    public static final int liv_services_static_5 = 2131231311;
    public static final int liv_shape_corners_button = 2131231312;
    public static final int liv_shape_corners_evaluate_button = 2131231313;
    public static final int liv_shape_corners_evaluate_white_background = 2131231314;
    public static final int liv_shape_corners_evaluate_white_background1 = 2131231315;
    public static final int liv_shape_corners_input_button = 2131231316;
    public static final int liv_shape_corners_voice_info = 2131231317;
    public static final int liv_shape_network_error_toast = 2131231318;
    public static final int liv_shape_video_error_toast = 2131231319;
    public static final int liv_unchecked = 2131231320;
    public static final int liv_video_loading_icon = 2131231321;
    public static final int liv_video_preview_broken = 2131231322;
    public static final int liv_video_preview_placeholder = 2131231323;
    public static final int liv_video_record_ok_ic = 2131231324;
    public static final int liv_video_reload_btn = 2131231325;
    public static final int liv_voice_remind_cancel_bg = 2131231326;
    public static final int liv_voice_remind_layout_bg = 2131231327;
    public static final int liv_while_to_man = 2131231328;
    /**
     * The live_ prefix forms its own name group, separate from liv_. Even so, its first value,
     * 2131231329, continues directly after liv_while_to_man at 2131231328.
     */
    public static final int live_media_icon_end = 2131231329;
    public static final int live_media_icon_video = 2131231330;
    public static final int live_media_icon_video_back = 2131231331;
    public static final int live_media_icon_video_close = 2131231332;
    /**
     * The notification_ fields resume at 2131231376, which is 44 above live_media_icon_video_close
     * at 2131231332. Twelve fields then run without gaps through notify_panel_notification_icon_bg
     * at 2131231387.
     */
    public static final int notification_action_background = 2131231376;
    public static final int notification_bg = 2131231377;
    public static final int notification_bg_low = 2131231378;
    public static final int notification_bg_low_normal = 2131231379;
    public static final int notification_bg_low_pressed = 2131231380;
    public static final int notification_bg_normal = 2131231381;
    public static final int notification_bg_normal_pressed = 2131231382;
    public static final int notification_icon_background = 2131231383;
    public static final int notification_template_icon_bg = 2131231384;
    public static final int notification_template_icon_low_bg = 2131231385;
    public static final int notification_tile_bg = 2131231386;
    public static final int notify_panel_notification_icon_bg = 2131231387;
    /**
     * The two tooltip fields sit at 2131231605 and 2131231606, 218 above the notification block,
     * and are the highest values in the class.
     */
    public static final int tooltip_frame_dark = 2131231605;
    public static final int tooltip_frame_light = 2131231606;

    /**
     * Private and empty, so no code outside the class can create an instance. Fields are read
     * through the class name; for example, R$drawable.liv_back yields 2131231216.
     */
    private R$drawable() {
    }
}
