/*
 * Maps each drawable name to a fixed int ID, giving code a named constant to pass wherever a
 * drawable ID is expected. The class holds no state and no methods beyond a private constructor,
 * so it is only ever read through its static fields. Fields appear in ascending string order of
 * their names, and their values rise by exactly one from each field to the next. Every value
 * shares the high 16 bits 0x7f08, so only the low 16 bits tell two IDs apart.
 */
package com.alsano.club;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated;
 * callers read its fields statically, as in R$drawable.icon_back. Each field is a static final int
 * with a constant initializer, which makes it a compile-time constant that Java inlines into any
 * class compiled against it. A value changed here is therefore not seen by already compiled
 * callers until they are recompiled too.
 */
public final class R$drawable {
  /**
   * Lowest ID in the table, with low 16 bits 0x0006. It sorts ahead of every abc_ name because its
   * leading underscore is 0x5F in ASCII, which orders before 'a' (0x61) in a plain character
   * comparison.
   */
  public static final int _xpopup_shadow = 0x7f080006;

  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_star_black_16dp = 0x7f080028;

  public static final int abc_ic_star_black_36dp = 0x7f080029;

  public static final int abc_ic_star_black_48dp = 0x7f08002a;

  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;

  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;

  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;

  public static final int abc_ic_voice_search_api_material = 0x7f08002e;

  public static final int abc_item_background_holo_dark = 0x7f08002f;

  public static final int abc_item_background_holo_light = 0x7f080030;

  public static final int abc_list_divider_material = 0x7f080031;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;

  public static final int abc_list_focused_holo = 0x7f080033;

  public static final int abc_list_longpressed_holo = 0x7f080034;

  public static final int abc_list_pressed_holo_dark = 0x7f080035;

  public static final int abc_list_pressed_holo_light = 0x7f080036;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;

  public static final int abc_list_selector_holo_dark = 0x7f08003b;

  public static final int abc_list_selector_holo_light = 0x7f08003c;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;

  public static final int abc_ratingbar_indicator_material = 0x7f08003f;

  public static final int abc_ratingbar_material = 0x7f080040;

  public static final int abc_ratingbar_small_material = 0x7f080041;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;

  public static final int abc_seekbar_thumb_material = 0x7f080047;

  public static final int abc_seekbar_tick_mark_material = 0x7f080048;

  public static final int abc_seekbar_track_material = 0x7f080049;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;

  public static final int abc_spinner_textfield_background_material = 0x7f08004b;

  public static final int abc_switch_thumb_material = 0x7f08004c;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;

  public static final int abc_tab_indicator_material = 0x7f08004e;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

  public static final int abc_text_cursor_material = 0x7f080050;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;

  public static final int abc_textfield_search_material = 0x7f08005b;

  public static final int abc_vector_test = 0x7f08005c;

  public static final int anim_shake = 0x7f08005d;

  public static final int anim_shake_download = 0x7f08005e;

  public static final int anythink_browser_close_icon = 0x7f08005f;

  public static final int anythink_browser_left_icon = 0x7f080060;

  public static final int anythink_browser_refresh_icon = 0x7f080061;

  public static final int anythink_browser_right_icon = 0x7f080062;

  public static final int anythink_browser_unleft_icon = 0x7f080063;

  public static final int anythink_browser_unright_icon = 0x7f080064;

  public static final int anythink_confirm_dialog_btn_cta = 0x7f080065;

  public static final int anythink_core_blue_corner_button_bg = 0x7f080066;

  public static final int anythink_core_icon_close = 0x7f080067;

  public static final int anythink_core_loading = 0x7f080068;

  public static final int anythink_core_warn_icon = 0x7f080069;

  public static final int anythink_interstitial_loading_default = 0x7f08006a;

  public static final int anythink_myoffer_ad_logo = 0x7f08006b;

  public static final int anythink_myoffer_ad_logo_default = 0x7f08006c;

  public static final int anythink_myoffer_arrow_down_v2 = 0x7f08006d;

  public static final int anythink_myoffer_arrow_up = 0x7f08006e;

  public static final int anythink_myoffer_banner_close = 0x7f08006f;

  public static final int anythink_myoffer_base_close_icon = 0x7f080070;

  public static final int anythink_myoffer_base_skip_icon = 0x7f080071;

  public static final int anythink_myoffer_bg_ambience_border = 0x7f080072;

  public static final int anythink_myoffer_bg_banner = 0x7f080073;

  public static final int anythink_myoffer_bg_banner_ad_choice = 0x7f080074;

  public static final int anythink_myoffer_bg_banner_native = 0x7f080075;

  public static final int anythink_myoffer_bg_bottom_banner = 0x7f080076;

  public static final int anythink_myoffer_bg_btn_cta_banner = 0x7f080077;

  public static final int anythink_myoffer_bg_btn_cta_banner_radius_24 = 0x7f080078;

  public static final int anythink_myoffer_bg_btn_player_action_36 = 0x7f080079;

  public static final int anythink_myoffer_bg_button_radius_12 = 0x7f08007a;

  public static final int anythink_myoffer_bg_button_round_border_white = 0x7f08007b;

  public static final int anythink_myoffer_bg_circle_white = 0x7f08007c;

  public static final int anythink_myoffer_bg_feedback_button = 0x7f08007d;

  public static final int anythink_myoffer_bg_feedback_dialog = 0x7f08007e;

  public static final int anythink_myoffer_bg_feedback_submit = 0x7f08007f;

  public static final int anythink_myoffer_bg_feedback_submit_normal = 0x7f080080;

  public static final int anythink_myoffer_bg_feedback_submit_pressed = 0x7f080081;

  public static final int anythink_myoffer_bg_feedback_textview = 0x7f080082;

  public static final int anythink_myoffer_bg_feedback_textview_color = 0x7f080083;

  public static final int anythink_myoffer_bg_feedback_textview_cta_color = 0x7f080084;

  public static final int anythink_myoffer_bg_feedback_textview_normal = 0x7f080085;

  public static final int anythink_myoffer_bg_feedback_textview_pressed = 0x7f080086;

  public static final int anythink_myoffer_bg_red_radius_4 = 0x7f080087;

  public static final int anythink_myoffer_bg_shake_border_thumb = 0x7f080088;

  public static final int anythink_myoffer_bg_single_pic_splash_shake = 0x7f080089;

  public static final int anythink_myoffer_bg_splash_bottom = 0x7f08008a;

  public static final int anythink_myoffer_bg_splash_card_bottom = 0x7f08008b;

  public static final int anythink_myoffer_bg_splash_card_cta = 0x7f08008c;

  public static final int anythink_myoffer_bg_splash_card_top = 0x7f08008d;

  public static final int anythink_myoffer_bg_white_radius_14 = 0x7f08008e;

  public static final int anythink_myoffer_close_icon = 0x7f08008f;

  public static final int anythink_myoffer_dash_white_line = 0x7f080090;

  public static final int anythink_myoffer_feedback_dialog_close = 0x7f080091;

  public static final int anythink_myoffer_feedback_icon = 0x7f080092;

  public static final int anythink_myoffer_finger_white_v1 = 0x7f080093;

  public static final int anythink_myoffer_g2c_fullori_bg = 0x7f080094;

  public static final int anythink_myoffer_g2c_fullori_corner_bg = 0x7f080095;

  public static final int anythink_myoffer_g2c_fullori_finger = 0x7f080096;

  public static final int anythink_myoffer_g2c_gesture_arrow = 0x7f080097;

  public static final int anythink_myoffer_g2c_gesture_bg = 0x7f080098;

  public static final int anythink_myoffer_g2c_gift_chop = 0x7f080099;

  public static final int anythink_myoffer_g2c_jump_confirm_bg = 0x7f08009a;

  public static final int anythink_myoffer_g2c_jump_confirm_cta_bg = 0x7f08009b;

  public static final int anythink_myoffer_g2c_lucky_bag_arrow = 0x7f08009c;

  public static final int anythink_myoffer_g2c_lucky_bag_mask = 0x7f08009d;

  public static final int anythink_myoffer_g2c_question_dialog_bg = 0x7f08009e;

  public static final int anythink_myoffer_g2c_question_dialog_cta_bg = 0x7f08009f;

  public static final int anythink_myoffer_g2c_seek_bar_bg = 0x7f0800a0;

  public static final int anythink_myoffer_g2c_slide_finger = 0x7f0800a1;

  public static final int anythink_myoffer_g2c_white_line = 0x7f0800a2;

  public static final int anythink_myoffer_g2c_white_line_2 = 0x7f0800a3;

  public static final int anythink_myoffer_g2c_white_point = 0x7f0800a4;

  public static final int anythink_myoffer_half_screen_bg_feedback_normal = 0x7f0800a5;

  public static final int anythink_myoffer_half_screen_bg_feedback_pressed = 0x7f0800a6;

  public static final int anythink_myoffer_icon_close_with_border = 0x7f0800a7;

  public static final int anythink_myoffer_icon_red_packet = 0x7f0800a8;

  public static final int anythink_myoffer_invalid_button_shape = 0x7f0800a9;

  public static final int anythink_myoffer_invalid_button_shape_radius_24 = 0x7f0800aa;

  public static final int anythink_myoffer_left_white_arrow = 0x7f0800ab;

  public static final int anythink_myoffer_letter_bottom = 0x7f0800ac;

  public static final int anythink_myoffer_loading = 0x7f0800ad;

  public static final int anythink_myoffer_mask_half_shadow_bg = 0x7f0800ae;

  public static final int anythink_myoffer_native_bg_desc = 0x7f0800af;

  public static final int anythink_myoffer_open_icon_gold = 0x7f0800b0;

  public static final int anythink_myoffer_panel_textview_2 = 0x7f0800b1;

  public static final int anythink_myoffer_panel_textview_banner = 0x7f0800b2;

  public static final int anythink_myoffer_player_fail = 0x7f0800b3;

  public static final int anythink_myoffer_player_replay = 0x7f0800b4;

  public static final int anythink_myoffer_player_resume = 0x7f0800b5;

  public static final int anythink_myoffer_red_packet_bottom_half = 0x7f0800b6;

  public static final int anythink_myoffer_red_packet_cta_button = 0x7f0800b7;

  public static final int anythink_myoffer_red_packet_ec_bottom = 0x7f0800b8;

  public static final int anythink_myoffer_red_packet_ec_icon = 0x7f0800b9;

  public static final int anythink_myoffer_red_packet_frame1 = 0x7f0800ba;

  public static final int anythink_myoffer_red_packet_frame2 = 0x7f0800bb;

  public static final int anythink_myoffer_red_packet_frame3 = 0x7f0800bc;

  public static final int anythink_myoffer_red_packet_frame4 = 0x7f0800bd;

  public static final int anythink_myoffer_red_packet_frame5 = 0x7f0800be;

  public static final int anythink_myoffer_red_packet_frame6 = 0x7f0800bf;

  public static final int anythink_myoffer_red_packet_receive_page_top = 0x7f0800c0;

  public static final int anythink_myoffer_reward_icon = 0x7f0800c1;

  public static final int anythink_myoffer_right_arrow = 0x7f0800c2;

  public static final int anythink_myoffer_rp_second_endcard_bg = 0x7f0800c3;

  public static final int anythink_myoffer_second_endcard_bg = 0x7f0800c4;

  public static final int anythink_myoffer_seek_bar_icon = 0x7f0800c5;

  public static final int anythink_myoffer_shake_icon = 0x7f0800c6;

  public static final int anythink_myoffer_skip_icon = 0x7f0800c7;

  public static final int anythink_myoffer_slide_up_arrow_1 = 0x7f0800c8;

  public static final int anythink_myoffer_slide_up_arrow_2 = 0x7f0800c9;

  public static final int anythink_myoffer_slide_up_arrow_3 = 0x7f0800ca;

  public static final int anythink_myoffer_splash_ad_label_bg = 0x7f0800cb;

  public static final int anythink_myoffer_splash_bg_info = 0x7f0800cc;

  public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem = 0x7f0800cd;

  public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor = 0x7f0800ce;

  public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor_white = 0x7f0800cf;

  public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_close_minor = 0x7f0800d0;

  public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_close_minor_active = 0x7f0800d1;

  public static final int anythink_myoffer_splash_bg_shake_hint_text = 0x7f0800d2;

  public static final int anythink_myoffer_splash_bg_skip = 0x7f0800d3;

  public static final int anythink_myoffer_splash_star = 0x7f0800d4;

  public static final int anythink_myoffer_splash_star_gray = 0x7f0800d5;

  public static final int anythink_myoffer_video_mute_icon = 0x7f0800d6;

  public static final int anythink_myoffer_video_mute_icon_s = 0x7f0800d7;

  public static final int anythink_myoffer_video_mute_v2 = 0x7f0800d8;

  public static final int anythink_myoffer_video_no_mute_v2 = 0x7f0800d9;

  public static final int anythink_myoffer_webview_bg_reload_button = 0x7f0800da;

  public static final int anythink_myoffer_webview_reload_icon = 0x7f0800db;

  public static final int anythink_player_view_placeholder_icon = 0x7f0800dc;

  public static final int anythink_reward_tips_icon = 0x7f0800dd;

  public static final int anythink_reward_tips_icon_check = 0x7f0800de;

  public static final int ascend_order_blue = 0x7f0800df;

  public static final int ascend_order_green = 0x7f0800e0;

  public static final int ascend_order_white = 0x7f0800e1;

  public static final int ascend_order_yellow = 0x7f0800e2;

  public static final int auto_pay_switch_thumb = 0x7f0800e3;

  public static final int auto_pay_switch_track_black = 0x7f0800e4;

  public static final int auto_pay_switch_track_blue = 0x7f0800e5;

  public static final int auto_pay_switch_track_green = 0x7f0800e6;

  public static final int auto_pay_switch_track_white = 0x7f0800e7;

  public static final int auto_pay_switch_track_yellow = 0x7f0800e8;

  public static final int avd_hide_password = 0x7f0800e9;

  public static final int avd_show_password = 0x7f0800ea;

  public static final int banner_da_close = 0x7f0800eb;

  public static final int bd_bg_app_icon = 0x7f0800ec;

  public static final int bd_bg_black_round_rectangle = 0x7f0800ed;

  public static final int bd_bg_blur_white = 0x7f0800ee;

  public static final int bd_bg_hot_recommendation = 0x7f0800ef;

  public static final int bd_bg_red_circle = 0x7f0800f0;

  public static final int bd_bg_red_rect = 0x7f0800f1;

  public static final int bd_bg_red_ribbon_circle = 0x7f0800f2;

  public static final int bd_bg_red_ribbon_rect = 0x7f0800f3;

  public static final int bd_bg_round_corner_blue = 0x7f0800f4;

  public static final int bd_bg_square_round_corner_blue = 0x7f0800f5;

  public static final int bd_ic_arrow_up = 0x7f0800f6;

  public static final int bd_ic_black_arrow_left = 0x7f0800f7;

  public static final int bd_ic_black_cross = 0x7f0800f8;

  public static final int bd_ic_black_three_points = 0x7f0800f9;

  public static final int bd_ic_blue_no_ad = 0x7f0800fa;

  public static final int bd_ic_fallback = 0x7f0800fb;

  public static final int bd_ic_fallback_gray = 0x7f0800fc;

  public static final int bd_ic_gift_box = 0x7f0800fd;

  public static final int bd_ic_gift_ribbon = 0x7f0800fe;

  public static final int bd_ic_gold_star = 0x7f0800ff;

  /**
   * The count carries across the byte boundary with no gap: the previous field ends at 0x7f0800ff
   * (low part 255) and this one takes 0x7f080100 (256), so the IDs stay unique and contiguous.
   */
  public static final int bd_ic_gray_ad = 0x7f080100;

  public static final int bd_ic_gray_ad_logo = 0x7f080101;

  public static final int bd_ic_gray_bqt_logo = 0x7f080102;

  public static final int bd_ic_gray_complaints = 0x7f080103;

  public static final int bd_ic_gray_cross = 0x7f080104;

  public static final int bd_ic_gray_cross_black_round = 0x7f080105;

  public static final int bd_ic_gray_cross_white_oval = 0x7f080106;

  public static final int bd_ic_gray_left_quot = 0x7f080107;

  public static final int bd_ic_gray_logo = 0x7f080108;

  public static final int bd_ic_gray_low_quality = 0x7f080109;

  public static final int bd_ic_gray_repeat = 0x7f08010a;

  public static final int bd_ic_gray_right_quot = 0x7f08010b;

  public static final int bd_ic_gray_star = 0x7f08010c;

  public static final int bd_ic_gray_unlike = 0x7f08010d;

  public static final int bd_ic_guide_circle = 0x7f08010e;

  public static final int bd_ic_guide_finger = 0x7f08010f;

  public static final int bd_ic_half_gold_star = 0x7f080110;

  public static final int bd_ic_light_gray_cross = 0x7f080111;

  public static final int bd_ic_orange_cross = 0x7f080112;

  public static final int bd_ic_slide_arrow_duplicate = 0x7f080113;

  public static final int bd_ic_slide_arrow_point = 0x7f080114;

  public static final int bd_ic_stars = 0x7f080115;

  public static final int bd_ic_twist_phone = 0x7f080116;

  public static final int bd_ic_video_play = 0x7f080117;

  public static final int bd_ic_white_ad_gray_bg = 0x7f080118;

  public static final int bd_ic_white_ad_logo = 0x7f080119;

  public static final int bd_ic_white_ad_logo_gray_bg = 0x7f08011a;

  public static final int bd_ic_white_answer_error = 0x7f08011b;

  public static final int bd_ic_white_answer_right = 0x7f08011c;

  public static final int bd_ic_white_apo = 0x7f08011d;

  public static final int bd_ic_white_arrow_left = 0x7f08011e;

  public static final int bd_ic_white_arrow_right = 0x7f08011f;

  public static final int bd_ic_white_bqt_gray_bg = 0x7f080120;

  public static final int bd_ic_white_bqt_logo = 0x7f080121;

  public static final int bd_ic_white_bqt_logo_gray_bg = 0x7f080122;

  public static final int bd_ic_white_comments = 0x7f080123;

  public static final int bd_ic_white_cross = 0x7f080124;

  public static final int bd_ic_white_cross_circle_shadow = 0x7f080125;

  public static final int bd_ic_white_cross_dark_round = 0x7f080126;

  public static final int bd_ic_white_cross_in_circle = 0x7f080127;

  public static final int bd_ic_white_dl = 0x7f080128;

  public static final int bd_ic_white_finger_shadow = 0x7f080129;

  public static final int bd_ic_white_fullscreen_shrink = 0x7f08012a;

  public static final int bd_ic_white_fullscreen_stretch = 0x7f08012b;

  public static final int bd_ic_white_link = 0x7f08012c;

  public static final int bd_ic_white_logo = 0x7f08012d;

  public static final int bd_ic_white_logo_gray_bg = 0x7f08012e;

  public static final int bd_ic_white_pause = 0x7f08012f;

  public static final int bd_ic_white_pause_gray_round = 0x7f080130;

  public static final int bd_ic_white_play = 0x7f080131;

  public static final int bd_ic_white_replay = 0x7f080132;

  public static final int bd_ic_white_replay_gray_round = 0x7f080133;

  public static final int bd_ic_white_shake_gesture = 0x7f080134;

  public static final int bd_ic_white_speed075 = 0x7f080135;

  public static final int bd_ic_white_speed100 = 0x7f080136;

  public static final int bd_ic_white_speed125 = 0x7f080137;

  public static final int bd_ic_white_speed150 = 0x7f080138;

  public static final int bd_ic_white_speed175 = 0x7f080139;

  public static final int bd_ic_white_speed200 = 0x7f08013a;

  public static final int bd_ic_white_three_points = 0x7f08013b;

  public static final int bd_ic_white_voice = 0x7f08013c;

  public static final int bd_ic_white_voice_mute = 0x7f08013d;

  public static final int bd_ic_yellow_dl_black_bg = 0x7f08013e;

  public static final int bd_ic_yellow_lp_black_bg = 0x7f08013f;

  public static final int bd_progress_bar_horizontal_blue = 0x7f080140;

  public static final int bd_rsp_big_red_heart = 0x7f080141;

  public static final int bd_rsp_small_red_heart = 0x7f080142;

  public static final int beizi_ad_action_bg = 0x7f080143;

  public static final int beizi_bg_circle = 0x7f080144;

  public static final int beizi_bg_operate_button = 0x7f080145;

  public static final int beizi_bg_place_holder = 0x7f080146;

  public static final int beizi_blue_corner = 0x7f080147;

  public static final int beizi_close = 0x7f080148;

  public static final int beizi_close_two = 0x7f080149;

  public static final int beizi_complaint_button_disable_shape = 0x7f08014a;

  public static final int beizi_complaint_button_enable_shape = 0x7f08014b;

  public static final int beizi_complaint_dialog_close = 0x7f08014c;

  public static final int beizi_complaint_dialog_shape = 0x7f08014d;

  public static final int beizi_complaint_edit_suggest = 0x7f08014e;

  public static final int beizi_complaint_edittext_bg = 0x7f08014f;

  public static final int beizi_complaint_edittext_cursor = 0x7f080150;

  public static final int beizi_complaint_edittext_normal = 0x7f080151;

  public static final int beizi_custom_dialog_shape = 0x7f080152;

  public static final int beizi_divider_dotted_line = 0x7f080153;

  public static final int beizi_download_button_shape = 0x7f080154;

  public static final int beizi_download_dialog_shape = 0x7f080155;

  public static final int beizi_euler_angle = 0x7f080156;

  public static final int beizi_icon_checkbox = 0x7f080157;

  public static final int beizi_icon_shake_native = 0x7f080158;

  public static final int beizi_icon_shake_native_download = 0x7f080159;

  public static final int beizi_progress_bg = 0x7f08015a;

  public static final int beizi_twist_roll = 0x7f08015b;

  public static final int beizi_twist_roll_one = 0x7f08015c;

  public static final int beizi_twist_roll_two = 0x7f08015d;

  public static final int beizi_twist_roo_go_image = 0x7f08015e;

  public static final int beizi_white_corner = 0x7f08015f;

  public static final int bg_audio_play_black = 0x7f080160;

  public static final int bg_audio_play_blue = 0x7f080161;

  public static final int bg_audio_play_green = 0x7f080162;

  public static final int bg_audio_play_white = 0x7f080163;

  public static final int bg_audio_play_yellow = 0x7f080164;

  public static final int bg_auto_read_speed_controller = 0x7f080165;

  public static final int bg_bottom_dialog = 0x7f080166;

  public static final int bg_btn = 0x7f080167;

  /**
   * Ordering is by character code, not by word: bg_btn2 comes before bg_btn_5dp because '2' (0x32)
   * is less than '_' (0x5F). Both follow bg_btn, since a name that is a prefix of another always
   * sorts first.
   */
  public static final int bg_btn2 = 0x7f080168;

  public static final int bg_btn2_5dp = 0x7f080169;

  public static final int bg_btn_5dp = 0x7f08016a;

  public static final int bg_btn_cancel = 0x7f08016b;

  public static final int bg_btn_cancel_new = 0x7f08016c;

  public static final int bg_btn_new = 0x7f08016d;

  public static final int bg_btn_stroke_text_sub = 0x7f08016e;

  public static final int bg_circle_add = 0x7f08016f;

  public static final int bg_clock = 0x7f080170;

  public static final int bg_gray_radius = 0x7f080171;

  public static final int bg_gray_round_25dp = 0x7f080172;

  public static final int bg_green = 0x7f080173;

  public static final int bg_head_circle = 0x7f080174;

  public static final int bg_live_headimg = 0x7f080175;

  public static final int bg_lock_circle_black = 0x7f080176;

  public static final int bg_lock_circle_gray = 0x7f080177;

  public static final int bg_lock_circle_yellow = 0x7f080178;

  public static final int bg_lock_num = 0x7f080179;

  public static final int bg_mask_radius = 0x7f08017a;

  public static final int bg_page_turning_mode_black = 0x7f08017b;

  public static final int bg_page_turning_mode_blue = 0x7f08017c;

  public static final int bg_page_turning_mode_green = 0x7f08017d;

  public static final int bg_page_turning_mode_white = 0x7f08017e;

  public static final int bg_page_turning_mode_yellow = 0x7f08017f;

  public static final int bg_password_normal = 0x7f080180;

  public static final int bg_password_select = 0x7f080181;

  public static final int bg_reader_audio_play = 0x7f080182;

  public static final int bg_reader_audio_play_black = 0x7f080183;

  public static final int bg_reader_audio_play_blue = 0x7f080184;

  public static final int bg_reader_audio_play_green = 0x7f080185;

  public static final int bg_reader_audio_play_white = 0x7f080186;

  public static final int bg_reader_audio_play_yellow = 0x7f080187;

  public static final int bg_reader_cover_tag_black = 0x7f080188;

  public static final int bg_reader_cover_tag_blue = 0x7f080189;

  public static final int bg_reader_cover_tag_green = 0x7f08018a;

  public static final int bg_reader_cover_tag_white = 0x7f08018b;

  public static final int bg_reader_cover_tag_yellow = 0x7f08018c;

  public static final int bg_reader_cover_tip_black = 0x7f08018d;

  public static final int bg_reader_cover_tip_blue = 0x7f08018e;

  public static final int bg_reader_cover_tip_green = 0x7f08018f;

  public static final int bg_reader_cover_tip_white = 0x7f080190;

  public static final int bg_reader_cover_tip_yellow = 0x7f080191;

  public static final int bg_red_rectangle = 0x7f080192;

  public static final int bg_round_blue = 0x7f080193;

  public static final int bg_round_white = 0x7f080194;

  public static final int bg_setting_auto_read = 0x7f080195;

  public static final int bg_setting_auto_read_speed = 0x7f080196;

  public static final int bg_shelf_add_button = 0x7f080197;

  public static final int bg_switch_button = 0x7f080198;

  public static final int bg_tag = 0x7f080199;

  public static final int bg_theme_black = 0x7f08019a;

  public static final int bg_theme_blue = 0x7f08019b;

  public static final int bg_theme_green = 0x7f08019c;

  public static final int bg_theme_white = 0x7f08019d;

  public static final int bg_theme_yellow = 0x7f08019e;

  public static final int bg_titlebar = 0x7f08019f;

  public static final int bg_white_corners_10dp = 0x7f0801a0;

  public static final int bg_white_radius = 0x7f0801a1;

  public static final int bg_white_radius_25dp = 0x7f0801a2;

  public static final int biometric_bg_white_corners = 0x7f0801a3;

  public static final int biometric_ic_fingerprint = 0x7f0801a4;

  public static final int brvah_sample_footer_loading = 0x7f0801a5;

  public static final int brvah_sample_footer_loading_progress = 0x7f0801a6;

  public static final int btn_back = 0x7f0801a7;

  public static final int btn_back_normal = 0x7f0801a8;

  public static final int btn_back_pressed = 0x7f0801a9;

  public static final int btn_black = 0x7f0801aa;

  public static final int btn_cancel = 0x7f0801ab;

  public static final int btn_checkbox_checked_mtrl = 0x7f0801ac;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801ad;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0801ae;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801af;

  public static final int btn_common = 0x7f0801b0;

  public static final int btn_radio_off_mtrl = 0x7f0801b1;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801b2;

  public static final int btn_radio_on_mtrl = 0x7f0801b3;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801b4;

  public static final int button_close_background = 0x7f0801b5;

  public static final int button_count_down_background = 0x7f0801b6;

  public static final int button_count_down_interstitial_background = 0x7f0801b7;

  public static final int click_arrow = 0x7f0801b8;

  public static final int close_icon = 0x7f0801b9;

  public static final int cloud_icon_trash = 0x7f0801ba;

  public static final int cloud_icon_video_sign = 0x7f0801bb;

  public static final int cloud_photo = 0x7f0801bc;

  public static final int club_bg_black_round = 0x7f0801bd;

  public static final int club_bg_blue_round_25dp = 0x7f0801be;

  public static final int club_bg_blue_round_tag = 0x7f0801bf;

  public static final int club_bg_blue_round_tag2 = 0x7f0801c0;

  public static final int club_bg_circlq_gray = 0x7f0801c1;

  public static final int club_bg_fading2 = 0x7f0801c2;

  public static final int club_bg_gray_round_8dp = 0x7f0801c3;

  public static final int club_bg_page_index = 0x7f0801c4;

  public static final int club_gesture_guide_frame = 0x7f0801c5;

  public static final int club_gesture_guide_frame2 = 0x7f0801c6;

  public static final int club_gesture_guide_left = 0x7f0801c7;

  public static final int club_gesture_guide_up = 0x7f0801c8;

  public static final int club_icon_account = 0x7f0801c9;

  public static final int club_icon_array = 0x7f0801ca;

  public static final int club_icon_array2 = 0x7f0801cb;

  public static final int club_icon_browser = 0x7f0801cc;

  public static final int club_icon_cloud = 0x7f0801cd;

  public static final int club_icon_crop = 0x7f0801ce;

  public static final int club_icon_cut = 0x7f0801cf;

  public static final int club_icon_doubt = 0x7f0801d0;

  public static final int club_icon_download = 0x7f0801d1;

  public static final int club_icon_folder = 0x7f0801d2;

  public static final int club_icon_gif = 0x7f0801d3;

  public static final int club_icon_gift = 0x7f0801d4;

  public static final int club_icon_housework = 0x7f0801d5;

  public static final int club_icon_img = 0x7f0801d6;

  public static final int club_icon_inverted = 0x7f0801d7;

  public static final int club_icon_lock = 0x7f0801d8;

  public static final int club_icon_menu_desc = 0x7f0801d9;

  public static final int club_icon_menu_desc2 = 0x7f0801da;

  public static final int club_icon_menu_full_screen = 0x7f0801db;

  public static final int club_icon_menu_more = 0x7f0801dc;

  public static final int club_icon_menu_move = 0x7f0801dd;

  public static final int club_icon_menu_recovery = 0x7f0801de;

  public static final int club_icon_menu_set_cover = 0x7f0801df;

  public static final int club_icon_menu_share = 0x7f0801e0;

  public static final int club_icon_menu_tools = 0x7f0801e1;

  public static final int club_icon_menu_trash = 0x7f0801e2;

  public static final int club_icon_more = 0x7f0801e3;

  public static final int club_icon_more2 = 0x7f0801e4;

  public static final int club_icon_my_app = 0x7f0801e5;

  public static final int club_icon_preview = 0x7f0801e6;

  public static final int club_icon_record = 0x7f0801e7;

  public static final int club_icon_search = 0x7f0801e8;

  public static final int club_icon_set = 0x7f0801e9;

  public static final int club_icon_telephone = 0x7f0801ea;

  public static final int club_icon_tips_del = 0x7f0801eb;

  public static final int club_icon_tool = 0x7f0801ec;

  public static final int club_icon_trash = 0x7f0801ed;

  public static final int club_icon_u = 0x7f0801ee;

  public static final int club_icon_video = 0x7f0801ef;

  public static final int club_icon_video_pick_up = 0x7f0801f0;

  public static final int club_icon_video_sign = 0x7f0801f1;

  public static final int club_icon_video_speed = 0x7f0801f2;

  public static final int club_lock = 0x7f0801f3;

  public static final int club_picture_icon_back = 0x7f0801f4;

  public static final int club_right_arrow = 0x7f0801f5;

  public static final int club_shape_side_bar_bg = 0x7f0801f6;

  public static final int coin_top_iocn = 0x7f0801f7;

  public static final int default_logo = 0x7f0801f8;

  public static final int design_fab_background = 0x7f0801f9;

  public static final int design_ic_visibility = 0x7f0801fa;

  public static final int design_ic_visibility_off = 0x7f0801fb;

  public static final int design_password_eye = 0x7f0801fc;

  public static final int design_snackbar_background = 0x7f0801fd;

  public static final int dm_ads_ad_text_bg = 0x7f0801fe;

  public static final int dm_ads_download_dialog_bg = 0x7f0801ff;

  public static final int dm_ads_download_progressbar = 0x7f080200;

  public static final int dm_ads_gradient_black = 0x7f080201;

  public static final int dm_ads_gradient_white = 0x7f080202;

  public static final int dm_ads_img_back = 0x7f080203;

  public static final int dm_ads_img_close = 0x7f080204;

  public static final int dm_ads_img_close_big = 0x7f080205;

  public static final int dm_ads_img_close_small = 0x7f080206;

  public static final int dm_ads_img_download_small_icon = 0x7f080207;

  public static final int dm_ads_img_loading_fail = 0x7f080208;

  public static final int dm_ads_img_logo_black = 0x7f080209;

  public static final int dm_ads_img_logo_white = 0x7f08020a;

  public static final int dm_ads_img_network_error = 0x7f08020b;

  public static final int dm_ads_img_right_arrows = 0x7f08020c;

  public static final int dm_ads_img_shake = 0x7f08020d;

  public static final int dm_ads_img_shake2 = 0x7f08020e;

  public static final int dm_ads_img_shake3 = 0x7f08020f;

  public static final int dm_ads_img_sound_close = 0x7f080210;

  public static final int dm_ads_img_sound_open = 0x7f080211;

  public static final int dm_ads_img_video_pause = 0x7f080212;

  public static final int dm_ads_reward_video_ad_bg = 0x7f080213;

  public static final int dm_ads_round_black_1 = 0x7f080214;

  public static final int dm_ads_round_black_4 = 0x7f080215;

  public static final int dm_ads_round_black_45 = 0x7f080216;

  public static final int dm_ads_round_black_6 = 0x7f080217;

  public static final int dm_ads_round_white_85 = 0x7f080218;

  public static final int dm_ads_round_white_black = 0x7f080219;

  public static final int dm_ads_shake_gif = 0x7f08021a;

  public static final int dm_ads_sound_checkbox = 0x7f08021b;

  public static final int dm_sdk_common_button_blue = 0x7f08021c;

  public static final int dm_sdk_common_button_white = 0x7f08021d;

  public static final int dm_sdk_common_dialog_bg = 0x7f08021e;

  public static final int dm_sdk_common_dialog_left_selector = 0x7f08021f;

  public static final int dm_sdk_common_dialog_right_selector = 0x7f080220;

  public static final int dm_sdk_common_webview_loading = 0x7f080221;

  public static final int download_confirm_background_confirm = 0x7f080222;

  public static final int download_confirm_background_landscape = 0x7f080223;

  public static final int download_confirm_background_portrait = 0x7f080224;

  public static final int dp_icon_collect = 0x7f080225;

  public static final int dp_icon_collect_select = 0x7f080226;

  public static final int dp_icon_news = 0x7f080227;

  public static final int dp_icon_news_select = 0x7f080228;

  public static final int dp_icon_praise = 0x7f080229;

  public static final int dp_icon_praise_select = 0x7f08022a;

  public static final int dp_news_video_duration_bg = 0x7f08022b;

  public static final int empty_drawable = 0x7f08022c;

  public static final int exo_controls_fastforward = 0x7f08022d;

  public static final int exo_controls_fullscreen_enter = 0x7f08022e;

  public static final int exo_controls_fullscreen_exit = 0x7f08022f;

  public static final int exo_controls_next = 0x7f080230;

  public static final int exo_controls_pause = 0x7f080231;

  public static final int exo_controls_play = 0x7f080232;

  public static final int exo_controls_previous = 0x7f080233;

  public static final int exo_controls_repeat_all = 0x7f080234;

  public static final int exo_controls_repeat_off = 0x7f080235;

  public static final int exo_controls_repeat_one = 0x7f080236;

  public static final int exo_controls_rewind = 0x7f080237;

  public static final int exo_controls_shuffle_off = 0x7f080238;

  public static final int exo_controls_shuffle_on = 0x7f080239;

  public static final int exo_controls_vr = 0x7f08023a;

  public static final int exo_edit_mode_logo = 0x7f08023b;

  public static final int exo_ic_audiotrack = 0x7f08023c;

  public static final int exo_ic_check = 0x7f08023d;

  public static final int exo_ic_chevron_left = 0x7f08023e;

  public static final int exo_ic_chevron_right = 0x7f08023f;

  public static final int exo_ic_default_album_image = 0x7f080240;

  public static final int exo_ic_forward = 0x7f080241;

  public static final int exo_ic_fullscreen_enter = 0x7f080242;

  public static final int exo_ic_fullscreen_exit = 0x7f080243;

  public static final int exo_ic_pause_circle_filled = 0x7f080244;

  public static final int exo_ic_play_circle_filled = 0x7f080245;

  public static final int exo_ic_rewind = 0x7f080246;

  public static final int exo_ic_settings = 0x7f080247;

  public static final int exo_ic_skip_next = 0x7f080248;

  public static final int exo_ic_skip_previous = 0x7f080249;

  public static final int exo_ic_speed = 0x7f08024a;

  public static final int exo_ic_subtitle_off = 0x7f08024b;

  public static final int exo_ic_subtitle_on = 0x7f08024c;

  public static final int exo_icon_circular_play = 0x7f08024d;

  public static final int exo_icon_fastforward = 0x7f08024e;

  public static final int exo_icon_fullscreen_enter = 0x7f08024f;

  public static final int exo_icon_fullscreen_exit = 0x7f080250;

  public static final int exo_icon_next = 0x7f080251;

  public static final int exo_icon_pause = 0x7f080252;

  public static final int exo_icon_play = 0x7f080253;

  public static final int exo_icon_previous = 0x7f080254;

  public static final int exo_icon_repeat_all = 0x7f080255;

  public static final int exo_icon_repeat_off = 0x7f080256;

  public static final int exo_icon_repeat_one = 0x7f080257;

  public static final int exo_icon_rewind = 0x7f080258;

  public static final int exo_icon_shuffle_off = 0x7f080259;

  public static final int exo_icon_shuffle_on = 0x7f08025a;

  public static final int exo_icon_stop = 0x7f08025b;

  public static final int exo_icon_vr = 0x7f08025c;

  public static final int exo_notification_fastforward = 0x7f08025d;

  public static final int exo_notification_next = 0x7f08025e;

  public static final int exo_notification_pause = 0x7f08025f;

  public static final int exo_notification_play = 0x7f080260;

  public static final int exo_notification_previous = 0x7f080261;

  public static final int exo_notification_rewind = 0x7f080262;

  public static final int exo_notification_small_icon = 0x7f080263;

  public static final int exo_notification_stop = 0x7f080264;

  public static final int exo_rounded_rectangle = 0x7f080265;

  public static final int exo_styled_controls_audiotrack = 0x7f080266;

  public static final int exo_styled_controls_check = 0x7f080267;

  public static final int exo_styled_controls_fastforward = 0x7f080268;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f080269;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f08026a;

  public static final int exo_styled_controls_next = 0x7f08026b;

  public static final int exo_styled_controls_overflow_hide = 0x7f08026c;

  public static final int exo_styled_controls_overflow_show = 0x7f08026d;

  public static final int exo_styled_controls_pause = 0x7f08026e;

  public static final int exo_styled_controls_play = 0x7f08026f;

  public static final int exo_styled_controls_previous = 0x7f080270;

  public static final int exo_styled_controls_repeat_all = 0x7f080271;

  public static final int exo_styled_controls_repeat_off = 0x7f080272;

  public static final int exo_styled_controls_repeat_one = 0x7f080273;

  public static final int exo_styled_controls_rewind = 0x7f080274;

  public static final int exo_styled_controls_settings = 0x7f080275;

  public static final int exo_styled_controls_shuffle_off = 0x7f080276;

  public static final int exo_styled_controls_shuffle_on = 0x7f080277;

  public static final int exo_styled_controls_speed = 0x7f080278;

  public static final int exo_styled_controls_subtitle_off = 0x7f080279;

  public static final int exo_styled_controls_subtitle_on = 0x7f08027a;

  public static final int exo_styled_controls_vr = 0x7f08027b;

  public static final int gdt_ic_express_pause = 0x7f08027c;

  public static final int gdt_ic_express_play = 0x7f08027d;

  public static final int hand = 0x7f08027e;

  public static final int home_icon_female = 0x7f08027f;

  public static final int home_icon_male = 0x7f080280;

  /**
   * Sorting by character puts ic_checkbox first, then ic_checkbox2, ic_checkbox3 and ic_checkbox4,
   * and only then ic_checkbox_select, because '_' (0x5F) is greater than any digit. The IDs follow
   * that order, 0x7f080281 up to 0x7f080285.
   */
  public static final int ic_checkbox = 0x7f080281;

  public static final int ic_checkbox2 = 0x7f080282;

  public static final int ic_checkbox3 = 0x7f080283;

  public static final int ic_checkbox4 = 0x7f080284;

  public static final int ic_checkbox_select = 0x7f080285;

  public static final int ic_checkbox_select_4 = 0x7f080286;

  public static final int ic_checkbox_select_pretend = 0x7f080287;

  public static final int ic_clock_black_24dp = 0x7f080288;

  public static final int ic_cross = 0x7f080289;

  public static final int ic_download_confirm_close = 0x7f08028a;

  public static final int ic_icon_prohibit = 0x7f08028b;

  public static final int ic_keyboard_black_24dp = 0x7f08028c;

  public static final int ic_launcher = 0x7f08028d;

  public static final int ic_mtrl_checked_circle = 0x7f08028e;

  public static final int ic_mtrl_chip_checked_black = 0x7f08028f;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080290;

  public static final int ic_mtrl_chip_close_circle = 0x7f080291;

  public static final int ic_question = 0x7f080292;

  public static final int ic_stat_bd_notif_download = 0x7f080293;

  public static final int ic_white_close = 0x7f080294;

  public static final int icon_add = 0x7f080295;

  public static final int icon_arrow_right2 = 0x7f080296;

  public static final int icon_audio_play = 0x7f080297;

  public static final int icon_audio_reader_play = 0x7f080298;

  public static final int icon_audio_toast_close = 0x7f080299;

  public static final int icon_back = 0x7f08029a;

  public static final int icon_back_black = 0x7f08029b;

  public static final int icon_back_blue = 0x7f08029c;

  public static final int icon_back_green = 0x7f08029d;

  public static final int icon_back_left = 0x7f08029e;

  public static final int icon_back_left2 = 0x7f08029f;

  public static final int icon_back_left_white = 0x7f0802a0;

  public static final int icon_back_white = 0x7f0802a1;

  public static final int icon_back_yellow = 0x7f0802a2;

  public static final int icon_battery_empty_black = 0x7f0802a3;

  public static final int icon_battery_empty_blue = 0x7f0802a4;

  public static final int icon_battery_empty_green = 0x7f0802a5;

  public static final int icon_battery_empty_white = 0x7f0802a6;

  public static final int icon_battery_empty_yellow = 0x7f0802a7;

  public static final int icon_calculator_negative = 0x7f0802a8;

  public static final int icon_cata_bar_black = 0x7f0802a9;

  public static final int icon_cata_bar_blue = 0x7f0802aa;

  public static final int icon_cata_bar_green = 0x7f0802ab;

  public static final int icon_cata_bar_white = 0x7f0802ac;

  public static final int icon_cata_bar_yellow = 0x7f0802ad;

  public static final int icon_category_jump_white = 0x7f0802ae;

  public static final int icon_close = 0x7f0802af;

  public static final int icon_cover_tip_left = 0x7f0802b0;

  public static final int icon_cover_tip_up = 0x7f0802b1;

  public static final int icon_default_head = 0x7f0802b2;

  public static final int icon_emoji = 0x7f0802b3;

  public static final int icon_error_tip = 0x7f0802b4;

  public static final int icon_fast_forward = 0x7f0802b5;

  public static final int icon_fast_forward_1 = 0x7f0802b6;

  public static final int icon_fast_forward_2 = 0x7f0802b7;

  public static final int icon_fast_forward_3 = 0x7f0802b8;

  public static final int icon_fingerprint = 0x7f0802b9;

  public static final int icon_full_star_white = 0x7f0802ba;

  public static final int icon_go_back = 0x7f0802bb;

  public static final int icon_half_star_white = 0x7f0802bc;

  public static final int icon_index_list_lock = 0x7f0802bd;

  public static final int icon_left_arrow = 0x7f0802be;

  public static final int icon_loading_black = 0x7f0802bf;

  public static final int icon_loading_white = 0x7f0802c0;

  public static final int icon_logo = 0x7f0802c1;

  public static final int icon_logo2 = 0x7f0802c2;

  public static final int icon_main_tab_cata_night = 0x7f0802c3;

  public static final int icon_main_tab_cata_white = 0x7f0802c4;

  public static final int icon_main_tab_day = 0x7f0802c5;

  public static final int icon_main_tab_day_white = 0x7f0802c6;

  public static final int icon_main_tab_progress_black = 0x7f0802c7;

  public static final int icon_main_tab_progress_choosen = 0x7f0802c8;

  public static final int icon_main_tab_progress_choosen_black = 0x7f0802c9;

  public static final int icon_main_tab_progress_white = 0x7f0802ca;

  public static final int icon_main_tab_setting_black = 0x7f0802cb;

  public static final int icon_main_tab_setting_choosen = 0x7f0802cc;

  public static final int icon_main_tab_setting_night = 0x7f0802cd;

  public static final int icon_main_tab_setting_normal = 0x7f0802ce;

  public static final int icon_main_tab_setting_white = 0x7f0802cf;

  public static final int icon_menu_horizontal = 0x7f0802d0;

  public static final int icon_menu_mute = 0x7f0802d1;

  public static final int icon_menu_pause = 0x7f0802d2;

  public static final int icon_menu_save = 0x7f0802d3;

  public static final int icon_menu_speed = 0x7f0802d4;

  public static final int icon_menu_volume = 0x7f0802d5;

  public static final int icon_more = 0x7f0802d6;

  public static final int icon_more_black = 0x7f0802d7;

  public static final int icon_more_dark = 0x7f0802d8;

  public static final int icon_more_dark_theme = 0x7f0802d9;

  public static final int icon_more_normal = 0x7f0802da;

  public static final int icon_more_normal_theme = 0x7f0802db;

  public static final int icon_new_guide_left = 0x7f0802dc;

  public static final int icon_new_user_guide_middle = 0x7f0802dd;

  public static final int icon_new_user_guide_right = 0x7f0802de;

  public static final int icon_new_user_guide_v_middle = 0x7f0802df;

  public static final int icon_new_user_guide_v_top = 0x7f0802e0;

  public static final int icon_novel_reader_source_page = 0x7f0802e1;

  public static final int icon_novel_shelf_add = 0x7f0802e2;

  public static final int icon_novel_shelf_close = 0x7f0802e3;

  public static final int icon_order_black = 0x7f0802e4;

  public static final int icon_order_blue = 0x7f0802e5;

  public static final int icon_order_green = 0x7f0802e6;

  public static final int icon_order_white = 0x7f0802e7;

  public static final int icon_order_yellow = 0x7f0802e8;

  public static final int icon_qq = 0x7f0802e9;

  public static final int icon_seek_bar = 0x7f0802ea;

  public static final int icon_seek_bg = 0x7f0802eb;

  public static final int icon_soft_key_board = 0x7f0802ec;

  public static final int icon_tips = 0x7f0802ed;

  public static final int icon_tomato_back = 0x7f0802ee;

  public static final int icon_tomato_loading = 0x7f0802ef;

  public static final int icon_vip = 0x7f0802f0;

  public static final int icon_wx = 0x7f0802f1;

  public static final int icon_zhifubao = 0x7f0802f2;

  public static final int interstitial_close = 0x7f0802f3;

  public static final int jad_back_close = 0x7f0802f4;

  public static final int jad_back_ic = 0x7f0802f5;

  public static final int jad_banner_logo_default = 0x7f0802f6;

  public static final int jad_btn_skip_background = 0x7f0802f7;

  public static final int jad_btn_skip_background_beizi = 0x7f0802f8;

  public static final int jad_feed_border_download_btn = 0x7f0802f9;

  public static final int jad_feed_border_view = 0x7f0802fa;

  public static final int jad_feed_group_image_ad_bg = 0x7f0802fb;

  public static final int jad_feed_group_image_close_bg = 0x7f0802fc;

  public static final int jad_feed_logo_default = 0x7f0802fd;

  public static final int jad_interstitial_close_view = 0x7f0802fe;

  public static final int jad_interstitial_logo_default = 0x7f0802ff;

  public static final int jad_logo = 0x7f080300;

  public static final int jad_logo_no_ic = 0x7f080301;

  public static final int jad_logo_normal = 0x7f080302;

  public static final int jad_shake_background = 0x7f080303;

  public static final int jad_shake_template = 0x7f080304;

  public static final int jad_splash_click_area_arrow = 0x7f080305;

  public static final int jad_splash_logo_default = 0x7f080306;

  public static final int jad_swipe = 0x7f080307;

  public static final int jad_swipe_background = 0x7f080308;

  public static final int jad_video_btn_skip_background = 0x7f080309;

  public static final int jad_video_logo_default = 0x7f08030a;

  public static final int jj_syxj_help_bg = 0x7f08030b;

  public static final int jj_syxj_help_btn_bg_selector = 0x7f08030c;

  public static final int jj_syxj_help_close = 0x7f08030d;

  public static final int jj_syxj_help_smile_face = 0x7f08030e;

  public static final int jj_syxj_loading = 0x7f08030f;

  public static final int jj_syxj_progress_bar_states = 0x7f080310;

  public static final int jj_syxj_sdk_ad_read_bg = 0x7f080311;

  public static final int jj_syxj_sdk_container_bg = 0x7f080312;

  public static final int jj_syxj_tool_title_bg = 0x7f080313;

  public static final int jj_syxj_toolbar_close = 0x7f080314;

  public static final int jlad_bg_ad_time = 0x7f080315;

  public static final int jlad_downloader_appinfo_btn = 0x7f080316;

  public static final int jlad_downloader_bg_appinfo_dialog = 0x7f080317;

  public static final int jlad_downloader_notify_arrow = 0x7f080318;

  public static final int jlad_downloader_notify_bg = 0x7f080319;

  public static final int jlad_downloader_notify_button = 0x7f08031a;

  public static final int jlad_downloader_notify_progress = 0x7f08031b;

  public static final int jlad_image_loading_shape = 0x7f08031c;

  public static final int kasd_news_detail_expand_icon = 0x7f08031d;

  public static final int kasd_news_more_icon = 0x7f08031e;

  public static final int kasd_tube_lock_icon = 0x7f08031f;

  public static final int ks_logo_background_beizi = 0x7f080320;

  public static final int ksad_ad_dislike_bottom = 0x7f080321;

  public static final int ksad_ad_dislike_gray = 0x7f080322;

  public static final int ksad_ad_hand = 0x7f080323;

  public static final int ksad_ad_icon = 0x7f080324;

  public static final int ksad_ad_live_end = 0x7f080325;

  public static final int ksad_api_default_app_icon = 0x7f080326;

  public static final int ksad_arrow_left = 0x7f080327;

  public static final int ksad_author_circle = 0x7f080328;

  public static final int ksad_author_icon_bg = 0x7f080329;

  public static final int ksad_author_live_tip = 0x7f08032a;

  public static final int ksad_blur_def_bg = 0x7f08032b;

  public static final int ksad_bottom_ad_tag_icon = 0x7f08032c;

  public static final int ksad_bottom_adtag_bg = 0x7f08032d;

  public static final int ksad_btn_arrow_gray = 0x7f08032e;

  public static final int ksad_btn_arrow_light = 0x7f08032f;

  public static final int ksad_button_bg = 0x7f080330;

  public static final int ksad_click_wave_bg = 0x7f080331;

  public static final int ksad_close_bg = 0x7f080332;

  public static final int ksad_comment_bottom_ad_bg = 0x7f080333;

  public static final int ksad_comment_bottom_ad_night_bg = 0x7f080334;

  public static final int ksad_comment_bottom_ad_panel_close_img = 0x7f080335;

  public static final int ksad_comment_bottom_ad_panel_close_img_night = 0x7f080336;

  public static final int ksad_comment_bottom_link_btn_bg = 0x7f080337;

  public static final int ksad_compliance_view_bg = 0x7f080338;

  public static final int ksad_compliance_white_bg = 0x7f080339;

  public static final int ksad_content_ad_dislike_bottom = 0x7f08033a;

  public static final int ksad_content_alliance_detail_bottom_bg = 0x7f08033b;

  public static final int ksad_content_bottom_bg = 0x7f08033c;

  public static final int ksad_content_bottom_ec_red = 0x7f08033d;

  public static final int ksad_content_detail_wallpaper_enter_bg = 0x7f08033e;

  public static final int ksad_content_draw_force_look_icon = 0x7f08033f;

  public static final int ksad_content_feed_home_item_bg = 0x7f080340;

  public static final int ksad_content_feed_item_close = 0x7f080341;

  public static final int ksad_content_feed_item_close_night = 0x7f080342;

  public static final int ksad_content_feed_item_video_bottom_bg = 0x7f080343;

  public static final int ksad_content_feed_item_video_dislike_img = 0x7f080344;

  public static final int ksad_content_feed_item_video_title_bg = 0x7f080345;

  public static final int ksad_content_feed_play = 0x7f080346;

  public static final int ksad_content_feed_right_arrow = 0x7f080347;

  public static final int ksad_content_logo_bg = 0x7f080348;

  public static final int ksad_content_more_report_dislike_content_item_bg = 0x7f080349;

  public static final int ksad_content_more_report_dislike_content_item_bg_night = 0x7f08034a;

  public static final int ksad_content_navi_back = 0x7f08034b;

  public static final int ksad_content_network_error = 0x7f08034c;

  public static final int ksad_convert_app_icon_blank = 0x7f08034d;

  public static final int ksad_convert_app_icon_white = 0x7f08034e;

  public static final int ksad_convert_app_small_icon_blue = 0x7f08034f;

  public static final int ksad_convert_h5_icon_blank = 0x7f080350;

  public static final int ksad_convert_h5_icon_white = 0x7f080351;

  public static final int ksad_convert_h5_small_icon_blue = 0x7f080352;

  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f080353;

  public static final int ksad_coupon_dialog_bg = 0x7f080354;

  public static final int ksad_coupon_entry_close_img = 0x7f080355;

  public static final int ksad_default_ad_author_icon = 0x7f080356;

  public static final int ksad_default_app_icon = 0x7f080357;

  public static final int ksad_dialog_left_button_bg = 0x7f080358;

  public static final int ksad_dialog_panel_bg = 0x7f080359;

  public static final int ksad_dialog_right_button_bg = 0x7f08035a;

  public static final int ksad_download_progress_mask_bg = 0x7f08035b;

  public static final int ksad_draw_bottom_bg = 0x7f08035c;

  public static final int ksad_draw_card_close = 0x7f08035d;

  public static final int ksad_draw_card_white_bg = 0x7f08035e;

  public static final int ksad_draw_concert_light_bg = 0x7f08035f;

  public static final int ksad_draw_convert_light_press = 0x7f080360;

  public static final int ksad_draw_convert_light_unpress = 0x7f080361;

  public static final int ksad_draw_convert_normal_bg = 0x7f080362;

  public static final int ksad_draw_download_progress = 0x7f080363;

  public static final int ksad_draw_follow_arrow_down = 0x7f080364;

  public static final int ksad_draw_follow_btn_bg = 0x7f080365;

  public static final int ksad_draw_force_look_bg = 0x7f080366;

  public static final int ksad_draw_live_actionbar_shop_bg = 0x7f080367;

  public static final int ksad_draw_live_bottom_base_bg = 0x7f080368;

  public static final int ksad_draw_live_button_bg = 0x7f080369;

  public static final int ksad_edittext_background = 0x7f08036a;

  public static final int ksad_emotion_loading = 0x7f08036b;

  public static final int ksad_enter_5_like = 0x7f08036c;

  public static final int ksad_entry_5_video_bg = 0x7f08036d;

  public static final int ksad_entry_arrow = 0x7f08036e;

  public static final int ksad_entry_bg_ad_bottom = 0x7f08036f;

  public static final int ksad_entry_bg_black = 0x7f080370;

  public static final int ksad_entry_bg_black_pressed = 0x7f080371;

  public static final int ksad_entry_bg_black_selector = 0x7f080372;

  public static final int ksad_entry_bg_gray = 0x7f080373;

  public static final int ksad_entry_bg_gray_pressed = 0x7f080374;

  public static final int ksad_entry_bg_gray_selector = 0x7f080375;

  public static final int ksad_entry_duration_bg = 0x7f080376;

  public static final int ksad_entry_item_ad_button_bg = 0x7f080377;

  public static final int ksad_entry_item_ad_button_bg_selector = 0x7f080378;

  public static final int ksad_entry_item_ad_button_focus_bg = 0x7f080379;

  public static final int ksad_entry_item_ad_button_focus_pressed_bg = 0x7f08037a;

  public static final int ksad_entry_like = 0x7f08037b;

  public static final int ksad_entry_lookmore_black_bg = 0x7f08037c;

  public static final int ksad_entry_play = 0x7f08037d;

  public static final int ksad_entry_play_pressed = 0x7f08037e;

  public static final int ksad_entry_play_selector = 0x7f08037f;

  public static final int ksad_entrybig_play = 0x7f080380;

  public static final int ksad_entrybig_play_pressed = 0x7f080381;

  public static final int ksad_entrybig_play_selector = 0x7f080382;

  public static final int ksad_entryitem4_play = 0x7f080383;

  public static final int ksad_entryitem5_play = 0x7f080384;

  public static final int ksad_entryitem_top_bg = 0x7f080385;

  public static final int ksad_entrytitle_arrow = 0x7f080386;

  public static final int ksad_entrytitle_arrow_night = 0x7f080387;

  public static final int ksad_feed_actionbar_before_bg = 0x7f080388;

  public static final int ksad_feed_actionbar_cover_bg = 0x7f080389;

  public static final int ksad_feed_actionbar_cover_normal = 0x7f08038a;

  public static final int ksad_feed_actionbar_cover_pressed = 0x7f08038b;

  public static final int ksad_feed_actionbar_h5_cover = 0x7f08038c;

  public static final int ksad_feed_app_download_before_bg = 0x7f08038d;

  public static final int ksad_feed_app_h5_before_bg = 0x7f08038e;

  public static final int ksad_feed_biserial_bg = 0x7f08038f;

  public static final int ksad_feed_download_progress = 0x7f080390;

  public static final int ksad_feed_download_progress_novel = 0x7f080391;

  public static final int ksad_feed_immerse_image_bg = 0x7f080392;

  public static final int ksad_feed_immerse_video_bg = 0x7f080393;

  public static final int ksad_feed_item_cover_bg = 0x7f080394;

  public static final int ksad_feed_item_cover_bg_night = 0x7f080395;

  public static final int ksad_feed_item_cover_large_bg = 0x7f080396;

  public static final int ksad_feed_item_cover_large_bg_night = 0x7f080397;

  public static final int ksad_feed_item_cover_small_bg = 0x7f080398;

  public static final int ksad_feed_item_cover_small_bg_night = 0x7f080399;

  public static final int ksad_feed_item_covert_btn_finish_bg = 0x7f08039a;

  public static final int ksad_feed_item_covert_btn_finish_normal_bg = 0x7f08039b;

  public static final int ksad_feed_item_covert_btn_finish_selected_bg = 0x7f08039c;

  public static final int ksad_feed_item_covert_btn_idle_bg = 0x7f08039d;

  public static final int ksad_feed_item_covert_btn_idle_bg_night = 0x7f08039e;

  public static final int ksad_feed_item_covert_btn_idle_normal_bg = 0x7f08039f;

  public static final int ksad_feed_item_covert_btn_idle_normal_bg_night = 0x7f0803a0;

  public static final int ksad_feed_item_covert_btn_idle_selected_bg = 0x7f0803a1;

  public static final int ksad_feed_item_covert_btn_idle_selected_bg_night = 0x7f0803a2;

  public static final int ksad_feed_item_single_large_covert_btn_bg = 0x7f0803a3;

  public static final int ksad_feed_item_single_large_covert_btn_normal_bg = 0x7f0803a4;

  public static final int ksad_feed_item_single_large_covert_btn_selected_bg = 0x7f0803a5;

  public static final int ksad_feed_novel_bg = 0x7f0803a6;

  public static final int ksad_feed_novel_bottom_bg = 0x7f0803a7;

  public static final int ksad_feed_shake_bg = 0x7f0803a8;

  public static final int ksad_feed_wallpaper_like_selected = 0x7f0803a9;

  public static final int ksad_feed_wallpaper_like_unselected = 0x7f0803aa;

  public static final int ksad_feed_wallpaper_video_like_item = 0x7f0803ab;

  public static final int ksad_feed_webview_bg = 0x7f0803ac;

  public static final int ksad_feedback_submit_btn_gb = 0x7f0803ad;

  public static final int ksad_feedback_submit_btn_gb_pressed = 0x7f0803ae;

  public static final int ksad_feedback_submit_btn_gb_selector = 0x7f0803af;

  public static final int ksad_func_button_media_share = 0x7f0803b0;

  public static final int ksad_func_button_media_share_night = 0x7f0803b1;

  public static final int ksad_func_button_photo_author_shield = 0x7f0803b2;

  public static final int ksad_func_button_photo_author_shield_night = 0x7f0803b3;

  public static final int ksad_func_button_photo_report_dislike = 0x7f0803b4;

  public static final int ksad_func_button_photo_report_dislike_night = 0x7f0803b5;

  public static final int ksad_func_button_photo_report_dislike_panel_close = 0x7f0803b6;

  public static final int ksad_func_button_photo_report_dislike_panel_close_night = 0x7f0803b7;

  public static final int ksad_func_button_photo_share_2 = 0x7f0803b8;

  public static final int ksad_func_button_photo_share_night = 0x7f0803b9;

  public static final int ksad_home_banner_ad_link_btn = 0x7f0803ba;

  public static final int ksad_home_banner_bg = 0x7f0803bb;

  public static final int ksad_home_banner_close_img = 0x7f0803bc;

  public static final int ksad_home_feed_item_like_icon = 0x7f0803bd;

  public static final int ksad_home_tab_color = 0x7f0803be;

  public static final int ksad_horizontal_back_btn = 0x7f0803bf;

  public static final int ksad_horizontal_detail_bottom_bg = 0x7f0803c0;

  public static final int ksad_horizontal_detail_item_video_watch_item = 0x7f0803c1;

  public static final int ksad_horizontal_detail_kuaikandian_water_mark = 0x7f0803c2;

  public static final int ksad_horizontal_detail_related_cover_bg = 0x7f0803c3;

  public static final int ksad_horizontal_detail_top_bg = 0x7f0803c4;

  public static final int ksad_horizontal_detail_video_bottom_progress_thumb = 0x7f0803c5;

  public static final int ksad_horizontal_detail_video_error_btn_bg = 0x7f0803c6;

  public static final int ksad_horizontal_detail_video_feed_divider_bg = 0x7f0803c7;

  public static final int ksad_horizontal_detail_video_pause_img = 0x7f0803c8;

  public static final int ksad_horizontal_detail_video_play_img = 0x7f0803c9;

  public static final int ksad_horizontal_detail_video_progress_bg = 0x7f0803ca;

  public static final int ksad_horizontal_detail_video_related_arrow = 0x7f0803cb;

  public static final int ksad_horizontal_detail_video_related_divider_bg = 0x7f0803cc;

  public static final int ksad_horizontal_detail_video_replay_img = 0x7f0803cd;

  public static final int ksad_horizontal_feed_item_video_like_item_like = 0x7f0803ce;

  public static final int ksad_horizontal_feed_item_video_like_item_unlike = 0x7f0803cf;

  public static final int ksad_horizontal_feed_item_video_watch_item = 0x7f0803d0;

  public static final int ksad_horizontal_feed_news_divider_bg = 0x7f0803d1;

  public static final int ksad_horizontal_feed_video_pause_img = 0x7f0803d2;

  public static final int ksad_horizontal_feed_video_play_img = 0x7f0803d3;

  public static final int ksad_horizontal_video_like_item = 0x7f0803d4;

  public static final int ksad_ic_ad_logo_weak = 0x7f0803d5;

  public static final int ksad_ic_arrow_right = 0x7f0803d6;

  public static final int ksad_ic_arrow_right_main_color = 0x7f0803d7;

  public static final int ksad_ic_clock = 0x7f0803d8;

  public static final int ksad_ic_clock_grey = 0x7f0803d9;

  public static final int ksad_ic_default_user_avatar = 0x7f0803da;

  public static final int ksad_ic_fire = 0x7f0803db;

  public static final int ksad_ic_reflux_recommend = 0x7f0803dc;

  public static final int ksad_ic_relate_vide_play = 0x7f0803dd;

  public static final int ksad_ic_rotate_line = 0x7f0803de;

  public static final int ksad_ic_rotate_phone = 0x7f0803df;

  public static final int ksad_ic_shake_combo_hand = 0x7f0803e0;

  public static final int ksad_ic_shake_hand = 0x7f0803e1;

  public static final int ksad_ic_shake_phone = 0x7f0803e2;

  public static final int ksad_ic_shopping = 0x7f0803e3;

  public static final int ksad_icon_ad_logo = 0x7f0803e4;

  public static final int ksad_icon_auto_close = 0x7f0803e5;

  public static final int ksad_image_player_sweep1 = 0x7f0803e6;

  public static final int ksad_image_player_sweep2 = 0x7f0803e7;

  public static final int ksad_install_dialog_bg = 0x7f0803e8;

  public static final int ksad_install_tips_bg = 0x7f0803e9;

  public static final int ksad_install_tips_bottom_bg = 0x7f0803ea;

  public static final int ksad_install_tips_btn_install_bg = 0x7f0803eb;

  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f0803ec;

  public static final int ksad_install_tips_ic_close = 0x7f0803ed;

  public static final int ksad_interstitial_actionbar_app_progress = 0x7f0803ee;

  public static final int ksad_interstitial_btn_bg = 0x7f0803ef;

  public static final int ksad_interstitial_btn_voice = 0x7f0803f0;

  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f0803f1;

  public static final int ksad_interstitial_close = 0x7f0803f2;

  public static final int ksad_interstitial_intercept_dialog_bg = 0x7f0803f3;

  public static final int ksad_interstitial_left_arrow = 0x7f0803f4;

  public static final int ksad_interstitial_left_slide_bg = 0x7f0803f5;

  public static final int ksad_interstitial_mute = 0x7f0803f6;

  public static final int ksad_interstitial_playable_timer_bg = 0x7f0803f7;

  public static final int ksad_interstitial_right_arrow = 0x7f0803f8;

  public static final int ksad_interstitial_right_slide_bg = 0x7f0803f9;

  public static final int ksad_interstitial_toast_bg = 0x7f0803fa;

  public static final int ksad_interstitial_toast_logo = 0x7f0803fb;

  public static final int ksad_interstitial_unmute = 0x7f0803fc;

  public static final int ksad_interstitial_video_play = 0x7f0803fd;

  public static final int ksad_jinniu_light_sweep = 0x7f0803fe;

  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f0803ff;

  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f080400;

  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f080401;

  public static final int ksad_live_icon_corner_badge_bg = 0x7f080402;

  public static final int ksad_live_top_back = 0x7f080403;

  public static final int ksad_loading_btn_bg = 0x7f080404;

  public static final int ksad_loading_entry = 0x7f080405;

  public static final int ksad_login_back = 0x7f080406;

  public static final int ksad_logo_bg_big_radius = 0x7f080407;

  public static final int ksad_logo_gray = 0x7f080408;

  public static final int ksad_logo_white = 0x7f080409;

  public static final int ksad_look_related_close_btn = 0x7f08040a;

  public static final int ksad_main_color_card_bg = 0x7f08040b;

  public static final int ksad_message_toast_2_bg = 0x7f08040c;

  public static final int ksad_message_toast_bg = 0x7f08040d;

  public static final int ksad_native_rotate_alpha_phone = 0x7f08040e;

  public static final int ksad_native_rotate_circle = 0x7f08040f;

  public static final int ksad_native_rotate_line = 0x7f080410;

  public static final int ksad_native_rotate_phone = 0x7f080411;

  public static final int ksad_native_video_duration_bg = 0x7f080412;

  public static final int ksad_nav_btn_back_white_normal = 0x7f080413;

  public static final int ksad_nav_btn_back_white_shadow = 0x7f080414;

  public static final int ksad_nav_btn_more_white_normal = 0x7f080415;

  public static final int ksad_nav_btn_more_white_shadow = 0x7f080416;

  public static final int ksad_navi_back_selector = 0x7f080417;

  public static final int ksad_navi_close_selector = 0x7f080418;

  public static final int ksad_navigation_back = 0x7f080419;

  public static final int ksad_navigation_back_pressed = 0x7f08041a;

  public static final int ksad_navigation_close = 0x7f08041b;

  public static final int ksad_navigation_close_pressed = 0x7f08041c;

  public static final int ksad_new_goods_discount_bg = 0x7f08041d;

  public static final int ksad_news_back_icon = 0x7f08041e;

  public static final int ksad_news_detail_expand_bg = 0x7f08041f;

  public static final int ksad_news_web_expand_bg = 0x7f080420;

  public static final int ksad_notification_control_btn_bg_checked = 0x7f080421;

  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f080422;

  public static final int ksad_notification_default_icon = 0x7f080423;

  public static final int ksad_notification_install_bg = 0x7f080424;

  public static final int ksad_notification_progress = 0x7f080425;

  public static final int ksad_notification_small_icon = 0x7f080426;

  public static final int ksad_page_close = 0x7f080427;

  public static final int ksad_page_loading_error_retry_dark_bg = 0x7f080428;

  public static final int ksad_page_loading_error_retry_light_bg = 0x7f080429;

  public static final int ksad_page_loading_network_error = 0x7f08042a;

  public static final int ksad_patch_ad_actionbar_bg = 0x7f08042b;

  public static final int ksad_patch_ad_close_btn = 0x7f08042c;

  public static final int ksad_patch_goods_source_jd = 0x7f08042d;

  public static final int ksad_patch_goods_source_kwai = 0x7f08042e;

  public static final int ksad_patch_goods_source_tb = 0x7f08042f;

  public static final int ksad_photo_bottom_ec_text_bg = 0x7f080430;

  public static final int ksad_photo_bottom_panel_bg = 0x7f080431;

  public static final int ksad_photo_bottom_panel_night_bg = 0x7f080432;

  public static final int ksad_photo_comment_ad_item_link_img = 0x7f080433;

  public static final int ksad_photo_comment_ad_item_link_img_night = 0x7f080434;

  public static final int ksad_photo_comment_button_2 = 0x7f080435;

  public static final int ksad_photo_comment_item_self = 0x7f080436;

  public static final int ksad_photo_comment_like_button_2_normal = 0x7f080437;

  public static final int ksad_photo_comment_like_button_2_selected = 0x7f080438;

  public static final int ksad_photo_comment_list_panel_close_btn_night = 0x7f080439;

  public static final int ksad_photo_comment_list_panel_close_btn_normal = 0x7f08043a;

  public static final int ksad_photo_default_author_icon = 0x7f08043b;

  public static final int ksad_photo_default_author_icon_2 = 0x7f08043c;

  public static final int ksad_photo_detail_top_mask_bg = 0x7f08043d;

  public static final int ksad_photo_hot_enter_label = 0x7f08043e;

  public static final int ksad_photo_like_button_2_normal = 0x7f08043f;

  public static final int ksad_photo_like_button_2_selected = 0x7f080440;

  public static final int ksad_photo_look_related_bottom_button = 0x7f080441;

  public static final int ksad_photo_more_button_2_bg = 0x7f080442;

  public static final int ksad_photo_related_cover_bg = 0x7f080443;

  public static final int ksad_photo_video_play_icon = 0x7f080444;

  public static final int ksad_photo_video_play_icon_2 = 0x7f080445;

  public static final int ksad_play_again_dialog_img = 0x7f080446;

  public static final int ksad_play_again_dialog_img_bg = 0x7f080447;

  public static final int ksad_playable_pre_tips_bg = 0x7f080448;

  public static final int ksad_profile_author_icon = 0x7f080449;

  public static final int ksad_profile_author_shield_image = 0x7f08044a;

  public static final int ksad_profile_like_icon = 0x7f08044b;

  public static final int ksad_profile_nav_btn_back_shadow = 0x7f08044c;

  public static final int ksad_profile_nav_btn_back_white = 0x7f08044d;

  public static final int ksad_profile_nav_btn_more_shadow = 0x7f08044e;

  public static final int ksad_profile_nav_btn_more_white = 0x7f08044f;

  public static final int ksad_profile_shield_relief_btn_bg = 0x7f080450;

  public static final int ksad_profile_watched_icon = 0x7f080451;

  public static final int ksad_progress_panel_bg = 0x7f080452;

  public static final int ksad_realted_video_cover_bg = 0x7f080453;

  public static final int ksad_related_item_bottom_bg = 0x7f080454;

  public static final int ksad_related_panel_bg = 0x7f080455;

  public static final int ksad_reward_apk_stars_divider = 0x7f080456;

  public static final int ksad_reward_apk_tags_divider = 0x7f080457;

  public static final int ksad_reward_call_bg = 0x7f080458;

  public static final int ksad_reward_card_bg = 0x7f080459;

  public static final int ksad_reward_card_close = 0x7f08045a;

  public static final int ksad_reward_card_tag_bg = 0x7f08045b;

  public static final int ksad_reward_card_tag_white_bg = 0x7f08045c;

  public static final int ksad_reward_deep_task_icon_bg = 0x7f08045d;

  public static final int ksad_reward_deep_task_view_bg = 0x7f08045e;

  public static final int ksad_reward_dialog_image = 0x7f08045f;

  public static final int ksad_reward_follow_add = 0x7f080460;

  public static final int ksad_reward_follow_arrow_down = 0x7f080461;

  public static final int ksad_reward_gift = 0x7f080462;

  public static final int ksad_reward_install_btn_bg = 0x7f080463;

  public static final int ksad_reward_jinniu_close = 0x7f080464;

  public static final int ksad_reward_live_action_bottom_bg = 0x7f080465;

  public static final int ksad_reward_live_app_download_bg = 0x7f080466;

  public static final int ksad_reward_live_download_progress = 0x7f080467;

  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f080468;

  public static final int ksad_reward_live_end_bottom_bg = 0x7f080469;

  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f08046a;

  public static final int ksad_reward_open_land_page_time_bg = 0x7f08046b;

  public static final int ksad_reward_order_card_coupon_divider = 0x7f08046c;

  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f08046d;

  public static final int ksad_reward_origrin_live_button_bg = 0x7f08046e;

  public static final int ksad_reward_preview_bottom_bg = 0x7f08046f;

  public static final int ksad_reward_preview_close = 0x7f080470;

  public static final int ksad_reward_preview_top_gift = 0x7f080471;

  public static final int ksad_reward_preview_topbar_progress = 0x7f080472;

  public static final int ksad_reward_red_right_arrow = 0x7f080473;

  public static final int ksad_reward_reflux_recommand = 0x7f080474;

  public static final int ksad_reward_reflux_title_close = 0x7f080475;

  public static final int ksad_reward_step_big_icon_forground = 0x7f080476;

  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f080477;

  public static final int ksad_reward_step_icon_checked = 0x7f080478;

  public static final int ksad_reward_task_dialog_bg = 0x7f080479;

  public static final int ksad_round_light = 0x7f08047a;

  public static final int ksad_sdk_logo = 0x7f08047b;

  public static final int ksad_seconed_confirm_bg = 0x7f08047c;

  public static final int ksad_seekbar_btn_slider = 0x7f08047d;

  public static final int ksad_seekbar_btn_slider_gray = 0x7f08047e;

  public static final int ksad_shake_center_bg = 0x7f08047f;

  public static final int ksad_shake_layout_bg = 0x7f080480;

  public static final int ksad_shake_tips_bg = 0x7f080481;

  public static final int ksad_shake_tips_icon_bg = 0x7f080482;

  public static final int ksad_skip_view_bg = 0x7f080483;

  public static final int ksad_slide_hand = 0x7f080484;

  public static final int ksad_slide_hand_bg = 0x7f080485;

  public static final int ksad_slide_profile_corner_left_bottom = 0x7f080486;

  public static final int ksad_slide_profile_corner_left_top = 0x7f080487;

  public static final int ksad_slide_profile_corner_right_bottom = 0x7f080488;

  public static final int ksad_slide_profile_corner_right_top = 0x7f080489;

  public static final int ksad_slide_profile_item_bg = 0x7f08048a;

  public static final int ksad_slide_profile_item_bg_normal = 0x7f08048b;

  public static final int ksad_slide_profile_item_bg_selected = 0x7f08048c;

  public static final int ksad_slide_profile_item_play_icon = 0x7f08048d;

  public static final int ksad_slide_profile_pause = 0x7f08048e;

  public static final int ksad_slide_profile_play = 0x7f08048f;

  public static final int ksad_slide_square_bg_shape = 0x7f080490;

  public static final int ksad_splash_actionbar_bg = 0x7f080491;

  public static final int ksad_splash_base_arrows = 0x7f080492;

  public static final int ksad_splash_bg_slide = 0x7f080493;

  public static final int ksad_splash_default_bgimg = 0x7f080494;

  public static final int ksad_splash_default_icon = 0x7f080495;

  public static final int ksad_splash_down_highlight_arrow = 0x7f080496;

  public static final int ksad_splash_endcard_btn_bg = 0x7f080497;

  public static final int ksad_splash_endcard_close = 0x7f080498;

  public static final int ksad_splash_endcard_close_bg = 0x7f080499;

  public static final int ksad_splash_endcard_giftbox = 0x7f08049a;

  public static final int ksad_splash_endcard_title = 0x7f08049b;

  public static final int ksad_splash_float_white_bg = 0x7f08049c;

  public static final int ksad_splash_hand = 0x7f08049d;

  public static final int ksad_splash_hand_lb = 0x7f08049e;

  public static final int ksad_splash_hand_lt = 0x7f08049f;

  public static final int ksad_splash_hand_rb = 0x7f0804a0;

  public static final int ksad_splash_hand_rt = 0x7f0804a1;

  public static final int ksad_splash_left_highlight_arrow = 0x7f0804a2;

  public static final int ksad_splash_logo = 0x7f0804a3;

  public static final int ksad_splash_logo_bg = 0x7f0804a4;

  public static final int ksad_splash_mute = 0x7f0804a5;

  public static final int ksad_splash_mute_pressed = 0x7f0804a6;

  public static final int ksad_splash_right_highlight_arrow = 0x7f0804a7;

  public static final int ksad_splash_rotate_combo_left_arrow = 0x7f0804a8;

  public static final int ksad_splash_rotate_combo_phone = 0x7f0804a9;

  public static final int ksad_splash_rotate_combo_right_arrow = 0x7f0804aa;

  public static final int ksad_splash_rotate_type_two = 0x7f0804ab;

  public static final int ksad_splash_shake_combo_border = 0x7f0804ac;

  public static final int ksad_splash_shake_combo_button = 0x7f0804ad;

  public static final int ksad_splash_side_bg = 0x7f0804ae;

  public static final int ksad_splash_slide_animation_hand = 0x7f0804af;

  public static final int ksad_splash_slide_round_bg = 0x7f0804b0;

  public static final int ksad_splash_slide_round_white_bg = 0x7f0804b1;

  public static final int ksad_splash_slide_square_bg = 0x7f0804b2;

  public static final int ksad_splash_slide_tag = 0x7f0804b3;

  public static final int ksad_splash_sound_selector = 0x7f0804b4;

  public static final int ksad_splash_unmute = 0x7f0804b5;

  public static final int ksad_splash_unmute_pressed = 0x7f0804b6;

  public static final int ksad_splash_up_highlight_arrow = 0x7f0804b7;

  public static final int ksad_splash_vplus_close = 0x7f0804b8;

  public static final int ksad_split_mini_video_close_btn = 0x7f0804b9;

  public static final int ksad_star_checked = 0x7f0804ba;

  public static final int ksad_star_half = 0x7f0804bb;

  public static final int ksad_star_unchecked = 0x7f0804bc;

  public static final int ksad_stay_dialog_bg = 0x7f0804bd;

  public static final int ksad_stay_dialog_close = 0x7f0804be;

  public static final int ksad_stay_dialog_header = 0x7f0804bf;

  public static final int ksad_stay_dialog_positive_btn_bg = 0x7f0804c0;

  public static final int ksad_stay_dialog_right_arrow = 0x7f0804c1;

  public static final int ksad_tips_card_bg = 0x7f0804c2;

  public static final int ksad_toast_corner_bg = 0x7f0804c3;

  public static final int ksad_toast_text = 0x7f0804c4;

  public static final int ksad_trend_list_logo_1 = 0x7f0804c5;

  public static final int ksad_trend_list_logo_2 = 0x7f0804c6;

  public static final int ksad_trend_list_logo_3 = 0x7f0804c7;

  public static final int ksad_trend_list_panel_bg = 0x7f0804c8;

  public static final int ksad_trend_list_panel_close_button = 0x7f0804c9;

  public static final int ksad_trend_panel_item_cover_bg = 0x7f0804ca;

  public static final int ksad_trend_title_bg = 0x7f0804cb;

  public static final int ksad_trends_rolling_bg = 0x7f0804cc;

  public static final int ksad_trends_rolling_up_arrow = 0x7f0804cd;

  public static final int ksad_tube_channel_enter_icon = 0x7f0804ce;

  public static final int ksad_tube_channel_enter_icon_dark = 0x7f0804cf;

  public static final int ksad_tube_cover_bg = 0x7f0804d0;

  public static final int ksad_tube_enter_icon = 0x7f0804d1;

  public static final int ksad_tube_episode_cover_bg = 0x7f0804d2;

  public static final int ksad_tube_expand_arrow = 0x7f0804d3;

  public static final int ksad_tube_icon = 0x7f0804d4;

  public static final int ksad_tube_icon_back_black = 0x7f0804d5;

  public static final int ksad_tube_item_cover_gradient = 0x7f0804d6;

  public static final int ksad_tube_lock_cover_bg = 0x7f0804d7;

  public static final int ksad_tube_page_back_icon = 0x7f0804d8;

  public static final int ksad_tube_page_back_icon_dark = 0x7f0804d9;

  public static final int ksad_tube_panel_cover = 0x7f0804da;

  public static final int ksad_tube_panel_icon = 0x7f0804db;

  public static final int ksad_tube_pannel_bg = 0x7f0804dc;

  public static final int ksad_tube_pannel_collapse_arrow = 0x7f0804dd;

  public static final int ksad_tube_pannel_collapse_arrow_dark = 0x7f0804de;

  public static final int ksad_tube_pannel_enter_bg = 0x7f0804df;

  public static final int ksad_tube_pannel_item_view_count_icon = 0x7f0804e0;

  public static final int ksad_tube_pannel_item_view_count_icon_dark = 0x7f0804e1;

  public static final int ksad_tube_play_icon = 0x7f0804e2;

  public static final int ksad_tube_reward_tip_bg = 0x7f0804e3;

  public static final int ksad_tube_reward_tip_close_btn = 0x7f0804e4;

  public static final int ksad_tube_reward_tip_confirm_btn = 0x7f0804e5;

  public static final int ksad_tube_reward_tip_icon = 0x7f0804e6;

  public static final int ksad_universal_icon_closepanel_grey_s_normal = 0x7f0804e7;

  public static final int ksad_video_actionbar_app_progress = 0x7f0804e8;

  public static final int ksad_video_actionbar_cover_bg = 0x7f0804e9;

  public static final int ksad_video_actionbar_cover_normal = 0x7f0804ea;

  public static final int ksad_video_actionbar_cover_pressed = 0x7f0804eb;

  public static final int ksad_video_actionbar_h5_bg = 0x7f0804ec;

  public static final int ksad_video_app_12_bg = 0x7f0804ed;

  public static final int ksad_video_app_16_bg = 0x7f0804ee;

  public static final int ksad_video_app_20_bg = 0x7f0804ef;

  public static final int ksad_video_btn_bg = 0x7f0804f0;

  public static final int ksad_video_closedialog_bg = 0x7f0804f1;

  public static final int ksad_video_install_bg = 0x7f0804f2;

  public static final int ksad_video_play_165 = 0x7f0804f3;

  public static final int ksad_video_play_176 = 0x7f0804f4;

  public static final int ksad_video_player_back_btn = 0x7f0804f5;

  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f0804f6;

  public static final int ksad_video_player_fullscreen_btn = 0x7f0804f7;

  public static final int ksad_video_player_pause_btn = 0x7f0804f8;

  public static final int ksad_video_player_pause_center = 0x7f0804f9;

  public static final int ksad_video_player_play_btn = 0x7f0804fa;

  public static final int ksad_video_progress = 0x7f0804fb;

  public static final int ksad_video_progress_normal = 0x7f0804fc;

  public static final int ksad_video_reward_deep_task_icon = 0x7f0804fd;

  public static final int ksad_video_reward_icon = 0x7f0804fe;

  public static final int ksad_video_seek_line = 0x7f0804ff;

  public static final int ksad_video_skip_icon = 0x7f080500;

  public static final int ksad_video_sound_close = 0x7f080501;

  public static final int ksad_video_sound_open = 0x7f080502;

  public static final int ksad_video_sound_selector = 0x7f080503;

  public static final int ksad_wallpaper_icon = 0x7f080504;

  public static final int ksad_water_logo = 0x7f080505;

  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f080506;

  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f080507;

  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f080508;

  public static final int ksad_web_reward_task_img = 0x7f080509;

  public static final int ksad_web_reward_task_text_bg = 0x7f08050a;

  public static final int ksad_web_tip_bar_close_button = 0x7f08050b;

  public static final int ksad_webview_titlebar_back = 0x7f08050c;

  public static final int ksad_webview_titlebar_back_normal = 0x7f08050d;

  public static final int ksw_md_thumb = 0x7f08050e;

  public static final int launcher_bg_agree = 0x7f08050f;

  public static final int launcher_bg_btn_line = 0x7f080510;

  public static final int launcher_bg_round_red = 0x7f080511;

  public static final int launcher_bg_splash = 0x7f080512;

  public static final int launcher_icon_activity = 0x7f080513;

  public static final int launcher_icon_activity_select = 0x7f080514;

  public static final int launcher_icon_cloud = 0x7f080515;

  public static final int launcher_icon_cloud_select = 0x7f080516;

  public static final int launcher_icon_lock = 0x7f080517;

  public static final int launcher_icon_lock_select = 0x7f080518;

  public static final int launcher_icon_my = 0x7f080519;

  public static final int launcher_icon_my_select = 0x7f08051a;

  public static final int launcher_icon_piazza = 0x7f08051b;

  public static final int launcher_icon_piazza_select = 0x7f08051c;

  public static final int list_divider = 0x7f08051d;

  public static final int list_divider_transparent_10dp = 0x7f08051e;

  public static final int list_divider_transparent_5dp = 0x7f08051f;

  public static final int list_view_thumb_white = 0x7f080520;

  public static final int live_icon_back = 0x7f080521;

  public static final int live_loading_anim = 0x7f080522;

  public static final int live_loading_background = 0x7f080523;

  public static final int loading_round = 0x7f080524;

  public static final int lock = 0x7f080525;

  public static final int login_del = 0x7f080526;

  public static final int logo_text_background = 0x7f080527;

  public static final int lx_ad_tag = 0x7f080528;

  public static final int lx_comm_btn_blue = 0x7f080529;

  public static final int lx_feed_icon_close = 0x7f08052a;

  public static final int lx_green_clear_key_normal2 = 0x7f08052b;

  public static final int lx_ic_ia_c = 0x7f08052c;

  public static final int lx_l_splash_skip_ad = 0x7f08052d;

  public static final int lx_loading_anim = 0x7f08052e;

  public static final int lx_m_b_dl_bg = 0x7f08052f;

  public static final int lx_m_b_dl_btn = 0x7f080530;

  public static final int lx_m_b_dl_e_bg = 0x7f080531;

  public static final int lx_m_b_dl_s_bg = 0x7f080532;

  public static final int lx_m_b_pot_bg = 0x7f080533;

  public static final int lx_m_b_rd_bg = 0x7f080534;

  public static final int lx_m_b_rd_btn = 0x7f080535;

  public static final int lx_m_b_rd_c_btn = 0x7f080536;

  public static final int lx_m_bd_manager_splash_btn = 0x7f080537;

  public static final int lx_m_bd_webview_progressbar = 0x7f080538;

  public static final int lx_media_play = 0x7f080539;

  public static final int lx_mute_img_selector = 0x7f08053a;

  public static final int lx_r_back = 0x7f08053b;

  public static final int lx_r_t_bg = 0x7f08053c;

  public static final int lx_reward_bg = 0x7f08053d;

  public static final int lx_seek_progress = 0x7f08053e;

  public static final int lx_sound_off_l = 0x7f08053f;

  public static final int lx_sound_on_l = 0x7f080540;

  public static final int lx_splash_area_bg = 0x7f080541;

  public static final int lx_splash_shake_bg = 0x7f080542;

  public static final int lx_top_bg = 0x7f080543;

  public static final int lx_video_load = 0x7f080544;

  public static final int lx_web_back = 0x7f080545;

  public static final int material_cursor_drawable = 0x7f080546;

  public static final int material_ic_calendar_black_24dp = 0x7f080547;

  public static final int material_ic_clear_black_24dp = 0x7f080548;

  public static final int material_ic_edit_black_24dp = 0x7f080549;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08054a;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08054b;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08054c;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08054d;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08054e;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08054f;

  public static final int ms_ad = 0x7f080550;

  public static final int ms_ad_close = 0x7f080551;

  public static final int ms_bg_alpha_oval = 0x7f080552;

  public static final int ms_bg_alpha_rect = 0x7f080553;

  public static final int ms_bg_button_blue = 0x7f080554;

  public static final int ms_bg_button_border_blue = 0x7f080555;

  public static final int ms_bg_button_gray = 0x7f080556;

  public static final int ms_bg_draw_botton = 0x7f080557;

  public static final int ms_bg_oval_gray = 0x7f080558;

  public static final int ms_bg_white = 0x7f080559;

  public static final int ms_black_oval_gray = 0x7f08055a;

  public static final int ms_detail_background = 0x7f08055b;

  public static final int ms_download_round = 0x7f08055c;

  public static final int ms_gdt_logo = 0x7f08055d;

  public static final int ms_ic_back = 0x7f08055e;

  public static final int ms_ic_express_close = 0x7f08055f;

  public static final int ms_ic_express_close_big = 0x7f080560;

  public static final int ms_ksad_sdk_logo = 0x7f080561;

  public static final int ms_pause = 0x7f080562;

  public static final int ms_pause_btn_style = 0x7f080563;

  public static final int ms_pause_pressed = 0x7f080564;

  public static final int ms_pid_config = 0x7f080565;

  public static final int ms_play = 0x7f080566;

  public static final int ms_play_btn_style = 0x7f080567;

  public static final int ms_play_pressed = 0x7f080568;

  public static final int ms_player_center_play = 0x7f080569;

  public static final int ms_reward_video_bar_shape = 0x7f08056a;

  public static final int ms_reward_video_creative_button_shape = 0x7f08056b;

  public static final int ms_score = 0x7f08056c;

  public static final int ms_shake = 0x7f08056d;

  public static final int ms_shake_angle = 0x7f08056e;

  public static final int ms_shake_bottom = 0x7f08056f;

  public static final int ms_shape_alpha_white_round_bg = 0x7f080570;

  public static final int ms_shape_download_alertdialog = 0x7f080571;

  public static final int ms_small_move = 0x7f080572;

  public static final int ms_up_arraw = 0x7f080573;

  public static final int ms_video_player_icon_audio_vol_mute_new = 0x7f080574;

  public static final int ms_video_player_icon_audio_vol_new = 0x7f080575;

  public static final int ms_voice_closed = 0x7f080576;

  public static final int ms_voice_open = 0x7f080577;

  public static final int msg_photo = 0x7f080578;

  public static final int mtrl_dialog_background = 0x7f080579;

  public static final int mtrl_dropdown_arrow = 0x7f08057a;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08057b;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08057c;

  public static final int mtrl_ic_cancel = 0x7f08057d;

  public static final int mtrl_ic_error = 0x7f08057e;

  public static final int mtrl_navigation_bar_item_background = 0x7f08057f;

  public static final int mtrl_popupmenu_background = 0x7f080580;

  public static final int mtrl_popupmenu_background_dark = 0x7f080581;

  public static final int mtrl_tabs_default_indicator = 0x7f080582;

  public static final int my_bg_black_round = 0x7f080583;

  public static final int my_bg_coupon = 0x7f080584;

  public static final int my_bg_fading = 0x7f080585;

  public static final int my_bg_gray_radius_10 = 0x7f080586;

  public static final int my_bg_gray_radius_20 = 0x7f080587;

  public static final int my_bg_red = 0x7f080588;

  public static final int my_bg_vip_radius = 0x7f080589;

  public static final int my_ic_checkbox = 0x7f08058a;

  public static final int my_ic_checkbox_select = 0x7f08058b;

  public static final int my_icon_activation_code = 0x7f08058c;

  public static final int my_icon_agreement = 0x7f08058d;

  public static final int my_icon_arrow_right = 0x7f08058e;

  public static final int my_icon_arrow_right3 = 0x7f08058f;

  public static final int my_icon_arrow_right_red = 0x7f080590;

  public static final int my_icon_box = 0x7f080591;

  public static final int my_icon_clock = 0x7f080592;

  public static final int my_icon_cloud = 0x7f080593;

  public static final int my_icon_coupon = 0x7f080594;

  public static final int my_icon_dagou = 0x7f080595;

  public static final int my_icon_desktop = 0x7f080596;

  public static final int my_icon_evaluate = 0x7f080597;

  public static final int my_icon_expiration = 0x7f080598;

  public static final int my_icon_feedback = 0x7f080599;

  public static final int my_icon_housework = 0x7f08059a;

  public static final int my_icon_invite_code = 0x7f08059b;

  public static final int my_icon_kefu = 0x7f08059c;

  public static final int my_icon_lock = 0x7f08059d;

  public static final int my_icon_naicha = 0x7f08059e;

  public static final int my_icon_new = 0x7f08059f;

  public static final int my_icon_policy = 0x7f0805a0;

  public static final int my_icon_set = 0x7f0805a1;

  public static final int my_icon_skin = 0x7f0805a2;

  public static final int my_icon_up_arrow = 0x7f0805a3;

  public static final int my_icon_vip = 0x7f0805a4;

  public static final int my_icon_wenti = 0x7f0805a5;

  public static final int my_right_arrow = 0x7f0805a6;

  public static final int my_share_friends = 0x7f0805a7;

  public static final int native_reader_icon_tip_add_shelf = 0x7f0805a8;

  public static final int navigation_empty_icon = 0x7f0805a9;

  public static final int nmadssp_ad_switch_full_screen = 0x7f0805aa;

  public static final int nmadssp_app_icon_default = 0x7f0805ab;

  public static final int nmadssp_audio_off = 0x7f0805ac;

  public static final int nmadssp_audio_on = 0x7f0805ad;

  public static final int nmadssp_back = 0x7f0805ae;

  public static final int nmadssp_back_white = 0x7f0805af;

  public static final int nmadssp_button_frame_shape = 0x7f0805b0;

  public static final int nmadssp_button_frame_shape_cta_s = 0x7f0805b1;

  public static final int nmadssp_button_frame_shape_progress = 0x7f0805b2;

  public static final int nmadssp_button_frame_splash_shape = 0x7f0805b3;

  public static final int nmadssp_check_info = 0x7f0805b4;

  public static final int nmadssp_check_info_bg = 0x7f0805b5;

  public static final int nmadssp_checkbox_selector = 0x7f0805b6;

  public static final int nmadssp_close = 0x7f0805b7;

  public static final int nmadssp_container_frame_shape_bottom = 0x7f0805b8;

  public static final int nmadssp_container_frame_shape_download = 0x7f0805b9;

  public static final int nmadssp_container_frame_shape_top = 0x7f0805ba;

  public static final int nmadssp_dialog_bg = 0x7f0805bb;

  public static final int nmadssp_dislike = 0x7f0805bc;

  public static final int nmadssp_dislike_close = 0x7f0805bd;

  public static final int nmadssp_dislike_rect_bg = 0x7f0805be;

  public static final int nmadssp_h5_icon_default = 0x7f0805bf;

  public static final int nmadssp_hands_swipe = 0x7f0805c0;

  public static final int nmadssp_icon_close_gray = 0x7f0805c1;

  public static final int nmadssp_icon_replay = 0x7f0805c2;

  public static final int nmadssp_icon_shake = 0x7f0805c3;

  public static final int nmadssp_icon_shake_background = 0x7f0805c4;

  public static final int nmadssp_icon_shuffle_on = 0x7f0805c5;

  public static final int nmadssp_logo_ad = 0x7f0805c6;

  public static final int nmadssp_logo_gray = 0x7f0805c7;

  public static final int nmadssp_more_horizontal = 0x7f0805c8;

  public static final int nmadssp_reward_video_count_down_bg = 0x7f0805c9;

  public static final int nmadssp_reward_video_download_bg = 0x7f0805ca;

  public static final int nmadssp_reward_video_info_bg = 0x7f0805cb;

  public static final int nmadssp_shake_arr = 0x7f0805cc;

  public static final int nmadssp_shake_mobile = 0x7f0805cd;

  public static final int nmadssp_shake_white_text = 0x7f0805ce;

  public static final int nmadssp_skip_bg = 0x7f0805cf;

  public static final int nmadssp_stream_count_down_bg = 0x7f0805d0;

  public static final int nmadssp_text_ad = 0x7f0805d1;

  public static final int nmadssp_toast_shack = 0x7f0805d2;

  public static final int nmadssp_triangle_up = 0x7f0805d3;

  public static final int nmadssp_up_arrow = 0x7f0805d4;

  public static final int nmadssp_voice_drawable = 0x7f0805d5;

  public static final int nmadssp_webview_close = 0x7f0805d6;

  public static final int notification_action_background = 0x7f0805d7;

  public static final int notification_bg = 0x7f0805d8;

  public static final int notification_bg_low = 0x7f0805d9;

  public static final int notification_bg_low_normal = 0x7f0805da;

  public static final int notification_bg_low_pressed = 0x7f0805db;

  public static final int notification_bg_normal = 0x7f0805dc;

  public static final int notification_bg_normal_pressed = 0x7f0805dd;

  public static final int notification_icon_background = 0x7f0805de;

  public static final int notification_template_icon_bg = 0x7f0805df;

  public static final int notification_template_icon_low_bg = 0x7f0805e0;

  public static final int notification_tile_bg = 0x7f0805e1;

  public static final int notify_panel_notification_icon_bg = 0x7f0805e2;

  public static final int novel_book_cover_place_holder = 0x7f0805e3;

  public static final int novel_channel_dialog_bg = 0x7f0805e4;

  public static final int novel_channel_dialog_cancel_bg = 0x7f0805e5;

  public static final int novel_channel_dialog_confirm_bg = 0x7f0805e6;

  public static final int novel_cover_hide = 0x7f0805e7;

  public static final int novel_encourage_ad_btn_bg = 0x7f0805e8;

  public static final int novel_encourage_icon = 0x7f0805e9;

  public static final int novel_floatball_close = 0x7f0805ea;

  public static final int novel_floatball_icon = 0x7f0805eb;

  public static final int novel_icon = 0x7f0805ec;

  public static final int novel_page_ad_arrow = 0x7f0805ed;

  public static final int novel_reader_tips_wording_bg = 0x7f0805ee;

  public static final int novel_watch_ad_btn_bg = 0x7f0805ef;

  public static final int oct_anim_rotate = 0x7f0805f0;

  public static final int oct_anim_shake = 0x7f0805f1;

  public static final int oct_back_left = 0x7f0805f2;

  public static final int oct_bg_download = 0x7f0805f3;

  public static final int oct_bg_rotate = 0x7f0805f4;

  public static final int oct_click = 0x7f0805f5;

  public static final int oct_close = 0x7f0805f6;

  public static final int oct_close_background = 0x7f0805f7;

  public static final int oct_close_native_background = 0x7f0805f8;

  public static final int oct_close_transe = 0x7f0805f9;

  public static final int oct_count_down_background = 0x7f0805fa;

  public static final int oct_count_down_interstitial_background = 0x7f0805fb;

  public static final int oct_dialog_bg_button = 0x7f0805fc;

  public static final int oct_dialog_bg_center = 0x7f0805fd;

  public static final int oct_dialog_bg_top = 0x7f0805fe;

  public static final int oct_dialog_bg_white = 0x7f0805ff;

  public static final int oct_feedback_background = 0x7f080600;

  public static final int oct_feedback_background_padding = 0x7f080601;

  public static final int oct_feedback_background_white = 0x7f080602;

  public static final int oct_gift = 0x7f080603;

  public static final int oct_hand = 0x7f080604;

  public static final int oct_logo = 0x7f080605;

  public static final int oct_logo_text = 0x7f080606;

  public static final int oct_logo_text_background = 0x7f080607;

  public static final int oct_point = 0x7f080608;

  public static final int oct_progress = 0x7f080609;

  public static final int oct_rotate_01 = 0x7f08060a;

  public static final int oct_rotate_02 = 0x7f08060b;

  public static final int oct_rotate_03 = 0x7f08060c;

  public static final int oct_rotate_04 = 0x7f08060d;

  public static final int oct_scrollbar = 0x7f08060e;

  public static final int oct_shake_one = 0x7f08060f;

  public static final int oct_shake_two = 0x7f080610;

  public static final int oct_voice_off = 0x7f080611;

  public static final int oct_voice_on = 0x7f080612;

  public static final int picture_album_bg = 0x7f080613;

  public static final int picture_anim_progress = 0x7f080614;

  public static final int picture_audio_placeholder = 0x7f080615;

  public static final int picture_btn_bottom_selector = 0x7f080616;

  public static final int picture_btn_left_bottom_selector = 0x7f080617;

  public static final int picture_btn_left_false = 0x7f080618;

  public static final int picture_btn_left_true = 0x7f080619;

  public static final int picture_btn_music_shape = 0x7f08061a;

  public static final int picture_btn_right_bottom_selector = 0x7f08061b;

  public static final int picture_btn_right_false = 0x7f08061c;

  public static final int picture_btn_right_true = 0x7f08061d;

  public static final int picture_check_green = 0x7f08061e;

  public static final int picture_checkbox_num_selector = 0x7f08061f;

  public static final int picture_checkbox_selector = 0x7f080620;

  public static final int picture_dialog_custom_bg = 0x7f080621;

  public static final int picture_dialog_shadow = 0x7f080622;

  public static final int picture_gif_tag = 0x7f080623;

  public static final int picture_ic_camera = 0x7f080624;

  public static final int picture_ic_flash_auto = 0x7f080625;

  public static final int picture_ic_flash_off = 0x7f080626;

  public static final int picture_ic_flash_on = 0x7f080627;

  public static final int picture_icon_arrow_down = 0x7f080628;

  public static final int picture_icon_arrow_up = 0x7f080629;

  public static final int picture_icon_audio = 0x7f08062a;

  public static final int picture_icon_audio_bg = 0x7f08062b;

  public static final int picture_icon_back = 0x7f08062c;

  public static final int picture_icon_back_arrow = 0x7f08062d;

  public static final int picture_icon_black_delete = 0x7f08062e;

  public static final int picture_icon_blue_org_normal = 0x7f08062f;

  public static final int picture_icon_camera = 0x7f080630;

  public static final int picture_icon_check = 0x7f080631;

  public static final int picture_icon_checked = 0x7f080632;

  public static final int picture_icon_close = 0x7f080633;

  public static final int picture_icon_data_error = 0x7f080634;

  public static final int picture_icon_def = 0x7f080635;

  public static final int picture_icon_def_qq = 0x7f080636;

  public static final int picture_icon_delete = 0x7f080637;

  public static final int picture_icon_delete_photo = 0x7f080638;

  public static final int picture_icon_editor = 0x7f080639;

  public static final int picture_icon_grey_org_normal = 0x7f08063a;

  public static final int picture_icon_more = 0x7f08063b;

  public static final int picture_icon_no_data = 0x7f08063c;

  public static final int picture_icon_orange_arrow_down = 0x7f08063d;

  public static final int picture_icon_orange_arrow_up = 0x7f08063e;

  public static final int picture_icon_org_normal = 0x7f08063f;

  public static final int picture_icon_org_selected = 0x7f080640;

  public static final int picture_icon_placeholder = 0x7f080641;

  public static final int picture_icon_progress = 0x7f080642;

  public static final int picture_icon_sel = 0x7f080643;

  public static final int picture_icon_sel_qq = 0x7f080644;

  public static final int picture_icon_shadow_bg = 0x7f080645;

  public static final int picture_icon_video = 0x7f080646;

  public static final int picture_icon_video_play = 0x7f080647;

  public static final int picture_icon_warning = 0x7f080648;

  public static final int picture_icon_wechat_check = 0x7f080649;

  public static final int picture_icon_wechat_down = 0x7f08064a;

  public static final int picture_icon_wechat_up = 0x7f08064b;

  public static final int picture_image_placeholder = 0x7f08064c;

  public static final int picture_item_select_bg = 0x7f08064d;

  public static final int picture_layer_progress = 0x7f08064e;

  public static final int picture_num_oval = 0x7f08064f;

  public static final int picture_num_oval_blue = 0x7f080650;

  public static final int picture_num_oval_blue_def = 0x7f080651;

  public static final int picture_orange_oval = 0x7f080652;

  public static final int picture_original_blue_checkbox = 0x7f080653;

  public static final int picture_original_checkbox = 0x7f080654;

  public static final int picture_original_wechat_checkbox = 0x7f080655;

  public static final int picture_original_wechat_normal = 0x7f080656;

  public static final int picture_original_wechat_selected = 0x7f080657;

  public static final int picture_preview_gallery_border_bg = 0x7f080658;

  public static final int picture_sb_thumb = 0x7f080659;

  public static final int picture_seek_bar_thumb_normal = 0x7f08065a;

  public static final int picture_seek_bar_thumb_pressed = 0x7f08065b;

  public static final int picture_send_button_bg = 0x7f08065c;

  public static final int picture_send_button_default_bg = 0x7f08065d;

  public static final int picture_view_normal = 0x7f08065e;

  public static final int picture_view_press = 0x7f08065f;

  public static final int picture_wechat_num_oval_normal = 0x7f080660;

  public static final int picture_wechat_num_oval_selected = 0x7f080661;

  public static final int picture_wechat_num_selector = 0x7f080662;

  public static final int picture_wechat_select_cb = 0x7f080663;

  public static final int progress = 0x7f080664;

  public static final int progress_loading = 0x7f080665;

  public static final int qm_download_small_icon = 0x7f080666;

  public static final int qm_progressbar_download_color = 0x7f080667;

  public static final int qm_shape_rect_download_cancel = 0x7f080668;

  public static final int qm_shape_rect_download_control = 0x7f080669;

  public static final int reader_dialog_seek_hint = 0x7f08066a;

  public static final int reader_lib_icon_auto_read = 0x7f08066b;

  public static final int reader_lib_icon_back = 0x7f08066c;

  public static final int s2s_activity_reward_video_close_mask = 0x7f08066d;

  public static final int s2s_ic_download = 0x7f08066e;

  public static final int s2s_sdk_download_tip_btn_bg = 0x7f08066f;

  public static final int s2s_template_go_btn_bg = 0x7f080670;

  public static final int scrollbar = 0x7f080671;

  public static final int seek_bar_auto_read_white = 0x7f080672;

  public static final int seek_bar_progress_black = 0x7f080673;

  public static final int seek_bar_progress_blue = 0x7f080674;

  public static final int seek_bar_progress_green = 0x7f080675;

  public static final int seek_bar_progress_white = 0x7f080676;

  public static final int seek_bar_progress_white_mini = 0x7f080677;

  public static final int seek_bar_progress_yellow = 0x7f080678;

  public static final int seek_bar_thumb_black = 0x7f080679;

  public static final int seek_bar_thumb_blue = 0x7f08067a;

  public static final int seek_bar_thumb_green = 0x7f08067b;

  public static final int seek_bar_thumb_white = 0x7f08067c;

  public static final int seek_bar_thumb_yellow = 0x7f08067d;

  public static final int selector_pickerview_btn = 0x7f08067e;

  public static final int shake_one = 0x7f08067f;

  public static final int shake_one_download = 0x7f080680;

  public static final int shake_two = 0x7f080681;

  public static final int shake_two_download = 0x7f080682;

  public static final int sig_circle_gray = 0x7f080683;

  public static final int sig_cta_bg = 0x7f080684;

  public static final int sig_dislike_layout_background = 0x7f080685;

  public static final int sig_dislike_suggest_ev = 0x7f080686;

  public static final int sig_image_shake = 0x7f080687;

  public static final int sig_image_shake_new = 0x7f080688;

  public static final int sig_image_video_back_left = 0x7f080689;

  public static final int sig_image_video_back_left_black = 0x7f08068a;

  public static final int sig_image_video_back_right = 0x7f08068b;

  public static final int sig_image_video_background_block = 0x7f08068c;

  public static final int sig_image_video_background_white = 0x7f08068d;

  public static final int sig_image_video_fullscreen = 0x7f08068e;

  public static final int sig_image_video_mute = 0x7f08068f;

  public static final int sig_image_video_play = 0x7f080690;

  public static final int sig_image_video_replay = 0x7f080691;

  public static final int sig_image_video_small = 0x7f080692;

  public static final int sig_image_video_unmute = 0x7f080693;

  public static final int sig_interstitial_cta_bg = 0x7f080694;

  public static final int sig_layout_background_left_right_radius = 0x7f080695;

  public static final int sig_layout_background_radius = 0x7f080696;

  public static final int sig_shake_layout_background = 0x7f080697;

  public static final int sig_video_bottom_progress = 0x7f080698;

  public static final int skin_btn_check = 0x7f080699;

  public static final int skin_btn_check_box = 0x7f08069a;

  public static final int skin_btn_check_box_outline_blank = 0x7f08069b;

  public static final int skin_btn_radio = 0x7f08069c;

  public static final int skin_btn_radio_checked = 0x7f08069d;

  public static final int skin_btn_radio_unchecked = 0x7f08069e;

  public static final int slide_down_close_ad = 0x7f08069f;

  public static final int slide_down_one = 0x7f0806a0;

  public static final int slide_down_three = 0x7f0806a1;

  public static final int slide_down_two = 0x7f0806a2;

  public static final int sliding_back_shadow = 0x7f0806a3;

  public static final int test_custom_background = 0x7f0806a4;

  public static final int toast_audio_left = 0x7f0806a5;

  public static final int toast_audio_right = 0x7f0806a6;

  public static final int toast_component_bottom = 0x7f0806a7;

  public static final int tooltip_frame_dark = 0x7f0806a8;

  public static final int tooltip_frame_light = 0x7f0806a9;

  public static final int tt_ad_download_progress_bar_horizontal = 0x7f0806aa;

  public static final int tt_ad_logo = 0x7f0806ab;

  public static final int tt_ad_logo_backup = 0x7f0806ac;

  public static final int tt_ad_logo_new = 0x7f0806ad;

  public static final int tt_ad_logo_small = 0x7f0806ae;

  public static final int tt_ad_skip_btn_bg = 0x7f0806af;

  public static final int tt_adapter_baidu_logo = 0x7f0806b0;

  public static final int tt_adapter_gdt_logo = 0x7f0806b1;

  public static final int tt_adapter_ks_logo = 0x7f0806b2;

  public static final int tt_adl_action_bg = 0x7f0806b3;

  public static final int tt_adl_action_new_bg = 0x7f0806b4;

  public static final int tt_adl_download_progress_bar_horizontal = 0x7f0806b5;

  public static final int tt_adl_download_progress_bar_horizontal_new = 0x7f0806b6;

  public static final int tt_adl_install_action_bg = 0x7f0806b7;

  public static final int tt_app_detail_back_btn = 0x7f0806b8;

  public static final int tt_app_detail_black = 0x7f0806b9;

  public static final int tt_app_detail_info = 0x7f0806ba;

  public static final int tt_appdownloader_action_bg = 0x7f0806bb;

  public static final int tt_appdownloader_action_new_bg = 0x7f0806bc;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0806bd;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f0806be;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0806bf;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0806c0;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0806c1;

  public static final int tt_arrow_down = 0x7f0806c2;

  public static final int tt_arrow_left = 0x7f0806c3;

  public static final int tt_arrow_right = 0x7f0806c4;

  public static final int tt_arrow_up = 0x7f0806c5;

  public static final int tt_back_video = 0x7f0806c6;

  public static final int tt_blue_hand = 0x7f0806c7;

  public static final int tt_browser_progress_style = 0x7f0806c8;

  public static final int tt_close_btn = 0x7f0806c9;

  public static final int tt_close_move_details_normal = 0x7f0806ca;

  public static final int tt_copy_privacy_url_btn = 0x7f0806cb;

  public static final int tt_coupon_bg = 0x7f0806cc;

  public static final int tt_dislike_icon = 0x7f0806cd;

  public static final int tt_dislike_icon2 = 0x7f0806ce;

  public static final int tt_dislike_icon_inter_night = 0x7f0806cf;

  public static final int tt_dislike_icon_night = 0x7f0806d0;

  public static final int tt_download_btn_bg = 0x7f0806d1;

  public static final int tt_download_dialog_btn_bg = 0x7f0806d2;

  public static final int tt_ecomm_page_backup_img = 0x7f0806d3;

  public static final int tt_ecomm_page_btn_bg = 0x7f0806d4;

  public static final int tt_ecomm_page_line = 0x7f0806d5;

  public static final int tt_enlarge_video = 0x7f0806d6;

  public static final int tt_forward_video = 0x7f0806d7;

  public static final int tt_ic_back_light = 0x7f0806d8;

  public static final int tt_ic_top_again_bg = 0x7f0806d9;

  public static final int tt_ic_top_arrow_right = 0x7f0806da;

  public static final int tt_icon_live_video = 0x7f0806db;

  public static final int tt_im_fs_handle = 0x7f0806dc;

  public static final int tt_im_fs_tip = 0x7f0806dd;

  public static final int tt_live_ad_loading_btn_status = 0x7f0806de;

  public static final int tt_live_ad_status_icon = 0x7f0806df;

  public static final int tt_live_avatar_bg = 0x7f0806e0;

  public static final int tt_live_feed_status_icon = 0x7f0806e1;

  public static final int tt_live_icon_red = 0x7f0806e2;

  public static final int tt_live_loading = 0x7f0806e3;

  public static final int tt_live_video_loading_progress = 0x7f0806e4;

  public static final int tt_lu_backup_img = 0x7f0806e5;

  public static final int tt_mute = 0x7f0806e6;

  public static final int tt_new_pause_video = 0x7f0806e7;

  public static final int tt_new_play_video = 0x7f0806e8;

  public static final int tt_normalscreen_loading = 0x7f0806e9;

  public static final int tt_open_app_detail_download_btn_bg = 0x7f0806ea;

  public static final int tt_open_app_detail_list_item = 0x7f0806eb;

  public static final int tt_play_movebar_textpage = 0x7f0806ec;

  public static final int tt_playable_btn_bk = 0x7f0806ed;

  public static final int tt_playable_game_icon = 0x7f0806ee;

  public static final int tt_ratingbar_empty_star2 = 0x7f0806ef;

  public static final int tt_ratingbar_full_star2 = 0x7f0806f0;

  public static final int tt_refreshing_video_textpage = 0x7f0806f1;

  public static final int tt_refreshing_video_textpage_normal = 0x7f0806f2;

  public static final int tt_refreshing_video_textpage_pressed = 0x7f0806f3;

  public static final int tt_retain_gift = 0x7f0806f4;

  public static final int tt_reward_again_gift = 0x7f0806f5;

  public static final int tt_reward_auth_gold_icon = 0x7f0806f6;

  public static final int tt_reward_box_time_bg = 0x7f0806f7;

  public static final int tt_reward_browse_multi_icon = 0x7f0806f8;

  public static final int tt_reward_chest_box = 0x7f0806f9;

  public static final int tt_reward_chest_btn_bg = 0x7f0806fa;

  public static final int tt_reward_chest_gift2 = 0x7f0806fb;

  public static final int tt_reward_chest_gift_open2 = 0x7f0806fc;

  public static final int tt_reward_chest_tip = 0x7f0806fd;

  public static final int tt_reward_coin = 0x7f0806fe;

  public static final int tt_reward_dislike_icon = 0x7f0806ff;

  public static final int tt_reward_full_feedback = 0x7f080700;

  public static final int tt_reward_full_mute = 0x7f080701;

  public static final int tt_reward_full_unmute = 0x7f080702;

  public static final int tt_right_arrow = 0x7f080703;

  public static final int tt_saas_close = 0x7f080704;

  public static final int tt_shadow_fullscreen_top = 0x7f080705;

  public static final int tt_shop_page_red_bag = 0x7f080706;

  public static final int tt_shop_page_return = 0x7f080707;

  public static final int tt_shrink_fullscreen = 0x7f080708;

  public static final int tt_shrink_video = 0x7f080709;

  public static final int tt_skip_btn = 0x7f08070a;

  public static final int tt_splash_ad_backup_bg = 0x7f08070b;

  public static final int tt_splash_ad_backup_btn_bg = 0x7f08070c;

  public static final int tt_splash_arrow = 0x7f08070d;

  public static final int tt_splash_card_btn_bg = 0x7f08070e;

  public static final int tt_splash_card_close = 0x7f08070f;

  public static final int tt_splash_card_feedback_bg = 0x7f080710;

  public static final int tt_splash_card_shake = 0x7f080711;

  public static final int tt_splash_click_bar_go = 0x7f080712;

  public static final int tt_splash_hand = 0x7f080713;

  public static final int tt_splash_hand2 = 0x7f080714;

  public static final int tt_splash_hand3 = 0x7f080715;

  public static final int tt_splash_mute = 0x7f080716;

  public static final int tt_splash_rock = 0x7f080717;

  public static final int tt_splash_shake_hand = 0x7f080718;

  public static final int tt_splash_slide_right_bg = 0x7f080719;

  public static final int tt_splash_slide_right_circle = 0x7f08071a;

  public static final int tt_splash_slide_up_10 = 0x7f08071b;

  public static final int tt_splash_slide_up_arrow = 0x7f08071c;

  public static final int tt_splash_slide_up_bg = 0x7f08071d;

  public static final int tt_splash_slide_up_circle = 0x7f08071e;

  public static final int tt_splash_slide_up_finger = 0x7f08071f;

  public static final int tt_splash_twist = 0x7f080720;

  public static final int tt_splash_unlock_btn_bg = 0x7f080721;

  public static final int tt_splash_unlock_icon_empty = 0x7f080722;

  public static final int tt_splash_unlock_image_arrow = 0x7f080723;

  public static final int tt_splash_unlock_image_go = 0x7f080724;

  public static final int tt_splash_unmute = 0x7f080725;

  public static final int tt_star = 0x7f080726;

  public static final int tt_star_empty_bg = 0x7f080727;

  public static final int tt_star_full_bg = 0x7f080728;

  public static final int tt_star_thick = 0x7f080729;

  public static final int tt_stop_movebar_textpage = 0x7f08072a;

  public static final int tt_suggestion_logo = 0x7f08072b;

  public static final int tt_tooltip_people = 0x7f08072c;

  public static final int tt_ugen_back = 0x7f08072d;

  public static final int tt_ugen_close = 0x7f08072e;

  public static final int tt_ugen_logo = 0x7f08072f;

  public static final int tt_ugen_muted = 0x7f080730;

  public static final int tt_ugen_rating_star = 0x7f080731;

  public static final int tt_ugen_unmuted = 0x7f080732;

  public static final int tt_unmute = 0x7f080733;

  public static final int tt_user = 0x7f080734;

  public static final int tt_video_close_drawable = 0x7f080735;

  public static final int tt_video_loading_progress_bar = 0x7f080736;

  public static final int tt_white_hand = 0x7f080737;

  public static final int tt_white_righterbackicon_titlebar = 0x7f080738;

  public static final int tt_white_slide_up = 0x7f080739;

  public static final int tt_wriggle_union = 0x7f08073a;

  public static final int tt_wriggle_union_white = 0x7f08073b;

  public static final int ttdownloader_bg_appinfo_btn = 0x7f08073c;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f08073d;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f08073e;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f08073f;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f080740;

  public static final int ttdownloader_bg_transparent = 0x7f080741;

  public static final int ttdownloader_bg_white_corner = 0x7f080742;

  public static final int ttdownloader_dash_line = 0x7f080743;

  public static final int ttdownloader_icon_back_arrow = 0x7f080744;

  public static final int ttdownloader_icon_download = 0x7f080745;

  public static final int ttdownloader_icon_yes = 0x7f080746;

  public static final int ttdp_ad_close = 0x7f080747;

  public static final int ttdp_ad_play = 0x7f080748;

  public static final int ttdp_back = 0x7f080749;

  public static final int ttdp_back1 = 0x7f08074a;

  public static final int ttdp_background_banner_title = 0x7f08074b;

  public static final int ttdp_background_bubble = 0x7f08074c;

  public static final int ttdp_background_empty_card = 0x7f08074d;

  public static final int ttdp_background_grid_card = 0x7f08074e;

  public static final int ttdp_background_privacy_dialog = 0x7f08074f;

  public static final int ttdp_background_push = 0x7f080750;

  public static final int ttdp_background_search = 0x7f080751;

  public static final int ttdp_background_search_word = 0x7f080752;

  public static final int ttdp_browser_progress_style = 0x7f080753;

  public static final int ttdp_close = 0x7f080754;

  public static final int ttdp_close1 = 0x7f080755;

  public static final int ttdp_comment = 0x7f080756;

  public static final int ttdp_detail_video_ad_text_bg = 0x7f080757;

  public static final int ttdp_dislike_arrow_down_popup = 0x7f080758;

  public static final int ttdp_dislike_arrow_up_popup = 0x7f080759;

  public static final int ttdp_dislike_dialog_bg = 0x7f08075a;

  public static final int ttdp_dislike_item_icon = 0x7f08075b;

  public static final int ttdp_down = 0x7f08075c;

  public static final int ttdp_draw_item_ringtone_title_bg = 0x7f08075d;

  public static final int ttdp_draw_item_video_ad_big_card_bg = 0x7f08075e;

  public static final int ttdp_draw_item_video_ad_btn_bg = 0x7f08075f;

  public static final int ttdp_draw_item_video_ad_btn_bg_blue = 0x7f080760;

  public static final int ttdp_draw_item_video_ad_small_card_bg = 0x7f080761;

  public static final int ttdp_draw_progress = 0x7f080762;

  public static final int ttdp_draw_progress_blue = 0x7f080763;

  public static final int ttdp_draw_progress_drag = 0x7f080764;

  public static final int ttdp_draw_progress_drag_blue = 0x7f080765;

  public static final int ttdp_draw_share_layout_bg = 0x7f080766;

  public static final int ttdp_draw_thumb_dragged = 0x7f080767;

  public static final int ttdp_draw_thumb_normal = 0x7f080768;

  /**
   * Numeric suffixes sort as text, not as numbers, so ttdp_emoji_106 (0x7f080769) comes before
   * ttdp_emoji_28 (0x7f08076a): the first differing characters are '1' and '2', and '1' is
   * smaller.
   */
  public static final int ttdp_emoji_106 = 0x7f080769;

  public static final int ttdp_emoji_28 = 0x7f08076a;

  public static final int ttdp_emoji_52 = 0x7f08076b;

  public static final int ttdp_emoji_65 = 0x7f08076c;

  public static final int ttdp_emoji_96 = 0x7f08076d;

  public static final int ttdp_enter_live = 0x7f08076e;

  public static final int ttdp_gird_divider = 0x7f08076f;

  public static final int ttdp_grid_dislike = 0x7f080770;

  public static final int ttdp_grid_item_bg = 0x7f080771;

  public static final int ttdp_guide_arrow = 0x7f080772;

  public static final int ttdp_guide_hand = 0x7f080773;

  public static final int ttdp_head = 0x7f080774;

  public static final int ttdp_icon_like = 0x7f080775;

  public static final int ttdp_layer_bottom_progress = 0x7f080776;

  public static final int ttdp_like = 0x7f080777;

  public static final int ttdp_like_big = 0x7f080778;

  public static final int ttdp_like_yes = 0x7f080779;

  public static final int ttdp_loading_light = 0x7f08077a;

  public static final int ttdp_logo_pangle = 0x7f08077b;

  public static final int ttdp_more_left = 0x7f08077c;

  public static final int ttdp_music_avatar_default = 0x7f08077d;

  public static final int ttdp_music_bk = 0x7f08077e;

  public static final int ttdp_music_note1 = 0x7f08077f;

  public static final int ttdp_music_note2 = 0x7f080780;

  public static final int ttdp_music_note3 = 0x7f080781;

  public static final int ttdp_news_dislike = 0x7f080782;

  public static final int ttdp_news_error_image = 0x7f080783;

  public static final int ttdp_news_favor = 0x7f080784;

  public static final int ttdp_news_item_bg = 0x7f080785;

  public static final int ttdp_news_like = 0x7f080786;

  public static final int ttdp_news_list_video_play = 0x7f080787;

  public static final int ttdp_news_related_video_duration_bg = 0x7f080788;

  public static final int ttdp_news_share = 0x7f080789;

  public static final int ttdp_news_toast_bg = 0x7f08078a;

  public static final int ttdp_news_unfavor = 0x7f08078b;

  public static final int ttdp_news_unlike = 0x7f08078c;

  public static final int ttdp_news_video_duration_bg = 0x7f08078d;

  public static final int ttdp_news_video_pause = 0x7f08078e;

  public static final int ttdp_news_video_play = 0x7f08078f;

  public static final int ttdp_note = 0x7f080790;

  public static final int ttdp_play = 0x7f080791;

  public static final int ttdp_progress = 0x7f080792;

  public static final int ttdp_red_back = 0x7f080793;

  public static final int ttdp_report_btn_background_selector = 0x7f080794;

  public static final int ttdp_report_item_radio_btn = 0x7f080795;

  public static final int ttdp_report_radio = 0x7f080796;

  public static final int ttdp_report_radio_select = 0x7f080797;

  public static final int ttdp_ringtone = 0x7f080798;

  public static final int ttdp_ringtone_shop = 0x7f080799;

  public static final int ttdp_search = 0x7f08079a;

  public static final int ttdp_shape_draw_bottom_bg = 0x7f08079b;

  public static final int ttdp_shape_draw_comment_bg = 0x7f08079c;

  public static final int ttdp_shape_draw_error_btn = 0x7f08079d;

  public static final int ttdp_shape_draw_error_btn_white_bg = 0x7f08079e;

  public static final int ttdp_shape_layer_bottom_bg = 0x7f08079f;

  public static final int ttdp_shape_layer_error_bg = 0x7f0807a0;

  public static final int ttdp_shape_ringtone_shop = 0x7f0807a1;

  public static final int ttdp_shape_toast = 0x7f0807a2;

  public static final int ttdp_shape_toast_draw = 0x7f0807a3;

  public static final int ttdp_shape_video_card_bottom_bg = 0x7f0807a4;

  public static final int ttdp_share = 0x7f0807a5;

  public static final int ttdp_share_copylink = 0x7f0807a6;

  public static final int ttdp_share_dislike = 0x7f0807a7;

  public static final int ttdp_share_privacy_setting = 0x7f0807a8;

  public static final int ttdp_share_report = 0x7f0807a9;

  public static final int ttdp_swipe_shadow_bottom = 0x7f0807aa;

  public static final int ttdp_swipe_shadow_left = 0x7f0807ab;

  public static final int ttdp_swipe_shadow_right = 0x7f0807ac;

  public static final int ttdp_switch_ios_thumb = 0x7f0807ad;

  public static final int ttdp_switch_ios_track_selector = 0x7f0807ae;

  public static final int ttdp_text_chain_hot = 0x7f0807af;

  public static final int ttdp_video_card_empty = 0x7f0807b0;

  public static final int ttdp_video_card_item_ad_bg = 0x7f0807b1;

  public static final int ttdp_video_fullscreen = 0x7f0807b2;

  public static final int ttdp_video_fullscreen_no = 0x7f0807b3;

  public static final int ttdp_video_progress = 0x7f0807b4;

  public static final int ttdp_video_replay = 0x7f0807b5;

  public static final int ucrop_crop = 0x7f0807b6;

  public static final int ucrop_gif_bg = 0x7f0807b7;

  public static final int ucrop_ic_angle = 0x7f0807b8;

  public static final int ucrop_ic_crop = 0x7f0807b9;

  public static final int ucrop_ic_crop_unselected = 0x7f0807ba;

  public static final int ucrop_ic_cross = 0x7f0807bb;

  public static final int ucrop_ic_default_video = 0x7f0807bc;

  public static final int ucrop_ic_done = 0x7f0807bd;

  public static final int ucrop_ic_next = 0x7f0807be;

  public static final int ucrop_ic_reset = 0x7f0807bf;

  public static final int ucrop_ic_rotate = 0x7f0807c0;

  public static final int ucrop_ic_rotate_unselected = 0x7f0807c1;

  public static final int ucrop_ic_scale = 0x7f0807c2;

  public static final int ucrop_ic_scale_unselected = 0x7f0807c3;

  public static final int ucrop_oval_true = 0x7f0807c4;

  public static final int ucrop_rotate = 0x7f0807c5;

  public static final int ucrop_scale = 0x7f0807c6;

  public static final int ucrop_shadow_upside = 0x7f0807c7;

  public static final int ucrop_vector_ic_crop = 0x7f0807c8;

  public static final int ucrop_vector_loader = 0x7f0807c9;

  public static final int ucrop_vector_loader_animated = 0x7f0807ca;

  public static final int ucrop_wrapper_controls_shape = 0x7f0807cb;

  public static final int unlock = 0x7f0807cc;

  public static final int update_progress = 0x7f0807cd;

  public static final int video_back = 0x7f0807ce;

  public static final int video_backward_icon = 0x7f0807cf;

  public static final int video_brightness_6_white_36dp = 0x7f0807d0;

  public static final int video_click_error_selector = 0x7f0807d1;

  public static final int video_click_pause_selector = 0x7f0807d2;

  public static final int video_click_play_selector = 0x7f0807d3;

  public static final int video_dialog_progress = 0x7f0807d4;

  public static final int video_dialog_progress_bg = 0x7f0807d5;

  public static final int video_enlarge = 0x7f0807d6;

  public static final int video_error_normal = 0x7f0807d7;

  public static final int video_error_pressed = 0x7f0807d8;

  public static final int video_forward_icon = 0x7f0807d9;

  public static final int video_jump_btn_bg = 0x7f0807da;

  public static final int video_loading = 0x7f0807db;

  public static final int video_loading_bg = 0x7f0807dc;

  public static final int video_pause_normal = 0x7f0807dd;

  public static final int video_pause_pressed = 0x7f0807de;

  public static final int video_play = 0x7f0807df;

  public static final int video_play_normal = 0x7f0807e0;

  public static final int video_play_pressed = 0x7f0807e1;

  public static final int video_progress = 0x7f0807e2;

  public static final int video_seek_progress = 0x7f0807e3;

  public static final int video_seek_progress_white_small = 0x7f0807e4;

  public static final int video_seek_thumb = 0x7f0807e5;

  public static final int video_seek_thumb_normal = 0x7f0807e6;

  public static final int video_seek_thumb_pressed = 0x7f0807e7;

  public static final int video_shrink = 0x7f0807e8;

  public static final int video_small_close = 0x7f0807e9;

  public static final int video_title_bg = 0x7f0807ea;

  public static final int video_volume_icon = 0x7f0807eb;

  public static final int video_volume_progress_bg = 0x7f0807ec;

  public static final int videoedit_handle_left = 0x7f0807ed;

  public static final int videoedit_lf_ugc_publish_pos = 0x7f0807ee;

  public static final int videoedit_upload_overlay_black = 0x7f0807ef;

  public static final int videoedit_upload_overlay_trans = 0x7f0807f0;

  public static final int voice_off = 0x7f0807f1;

  public static final int voice_on = 0x7f0807f2;

  public static final int web_error_view = 0x7f0807f3;

  public static final int yd_saas_3366ff_bg = 0x7f0807f4;

  public static final int yd_saas_action_mask = 0x7f0807f5;

  public static final int yd_saas_background_btn_circle = 0x7f0807f6;

  public static final int yd_saas_background_btn_circle_origin = 0x7f0807f7;

  public static final int yd_saas_background_circle_black = 0x7f0807f8;

  public static final int yd_saas_background_hollow = 0x7f0807f9;

  public static final int yd_saas_background_interstitial_vertical = 0x7f0807fa;

  public static final int yd_saas_dialog_left_button_bg = 0x7f0807fb;

  public static final int yd_saas_dialog_right_button_bg = 0x7f0807fc;

  public static final int yd_saas_envelope_action_background = 0x7f0807fd;

  public static final int yd_saas_icon_arrow_top = 0x7f0807fe;

  public static final int yd_saas_icon_shake_hand = 0x7f0807ff;

  public static final int yd_saas_reward_video_adinfo_bg = 0x7f080800;

  public static final int yd_saas_reward_video_adinfo_btn = 0x7f080801;

  public static final int yd_saas_reward_video_coins_bg = 0x7f080802;

  public static final int yd_saas_reward_video_countdown_mask = 0x7f080803;

  public static final int yd_saas_reward_video_skip_mask = 0x7f080804;

  public static final int yd_saas_round_white_bg = 0x7f080805;

  public static final int yd_saas_shake_bg_circle_stroke = 0x7f080806;

  public static final int yd_saas_shake_bg_template = 0x7f080807;

  public static final int yd_saas_slide_bg = 0x7f080808;

  public static final int yd_saas_volume_off = 0x7f080809;

  /**
   * Highest ID in the table, 0x7f08080a. From 0x0006 to 0x080a is 0x804 steps, or 2052, so the
   * class holds 2053 consecutive IDs, one for each field. Because the values are contiguous and
   * ordered by name, inserting a name in the middle would shift every ID after it by one.
   */
  public static final int yd_saas_volume_on = 0x7f08080a;

  /**
   * Keeps the class from being instantiated; together with the final modifier it leaves the static
   * constants as the only way to use the class.
   */
  private R$drawable() {}
}
