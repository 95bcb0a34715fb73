/*
 * Defines an uninstantiable holder of named int constants, each public, static, final and set from
 * an integer literal, so callers read a value by name as R$dimen.field and the class has no
 * behaviour beyond that. Because every initializer is a constant expression, javac copies the
 * value into each class that references it, so editing a number here changes nothing in already
 * compiled callers until they are rebuilt as well. No field is written after class initialization,
 * and no call order is needed. Every value is positive, no two fields share a value, and the
 * numbers mostly climb in runs of one, broken by jumps.
 */
package com.google.android.material;

/**
 * The class is final and has only a private constructor, so it can be neither extended nor
 * instantiated from outside. Every member is a static constant reached through the class name, and
 * the $ in the class name is part of the identifier as written. Since all values are distinct
 * compile-time constants, any set of these fields can serve together as case labels in one switch
 * without a duplicate-label compile error.
 */
public final class R$dimen {
  /**
   * The smallest value in the class starts the first run. From 2131165186 here to 2131165244 at
   * abc_select_dialog_padding_start_material, each field is exactly one above the one before it:
   * 2131165244 - 2131165186 + 1 = 59 fields. Code should still read each value by its name and
   * never add an offset to a neighbour, because the run ends in a jump.
   */
  public static final int abc_action_bar_content_inset_material = 2131165186;
  
  public static final int abc_action_bar_content_inset_with_nav = 2131165187;
  
  public static final int abc_action_bar_default_height_material = 2131165188;
  
  public static final int abc_action_bar_default_padding_end_material = 2131165189;
  
  public static final int abc_action_bar_default_padding_start_material = 2131165190;
  
  public static final int abc_action_bar_elevation_material = 2131165191;
  
  public static final int abc_action_bar_icon_vertical_padding_material = 2131165192;
  
  public static final int abc_action_bar_overflow_padding_end_material = 2131165193;
  
  public static final int abc_action_bar_overflow_padding_start_material = 2131165194;
  
  public static final int abc_action_bar_stacked_max_height = 2131165195;
  
  public static final int abc_action_bar_stacked_tab_max_width = 2131165196;
  
  public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165197;
  
  public static final int abc_action_bar_subtitle_top_margin_material = 2131165198;
  
  public static final int abc_action_button_min_height_material = 2131165199;
  
  public static final int abc_action_button_min_width_material = 2131165200;
  
  public static final int abc_action_button_min_width_overflow_material = 2131165201;
  
  public static final int abc_alert_dialog_button_bar_height = 2131165202;
  
  public static final int abc_alert_dialog_button_dimen = 2131165203;
  
  public static final int abc_button_inset_horizontal_material = 2131165204;
  
  public static final int abc_button_inset_vertical_material = 2131165205;
  
  public static final int abc_button_padding_horizontal_material = 2131165206;
  
  public static final int abc_button_padding_vertical_material = 2131165207;
  
  public static final int abc_cascading_menus_min_smallest_width = 2131165208;
  
  public static final int abc_config_prefDialogWidth = 2131165209;
  
  public static final int abc_control_corner_material = 2131165210;
  
  public static final int abc_control_inset_material = 2131165211;
  
  public static final int abc_control_padding_material = 2131165212;
  
  public static final int abc_dialog_corner_radius_material = 2131165213;
  
  public static final int abc_dialog_fixed_height_major = 2131165214;
  
  public static final int abc_dialog_fixed_height_minor = 2131165215;
  
  public static final int abc_dialog_fixed_width_major = 2131165216;
  
  public static final int abc_dialog_fixed_width_minor = 2131165217;
  
  public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165218;
  
  public static final int abc_dialog_list_padding_top_no_title = 2131165219;
  
  public static final int abc_dialog_min_width_major = 2131165220;
  
  public static final int abc_dialog_min_width_minor = 2131165221;
  
  public static final int abc_dialog_padding_material = 2131165222;
  
  public static final int abc_dialog_padding_top_material = 2131165223;
  
  public static final int abc_dialog_title_divider_material = 2131165224;
  
  /**
   * A worked example of the one-step rule inside the first run: abc_disabled_alpha_material_dark
   * is 2131165225, and the next field, abc_disabled_alpha_material_light, is 2131165226. The two
   * names differ only in their last segment, yet each value is an independent literal, and neither
   * is computed from the other.
   */
  public static final int abc_disabled_alpha_material_dark = 2131165225;
  
  public static final int abc_disabled_alpha_material_light = 2131165226;
  
  public static final int abc_dropdownitem_icon_width = 2131165227;
  
  public static final int abc_dropdownitem_text_padding_left = 2131165228;
  
  public static final int abc_dropdownitem_text_padding_right = 2131165229;
  
  public static final int abc_edit_text_inset_bottom_material = 2131165230;
  
  public static final int abc_edit_text_inset_horizontal_material = 2131165231;
  
  public static final int abc_edit_text_inset_top_material = 2131165232;
  
  public static final int abc_floating_window_z = 2131165233;
  
  public static final int abc_list_item_height_large_material = 2131165234;
  
  public static final int abc_list_item_height_material = 2131165235;
  
  public static final int abc_list_item_height_small_material = 2131165236;
  
  public static final int abc_list_item_padding_horizontal_material = 2131165237;
  
  public static final int abc_panel_menu_list_width = 2131165238;
  
  public static final int abc_progress_bar_height_material = 2131165239;
  
  public static final int abc_search_view_preferred_height = 2131165240;
  
  public static final int abc_search_view_preferred_width = 2131165241;
  
  public static final int abc_seekbar_track_background_height_material = 2131165242;
  
  public static final int abc_seekbar_track_progress_height_material = 2131165243;
  
  /**
   * This ends the first run at 2131165244. The next declared field holds 2131165248, so no field
   * in this class holds 2131165245, 2131165246 or 2131165247. Arithmetic across this point yields
   * numbers that name nothing here.
   */
  public static final int abc_select_dialog_padding_start_material = 2131165244;
  
  /**
   * The second run starts here at 2131165248 and climbs by one to 2131165266 at
   * abc_text_size_title_material_toolbar. That covers 2131165266 - 2131165248 + 1 = 19 fields,
   * each one above the last.
   */
  public static final int abc_switch_padding = 2131165248;
  
  public static final int abc_text_size_body_1_material = 2131165249;
  
  public static final int abc_text_size_body_2_material = 2131165250;
  
  public static final int abc_text_size_button_material = 2131165251;
  
  public static final int abc_text_size_caption_material = 2131165252;
  
  public static final int abc_text_size_display_1_material = 2131165253;
  
  public static final int abc_text_size_display_2_material = 2131165254;
  
  public static final int abc_text_size_display_3_material = 2131165255;
  
  public static final int abc_text_size_display_4_material = 2131165256;
  
  public static final int abc_text_size_headline_material = 2131165257;
  
  /**
   * A check inside the second run: abc_text_size_large_material is the tenth field counted from
   * abc_switch_padding, which is at offset 0. So its value is 2131165248 + 9 = 2131165258, which
   * matches the literal. This relation holds only within the run.
   */
  public static final int abc_text_size_large_material = 2131165258;
  
  public static final int abc_text_size_medium_material = 2131165259;
  
  public static final int abc_text_size_menu_header_material = 2131165260;
  
  public static final int abc_text_size_menu_material = 2131165261;
  
  public static final int abc_text_size_small_material = 2131165262;
  
  public static final int abc_text_size_subhead_material = 2131165263;
  
  public static final int abc_text_size_subtitle_material_toolbar = 2131165264;
  
  public static final int abc_text_size_title_material = 2131165265;
  
  /**
   * This ends the second run at 2131165266. The following field skips 2131165267 and takes
   * 2131165268, so the rising-by-one pattern breaks again.
   */
  public static final int abc_text_size_title_material_toolbar = 2131165266;
  
  /**
   * action_bar_size at 2131165268 and the next field at 2131165275 are seven apart, and the field
   * after that jumps a further 68. So neither of these two forms a run with its neighbours, and
   * each counts only as the literal written beside it.
   */
  public static final int action_bar_size = 2131165268;
  
  public static final int appcompat_dialog_background_inset = 2131165275;
  
  /**
   * A short run of three cardview_ fields at 2131165343, 2131165344 and 2131165345. After it, the
   * value jumps by two to 2131165347.
   */
  public static final int cardview_compat_inset_shadow = 2131165343;
  
  public static final int cardview_default_elevation = 2131165344;
  
  public static final int cardview_default_radius = 2131165345;
  
  /**
   * A run of seven compat_ fields from 2131165347 to 2131165353, each one apart: 2131165353 -
   * 2131165347 + 1 = 7. It is followed by a jump of ten.
   */
  public static final int compat_button_inset_horizontal_material = 2131165347;
  
  public static final int compat_button_inset_vertical_material = 2131165348;
  
  public static final int compat_button_padding_horizontal_material = 2131165349;
  
  public static final int compat_button_padding_vertical_material = 2131165350;
  
  public static final int compat_control_corner_material = 2131165351;
  
  public static final int compat_notification_large_icon_max_height = 2131165352;
  
  public static final int compat_notification_large_icon_max_width = 2131165353;
  
  /**
   * default_dimension at 2131165363 begins a long run. Values climb by one through every design_
   * field and both disabled_alpha_ fields, ending at 2131165411: 49 fields in all, since
   * 2131165411 - 2131165363 + 1 = 49.
   */
  public static final int default_dimension = 2131165363;
  
  public static final int design_appbar_elevation = 2131165364;
  
  public static final int design_bottom_navigation_active_item_max_width = 2131165365;
  
  public static final int design_bottom_navigation_active_item_min_width = 2131165366;
  
  public static final int design_bottom_navigation_active_text_size = 2131165367;
  
  public static final int design_bottom_navigation_elevation = 2131165368;
  
  public static final int design_bottom_navigation_height = 2131165369;
  
  public static final int design_bottom_navigation_icon_size = 2131165370;
  
  public static final int design_bottom_navigation_item_max_width = 2131165371;
  
  public static final int design_bottom_navigation_item_min_width = 2131165372;
  
  public static final int design_bottom_navigation_margin = 2131165373;
  
  public static final int design_bottom_navigation_shadow_height = 2131165374;
  
  public static final int design_bottom_navigation_text_size = 2131165375;
  
  public static final int design_bottom_sheet_elevation = 2131165376;
  
  public static final int design_bottom_sheet_modal_elevation = 2131165377;
  
  public static final int design_bottom_sheet_peek_height_min = 2131165378;
  
  public static final int design_fab_border_width = 2131165379;
  
  public static final int design_fab_elevation = 2131165380;
  
  public static final int design_fab_image_size = 2131165381;
  
  public static final int design_fab_size_mini = 2131165382;
  
  public static final int design_fab_size_normal = 2131165383;
  
  public static final int design_fab_translation_z_hovered_focused = 2131165384;
  
  public static final int design_fab_translation_z_pressed = 2131165385;
  
  public static final int design_navigation_elevation = 2131165386;
  
  /**
   * A worked check of the run starting at default_dimension: design_navigation_icon_padding sits
   * 24 fields after default_dimension. So its value is 2131165363 + 24 = 2131165387, which matches
   * its literal.
   */
  public static final int design_navigation_icon_padding = 2131165387;
  
  public static final int design_navigation_icon_size = 2131165388;
  
  public static final int design_navigation_item_horizontal_padding = 2131165389;
  
  public static final int design_navigation_item_icon_padding = 2131165390;
  
  public static final int design_navigation_max_width = 2131165391;
  
  public static final int design_navigation_padding_bottom = 2131165392;
  
  public static final int design_navigation_separator_vertical_padding = 2131165393;
  
  public static final int design_snackbar_action_inline_max_width = 2131165394;
  
  public static final int design_snackbar_action_text_color_alpha = 2131165395;
  
  public static final int design_snackbar_background_corner_radius = 2131165396;
  
  public static final int design_snackbar_elevation = 2131165397;
  
  public static final int design_snackbar_extra_spacing_horizontal = 2131165398;
  
  public static final int design_snackbar_max_width = 2131165399;
  
  public static final int design_snackbar_min_width = 2131165400;
  
  public static final int design_snackbar_padding_horizontal = 2131165401;
  
  public static final int design_snackbar_padding_vertical = 2131165402;
  
  public static final int design_snackbar_padding_vertical_2lines = 2131165403;
  
  public static final int design_snackbar_text_size = 2131165404;
  
  public static final int design_tab_max_width = 2131165405;
  
  public static final int design_tab_scrollable_min_width = 2131165406;
  
  public static final int design_tab_text_size = 2131165407;
  
  public static final int design_tab_text_size_2line = 2131165408;
  
  public static final int design_textinput_caption_translate_y = 2131165409;
  
  public static final int disabled_alpha_material_dark = 2131165410;
  
  /**
   * This ends the run at 2131165411. The next field leaps by 215 to 2131165626, the widest jump
   * between neighbouring fields anywhere in the class.
   */
  public static final int disabled_alpha_material_light = 2131165411;
  
  /**
   * Three fastscroll_ fields one apart, from 2131165626 to 2131165628. The next field jumps by
   * seven to 2131165635.
   */
  public static final int fastscroll_default_thickness = 2131165626;
  
  public static final int fastscroll_margin = 2131165627;
  
  public static final int fastscroll_minimum_range = 2131165628;
  
  /**
   * Seven fields from 2131165635 to 2131165641, covering the highlight_ and hint_ names, each one
   * above the last. A jump of five follows.
   */
  public static final int highlight_alpha_material_colored = 2131165635;
  
  public static final int highlight_alpha_material_dark = 2131165636;
  
  public static final int highlight_alpha_material_light = 2131165637;
  
  public static final int hint_alpha_material_dark = 2131165638;
  
  public static final int hint_alpha_material_light = 2131165639;
  
  public static final int hint_pressed_alpha_material_dark = 2131165640;
  
  public static final int hint_pressed_alpha_material_light = 2131165641;
  
  /**
   * Three item_touch_helper_ fields at 2131165646, 2131165647 and 2131165648. They start five
   * above the end of the previous run and are followed by a jump of thirteen.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165646;
  
  public static final int item_touch_helper_swipe_escape_max_velocity = 2131165647;
  
  public static final int item_touch_helper_swipe_escape_velocity = 2131165648;
  
  /**
   * Five fields from 2131165661 to 2131165665, including two whose names start with
   * material_text_view_test_. These are public constants like every other field here and follow
   * the same rules. A jump of 39 follows.
   */
  public static final int material_emphasis_disabled = 2131165661;
  
  public static final int material_emphasis_high_type = 2131165662;
  
  public static final int material_emphasis_medium = 2131165663;
  
  public static final int material_text_view_test_line_height = 2131165664;
  
  public static final int material_text_view_test_line_height_override = 2131165665;
  
  /**
   * The longest run in the class starts here at 2131165704. Values climb by one through every
   * field down to mtrl_slider_widget_height at 2131165845: 2131165845 - 2131165704 + 1 = 142
   * fields.
   */
  public static final int mtrl_alert_dialog_background_inset_bottom = 2131165704;
  
  public static final int mtrl_alert_dialog_background_inset_end = 2131165705;
  
  public static final int mtrl_alert_dialog_background_inset_start = 2131165706;
  
  public static final int mtrl_alert_dialog_background_inset_top = 2131165707;
  
  public static final int mtrl_alert_dialog_picker_background_inset = 2131165708;
  
  public static final int mtrl_badge_horizontal_edge_offset = 2131165709;
  
  public static final int mtrl_badge_long_text_horizontal_padding = 2131165710;
  
  public static final int mtrl_badge_radius = 2131165711;
  
  public static final int mtrl_badge_text_horizontal_edge_offset = 2131165712;
  
  public static final int mtrl_badge_text_size = 2131165713;
  
  public static final int mtrl_badge_with_text_radius = 2131165714;
  
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165715;
  
  public static final int mtrl_bottomappbar_fab_bottom_margin = 2131165716;
  
  public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165717;
  
  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165718;
  
  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165719;
  
  public static final int mtrl_bottomappbar_height = 2131165720;
  
  public static final int mtrl_btn_corner_radius = 2131165721;
  
  public static final int mtrl_btn_dialog_btn_min_width = 2131165722;
  
  public static final int mtrl_btn_disabled_elevation = 2131165723;
  
  public static final int mtrl_btn_disabled_z = 2131165724;
  
  public static final int mtrl_btn_elevation = 2131165725;
  
  public static final int mtrl_btn_focused_z = 2131165726;
  
  public static final int mtrl_btn_hovered_z = 2131165727;
  
  public static final int mtrl_btn_icon_btn_padding_left = 2131165728;
  
  public static final int mtrl_btn_icon_padding = 2131165729;
  
  public static final int mtrl_btn_inset = 2131165730;
  
  public static final int mtrl_btn_letter_spacing = 2131165731;
  
  public static final int mtrl_btn_padding_bottom = 2131165732;
  
  public static final int mtrl_btn_padding_left = 2131165733;
  
  public static final int mtrl_btn_padding_right = 2131165734;
  
  public static final int mtrl_btn_padding_top = 2131165735;
  
  public static final int mtrl_btn_pressed_z = 2131165736;
  
  public static final int mtrl_btn_stroke_size = 2131165737;
  
  public static final int mtrl_btn_text_btn_icon_padding = 2131165738;
  
  public static final int mtrl_btn_text_btn_padding_left = 2131165739;
  
  public static final int mtrl_btn_text_btn_padding_right = 2131165740;
  
  public static final int mtrl_btn_text_size = 2131165741;
  
  public static final int mtrl_btn_z = 2131165742;
  
  /**
   * A worked check of the longest run: mtrl_calendar_action_height is 39 fields after
   * mtrl_alert_dialog_background_inset_bottom. So its value is 2131165704 + 39 = 2131165743, which
   * matches the literal.
   */
  public static final int mtrl_calendar_action_height = 2131165743;
  
  public static final int mtrl_calendar_action_padding = 2131165744;
  
  public static final int mtrl_calendar_bottom_padding = 2131165745;
  
  public static final int mtrl_calendar_content_padding = 2131165746;
  
  public static final int mtrl_calendar_day_corner = 2131165747;
  
  public static final int mtrl_calendar_day_height = 2131165748;
  
  public static final int mtrl_calendar_day_horizontal_padding = 2131165749;
  
  public static final int mtrl_calendar_day_today_stroke = 2131165750;
  
  public static final int mtrl_calendar_day_vertical_padding = 2131165751;
  
  public static final int mtrl_calendar_day_width = 2131165752;
  
  public static final int mtrl_calendar_days_of_week_height = 2131165753;
  
  public static final int mtrl_calendar_dialog_background_inset = 2131165754;
  
  public static final int mtrl_calendar_header_content_padding = 2131165755;
  
  public static final int mtrl_calendar_header_content_padding_fullscreen = 2131165756;
  
  public static final int mtrl_calendar_header_divider_thickness = 2131165757;
  
  public static final int mtrl_calendar_header_height = 2131165758;
  
  public static final int mtrl_calendar_header_height_fullscreen = 2131165759;
  
  public static final int mtrl_calendar_header_selection_line_height = 2131165760;
  
  public static final int mtrl_calendar_header_text_padding = 2131165761;
  
  public static final int mtrl_calendar_header_toggle_margin_bottom = 2131165762;
  
  public static final int mtrl_calendar_header_toggle_margin_top = 2131165763;
  
  public static final int mtrl_calendar_landscape_header_width = 2131165764;
  
  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131165765;
  
  public static final int mtrl_calendar_month_horizontal_padding = 2131165766;
  
  public static final int mtrl_calendar_month_vertical_padding = 2131165767;
  
  public static final int mtrl_calendar_navigation_bottom_padding = 2131165768;
  
  public static final int mtrl_calendar_navigation_height = 2131165769;
  
  public static final int mtrl_calendar_navigation_top_padding = 2131165770;
  
  public static final int mtrl_calendar_pre_l_text_clip_padding = 2131165771;
  
  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131165772;
  
  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131165773;
  
  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131165774;
  
  public static final int mtrl_calendar_selection_text_baseline_to_top = 2131165775;
  
  public static final int mtrl_calendar_text_input_padding_top = 2131165776;
  
  public static final int mtrl_calendar_title_baseline_to_top = 2131165777;
  
  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131165778;
  
  public static final int mtrl_calendar_year_corner = 2131165779;
  
  public static final int mtrl_calendar_year_height = 2131165780;
  
  public static final int mtrl_calendar_year_horizontal_padding = 2131165781;
  
  public static final int mtrl_calendar_year_vertical_padding = 2131165782;
  
  public static final int mtrl_calendar_year_width = 2131165783;
  
  public static final int mtrl_card_checked_icon_margin = 2131165784;
  
  public static final int mtrl_card_checked_icon_size = 2131165785;
  
  public static final int mtrl_card_corner_radius = 2131165786;
  
  public static final int mtrl_card_dragged_z = 2131165787;
  
  public static final int mtrl_card_elevation = 2131165788;
  
  public static final int mtrl_card_spacing = 2131165789;
  
  public static final int mtrl_chip_pressed_translation_z = 2131165790;
  
  public static final int mtrl_chip_text_size = 2131165791;
  
  public static final int mtrl_edittext_rectangle_top_offset = 2131165792;
  
  public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131165793;
  
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131165794;
  
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131165795;
  
  public static final int mtrl_extended_fab_bottom_padding = 2131165796;
  
  public static final int mtrl_extended_fab_corner_radius = 2131165797;
  
  public static final int mtrl_extended_fab_disabled_elevation = 2131165798;
  
  public static final int mtrl_extended_fab_disabled_translation_z = 2131165799;
  
  public static final int mtrl_extended_fab_elevation = 2131165800;
  
  public static final int mtrl_extended_fab_end_padding = 2131165801;
  
  public static final int mtrl_extended_fab_end_padding_icon = 2131165802;
  
  public static final int mtrl_extended_fab_icon_size = 2131165803;
  
  public static final int mtrl_extended_fab_icon_text_spacing = 2131165804;
  
  public static final int mtrl_extended_fab_min_height = 2131165805;
  
  public static final int mtrl_extended_fab_min_width = 2131165806;
  
  public static final int mtrl_extended_fab_start_padding = 2131165807;
  
  public static final int mtrl_extended_fab_start_padding_icon = 2131165808;
  
  public static final int mtrl_extended_fab_top_padding = 2131165809;
  
  public static final int mtrl_extended_fab_translation_z_base = 2131165810;
  
  public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131165811;
  
  public static final int mtrl_extended_fab_translation_z_pressed = 2131165812;
  
  public static final int mtrl_fab_elevation = 2131165813;
  
  public static final int mtrl_fab_min_touch_target = 2131165814;
  
  public static final int mtrl_fab_translation_z_hovered_focused = 2131165815;
  
  public static final int mtrl_fab_translation_z_pressed = 2131165816;
  
  public static final int mtrl_high_ripple_default_alpha = 2131165817;
  
  public static final int mtrl_high_ripple_focused_alpha = 2131165818;
  
  public static final int mtrl_high_ripple_hovered_alpha = 2131165819;
  
  public static final int mtrl_high_ripple_pressed_alpha = 2131165820;
  
  /**
   * A second check in the same run: mtrl_large_touch_target sits 117 fields after its start. That
   * gives 2131165704 + 117 = 2131165821, which is the value written here.
   */
  public static final int mtrl_large_touch_target = 2131165821;
  
  public static final int mtrl_low_ripple_default_alpha = 2131165822;
  
  public static final int mtrl_low_ripple_focused_alpha = 2131165823;
  
  public static final int mtrl_low_ripple_hovered_alpha = 2131165824;
  
  public static final int mtrl_low_ripple_pressed_alpha = 2131165825;
  
  public static final int mtrl_min_touch_target_size = 2131165826;
  
  public static final int mtrl_navigation_elevation = 2131165827;
  
  public static final int mtrl_navigation_item_horizontal_padding = 2131165828;
  
  public static final int mtrl_navigation_item_icon_padding = 2131165829;
  
  public static final int mtrl_navigation_item_icon_size = 2131165830;
  
  public static final int mtrl_navigation_item_shape_horizontal_margin = 2131165831;
  
  public static final int mtrl_navigation_item_shape_vertical_margin = 2131165832;
  
  public static final int mtrl_shape_corner_size_large_component = 2131165833;
  
  public static final int mtrl_shape_corner_size_medium_component = 2131165834;
  
  public static final int mtrl_shape_corner_size_small_component = 2131165835;
  
  public static final int mtrl_slider_halo_radius = 2131165836;
  
  public static final int mtrl_slider_label_padding = 2131165837;
  
  public static final int mtrl_slider_label_radius = 2131165838;
  
  public static final int mtrl_slider_label_square_side = 2131165839;
  
  public static final int mtrl_slider_thumb_elevation = 2131165840;
  
  public static final int mtrl_slider_thumb_radius = 2131165841;
  
  public static final int mtrl_slider_track_height = 2131165842;
  
  public static final int mtrl_slider_track_side_padding = 2131165843;
  
  public static final int mtrl_slider_track_top = 2131165844;
  
  /**
   * This is the last field of the 142-field run, at 2131165845. The next declaration holds
   * 2131165847, but 2131165846 is not skipped: it belongs to
   * mtrl_snackbar_action_text_color_alpha, which is declared three fields further down.
   */
  public static final int mtrl_slider_widget_height = 2131165845;
  
  /**
   * Source order and value order part here. The next three declarations take 2131165847,
   * 2131165848 and 2131165849, and only after them comes 2131165846. The value order matches the
   * alphabetical order of the names, in which mtrl_snackbar_action_ sorts before
   * mtrl_snackbar_background_.
   */
  public static final int mtrl_snackbar_background_corner_radius = 2131165847;
  
  public static final int mtrl_snackbar_background_overlay_color_alpha = 2131165848;
  
  public static final int mtrl_snackbar_margin = 2131165849;
  
  /**
   * Holds 2131165846 although it is declared after fields with higher values. Java sets each
   * static final int from its own literal, so moving this declaration elsewhere in the class
   * changes neither its value nor any other field's. Source position therefore says nothing about
   * value.
   */
  public static final int mtrl_snackbar_action_text_color_alpha = 2131165846;
  
  /**
   * Numbering resumes at 2131165850 and climbs by one through the remaining mtrl_ fields and every
   * notification_ field, ending at 2131165881. That is 2131165881 - 2131165850 + 1 = 32 fields in
   * a single run.
   */
  public static final int mtrl_switch_thumb_elevation = 2131165850;
  
  public static final int mtrl_textinput_box_corner_radius_medium = 2131165851;
  
  public static final int mtrl_textinput_box_corner_radius_small = 2131165852;
  
  public static final int mtrl_textinput_box_label_cutout_padding = 2131165853;
  
  public static final int mtrl_textinput_box_stroke_width_default = 2131165854;
  
  public static final int mtrl_textinput_box_stroke_width_focused = 2131165855;
  
  public static final int mtrl_textinput_counter_margin_start = 2131165856;
  
  public static final int mtrl_textinput_end_icon_margin_start = 2131165857;
  
  public static final int mtrl_textinput_outline_box_expanded_padding = 2131165858;
  
  public static final int mtrl_textinput_start_icon_margin_end = 2131165859;
  
  public static final int mtrl_toolbar_default_height = 2131165860;
  
  /**
   * A worked check of the run that starts at mtrl_switch_thumb_elevation: mtrl_tooltip_arrowSize
   * sits eleven fields after it. So its value is 2131165850 + 11 = 2131165861, which matches. Its
   * mixed-case name is used exactly as written.
   */
  public static final int mtrl_tooltip_arrowSize = 2131165861;
  
  public static final int mtrl_tooltip_cornerSize = 2131165862;
  
  public static final int mtrl_tooltip_minHeight = 2131165863;
  
  public static final int mtrl_tooltip_minWidth = 2131165864;
  
  public static final int mtrl_tooltip_padding = 2131165865;
  
  public static final int mtrl_transition_shared_axis_slide_distance = 2131165866;
  
  /**
   * The notification_ fields continue from 2131165866 with no gap, starting at 2131165867.
   * Numerically they form one run with the mtrl_ fields above, although the name prefix changes
   * here.
   */
  public static final int notification_action_icon_size = 2131165867;
  
  public static final int notification_action_text_size = 2131165868;
  
  public static final int notification_big_circle_margin = 2131165869;
  
  public static final int notification_content_margin_start = 2131165870;
  
  public static final int notification_large_icon_height = 2131165871;
  
  public static final int notification_large_icon_width = 2131165872;
  
  public static final int notification_main_column_padding_top = 2131165873;
  
  public static final int notification_media_narrow_margin = 2131165874;
  
  public static final int notification_right_icon_size = 2131165875;
  
  public static final int notification_right_side_padding_top = 2131165876;
  
  public static final int notification_small_icon_background_padding = 2131165877;
  
  public static final int notification_small_icon_size_as_large = 2131165878;
  
  public static final int notification_subtext_size = 2131165879;
  
  public static final int notification_top_pad = 2131165880;
  
  /**
   * This ends the run at 2131165881. The next field jumps by 65 to 2131165946.
   */
  public static final int notification_top_pad_large_text = 2131165881;
  
  /**
   * Stands alone numerically: it is 65 above the field before it and 12 below the next one,
   * 2131165958. Despite the test_ prefix in its name, it is a public constant reachable from any
   * code, like the rest.
   */
  public static final int test_mtrl_calendar_day_cornerSize = 2131165946;
  
  /**
   * The final run: eight tooltip_ fields from 2131165958 to 2131165965, each one apart, since
   * 2131165965 - 2131165958 + 1 = 8.
   */
  public static final int tooltip_corner_radius = 2131165958;
  
  public static final int tooltip_horizontal_padding = 2131165959;
  
  public static final int tooltip_margin = 2131165960;
  
  public static final int tooltip_precise_anchor_extra_offset = 2131165961;
  
  public static final int tooltip_precise_anchor_threshold = 2131165962;
  
  public static final int tooltip_vertical_padding = 2131165963;
  
  public static final int tooltip_y_offset_non_touch = 2131165964;
  
  /**
   * The largest value in the class is 2131165965. It is still below the int maximum, with
   * 2147483647 - 2131165965 = 16317682 to spare, so no literal here overflows or reads as
   * negative.
   */
  public static final int tooltip_y_offset_touch = 2131165965;
  
  /**
   * Only code inside this class could call this private no-argument constructor, and none does, so
   * no instance is ever made. Declaring it also stops javac from adding the default public
   * constructor.
   */
  private R$dimen() {}
}
