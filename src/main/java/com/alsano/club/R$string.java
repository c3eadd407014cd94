/*
 * Gives each string resource of the app a named int ID, so code can ask the Android resource
 * system for text by name rather than by a raw number. A caller passes one of these constants to
 * Context.getString, Resources.getString, TextView.setText(int) or a similar platform method, and
 * the platform returns the text for the device's current locale and configuration. Every member is
 * a static final int with a constant initializer, and the class cannot be instantiated, so it
 * holds no runtime state and needs no call order. The values run from 0x7f120000 to 0x7f1205f1 and
 * share their upper 16 bits, while the lower 16 bits count up from zero.
 */
package com.alsano.club;

/**
 * Declared final with only a private constructor, so it works purely as a namespace for constants.
 * Every field is a constant variable, so javac copies the literal value into each class that reads
 * it. A changed value here reaches a caller only when that caller is recompiled against this
 * class. Because they are compile-time constants, these fields can also serve as case labels in a
 * switch over a resource ID.
 */
public final class R$string {

  /**
   * Entry zero of the block, since its lower half is 0x0000. In decimal the whole ID is
   * 2131886080, which is the number a log line or debugger prints when it shows this value as a
   * plain int.
   */
  public static final int a_cache = 0x7f120000;

  /**
   * Sits one above the previous constant: 0x7f120001, decimal 2131886081. Neighbouring
   * declarations differ by one, but that gap exists only in this listing and is not a rule the
   * names enforce. Code should name the constant it wants instead of adding an offset to another
   * ID.
   */
  public static final int a_delay = 0x7f120001;

  /**
   * Position 2 of the block. Passing the int itself where a String is expected, as in "" +
   * abc_action_bar_home_description, yields the digits "2131886082" rather than any text. Readable
   * text comes only from a getString-style lookup.
   */
  public static final int abc_action_bar_home_description = 0x7f120002;

  public static final int abc_action_bar_up_description = 0x7f120003;

  /**
   * Resources.getResourceEntryName(0x7f120004) returns the entry name rather than the text. That
   * call maps a number seen in a log back to a declaration in this class.
   */
  public static final int abc_action_menu_overflow_description = 0x7f120004;

  public static final int abc_action_mode_done = 0x7f120005;

  public static final int abc_activity_chooser_view_see_all = 0x7f120006;

  public static final int abc_activitychooserview_choose_application = 0x7f120007;

  /**
   * This entry (0x7f120008) and the next (0x7f120009) are adjacent. A caller that picks one by a
   * boolean should write flag ? abc_capital_on : abc_capital_off rather than compute 0x7f120008 +
   * (flag ? 1 : 0). The first form keeps working if either value moves.
   */
  public static final int abc_capital_off = 0x7f120008;

  public static final int abc_capital_on = 0x7f120009;

  public static final int abc_menu_alt_shortcut_label = 0x7f12000a;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f12000b;

  public static final int abc_menu_delete_shortcut_label = 0x7f12000c;

  public static final int abc_menu_enter_shortcut_label = 0x7f12000d;

  public static final int abc_menu_function_shortcut_label = 0x7f12000e;

  public static final int abc_menu_meta_shortcut_label = 0x7f12000f;

  public static final int abc_menu_shift_shortcut_label = 0x7f120010;

  public static final int abc_menu_space_shortcut_label = 0x7f120011;

  public static final int abc_menu_sym_shortcut_label = 0x7f120012;

  public static final int abc_prepend_shortcut_label = 0x7f120013;

  /**
   * Position 0x14, which is 20. Holding this int instead of the looked-up String lets a caller
   * call getString again after a configuration change and get the text for the new locale. A
   * cached String keeps the language it was read in.
   */
  public static final int abc_search_hint = 0x7f120014;

  public static final int abc_searchview_description_clear = 0x7f120015;

  public static final int abc_searchview_description_query = 0x7f120016;

  public static final int abc_searchview_description_search = 0x7f120017;

  public static final int abc_searchview_description_submit = 0x7f120018;

  public static final int abc_searchview_description_voice = 0x7f120019;

  public static final int abc_shareactionprovider_share_with = 0x7f12001a;

  public static final int abc_shareactionprovider_share_with_application = 0x7f12001b;

  public static final int abc_toolbar_collapse_description = 0x7f12001c;

  /**
   * Distinct from beizi_action_cant_be_completed, which is 0x7f1200d2. This one is 0x7f12001d,
   * position 29, so a lookup with either ID returns only its own entry, whatever the two texts
   * contain.
   */
  public static final int action_cant_be_completed = 0x7f12001d;

  public static final int ad_app_name = 0x7f12001e;

  public static final int ad_title = 0x7f12001f;

  public static final int ad_title2 = 0x7f120020;

  public static final int adactivity_missing = 0x7f120021;

  public static final int adactivity_no_type = 0x7f120022;

  /**
   * This entry, add_fail and add_suc sit at positions 35, 36 and 37. Code that reports an outcome
   * should pass the matching constant explicitly, because the numeric order follows the names
   * rather than any success or failure sequence.
   */
  public static final int add = 0x7f120023;

  public static final int add_fail = 0x7f120024;

  public static final int add_suc = 0x7f120025;

  public static final int adsize_too_big = 0x7f120026;

  public static final int aenc_init = 0x7f120027;

  public static final int aes_seed = 0x7f120028;

  public static final int after_first_frame_decode = 0x7f120029;

  public static final int all_no_select = 0x7f12002a;

  public static final int all_select = 0x7f12002b;

  /**
   * Position 44. beizi_allow further down is 0x7f1200d3, position 211, and is a separate entry
   * with its own ID.
   */
  public static final int allow = 0x7f12002c;

  public static final int already_expanded = 0x7f12002d;

  /**
   * From here through 0x7f1200c5 the entries share one name prefix. That run covers 0xc5 - 0x2e +
   * 1 = 152 consecutive values, starting at position 46.
   */
  public static final int anythink_basead_ad_text = 0x7f12002e;

  public static final int anythink_basead_click_empty = 0x7f12002f;

  public static final int anythink_basead_click_fail = 0x7f120030;

  public static final int anythink_btn_cancel = 0x7f120031;

  public static final int anythink_btn_install = 0x7f120032;

  public static final int anythink_btn_install_tip = 0x7f120033;

  public static final int anythink_btn_open = 0x7f120034;

  public static final int anythink_btn_open_tip = 0x7f120035;

  public static final int anythink_confirm_dialog_application_desc = 0x7f120036;

  public static final int anythink_confirm_dialog_application_permission = 0x7f120037;

  public static final int anythink_confirm_dialog_download_now = 0x7f120038;

  public static final int anythink_confirm_dialog_give_up = 0x7f120039;

  public static final int anythink_confirm_dialog_privacy_agreement = 0x7f12003a;

  public static final int anythink_confirm_dialog_publisher = 0x7f12003b;

  public static final int anythink_confirm_dialog_version = 0x7f12003c;

  public static final int anythink_cta_download_finished = 0x7f12003d;

  public static final int anythink_cta_download_installed = 0x7f12003e;

  public static final int anythink_cta_download_paused = 0x7f12003f;

  public static final int anythink_cta_downloading = 0x7f120040;

  /**
   * A static initializer or a field default can hold this int, but it cannot turn it into text
   * without a Context or Resources instance. Text lookup has to wait until such an object exists,
   * for example in an Activity's onCreate.
   */
  public static final int anythink_interstitial_text_loading_default = 0x7f120041;

  public static final int anythink_interstitial_text_next_play = 0x7f120042;

  public static final int anythink_location_allow = 0x7f120043;

  public static final int anythink_location_ask_title = 0x7f120044;

  public static final int anythink_location_deny = 0x7f120045;

  public static final int anythink_myoffer_anim_reward_exit_confirm_continue = 0x7f120046;

  public static final int anythink_myoffer_anim_reward_exit_confirm_msg = 0x7f120047;

  public static final int anythink_myoffer_click_no_response = 0x7f120048;

  public static final int anythink_myoffer_confirm_msg = 0x7f120049;

  public static final int anythink_myoffer_continue = 0x7f12004a;

  public static final int anythink_myoffer_count_down_finish_rewarded = 0x7f12004b;

  public static final int anythink_myoffer_count_down_to_rewarded = 0x7f12004c;

  public static final int anythink_myoffer_cta_install_now = 0x7f12004d;

  public static final int anythink_myoffer_cta_learn_more = 0x7f12004e;

  public static final int anythink_myoffer_feedback_abnormal = 0x7f12004f;

  public static final int anythink_myoffer_feedback_black_white_screen = 0x7f120050;

  public static final int anythink_myoffer_feedback_can_not_close = 0x7f120051;

  public static final int anythink_myoffer_feedback_fraud_ads = 0x7f120052;

  public static final int anythink_myoffer_feedback_hint = 0x7f120053;

  public static final int anythink_myoffer_feedback_induce_click = 0x7f120054;

  public static final int anythink_myoffer_feedback_not_interesting = 0x7f120055;

  public static final int anythink_myoffer_feedback_plagiarism = 0x7f120056;

  public static final int anythink_myoffer_feedback_report = 0x7f120057;

  public static final int anythink_myoffer_feedback_submit = 0x7f120058;

  public static final int anythink_myoffer_feedback_suggestion = 0x7f120059;

  public static final int anythink_myoffer_feedback_text = 0x7f12005a;

  public static final int anythink_myoffer_feedback_video_freeze = 0x7f12005b;

  public static final int anythink_myoffer_feedback_violation_of_laws = 0x7f12005c;

  public static final int anythink_myoffer_feedback_vulgar_porn = 0x7f12005d;

  public static final int anythink_myoffer_g2c_chop_once_subtitle = 0x7f12005e;

  public static final int anythink_myoffer_g2c_chop_once_title = 0x7f12005f;

  public static final int anythink_myoffer_g2c_fuu_ori_hint = 0x7f120060;

  public static final int anythink_myoffer_g2c_fuu_ori_hint_small = 0x7f120061;

  public static final int anythink_myoffer_g2c_hint_text = 0x7f120062;

  public static final int anythink_myoffer_g2c_inner_ct_cta = 0x7f120063;

  public static final int anythink_myoffer_g2c_inner_ct_hint = 0x7f120064;

  public static final int anythink_myoffer_g2c_inner_ct_subtitle = 0x7f120065;

  public static final int anythink_myoffer_g2c_inner_ct_tile_end = 0x7f120066;

  public static final int anythink_myoffer_g2c_inner_ct_tile_start = 0x7f120067;

  public static final int anythink_myoffer_g2c_inner_ct_title = 0x7f120068;

  /**
   * This entry (0x7f120069) and the one after it (0x7f12006a) differ only by a trailing digit in
   * their names, yet they are separate entries. A caller must choose the exact constant, since
   * swapping them returns the other text.
   */
  public static final int anythink_myoffer_g2c_jump_confirm_hint_text1 = 0x7f120069;

  public static final int anythink_myoffer_g2c_jump_confirm_hint_text2 = 0x7f12006a;

  public static final int anythink_myoffer_g2c_jump_confirm_ignore = 0x7f12006b;

  public static final int anythink_myoffer_g2c_lucky_bag_subtitle = 0x7f12006c;

  public static final int anythink_myoffer_g2c_lucky_bag_title = 0x7f12006d;

  public static final int anythink_myoffer_g2c_puzzle_v2_hint = 0x7f12006e;

  public static final int anythink_myoffer_g2c_puzzle_v2_subtitle = 0x7f12006f;

  public static final int anythink_myoffer_g2c_puzzle_v2_title = 0x7f120070;

  public static final int anythink_myoffer_g2c_question_dialog_default_answer = 0x7f120071;

  public static final int anythink_myoffer_g2c_question_dialog_hint = 0x7f120072;

  public static final int anythink_myoffer_g2c_question_dialog_title = 0x7f120073;

  public static final int anythink_myoffer_g2c_seek_to_click = 0x7f120074;

  public static final int anythink_myoffer_g2c_slide_to_click = 0x7f120075;

  public static final int anythink_myoffer_g2c_slide_to_click2 = 0x7f120076;

  public static final int anythink_myoffer_give_up = 0x7f120077;

  public static final int anythink_myoffer_inctask_cts_completed = 0x7f120078;

  public static final int anythink_myoffer_inctask_cts_completed_cta = 0x7f120079;

  public static final int anythink_myoffer_inctask_cts_cta_text = 0x7f12007a;

  public static final int anythink_myoffer_inctask_cts_hint = 0x7f12007b;

  public static final int anythink_myoffer_inctask_cts_hint2 = 0x7f12007c;

  public static final int anythink_myoffer_inctask_cts_subtitle = 0x7f12007d;

  public static final int anythink_myoffer_inctask_cts_time = 0x7f12007e;

  /**
   * Position 0x7f, which is 127, the last ID whose lower byte is still below 0x80. Nothing changes
   * at 0x80 and above: the whole ID stays positive because its top byte 0x7f is below 0x80, so
   * every value in this class compares as a positive int.
   */
  public static final int anythink_myoffer_inctask_cts_title = 0x7f12007f;

  public static final int anythink_myoffer_inctask_qa_default_wrong = 0x7f120080;

  public static final int anythink_myoffer_inctask_qa_subtitle = 0x7f120081;

  public static final int anythink_myoffer_inctask_qa_title = 0x7f120082;

  public static final int anythink_myoffer_inctask_qa_toast_right = 0x7f120083;

  public static final int anythink_myoffer_inctask_qa_toast_wrong = 0x7f120084;

  public static final int anythink_myoffer_intercept_web_file_download = 0x7f120085;

  public static final int anythink_myoffer_minor_cta_text = 0x7f120086;

  public static final int anythink_myoffer_next_step = 0x7f120087;

  public static final int anythink_myoffer_panel_disclaimer = 0x7f120088;

  public static final int anythink_myoffer_panel_funtion = 0x7f120089;

  public static final int anythink_myoffer_panel_permission = 0x7f12008a;

  public static final int anythink_myoffer_panel_privacy = 0x7f12008b;

  public static final int anythink_myoffer_panel_version = 0x7f12008c;

  public static final int anythink_myoffer_red_packet_bless_text = 0x7f12008d;

  public static final int anythink_myoffer_red_packet_cta_text = 0x7f12008e;

  public static final int anythink_myoffer_red_packet_currency = 0x7f12008f;

  public static final int anythink_myoffer_red_packet_hint_link4_text = 0x7f120090;

  public static final int anythink_myoffer_red_packet_hint_linkother_text = 0x7f120091;

  public static final int anythink_myoffer_red_packet_title_text = 0x7f120092;

  public static final int anythink_myoffer_reward_exit_confirm_continue = 0x7f120093;

  public static final int anythink_myoffer_reward_exit_confirm_give_up = 0x7f120094;

  public static final int anythink_myoffer_reward_exit_confirm_msg = 0x7f120095;

  public static final int anythink_myoffer_reward_exit_tips_msg = 0x7f120096;

  public static final int anythink_myoffer_reward_tips = 0x7f120097;

  public static final int anythink_myoffer_reward_tips_rewarded = 0x7f120098;

  public static final int anythink_myoffer_rp_second_endcard_title = 0x7f120099;

  public static final int anythink_myoffer_rp_second_hint_link4_text = 0x7f12009a;

  public static final int anythink_myoffer_rp_second_hint_linkother_text = 0x7f12009b;

  public static final int anythink_myoffer_second_endcard_title = 0x7f12009c;

  public static final int anythink_myoffer_shake_desc = 0x7f12009d;

  public static final int anythink_myoffer_shake_full_title = 0x7f12009e;

  public static final int anythink_myoffer_shake_full_title2 = 0x7f12009f;

  public static final int anythink_myoffer_shake_simple_title = 0x7f1200a0;

  public static final int anythink_myoffer_shake_simple_title2 = 0x7f1200a1;

  public static final int anythink_myoffer_shake_title = 0x7f1200a2;

  public static final int anythink_myoffer_slide_hint = 0x7f1200a3;

  public static final int anythink_myoffer_special_note_cancel = 0x7f1200a4;

  public static final int anythink_myoffer_special_note_delay_click = 0x7f1200a5;

  public static final int anythink_myoffer_special_note_delay_click_simple = 0x7f1200a6;

  public static final int anythink_myoffer_splash_asseblem_card_cta_text = 0x7f1200a7;

  public static final int anythink_myoffer_splash_asseblem_card_title = 0x7f1200a8;

  public static final int anythink_myoffer_splash_bottom_hint = 0x7f1200a9;

  public static final int anythink_myoffer_splash_bottom_hint2 = 0x7f1200aa;

  public static final int anythink_myoffer_splash_skip_text = 0x7f1200ab;

  public static final int anythink_myoffer_sub_close_default_skip_text = 0x7f1200ac;

  public static final int anythink_myoffer_sub_close_default_text = 0x7f1200ad;

  public static final int anythink_myoffer_sub_close_default_title = 0x7f1200ae;

  public static final int anythink_myoffer_tap_for_detail = 0x7f1200af;

  public static final int anythink_myoffer_tap_for_detail2 = 0x7f1200b0;

  public static final int anythink_myoffer_video_paly_fail_tips = 0x7f1200b1;

  /**
   * Calling Resources.getColor, getDimension or another non-string getter with this ID throws
   * Resources.NotFoundException. The ID belongs to the string type shared by the whole block, so
   * only string lookups such as getString or getText accept it.
   */
  public static final int anythink_myoffer_webview_reload = 0x7f1200b2;

  public static final int anythink_notification_click_to_install = 0x7f1200b3;

  public static final int anythink_notification_click_to_open = 0x7f1200b4;

  public static final int anythink_notification_click_to_retry = 0x7f1200b5;

  public static final int anythink_notification_continue_to_download = 0x7f1200b6;

  public static final int anythink_notification_in_download = 0x7f1200b7;

  public static final int anythink_notification_in_download_or_pause = 0x7f1200b8;

  public static final int anythink_notification_waiting_for_download = 0x7f1200b9;

  public static final int anythink_notification_waiting_for_download_or_pause = 0x7f1200ba;

  public static final int anythink_sample_dialog_confirm = 0x7f1200bb;

  public static final int anythink_sample_dialog_download_app = 0x7f1200bc;

  public static final int anythink_sample_dialog_give_up = 0x7f1200bd;

  public static final int anythink_web_download_file_cancel = 0x7f1200be;

  public static final int anythink_web_download_file_confirm = 0x7f1200bf;

  public static final int anythink_web_download_file_confirm_title = 0x7f1200c0;

  public static final int anythink_web_land_page_dialog_stay = 0x7f1200c1;

  public static final int anythink_web_land_page_dialog_title = 0x7f1200c2;

  public static final int anythink_web_land_page_dialog_yes = 0x7f1200c3;

  public static final int anythink_web_load_fail_hint = 0x7f1200c4;

  /**
   * Last entry of the prefixed run that began at 0x7f12002e. The next value, 0x7f1200c6, starts
   * unrelated names.
   */
  public static final int anythink_web_load_fail_refresh = 0x7f1200c5;

  /**
   * Position 0xc6, which is 198. getText on this ID keeps any styling spans the entry holds, while
   * getString returns a plain String with styling dropped.
   */
  public static final int aout_info = 0x7f1200c6;

  /**
   * Position 199. Other *_app_name entries in this class have their own IDs, such as ad_app_name
   * at 0x7f12001e and club_app_name at 0x7f120127, so reading this one never returns theirs.
   */
  public static final int app_name = 0x7f1200c7;

  public static final int appbar_scrolling_view_behavior = 0x7f1200c8;

  public static final int appid = 0x7f1200c9;

  public static final int ascending = 0x7f1200ca;

  public static final int audio_codec = 0x7f1200cb;

  public static final int auto_pay_chapter_switch = 0x7f1200cc;

  public static final int background = 0x7f1200cd;

  public static final int banner_ad_tip = 0x7f1200ce;

  public static final int banner_app_name = 0x7f1200cf;

  public static final int bar_name = 0x7f1200d0;

  public static final int basic_info = 0x7f1200d1;

  /**
   * Start of a 15-value run sharing one prefix, 0x7f1200d2 through 0x7f1200e0, since 0xe0 - 0xd2 +
   * 1 = 15.
   */
  public static final int beizi_action_cant_be_completed = 0x7f1200d2;

  public static final int beizi_allow = 0x7f1200d3;

  /**
   * One of several cancel-named entries with separate IDs: this one is 0x7f1200d4, cancel is
   * 0x7f1200f7, club_cancel_common is 0x7f12012a and tt_cancel is 0x7f120505. Swapping one for
   * another compiles fine but shows a different entry.
   */
  public static final int beizi_cancel = 0x7f1200d4;

  public static final int beizi_confirm = 0x7f1200d5;

  public static final int beizi_deny = 0x7f1200d6;

  public static final int beizi_dialog_text_hint = 0x7f1200d7;

  /**
   * Matches html5_geo_permission_prompt in name only. That one is 0x7f12022e, while this is
   * 0x7f1200d8, position 216.
   */
  public static final int beizi_html5_geo_permission_prompt = 0x7f1200d8;

  public static final int beizi_html5_geo_permission_prompt_title = 0x7f1200d9;

  public static final int beizi_loading = 0x7f1200da;

  public static final int beizi_native_tag = 0x7f1200db;

  public static final int beizi_skip_ad = 0x7f1200dc;

  /**
   * Pairs by name with store_picture_accept at 0x7f1204b5. This ID is 0x7f1200dd, so the two are
   * 1240 positions apart (0x4b5 - 0xdd = 0x3d8).
   */
  public static final int beizi_store_picture_accept = 0x7f1200dd;

  public static final int beizi_store_picture_decline = 0x7f1200de;

  public static final int beizi_store_picture_message = 0x7f1200df;

  public static final int beizi_store_picture_title = 0x7f1200e0;

  public static final int binding = 0x7f1200e1;

  /**
   * This entry and the next two sit at 0x7f1200e2, 0x7f1200e3 and 0x7f1200e4, in name order. A
   * mapping from a state value to one of them needs an explicit case per constant, because their
   * numbers do not encode any state order.
   */
  public static final int biometric_dialog_state_error = 0x7f1200e2;

  public static final int biometric_dialog_state_failed = 0x7f1200e3;

  public static final int biometric_dialog_state_succeeded = 0x7f1200e4;

  public static final int biometric_title = 0x7f1200e5;

  public static final int biometric_touch_2_auth = 0x7f1200e6;

  public static final int biometric_use_password = 0x7f1200e7;

  /**
   * Position 0xe8, which is 232. Resources.getIdentifier("blank_ad", "string", packageName)
   * returns this same int at run time, or 0 when no entry of that name exists.
   */
  public static final int blank_ad = 0x7f1200e8;

  public static final int bottom_sheet_behavior = 0x7f1200e9;

  public static final int bottomsheet_action_expand_halfway = 0x7f1200ea;

  public static final int brvah_app_name = 0x7f1200eb;

  public static final int brvah_load_end = 0x7f1200ec;

  public static final int brvah_load_failed = 0x7f1200ed;

  public static final int brvah_loading = 0x7f1200ee;

  public static final int buy = 0x7f1200ef;

  public static final int buy_vip = 0x7f1200f0;

  public static final int cache_buffer_ds_info = 0x7f1200f1;

  public static final int cache_enabled = 0x7f1200f2;

  public static final int cache_http_connect_ms = 0x7f1200f3;

  public static final int cache_total_room = 0x7f1200f4;

  public static final int cache_type_info = 0x7f1200f5;

  public static final int cached_total = 0x7f1200f6;

  /**
   * Plain cancel, at 0x7f1200f7, position 247. It is separate from the prefixed cancel entries
   * elsewhere in this class, so callers must pick the one whose text they want.
   */
  public static final int cancel = 0x7f1200f7;

  public static final int cancel_request = 0x7f1200f8;

  public static final int cancel_rest = 0x7f1200f9;

  public static final int catalog = 0x7f1200fa;

  public static final int character_counter_content_description = 0x7f1200fb;

  /**
   * Wraps onto a second line, but the value is still the single constant 0x7f1200fc, which is
   * position 252.
   */
  public static final int character_counter_overflowed_content_description =
    0x7f1200fc;

  public static final int character_counter_pattern = 0x7f1200fd;

  public static final int chip_text = 0x7f1200fe;

  /**
   * Position 255, the last ID whose lower 16 bits fit in one byte.
   */
  public static final int clear_text_end_icon_content_description = 0x7f1200ff;

  /**
   * Position 0x100, which is 256, and decimal 2131886336. The entry field is 16 bits wide, so
   * crossing a byte boundary changes nothing. That field has room for 65536 positions, of which
   * this block spans 0 to 1521.
   */
  public static final int click_reload = 0x7f120100;

  public static final int cloud_app_name = 0x7f120101;

  public static final int cloud_melvozo_cloud = 0x7f120102;

  public static final int cloud_melvozo_img_app = 0x7f120103;

  public static final int cloud_melvozo_system = 0x7f120104;

  public static final int cloud_melvozo_video_app = 0x7f120105;

  public static final int cloud_publish_record = 0x7f120106;

  public static final int cloud_publish_record_hint = 0x7f120107;

  public static final int cloud_title_modify_record = 0x7f120108;

  public static final int cloud_title_publish_record = 0x7f120109;

  public static final int cloud_title_record = 0x7f12010a;

  /**
   * Start of a run of names with one shared prefix, running to 0x7f120192. That span covers 0x192
   * - 0x10b + 1 = 136 values, starting at position 267.
   */
  public static final int club_account_account = 0x7f12010b;

  public static final int club_account_account_hint = 0x7f12010c;

  public static final int club_account_name = 0x7f12010d;

  public static final int club_account_name_hint = 0x7f12010e;

  public static final int club_account_name_no_empty = 0x7f12010f;

  public static final int club_account_no_empty = 0x7f120110;

  public static final int club_account_password = 0x7f120111;

  public static final int club_account_password_hint = 0x7f120112;

  public static final int club_account_title = 0x7f120113;

  public static final int club_add = 0x7f120114;

  public static final int club_add_account_edit_title = 0x7f120115;

  public static final int club_add_account_title = 0x7f120116;

  public static final int club_add_bookmark = 0x7f120117;

  public static final int club_add_phone_birthday_hint = 0x7f120118;

  public static final int club_add_phone_birthday_text = 0x7f120119;

  public static final int club_add_phone_code_hint = 0x7f12011a;

  public static final int club_add_phone_edit_title = 0x7f12011b;

  public static final int club_add_phone_hint = 0x7f12011c;

  public static final int club_add_phone_name_hint = 0x7f12011d;

  public static final int club_add_phone_name_text = 0x7f12011e;

  public static final int club_add_phone_text = 0x7f12011f;

  public static final int club_add_phone_title = 0x7f120120;

  public static final int club_add_web = 0x7f120121;

  public static final int club_add_web_hint = 0x7f120122;

  public static final int club_add_web_title_hint = 0x7f120123;

  /**
   * This entry (0x7f120124) and the next two (0x7f120125 and 0x7f120126) are three separate
   * resources. A caller switching between them must name each one.
   */
  public static final int club_alone_password_decode = 0x7f120124;

  public static final int club_alone_password_encode = 0x7f120125;

  public static final int club_alone_password_encode2 = 0x7f120126;

  public static final int club_app_name = 0x7f120127;

  public static final int club_batch_recovery_file = 0x7f120128;

  public static final int club_call = 0x7f120129;

  /**
   * At 0x7f12012a, position 298. It is a separate entry from plain cancel (0x7f1200f7) and
   * club_del_cancel (0x7f12012f).
   */
  public static final int club_cancel_common = 0x7f12012a;

  public static final int club_copy = 0x7f12012b;

  public static final int club_del = 0x7f12012c;

  public static final int club_del2 = 0x7f12012d;

  public static final int club_del3 = 0x7f12012e;

  public static final int club_del_cancel = 0x7f12012f;

  public static final int club_del_config = 0x7f120130;

  public static final int club_del_dialog_content = 0x7f120131;

  public static final int club_del_file_content = 0x7f120132;

  public static final int club_del_file_content2 = 0x7f120133;

  public static final int club_del_folder = 0x7f120134;

  public static final int club_del_folder2 = 0x7f120135;

  public static final int club_del_folder_fail = 0x7f120136;

  public static final int club_del_path = 0x7f120137;

  public static final int club_dialog_add_dialog_content = 0x7f120138;

  public static final int club_dialog_folder_tag_hint = 0x7f120139;

  public static final int club_dialog_folder_tag_no_empty = 0x7f12013a;

  public static final int club_dialog_folder_tag_title = 0x7f12013b;

  public static final int club_edit = 0x7f12013c;

  public static final int club_edit_web = 0x7f12013d;

  public static final int club_folder_create_hint = 0x7f12013e;

  public static final int club_folder_create_no_empty = 0x7f12013f;

  public static final int club_folder_create_title = 0x7f120140;

  public static final int club_folder_no_tips = 0x7f120141;

  public static final int club_folder_set = 0x7f120142;

  public static final int club_folder_sort_edit_cancel = 0x7f120143;

  public static final int club_folder_sort_edit_content = 0x7f120144;

  public static final int club_folder_tag_title = 0x7f120145;

  public static final int club_guide_cloud_content = 0x7f120146;

  public static final int club_guide_cloud_title = 0x7f120147;

  public static final int club_guide_doubt_content = 0x7f120148;

  public static final int club_guide_doubt_title = 0x7f120149;

  public static final int club_guide_img_content = 0x7f12014a;

  public static final int club_guide_img_title = 0x7f12014b;

  public static final int club_guide_phone_content = 0x7f12014c;

  public static final int club_guide_phone_title = 0x7f12014d;

  public static final int club_guide_record_content = 0x7f12014e;

  public static final int club_guide_record_title = 0x7f12014f;

  /**
   * Position 0x150, which is 336. An ID written to disk, such as in preferences or a database, is
   * meaningful only against the resource table these constants describe. Storing the entry name
   * and resolving it with getIdentifier avoids depending on the number.
   */
  public static final int club_img_title = 0x7f120150;

  public static final int club_lock = 0x7f120151;

  public static final int club_lock_unable_to_look = 0x7f120152;

  public static final int club_lock_unable_to_operate = 0x7f120153;

  public static final int club_lock_unable_to_select = 0x7f120154;

  public static final int club_more = 0x7f120155;

  public static final int club_move = 0x7f120156;

  public static final int club_move2 = 0x7f120157;

  public static final int club_move_file = 0x7f120158;

  public static final int club_my_app_add = 0x7f120159;

  public static final int club_name_no_empty = 0x7f12015a;

  public static final int club_no_del_folder_tips = 0x7f12015b;

  public static final int club_no_rename_folder_tips = 0x7f12015c;

  public static final int club_password_no_empty = 0x7f12015d;

  public static final int club_phone_no_empty = 0x7f12015e;

  public static final int club_phone_title = 0x7f12015f;

  public static final int club_pick_up_app = 0x7f120160;

  public static final int club_pick_up_explain = 0x7f120161;

  public static final int club_pick_up_problem = 0x7f120162;

  public static final int club_picture_explain_content = 0x7f120163;

  public static final int club_picture_explain_title = 0x7f120164;

  public static final int club_picture_sort_add_picture_hint = 0x7f120165;

  public static final int club_picture_sort_add_picture_no_empty = 0x7f120166;

  public static final int club_picture_sort_add_picture_rename = 0x7f120167;

  public static final int club_picture_sort_add_picture_title = 0x7f120168;

  public static final int club_picture_sort_title = 0x7f120169;

  public static final int club_play_mode = 0x7f12016a;

  public static final int club_recovery_copy_file = 0x7f12016b;

  public static final int club_recovery_file = 0x7f12016c;

  public static final int club_recovery_file2 = 0x7f12016d;

  public static final int club_recovery_file_hint = 0x7f12016e;

  public static final int club_recovery_file_suc = 0x7f12016f;

  public static final int club_rename = 0x7f120170;

  /**
   * club_save is 0x7f120171, while save (0x7f120477), share_save (0x7f12049a) and xpopup_save
   * (0x7f1205ef) are other entries. Code must use the exact constant for the text it wants.
   */
  public static final int club_save = 0x7f120171;

  public static final int club_save_path = 0x7f120172;

  public static final int club_select = 0x7f120173;

  public static final int club_set_common = 0x7f120174;

  public static final int club_set_cover = 0x7f120175;

  public static final int club_set_tag = 0x7f120176;

  public static final int club_sort = 0x7f120177;

  public static final int club_step = 0x7f120178;

  public static final int club_subtitle_my_app_empty = 0x7f120179;

  public static final int club_tag_img_gif = 0x7f12017a;

  public static final int club_tag_img_long = 0x7f12017b;

  public static final int club_tag_movie = 0x7f12017c;

  public static final int club_tag_short_video = 0x7f12017d;

  public static final int club_titile_video_pick_up = 0x7f12017e;

  public static final int club_title = 0x7f12017f;

  public static final int club_title2 = 0x7f120180;

  public static final int club_title_my_app_empty = 0x7f120181;

  public static final int club_trash_del_file_content = 0x7f120182;

  public static final int club_trash_recovery = 0x7f120183;

  public static final int club_trash_recovery_file_content = 0x7f120184;

  public static final int club_trash_title = 0x7f120185;

  public static final int club_trash_user_title = 0x7f120186;

  public static final int club_oblenex_speed = 0x7f120187;

  public static final int club_oblenex_tool = 0x7f120188;

  public static final int club_web_in = 0x7f120189;

  public static final int club_web_no_url = 0x7f12018a;

  public static final int club_web_out = 0x7f12018b;

  public static final int club_web_select_browser_content = 0x7f12018c;

  public static final int club_web_select_browser_title = 0x7f12018d;

  public static final int club_web_title = 0x7f12018e;

  public static final int club_web_title_no_empty = 0x7f12018f;

  public static final int club_write_desc = 0x7f120190;

  public static final int club_write_desc_hint = 0x7f120191;

  /**
   * Last of the run that started at 0x7f12010b. The next ID, 0x7f120193, begins names without that
   * prefix.
   */
  public static final int club_write_desc_hint2 = 0x7f120192;

  public static final int comment = 0x7f120193;

  public static final int complete = 0x7f120194;

  public static final int confirm = 0x7f120195;

  public static final int confirm_pay = 0x7f120196;

  public static final int confirm_select = 0x7f120197;

  public static final int connect_time = 0x7f120198;

  public static final int console_message = 0x7f120199;

  public static final int content_description_novel_loading = 0x7f12019a;

  public static final int conversion_pixel = 0x7f12019b;

  public static final int conversion_pixel_delay = 0x7f12019c;

  public static final int conversion_pixel_fail = 0x7f12019d;

  public static final int conversion_pixel_success = 0x7f12019e;

  public static final int copy = 0x7f12019f;

  public static final int copy_suc = 0x7f1201a0;

  public static final int copy_text_suc = 0x7f1201a1;

  public static final int cpc_download_pause = 0x7f1201a2;

  public static final int create_calendar_event = 0x7f1201a3;

  public static final int current_read_uri = 0x7f1201a4;

  public static final int current_state = 0x7f1201a5;

  /**
   * Values follow name order, not meaning. day is 0x7f1201a6, hours_ago is 0x7f12022d, just_now is
   * 0x7f12024b and minutes_ago is 0x7f1202fc, so no numeric range groups these names together.
   */
  public static final int day = 0x7f1201a6;

  public static final int default_na_value = 0x7f1201a7;

  /**
   * This entry and the three after it occupy 0x7f1201a8 to 0x7f1201ab. Comparing a received ID
   * with == against the named constants is the reliable test, while a range check such as id >=
   * del would also match later, unrelated entries.
   */
  public static final int del = 0x7f1201a8;

  public static final int del_confirm = 0x7f1201a9;

  public static final int del_fail = 0x7f1201aa;

  public static final int del_suc = 0x7f1201ab;

  public static final int deny = 0x7f1201ac;

  public static final int descending = 0x7f1201ad;

  public static final int destroy_int = 0x7f1201ae;

  public static final int dialog_is_pick_up_link = 0x7f1201af;

  public static final int dialog_progress_next = 0x7f1201b0;

  public static final int dialog_progress_pre = 0x7f1201b1;

  public static final int dialog_tips = 0x7f1201b2;

  public static final int dm_ads_check_btn_text = 0x7f1201b3;

  public static final int dm_ads_download_finish = 0x7f1201b4;

  public static final int dm_ads_download_finish_click_install = 0x7f1201b5;

  public static final int dns_analyze_time = 0x7f1201b6;

  public static final int do_activity = 0x7f1201b7;

  public static final int download = 0x7f1201b8;

  public static final int dp_collect = 0x7f1201b9;

  public static final int dp_news = 0x7f1201ba;

  public static final int dp_praise = 0x7f1201bb;

  public static final int dropped_duration = 0x7f1201bc;

  public static final int edit = 0x7f1201bd;

  public static final int edit_fail = 0x7f1201be;

  public static final int edit_suc = 0x7f1201bf;

  /**
   * Position 0x1c0, which is 448. Context.getString with this ID returns a non-null String. An ID
   * missing from the app's resource table makes the same call throw Resources.NotFoundException
   * instead of returning null.
   */
  public static final int empty_error = 0x7f1201c0;

  public static final int empty_queue = 0x7f1201c1;

  public static final int error_http = 0x7f1201c2;

  public static final int error_icon_content_description = 0x7f1201c3;

  public static final int error_unknow = 0x7f1201c4;

  public static final int et_expand = 0x7f1201c5;

  public static final int evaluate = 0x7f1201c6;

  public static final int execute = 0x7f1201c7;

  public static final int exit_auto_read = 0x7f1201c8;

  /**
   * Start of a run of 53 entries sharing one prefix, 0x7f1201c9 through 0x7f1201fd (0x1fd - 0x1c9
   * + 1 = 53).
   */
  public static final int exo_controls_cc_disabled_description = 0x7f1201c9;

  public static final int exo_controls_cc_enabled_description = 0x7f1201ca;

  public static final int exo_controls_custom_playback_speed = 0x7f1201cb;

  public static final int exo_controls_fastforward_description = 0x7f1201cc;

  public static final int exo_controls_fullscreen_enter_description = 0x7f1201cd;

  public static final int exo_controls_fullscreen_exit_description = 0x7f1201ce;

  public static final int exo_controls_hide = 0x7f1201cf;

  public static final int exo_controls_next_description = 0x7f1201d0;

  public static final int exo_controls_overflow_hide_description = 0x7f1201d1;

  public static final int exo_controls_overflow_show_description = 0x7f1201d2;

  public static final int exo_controls_pause_description = 0x7f1201d3;

  public static final int exo_controls_play_description = 0x7f1201d4;

  public static final int exo_controls_playback_speed = 0x7f1201d5;

  public static final int exo_controls_previous_description = 0x7f1201d6;

  public static final int exo_controls_repeat_all_description = 0x7f1201d7;

  public static final int exo_controls_repeat_off_description = 0x7f1201d8;

  public static final int exo_controls_repeat_one_description = 0x7f1201d9;

  public static final int exo_controls_rewind_description = 0x7f1201da;

  public static final int exo_controls_seek_bar_description = 0x7f1201db;

  public static final int exo_controls_settings_description = 0x7f1201dc;

  public static final int exo_controls_show = 0x7f1201dd;

  public static final int exo_controls_shuffle_off_description = 0x7f1201de;

  public static final int exo_controls_shuffle_on_description = 0x7f1201df;

  public static final int exo_controls_stop_description = 0x7f1201e0;

  public static final int exo_controls_time_placeholder = 0x7f1201e1;

  public static final int exo_controls_vr_description = 0x7f1201e2;

  public static final int exo_download_completed = 0x7f1201e3;

  public static final int exo_download_description = 0x7f1201e4;

  public static final int exo_download_downloading = 0x7f1201e5;

  public static final int exo_download_failed = 0x7f1201e6;

  public static final int exo_download_notification_channel_name = 0x7f1201e7;

  public static final int exo_download_paused = 0x7f1201e8;

  public static final int exo_download_paused_for_network = 0x7f1201e9;

  public static final int exo_download_paused_for_wifi = 0x7f1201ea;

  public static final int exo_download_removing = 0x7f1201eb;

  public static final int exo_item_list = 0x7f1201ec;

  public static final int exo_track_bitrate = 0x7f1201ed;

  public static final int exo_track_mono = 0x7f1201ee;

  public static final int exo_track_resolution = 0x7f1201ef;

  public static final int exo_track_role_alternate = 0x7f1201f0;

  public static final int exo_track_role_closed_captions = 0x7f1201f1;

  public static final int exo_track_role_commentary = 0x7f1201f2;

  public static final int exo_track_role_supplementary = 0x7f1201f3;

  public static final int exo_track_selection_auto = 0x7f1201f4;

  public static final int exo_track_selection_none = 0x7f1201f5;

  public static final int exo_track_selection_title_audio = 0x7f1201f6;

  public static final int exo_track_selection_title_text = 0x7f1201f7;

  public static final int exo_track_selection_title_video = 0x7f1201f8;

  public static final int exo_track_stereo = 0x7f1201f9;

  public static final int exo_track_surround = 0x7f1201fa;

  public static final int exo_track_surround_5_point_1 = 0x7f1201fb;

  public static final int exo_track_surround_7_point_1 = 0x7f1201fc;

  public static final int exo_track_unknown = 0x7f1201fd;

  /**
   * Wrapped declaration with value 0x7f1201fe, which is position 510.
   */
  public static final int exposed_dropdown_menu_content_description =
    0x7f1201fe;

  /**
   * Position 0x1ff, which is 511. The next constant, 0x7f120200, is position 512, decimal
   * 2131886592.
   */
  public static final int fab_transformation_scrim_behavior = 0x7f1201ff;

  public static final int fab_transformation_sheet_behavior = 0x7f120200;

  public static final int failed_decode_pb = 0x7f120201;

  public static final int failed_encode_pb = 0x7f120202;

  public static final int failed_video_load = 0x7f120203;

  public static final int fast = 0x7f120204;

  public static final int fetch_url = 0x7f120205;

  public static final int fetcher_start_auto = 0x7f120206;

  public static final int fetcher_start_single = 0x7f120207;

  public static final int file_no_empty = 0x7f120208;

  public static final int find_stream_info = 0x7f120209;

  public static final int finish_app = 0x7f12020a;

  public static final int fire_cb_requester_null = 0x7f12020b;

  public static final int fire_cb_result_null = 0x7f12020c;

  public static final int first_frame_render = 0x7f12020d;

  public static final int first_opensdk_launch = 0x7f12020e;

  public static final int first_screen_time = 0x7f12020f;

  public static final int forget_password = 0x7f120210;

  public static final int found_n_in_xml = 0x7f120211;

  public static final int fps = 0x7f120212;

  public static final int fullscreen_video_hide_error = 0x7f120213;

  public static final int fullscreen_video_show_error = 0x7f120214;

  /**
   * The get_ names run from 0x7f120215 to 0x7f120224, far from the set_ names at 0x7f120480 to
   * 0x7f120497. For example, get_width (0x7f120224) and set_width (0x7f120497) are 0x273, which is
   * 627, apart.
   */
  public static final int get_ad_listener = 0x7f120215;

  public static final int get_ad_sizes = 0x7f120216;

  public static final int get_allowed_sizes = 0x7f120217;

  public static final int get_auto_refresh = 0x7f120218;

  public static final int get_bg = 0x7f120219;

  public static final int get_gender = 0x7f12021a;

  public static final int get_height = 0x7f12021b;

  public static final int get_max_height = 0x7f12021c;

  public static final int get_max_width = 0x7f12021d;

  public static final int get_opens_native_browser = 0x7f12021e;

  public static final int get_override_max_size = 0x7f12021f;

  public static final int get_period = 0x7f120220;

  public static final int get_placement_id = 0x7f120221;

  public static final int get_reward_video_ad_listener = 0x7f120222;

  public static final int get_should_resume = 0x7f120223;

  public static final int get_width = 0x7f120224;

  public static final int go_to = 0x7f120225;

  public static final int go_to_look = 0x7f120226;

  public static final int handler_message_pass = 0x7f120227;

  /**
   * hidden is 0x7f120228, and unhidden sits at 0x7f1205c5, 925 positions later. The two are
   * unrelated numbers, and toggling between them takes both constants.
   */
  public static final int hidden = 0x7f120228;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f120229;

  public static final int host = 0x7f12022a;

  public static final int host_info = 0x7f12022b;

  public static final int hot_novel = 0x7f12022c;

  public static final int hours_ago = 0x7f12022d;

  /**
   * Separate from beizi_html5_geo_permission_prompt at 0x7f1200d8. The same pairing holds for the
   * title entry on the next line and beizi_html5_geo_permission_prompt_title at 0x7f1200d9.
   */
  public static final int html5_geo_permission_prompt = 0x7f12022e;

  public static final int html5_geo_permission_prompt_title = 0x7f12022f;

  public static final int http_1st_pkt_time = 0x7f120230;

  public static final int http_bad_status = 0x7f120231;

  public static final int http_io = 0x7f120232;

  public static final int http_timeout = 0x7f120233;

  public static final int http_unknown = 0x7f120234;

  public static final int http_unreachable = 0x7f120235;

  public static final int http_url_malformed = 0x7f120236;

  public static final int i_konw = 0x7f120237;

  public static final int icon_content_description = 0x7f120238;

  public static final int ignoring_url = 0x7f120239;

  public static final int ijkplayer_dummy = 0x7f12023a;

  public static final int init = 0x7f12023b;

  public static final int instance_exception = 0x7f12023c;

  public static final int instantiating_class = 0x7f12023d;

  public static final int interstitial_app_name = 0x7f12023e;

  public static final int invalid_string_placeholder = 0x7f12023f;

  public static final int invalid_video_url = 0x7f120240;

  /**
   * This camel-case name sorts ahead of is_playing because 'L' (0x4C) comes before '_' (0x5F) in
   * code-point order. Its value is 0x7f120241, one below is_playing at 0x7f120242.
   */
  public static final int isLiveAdaptive = 0x7f120241;

  public static final int is_playing = 0x7f120242;

  public static final int item_view_role_description = 0x7f120243;

  public static final int jad_ad = 0x7f120244;

  public static final int jad_ad_txt = 0x7f120245;

  public static final int jad_download_now = 0x7f120246;

  public static final int jad_logo_txt = 0x7f120247;

  public static final int jad_sdk_name = 0x7f120248;

  public static final int js_alert = 0x7f120249;

  public static final int jump_ad = 0x7f12024a;

  public static final int just_now = 0x7f12024b;

  /**
   * Start of an 80-value prefixed run, 0x7f12024c through 0x7f12029b, beginning at position 588.
   */
  public static final int ksad_ad_default_adDescription_normal = 0x7f12024c;

  public static final int ksad_ad_default_author = 0x7f12024d;

  public static final int ksad_ad_default_username = 0x7f12024e;

  public static final int ksad_ad_default_username_normal = 0x7f12024f;

  public static final int ksad_ad_function_disable = 0x7f120250;

  public static final int ksad_buy_good = 0x7f120251;

  public static final int ksad_card_tips_interested = 0x7f120252;

  public static final int ksad_card_tips_pre = 0x7f120253;

  public static final int ksad_click_immediate = 0x7f120254;

  public static final int ksad_click_to_next_video = 0x7f120255;

  public static final int ksad_data_error_toast = 0x7f120256;

  public static final int ksad_deep_link_dialog_content = 0x7f120257;

  public static final int ksad_default_no_more_tip_or_toast_txt = 0x7f120258;

  public static final int ksad_download_kwai_waiting = 0x7f120259;

  public static final int ksad_draw_ad_force_look_count_down_format = 0x7f12025a;

  public static final int ksad_entry_tab_like_format = 0x7f12025b;

  public static final int ksad_half_page_loading_error_tip = 0x7f12025c;

  public static final int ksad_half_page_loading_no_comment_tip = 0x7f12025d;

  public static final int ksad_half_page_loading_no_related_tip = 0x7f12025e;

  public static final int ksad_has_joined_blacklist = 0x7f12025f;

  public static final int ksad_has_removed_blacklist = 0x7f120260;

  public static final int ksad_home_banner_installed_format = 0x7f120261;

  public static final int ksad_home_banner_uninstalled_format = 0x7f120262;

  public static final int ksad_in_blacklist = 0x7f120263;

  public static final int ksad_install_tips = 0x7f120264;

  public static final int ksad_launch_tips = 0x7f120265;

  public static final int ksad_leave_persist = 0x7f120266;

  public static final int ksad_left_slide_to_next = 0x7f120267;

  public static final int ksad_live_end = 0x7f120268;

  public static final int ksad_look_related_button = 0x7f120269;

  public static final int ksad_look_related_title = 0x7f12026a;

  public static final int ksad_network_dataFlow_tip = 0x7f12026b;

  public static final int ksad_network_error_toast = 0x7f12026c;

  public static final int ksad_news_expand_tip = 0x7f12026d;

  public static final int ksad_news_feed_title = 0x7f12026e;

  /**
   * This entry (0x7f12026f) and the next (0x7f120270) form a negative and positive pair by name
   * only. A dialog wiring both buttons must pass each constant to its own button.
   */
  public static final int ksad_no_title_common_dialog_negativebtn_title = 0x7f12026f;

  public static final int ksad_no_title_common_dialog_positivebtn_title = 0x7f120270;

  public static final int ksad_operation_failed_tips = 0x7f120271;

  public static final int ksad_out_blacklist = 0x7f120272;

  public static final int ksad_page_load_more_tip = 0x7f120273;

  public static final int ksad_page_load_no_more_tip = 0x7f120274;

  public static final int ksad_page_loading_data_error_sub_title = 0x7f120275;

  public static final int ksad_page_loading_data_error_title = 0x7f120276;

  public static final int ksad_page_loading_data_limit_error_title = 0x7f120277;

  public static final int ksad_page_loading_error_retry = 0x7f120278;

  public static final int ksad_page_loading_network_error_sub_title = 0x7f120279;

  public static final int ksad_page_loading_network_error_title = 0x7f12027a;

  public static final int ksad_page_loading_no_more_data_error_title = 0x7f12027b;

  public static final int ksad_photo_hot_enter_watch_count_format = 0x7f12027c;

  public static final int ksad_photo_hot_scroll_more_hot_label = 0x7f12027d;

  public static final int ksad_progress_panel_text_format = 0x7f12027e;

  public static final int ksad_request_install_content = 0x7f12027f;

  public static final int ksad_request_install_nagative = 0x7f120280;

  public static final int ksad_request_install_positive = 0x7f120281;

  public static final int ksad_request_install_title = 0x7f120282;

  public static final int ksad_reward_playable_load_error_toast = 0x7f120283;

  public static final int ksad_reward_success_tip = 0x7f120284;

  public static final int ksad_right_slide_to_return = 0x7f120285;

  public static final int ksad_see_detail = 0x7f120286;

  public static final int ksad_shield_relief = 0x7f120287;

  public static final int ksad_shield_tip = 0x7f120288;

  public static final int ksad_skip_text = 0x7f120289;

  public static final int ksad_slide_left_tips = 0x7f12028a;

  public static final int ksad_slide_up_tips = 0x7f12028b;

  public static final int ksad_splash_preload_tips_text = 0x7f12028c;

  public static final int ksad_splash_rotate_combo_rotate_text = 0x7f12028d;

  public static final int ksad_splash_shake_combo_action_text = 0x7f12028e;

  public static final int ksad_splash_shake_combo_sub_text = 0x7f12028f;

  public static final int ksad_splash_slide_combo_guide_text = 0x7f120290;

  public static final int ksad_splash_slide_combo_sub_text = 0x7f120291;

  public static final int ksad_splash_slide_guide_text = 0x7f120292;

  public static final int ksad_trend_list_item_photo_count_format = 0x7f120293;

  public static final int ksad_trend_list_panel_title = 0x7f120294;

  public static final int ksad_trend_title_info_format = 0x7f120295;

  public static final int ksad_tube_enter_title = 0x7f120296;

  public static final int ksad_tube_no_more_tip = 0x7f120297;

  public static final int ksad_tube_recommend_title = 0x7f120298;

  public static final int ksad_video_no_found = 0x7f120299;

  public static final int ksad_watch_continue = 0x7f12029a;

  public static final int ksad_watch_next_video = 0x7f12029b;

  /**
   * Position 0x29c, which is 668, the first value after the run that ended at 0x7f12029b.
   */
  public static final int label_back = 0x7f12029c;

  public static final int last_error = 0x7f12029d;

  public static final int launcher_agree_dialog_tip = 0x7f12029e;

  public static final int launcher_app_name = 0x7f12029f;

  public static final int launcher_cloud = 0x7f1202a0;

  public static final int launcher_club = 0x7f1202a1;

  public static final int launcher_i_agree = 0x7f1202a2;

  public static final int launcher_login_top_content = 0x7f1202a3;

  public static final int launcher_message = 0x7f1202a4;

  public static final int launcher_must_agree = 0x7f1202a5;

  public static final int launcher_my = 0x7f1202a6;

  public static final int launcher_no_agree = 0x7f1202a7;

  public static final int launcher_piazza = 0x7f1202a8;

  public static final int launcher_privacy_policy = 0x7f1202a9;

  public static final int launcher_title = 0x7f1202aa;

  public static final int launcher_title2 = 0x7f1202ab;

  public static final int launcher_user_policy = 0x7f1202ac;

  /**
   * The camel-case live names from here to 0x7f1202c7 are 27 values. They all come before
   * live_in_loading (0x7f1202c8) because uppercase letters precede '_' in code-point order.
   */
  public static final int liveAEncInit = 0x7f1202ad;

  public static final int liveAudioBufLen = 0x7f1202ae;

  public static final int liveAudioBufTime = 0x7f1202af;

  public static final int liveAudioTotalBytes = 0x7f1202b0;

  public static final int liveBandwidth = 0x7f1202b1;

  public static final int liveComment = 0x7f1202b2;

  public static final int liveDroppedTotal = 0x7f1202b3;

  public static final int liveE2EDelay = 0x7f1202b4;

  public static final int liveFirstScreenTimeCodecOpen = 0x7f1202b5;

  public static final int liveFirstScreenTimeDecode = 0x7f1202b6;

  public static final int liveFirstScreenTimeDnsAnalyze = 0x7f1202b7;

  public static final int liveFirstScreenTimeDroppedDuration = 0x7f1202b8;

  public static final int liveFirstScreenTimeHttpConnect = 0x7f1202b9;

  public static final int liveFirstScreenTimeInputOpen = 0x7f1202ba;

  public static final int liveFirstScreenTimePktRecv = 0x7f1202bb;

  public static final int liveFirstScreenTimePreDecode = 0x7f1202bc;

  public static final int liveFirstScreenTimeRender = 0x7f1202bd;

  public static final int liveFirstScreenTimeStreamFind = 0x7f1202be;

  public static final int liveFirstScreenTimeTotal = 0x7f1202bf;

  public static final int liveFirstScreenTimeWaitForPlay = 0x7f1202c0;

  public static final int liveHostInfo = 0x7f1202c1;

  public static final int livePlayingBitrate = 0x7f1202c2;

  public static final int liveVEncDynamic = 0x7f1202c3;

  public static final int liveVEncInit = 0x7f1202c4;

  public static final int liveVideoBufLen = 0x7f1202c5;

  public static final int liveVideoBufTime = 0x7f1202c6;

  public static final int liveVideoTotalBytes = 0x7f1202c7;

  /**
   * This entry (0x7f1202c8) and its failed variant (0x7f1202c9) are adjacent but separate. Code
   * should choose one explicitly.
   */
  public static final int live_in_loading = 0x7f1202c8;

  public static final int live_in_loading_failed = 0x7f1202c9;

  public static final int load_ad_int = 0x7f1202ca;

  /**
   * loading is 0x7f1202cb, while beizi_loading (0x7f1200da), brvah_loading (0x7f1200ee) and
   * videoview_loading (0x7f1205db) are different entries.
   */
  public static final int loading = 0x7f1202cb;

  public static final int log_failed = 0x7f1202cc;

  public static final int log_request_delayed_by_x_ms = 0x7f1202cd;

  public static final int log_success = 0x7f1202ce;

  public static final int login_app_name = 0x7f1202cf;

  public static final int login_check_area_code_tips = 0x7f1202d0;

  public static final int login_checkbox_agreement_tips = 0x7f1202d1;

  public static final int login_local_phone = 0x7f1202d2;

  public static final int login_qq_str = 0x7f1202d3;

  public static final int login_send_code = 0x7f1202d4;

  public static final int login_title = 0x7f1202d5;

  public static final int login_wx_str = 0x7f1202d6;

  public static final int lx_check_btn_text = 0x7f1202d7;

  public static final int lx_dl_finish = 0x7f1202d8;

  public static final int lx_dl_finish_click_install = 0x7f1202d9;

  public static final int main_tag_catalog = 0x7f1202da;

  public static final int main_tag_progress = 0x7f1202db;

  public static final int making_adman = 0x7f1202dc;

  /**
   * Start of a 20-value run sharing one prefix, 0x7f1202dd through 0x7f1202f0, which is 733 to
   * 752.
   */
  public static final int material_clock_display_divider = 0x7f1202dd;

  /**
   * Wrapped declaration with value 0x7f1202de, which is position 734.
   */
  public static final int material_clock_toggle_content_description =
    0x7f1202de;

  public static final int material_hour_selection = 0x7f1202df;

  public static final int material_hour_suffix = 0x7f1202e0;

  public static final int material_minute_selection = 0x7f1202e1;

  public static final int material_minute_suffix = 0x7f1202e2;

  public static final int material_motion_easing_accelerated = 0x7f1202e3;

  public static final int material_motion_easing_decelerated = 0x7f1202e4;

  public static final int material_motion_easing_emphasized = 0x7f1202e5;

  public static final int material_motion_easing_linear = 0x7f1202e6;

  public static final int material_motion_easing_standard = 0x7f1202e7;

  public static final int material_slider_range_end = 0x7f1202e8;

  public static final int material_slider_range_start = 0x7f1202e9;

  public static final int material_timepicker_am = 0x7f1202ea;

  /**
   * Wrapped declaration with value 0x7f1202eb, which is position 747.
   */
  public static final int material_timepicker_clock_mode_description =
    0x7f1202eb;

  public static final int material_timepicker_hour = 0x7f1202ec;

  public static final int material_timepicker_minute = 0x7f1202ed;

  public static final int material_timepicker_pm = 0x7f1202ee;

  public static final int material_timepicker_select_time = 0x7f1202ef;

  /**
   * Wrapped declaration with value 0x7f1202f0, the last of the 20-value run.
   */
  public static final int material_timepicker_text_input_mode_description =
    0x7f1202f0;

  public static final int max_size_not_set = 0x7f1202f1;

  public static final int mediated_no_ads = 0x7f1202f2;

  public static final int mediated_request = 0x7f1202f3;

  public static final int mediated_request_error = 0x7f1202f4;

  public static final int mediated_request_exception = 0x7f1202f5;

  public static final int mediated_request_null_activity = 0x7f1202f6;

  public static final int mediated_view_null = 0x7f1202f7;

  public static final int mediation_adding_invalid = 0x7f1202f8;

  public static final int mediation_finish = 0x7f1202f9;

  public static final int mediation_instantiation_failure = 0x7f1202fa;

  public static final int mediation_timeout = 0x7f1202fb;

  public static final int minutes_ago = 0x7f1202fc;

  public static final int modify = 0x7f1202fd;

  public static final int moot_restart = 0x7f1202fe;

  /**
   * Position 0x2ff, which is 767. The next ID, 0x7f120300, is 768 and decimal 2131886848.
   */
  public static final int more = 0x7f1202ff;

  public static final int ms_app_name = 0x7f120300;

  public static final int ms_notification_title = 0x7f120301;

  public static final int ms_notification_title_more = 0x7f120302;

  public static final int ms_notification_title_more_wait = 0x7f120303;

  public static final int ms_notification_title_wait = 0x7f120304;

  public static final int ms_splash_btn_str = 0x7f120305;

  public static final int ms_splash_download_desc = 0x7f120306;

  public static final int msg_app_name = 0x7f120307;

  public static final int msg_author_message = 0x7f120308;

  public static final int msg_author_msg = 0x7f120309;

  public static final int msg_oppose_num = 0x7f12030a;

  public static final int msg_publish = 0x7f12030b;

  public static final int msg_publish_content_hint = 0x7f12030c;

  public static final int msg_publish_title = 0x7f12030d;

  public static final int msg_publish_title_hint = 0x7f12030e;

  public static final int msg_status_activity = 0x7f12030f;

  public static final int msg_status_discard = 0x7f120310;

  public static final int msg_status_end = 0x7f120311;

  public static final int msg_status_notice = 0x7f120312;

  public static final int msg_status_prepare = 0x7f120313;

  public static final int msg_status_start = 0x7f120314;

  public static final int msg_status_vote = 0x7f120315;

  public static final int msg_support_num = 0x7f120316;

  public static final int msg_title = 0x7f120317;

  public static final int msg_title2 = 0x7f120318;

  public static final int msg_vote_end = 0x7f120319;

  /**
   * Start of a 35-value prefixed run, 0x7f12031a through 0x7f12033c.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f12031a;

  public static final int mtrl_chip_close_icon_content_description = 0x7f12031b;

  /**
   * Wrapped declaration with value 0x7f12031c, which is position 796.
   */
  public static final int mtrl_exceed_max_badge_number_content_description =
    0x7f12031c;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f12031d;

  public static final int mtrl_picker_a11y_next_month = 0x7f12031e;

  public static final int mtrl_picker_a11y_prev_month = 0x7f12031f;

  public static final int mtrl_picker_announce_current_selection = 0x7f120320;

  public static final int mtrl_picker_cancel = 0x7f120321;

  public static final int mtrl_picker_confirm = 0x7f120322;

  public static final int mtrl_picker_date_header_selected = 0x7f120323;

  public static final int mtrl_picker_date_header_title = 0x7f120324;

  public static final int mtrl_picker_date_header_unselected = 0x7f120325;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f120326;

  public static final int mtrl_picker_invalid_format = 0x7f120327;

  public static final int mtrl_picker_invalid_format_example = 0x7f120328;

  public static final int mtrl_picker_invalid_format_use = 0x7f120329;

  public static final int mtrl_picker_invalid_range = 0x7f12032a;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f12032b;

  public static final int mtrl_picker_out_of_range = 0x7f12032c;

  /**
   * This entry and the wrapped one after it sit at 0x7f12032d and 0x7f12032e. They are chosen by
   * which end of a range is set, so each branch must name its own constant.
   */
  public static final int mtrl_picker_range_header_only_end_selected =
    0x7f12032d;

  public static final int mtrl_picker_range_header_only_start_selected =
    0x7f12032e;

  public static final int mtrl_picker_range_header_selected = 0x7f12032f;

  public static final int mtrl_picker_range_header_title = 0x7f120330;

  public static final int mtrl_picker_range_header_unselected = 0x7f120331;

  public static final int mtrl_picker_save = 0x7f120332;

  public static final int mtrl_picker_text_input_date_hint = 0x7f120333;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f120334;

  public static final int mtrl_picker_text_input_date_range_start_hint =
    0x7f120335;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f120336;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f120337;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f120338;

  /**
   * Wrapped declaration with value 0x7f120339, which is position 825.
   */
  public static final int mtrl_picker_toggle_to_calendar_input_mode =
    0x7f120339;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f12033a;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f12033b;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f12033c;

  /**
   * Start of a 124-value prefixed run, 0x7f12033d through 0x7f1203b8, which is 829 to 952.
   */
  public static final int my_activation = 0x7f12033d;

  public static final int my_activation_code_hint = 0x7f12033e;

  public static final int my_activation_code_hint_empty = 0x7f12033f;

  public static final int my_activity_price = 0x7f120340;

  public static final int my_activity_price_no = 0x7f120341;

  public static final int my_activity_title = 0x7f120342;

  public static final int my_all_pretend = 0x7f120343;

  public static final int my_all_pretend_subtitle = 0x7f120344;

  public static final int my_alone_password_local_hint = 0x7f120345;

  public static final int my_alone_password_local_subtitle = 0x7f120346;

  public static final int my_alone_password_local_title = 0x7f120347;

  public static final int my_alone_password_net_hint = 0x7f120348;

  public static final int my_alone_password_net_subtitle = 0x7f120349;

  public static final int my_alone_password_net_title = 0x7f12034a;

  public static final int my_alone_password_removable_subtitle = 0x7f12034b;

  public static final int my_alone_password_rest_content = 0x7f12034c;

  public static final int my_alone_password_tips = 0x7f12034d;

  public static final int my_alone_password_title = 0x7f12034e;

  public static final int my_already_binding = 0x7f12034f;

  public static final int my_app_name = 0x7f120350;

  public static final int my_auto_close = 0x7f120351;

  public static final int my_binding = 0x7f120352;

  public static final int my_binding_invite_code_empty = 0x7f120353;

  public static final int my_binding_invite_code_hint = 0x7f120354;

  public static final int my_binding_phone = 0x7f120355;

  public static final int my_binding_phone_empty = 0x7f120356;

  public static final int my_binding_phone_hint = 0x7f120357;

  public static final int my_btn_buy_vip = 0x7f120358;

  public static final int my_buy_capacity_content = 0x7f120359;

  public static final int my_buy_capacity_empty = 0x7f12035a;

  public static final int my_buy_capacity_hint = 0x7f12035b;

  public static final int my_buy_capacity_title = 0x7f12035c;

  public static final int my_click_login = 0x7f12035d;

  public static final int my_cloud_capacity = 0x7f12035e;

  /**
   * This entry (0x7f12035f) and its numbered sibling (0x7f120360) are separate resources. The same
   * split applies to the two usecapacity entries at 0x7f120361 and 0x7f120362.
   */
  public static final int my_cloud_expiration_time = 0x7f12035f;

  public static final int my_cloud_expiration_time2 = 0x7f120360;

  public static final int my_cloud_usecapacity = 0x7f120361;

  public static final int my_cloud_usecapacity2 = 0x7f120362;

  public static final int my_coupon = 0x7f120363;

  public static final int my_coupon_explain = 0x7f120364;

  public static final int my_coupon_full = 0x7f120365;

  public static final int my_coupon_merge = 0x7f120366;

  public static final int my_coupon_start_merge = 0x7f120367;

  public static final int my_coupon_time = 0x7f120368;

  public static final int my_coupon_time2 = 0x7f120369;

  public static final int my_coupon_time_unlimited = 0x7f12036a;

  public static final int my_effective_duration = 0x7f12036b;

  public static final int my_effective_duration2 = 0x7f12036c;

  public static final int my_expiration_time = 0x7f12036d;

  public static final int my_full_used = 0x7f12036e;

  public static final int my_get_password_suc = 0x7f12036f;

  public static final int my_go_feedback = 0x7f120370;

  public static final int my_guide_problem_content = 0x7f120371;

  public static final int my_guide_problem_title = 0x7f120372;

  public static final int my_head_str = 0x7f120373;

  public static final int my_invite_str = 0x7f120374;

  public static final int my_invite_str2 = 0x7f120375;

  public static final int my_log_off = 0x7f120376;

  public static final int my_log_off_content = 0x7f120377;

  public static final int my_log_out = 0x7f120378;

  public static final int my_naicha_price_content = 0x7f120379;

  public static final int my_naicha_price_empty = 0x7f12037a;

  public static final int my_naicha_price_hint = 0x7f12037b;

  public static final int my_name_str = 0x7f12037c;

  public static final int my_no_threshold = 0x7f12037d;

  public static final int my_not_binding = 0x7f12037e;

  public static final int my_not_filled = 0x7f12037f;

  public static final int my_original_price = 0x7f120380;

  public static final int my_part_pretend = 0x7f120381;

  public static final int my_part_pretend_subtitle = 0x7f120382;

  public static final int my_part_pretend_vip_tips = 0x7f120383;

  public static final int my_password_4_bits2 = 0x7f120384;

  public static final int my_password_bits = 0x7f120385;

  public static final int my_phone_str = 0x7f120386;

  public static final int my_pretend_password_hint = 0x7f120387;

  public static final int my_pretend_password_no_open = 0x7f120388;

  public static final int my_pretend_password_open = 0x7f120389;

  public static final int my_pretend_password_tips = 0x7f12038a;

  public static final int my_pretend_password_title = 0x7f12038b;

  public static final int my_problem_title = 0x7f12038c;

  public static final int my_qq_str = 0x7f12038d;

  public static final int my_receive_vip = 0x7f12038e;

  public static final int my_receive_vip_content = 0x7f12038f;

  public static final int my_receive_vip_content2 = 0x7f120390;

  public static final int my_receive_vip_title = 0x7f120391;

  public static final int my_retrieve_phone_hint = 0x7f120392;

  public static final int my_retrieve_phone_subtitle = 0x7f120393;

  public static final int my_retrieve_phone_title = 0x7f120394;

  public static final int my_retrieve_tips = 0x7f120395;

  public static final int my_retrieve_title = 0x7f120396;

  public static final int my_send_you_coupon = 0x7f120397;

  public static final int my_sex_str = 0x7f120398;

  public static final int my_skin_download = 0x7f120399;

  public static final int my_skin_night_no = 0x7f12039a;

  public static final int my_skin_night_no_content = 0x7f12039b;

  public static final int my_skin_night_no_dowanload = 0x7f12039c;

  public static final int my_skin_night_select_skin = 0x7f12039d;

  public static final int my_skin_night_system = 0x7f12039e;

  public static final int my_skin_night_system_content = 0x7f12039f;

  public static final int my_skin_night_time = 0x7f1203a0;

  public static final int my_skin_night_time_content = 0x7f1203a1;

  public static final int my_skin_night_title = 0x7f1203a2;

  public static final int my_skin_night_vip_tips = 0x7f1203a3;

  public static final int my_skin_update = 0x7f1203a4;

  public static final int my_skin_vip_content = 0x7f1203a5;

  public static final int my_think = 0x7f1203a6;

  public static final int my_title = 0x7f1203a7;

  public static final int my_title2 = 0x7f1203a8;

  public static final int my_title_get_password = 0x7f1203a9;

  public static final int my_title_pretend_app = 0x7f1203aa;

  public static final int my_title_screen_off = 0x7f1203ab;

  public static final int my_title_set = 0x7f1203ac;

  public static final int my_title_skin = 0x7f1203ad;

  public static final int my_unbinding_title = 0x7f1203ae;

  public static final int my_upload_img_fail_too_big = 0x7f1203af;

  public static final int my_user_name_empty = 0x7f1203b0;

  public static final int my_user_name_hint = 0x7f1203b1;

  public static final int my_user_name_title = 0x7f1203b2;

  public static final int my_user_title = 0x7f1203b3;

  public static final int my_vip_content = 0x7f1203b4;

  public static final int my_vip_free_content = 0x7f1203b5;

  public static final int my_vip_free_title = 0x7f1203b6;

  public static final int my_vip_right_title = 0x7f1203b7;

  /**
   * Last of the 124-value run. The next constant, 0x7f1203b9, starts other names.
   */
  public static final int my_wx_str = 0x7f1203b8;

  public static final int native_app_name = 0x7f1203b9;

  public static final int new_ad_since = 0x7f1203ba;

  public static final int new_adview = 0x7f1203bb;

  public static final int new_user_guide_tip_left = 0x7f1203bc;

  public static final int new_user_guide_tip_middle = 0x7f1203bd;

  public static final int new_user_guide_tip_right = 0x7f1203be;

  /**
   * night is 0x7f1203bf, and novel_reader_night_mode (0x7f1203e6) is a distinct entry. Reading one
   * never yields the other.
   */
  public static final int night = 0x7f1203bf;

  public static final int nm_abandon = 0x7f1203c0;

  public static final int nm_cancel = 0x7f1203c1;

  public static final int nm_check_info = 0x7f1203c2;

  public static final int nm_close = 0x7f1203c3;

  public static final int nm_continue = 0x7f1203c4;

  public static final int nm_download = 0x7f1203c5;

  public static final int nm_download_2 = 0x7f1203c6;

  public static final int nm_file_name = 0x7f1203c7;

  public static final int nm_reward_video_close_tip = 0x7f1203c8;

  public static final int nm_reward_video_count_down_tip = 0x7f1203c9;

  public static final int nm_reward_video_verify_tip = 0x7f1203ca;

  public static final int nm_skip_tip = 0x7f1203cb;

  public static final int nm_stream_count_down_tip = 0x7f1203cc;

  public static final int nm_unlike = 0x7f1203cd;

  /**
   * no_connectivity (0x7f1203ce), no_net (0x7f1203d1) and tt_no_network (0x7f12053b) are three
   * separate entries. Code must choose by constant, not by the similar names.
   */
  public static final int no_connectivity = 0x7f1203ce;

  public static final int no_data_content = 0x7f1203cf;

  public static final int no_identification = 0x7f1203d0;

  public static final int no_net = 0x7f1203d1;

  public static final int no_response = 0x7f1203d2;

  public static final int no_size_info = 0x7f1203d3;

  public static final int no_url = 0x7f1203d4;

  public static final int no_user_interaction = 0x7f1203d5;

  public static final int not_first_opensdk_launch = 0x7f1203d6;

  public static final int novel_cancel_auto_pay = 0x7f1203d7;

  public static final int novel_disable_auto_pay_toast = 0x7f1203d8;

  public static final int novel_encourage_message = 0x7f1203d9;

  public static final int novel_loading_error_tip = 0x7f1203da;

  public static final int novel_native_reader_author = 0x7f1203db;

  public static final int novel_native_reader_channel_dialog_hint = 0x7f1203dc;

  public static final int novel_native_reader_channel_dialog_tip = 0x7f1203dd;

  public static final int novel_native_reader_close_parse = 0x7f1203de;

  public static final int novel_native_reader_gift = 0x7f1203df;

  public static final int novel_native_reader_shelf = 0x7f1203e0;

  public static final int novel_native_reader_source_page = 0x7f1203e1;

  public static final int novel_purchase_bottom_dialog_tip = 0x7f1203e2;

  public static final int novel_reader_day_mode = 0x7f1203e3;

  public static final int novel_reader_descending = 0x7f1203e4;

  public static final int novel_reader_error_tip = 0x7f1203e5;

  public static final int novel_reader_night_mode = 0x7f1203e6;

  public static final int novel_shelf_tip = 0x7f1203e7;

  public static final int novel_shelf_wording = 0x7f1203e8;

  public static final int number_format = 0x7f1203e9;

  public static final int octopus_cancel = 0x7f1203ea;

  public static final int octopus_confirm = 0x7f1203eb;

  public static final int octopus_feedback = 0x7f1203ec;

  public static final int octopus_skip_ad = 0x7f1203ed;

  public static final int open_decoder = 0x7f1203ee;

  public static final int open_input = 0x7f1203ef;

  public static final int opening_app_store = 0x7f1203f0;

  public static final int opening_inapp = 0x7f1203f1;

  public static final int opening_native = 0x7f1203f2;

  public static final int opening_native_current = 0x7f1203f3;

  public static final int opening_url = 0x7f1203f4;

  public static final int opening_url_failed = 0x7f1203f5;

  public static final int page_turning = 0x7f1203f6;

  public static final int param_exception = 0x7f1203f7;

  public static final int password_fail = 0x7f1203f8;

  public static final int password_toggle_content_description = 0x7f1203f9;

  public static final int path_password_eye = 0x7f1203fa;

  public static final int path_password_eye_mask_strike_through = 0x7f1203fb;

  public static final int path_password_eye_mask_visible = 0x7f1203fc;

  public static final int path_password_strike_through = 0x7f1203fd;

  public static final int permissions_internet = 0x7f1203fe;

  /**
   * Position 0x3ff, which is 1023. The next ID, 0x7f120400, is 1024 and decimal 2131887104.
   */
  public static final int permissions_missing_location = 0x7f1203ff;

  public static final int permissions_missing_network_state = 0x7f120400;

  public static final int permissions_part_suc = 0x7f120401;

  public static final int permissions_phone_call_suc = 0x7f120402;

  public static final int permissions_phone_never_reject = 0x7f120403;

  public static final int permissions_phone_reject = 0x7f120404;

  public static final int permissions_read_call_never_reject = 0x7f120405;

  public static final int permissions_reject = 0x7f120406;

  public static final int permissions_write_read_never_reject = 0x7f120407;

  /**
   * Wrapped declaration with value 0x7f120408, which is position 1032.
   */
  public static final int permissions_write_read_never_reject_update =
    0x7f120408;

  public static final int permissions_write_read_reject = 0x7f120409;

  public static final int permissions_write_read_suc = 0x7f12040a;

  /**
   * Start of an 8-value prefixed run, 0x7f12040b through 0x7f120412.
   */
  public static final int pickerview_cancel = 0x7f12040b;

  public static final int pickerview_day = 0x7f12040c;

  public static final int pickerview_hours = 0x7f12040d;

  public static final int pickerview_minutes = 0x7f12040e;

  public static final int pickerview_month = 0x7f12040f;

  public static final int pickerview_seconds = 0x7f120410;

  public static final int pickerview_submit = 0x7f120411;

  public static final int pickerview_year = 0x7f120412;

  /**
   * Start of a 64-value prefixed run, 0x7f120413 through 0x7f120452, which is 1043 to 1106.
   */
  public static final int picture_all_audio = 0x7f120413;

  public static final int picture_audio = 0x7f120414;

  public static final int picture_audio_empty = 0x7f120415;

  public static final int picture_audio_error = 0x7f120416;

  public static final int picture_camera = 0x7f120417;

  public static final int picture_camera_roll = 0x7f120418;

  public static final int picture_camera_roll_num = 0x7f120419;

  public static final int picture_cancel = 0x7f12041a;

  public static final int picture_choose_limit_seconds = 0x7f12041b;

  public static final int picture_choose_max_seconds = 0x7f12041c;

  public static final int picture_choose_min_seconds = 0x7f12041d;

  public static final int picture_completed = 0x7f12041e;

  public static final int picture_confirm = 0x7f12041f;

  public static final int picture_data_exception = 0x7f120420;

  public static final int picture_data_null = 0x7f120421;

  public static final int picture_default_original_image = 0x7f120422;

  public static final int picture_done = 0x7f120423;

  public static final int picture_done_front_num = 0x7f120424;

  public static final int picture_editor = 0x7f120425;

  public static final int picture_empty = 0x7f120426;

  public static final int picture_empty_audio_title = 0x7f120427;

  public static final int picture_empty_title = 0x7f120428;

  public static final int picture_error = 0x7f120429;

  public static final int picture_gif_tag = 0x7f12042a;

  public static final int picture_go_setting = 0x7f12042b;

  public static final int picture_jurisdiction = 0x7f12042c;

  public static final int picture_know = 0x7f12042d;

  public static final int picture_long_chart = 0x7f12042e;

  public static final int picture_message_audio_max_num = 0x7f12042f;

  public static final int picture_message_max_num = 0x7f120430;

  public static final int picture_message_video_max_num = 0x7f120431;

  public static final int picture_min_img_num = 0x7f120432;

  public static final int picture_min_video_num = 0x7f120433;

  public static final int picture_not_crop_data = 0x7f120434;

  public static final int picture_original_image = 0x7f120435;

  public static final int picture_pause_audio = 0x7f120436;

  public static final int picture_photo_camera = 0x7f120437;

  public static final int picture_photo_pictures = 0x7f120438;

  public static final int picture_photo_recording = 0x7f120439;

  public static final int picture_photograph = 0x7f12043a;

  public static final int picture_play_audio = 0x7f12043b;

  public static final int picture_please = 0x7f12043c;

  public static final int picture_please_select = 0x7f12043d;

  public static final int picture_preview = 0x7f12043e;

  public static final int picture_preview_image_num = 0x7f12043f;

  public static final int picture_preview_num = 0x7f120440;

  public static final int picture_prompt = 0x7f120441;

  public static final int picture_prompt_content = 0x7f120442;

  public static final int picture_quit_audio = 0x7f120443;

  public static final int picture_record_video = 0x7f120444;

  public static final int picture_recording_time_is_short = 0x7f120445;

  public static final int picture_rule = 0x7f120446;

  public static final int picture_save_error = 0x7f120447;

  public static final int picture_save_success = 0x7f120448;

  public static final int picture_select = 0x7f120449;

  public static final int picture_send = 0x7f12044a;

  public static final int picture_send_num = 0x7f12044b;

  public static final int picture_stop_audio = 0x7f12044c;

  public static final int picture_take_picture = 0x7f12044d;

  public static final int picture_tape = 0x7f12044e;

  public static final int picture_video_error = 0x7f12044f;

  public static final int picture_video_toast = 0x7f120450;

  public static final int picture_warning = 0x7f120451;

  public static final int picture_webp_tag = 0x7f120452;

  /**
   * Position 0x453, which is 1107. An ID handed to another package's Resources is looked up in
   * that package's table, so these constants should be resolved with this app's own Context.
   */
  public static final int placement_id = 0x7f120453;

  public static final int play_vide_no_uri = 0x7f120454;

  public static final int player_config_info = 0x7f120455;

  public static final int please_input_file_net_password = 0x7f120456;

  public static final int please_input_file_password = 0x7f120457;

  public static final int pre_first_frame_decode = 0x7f120458;

  public static final int pre_load_finish = 0x7f120459;

  public static final int privateKeyP2 = 0x7f12045a;

  public static final int reader_audio_play_current_page = 0x7f12045b;

  public static final int reader_cover_abstract_title = 0x7f12045c;

  public static final int reader_cover_reader_count_description = 0x7f12045d;

  public static final int reader_cover_reader_count_unit = 0x7f12045e;

  public static final int reader_cover_score_unit = 0x7f12045f;

  public static final int reader_cover_tag = 0x7f120460;

  public static final int reader_cover_tips_left = 0x7f120461;

  public static final int reader_cover_tips_up = 0x7f120462;

  public static final int reader_cover_word_count_unit = 0x7f120463;

  public static final int reader_eye_protection = 0x7f120464;

  public static final int reader_lib_app_name = 0x7f120465;

  public static final int reader_lib_more_settings = 0x7f120466;

  public static final int removable_no_write = 0x7f120467;

  public static final int renew_pay = 0x7f120468;

  public static final int reopen_count = 0x7f120469;

  public static final int request_delayed_by_x_ms = 0x7f12046a;

  public static final int request_parameter_override_attempt = 0x7f12046b;

  public static final int resize = 0x7f12046c;

  public static final int response_blank = 0x7f12046d;

  public static final int response_body = 0x7f12046e;

  public static final int response_error = 0x7f12046f;

  public static final int response_header = 0x7f120470;

  public static final int response_json_error = 0x7f120471;

  public static final int response_no_ads = 0x7f120472;

  public static final int rest = 0x7f120473;

  public static final int result_cb_bad_response = 0x7f120474;

  public static final int result_cb_ignored = 0x7f120475;

  public static final int right_off_update = 0x7f120476;

  public static final int save = 0x7f120477;

  public static final int screen_brightness = 0x7f120478;

  public static final int screen_off_stop = 0x7f120479;

  public static final int screen_on_start = 0x7f12047a;

  public static final int search_menu_title = 0x7f12047b;

  public static final int section_cache_not_used = 0x7f12047c;

  public static final int section_cache_used = 0x7f12047d;

  public static final int sending_log_url = 0x7f12047e;

  public static final int server_ip = 0x7f12047f;

  /**
   * Start of the set_ names, which run to 0x7f120497. Their get_ counterparts lie 0x26b to 0x273
   * positions earlier, so code cannot reach one from the other by a fixed offset.
   */
  public static final int set_ad_sizes = 0x7f120480;

  public static final int set_ad_sizes_no_elements = 0x7f120481;

  public static final int set_ad_sizes_null = 0x7f120482;

  public static final int set_allowed_sizes = 0x7f120483;

  public static final int set_auto_refresh = 0x7f120484;

  public static final int set_banner_ad_listener = 0x7f120485;

  public static final int set_bg = 0x7f120486;

  public static final int set_fail = 0x7f120487;

  public static final int set_full_screen_video_ad_listener = 0x7f120488;

  public static final int set_gender = 0x7f120489;

  public static final int set_height = 0x7f12048a;

  public static final int set_interstitial_ad_listener = 0x7f12048b;

  public static final int set_max_size = 0x7f12048c;

  public static final int set_opens_native_browser = 0x7f12048d;

  public static final int set_orientation_properties = 0x7f12048e;

  public static final int set_override_max_size = 0x7f12048f;

  public static final int set_period = 0x7f120490;

  public static final int set_placement_id = 0x7f120491;

  public static final int set_reward_video_ad_listener = 0x7f120492;

  public static final int set_should_resume = 0x7f120493;

  public static final int set_size = 0x7f120494;

  public static final int set_splash_ad_listener = 0x7f120495;

  public static final int set_suc = 0x7f120496;

  public static final int set_width = 0x7f120497;

  public static final int setting = 0x7f120498;

  public static final int setting_auto_read = 0x7f120499;

  public static final int share_save = 0x7f12049a;

  public static final int share_wx = 0x7f12049b;

  public static final int share_wx_friends = 0x7f12049c;

  public static final int show_int = 0x7f12049d;

  public static final int show_loading_indicator_xml = 0x7f12049e;

  public static final int sig_ad = 0x7f12049f;

  public static final int sig_back = 0x7f1204a0;

  public static final int sig_close = 0x7f1204a1;

  public static final int sig_close_ad_cancel = 0x7f1204a2;

  public static final int sig_close_ad_message = 0x7f1204a3;

  public static final int sig_close_ad_ok = 0x7f1204a4;

  public static final int sig_close_ad_title = 0x7f1204a5;

  public static final int sig_close_args = 0x7f1204a6;

  public static final int sig_skip_ad_args = 0x7f1204a7;

  public static final int sig_skip_args_1 = 0x7f1204a8;

  public static final int sig_skip_args_2 = 0x7f1204a9;

  public static final int simulation = 0x7f1204aa;

  public static final int sliding_page = 0x7f1204ab;

  public static final int slow = 0x7f1204ac;

  public static final int splash_app_name = 0x7f1204ad;

  public static final int standard = 0x7f1204ae;

  public static final int start = 0x7f1204af;

  public static final int status_bar_notification_info_overflow = 0x7f1204b0;

  public static final int stop = 0x7f1204b1;

  public static final int storage_permissions_btn = 0x7f1204b2;

  public static final int storage_permissions_subtitle = 0x7f1204b3;

  public static final int storage_permissions_title = 0x7f1204b4;

  /**
   * At 0x7f1204b5, separate from beizi_store_picture_accept at 0x7f1200dd. The same holds for
   * decline, message and title down to store_picture_title at 0x7f1204b9.
   */
  public static final int store_picture_accept = 0x7f1204b5;

  public static final int store_picture_decline = 0x7f1204b6;

  public static final int store_picture_error = 0x7f1204b7;

  public static final int store_picture_message = 0x7f1204b8;

  public static final int store_picture_title = 0x7f1204b9;

  public static final int test_app_name = 0x7f1204ba;

  public static final int test_title = 0x7f1204bb;

  public static final int test_title2 = 0x7f1204bc;

  public static final int text_size = 0x7f1204bd;

  public static final int tips_first_chapter = 0x7f1204be;

  public static final int tips_last_add_shelf = 0x7f1204bf;

  public static final int tips_last_chapter = 0x7f1204c0;

  public static final int tips_not_wifi = 0x7f1204c1;

  public static final int tips_not_wifi_cancel = 0x7f1204c2;

  public static final int tips_not_wifi_confirm = 0x7f1204c3;

  public static final int too_old = 0x7f1204c4;

  public static final int total_chapter_info_finished = 0x7f1204c5;

  public static final int total_chapter_info_ing = 0x7f1204c6;

  public static final int total_chapter_info_num = 0x7f1204c7;

  public static final int transition_direction = 0x7f1204c8;

  public static final int transition_duration = 0x7f1204c9;

  public static final int transition_type = 0x7f1204ca;

  public static final int translation = 0x7f1204cb;

  /**
   * Start of a 171-value prefixed run, 0x7f1204cc through 0x7f120576, which is 1228 to 1398.
   */
  public static final int tt_00_00 = 0x7f1204cc;

  public static final int tt_ad = 0x7f1204cd;

  public static final int tt_ad_logo_txt = 0x7f1204ce;

  public static final int tt_agg_page_close = 0x7f1204cf;

  public static final int tt_app_name = 0x7f1204d0;

  public static final int tt_app_privacy_dialog_title = 0x7f1204d1;

  public static final int tt_appdownloader_button_cancel_download = 0x7f1204d2;

  public static final int tt_appdownloader_button_queue_for_wifi = 0x7f1204d3;

  public static final int tt_appdownloader_button_start_now = 0x7f1204d4;

  public static final int tt_appdownloader_download_percent = 0x7f1204d5;

  public static final int tt_appdownloader_download_remaining = 0x7f1204d6;

  public static final int tt_appdownloader_download_unknown_title = 0x7f1204d7;

  public static final int tt_appdownloader_duration_hours = 0x7f1204d8;

  public static final int tt_appdownloader_duration_minutes = 0x7f1204d9;

  public static final int tt_appdownloader_duration_seconds = 0x7f1204da;

  public static final int tt_appdownloader_jump_unknown_source = 0x7f1204db;

  public static final int tt_appdownloader_label_cancel = 0x7f1204dc;

  public static final int tt_appdownloader_label_cancel_directly = 0x7f1204dd;

  public static final int tt_appdownloader_label_ok = 0x7f1204de;

  public static final int tt_appdownloader_label_reserve_wifi = 0x7f1204df;

  public static final int tt_appdownloader_notification_download = 0x7f1204e0;

  /**
   * The long names from here to 0x7f1204fc wrap onto two lines. Each still declares one constant,
   * this one 0x7f1204e1.
   */
  public static final int tt_appdownloader_notification_download_complete_open =
    0x7f1204e1;

  public static final int tt_appdownloader_notification_download_complete_with_install =
    0x7f1204e2;

  public static final int tt_appdownloader_notification_download_complete_without_install =
    0x7f1204e3;

  public static final int tt_appdownloader_notification_download_continue =
    0x7f1204e4;

  public static final int tt_appdownloader_notification_download_delete =
    0x7f1204e5;

  public static final int tt_appdownloader_notification_download_failed =
    0x7f1204e6;

  public static final int tt_appdownloader_notification_download_install =
    0x7f1204e7;

  public static final int tt_appdownloader_notification_download_open =
    0x7f1204e8;

  public static final int tt_appdownloader_notification_download_pause =
    0x7f1204e9;

  public static final int tt_appdownloader_notification_download_restart =
    0x7f1204ea;

  public static final int tt_appdownloader_notification_download_resume =
    0x7f1204eb;

  public static final int tt_appdownloader_notification_download_space_failed =
    0x7f1204ec;

  public static final int tt_appdownloader_notification_download_waiting_net =
    0x7f1204ed;

  public static final int tt_appdownloader_notification_download_waiting_wifi =
    0x7f1204ee;

  public static final int tt_appdownloader_notification_downloading =
    0x7f1204ef;

  public static final int tt_appdownloader_notification_install_finished_open =
    0x7f1204f0;

  public static final int tt_appdownloader_notification_insufficient_space_error =
    0x7f1204f1;

  public static final int tt_appdownloader_notification_need_wifi_for_size =
    0x7f1204f2;

  public static final int tt_appdownloader_notification_no_internet_error =
    0x7f1204f3;

  public static final int tt_appdownloader_notification_no_wifi_and_in_net =
    0x7f1204f4;

  public static final int tt_appdownloader_notification_paused_in_background =
    0x7f1204f5;

  public static final int tt_appdownloader_notification_pausing = 0x7f1204f6;

  public static final int tt_appdownloader_notification_prepare = 0x7f1204f7;

  public static final int tt_appdownloader_notification_request_btn_no =
    0x7f1204f8;

  public static final int tt_appdownloader_notification_request_btn_yes =
    0x7f1204f9;

  public static final int tt_appdownloader_notification_request_message =
    0x7f1204fa;

  public static final int tt_appdownloader_notification_request_title =
    0x7f1204fb;

  /**
   * Wrapped declaration with value 0x7f1204fc, which is position 1276.
   */
  public static final int tt_appdownloader_notification_waiting_download_complete_handler =
    0x7f1204fc;

  public static final int tt_appdownloader_resume_in_wifi = 0x7f1204fd;

  public static final int tt_appdownloader_tip = 0x7f1204fe;

  /**
   * Position 0x4ff, which is 1279. The next ID, 0x7f120500, is 1280 and decimal 2131887360.
   */
  public static final int tt_appdownloader_wifi_recommended_body = 0x7f1204ff;

  public static final int tt_appdownloader_wifi_recommended_title = 0x7f120500;

  public static final int tt_appdownloader_wifi_required_body = 0x7f120501;

  public static final int tt_appdownloader_wifi_required_title = 0x7f120502;

  public static final int tt_application_detail = 0x7f120503;

  public static final int tt_auto_play_cancel_text = 0x7f120504;

  public static final int tt_cancel = 0x7f120505;

  public static final int tt_change_other = 0x7f120506;

  public static final int tt_click_replay = 0x7f120507;

  public static final int tt_comment_num = 0x7f120508;

  public static final int tt_comment_num_backup = 0x7f120509;

  public static final int tt_comment_score = 0x7f12050a;

  public static final int tt_common_download_app_detail = 0x7f12050b;

  public static final int tt_common_download_app_privacy = 0x7f12050c;

  public static final int tt_common_download_cancel = 0x7f12050d;

  public static final int tt_confirm_download = 0x7f12050e;

  public static final int tt_confirm_download_have_app_name = 0x7f12050f;

  public static final int tt_dislike_comment_hint = 0x7f120510;

  public static final int tt_dislike_feedback_repeat = 0x7f120511;

  public static final int tt_dislike_feedback_success = 0x7f120512;

  public static final int tt_dislike_header_tv_back = 0x7f120513;

  public static final int tt_dislike_header_tv_title = 0x7f120514;

  public static final int tt_dislike_other_suggest = 0x7f120515;

  public static final int tt_dislike_other_suggest_out = 0x7f120516;

  public static final int tt_dislike_submit = 0x7f120517;

  public static final int tt_download = 0x7f120518;

  public static final int tt_download_finish = 0x7f120519;

  public static final int tt_ecomm_page_reward_acquire = 0x7f12051a;

  public static final int tt_ecomm_page_reward_slide_tip = 0x7f12051b;

  public static final int tt_ecomm_page_reward_tip = 0x7f12051c;

  public static final int tt_ensure_exit = 0x7f12051d;

  public static final int tt_feedback = 0x7f12051e;

  public static final int tt_full_screen_skip_tx = 0x7f12051f;

  public static final int tt_image_download_apk = 0x7f120520;

  public static final int tt_install = 0x7f120521;

  public static final int tt_label_cancel = 0x7f120522;

  public static final int tt_label_ok = 0x7f120523;

  public static final int tt_live_back_btn = 0x7f120524;

  public static final int tt_live_fans_text = 0x7f120525;

  public static final int tt_live_feed_btn = 0x7f120526;

  public static final int tt_live_feed_logo = 0x7f120527;

  public static final int tt_live_finish = 0x7f120528;

  public static final int tt_live_full_reward_btn = 0x7f120529;

  public static final int tt_live_loading_btn = 0x7f12052a;

  public static final int tt_live_loading_text = 0x7f12052b;

  public static final int tt_live_watch_text = 0x7f12052c;

  public static final int tt_logo_cn = 0x7f12052d;

  public static final int tt_logo_en = 0x7f12052e;

  public static final int tt_mediation_format_adapter_name = 0x7f12052f;

  public static final int tt_mediation_format_error_msg = 0x7f120530;

  public static final int tt_mediation_format_no_ad_error_msg = 0x7f120531;

  public static final int tt_mediation_format_setting_error_msg = 0x7f120532;

  public static final int tt_mediation_format_show_success_msg = 0x7f120533;

  public static final int tt_mediation_format_success_msg = 0x7f120534;

  public static final int tt_mediation_label_cancel = 0x7f120535;

  public static final int tt_mediation_label_ok = 0x7f120536;

  public static final int tt_mediation_permission_denied = 0x7f120537;

  /**
   * Wrapped declaration with value 0x7f120538. The shorter-prefixed entry of similar name at
   * 0x7f120548 is a separate resource.
   */
  public static final int tt_mediation_request_permission_descript_external_storage =
    0x7f120538;

  public static final int tt_mediation_request_permission_descript_location =
    0x7f120539;

  public static final int tt_mediation_request_permission_descript_read_phone_state =
    0x7f12053a;

  public static final int tt_no_network = 0x7f12053b;

  public static final int tt_open_app_detail_developer = 0x7f12053c;

  public static final int tt_open_app_detail_privacy = 0x7f12053d;

  public static final int tt_open_app_detail_privacy_list = 0x7f12053e;

  public static final int tt_open_app_name = 0x7f12053f;

  public static final int tt_open_app_version = 0x7f120540;

  public static final int tt_open_landing_page_app_name = 0x7f120541;

  public static final int tt_permission_denied = 0x7f120542;

  public static final int tt_permission_list = 0x7f120543;

  public static final int tt_privacy_back = 0x7f120544;

  public static final int tt_privacy_policy = 0x7f120545;

  public static final int tt_privacy_start_download = 0x7f120546;

  public static final int tt_quit = 0x7f120547;

  public static final int tt_request_permission_descript_external_storage = 0x7f120548;

  public static final int tt_request_permission_descript_location = 0x7f120549;

  public static final int tt_request_permission_descript_read_phone_state =
    0x7f12054a;

  public static final int tt_retain_tips_message = 0x7f12054b;

  public static final int tt_reward_auto_jump_live = 0x7f12054c;

  public static final int tt_reward_empty = 0x7f12054d;

  public static final int tt_reward_feedback = 0x7f12054e;

  public static final int tt_reward_full_skip_count_down = 0x7f12054f;

  public static final int tt_reward_live_dialog_btn_text = 0x7f120550;

  /**
   * Wrapped declaration with value 0x7f120551, which is position 1361.
   */
  public static final int tt_reward_live_dialog_cancel_count_down_text =
    0x7f120551;

  public static final int tt_reward_live_dialog_cancel_text = 0x7f120552;

  public static final int tt_reward_live_grant = 0x7f120553;

  public static final int tt_reward_screen_skip_tx = 0x7f120554;

  public static final int tt_reward_slip_up_lp_tip = 0x7f120555;

  public static final int tt_reward_slip_up_tip = 0x7f120556;

  public static final int tt_reward_slip_up_tip2 = 0x7f120557;

  public static final int tt_slide_up_3d = 0x7f120558;

  public static final int tt_splash_backup_ad_btn = 0x7f120559;

  public static final int tt_splash_backup_ad_title = 0x7f12055a;

  public static final int tt_splash_brush_mask_hint = 0x7f12055b;

  public static final int tt_splash_brush_mask_title = 0x7f12055c;

  public static final int tt_splash_click_bar_text = 0x7f12055d;

  public static final int tt_splash_default_click_shake = 0x7f12055e;

  public static final int tt_splash_rock_desc = 0x7f12055f;

  public static final int tt_splash_rock_text = 0x7f120560;

  public static final int tt_splash_rock_top = 0x7f120561;

  public static final int tt_splash_rock_top_text = 0x7f120562;

  public static final int tt_splash_skip_tv_text = 0x7f120563;

  public static final int tt_splash_wriggle_text = 0x7f120564;

  public static final int tt_splash_wriggle_top_text = 0x7f120565;

  public static final int tt_splash_wriggle_top_text_style_17 = 0x7f120566;

  public static final int tt_text_privacy_app_version = 0x7f120567;

  public static final int tt_text_privacy_development = 0x7f120568;

  public static final int tt_tip = 0x7f120569;

  public static final int tt_unlike = 0x7f12056a;

  public static final int tt_video_bytesize = 0x7f12056b;

  public static final int tt_video_bytesize_M = 0x7f12056c;

  public static final int tt_video_bytesize_MB = 0x7f12056d;

  public static final int tt_video_continue_play = 0x7f12056e;

  public static final int tt_video_dial_phone = 0x7f12056f;

  public static final int tt_video_dial_replay = 0x7f120570;

  public static final int tt_video_download_apk = 0x7f120571;

  public static final int tt_video_mobile_go_detail = 0x7f120572;

  public static final int tt_video_retry_des_txt = 0x7f120573;

  public static final int tt_video_without_wifi_tips = 0x7f120574;

  public static final int tt_web_title_default = 0x7f120575;

  public static final int tt_will_play = 0x7f120576;

  /**
   * Start of a 69-value prefixed run, 0x7f120577 through 0x7f1205bb, which is 1399 to 1467.
   */
  public static final int ttdp_back_tip = 0x7f120577;

  public static final int ttdp_complete = 0x7f120578;

  public static final int ttdp_dislike_index_dislike_hint = 0x7f120579;

  public static final int ttdp_dislike_index_dislike_text = 0x7f12057a;

  public static final int ttdp_dislike_toast = 0x7f12057b;

  public static final int ttdp_dislike_video = 0x7f12057c;

  public static final int ttdp_draw_item_native_ad_click_retry_text =
    0x7f12057d;

  public static final int ttdp_news_draw_video_text = 0x7f12057e;

  public static final int ttdp_news_error_toast_text = 0x7f12057f;

  public static final int ttdp_news_favor_cancel_text = 0x7f120580;

  public static final int ttdp_news_favor_success_text = 0x7f120581;

  public static final int ttdp_news_favor_text = 0x7f120582;

  public static final int ttdp_news_has_favor_text = 0x7f120583;

  public static final int ttdp_news_has_like_text = 0x7f120584;

  public static final int ttdp_news_like_text = 0x7f120585;

  public static final int ttdp_news_loading_text = 0x7f120586;

  public static final int ttdp_news_no_data = 0x7f120587;

  public static final int ttdp_news_no_network_tip = 0x7f120588;

  public static final int ttdp_news_no_update_toast_text = 0x7f120589;

  public static final int ttdp_news_share_text = 0x7f12058a;

  public static final int ttdp_news_stick_text = 0x7f12058b;

  public static final int ttdp_news_update_toast_text = 0x7f12058c;

  /**
   * Wrapped declaration with value 0x7f12058d. It is a separate entry from
   * ttdp_news_update_toast_text at 0x7f12058c, one position before it.
   */
  public static final int ttdp_news_update_toast_text_for_recommendation =
    0x7f12058d;

  public static final int ttdp_no_more_data_tip = 0x7f12058e;

  public static final int ttdp_open_live_from_micro_video_failed_hint =
    0x7f12058f;

  public static final int ttdp_privacy_desc = 0x7f120590;

  public static final int ttdp_red_first_tip = 0x7f120591;

  public static final int ttdp_report_fail_tip = 0x7f120592;

  public static final int ttdp_report_item_select_tip = 0x7f120593;

  public static final int ttdp_report_no_network_tip = 0x7f120594;

  public static final int ttdp_report_original_correct_link_tip = 0x7f120595;

  public static final int ttdp_report_original_link_tip = 0x7f120596;

  public static final int ttdp_report_success_tip = 0x7f120597;

  public static final int ttdp_request_fail_tip = 0x7f120598;

  public static final int ttdp_search_related = 0x7f120599;

  public static final int ttdp_str_author_page_error = 0x7f12059a;

  public static final int ttdp_str_back = 0x7f12059b;

  public static final int ttdp_str_cancel = 0x7f12059c;

  public static final int ttdp_str_choose = 0x7f12059d;

  public static final int ttdp_str_comment_count = 0x7f12059e;

  public static final int ttdp_str_comment_count2 = 0x7f12059f;

  public static final int ttdp_str_comment_tag1 = 0x7f1205a0;

  public static final int ttdp_str_comment_tag2 = 0x7f1205a1;

  public static final int ttdp_str_copy_success = 0x7f1205a2;

  public static final int ttdp_str_copylink = 0x7f1205a3;

  public static final int ttdp_str_draw_comment_error = 0x7f1205a4;

  public static final int ttdp_str_draw_guide = 0x7f1205a5;

  public static final int ttdp_str_draw_more = 0x7f1205a6;

  public static final int ttdp_str_draw_ringtone = 0x7f1205a7;

  public static final int ttdp_str_error_tip1 = 0x7f1205a8;

  public static final int ttdp_str_look_more = 0x7f1205a9;

  public static final int ttdp_str_network_error = 0x7f1205aa;

  public static final int ttdp_str_network_error_retry = 0x7f1205ab;

  public static final int ttdp_str_no_comment_tip = 0x7f1205ac;

  public static final int ttdp_str_no_network_tip = 0x7f1205ad;

  public static final int ttdp_str_no_wifi_tip = 0x7f1205ae;

  public static final int ttdp_str_privacy_setting = 0x7f1205af;

  public static final int ttdp_str_report = 0x7f1205b0;

  public static final int ttdp_str_retry = 0x7f1205b1;

  public static final int ttdp_str_seek_net_tip = 0x7f1205b2;

  public static final int ttdp_str_settle = 0x7f1205b3;

  public static final int ttdp_str_share_tag1 = 0x7f1205b4;

  public static final int ttdp_str_video_error = 0x7f1205b5;

  public static final int ttdp_str_video_replay = 0x7f1205b6;

  public static final int ttdp_title_personalized_recommendation = 0x7f1205b7;

  public static final int ttdp_today_hot = 0x7f1205b8;

  public static final int ttdp_video_card_load_text = 0x7f1205b9;

  public static final int ttdp_video_card_refresh_text = 0x7f1205ba;

  public static final int ttdp_video_card_text = 0x7f1205bb;

  /**
   * Position 0x5bc, which is 1468, the first value after the 69-value run.
   */
  public static final int ua = 0x7f1205bc;

  public static final int ucrop_crop = 0x7f1205bd;

  public static final int ucrop_gif_tag = 0x7f1205be;

  public static final int ucrop_label_edit_photo = 0x7f1205bf;

  public static final int ucrop_label_original = 0x7f1205c0;

  public static final int ucrop_menu_crop = 0x7f1205c1;

  public static final int ucrop_rotate = 0x7f1205c2;

  public static final int ucrop_scale = 0x7f1205c3;

  public static final int un_login = 0x7f1205c4;

  public static final int unhidden = 0x7f1205c5;

  public static final int unknown = 0x7f1205c6;

  public static final int unknown_exception = 0x7f1205c7;

  public static final int unknown_internet_exception = 0x7f1205c8;

  public static final int unsupported_encoding = 0x7f1205c9;

  public static final int unsupported_mraid = 0x7f1205ca;

  public static final int up_and_down = 0x7f1205cb;

  public static final int update_cancel = 0x7f1205cc;

  public static final int update_title = 0x7f1205cd;

  public static final int upgrade = 0x7f1205ce;

  public static final int use_pre_load = 0x7f1205cf;

  /**
   * v_cache is 0x7f1205d0 while a_cache is 0x7f120000, so the two are 1488 positions apart. The
   * same gap separates v_delay (0x7f1205d1) from a_delay (0x7f120001).
   */
  public static final int v_cache = 0x7f1205d0;

  public static final int v_delay = 0x7f1205d1;

  public static final int vdec = 0x7f1205d2;

  public static final int venc_dynamic = 0x7f1205d3;

  public static final int venc_init = 0x7f1205d4;

  public static final int verify_password = 0x7f1205d5;

  public static final int video_codec = 0x7f1205d6;

  public static final int video_crop = 0x7f1205d7;

  public static final int video_edit = 0x7f1205d8;

  public static final int video_speed = 0x7f1205d9;

  public static final int video_ucrop_label_free = 0x7f1205da;

  public static final int videoview_loading = 0x7f1205db;

  public static final int vip_content = 0x7f1205dc;

  public static final int webclient_error = 0x7f1205dd;

  public static final int webview_loading = 0x7f1205de;

  public static final int webview_received_error = 0x7f1205df;

  public static final int wifi_video_load = 0x7f1205e0;

  public static final int xml_ad_height = 0x7f1205e1;

  public static final int xml_ad_size = 0x7f1205e2;

  public static final int xml_ad_width = 0x7f1205e3;

  public static final int xml_load_landing_page_in_background = 0x7f1205e4;

  public static final int xml_resize_ad_to_fit_container = 0x7f1205e5;

  public static final int xml_set_auto_refresh = 0x7f1205e6;

  public static final int xml_set_expands_to_full_screen_width = 0x7f1205e7;

  public static final int xml_set_opens_native_browser = 0x7f1205e8;

  public static final int xml_set_period = 0x7f1205e9;

  public static final int xml_set_should_reload = 0x7f1205ea;

  public static final int xml_set_test = 0x7f1205eb;

  /**
   * Start of the final 6-value run, 0x7f1205ec through 0x7f1205f1.
   */
  public static final int xpopup_cancel = 0x7f1205ec;

  public static final int xpopup_image_not_exist = 0x7f1205ed;

  public static final int xpopup_ok = 0x7f1205ee;

  public static final int xpopup_save = 0x7f1205ef;

  public static final int xpopup_saved_fail = 0x7f1205f0;

  /**
   * Highest ID in the class: 0x7f1205f1, which is position 1521 and decimal 2131887601. With
   * a_cache at position 0, the block spans 1522 values, and an int outside 0x7f120000 to
   * 0x7f1205f1 is not one of these constants.
   */
  public static final int xpopup_saved_to_gallery = 0x7f1205f1;

  /**
   * Private so that no instance can be created. Every member is static and read as R$string.name.
   */
  private R$string() {}
}
