/*
 * Holds one public static final int per Android layout resource, each naming a layout by its field
 * and giving the id used to look it up. The class has no state or logic, only constants and a
 * private constructor, so callers read the fields statically and never create an instance. Each
 * field is set from a literal, which makes it a compile-time constant. javac copies that value
 * into every class that reads it, so a changed value reaches callers only when they are
 * recompiled. For the same reason, the fields can serve as case labels in a switch.
 */
package com.alsano.club.module.club;

/**
 * Being final, the class cannot be subclassed, so no other class can add layout ids under this
 * type.
 */
public final class R$layout {
  /**
   * This is the smallest value in the class. 0x7f0d0000 is 2131558400 in decimal, well below
   * Integer.MAX_VALUE (2147483647), so every id here is a positive int. Code may therefore treat a
   * negative or zero value as "no layout" without clashing with a real id.
   */
  public static final int _xpopup_adapter_text = 0x7f0d0000;

  public static final int _xpopup_adapter_text_match = 0x7f0d0001;

  public static final int _xpopup_attach_impl_list = 0x7f0d0002;

  public static final int _xpopup_attach_popup_view = 0x7f0d0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0d0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0d0005;

  public static final int _xpopup_bubble_attach_popup_view = 0x7f0d0006;

  public static final int _xpopup_center_impl_confirm = 0x7f0d0007;

  public static final int _xpopup_center_impl_list = 0x7f0d0008;

  public static final int _xpopup_center_impl_loading = 0x7f0d0009;

  public static final int _xpopup_center_popup_view = 0x7f0d000a;

  public static final int _xpopup_divider = 0x7f0d000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0d000c;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0d000d;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0d000e;

  public static final int _xpopup_partshadow_popup_view = 0x7f0d000f;

  public static final int _xpopup_position_popup_view = 0x7f0d0010;

  public static final int abc_action_bar_title_item = 0x7f0d0011;

  public static final int abc_action_bar_up_container = 0x7f0d0012;

  public static final int abc_action_menu_item_layout = 0x7f0d0013;

  public static final int abc_action_menu_layout = 0x7f0d0014;

  public static final int abc_action_mode_bar = 0x7f0d0015;

  public static final int abc_action_mode_close_item_material = 0x7f0d0016;

  public static final int abc_activity_chooser_view = 0x7f0d0017;

  public static final int abc_activity_chooser_view_list_item = 0x7f0d0018;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0d0019;

  public static final int abc_alert_dialog_material = 0x7f0d001a;

  public static final int abc_alert_dialog_title_material = 0x7f0d001b;

  public static final int abc_cascading_menu_item_layout = 0x7f0d001c;

  public static final int abc_dialog_title_material = 0x7f0d001d;

  public static final int abc_expanded_menu_layout = 0x7f0d001e;

  public static final int abc_list_menu_item_checkbox = 0x7f0d001f;

  public static final int abc_list_menu_item_icon = 0x7f0d0020;

  public static final int abc_list_menu_item_layout = 0x7f0d0021;

  public static final int abc_list_menu_item_radio = 0x7f0d0022;

  public static final int abc_popup_menu_header_item_layout = 0x7f0d0023;

  public static final int abc_popup_menu_item_layout = 0x7f0d0024;

  public static final int abc_screen_content_include = 0x7f0d0025;

  public static final int abc_screen_simple = 0x7f0d0026;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0027;

  public static final int abc_screen_toolbar = 0x7f0d0028;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0029;

  public static final int abc_search_view = 0x7f0d002a;

  public static final int abc_select_dialog_material = 0x7f0d002b;

  public static final int abc_tooltip = 0x7f0d002c;

  /**
   * The values rise with the names but are not contiguous. abc_tooltip above is 0x7f0d002c and
   * this one is 0x7f0d0032, a step of 6, so code must read each field by name rather than derive
   * one id from another by adding an offset.
   */
  public static final int activity_picture_external_preview = 0x7f0d0032;

  public static final int activity_refresh = 0x7f0d0033;

  public static final int activity_video = 0x7f0d0035;

  public static final int activity_video_crop = 0x7f0d0036;

  public static final int activity_video_edit = 0x7f0d0037;

  public static final int activity_web = 0x7f0d0038;

  /**
   * A larger step: 0x7f0d0038 above jumps to 0x7f0d00c0 here, a difference of 136. This is another
   * reason a range loop from the first id to the last would hit values that match no field in this
   * class.
   */
  public static final int biometric_finger_login_dialog = 0x7f0d00c0;

  public static final int brvah_quick_view_load_more = 0x7f0d00c1;

  /**
   * The club_ prefixed fields from here through club_viewstub_picture_video run in name order, but
   * not every value in that span is used. club_activity_picture_sort is 0x7f0d00e2 and the next
   * field is 0x7f0d00e4.
   */
  public static final int club_activity_account = 0x7f0d00d5;

  public static final int club_activity_add_account = 0x7f0d00d6;

  public static final int club_activity_add_phone = 0x7f0d00d7;

  public static final int club_activity_folder_set = 0x7f0d00d8;

  public static final int club_activity_folder_sort = 0x7f0d00d9;

  public static final int club_activity_folder_sort2 = 0x7f0d00da;

  public static final int club_activity_folder_sort_edit = 0x7f0d00db;

  public static final int club_activity_mian = 0x7f0d00dc;

  public static final int club_activity_my_app = 0x7f0d00dd;

  public static final int club_activity_phone = 0x7f0d00de;

  public static final int club_activity_picture = 0x7f0d00df;

  public static final int club_activity_picture_detail = 0x7f0d00e0;

  public static final int club_activity_picture_folder = 0x7f0d00e1;

  public static final int club_activity_picture_sort = 0x7f0d00e2;

  /**
   * 0x7f0d00e3 has no field, so a value computed as the previous id plus one would not name any
   * layout listed here.
   */
  public static final int club_activity_trash_picture = 0x7f0d00e4;

  public static final int club_activity_trash_picture_base = 0x7f0d00e5;

  public static final int club_activity_video_pick_up = 0x7f0d00e6;

  public static final int club_activity_web_list = 0x7f0d00e7;

  public static final int club_ctivity_file_password = 0x7f0d00e8;

  public static final int club_frag_add_app = 0x7f0d00e9;

  public static final int club_frag_club = 0x7f0d00ea;

  public static final int club_frag_folder_sort_tag = 0x7f0d00eb;

  public static final int club_frag_my_app = 0x7f0d00ec;

  public static final int club_frag_picture_export = 0x7f0d00ed;

  public static final int club_fragment_picture_folder = 0x7f0d00ee;

  public static final int club_guide_cloud = 0x7f0d00ef;

  public static final int club_guide_img = 0x7f0d00f0;

  public static final int club_guide_my_app_doubt = 0x7f0d00f1;

  public static final int club_guide_phone = 0x7f0d00f2;

  public static final int club_guide_record = 0x7f0d00f3;

  public static final int club_include_alone_password_rest_tips = 0x7f0d00f4;

  public static final int club_include_lock = 0x7f0d00f5;

  public static final int club_include_trash_bottom = 0x7f0d00f6;

  public static final int club_item_account = 0x7f0d00f7;

  public static final int club_item_add_app = 0x7f0d00f8;

  public static final int club_item_base_picture_detail = 0x7f0d00f9;

  public static final int club_item_club_cotent = 0x7f0d00fa;

  public static final int club_item_club_title = 0x7f0d00fb;

  public static final int club_item_convert_gif = 0x7f0d00fc;

  public static final int club_item_folder_sort_edit = 0x7f0d00fd;

  public static final int club_item_folder_title = 0x7f0d00fe;

  public static final int club_item_my_app = 0x7f0d00ff;

  public static final int club_item_phone = 0x7f0d0100;

  public static final int club_item_pick_up_app = 0x7f0d0101;

  public static final int club_item_pick_up_explain = 0x7f0d0102;

  public static final int club_item_pictrue_custom_title = 0x7f0d0103;

  public static final int club_item_pictrue_title = 0x7f0d0104;

  public static final int club_item_picture = 0x7f0d0105;

  public static final int club_item_picture_ad = 0x7f0d0106;

  public static final int club_item_picture_detail_img = 0x7f0d0107;

  public static final int club_item_picture_export = 0x7f0d0108;

  public static final int club_item_picture_folder = 0x7f0d0109;

  public static final int club_item_picture_folder_pop = 0x7f0d010a;

  public static final int club_item_picture_three = 0x7f0d010b;

  public static final int club_item_picture_trash = 0x7f0d010c;

  public static final int club_item_pop_custom_sort = 0x7f0d010d;

  public static final int club_item_pop_list = 0x7f0d010e;

  public static final int club_item_pop_sort = 0x7f0d010f;

  public static final int club_item_video_inverted = 0x7f0d0110;

  public static final int club_item_web = 0x7f0d0111;

  public static final int club_picture_add_title = 0x7f0d0112;

  /**
   * This id (0x7f0d0113) differs from picture_detail_parent (0x7f0d03e9) despite the similar name,
   * so passing one in place of the other selects a different layout.
   */
  public static final int club_picture_detail_parent = 0x7f0d0113;

  /**
   * club_picture_photo (0x7f0d0114) and picture_photo (0x7f0d03f1) are separate ids. Likewise,
   * club_picture_video (0x7f0d0115) and picture_video (0x7f0d03f7) are separate.
   */
  public static final int club_picture_photo = 0x7f0d0114;

  public static final int club_picture_video = 0x7f0d0115;

  public static final int club_pop_convert_gif = 0x7f0d0116;

  public static final int club_pop_gesture_guide = 0x7f0d0117;

  public static final int club_pop_list = 0x7f0d0118;

  public static final int club_pop_picture_custom_sort = 0x7f0d0119;

  public static final int club_pop_picture_export = 0x7f0d011a;

  public static final int club_pop_picture_folder = 0x7f0d011b;

  public static final int club_pop_picturel_text = 0x7f0d011c;

  /**
   * club_transfer_pop is 0x7f0d011d, while transfer_pop further down is 0x7f0d045a. The two names
   * look alike but map to different layouts.
   */
  public static final int club_transfer_pop = 0x7f0d011d;

  public static final int club_trash_picture_detail_parent = 0x7f0d011e;

  public static final int club_viewstub_picture_img = 0x7f0d011f;

  public static final int club_viewstub_picture_video = 0x7f0d0120;

  public static final int common_background = 0x7f0d0121;

  public static final int common_background_white = 0x7f0d0122;

  public static final int common_recyclerview = 0x7f0d0123;

  public static final int common_recyclerview_alpha_vertical = 0x7f0d0124;

  public static final int common_refresh = 0x7f0d0125;

  public static final int common_refresh_alpha = 0x7f0d0126;

  public static final int common_title = 0x7f0d0127;

  public static final int common_title_left = 0x7f0d0128;

  public static final int custom_dialog = 0x7f0d0134;

  public static final int design_bottom_navigation_item = 0x7f0d0135;

  public static final int design_bottom_sheet_dialog = 0x7f0d0136;

  public static final int design_layout_snackbar = 0x7f0d0137;

  public static final int design_layout_snackbar_include = 0x7f0d0138;

  public static final int design_layout_tab_icon = 0x7f0d0139;

  public static final int design_layout_tab_text = 0x7f0d013a;

  public static final int design_menu_item_action_area = 0x7f0d013b;

  public static final int design_navigation_item = 0x7f0d013c;

  public static final int design_navigation_item_header = 0x7f0d013d;

  public static final int design_navigation_item_separator = 0x7f0d013e;

  public static final int design_navigation_item_subheader = 0x7f0d013f;

  public static final int design_navigation_menu = 0x7f0d0140;

  public static final int design_navigation_menu_item = 0x7f0d0141;

  public static final int design_text_input_end_icon = 0x7f0d0142;

  public static final int design_text_input_start_icon = 0x7f0d0143;

  public static final int dialog_common = 0x7f0d0144;

  public static final int dialog_input = 0x7f0d0145;

  public static final int dialog_loading = 0x7f0d0146;

  public static final int dialog_update = 0x7f0d0147;

  public static final int dragview2_ = 0x7f0d0164;

  public static final int dragview_ = 0x7f0d0165;

  public static final int exo_list_divider = 0x7f0d0166;

  public static final int exo_player_control_view = 0x7f0d0167;

  public static final int exo_player_view = 0x7f0d0168;

  public static final int exo_styled_player_control_ffwd_button = 0x7f0d0169;

  public static final int exo_styled_player_control_rewind_button = 0x7f0d016a;

  public static final int exo_styled_player_control_view = 0x7f0d016b;

  public static final int exo_styled_player_view = 0x7f0d016c;

  public static final int exo_styled_settings_list = 0x7f0d016d;

  public static final int exo_styled_settings_list_item = 0x7f0d016e;

  public static final int exo_styled_sub_settings_list_item = 0x7f0d016f;

  public static final int exo_track_selection_dialog = 0x7f0d0170;

  public static final int frag_folder_sort_tag_base = 0x7f0d0173;

  public static final int fragment_gallery = 0x7f0d0177;

  public static final int fragment_lock = 0x7f0d0178;

  public static final int fragment_lock_calculator = 0x7f0d0179;

  /**
   * The fields ending in _land are their own constants with their own values. For example,
   * fragment_lock_calculator is 0x7f0d0179 and fragment_lock_calculator_land is 0x7f0d017a, and
   * switching between the two is the caller's choice.
   */
  public static final int fragment_lock_calculator_land = 0x7f0d017a;

  public static final int fragment_lock_land = 0x7f0d017b;

  public static final int fragment_tab_gallery = 0x7f0d017c;

  public static final int fragment_tt_emoji = 0x7f0d017d;

  public static final int header_empty = 0x7f0d017e;

  public static final int include_pickerview_topbar = 0x7f0d017f;

  public static final int item_decoration = 0x7f0d0180;

  public static final int item_default_poster = 0x7f0d0181;

  public static final int item_emoji = 0x7f0d0182;

  public static final int item_list_pop_data = 0x7f0d0183;

  public static final int item_menu_more = 0x7f0d0184;

  public static final int item_my_empty = 0x7f0d0185;

  public static final int item_pay = 0x7f0d0186;

  public static final int item_pop_video_speed = 0x7f0d0187;

  public static final int item_video_ratio = 0x7f0d0188;

  /**
   * The biggest step in the class: item_video_ratio is 0x7f0d0188 and this is 0x7f0d02f2, a
   * difference of 362.
   */
  public static final int layout_basepickerview = 0x7f0d02f2;

  public static final int layout_fast_forward = 0x7f0d02f3;

  public static final int layout_loadsir_empty = 0x7f0d02f4;

  public static final int layout_loadsir_error = 0x7f0d02f5;

  public static final int layout_loadsir_loading = 0x7f0d02f6;

  public static final int layout_scroll_tips = 0x7f0d030b;

  public static final int layout_seekbar_time_view = 0x7f0d0310;

  public static final int layout_seekbar_time_view2 = 0x7f0d0311;

  public static final int material_chip_input_combo = 0x7f0d032d;

  public static final int material_clock_display = 0x7f0d032e;

  public static final int material_clock_display_divider = 0x7f0d032f;

  public static final int material_clock_period_toggle = 0x7f0d0330;

  public static final int material_clock_period_toggle_land = 0x7f0d0331;

  public static final int material_clockface_textview = 0x7f0d0332;

  public static final int material_clockface_view = 0x7f0d0333;

  public static final int material_radial_view_group = 0x7f0d0334;

  public static final int material_textinput_timepicker = 0x7f0d0335;

  public static final int material_time_chip = 0x7f0d0336;

  public static final int material_time_input = 0x7f0d0337;

  public static final int material_timepicker = 0x7f0d0338;

  public static final int material_timepicker_dialog = 0x7f0d0339;

  public static final int material_timepicker_textinput_display = 0x7f0d033a;

  public static final int mtrl_alert_dialog = 0x7f0d0363;

  public static final int mtrl_alert_dialog_actions = 0x7f0d0364;

  public static final int mtrl_alert_dialog_title = 0x7f0d0365;

  public static final int mtrl_alert_select_dialog_item = 0x7f0d0366;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d0367;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d0368;

  public static final int mtrl_calendar_day = 0x7f0d0369;

  public static final int mtrl_calendar_day_of_week = 0x7f0d036a;

  public static final int mtrl_calendar_days_of_week = 0x7f0d036b;

  public static final int mtrl_calendar_horizontal = 0x7f0d036c;

  public static final int mtrl_calendar_month = 0x7f0d036d;

  public static final int mtrl_calendar_month_labeled = 0x7f0d036e;

  public static final int mtrl_calendar_month_navigation = 0x7f0d036f;

  public static final int mtrl_calendar_months = 0x7f0d0370;

  public static final int mtrl_calendar_vertical = 0x7f0d0371;

  public static final int mtrl_calendar_year = 0x7f0d0372;

  public static final int mtrl_layout_snackbar = 0x7f0d0373;

  public static final int mtrl_layout_snackbar_include = 0x7f0d0374;

  public static final int mtrl_navigation_rail_item = 0x7f0d0375;

  public static final int mtrl_picker_actions = 0x7f0d0376;

  public static final int mtrl_picker_dialog = 0x7f0d0377;

  public static final int mtrl_picker_fullscreen = 0x7f0d0378;

  public static final int mtrl_picker_header_dialog = 0x7f0d0379;

  public static final int mtrl_picker_header_fullscreen = 0x7f0d037a;

  public static final int mtrl_picker_header_selection_text = 0x7f0d037b;

  public static final int mtrl_picker_header_title_text = 0x7f0d037c;

  public static final int mtrl_picker_header_toggle = 0x7f0d037d;

  public static final int mtrl_picker_text_input_date = 0x7f0d037e;

  public static final int mtrl_picker_text_input_date_range = 0x7f0d037f;

  public static final int notification_action = 0x7f0d03ad;

  public static final int notification_action_tombstone = 0x7f0d03ae;

  public static final int notification_media_action = 0x7f0d03af;

  public static final int notification_media_cancel_action = 0x7f0d03b0;

  public static final int notification_template_big_media = 0x7f0d03b1;

  public static final int notification_template_big_media_custom = 0x7f0d03b2;

  public static final int notification_template_big_media_narrow = 0x7f0d03b3;

  public static final int notification_template_big_media_narrow_custom = 0x7f0d03b4;

  public static final int notification_template_custom_big = 0x7f0d03b5;

  public static final int notification_template_icon_group = 0x7f0d03b6;

  public static final int notification_template_lines_media = 0x7f0d03b7;

  public static final int notification_template_media = 0x7f0d03b8;

  public static final int notification_template_media_custom = 0x7f0d03b9;

  public static final int notification_template_part_chronometer = 0x7f0d03ba;

  public static final int notification_template_part_time = 0x7f0d03bb;

  public static final int pager_navigator_layout = 0x7f0d03dc;

  public static final int pager_navigator_layout_no_scroll = 0x7f0d03dd;

  public static final int pickerview_options = 0x7f0d03df;

  public static final int pickerview_time = 0x7f0d03e0;

  /**
   * Not the same id as activity_picture_external_preview (0x7f0d0032). The two names hold the same
   * words in a different order, and each maps to its own layout.
   */
  public static final int picture_activity_external_preview = 0x7f0d03e1;

  public static final int picture_activity_video_play = 0x7f0d03e2;

  public static final int picture_album_folder_item = 0x7f0d03e3;

  public static final int picture_alert_dialog = 0x7f0d03e4;

  public static final int picture_audio_dialog = 0x7f0d03e5;

  public static final int picture_bottom_bar = 0x7f0d03e6;

  public static final int picture_camera_view = 0x7f0d03e7;

  public static final int picture_custom_camera = 0x7f0d03e8;

  public static final int picture_detail_parent = 0x7f0d03e9;

  public static final int picture_dialog_camera_selected = 0x7f0d03ea;

  public static final int picture_empty = 0x7f0d03eb;

  public static final int picture_image_grid_item = 0x7f0d03ec;

  public static final int picture_image_preview = 0x7f0d03ed;

  public static final int picture_item_camera = 0x7f0d03ee;

  public static final int picture_new_bottom_bar = 0x7f0d03ef;

  public static final int picture_new_title_bar = 0x7f0d03f0;

  public static final int picture_photo = 0x7f0d03f1;

  public static final int picture_play_audio = 0x7f0d03f2;

  public static final int picture_preview = 0x7f0d03f3;

  public static final int picture_prompt_dialog = 0x7f0d03f4;

  public static final int picture_selector = 0x7f0d03f5;

  public static final int picture_title_bar = 0x7f0d03f6;

  public static final int picture_video = 0x7f0d03f7;

  public static final int picture_wechat_preview_gallery = 0x7f0d03f8;

  public static final int picture_wechat_style_preview = 0x7f0d03f9;

  public static final int picture_wechat_style_selector = 0x7f0d03fa;

  public static final int picture_wind_base_dialog = 0x7f0d03fb;

  public static final int picture_window_folder = 0x7f0d03fc;

  public static final int pop_common = 0x7f0d03fd;

  public static final int pop_common_base = 0x7f0d03fe;

  public static final int pop_emoji = 0x7f0d03ff;

  public static final int pop_list = 0x7f0d0400;

  public static final int pop_menu_more = 0x7f0d0401;

  public static final int pop_pay = 0x7f0d0402;

  public static final int pop_send_code = 0x7f0d0403;

  public static final int pop_video_speed = 0x7f0d0404;

  public static final int pop_video_speed2 = 0x7f0d0405;

  public static final int recyclerview_alpha_horizontal = 0x7f0d040b;

  public static final int recyclerview_alpha_vertical = 0x7f0d040c;

  public static final int rxffmpeg_player_controller = 0x7f0d0411;

  public static final int select_dialog_item_material = 0x7f0d0423;

  public static final int select_dialog_multichoice_material = 0x7f0d0424;

  public static final int select_dialog_singlechoice_material = 0x7f0d0425;

  public static final int sharesdk_dialog_share = 0x7f0d0426;

  public static final int sharesdk_item_share_buttom = 0x7f0d0427;

  public static final int sharesdk_item_share_img_poster = 0x7f0d0428;

  public static final int sharesdk_item_share_imgs = 0x7f0d0429;

  public static final int sharesdk_item_share_poster = 0x7f0d042a;

  public static final int sharesdk_photo_fragment = 0x7f0d042b;

  public static final int skin_alert_dialog = 0x7f0d043d;

  public static final int skin_alert_dialog_button_bar = 0x7f0d043e;

  public static final int skin_alert_dialog_title = 0x7f0d043f;

  public static final int skin_select_dialog = 0x7f0d0440;

  public static final int skin_select_dialog_item = 0x7f0d0441;

  public static final int skin_select_dialog_multichoice = 0x7f0d0442;

  public static final int skin_select_dialog_singlechoice = 0x7f0d0443;

  public static final int support_simple_spinner_dropdown_item = 0x7f0d0444;

  public static final int test_action_chip = 0x7f0d0445;

  public static final int test_chip_zero_corner_radius = 0x7f0d0448;

  public static final int test_design_checkbox = 0x7f0d0449;

  public static final int test_design_radiobutton = 0x7f0d044a;

  public static final int test_navigation_bar_item_layout = 0x7f0d044b;

  public static final int test_reflow_chipgroup = 0x7f0d044c;

  public static final int test_toolbar = 0x7f0d044d;

  public static final int test_toolbar_custom_background = 0x7f0d044e;

  public static final int test_toolbar_elevation = 0x7f0d044f;

  public static final int test_toolbar_surface = 0x7f0d0450;

  public static final int text_view_with_line_height_from_appearance = 0x7f0d0451;

  public static final int text_view_with_line_height_from_layout = 0x7f0d0452;

  public static final int text_view_with_line_height_from_style = 0x7f0d0453;

  public static final int text_view_with_theme_line_height = 0x7f0d0454;

  public static final int text_view_without_line_height = 0x7f0d0455;

  public static final int third_activity_wechat = 0x7f0d0456;

  /**
   * This one is distinct from club_transfer_pop (0x7f0d011d); see that field.
   */
  public static final int transfer_pop = 0x7f0d045a;

  public static final int ucrop_activity_photobox = 0x7f0d04b8;

  public static final int ucrop_aspect_ratio = 0x7f0d04b9;

  public static final int ucrop_controls = 0x7f0d04ba;

  public static final int ucrop_layout_rotate_wheel = 0x7f0d04bb;

  public static final int ucrop_layout_scale_wheel = 0x7f0d04bc;

  public static final int ucrop_picture_gf_adapter_edit_list = 0x7f0d04bd;

  public static final int ucrop_view = 0x7f0d04be;

  public static final int video_brightness = 0x7f0d04bf;

  public static final int video_douyin_layout = 0x7f0d04c0;

  public static final int video_layout_ad = 0x7f0d04c1;

  public static final int video_layout_custom = 0x7f0d04c2;

  public static final int video_layout_mystandard = 0x7f0d04c3;

  public static final int video_layout_normal = 0x7f0d04c4;

  public static final int video_layout_sample_ad = 0x7f0d04c5;

  public static final int video_layout_standard = 0x7f0d04c6;

  public static final int video_progress_dialog = 0x7f0d04c7;

  public static final int video_volume_dialog = 0x7f0d04c8;

  public static final int videoedit_item = 0x7f0d04c9;

  /**
   * This is the largest value in the class. 0x7f0d04ca is 2131558400 + 1226 = 2131559626, so the
   * ids run from 2131558400 to 2131559626 with gaps between them.
   */
  public static final int view_empty = 0x7f0d04ca;

  /**
   * The private constructor stops any instance from being created, since all members are static
   * constants.
   */
  private R$layout() {}
}
