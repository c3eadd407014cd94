/*
 * Holds one public static final int constant per name, each a fixed number declared in this class
 * and never computed. Nothing here runs logic or keeps state. Each value is a compile-time
 * constant, so code that reads R$layout.x gets the number copied into its own class file when it
 * is compiled. Editing a value here therefore reaches only the classes that are recompiled against
 * the new version. Fields are listed in name order, and their values mostly climb in that order,
 * with gaps.
 */
package com.alsano.club.module.cloud;

/**
 * Final with a private constructor, so the class is only a namespace for its constants. It can be
 * neither subclassed nor instantiated, and every use goes through the static fields.
 */
public final class R$layout {
  /**
   * Smallest value in the class, 2131558400. The values that follow step by exactly one per field
   * through abc_tooltip (2131558444), so 45 names fill 45 consecutive numbers with no holes.
   */
  public static final int _xpopup_adapter_text = 2131558400;

  public static final int _xpopup_adapter_text_match = 2131558401;

  public static final int _xpopup_attach_impl_list = 2131558402;

  public static final int _xpopup_attach_popup_view = 2131558403;

  public static final int _xpopup_bottom_impl_list = 2131558404;

  public static final int _xpopup_bottom_popup_view = 2131558405;

  public static final int _xpopup_bubble_attach_popup_view = 2131558406;

  public static final int _xpopup_center_impl_confirm = 2131558407;

  public static final int _xpopup_center_impl_list = 2131558408;

  public static final int _xpopup_center_impl_loading = 2131558409;

  public static final int _xpopup_center_popup_view = 2131558410;

  public static final int _xpopup_divider = 2131558411;

  public static final int _xpopup_drawer_popup_view = 2131558412;

  public static final int _xpopup_fullscreen_popup_view = 2131558413;

  public static final int _xpopup_image_viewer_popup_view = 2131558414;

  public static final int _xpopup_partshadow_popup_view = 2131558415;

  public static final int _xpopup_position_popup_view = 2131558416;

  /**
   * The abc_ block goes straight on from the previous field: 2131558416 is followed by 2131558417
   * with no skipped number. The name prefixes group the fields but do not split the numbering.
   */
  public static final int abc_action_bar_title_item = 2131558417;

  public static final int abc_action_bar_up_container = 2131558418;

  public static final int abc_action_menu_item_layout = 2131558419;

  public static final int abc_action_menu_layout = 2131558420;

  public static final int abc_action_mode_bar = 2131558421;

  public static final int abc_action_mode_close_item_material = 2131558422;

  public static final int abc_activity_chooser_view = 2131558423;

  public static final int abc_activity_chooser_view_list_item = 2131558424;

  public static final int abc_alert_dialog_button_bar_material = 2131558425;

  public static final int abc_alert_dialog_material = 2131558426;

  public static final int abc_alert_dialog_title_material = 2131558427;

  public static final int abc_cascading_menu_item_layout = 2131558428;

  public static final int abc_dialog_title_material = 2131558429;

  public static final int abc_expanded_menu_layout = 2131558430;

  public static final int abc_list_menu_item_checkbox = 2131558431;

  public static final int abc_list_menu_item_icon = 2131558432;

  public static final int abc_list_menu_item_layout = 2131558433;

  public static final int abc_list_menu_item_radio = 2131558434;

  public static final int abc_popup_menu_header_item_layout = 2131558435;

  public static final int abc_popup_menu_item_layout = 2131558436;

  public static final int abc_screen_content_include = 2131558437;

  public static final int abc_screen_simple = 2131558438;

  public static final int abc_screen_simple_overlay_action_mode = 2131558439;

  public static final int abc_screen_toolbar = 2131558440;

  public static final int abc_search_dropdown_item_icons_2line = 2131558441;

  public static final int abc_search_view = 2131558442;

  public static final int abc_select_dialog_material = 2131558443;

  public static final int abc_tooltip = 2131558444;

  /**
   * The first hole in the sequence sits here: abc_tooltip is 2131558444 and this field is
   * 2131558450, so the five numbers 2131558445 to 2131558449 belong to no field in this class.
   * Code must not assume that value + 1 is the next field.
   */
  public static final int activity_picture_external_preview = 2131558450;

  public static final int activity_refresh = 2131558451;

  public static final int activity_video = 2131558453;

  public static final int activity_video_crop = 2131558454;

  public static final int activity_video_edit = 2131558455;

  public static final int activity_web = 2131558456;

  /**
   * Large hole: 2131558457 to 2131558591, 135 numbers, are unassigned here between activity_web
   * (2131558456) and this field (2131558592).
   */
  public static final int biometric_finger_login_dialog = 2131558592;

  public static final int brvah_quick_view_load_more = 2131558593;

  /**
   * The cloud_ fields run without holes from 2131558594 to 2131558612, and the club_ fields that
   * follow continue at 2131558613. Adding a name in the middle of a run would not fit these values
   * without renumbering the fields after it.
   */
  public static final int cloud_activity_cloud_folder_sort_edit = 2131558594;

  public static final int cloud_activity_file_password = 2131558595;

  public static final int cloud_activity_folder_set = 2131558596;

  public static final int cloud_activity_folder_sort = 2131558597;

  public static final int cloud_activity_home = 2131558598;

  public static final int cloud_activity_picture_folder = 2131558599;

  public static final int cloud_activity_publish_record = 2131558600;

  public static final int cloud_activity_record = 2131558601;

  public static final int cloud_fragment_picture_folder = 2131558602;

  public static final int cloud_item_base_record = 2131558603;

  public static final int cloud_item_publish_edit = 2131558604;

  public static final int cloud_item_trash = 2131558605;

  public static final int cloud_item_trash_user = 2131558606;

  public static final int cloud_pop_picture_export = 2131558607;

  public static final int cloud_publish_image = 2131558608;

  public static final int cloud_record_image = 2131558609;

  public static final int cloud_viewstub_multi_img = 2131558610;

  public static final int cloud_viewstub_single_img = 2131558611;

  public static final int cloud_viewstub_single_vertical_img = 2131558612;

  public static final int club_activity_account = 2131558613;

  public static final int club_activity_add_account = 2131558614;

  public static final int club_activity_add_phone = 2131558615;

  public static final int club_activity_folder_set = 2131558616;

  public static final int club_activity_folder_sort = 2131558617;

  public static final int club_activity_folder_sort2 = 2131558618;

  public static final int club_activity_folder_sort_edit = 2131558619;

  /**
   * Spelled as it stands; callers must use this exact identifier, because a reference to any other
   * spelling fails to compile.
   */
  public static final int club_activity_mian = 2131558620;

  public static final int club_activity_my_app = 2131558621;

  public static final int club_activity_phone = 2131558622;

  public static final int club_activity_picture = 2131558623;

  public static final int club_activity_picture_detail = 2131558624;

  public static final int club_activity_picture_folder = 2131558625;

  public static final int club_activity_picture_sort = 2131558626;

  public static final int club_activity_trash = 2131558627;

  public static final int club_activity_trash_picture = 2131558628;

  public static final int club_activity_trash_picture_base = 2131558629;

  public static final int club_activity_video_pick_up = 2131558630;

  public static final int club_activity_web_list = 2131558631;

  /**
   * Identifier taken as written, next to club_activity_* names that use a different spelling. Code
   * searching by prefix for club_activity will not match this field.
   */
  public static final int club_ctivity_file_password = 2131558632;

  public static final int club_frag_add_app = 2131558633;

  public static final int club_frag_club = 2131558634;

  public static final int club_frag_folder_sort_tag = 2131558635;

  public static final int club_frag_my_app = 2131558636;

  public static final int club_frag_picture_export = 2131558637;

  public static final int club_fragment_picture_folder = 2131558638;

  public static final int club_guide_cloud = 2131558639;

  public static final int club_guide_img = 2131558640;

  public static final int club_guide_my_app_doubt = 2131558641;

  public static final int club_guide_phone = 2131558642;

  public static final int club_guide_record = 2131558643;

  public static final int club_include_alone_password_rest_tips = 2131558644;

  public static final int club_include_lock = 2131558645;

  public static final int club_include_trash_bottom = 2131558646;

  public static final int club_item_account = 2131558647;

  public static final int club_item_add_app = 2131558648;

  public static final int club_item_base_picture_detail = 2131558649;

  public static final int club_item_club_cotent = 2131558650;

  public static final int club_item_club_title = 2131558651;

  public static final int club_item_convert_gif = 2131558652;

  public static final int club_item_folder_sort_edit = 2131558653;

  public static final int club_item_folder_title = 2131558654;

  public static final int club_item_my_app = 2131558655;

  public static final int club_item_phone = 2131558656;

  public static final int club_item_pick_up_app = 2131558657;

  public static final int club_item_pick_up_explain = 2131558658;

  public static final int club_item_pictrue_custom_title = 2131558659;

  public static final int club_item_pictrue_title = 2131558660;

  public static final int club_item_picture = 2131558661;

  public static final int club_item_picture_ad = 2131558662;

  public static final int club_item_picture_detail_img = 2131558663;

  public static final int club_item_picture_export = 2131558664;

  public static final int club_item_picture_folder = 2131558665;

  public static final int club_item_picture_folder_pop = 2131558666;

  public static final int club_item_picture_three = 2131558667;

  public static final int club_item_picture_trash = 2131558668;

  public static final int club_item_pop_custom_sort = 2131558669;

  public static final int club_item_pop_list = 2131558670;

  public static final int club_item_pop_sort = 2131558671;

  public static final int club_item_video_inverted = 2131558672;

  public static final int club_item_web = 2131558673;

  public static final int club_picture_add_title = 2131558674;

  public static final int club_picture_detail_parent = 2131558675;

  public static final int club_picture_photo = 2131558676;

  public static final int club_picture_video = 2131558677;

  public static final int club_pop_convert_gif = 2131558678;

  public static final int club_pop_gesture_guide = 2131558679;

  public static final int club_pop_list = 2131558680;

  public static final int club_pop_picture_custom_sort = 2131558681;

  public static final int club_pop_picture_export = 2131558682;

  public static final int club_pop_picture_folder = 2131558683;

  public static final int club_pop_picturel_text = 2131558684;

  public static final int club_transfer_pop = 2131558685;

  public static final int club_trash_picture_detail_parent = 2131558686;

  public static final int club_viewstub_picture_img = 2131558687;

  public static final int club_viewstub_picture_video = 2131558688;

  /**
   * common_ continues the run directly: club_viewstub_picture_video is 2131558688 and this field
   * is 2131558689.
   */
  public static final int common_background = 2131558689;

  public static final int common_background_white = 2131558690;

  public static final int common_recyclerview = 2131558691;

  public static final int common_recyclerview_alpha_vertical = 2131558692;

  public static final int common_refresh = 2131558693;

  public static final int common_refresh_alpha = 2131558694;

  public static final int common_title = 2131558695;

  public static final int common_title_left = 2131558696;

  /**
   * Hole of eleven numbers, 2131558697 to 2131558707, between common_title_left (2131558696) and
   * this field.
   */
  public static final int custom_dialog = 2131558708;

  public static final int design_bottom_navigation_item = 2131558709;

  public static final int design_bottom_sheet_dialog = 2131558710;

  public static final int design_layout_snackbar = 2131558711;

  public static final int design_layout_snackbar_include = 2131558712;

  public static final int design_layout_tab_icon = 2131558713;

  public static final int design_layout_tab_text = 2131558714;

  public static final int design_menu_item_action_area = 2131558715;

  public static final int design_navigation_item = 2131558716;

  public static final int design_navigation_item_header = 2131558717;

  public static final int design_navigation_item_separator = 2131558718;

  public static final int design_navigation_item_subheader = 2131558719;

  public static final int design_navigation_menu = 2131558720;

  public static final int design_navigation_menu_item = 2131558721;

  public static final int design_text_input_end_icon = 2131558722;

  public static final int design_text_input_start_icon = 2131558723;

  public static final int dialog_common = 2131558724;

  public static final int dialog_input = 2131558725;

  public static final int dialog_loading = 2131558726;

  public static final int dialog_update = 2131558727;

  /**
   * Text order and value order disagree here. dragview_ is written first but holds 2131558757,
   * while dragview2_ below holds the smaller 2131558756. Code that sorts or scans these fields by
   * value will see dragview2_ first.
   */
  public static final int dragview_ = 2131558757;

  /**
   * Lower than the field above it. Between dialog_update (2131558727) and this value, 28 numbers
   * (2131558728 to 2131558755) are unassigned.
   */
  public static final int dragview2_ = 2131558756;

  public static final int exo_list_divider = 2131558758;

  public static final int exo_player_control_view = 2131558759;

  public static final int exo_player_view = 2131558760;

  public static final int exo_styled_player_control_ffwd_button = 2131558761;

  public static final int exo_styled_player_control_rewind_button = 2131558762;

  public static final int exo_styled_player_control_view = 2131558763;

  public static final int exo_styled_player_view = 2131558764;

  public static final int exo_styled_settings_list = 2131558765;

  public static final int exo_styled_settings_list_item = 2131558766;

  public static final int exo_styled_sub_settings_list_item = 2131558767;

  public static final int exo_track_selection_dialog = 2131558768;

  /**
   * After the exo_ run, which ends at 2131558768, this field continues with 2131558769 without a
   * gap.
   */
  public static final int frag_cloud_melvozo_export = 2131558769;

  public static final int frag_folder_sort_tag = 2131558770;

  public static final int frag_folder_sort_tag_base = 2131558771;

  /**
   * Three numbers, 2131558772 to 2131558774, are skipped after frag_folder_sort_tag_base
   * (2131558771).
   */
  public static final int fragment_gallery = 2131558775;

  public static final int fragment_lock = 2131558776;

  public static final int fragment_lock_calculator = 2131558777;

  public static final int fragment_lock_calculator_land = 2131558778;

  public static final int fragment_lock_land = 2131558779;

  public static final int fragment_tab_gallery = 2131558780;

  public static final int fragment_tt_emoji = 2131558781;

  public static final int header_empty = 2131558782;

  public static final int include_pickerview_topbar = 2131558783;

  public static final int item_decoration = 2131558784;

  public static final int item_default_poster = 2131558785;

  public static final int item_emoji = 2131558786;

  public static final int item_list_pop_data = 2131558787;

  public static final int item_menu_more = 2131558788;

  public static final int item_my_empty = 2131558789;

  public static final int item_pay = 2131558790;

  public static final int item_pop_video_speed = 2131558791;

  public static final int item_video_ratio = 2131558792;

  /**
   * Largest hole in the class: item_video_ratio is 2131558792 and this field is 2131559154,
   * leaving 361 numbers (2131558793 to 2131559153) unused here.
   */
  public static final int layout_basepickerview = 2131559154;

  public static final int layout_fast_forward = 2131559155;

  public static final int layout_loadsir_empty = 2131559156;

  public static final int layout_loadsir_error = 2131559157;

  public static final int layout_loadsir_loading = 2131559158;

  /**
   * Twenty numbers are skipped after layout_loadsir_loading: 2131559159 to 2131559178.
   */
  public static final int layout_scroll_tips = 2131559179;

  /**
   * Four numbers, 2131559180 to 2131559183, are unassigned before this field. The next field,
   * layout_seekbar_time_view2, follows immediately at 2131559185.
   */
  public static final int layout_seekbar_time_view = 2131559184;

  public static final int layout_seekbar_time_view2 = 2131559185;

  /**
   * Hole of 27 numbers, 2131559186 to 2131559212, before the material_ run. That run then climbs
   * one at a time up to 2131559226.
   */
  public static final int material_chip_input_combo = 2131559213;

  public static final int material_clock_display = 2131559214;

  public static final int material_clock_display_divider = 2131559215;

  public static final int material_clock_period_toggle = 2131559216;

  public static final int material_clock_period_toggle_land = 2131559217;

  public static final int material_clockface_textview = 2131559218;

  public static final int material_clockface_view = 2131559219;

  public static final int material_radial_view_group = 2131559220;

  public static final int material_textinput_timepicker = 2131559221;

  public static final int material_time_chip = 2131559222;

  public static final int material_time_input = 2131559223;

  public static final int material_timepicker = 2131559224;

  public static final int material_timepicker_dialog = 2131559225;

  public static final int material_timepicker_textinput_display = 2131559226;

  /**
   * Forty numbers, 2131559227 to 2131559266, are skipped between
   * material_timepicker_textinput_display and the mtrl_ fields.
   */
  public static final int mtrl_alert_dialog = 2131559267;

  public static final int mtrl_alert_dialog_actions = 2131559268;

  public static final int mtrl_alert_dialog_title = 2131559269;

  public static final int mtrl_alert_select_dialog_item = 2131559270;

  public static final int mtrl_alert_select_dialog_multichoice = 2131559271;

  public static final int mtrl_alert_select_dialog_singlechoice = 2131559272;

  public static final int mtrl_calendar_day = 2131559273;

  public static final int mtrl_calendar_day_of_week = 2131559274;

  public static final int mtrl_calendar_days_of_week = 2131559275;

  public static final int mtrl_calendar_horizontal = 2131559276;

  public static final int mtrl_calendar_month = 2131559277;

  public static final int mtrl_calendar_month_labeled = 2131559278;

  public static final int mtrl_calendar_month_navigation = 2131559279;

  public static final int mtrl_calendar_months = 2131559280;

  public static final int mtrl_calendar_vertical = 2131559281;

  public static final int mtrl_calendar_year = 2131559282;

  public static final int mtrl_layout_snackbar = 2131559283;

  public static final int mtrl_layout_snackbar_include = 2131559284;

  public static final int mtrl_navigation_rail_item = 2131559285;

  public static final int mtrl_picker_actions = 2131559286;

  public static final int mtrl_picker_dialog = 2131559287;

  public static final int mtrl_picker_fullscreen = 2131559288;

  public static final int mtrl_picker_header_dialog = 2131559289;

  public static final int mtrl_picker_header_fullscreen = 2131559290;

  public static final int mtrl_picker_header_selection_text = 2131559291;

  public static final int mtrl_picker_header_title_text = 2131559292;

  public static final int mtrl_picker_header_toggle = 2131559293;

  public static final int mtrl_picker_text_input_date = 2131559294;

  public static final int mtrl_picker_text_input_date_range = 2131559295;

  /**
   * Hole of 45 numbers, 2131559296 to 2131559340, after mtrl_picker_text_input_date_range. The
   * notification_ run that starts here continues without holes to 2131559355.
   */
  public static final int notification_action = 2131559341;

  public static final int notification_action_tombstone = 2131559342;

  public static final int notification_media_action = 2131559343;

  public static final int notification_media_cancel_action = 2131559344;

  public static final int notification_template_big_media = 2131559345;

  public static final int notification_template_big_media_custom = 2131559346;

  public static final int notification_template_big_media_narrow = 2131559347;

  public static final int notification_template_big_media_narrow_custom = 2131559348;

  public static final int notification_template_custom_big = 2131559349;

  public static final int notification_template_icon_group = 2131559350;

  public static final int notification_template_lines_media = 2131559351;

  public static final int notification_template_media = 2131559352;

  public static final int notification_template_media_custom = 2131559353;

  public static final int notification_template_part_chronometer = 2131559354;

  public static final int notification_template_part_time = 2131559355;

  /**
   * Thirty-two numbers, 2131559356 to 2131559387, are unassigned before this field.
   */
  public static final int pager_navigator_layout = 2131559388;

  public static final int pager_navigator_layout_no_scroll = 2131559389;

  /**
   * Single skipped number, 2131559390, between pager_navigator_layout_no_scroll and this field.
   */
  public static final int pickerview_options = 2131559391;

  public static final int pickerview_time = 2131559392;

  public static final int picture_activity_external_preview = 2131559393;

  public static final int picture_activity_video_play = 2131559394;

  public static final int picture_album_folder_item = 2131559395;

  public static final int picture_alert_dialog = 2131559396;

  public static final int picture_audio_dialog = 2131559397;

  public static final int picture_bottom_bar = 2131559398;

  public static final int picture_camera_view = 2131559399;

  public static final int picture_custom_camera = 2131559400;

  public static final int picture_detail_parent = 2131559401;

  public static final int picture_dialog_camera_selected = 2131559402;

  public static final int picture_empty = 2131559403;

  public static final int picture_image_grid_item = 2131559404;

  public static final int picture_image_preview = 2131559405;

  public static final int picture_item_camera = 2131559406;

  public static final int picture_new_bottom_bar = 2131559407;

  public static final int picture_new_title_bar = 2131559408;

  public static final int picture_photo = 2131559409;

  public static final int picture_play_audio = 2131559410;

  public static final int picture_preview = 2131559411;

  public static final int picture_prompt_dialog = 2131559412;

  public static final int picture_selector = 2131559413;

  public static final int picture_title_bar = 2131559414;

  public static final int picture_video = 2131559415;

  public static final int picture_wechat_preview_gallery = 2131559416;

  public static final int picture_wechat_style_preview = 2131559417;

  public static final int picture_wechat_style_selector = 2131559418;

  public static final int picture_wind_base_dialog = 2131559419;

  public static final int picture_window_folder = 2131559420;

  public static final int pop_common = 2131559421;

  public static final int pop_common_base = 2131559422;

  public static final int pop_emoji = 2131559423;

  public static final int pop_list = 2131559424;

  public static final int pop_menu_more = 2131559425;

  public static final int pop_pay = 2131559426;

  public static final int pop_send_code = 2131559427;

  public static final int pop_video_speed = 2131559428;

  public static final int pop_video_speed2 = 2131559429;

  /**
   * Five numbers are skipped after pop_video_speed2 (2131559429): 2131559430 to 2131559434.
   */
  public static final int recyclerview_alpha_horizontal = 2131559435;

  public static final int recyclerview_alpha_vertical = 2131559436;

  /**
   * Four numbers are unassigned here: 2131559437 to 2131559440.
   */
  public static final int rxffmpeg_player_controller = 2131559441;

  /**
   * Seventeen numbers, 2131559442 to 2131559458, are skipped after rxffmpeg_player_controller.
   */
  public static final int select_dialog_item_material = 2131559459;

  public static final int select_dialog_multichoice_material = 2131559460;

  public static final int select_dialog_singlechoice_material = 2131559461;

  public static final int sharesdk_dialog_share = 2131559462;

  public static final int sharesdk_item_share_buttom = 2131559463;

  public static final int sharesdk_item_share_img_poster = 2131559464;

  public static final int sharesdk_item_share_imgs = 2131559465;

  public static final int sharesdk_item_share_poster = 2131559466;

  public static final int sharesdk_photo_fragment = 2131559467;

  /**
   * Another hole of 17, 2131559468 to 2131559484, after the sharesdk_ run.
   */
  public static final int skin_alert_dialog = 2131559485;

  public static final int skin_alert_dialog_button_bar = 2131559486;

  public static final int skin_alert_dialog_title = 2131559487;

  public static final int skin_select_dialog = 2131559488;

  public static final int skin_select_dialog_item = 2131559489;

  public static final int skin_select_dialog_multichoice = 2131559490;

  public static final int skin_select_dialog_singlechoice = 2131559491;

  public static final int support_simple_spinner_dropdown_item = 2131559492;

  public static final int test_action_chip = 2131559493;

  /**
   * Two numbers, 2131559494 and 2131559495, are skipped after test_action_chip, so the test_
   * fields are not one unbroken run.
   */
  public static final int test_chip_zero_corner_radius = 2131559496;

  public static final int test_design_checkbox = 2131559497;

  public static final int test_design_radiobutton = 2131559498;

  public static final int test_navigation_bar_item_layout = 2131559499;

  public static final int test_reflow_chipgroup = 2131559500;

  public static final int test_toolbar = 2131559501;

  public static final int test_toolbar_custom_background = 2131559502;

  public static final int test_toolbar_elevation = 2131559503;

  public static final int test_toolbar_surface = 2131559504;

  public static final int text_view_with_line_height_from_appearance = 2131559505;

  public static final int text_view_with_line_height_from_layout = 2131559506;

  public static final int text_view_with_line_height_from_style = 2131559507;

  public static final int text_view_with_theme_line_height = 2131559508;

  public static final int text_view_without_line_height = 2131559509;

  public static final int third_activity_wechat = 2131559510;

  /**
   * Three numbers, 2131559511 to 2131559513, are unassigned before this field.
   */
  public static final int transfer_pop = 2131559514;

  /**
   * Hole of 93 numbers, 2131559515 to 2131559607, before the ucrop_ run. That run continues one by
   * one through the video_ fields to the end.
   */
  public static final int ucrop_activity_photobox = 2131559608;

  public static final int ucrop_aspect_ratio = 2131559609;

  public static final int ucrop_controls = 2131559610;

  public static final int ucrop_layout_rotate_wheel = 2131559611;

  public static final int ucrop_layout_scale_wheel = 2131559612;

  public static final int ucrop_picture_gf_adapter_edit_list = 2131559613;

  public static final int ucrop_view = 2131559614;

  public static final int video_brightness = 2131559615;

  public static final int video_douyin_layout = 2131559616;

  public static final int video_layout_ad = 2131559617;

  public static final int video_layout_custom = 2131559618;

  public static final int video_layout_mystandard = 2131559619;

  public static final int video_layout_normal = 2131559620;

  public static final int video_layout_sample_ad = 2131559621;

  public static final int video_layout_standard = 2131559622;

  public static final int video_progress_dialog = 2131559623;

  public static final int video_volume_dialog = 2131559624;

  public static final int videoedit_item = 2131559625;

  /**
   * Largest value in the class, 2131559626. All values here fall between 2131558400 and this
   * number and are distinct, and none is near R$menu's 2131623936.
   */
  public static final int view_empty = 2131559626;

  /**
   * Private and empty, so no instance can be made from outside. Only the static constants above
   * are meant to be used.
   */
  private R$layout() {}
}
