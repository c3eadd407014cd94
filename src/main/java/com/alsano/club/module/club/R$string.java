/*
 * Holds 490 public static final int constants, one per string resource name, each fixing the int
 * ID that stands for that name. It has no methods, no instances and no mutable state, so nothing
 * here needs a call order or synchronization. The values rise strictly from the first field to the
 * last, and that numeric order is how the fields are arranged. Because each constant is a
 * compile-time literal, any code that reads one copies the number into its own class file, and the
 * field is not read at run time.
 */
package com.alsano.club.module.club;

/**
 * The class is final and its only constructor is private, so it can neither be subclassed nor
 * instantiated. Its fields are reached only through the class name, and its single role is to hold
 * the name-to-ID table.
 */
public final class R$string {
  /**
   * The 27 fields with the abc_ prefix run without a break from 2131886082 to 2131886108 (108 − 82
   * + 1 = 27). Code that walks this block by adding 1 to an ID stays inside the block only while
   * the result is no greater than 2131886108.
   */
  public static final int abc_action_bar_home_description = 2131886082;

  public static final int abc_action_bar_up_description = 2131886083;

  public static final int abc_action_menu_overflow_description = 2131886084;

  public static final int abc_action_mode_done = 2131886085;

  public static final int abc_activity_chooser_view_see_all = 2131886086;

  public static final int abc_activitychooserview_choose_application = 2131886087;

  public static final int abc_capital_off = 2131886088;

  public static final int abc_capital_on = 2131886089;

  public static final int abc_menu_alt_shortcut_label = 2131886090;

  public static final int abc_menu_ctrl_shortcut_label = 2131886091;

  public static final int abc_menu_delete_shortcut_label = 2131886092;

  public static final int abc_menu_enter_shortcut_label = 2131886093;

  public static final int abc_menu_function_shortcut_label = 2131886094;

  public static final int abc_menu_meta_shortcut_label = 2131886095;

  public static final int abc_menu_shift_shortcut_label = 2131886096;

  public static final int abc_menu_space_shortcut_label = 2131886097;

  public static final int abc_menu_sym_shortcut_label = 2131886098;

  public static final int abc_prepend_shortcut_label = 2131886099;

  public static final int abc_search_hint = 2131886100;

  public static final int abc_searchview_description_clear = 2131886101;

  public static final int abc_searchview_description_query = 2131886102;

  public static final int abc_searchview_description_search = 2131886103;

  public static final int abc_searchview_description_submit = 2131886104;

  public static final int abc_searchview_description_voice = 2131886105;

  public static final int abc_shareactionprovider_share_with = 2131886106;

  public static final int abc_shareactionprovider_share_with_application = 2131886107;

  /**
   * This is the last value of the unbroken abc_ run. The next field in this class, add, jumps from
   * 2131886108 to 2131886115, so values 109 to 114 of this range have no field here.
   */
  public static final int abc_toolbar_collapse_description = 2131886108;

  /**
   * The add, add_fail and add_suc fields run 2131886115, 2131886116, 2131886117. The fields after
   * them resume at 2131886122, which shows that the IDs in this class are sorted but not packed.
   */
  public static final int add = 2131886115;

  public static final int add_fail = 2131886116;

  public static final int add_suc = 2131886117;

  /**
   * The all_no_select and all_select fields take 2131886122 and 2131886123. The next value is
   * 2131886279, a gap of 155 unused numbers (124 through 278) before app_name.
   */
  public static final int all_no_select = 2131886122;

  public static final int all_select = 2131886123;

  /**
   * The app_name field is the first value past the widest gap near the start of the class. A
   * lookup table that indexed by (id − 2131886082) would need 198 slots just to reach this one
   * field, so a map keyed by ID suits this sparse set better than an array.
   */
  public static final int app_name = 2131886279;

  public static final int appbar_scrolling_view_behavior = 2131886280;

  /**
   * The binding field at 2131886305 stands alone, with the biometric_ run starting directly after
   * it at 2131886306.
   */
  public static final int binding = 2131886305;

  /**
   * The six biometric_ fields are consecutive, from 2131886306 through 2131886311. The next field,
   * bottom_sheet_behavior, is at 2131886313, so 2131886312 has no field in this class.
   */
  public static final int biometric_dialog_state_error = 2131886306;

  public static final int biometric_dialog_state_failed = 2131886307;

  public static final int biometric_dialog_state_succeeded = 2131886308;

  public static final int biometric_title = 2131886309;

  public static final int biometric_touch_2_auth = 2131886310;

  public static final int biometric_use_password = 2131886311;

  /**
   * The bottom_sheet_behavior and bottomsheet_action_expand_halfway fields differ only by an
   * underscore in the name, yet each has its own value, 2131886313 and 2131886314. They are two
   * separate IDs, and code must not treat them as one.
   */
  public static final int bottom_sheet_behavior = 2131886313;

  public static final int bottomsheet_action_expand_halfway = 2131886314;

  /**
   * The four brvah_ fields run 2131886315 to 2131886318, and buy and buy_vip continue the same
   * unbroken sequence up to 2131886320.
   */
  public static final int brvah_app_name = 2131886315;

  public static final int brvah_load_end = 2131886316;

  public static final int brvah_load_failed = 2131886317;

  public static final int brvah_loading = 2131886318;

  public static final int buy = 2131886319;

  public static final int buy_vip = 2131886320;

  /**
   * The cancel field is 2131886327 and cancel_rest is 2131886329. Because 2131886328 is skipped,
   * the rule "cancel_rest = cancel + 1" does not hold, so each ID must be read from its own field.
   */
  public static final int cancel = 2131886327;

  public static final int cancel_rest = 2131886329;

  /**
   * The three character_counter_ fields, chip_text, clear_text_end_icon_content_description and
   * click_reload are consecutive, from 2131886331 to 2131886336.
   */
  public static final int character_counter_content_description = 2131886331;

  public static final int character_counter_overflowed_content_description = 2131886332;

  public static final int character_counter_pattern = 2131886333;

  public static final int chip_text = 2131886334;

  public static final int clear_text_end_icon_content_description = 2131886335;

  public static final int click_reload = 2131886336;

  /**
   * The club_ block is the largest unbroken run in the class. Its 136 fields take every value from
   * 2131886347 to 2131886482 with no gap, because 482 − 347 + 1 = 136. That block ends at
   * club_write_desc_hint2.
   */
  public static final int club_account_account = 2131886347;

  public static final int club_account_account_hint = 2131886348;

  public static final int club_account_name = 2131886349;

  public static final int club_account_name_hint = 2131886350;

  public static final int club_account_name_no_empty = 2131886351;

  public static final int club_account_no_empty = 2131886352;

  public static final int club_account_password = 2131886353;

  public static final int club_account_password_hint = 2131886354;

  public static final int club_account_title = 2131886355;

  public static final int club_add = 2131886356;

  public static final int club_add_account_edit_title = 2131886357;

  public static final int club_add_account_title = 2131886358;

  public static final int club_add_bookmark = 2131886359;

  public static final int club_add_phone_birthday_hint = 2131886360;

  public static final int club_add_phone_birthday_text = 2131886361;

  public static final int club_add_phone_code_hint = 2131886362;

  public static final int club_add_phone_edit_title = 2131886363;

  public static final int club_add_phone_hint = 2131886364;

  public static final int club_add_phone_name_hint = 2131886365;

  public static final int club_add_phone_name_text = 2131886366;

  public static final int club_add_phone_text = 2131886367;

  public static final int club_add_phone_title = 2131886368;

  public static final int club_add_web = 2131886369;

  public static final int club_add_web_hint = 2131886370;

  public static final int club_add_web_title_hint = 2131886371;

  /**
   * The club_alone_password_encode and club_alone_password_encode2 fields are separate constants,
   * 2131886373 and 2131886374. A suffix digit in a name does not say anything about the value;
   * only the literal decides it.
   */
  public static final int club_alone_password_decode = 2131886372;

  public static final int club_alone_password_encode = 2131886373;

  public static final int club_alone_password_encode2 = 2131886374;

  public static final int club_app_name = 2131886375;

  public static final int club_batch_recovery_file = 2131886376;

  public static final int club_call = 2131886377;

  public static final int club_cancel_common = 2131886378;

  public static final int club_copy = 2131886379;

  /**
   * The club_del, club_del2 and club_del3 fields take three consecutive values, 2131886380 to
   * 2131886382. As with the other numbered names, code has to pick the exact field it means.
   */
  public static final int club_del = 2131886380;

  public static final int club_del2 = 2131886381;

  public static final int club_del3 = 2131886382;

  public static final int club_del_cancel = 2131886383;

  public static final int club_del_config = 2131886384;

  public static final int club_del_dialog_content = 2131886385;

  public static final int club_del_file_content = 2131886386;

  public static final int club_del_file_content2 = 2131886387;

  public static final int club_del_folder = 2131886388;

  public static final int club_del_folder2 = 2131886389;

  public static final int club_del_folder_fail = 2131886390;

  public static final int club_del_path = 2131886391;

  public static final int club_dialog_add_dialog_content = 2131886392;

  public static final int club_dialog_folder_tag_hint = 2131886393;

  public static final int club_dialog_folder_tag_no_empty = 2131886394;

  public static final int club_dialog_folder_tag_title = 2131886395;

  public static final int club_edit = 2131886396;

  public static final int club_edit_web = 2131886397;

  public static final int club_folder_create_hint = 2131886398;

  public static final int club_folder_create_no_empty = 2131886399;

  public static final int club_folder_create_title = 2131886400;

  public static final int club_folder_no_tips = 2131886401;

  public static final int club_folder_set = 2131886402;

  public static final int club_folder_sort_edit_cancel = 2131886403;

  public static final int club_folder_sort_edit_content = 2131886404;

  public static final int club_folder_tag_title = 2131886405;

  /**
   * The ten club_guide_ fields pair a _content name with a _title name for each of five topics.
   * Each pair is ordered content before title, so for each pair the title's value is one more than
   * the content's, for example 2131886407 and 2131886406.
   */
  public static final int club_guide_cloud_content = 2131886406;

  public static final int club_guide_cloud_title = 2131886407;

  public static final int club_guide_doubt_content = 2131886408;

  public static final int club_guide_doubt_title = 2131886409;

  public static final int club_guide_img_content = 2131886410;

  public static final int club_guide_img_title = 2131886411;

  public static final int club_guide_phone_content = 2131886412;

  public static final int club_guide_phone_title = 2131886413;

  public static final int club_guide_record_content = 2131886414;

  public static final int club_guide_record_title = 2131886415;

  public static final int club_img_title = 2131886416;

  public static final int club_lock = 2131886417;

  public static final int club_lock_unable_to_look = 2131886418;

  public static final int club_lock_unable_to_operate = 2131886419;

  public static final int club_lock_unable_to_select = 2131886420;

  public static final int club_more = 2131886421;

  public static final int club_move = 2131886422;

  public static final int club_move2 = 2131886423;

  public static final int club_move_file = 2131886424;

  public static final int club_my_app_add = 2131886425;

  public static final int club_name_no_empty = 2131886426;

  public static final int club_no_del_folder_tips = 2131886427;

  public static final int club_no_rename_folder_tips = 2131886428;

  public static final int club_password_no_empty = 2131886429;

  public static final int club_phone_no_empty = 2131886430;

  public static final int club_phone_title = 2131886431;

  public static final int club_pick_up_app = 2131886432;

  public static final int club_pick_up_explain = 2131886433;

  public static final int club_pick_up_problem = 2131886434;

  public static final int club_picture_explain_content = 2131886435;

  public static final int club_picture_explain_title = 2131886436;

  public static final int club_picture_sort_add_picture_hint = 2131886437;

  public static final int club_picture_sort_add_picture_no_empty = 2131886438;

  public static final int club_picture_sort_add_picture_rename = 2131886439;

  public static final int club_picture_sort_add_picture_title = 2131886440;

  public static final int club_picture_sort_title = 2131886441;

  public static final int club_play_mode = 2131886442;

  public static final int club_recovery_copy_file = 2131886443;

  public static final int club_recovery_file = 2131886444;

  public static final int club_recovery_file2 = 2131886445;

  public static final int club_recovery_file_hint = 2131886446;

  public static final int club_recovery_file_suc = 2131886447;

  public static final int club_rename = 2131886448;

  public static final int club_save = 2131886449;

  public static final int club_save_path = 2131886450;

  public static final int club_select = 2131886451;

  public static final int club_set_common = 2131886452;

  public static final int club_set_cover = 2131886453;

  public static final int club_set_tag = 2131886454;

  public static final int club_sort = 2131886455;

  public static final int club_step = 2131886456;

  public static final int club_subtitle_my_app_empty = 2131886457;

  public static final int club_tag_img_gif = 2131886458;

  public static final int club_tag_img_long = 2131886459;

  public static final int club_tag_movie = 2131886460;

  public static final int club_tag_short_video = 2131886461;

  public static final int club_titile_video_pick_up = 2131886462;

  /**
   * The club_title and club_title2 fields hold 2131886463 and 2131886464. A rename of either name
   * would change the symbol callers compile against, but not the number already copied into their
   * class files.
   */
  public static final int club_title = 2131886463;

  public static final int club_title2 = 2131886464;

  public static final int club_title_my_app_empty = 2131886465;

  public static final int club_trash_del_file_content = 2131886466;

  public static final int club_trash_recovery = 2131886467;

  public static final int club_trash_recovery_file_content = 2131886468;

  public static final int club_trash_title = 2131886469;

  public static final int club_trash_user_title = 2131886470;

  /**
   * The club_oblenex_speed field follows club_trash_user_title in both position and value
   * (2131886470, then 2131886471), even though its name would sort earlier. This shows that the
   * field order follows the values and not the names.
   */
  public static final int club_oblenex_speed = 2131886471;

  public static final int club_oblenex_tool = 2131886472;

  public static final int club_web_in = 2131886473;

  public static final int club_web_no_url = 2131886474;

  public static final int club_web_out = 2131886475;

  public static final int club_web_select_browser_content = 2131886476;

  public static final int club_web_select_browser_title = 2131886477;

  public static final int club_web_title = 2131886478;

  public static final int club_web_title_no_empty = 2131886479;

  public static final int club_write_desc = 2131886480;

  public static final int club_write_desc_hint = 2131886481;

  /**
   * The club_write_desc_hint2 field, at 2131886482, closes the unbroken club_ run. The next field,
   * complete, is at 2131886484, so 2131886483 has no field here.
   */
  public static final int club_write_desc_hint2 = 2131886482;

  /**
   * The complete, confirm, confirm_pay and confirm_select fields run 2131886484 to 2131886487.
   * After them the sequence skips seven values, 488 to 494, before copy at 2131886495.
   */
  public static final int complete = 2131886484;

  public static final int confirm = 2131886485;

  public static final int confirm_pay = 2131886486;

  public static final int confirm_select = 2131886487;

  /**
   * The copy, copy_suc and copy_text_suc fields are consecutive from 2131886495. The del group
   * then restarts at 2131886504.
   */
  public static final int copy = 2131886495;

  public static final int copy_suc = 2131886496;

  public static final int copy_text_suc = 2131886497;

  /**
   * The four del_ fields run from 2131886504 to 2131886507. The dialog_ fields that follow sit at
   * 2131886511 and 2131886514, with values in between left unassigned here.
   */
  public static final int del = 2131886504;

  public static final int del_confirm = 2131886505;

  public static final int del_fail = 2131886506;

  public static final int del_suc = 2131886507;

  public static final int dialog_is_pick_up_link = 2131886511;

  public static final int dialog_tips = 2131886514;

  public static final int do_activity = 2131886519;

  public static final int download = 2131886520;

  /**
   * The edit, edit_fail, edit_suc and empty_error fields are consecutive, from 2131886525 to
   * 2131886528. The error_ fields start at 2131886530 after a one-value gap.
   */
  public static final int edit = 2131886525;

  public static final int edit_fail = 2131886526;

  public static final int edit_suc = 2131886527;

  public static final int empty_error = 2131886528;

  /**
   * The error_http, error_icon_content_description, error_unknow, et_expand, evaluate and execute
   * fields run 2131886530 through 2131886535 without a break.
   */
  public static final int error_http = 2131886530;

  public static final int error_icon_content_description = 2131886531;

  public static final int error_unknow = 2131886532;

  public static final int et_expand = 2131886533;

  public static final int evaluate = 2131886534;

  public static final int execute = 2131886535;

  /**
   * The 53 exo_ fields form an unbroken run from 2131886537 to 2131886589, because 589 − 537 + 1 =
   * 53. The run spans the exo_controls_, exo_download_, exo_item_list and exo_track_ names, so an
   * ID in [2131886537, 2131886589] always belongs to one of them.
   */
  public static final int exo_controls_cc_disabled_description = 2131886537;

  public static final int exo_controls_cc_enabled_description = 2131886538;

  public static final int exo_controls_custom_playback_speed = 2131886539;

  public static final int exo_controls_fastforward_description = 2131886540;

  public static final int exo_controls_fullscreen_enter_description = 2131886541;

  public static final int exo_controls_fullscreen_exit_description = 2131886542;

  public static final int exo_controls_hide = 2131886543;

  public static final int exo_controls_next_description = 2131886544;

  public static final int exo_controls_overflow_hide_description = 2131886545;

  public static final int exo_controls_overflow_show_description = 2131886546;

  public static final int exo_controls_pause_description = 2131886547;

  public static final int exo_controls_play_description = 2131886548;

  public static final int exo_controls_playback_speed = 2131886549;

  public static final int exo_controls_previous_description = 2131886550;

  public static final int exo_controls_repeat_all_description = 2131886551;

  public static final int exo_controls_repeat_off_description = 2131886552;

  public static final int exo_controls_repeat_one_description = 2131886553;

  public static final int exo_controls_rewind_description = 2131886554;

  public static final int exo_controls_seek_bar_description = 2131886555;

  public static final int exo_controls_settings_description = 2131886556;

  public static final int exo_controls_show = 2131886557;

  public static final int exo_controls_shuffle_off_description = 2131886558;

  public static final int exo_controls_shuffle_on_description = 2131886559;

  public static final int exo_controls_stop_description = 2131886560;

  public static final int exo_controls_time_placeholder = 2131886561;

  public static final int exo_controls_vr_description = 2131886562;

  /**
   * The exo_download_ fields continue the exo_ run directly after exo_controls_vr_description
   * (2131886562). There is no gap between the control names and the download names, so their
   * sub-prefixes are not separated numerically.
   */
  public static final int exo_download_completed = 2131886563;

  public static final int exo_download_description = 2131886564;

  public static final int exo_download_downloading = 2131886565;

  public static final int exo_download_failed = 2131886566;

  public static final int exo_download_notification_channel_name = 2131886567;

  public static final int exo_download_paused = 2131886568;

  public static final int exo_download_paused_for_network = 2131886569;

  public static final int exo_download_paused_for_wifi = 2131886570;

  public static final int exo_download_removing = 2131886571;

  public static final int exo_item_list = 2131886572;

  public static final int exo_track_bitrate = 2131886573;

  public static final int exo_track_mono = 2131886574;

  public static final int exo_track_resolution = 2131886575;

  public static final int exo_track_role_alternate = 2131886576;

  public static final int exo_track_role_closed_captions = 2131886577;

  public static final int exo_track_role_commentary = 2131886578;

  public static final int exo_track_role_supplementary = 2131886579;

  public static final int exo_track_selection_auto = 2131886580;

  public static final int exo_track_selection_none = 2131886581;

  public static final int exo_track_selection_title_audio = 2131886582;

  public static final int exo_track_selection_title_text = 2131886583;

  public static final int exo_track_selection_title_video = 2131886584;

  public static final int exo_track_stereo = 2131886585;

  public static final int exo_track_surround = 2131886586;

  /**
   * The exo_track_surround_5_point_1 and exo_track_surround_7_point_1 fields have digits inside
   * their names, but these names are plain identifiers. Their values, 2131886587 and 2131886588,
   * come only from the literals.
   */
  public static final int exo_track_surround_5_point_1 = 2131886587;

  public static final int exo_track_surround_7_point_1 = 2131886588;

  /**
   * The exo_track_unknown field, at 2131886589, is the last exo_ value. The next field,
   * exposed_dropdown_menu_content_description, is at 2131886590, so the run continues across the
   * prefix change.
   */
  public static final int exo_track_unknown = 2131886589;

  public static final int exposed_dropdown_menu_content_description = 2131886590;

  /**
   * The two fab_transformation_ fields take 2131886591 and 2131886592. Then file_no_empty jumps to
   * 2131886600, leaving seven values unused here.
   */
  public static final int fab_transformation_scrim_behavior = 2131886591;

  public static final int fab_transformation_sheet_behavior = 2131886592;

  public static final int file_no_empty = 2131886600;

  /**
   * The finish_app and forget_password fields sit at 2131886602 and 2131886608, and go_to jumps to
   * 2131886629. This stretch is sparse, so the differences between neighbours are uneven.
   */
  public static final int finish_app = 2131886602;

  public static final int forget_password = 2131886608;

  public static final int go_to = 2131886629;

  public static final int go_to_look = 2131886630;

  public static final int hide_bottom_view_on_scroll_behavior = 2131886633;

  /**
   * The i_konw field is used as spelled; its value, 2131886647, is what callers compile in,
   * whatever the name looks like.
   */
  public static final int i_konw = 2131886647;

  public static final int icon_content_description = 2131886648;

  public static final int ijkplayer_dummy = 2131886650;

  public static final int item_view_role_description = 2131886659;

  /**
   * The jump_ad field is at 2131886666. The next field, material_clock_display_divider, is at
   * 2131886813, a jump of 147, so none of the values 667 to 812 has a field here.
   */
  public static final int jump_ad = 2131886666;

  /**
   * The 20 material_ fields run without a break from 2131886813 to 2131886832 (832 − 813 + 1 =
   * 20), and cover the clock, hour, minute, motion, slider and timepicker names.
   */
  public static final int material_clock_display_divider = 2131886813;

  public static final int material_clock_toggle_content_description = 2131886814;

  public static final int material_hour_selection = 2131886815;

  public static final int material_hour_suffix = 2131886816;

  public static final int material_minute_selection = 2131886817;

  public static final int material_minute_suffix = 2131886818;

  public static final int material_motion_easing_accelerated = 2131886819;

  public static final int material_motion_easing_decelerated = 2131886820;

  public static final int material_motion_easing_emphasized = 2131886821;

  public static final int material_motion_easing_linear = 2131886822;

  public static final int material_motion_easing_standard = 2131886823;

  public static final int material_slider_range_end = 2131886824;

  public static final int material_slider_range_start = 2131886825;

  public static final int material_timepicker_am = 2131886826;

  public static final int material_timepicker_clock_mode_description = 2131886827;

  public static final int material_timepicker_hour = 2131886828;

  public static final int material_timepicker_minute = 2131886829;

  public static final int material_timepicker_pm = 2131886830;

  public static final int material_timepicker_select_time = 2131886831;

  public static final int material_timepicker_text_input_mode_description = 2131886832;

  /**
   * The modify field, at 2131886845, stands alone between the material_ run and the mtrl_ run.
   * There are 12 unassigned values below it and 28 above it.
   */
  public static final int modify = 2131886845;

  /**
   * The 35 mtrl_ fields are consecutive from 2131886874 to 2131886908 (908 − 874 + 1 = 35),
   * covering the badge, chip and picker names without interruption.
   */
  public static final int mtrl_badge_numberless_content_description = 2131886874;

  public static final int mtrl_chip_close_icon_content_description = 2131886875;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131886876;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131886877;

  public static final int mtrl_picker_a11y_next_month = 2131886878;

  public static final int mtrl_picker_a11y_prev_month = 2131886879;

  /**
   * The mtrl_picker_ names start here, and they keep the same unbroken step of 1 through
   * mtrl_picker_toggle_to_year_selection. Each one is thus distinct, even where names differ only
   * in a suffix such as _selected and _unselected.
   */
  public static final int mtrl_picker_announce_current_selection = 2131886880;

  public static final int mtrl_picker_cancel = 2131886881;

  public static final int mtrl_picker_confirm = 2131886882;

  public static final int mtrl_picker_date_header_selected = 2131886883;

  public static final int mtrl_picker_date_header_title = 2131886884;

  public static final int mtrl_picker_date_header_unselected = 2131886885;

  public static final int mtrl_picker_day_of_week_column_header = 2131886886;

  public static final int mtrl_picker_invalid_format = 2131886887;

  public static final int mtrl_picker_invalid_format_example = 2131886888;

  public static final int mtrl_picker_invalid_format_use = 2131886889;

  public static final int mtrl_picker_invalid_range = 2131886890;

  public static final int mtrl_picker_navigate_to_year_description = 2131886891;

  public static final int mtrl_picker_out_of_range = 2131886892;

  public static final int mtrl_picker_range_header_only_end_selected = 2131886893;

  public static final int mtrl_picker_range_header_only_start_selected = 2131886894;

  public static final int mtrl_picker_range_header_selected = 2131886895;

  public static final int mtrl_picker_range_header_title = 2131886896;

  public static final int mtrl_picker_range_header_unselected = 2131886897;

  public static final int mtrl_picker_save = 2131886898;

  public static final int mtrl_picker_text_input_date_hint = 2131886899;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131886900;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131886901;

  public static final int mtrl_picker_text_input_day_abbr = 2131886902;

  public static final int mtrl_picker_text_input_month_abbr = 2131886903;

  public static final int mtrl_picker_text_input_year_abbr = 2131886904;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886905;

  public static final int mtrl_picker_toggle_to_day_selection = 2131886906;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131886907;

  public static final int mtrl_picker_toggle_to_year_selection = 2131886908;

  /**
   * The ten my_alone_password_ fields run 2131886917 to 2131886926. After that, my_password_bits
   * jumps to 2131886981, a gap of 54.
   */
  public static final int my_alone_password_local_hint = 2131886917;

  public static final int my_alone_password_local_subtitle = 2131886918;

  public static final int my_alone_password_local_title = 2131886919;

  public static final int my_alone_password_net_hint = 2131886920;

  public static final int my_alone_password_net_subtitle = 2131886921;

  public static final int my_alone_password_net_title = 2131886922;

  public static final int my_alone_password_removable_subtitle = 2131886923;

  public static final int my_alone_password_rest_content = 2131886924;

  public static final int my_alone_password_tips = 2131886925;

  public static final int my_alone_password_title = 2131886926;

  public static final int my_password_bits = 2131886981;

  /**
   * The my_vip_free_content and my_vip_free_title fields are at 2131887029 and 2131887030. The no_
   * fields that follow sit at 2131887055, 2131887057 and 2131887060, so the spacing here is
   * irregular.
   */
  public static final int my_vip_free_content = 2131887029;

  public static final int my_vip_free_title = 2131887030;

  public static final int no_data_content = 2131887055;

  public static final int no_net = 2131887057;

  public static final int no_url = 2131887060;

  /**
   * The param_exception and password_fail fields (2131887095, 2131887096) start a run that
   * continues through password_toggle_content_description and the four path_password_ fields, up
   * to 2131887101.
   */
  public static final int param_exception = 2131887095;

  public static final int password_fail = 2131887096;

  public static final int password_toggle_content_description = 2131887097;

  /**
   * The four path_password_ fields take 2131887098 to 2131887101. Three of them share the
   * path_password_eye stem, but each has its own value.
   */
  public static final int path_password_eye = 2131887098;

  public static final int path_password_eye_mask_strike_through = 2131887099;

  public static final int path_password_eye_mask_visible = 2131887100;

  public static final int path_password_strike_through = 2131887101;

  /**
   * From permissions_part_suc at 2131887105 to picture_webp_tag at 2131887186, 82 fields run
   * without a single gap, since 1186 − 1105 + 1 = 82. This run is made up of 10 permissions_
   * fields, 8 pickerview_ fields and 64 picture_ fields.
   */
  public static final int permissions_part_suc = 2131887105;

  public static final int permissions_phone_call_suc = 2131887106;

  public static final int permissions_phone_never_reject = 2131887107;

  public static final int permissions_phone_reject = 2131887108;

  public static final int permissions_read_call_never_reject = 2131887109;

  public static final int permissions_reject = 2131887110;

  public static final int permissions_write_read_never_reject = 2131887111;

  public static final int permissions_write_read_never_reject_update = 2131887112;

  public static final int permissions_write_read_reject = 2131887113;

  public static final int permissions_write_read_suc = 2131887114;

  /**
   * The eight pickerview_ fields run 2131887115 to 2131887122. These values sit directly between
   * the permissions_ block below and the picture_ block above, with no gap on either side.
   */
  public static final int pickerview_cancel = 2131887115;

  public static final int pickerview_day = 2131887116;

  public static final int pickerview_hours = 2131887117;

  public static final int pickerview_minutes = 2131887118;

  public static final int pickerview_month = 2131887119;

  public static final int pickerview_seconds = 2131887120;

  public static final int pickerview_submit = 2131887121;

  public static final int pickerview_year = 2131887122;

  /**
   * The 64 picture_ fields take every value from 2131887123 to 2131887186 (1186 − 1123 + 1 = 64).
   * This is the second-largest unbroken prefix run after the club_ run.
   */
  public static final int picture_all_audio = 2131887123;

  public static final int picture_audio = 2131887124;

  public static final int picture_audio_empty = 2131887125;

  public static final int picture_audio_error = 2131887126;

  public static final int picture_camera = 2131887127;

  public static final int picture_camera_roll = 2131887128;

  public static final int picture_camera_roll_num = 2131887129;

  public static final int picture_cancel = 2131887130;

  public static final int picture_choose_limit_seconds = 2131887131;

  public static final int picture_choose_max_seconds = 2131887132;

  public static final int picture_choose_min_seconds = 2131887133;

  public static final int picture_completed = 2131887134;

  public static final int picture_confirm = 2131887135;

  public static final int picture_data_exception = 2131887136;

  public static final int picture_data_null = 2131887137;

  public static final int picture_default_original_image = 2131887138;

  public static final int picture_done = 2131887139;

  public static final int picture_done_front_num = 2131887140;

  public static final int picture_editor = 2131887141;

  public static final int picture_empty = 2131887142;

  public static final int picture_empty_audio_title = 2131887143;

  public static final int picture_empty_title = 2131887144;

  public static final int picture_error = 2131887145;

  public static final int picture_gif_tag = 2131887146;

  public static final int picture_go_setting = 2131887147;

  public static final int picture_jurisdiction = 2131887148;

  public static final int picture_know = 2131887149;

  public static final int picture_long_chart = 2131887150;

  public static final int picture_message_audio_max_num = 2131887151;

  public static final int picture_message_max_num = 2131887152;

  public static final int picture_message_video_max_num = 2131887153;

  public static final int picture_min_img_num = 2131887154;

  public static final int picture_min_video_num = 2131887155;

  public static final int picture_not_crop_data = 2131887156;

  public static final int picture_original_image = 2131887157;

  public static final int picture_pause_audio = 2131887158;

  public static final int picture_photo_camera = 2131887159;

  public static final int picture_photo_pictures = 2131887160;

  public static final int picture_photo_recording = 2131887161;

  public static final int picture_photograph = 2131887162;

  public static final int picture_play_audio = 2131887163;

  public static final int picture_please = 2131887164;

  public static final int picture_please_select = 2131887165;

  public static final int picture_preview = 2131887166;

  public static final int picture_preview_image_num = 2131887167;

  public static final int picture_preview_num = 2131887168;

  public static final int picture_prompt = 2131887169;

  public static final int picture_prompt_content = 2131887170;

  public static final int picture_quit_audio = 2131887171;

  public static final int picture_record_video = 2131887172;

  public static final int picture_recording_time_is_short = 2131887173;

  public static final int picture_rule = 2131887174;

  public static final int picture_save_error = 2131887175;

  public static final int picture_save_success = 2131887176;

  public static final int picture_select = 2131887177;

  public static final int picture_send = 2131887178;

  public static final int picture_send_num = 2131887179;

  public static final int picture_stop_audio = 2131887180;

  public static final int picture_take_picture = 2131887181;

  public static final int picture_tape = 2131887182;

  public static final int picture_video_error = 2131887183;

  public static final int picture_video_toast = 2131887184;

  public static final int picture_warning = 2131887185;

  /**
   * The picture_webp_tag field, at 2131887186, ends the long permissions-to-picture run. The two
   * please_input_ fields resume at 2131887190.
   */
  public static final int picture_webp_tag = 2131887186;

  public static final int please_input_file_net_password = 2131887190;

  public static final int please_input_file_password = 2131887191;

  /**
   * The renew_pay, rest, right_off_update and save fields sit at 2131887208, 2131887219,
   * 2131887222 and 2131887223. Only the last two are adjacent.
   */
  public static final int renew_pay = 2131887208;

  public static final int rest = 2131887219;

  public static final int right_off_update = 2131887222;

  public static final int save = 2131887223;

  public static final int search_menu_title = 2131887227;

  /**
   * The set_fail field is at 2131887239 and set_suc is at 2131887254. The pair is 15 apart, so
   * unlike add_fail and add_suc, the success ID cannot be derived from the failure ID by a fixed
   * step.
   */
  public static final int set_fail = 2131887239;

  public static final int set_suc = 2131887254;

  /**
   * The share_save, share_wx and share_wx_friends fields are consecutive, from 2131887258 to
   * 2131887260.
   */
  public static final int share_save = 2131887258;

  public static final int share_wx = 2131887259;

  public static final int share_wx_friends = 2131887260;

  /**
   * The start and status_bar_notification_info_overflow fields are adjacent (2131887279,
   * 2131887280). The three storage_permissions_ fields then run 2131887282 to 2131887284.
   */
  public static final int start = 2131887279;

  public static final int status_bar_notification_info_overflow = 2131887280;

  public static final int storage_permissions_btn = 2131887282;

  public static final int storage_permissions_subtitle = 2131887283;

  public static final int storage_permissions_title = 2131887284;

  /**
   * The three tips_not_wifi fields are consecutive, from 2131887297 to 2131887299. The next field,
   * ucrop_crop, jumps to 2131887549, the widest gap in the class at 249 unused values.
   */
  public static final int tips_not_wifi = 2131887297;

  public static final int tips_not_wifi_cancel = 2131887298;

  public static final int tips_not_wifi_confirm = 2131887299;

  /**
   * The seven ucrop_ fields run 2131887549 to 2131887555, and un_login continues directly at
   * 2131887556.
   */
  public static final int ucrop_crop = 2131887549;

  public static final int ucrop_gif_tag = 2131887550;

  public static final int ucrop_label_edit_photo = 2131887551;

  public static final int ucrop_label_original = 2131887552;

  public static final int ucrop_menu_crop = 2131887553;

  public static final int ucrop_rotate = 2131887554;

  public static final int ucrop_scale = 2131887555;

  /**
   * The un_login and unknown fields are at 2131887556 and 2131887558. The update_ fields and
   * upgrade follow at 2131887564 to 2131887566.
   */
  public static final int un_login = 2131887556;

  public static final int unknown = 2131887558;

  public static final int update_cancel = 2131887564;

  public static final int update_title = 2131887565;

  public static final int upgrade = 2131887566;

  public static final int verify_password = 2131887573;

  /**
   * The video_crop, video_edit and video_speed fields are consecutive from 2131887575. The
   * video_ucrop_label_free field continues the same run at 2131887578, even though its name mixes
   * two prefixes.
   */
  public static final int video_crop = 2131887575;

  public static final int video_edit = 2131887576;

  public static final int video_speed = 2131887577;

  public static final int video_ucrop_label_free = 2131887578;

  public static final int vip_content = 2131887580;

  /**
   * The six xpopup_ fields run 2131887596 to 2131887601 and close the class. The largest value,
   * 2131887601, still sits 15,596,046 below Integer.MAX_VALUE (2147483647), so these IDs can be
   * held and compared as plain ints without overflow.
   */
  public static final int xpopup_cancel = 2131887596;

  public static final int xpopup_image_not_exist = 2131887597;

  public static final int xpopup_ok = 2131887598;

  public static final int xpopup_save = 2131887599;

  public static final int xpopup_saved_fail = 2131887600;

  /**
   * This is the highest ID in the class. Across the full range from 2131886082 to 2131887601 there
   * are 1520 possible values but only 490 fields, so 1030 numbers in that range match no field
   * here. Code must not assume that every int in the range names a string.
   */
  public static final int xpopup_saved_to_gallery = 2131887601;

  /**
   * The private constructor prevents instantiation, and since it is the only constructor, no other
   * class can create an instance or extend this one.
   */
  private R$string() {}
}
