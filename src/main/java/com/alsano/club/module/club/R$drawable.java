/*
 * Holds a table of named int identifiers for drawable resources, following the Android convention
 * of a final class whose static final int fields are looked up by name, for example passed to a
 * method that loads a drawable by id. All members are constants, so the class has no state, no
 * methods to call and no call order to respect. Reading code can use any field directly through
 * the class name without creating an instance. The values increase strictly from the first field
 * to the last, so no two names share an id.
 */
package com.alsano.club.module.club;

/**
 * The class is final so it cannot be subclassed, and its only constructor is private, so it serves
 * purely as a namespace for the constants below. Each field is a static final int initialised with
 * a literal, which makes it a compile-time constant in Java. Any class that reads one gets the
 * literal copied into its own bytecode, so changing a value here does not reach classes that were
 * compiled earlier until they are recompiled. Because every value is a plain int, the compiler
 * cannot tell a drawable id from any other int, and passing the wrong constant goes unnoticed
 * until the lookup runs.
 */
public final class R$drawable {

  /**
   * The name starts with an underscore and sorts before every letter, so this field comes first in
   * both name order and value order. Its value, 2131230726, is the smallest in the class. Every
   * later field is larger, so code that sorts these ids gets the same order as the names.
   */
  public static final int _xpopup_shadow = 2131230726;

  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

  public static final int abc_action_bar_item_background_material = 2131230728;

  public static final int abc_btn_borderless_material = 2131230729;

  public static final int abc_btn_check_material = 2131230730;

  public static final int abc_btn_check_material_anim = 2131230731;

  /**
   * The _000 and _015 suffixes are part of the names as declared and are not indexes. The two
   * fields are simply consecutive ids, 2131230732 and 2131230733.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

  public static final int abc_btn_colored_material = 2131230734;

  public static final int abc_btn_default_mtrl_shape = 2131230735;

  public static final int abc_btn_radio_material = 2131230736;

  public static final int abc_btn_radio_material_anim = 2131230737;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

  public static final int abc_cab_background_internal_bg = 2131230742;

  public static final int abc_cab_background_top_material = 2131230743;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

  public static final int abc_control_background_material = 2131230745;

  public static final int abc_dialog_material_background = 2131230746;

  public static final int abc_edit_text_material = 2131230747;

  public static final int abc_ic_ab_back_material = 2131230748;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

  public static final int abc_ic_clear_material = 2131230750;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

  public static final int abc_ic_go_search_api_material = 2131230752;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

  public static final int abc_ic_menu_overflow_material = 2131230755;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

  public static final int abc_ic_search_api_material = 2131230759;

  public static final int abc_ic_star_black_16dp = 2131230760;

  public static final int abc_ic_star_black_36dp = 2131230761;

  public static final int abc_ic_star_black_48dp = 2131230762;

  public static final int abc_ic_star_half_black_16dp = 2131230763;

  public static final int abc_ic_star_half_black_36dp = 2131230764;

  public static final int abc_ic_star_half_black_48dp = 2131230765;

  public static final int abc_ic_voice_search_api_material = 2131230766;

  public static final int abc_item_background_holo_dark = 2131230767;

  public static final int abc_item_background_holo_light = 2131230768;

  public static final int abc_list_divider_material = 2131230769;

  public static final int abc_list_divider_mtrl_alpha = 2131230770;

  public static final int abc_list_focused_holo = 2131230771;

  public static final int abc_list_longpressed_holo = 2131230772;

  public static final int abc_list_pressed_holo_dark = 2131230773;

  public static final int abc_list_pressed_holo_light = 2131230774;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230775;

  public static final int abc_list_selector_background_transition_holo_light = 2131230776;

  public static final int abc_list_selector_disabled_holo_dark = 2131230777;

  public static final int abc_list_selector_disabled_holo_light = 2131230778;

  public static final int abc_list_selector_holo_dark = 2131230779;

  public static final int abc_list_selector_holo_light = 2131230780;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;

  public static final int abc_popup_background_mtrl_mult = 2131230782;

  public static final int abc_ratingbar_indicator_material = 2131230783;

  public static final int abc_ratingbar_material = 2131230784;

  public static final int abc_ratingbar_small_material = 2131230785;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230790;

  public static final int abc_seekbar_thumb_material = 2131230791;

  public static final int abc_seekbar_tick_mark_material = 2131230792;

  public static final int abc_seekbar_track_material = 2131230793;

  public static final int abc_spinner_mtrl_am_alpha = 2131230794;

  public static final int abc_spinner_textfield_background_material = 2131230795;

  public static final int abc_switch_thumb_material = 2131230796;

  public static final int abc_switch_track_mtrl_alpha = 2131230797;

  public static final int abc_tab_indicator_material = 2131230798;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230799;

  public static final int abc_text_cursor_material = 2131230800;

  public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;

  public static final int abc_text_select_handle_left_mtrl_light = 2131230802;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;

  public static final int abc_text_select_handle_right_mtrl_light = 2131230806;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230807;

  public static final int abc_textfield_default_mtrl_alpha = 2131230808;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;

  public static final int abc_textfield_search_material = 2131230811;

  /**
   * This ends the unbroken abc_ run at 2131230812. The next field, avd_hide_password, is
   * 2131230953, which is 141 higher. This gap shows that adjacent names do not have to hold
   * adjacent values.
   */
  public static final int abc_vector_test = 2131230812;

  /**
   * The two avd_ entries are consecutive, 2131230953 and 2131230954. Any code that switches
   * between them has to name both constants and cannot derive one from the other.
   */
  public static final int avd_hide_password = 2131230953;

  public static final int avd_show_password = 2131230954;

  /**
   * The bg_ entries start at 2131231079. Like every field here, each is a constant expression, so
   * it can appear as a case label in a switch on an int id. Such a switch only compiles while no
   * two case labels are equal, which holds for this table.
   */
  public static final int bg_btn = 2131231079;

  public static final int bg_btn2 = 2131231080;

  public static final int bg_btn2_5dp = 2131231081;

  public static final int bg_btn_5dp = 2131231082;

  public static final int bg_btn_cancel = 2131231083;

  public static final int bg_btn_cancel_new = 2131231084;

  public static final int bg_btn_new = 2131231085;

  public static final int bg_btn_stroke_text_sub = 2131231086;

  public static final int bg_circle_add = 2131231087;

  public static final int bg_clock = 2131231088;

  public static final int bg_gray_radius = 2131231089;

  public static final int bg_gray_round_25dp = 2131231090;

  public static final int bg_green = 2131231091;

  public static final int bg_head_circle = 2131231092;

  public static final int bg_live_headimg = 2131231093;

  public static final int bg_lock_circle_black = 2131231094;

  public static final int bg_lock_circle_gray = 2131231095;

  public static final int bg_lock_circle_yellow = 2131231096;

  public static final int bg_lock_num = 2131231097;

  public static final int bg_mask_radius = 2131231098;

  /**
   * bg_mask_radius is 2131231098 and bg_password_normal is 2131231104, a step of 6 rather than 1.
   * This is another place where the ordering stays strictly increasing but the spacing between
   * entries varies.
   */
  public static final int bg_password_normal = 2131231104;

  public static final int bg_password_select = 2131231105;

  public static final int bg_switch_button = 2131231128;

  public static final int bg_tag = 2131231129;

  public static final int bg_white_corners_10dp = 2131231136;

  public static final int bg_white_radius = 2131231137;

  public static final int bg_white_radius_25dp = 2131231138;

  /**
   * The two biometric_ entries follow straight after bg_white_radius_25dp (2131231138), at
   * 2131231139 and 2131231140.
   */
  public static final int biometric_bg_white_corners = 2131231139;

  public static final int biometric_ic_fingerprint = 2131231140;

  /**
   * The brvah_ pair, 2131231141 and 2131231142, is followed by btn_black at 2131231146, another
   * step larger than one.
   */
  public static final int brvah_sample_footer_loading = 2131231141;

  public static final int brvah_sample_footer_loading_progress = 2131231142;

  public static final int btn_black = 2131231146;

  public static final int btn_cancel = 2131231147;

  /**
   * These four checkbox entries, 2131231148 to 2131231151, are consecutive. The next group,
   * btn_radio_off_mtrl, starts two higher at 2131231153.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231148;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231149;

  public static final int btn_checkbox_unchecked_mtrl = 2131231150;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231151;

  public static final int btn_radio_off_mtrl = 2131231153;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231154;

  public static final int btn_radio_on_mtrl = 2131231155;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231156;

  /**
   * The club_ entries form the largest consecutive run in this part of the table. It runs from
   * 2131231165 for club_bg_black_round to 2131231222 for club_shape_side_bar_bg, which is 58 names
   * whose values rise by one each time.
   */
  public static final int club_bg_black_round = 2131231165;

  public static final int club_bg_blue_round_25dp = 2131231166;

  public static final int club_bg_blue_round_tag = 2131231167;

  public static final int club_bg_blue_round_tag2 = 2131231168;

  public static final int club_bg_circlq_gray = 2131231169;

  public static final int club_bg_fading2 = 2131231170;

  public static final int club_bg_gray_round_8dp = 2131231171;

  public static final int club_bg_page_index = 2131231172;

  public static final int club_gesture_guide_frame = 2131231173;

  public static final int club_gesture_guide_frame2 = 2131231174;

  public static final int club_gesture_guide_left = 2131231175;

  public static final int club_gesture_guide_up = 2131231176;

  public static final int club_icon_account = 2131231177;

  public static final int club_icon_array = 2131231178;

  public static final int club_icon_array2 = 2131231179;

  public static final int club_icon_browser = 2131231180;

  public static final int club_icon_cloud = 2131231181;

  public static final int club_icon_crop = 2131231182;

  public static final int club_icon_cut = 2131231183;

  public static final int club_icon_doubt = 2131231184;

  public static final int club_icon_download = 2131231185;

  public static final int club_icon_folder = 2131231186;

  public static final int club_icon_gif = 2131231187;

  public static final int club_icon_gift = 2131231188;

  public static final int club_icon_housework = 2131231189;

  public static final int club_icon_img = 2131231190;

  public static final int club_icon_inverted = 2131231191;

  public static final int club_icon_lock = 2131231192;

  public static final int club_icon_menu_desc = 2131231193;

  public static final int club_icon_menu_desc2 = 2131231194;

  public static final int club_icon_menu_full_screen = 2131231195;

  public static final int club_icon_menu_more = 2131231196;

  public static final int club_icon_menu_move = 2131231197;

  public static final int club_icon_menu_recovery = 2131231198;

  public static final int club_icon_menu_set_cover = 2131231199;

  public static final int club_icon_menu_share = 2131231200;

  public static final int club_icon_menu_tools = 2131231201;

  public static final int club_icon_menu_trash = 2131231202;

  public static final int club_icon_more = 2131231203;

  public static final int club_icon_more2 = 2131231204;

  public static final int club_icon_my_app = 2131231205;

  public static final int club_icon_preview = 2131231206;

  public static final int club_icon_record = 2131231207;

  public static final int club_icon_search = 2131231208;

  public static final int club_icon_set = 2131231209;

  public static final int club_icon_telephone = 2131231210;

  public static final int club_icon_tips_del = 2131231211;

  public static final int club_icon_tool = 2131231212;

  public static final int club_icon_trash = 2131231213;

  /**
   * club_icon_u has a one-letter suffix. It is an ordinary member of the club_ run with value
   * 2131231214, and nothing in this class says more about it.
   */
  public static final int club_icon_u = 2131231214;

  public static final int club_icon_video = 2131231215;

  public static final int club_icon_video_pick_up = 2131231216;

  public static final int club_icon_video_sign = 2131231217;

  public static final int club_icon_video_speed = 2131231218;

  public static final int club_lock = 2131231219;

  public static final int club_picture_icon_back = 2131231220;

  public static final int club_right_arrow = 2131231221;

  public static final int club_shape_side_bar_bg = 2131231222;

  /**
   * default_logo is 2131231224, one step beyond the end of the club_ run at 2131231222. It sits
   * between that run and the design_ entries that follow.
   */
  public static final int default_logo = 2131231224;

  public static final int design_fab_background = 2131231225;

  public static final int design_ic_visibility = 2131231226;

  public static final int design_ic_visibility_off = 2131231227;

  public static final int design_password_eye = 2131231228;

  public static final int design_snackbar_background = 2131231229;

  /**
   * empty_drawable, at 2131231276, is an ordinary id like every other field here. It holds a
   * non-zero value, so code that treats 0 as "no drawable" will still see this constant as set.
   */
  public static final int empty_drawable = 2131231276;

  /**
   * The exo_ entries run unbroken from 2131231277 to 2131231355. That is 79 fields, split by name
   * into controls_, ic_, icon_, notification_ and styled_controls_ sets. Names that look alike
   * across these sets, such as exo_controls_play and exo_icon_play, are separate constants with
   * different values (2131231282 and 2131231315) and cannot be swapped for one another.
   */
  public static final int exo_controls_fastforward = 2131231277;

  public static final int exo_controls_fullscreen_enter = 2131231278;

  public static final int exo_controls_fullscreen_exit = 2131231279;

  public static final int exo_controls_next = 2131231280;

  public static final int exo_controls_pause = 2131231281;

  public static final int exo_controls_play = 2131231282;

  public static final int exo_controls_previous = 2131231283;

  public static final int exo_controls_repeat_all = 2131231284;

  public static final int exo_controls_repeat_off = 2131231285;

  public static final int exo_controls_repeat_one = 2131231286;

  public static final int exo_controls_rewind = 2131231287;

  public static final int exo_controls_shuffle_off = 2131231288;

  public static final int exo_controls_shuffle_on = 2131231289;

  public static final int exo_controls_vr = 2131231290;

  public static final int exo_edit_mode_logo = 2131231291;

  public static final int exo_ic_audiotrack = 2131231292;

  public static final int exo_ic_check = 2131231293;

  public static final int exo_ic_chevron_left = 2131231294;

  public static final int exo_ic_chevron_right = 2131231295;

  public static final int exo_ic_default_album_image = 2131231296;

  public static final int exo_ic_forward = 2131231297;

  public static final int exo_ic_fullscreen_enter = 2131231298;

  public static final int exo_ic_fullscreen_exit = 2131231299;

  public static final int exo_ic_pause_circle_filled = 2131231300;

  public static final int exo_ic_play_circle_filled = 2131231301;

  public static final int exo_ic_rewind = 2131231302;

  public static final int exo_ic_settings = 2131231303;

  public static final int exo_ic_skip_next = 2131231304;

  public static final int exo_ic_skip_previous = 2131231305;

  public static final int exo_ic_speed = 2131231306;

  public static final int exo_ic_subtitle_off = 2131231307;

  public static final int exo_ic_subtitle_on = 2131231308;

  public static final int exo_icon_circular_play = 2131231309;

  public static final int exo_icon_fastforward = 2131231310;

  public static final int exo_icon_fullscreen_enter = 2131231311;

  public static final int exo_icon_fullscreen_exit = 2131231312;

  public static final int exo_icon_next = 2131231313;

  public static final int exo_icon_pause = 2131231314;

  public static final int exo_icon_play = 2131231315;

  public static final int exo_icon_previous = 2131231316;

  public static final int exo_icon_repeat_all = 2131231317;

  public static final int exo_icon_repeat_off = 2131231318;

  public static final int exo_icon_repeat_one = 2131231319;

  public static final int exo_icon_rewind = 2131231320;

  public static final int exo_icon_shuffle_off = 2131231321;

  public static final int exo_icon_shuffle_on = 2131231322;

  public static final int exo_icon_stop = 2131231323;

  public static final int exo_icon_vr = 2131231324;

  public static final int exo_notification_fastforward = 2131231325;

  public static final int exo_notification_next = 2131231326;

  public static final int exo_notification_pause = 2131231327;

  public static final int exo_notification_play = 2131231328;

  public static final int exo_notification_previous = 2131231329;

  public static final int exo_notification_rewind = 2131231330;

  public static final int exo_notification_small_icon = 2131231331;

  public static final int exo_notification_stop = 2131231332;

  public static final int exo_rounded_rectangle = 2131231333;

  public static final int exo_styled_controls_audiotrack = 2131231334;

  public static final int exo_styled_controls_check = 2131231335;

  public static final int exo_styled_controls_fastforward = 2131231336;

  public static final int exo_styled_controls_fullscreen_enter = 2131231337;

  public static final int exo_styled_controls_fullscreen_exit = 2131231338;

  public static final int exo_styled_controls_next = 2131231339;

  public static final int exo_styled_controls_overflow_hide = 2131231340;

  public static final int exo_styled_controls_overflow_show = 2131231341;

  public static final int exo_styled_controls_pause = 2131231342;

  public static final int exo_styled_controls_play = 2131231343;

  public static final int exo_styled_controls_previous = 2131231344;

  public static final int exo_styled_controls_repeat_all = 2131231345;

  public static final int exo_styled_controls_repeat_off = 2131231346;

  public static final int exo_styled_controls_repeat_one = 2131231347;

  public static final int exo_styled_controls_rewind = 2131231348;

  public static final int exo_styled_controls_settings = 2131231349;

  public static final int exo_styled_controls_shuffle_off = 2131231350;

  public static final int exo_styled_controls_shuffle_on = 2131231351;

  public static final int exo_styled_controls_speed = 2131231352;

  public static final int exo_styled_controls_subtitle_off = 2131231353;

  public static final int exo_styled_controls_subtitle_on = 2131231354;

  public static final int exo_styled_controls_vr = 2131231355;

  /**
   * The two home_icon_ entries are 2131231359 and 2131231360, and the ic_checkbox run begins at
   * 2131231361.
   */
  public static final int home_icon_female = 2131231359;

  public static final int home_icon_male = 2131231360;

  public static final int ic_checkbox = 2131231361;

  public static final int ic_checkbox2 = 2131231362;

  public static final int ic_checkbox3 = 2131231363;

  public static final int ic_checkbox4 = 2131231364;

  public static final int ic_checkbox_select = 2131231365;

  public static final int ic_checkbox_select_4 = 2131231366;

  public static final int ic_checkbox_select_pretend = 2131231367;

  public static final int ic_clock_black_24dp = 2131231368;

  public static final int ic_cross = 2131231369;

  /**
   * ic_icon_prohibit is 2131231371, skipping one value after ic_cross at 2131231369.
   */
  public static final int ic_icon_prohibit = 2131231371;

  public static final int ic_keyboard_black_24dp = 2131231372;

  public static final int ic_mtrl_checked_circle = 2131231374;

  public static final int ic_mtrl_chip_checked_black = 2131231375;

  public static final int ic_mtrl_chip_checked_circle = 2131231376;

  public static final int ic_mtrl_chip_close_circle = 2131231377;

  public static final int ic_question = 2131231378;

  public static final int icon_add = 2131231381;

  public static final int icon_arrow_right2 = 2131231382;

  public static final int icon_back = 2131231386;

  public static final int icon_back_left = 2131231390;

  public static final int icon_back_left2 = 2131231391;

  public static final int icon_back_left_white = 2131231392;

  public static final int icon_calculator_negative = 2131231400;

  public static final int icon_close = 2131231407;

  public static final int icon_default_head = 2131231410;

  public static final int icon_emoji = 2131231411;

  public static final int icon_fast_forward = 2131231413;

  public static final int icon_fast_forward_1 = 2131231414;

  public static final int icon_fast_forward_2 = 2131231415;

  public static final int icon_fast_forward_3 = 2131231416;

  public static final int icon_fingerprint = 2131231417;

  public static final int icon_go_back = 2131231419;

  public static final int icon_left_arrow = 2131231422;

  public static final int icon_logo = 2131231425;

  public static final int icon_logo2 = 2131231426;

  public static final int icon_menu_horizontal = 2131231440;

  public static final int icon_menu_mute = 2131231441;

  public static final int icon_menu_pause = 2131231442;

  public static final int icon_menu_save = 2131231443;

  public static final int icon_menu_speed = 2131231444;

  public static final int icon_menu_volume = 2131231445;

  public static final int icon_qq = 2131231465;

  public static final int icon_soft_key_board = 2131231468;

  public static final int icon_tips = 2131231469;

  public static final int icon_vip = 2131231472;

  public static final int icon_wx = 2131231473;

  public static final int icon_zhifubao = 2131231474;

  /**
   * ksw_md_thumb, at 2131232014, jumps by 540 from icon_zhifubao at 2131231474. This is the
   * largest step between neighbouring fields in the table.
   */
  public static final int ksw_md_thumb = 2131232014;

  public static final int list_divider = 2131232029;

  public static final int list_divider_transparent_10dp = 2131232030;

  public static final int list_divider_transparent_5dp = 2131232031;

  public static final int loading_round = 2131232036;

  public static final int lock = 2131232037;

  /**
   * The material_ entries run one apart from 2131232070 to 2131232079. They differ only in the
   * suffix of the name, so anyone adding a reference needs to copy the full name exactly.
   */
  public static final int material_cursor_drawable = 2131232070;

  public static final int material_ic_calendar_black_24dp = 2131232071;

  public static final int material_ic_clear_black_24dp = 2131232072;

  public static final int material_ic_edit_black_24dp = 2131232073;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232074;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232075;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232076;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232077;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131232078;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131232079;

  /**
   * The mtrl_ entries run one apart from 2131232121 to 2131232130.
   */
  public static final int mtrl_dialog_background = 2131232121;

  public static final int mtrl_dropdown_arrow = 2131232122;

  public static final int mtrl_ic_arrow_drop_down = 2131232123;

  public static final int mtrl_ic_arrow_drop_up = 2131232124;

  public static final int mtrl_ic_cancel = 2131232125;

  public static final int mtrl_ic_error = 2131232126;

  public static final int mtrl_navigation_bar_item_background = 2131232127;

  public static final int mtrl_popupmenu_background = 2131232128;

  public static final int mtrl_popupmenu_background_dark = 2131232129;

  public static final int mtrl_tabs_default_indicator = 2131232130;

  public static final int navigation_empty_icon = 2131232169;

  /**
   * The notification_ and notify_ entries run one apart from 2131232215 to 2131232226.
   */
  public static final int notification_action_background = 2131232215;

  public static final int notification_bg = 2131232216;

  public static final int notification_bg_low = 2131232217;

  public static final int notification_bg_low_normal = 2131232218;

  public static final int notification_bg_low_pressed = 2131232219;

  public static final int notification_bg_normal = 2131232220;

  public static final int notification_bg_normal_pressed = 2131232221;

  public static final int notification_icon_background = 2131232222;

  public static final int notification_template_icon_bg = 2131232223;

  public static final int notification_template_icon_low_bg = 2131232224;

  public static final int notification_tile_bg = 2131232225;

  public static final int notify_panel_notification_icon_bg = 2131232226;

  /**
   * The picture_ entries form one unbroken run from 2131232275 to 2131232355. That is 81 fields,
   * so any two of them differ in value by exactly their distance apart in this list.
   */
  public static final int picture_album_bg = 2131232275;

  public static final int picture_anim_progress = 2131232276;

  public static final int picture_audio_placeholder = 2131232277;

  public static final int picture_btn_bottom_selector = 2131232278;

  public static final int picture_btn_left_bottom_selector = 2131232279;

  public static final int picture_btn_left_false = 2131232280;

  public static final int picture_btn_left_true = 2131232281;

  public static final int picture_btn_music_shape = 2131232282;

  public static final int picture_btn_right_bottom_selector = 2131232283;

  public static final int picture_btn_right_false = 2131232284;

  public static final int picture_btn_right_true = 2131232285;

  public static final int picture_check_green = 2131232286;

  public static final int picture_checkbox_num_selector = 2131232287;

  public static final int picture_checkbox_selector = 2131232288;

  public static final int picture_dialog_custom_bg = 2131232289;

  public static final int picture_dialog_shadow = 2131232290;

  public static final int picture_gif_tag = 2131232291;

  public static final int picture_ic_camera = 2131232292;

  public static final int picture_ic_flash_auto = 2131232293;

  public static final int picture_ic_flash_off = 2131232294;

  public static final int picture_ic_flash_on = 2131232295;

  public static final int picture_icon_arrow_down = 2131232296;

  public static final int picture_icon_arrow_up = 2131232297;

  public static final int picture_icon_audio = 2131232298;

  public static final int picture_icon_audio_bg = 2131232299;

  public static final int picture_icon_back = 2131232300;

  public static final int picture_icon_back_arrow = 2131232301;

  public static final int picture_icon_black_delete = 2131232302;

  public static final int picture_icon_blue_org_normal = 2131232303;

  public static final int picture_icon_camera = 2131232304;

  public static final int picture_icon_check = 2131232305;

  public static final int picture_icon_checked = 2131232306;

  public static final int picture_icon_close = 2131232307;

  public static final int picture_icon_data_error = 2131232308;

  public static final int picture_icon_def = 2131232309;

  public static final int picture_icon_def_qq = 2131232310;

  public static final int picture_icon_delete = 2131232311;

  public static final int picture_icon_delete_photo = 2131232312;

  public static final int picture_icon_editor = 2131232313;

  public static final int picture_icon_grey_org_normal = 2131232314;

  public static final int picture_icon_more = 2131232315;

  public static final int picture_icon_no_data = 2131232316;

  public static final int picture_icon_orange_arrow_down = 2131232317;

  public static final int picture_icon_orange_arrow_up = 2131232318;

  public static final int picture_icon_org_normal = 2131232319;

  public static final int picture_icon_org_selected = 2131232320;

  public static final int picture_icon_placeholder = 2131232321;

  public static final int picture_icon_progress = 2131232322;

  public static final int picture_icon_sel = 2131232323;

  public static final int picture_icon_sel_qq = 2131232324;

  public static final int picture_icon_shadow_bg = 2131232325;

  public static final int picture_icon_video = 2131232326;

  public static final int picture_icon_video_play = 2131232327;

  public static final int picture_icon_warning = 2131232328;

  public static final int picture_icon_wechat_check = 2131232329;

  public static final int picture_icon_wechat_down = 2131232330;

  public static final int picture_icon_wechat_up = 2131232331;

  public static final int picture_image_placeholder = 2131232332;

  public static final int picture_item_select_bg = 2131232333;

  public static final int picture_layer_progress = 2131232334;

  public static final int picture_num_oval = 2131232335;

  public static final int picture_num_oval_blue = 2131232336;

  public static final int picture_num_oval_blue_def = 2131232337;

  public static final int picture_orange_oval = 2131232338;

  public static final int picture_original_blue_checkbox = 2131232339;

  public static final int picture_original_checkbox = 2131232340;

  public static final int picture_original_wechat_checkbox = 2131232341;

  public static final int picture_original_wechat_normal = 2131232342;

  public static final int picture_original_wechat_selected = 2131232343;

  public static final int picture_preview_gallery_border_bg = 2131232344;

  public static final int picture_sb_thumb = 2131232345;

  public static final int picture_seek_bar_thumb_normal = 2131232346;

  public static final int picture_seek_bar_thumb_pressed = 2131232347;

  public static final int picture_send_button_bg = 2131232348;

  public static final int picture_send_button_default_bg = 2131232349;

  public static final int picture_view_normal = 2131232350;

  public static final int picture_view_press = 2131232351;

  public static final int picture_wechat_num_oval_normal = 2131232352;

  public static final int picture_wechat_num_oval_selected = 2131232353;

  public static final int picture_wechat_num_selector = 2131232354;

  public static final int picture_wechat_select_cb = 2131232355;

  /**
   * progress_loading, at 2131232357, comes two above picture_wechat_select_cb at 2131232355.
   */
  public static final int progress_loading = 2131232357;

  public static final int selector_pickerview_btn = 2131232382;

  /**
   * The six skin_ entries are consecutive, from 2131232409 to 2131232414.
   */
  public static final int skin_btn_check = 2131232409;

  public static final int skin_btn_check_box = 2131232410;

  public static final int skin_btn_check_box_outline_blank = 2131232411;

  public static final int skin_btn_radio = 2131232412;

  public static final int skin_btn_radio_checked = 2131232413;

  public static final int skin_btn_radio_unchecked = 2131232414;

  public static final int test_custom_background = 2131232420;

  public static final int tooltip_frame_dark = 2131232424;

  public static final int tooltip_frame_light = 2131232425;

  /**
   * The ucrop_ entries run one apart from 2131232694 to 2131232715. The fields after them, unlock,
   * update_progress and the first video_ entries, carry on the same run up to 2131232734.
   */
  public static final int ucrop_crop = 2131232694;

  public static final int ucrop_gif_bg = 2131232695;

  public static final int ucrop_ic_angle = 2131232696;

  public static final int ucrop_ic_crop = 2131232697;

  public static final int ucrop_ic_crop_unselected = 2131232698;

  public static final int ucrop_ic_cross = 2131232699;

  public static final int ucrop_ic_default_video = 2131232700;

  public static final int ucrop_ic_done = 2131232701;

  public static final int ucrop_ic_next = 2131232702;

  public static final int ucrop_ic_reset = 2131232703;

  public static final int ucrop_ic_rotate = 2131232704;

  public static final int ucrop_ic_rotate_unselected = 2131232705;

  public static final int ucrop_ic_scale = 2131232706;

  public static final int ucrop_ic_scale_unselected = 2131232707;

  public static final int ucrop_oval_true = 2131232708;

  public static final int ucrop_rotate = 2131232709;

  public static final int ucrop_scale = 2131232710;

  public static final int ucrop_shadow_upside = 2131232711;

  public static final int ucrop_vector_ic_crop = 2131232712;

  public static final int ucrop_vector_loader = 2131232713;

  public static final int ucrop_vector_loader_animated = 2131232714;

  public static final int ucrop_wrapper_controls_shape = 2131232715;

  public static final int unlock = 2131232716;

  public static final int update_progress = 2131232717;

  public static final int video_back = 2131232718;

  public static final int video_backward_icon = 2131232719;

  public static final int video_brightness_6_white_36dp = 2131232720;

  public static final int video_click_error_selector = 2131232721;

  public static final int video_click_pause_selector = 2131232722;

  public static final int video_click_play_selector = 2131232723;

  public static final int video_dialog_progress = 2131232724;

  public static final int video_dialog_progress_bg = 2131232725;

  public static final int video_enlarge = 2131232726;

  public static final int video_error_normal = 2131232727;

  public static final int video_error_pressed = 2131232728;

  public static final int video_forward_icon = 2131232729;

  public static final int video_jump_btn_bg = 2131232730;

  public static final int video_loading = 2131232731;

  public static final int video_loading_bg = 2131232732;

  public static final int video_pause_normal = 2131232733;

  public static final int video_pause_pressed = 2131232734;

  /**
   * video_play_normal is 2131232736, two above video_pause_pressed at 2131232734. This is the one
   * break in an otherwise unbroken run from ucrop_crop to the end of the class.
   */
  public static final int video_play_normal = 2131232736;

  public static final int video_play_pressed = 2131232737;

  public static final int video_progress = 2131232738;

  public static final int video_seek_progress = 2131232739;

  public static final int video_seek_progress_white_small = 2131232740;

  public static final int video_seek_thumb = 2131232741;

  public static final int video_seek_thumb_normal = 2131232742;

  public static final int video_seek_thumb_pressed = 2131232743;

  public static final int video_shrink = 2131232744;

  public static final int video_small_close = 2131232745;

  public static final int video_title_bg = 2131232746;

  public static final int video_volume_icon = 2131232747;

  public static final int video_volume_progress_bg = 2131232748;

  /**
   * The four videoedit_ entries close the table. videoedit_upload_overlay_trans, at 2131232752, is
   * the largest value in the class.
   */
  public static final int videoedit_handle_left = 2131232749;

  public static final int videoedit_lf_ugc_publish_pos = 2131232750;

  public static final int videoedit_upload_overlay_black = 2131232751;

  public static final int videoedit_upload_overlay_trans = 2131232752;

  /**
   * Because the constructor is private, the class cannot be instantiated from outside. Since every
   * member is static, no instance would ever be needed.
   */
  private R$drawable() {
  }
}
