/*
 * Maps 395 view identifier names to int constants that code elsewhere can use to look up or
 * compare views by name. Every field is public static final int with a hexadecimal literal, so
 * there is no state to set up and no call order to follow. All values share the upper half 0x7f0a.
 * The lower half rises by exactly one per field in declaration order, from 0x0a5d to 0x0be7. Names
 * are sorted by raw character code, so uppercase letters, digits and underscores come before
 * lowercase letters, as in noScroll before no_web_container.
 */
package com.alsano.club;

// View identifier constants.
public final class R$id {
  /**
   * This is the first value in the run: 0x7f0a0a5d is 0x7f0a0000 (2131361792) plus 0x0a5d (2653),
   * which is 2131364445 in decimal. The top byte 0x7f is below 0x80, so the sign bit is clear.
   * This value and every later one is therefore a positive int below Integer.MAX_VALUE, and a
   * check such as id > 0 holds for all of them.
   */
  public static final int material_timepicker_cancel_button = 0x7f0a0a5d;
  /**
   * The fields are static, so reading one needs no instance. The class declares no constructor, so
   * Java supplies a public no-argument one, and an instance created that way carries no data of
   * its own.
   */
  public static final int material_timepicker_container = 0x7f0a0a5e;
  public static final int material_timepicker_edit_text = 0x7f0a0a5f;
  public static final int material_timepicker_mode_button = 0x7f0a0a60;
  public static final int material_timepicker_ok_button = 0x7f0a0a61;
  public static final int material_timepicker_view = 0x7f0a0a62;
  /**
   * material_value_index comes after material_timepicker_view because 'v' sorts after 't' at the
   * tenth character. Its value 0x0a63 is six past material_timepicker_cancel_button's 0x0a5d,
   * reflecting only its position in the sorted list.
   */
  public static final int material_value_index = 0x7f0a0a63;
  public static final int media_actions = 0x7f0a0a64;
  /**
   * Each field is a compile-time constant, so Java copies the literal 0x7f0a0a65 into any class
   * that reads media_controller_compat_view_tag instead of loading it from here at run time. A
   * changed value therefore reaches only callers that are compiled again, and a stale caller keeps
   * the old number. The same rule lets these names appear as switch case labels.
   */
  public static final int media_controller_compat_view_tag = 0x7f0a0a65;
  public static final int menu_crop = 0x7f0a0a66;
  public static final int menu_dialog_content = 0x7f0a0a67;
  public static final int menu_layout = 0x7f0a0a68;
  public static final int menu_loader = 0x7f0a0a69;
  public static final int menu_nav_bottom_layout = 0x7f0a0a6a;
  public static final int menu_nav_top_layout = 0x7f0a0a6b;
  /**
   * No two fields share a value, because the sequence never repeats. So message (0x7f0a0a6c) and
   * message_tv (0x7f0a0a6d) identify different views even though one name is a prefix of the
   * other.
   */
  public static final int message = 0x7f0a0a6c;
  public static final int message_tv = 0x7f0a0a6d;
  public static final int middle = 0x7f0a0a6e;
  public static final int middle_area = 0x7f0a0a6f;
  public static final int middle_bottom_area = 0x7f0a0a70;
  public static final int min = 0x7f0a0a71;
  public static final int mini = 0x7f0a0a72;
  public static final int mirror = 0x7f0a0a73;
  public static final int monospace = 0x7f0a0a74;
  public static final int month = 0x7f0a0a75;
  public static final int month_grid = 0x7f0a0a76;
  public static final int month_navigation_bar = 0x7f0a0a77;
  public static final int month_navigation_fragment_toggle = 0x7f0a0a78;
  public static final int month_navigation_next = 0x7f0a0a79;
  public static final int month_navigation_previous = 0x7f0a0a7a;
  public static final int month_title = 0x7f0a0a7b;
  public static final int more_button = 0x7f0a0a7c;
  public static final int more_button_layout = 0x7f0a0a7d;
  public static final int motion_base = 0x7f0a0a7e;
  public static final int movein = 0x7f0a0a7f;
  /**
   * ms_SwipeViewParent sits ahead of ms_action_shakeImage because uppercase 'S' (83) sorts before
   * lowercase 'a' (97). A case-insensitive sort would place it among the ms_shake names, so
   * locating a name by its neighbours requires the raw character order.
   */
  public static final int ms_SwipeViewParent = 0x7f0a0a80;
  public static final int ms_action_shakeImage = 0x7f0a0a81;
  public static final int ms_activity_reward_video_touch_ad_container = 0x7f0a0a82;
  public static final int ms_activity_sdk_interstitial_adLogo = 0x7f0a0a83;
  public static final int ms_activity_sdk_interstitial_adLogoLL = 0x7f0a0a84;
  public static final int ms_activity_sdk_interstitial_btn = 0x7f0a0a85;
  public static final int ms_activity_sdk_interstitial_cacel = 0x7f0a0a86;
  public static final int ms_activity_sdk_interstitial_cardview = 0x7f0a0a87;
  public static final int ms_activity_sdk_interstitial_containerRL = 0x7f0a0a88;
  public static final int ms_activity_sdk_interstitial_desc = 0x7f0a0a89;
  public static final int ms_activity_sdk_interstitial_icon = 0x7f0a0a8a;
  public static final int ms_activity_sdk_interstitial_imageBg = 0x7f0a0a8b;
  public static final int ms_activity_sdk_interstitial_imageview = 0x7f0a0a8c;
  public static final int ms_activity_sdk_interstitial_logo = 0x7f0a0a8d;
  public static final int ms_activity_sdk_interstitial_mediaContainer = 0x7f0a0a8e;
  public static final int ms_activity_sdk_interstitial_rl_container = 0x7f0a0a8f;
  public static final int ms_activity_sdk_interstitial_rootView = 0x7f0a0a90;
  public static final int ms_activity_sdk_interstitial_score = 0x7f0a0a91;
  public static final int ms_activity_sdk_interstitial_title = 0x7f0a0a92;
  public static final int ms_activity_sdk_interstitial_touchAdContainer = 0x7f0a0a93;
  public static final int ms_ad_container_class_recycler = 0x7f0a0a94;
  public static final int ms_ad_container_tag_recycler = 0x7f0a0a95;
  public static final int ms_ad_info_container = 0x7f0a0a96;
  public static final int ms_any_move_iv = 0x7f0a0a97;
  public static final int ms_app_Permiss_ll = 0x7f0a0a98;
  public static final int ms_app_feature = 0x7f0a0a99;
  public static final int ms_app_feature_ll = 0x7f0a0a9a;
  public static final int ms_app_intro = 0x7f0a0a9b;
  public static final int ms_app_intro_ll = 0x7f0a0a9c;
  public static final int ms_app_name = 0x7f0a0a9d;
  public static final int ms_app_name_ll = 0x7f0a0a9e;
  public static final int ms_app_permiss_tv = 0x7f0a0a9f;
  public static final int ms_app_private_agrement_ll = 0x7f0a0aa0;
  public static final int ms_app_private_agrement_tv = 0x7f0a0aa1;
  public static final int ms_app_size = 0x7f0a0aa2;
  public static final int ms_app_size_ll = 0x7f0a0aa3;
  public static final int ms_app_ver = 0x7f0a0aa4;
  public static final int ms_app_ver_ll = 0x7f0a0aa5;
  public static final int ms_banner_close_button = 0x7f0a0aa6;
  public static final int ms_banner_image = 0x7f0a0aa7;
  public static final int ms_btn_close = 0x7f0a0aa8;
  /**
   * ms_btn_download (0x0aa9), ms_button_download (0x0aaa) and ms_download_button (0x0abd) are
   * three separate identifiers. A lookup with one of them does not match a view declared under
   * either of the others.
   */
  public static final int ms_btn_download = 0x7f0a0aa9;
  public static final int ms_button_download = 0x7f0a0aaa;
  public static final int ms_center_play_button = 0x7f0a0aab;
  public static final int ms_click_eye_close = 0x7f0a0aac;
  public static final int ms_control = 0x7f0a0aad;
  public static final int ms_controlbar_video_pause_button = 0x7f0a0aae;
  public static final int ms_controlbar_video_play_button = 0x7f0a0aaf;
  public static final int ms_custom_container = 0x7f0a0ab0;
  public static final int ms_developer = 0x7f0a0ab1;
  public static final int ms_developer_ll = 0x7f0a0ab2;
  public static final int ms_dialog_layout = 0x7f0a0ab3;
  public static final int ms_dialog_meishu_download_appdetail = 0x7f0a0ab4;
  public static final int ms_dialog_meishu_download_cancel = 0x7f0a0ab5;
  public static final int ms_dialog_meishu_download_divider = 0x7f0a0ab6;
  public static final int ms_dialog_meishu_download_downloadBtn = 0x7f0a0ab7;
  public static final int ms_dialog_meishu_download_imageview = 0x7f0a0ab8;
  public static final int ms_dialog_meishu_download_owner = 0x7f0a0ab9;
  public static final int ms_dialog_meishu_download_privacy = 0x7f0a0aba;
  public static final int ms_dialog_meishu_download_title = 0x7f0a0abb;
  public static final int ms_dialog_meishu_download_version = 0x7f0a0abc;
  public static final int ms_download_button = 0x7f0a0abd;
  public static final int ms_download_layer_app_introduce = 0x7f0a0abe;
  public static final int ms_download_layer_app_name = 0x7f0a0abf;
  public static final int ms_download_layer_app_owner = 0x7f0a0ac0;
  public static final int ms_download_layer_app_permission = 0x7f0a0ac1;
  public static final int ms_download_layer_app_privacy = 0x7f0a0ac2;
  public static final int ms_download_layer_app_size = 0x7f0a0ac3;
  public static final int ms_download_layer_app_version = 0x7f0a0ac4;
  public static final int ms_download_layer_root_view = 0x7f0a0ac5;
  public static final int ms_download_layer_textview = 0x7f0a0ac6;
  public static final int ms_draw_ad_detail_btn = 0x7f0a0ac7;
  public static final int ms_draw_ad_detail_desc = 0x7f0a0ac8;
  public static final int ms_draw_ad_detail_logo = 0x7f0a0ac9;
  public static final int ms_draw_ad_image = 0x7f0a0aca;
  public static final int ms_draw_ad_video = 0x7f0a0acb;
  public static final int ms_draw_close_button = 0x7f0a0acc;
  public static final int ms_draw_rootView = 0x7f0a0acd;
  public static final int ms_fullscreen_clickable_range = 0x7f0a0ace;
  public static final int ms_gdt_media_view = 0x7f0a0acf;
  public static final int ms_ic_back = 0x7f0a0ad0;
  /**
   * ms_img_1, ms_img_2 and ms_img_3 hold consecutive values 0x0ad1, 0x0ad2 and 0x0ad3, so ms_img_1
   * + 2 equals ms_img_3 here. Code that reaches them by offset depends on the three names staying
   * adjacent in sort order with nothing sorted between them.
   */
  public static final int ms_img_1 = 0x7f0a0ad1;
  public static final int ms_img_2 = 0x7f0a0ad2;
  public static final int ms_img_3 = 0x7f0a0ad3;
  public static final int ms_img_background = 0x7f0a0ad4;
  public static final int ms_img_close = 0x7f0a0ad5;
  public static final int ms_img_icon = 0x7f0a0ad6;
  public static final int ms_img_logo = 0x7f0a0ad7;
  public static final int ms_img_meishu_ad_tag = 0x7f0a0ad8;
  public static final int ms_img_poster = 0x7f0a0ad9;
  public static final int ms_img_share = 0x7f0a0ada;
  public static final int ms_include_ad_tag = 0x7f0a0adb;
  public static final int ms_include_ad_tag_end = 0x7f0a0adc;
  public static final int ms_instream_ad_container = 0x7f0a0add;
  public static final int ms_instream_ad_flag = 0x7f0a0ade;
  public static final int ms_instream_call_to_action = 0x7f0a0adf;
  public static final int ms_instream_count_down = 0x7f0a0ae0;
  public static final int ms_instream_skip = 0x7f0a0ae1;
  public static final int ms_instream_view = 0x7f0a0ae2;
  public static final int ms_instream_why_this_ad = 0x7f0a0ae3;
  public static final int ms_item_list_desc = 0x7f0a0ae4;
  public static final int ms_item_list_name = 0x7f0a0ae5;
  public static final int ms_item_pre_render_large_iamge_close = 0x7f0a0ae6;
  public static final int ms_item_pre_render_large_iamge_container = 0x7f0a0ae7;
  public static final int ms_item_pre_render_large_iamge_content = 0x7f0a0ae8;
  public static final int ms_item_pre_render_large_iamge_fromtext = 0x7f0a0ae9;
  public static final int ms_item_pre_render_large_iamge_imagebg = 0x7f0a0aea;
  public static final int ms_item_pre_render_large_iamge_imageview = 0x7f0a0aeb;
  public static final int ms_item_pre_render_large_iamge_logo = 0x7f0a0aec;
  public static final int ms_item_pre_render_large_iamge_rootview = 0x7f0a0aed;
  public static final int ms_item_pre_render_large_iamge_shake_text = 0x7f0a0aee;
  public static final int ms_item_pre_render_large_iamge_title = 0x7f0a0aef;
  public static final int ms_item_pre_render_large_iamge_videocontainer = 0x7f0a0af0;
  public static final int ms_item_pre_render_large_shake_image = 0x7f0a0af1;
  /**
   * ms_item_pre_render_small_iamge_imagebg comes before every ms_item_pre_render_smallimage name.
   * After "small", its '_' (95) is compared with 'i' (105), and the underscore sorts first.
   */
  public static final int ms_item_pre_render_small_iamge_imagebg = 0x7f0a0af2;
  public static final int ms_item_pre_render_smallimage_close = 0x7f0a0af3;
  public static final int ms_item_pre_render_smallimage_content = 0x7f0a0af4;
  public static final int ms_item_pre_render_smallimage_fromtext = 0x7f0a0af5;
  public static final int ms_item_pre_render_smallimage_imageview = 0x7f0a0af6;
  public static final int ms_item_pre_render_smallimage_logo = 0x7f0a0af7;
  public static final int ms_item_pre_render_smallimage_rootView = 0x7f0a0af8;
  public static final int ms_item_pre_render_smallimage_shake_image = 0x7f0a0af9;
  public static final int ms_item_pre_render_smallimage_title = 0x7f0a0afa;
  public static final int ms_item_pre_render_smallimage_videoContainer = 0x7f0a0afb;
  public static final int ms_item_pre_render_three_img_close = 0x7f0a0afc;
  public static final int ms_item_pre_render_three_img_container = 0x7f0a0afd;
  public static final int ms_item_pre_render_three_img_containerll = 0x7f0a0afe;
  public static final int ms_item_pre_render_three_img_fromtext = 0x7f0a0aff;
  /**
   * At this point the sequence goes from 0x7f0a0aff to 0x7f0a0b00. This is a carry into the third
   * hex digit, not a gap, so the step between neighbours is still one.
   */
  public static final int ms_item_pre_render_three_img_logo = 0x7f0a0b00;
  public static final int ms_item_pre_render_three_img_title = 0x7f0a0b01;
  public static final int ms_item_pre_render_three_img_type = 0x7f0a0b02;
  public static final int ms_item_pre_render_three_shake_image = 0x7f0a0b03;
  public static final int ms_jump_btn = 0x7f0a0b04;
  public static final int ms_layout_app_detail = 0x7f0a0b05;
  public static final int ms_layout_app_detail_info = 0x7f0a0b06;
  public static final int ms_layout_desc = 0x7f0a0b07;
  public static final int ms_layout_native_interstitial_cid = 0x7f0a0b08;
  public static final int ms_layout_native_interstitial_ll = 0x7f0a0b09;
  public static final int ms_layout_native_splash_bg = 0x7f0a0b0a;
  public static final int ms_layout_native_splash_cardView = 0x7f0a0b0b;
  public static final int ms_layout_native_splash_cid = 0x7f0a0b0c;
  public static final int ms_layout_native_splash_ll = 0x7f0a0b0d;
  public static final int ms_layout_native_splash_logo = 0x7f0a0b0e;
  public static final int ms_layout_native_splash_logo_ll = 0x7f0a0b0f;
  public static final int ms_layout_native_splash_shake_img = 0x7f0a0b10;
  public static final int ms_listView = 0x7f0a0b11;
  public static final int ms_media_video = 0x7f0a0b12;
  public static final int ms_native_3img = 0x7f0a0b13;
  public static final int ms_native_3img_ad_container = 0x7f0a0b14;
  public static final int ms_native_3img_desc = 0x7f0a0b15;
  public static final int ms_native_3img_title = 0x7f0a0b16;
  public static final int ms_native_ad_container = 0x7f0a0b17;
  public static final int ms_native_splash_ad_container = 0x7f0a0b18;
  public static final int ms_notification_cancel = 0x7f0a0b19;
  public static final int ms_notification_pause = 0x7f0a0b1a;
  public static final int ms_notification_pregressBar = 0x7f0a0b1b;
  public static final int ms_notification_progressText = 0x7f0a0b1c;
  public static final int ms_notification_rootView = 0x7f0a0b1d;
  public static final int ms_notification_title = 0x7f0a0b1e;
  public static final int ms_oppo_media_view = 0x7f0a0b1f;
  public static final int ms_payment_types = 0x7f0a0b20;
  public static final int ms_payment_types_ll = 0x7f0a0b21;
  public static final int ms_process_bar = 0x7f0a0b22;
  public static final int ms_progressBarRL = 0x7f0a0b23;
  public static final int ms_progress_loading = 0x7f0a0b24;
  public static final int ms_reward_ad_content = 0x7f0a0b25;
  public static final int ms_reward_ad_icon = 0x7f0a0b26;
  public static final int ms_reward_ad_icon_end = 0x7f0a0b27;
  public static final int ms_reward_ad_image = 0x7f0a0b28;
  public static final int ms_reward_ad_title = 0x7f0a0b29;
  public static final int ms_reward_close_button = 0x7f0a0b2a;
  public static final int ms_reward_close_button_parent = 0x7f0a0b2b;
  public static final int ms_reward_skip_button = 0x7f0a0b2c;
  public static final int ms_reward_voice_button = 0x7f0a0b2d;
  /**
   * ms_shakeRoot (0x0b2e) leads the ms_shake group because capital 'R' (82) sorts before '_' (95).
   * It is a different identifier from ms_shake_root_view (0x0b31), three places later.
   */
  public static final int ms_shakeRoot = 0x7f0a0b2e;
  public static final int ms_shake_img = 0x7f0a0b2f;
  public static final int ms_shake_img_container = 0x7f0a0b30;
  public static final int ms_shake_root_view = 0x7f0a0b31;
  public static final int ms_shake_text = 0x7f0a0b32;
  public static final int ms_shake_text_bottom = 0x7f0a0b33;
  public static final int ms_skipView = 0x7f0a0b34;
  public static final int ms_splash_click_bg = 0x7f0a0b35;
  public static final int ms_splash_image = 0x7f0a0b36;
  public static final int ms_splash_image_bg = 0x7f0a0b37;
  public static final int ms_splash_video = 0x7f0a0b38;
  public static final int ms_task_center_rootview = 0x7f0a0b39;
  public static final int ms_task_center_webview = 0x7f0a0b3a;
  public static final int ms_text_comments = 0x7f0a0b3b;
  public static final int ms_text_content = 0x7f0a0b3c;
  public static final int ms_text_desc = 0x7f0a0b3d;
  public static final int ms_text_download_count = 0x7f0a0b3e;
  public static final int ms_text_rank = 0x7f0a0b3f;
  public static final int ms_text_title = 0x7f0a0b40;
  public static final int ms_texture_view = 0x7f0a0b41;
  public static final int ms_up_move_container = 0x7f0a0b42;
  public static final int ms_up_move_iv = 0x7f0a0b43;
  public static final int ms_video_cover = 0x7f0a0b44;
  public static final int ms_video_currentTime = 0x7f0a0b45;
  public static final int ms_video_endTime = 0x7f0a0b46;
  public static final int ms_video_playing_ad_info_container = 0x7f0a0b47;
  public static final int ms_video_playing_download_button = 0x7f0a0b48;
  public static final int ms_video_playing_reward_ad_content = 0x7f0a0b49;
  public static final int ms_video_playing_reward_ad_title = 0x7f0a0b4a;
  public static final int ms_video_seekBar = 0x7f0a0b4b;
  public static final int ms_video_view = 0x7f0a0b4c;
  public static final int ms_video_volume = 0x7f0a0b4d;
  public static final int ms_video_volume_mute = 0x7f0a0b4e;
  /**
   * ms_webView sorts before ms_web_view because 'V' (86) is below '_' (95). The two differ by one,
   * 0x0b4f against 0x0b50, and name separate views.
   */
  public static final int ms_webView = 0x7f0a0b4f;
  public static final int ms_web_view = 0x7f0a0b50;
  /**
   * The mtrl_ block follows every ms_ name because 't' sorts after 's'. The ms_ names run from
   * ms_SwipeViewParent at 0x0a80 to ms_web_view at 0x0b50, which is 0xd0 + 1 = 209 consecutive
   * fields.
   */
  public static final int mtrl_anchor_parent = 0x7f0a0b51;
  public static final int mtrl_calendar_day_selector_frame = 0x7f0a0b52;
  public static final int mtrl_calendar_days_of_week = 0x7f0a0b53;
  public static final int mtrl_calendar_frame = 0x7f0a0b54;
  public static final int mtrl_calendar_main_pane = 0x7f0a0b55;
  public static final int mtrl_calendar_months = 0x7f0a0b56;
  public static final int mtrl_calendar_selection_frame = 0x7f0a0b57;
  public static final int mtrl_calendar_text_input_frame = 0x7f0a0b58;
  public static final int mtrl_calendar_year_selector_frame = 0x7f0a0b59;
  public static final int mtrl_card_checked_layer_id = 0x7f0a0b5a;
  public static final int mtrl_child_content_container = 0x7f0a0b5b;
  /**
   * View.setTag(int, Object) rejects keys whose top byte is below 2. Every value here has top byte
   * 0x7f (127), so any of them passes that check when used as a tag key.
   */
  public static final int mtrl_internal_children_alpha_tag = 0x7f0a0b5c;
  public static final int mtrl_motion_snapshot_view = 0x7f0a0b5d;
  public static final int mtrl_picker_fullscreen = 0x7f0a0b5e;
  public static final int mtrl_picker_header = 0x7f0a0b5f;
  public static final int mtrl_picker_header_selection_text = 0x7f0a0b60;
  public static final int mtrl_picker_header_title_and_selection = 0x7f0a0b61;
  public static final int mtrl_picker_header_toggle = 0x7f0a0b62;
  public static final int mtrl_picker_text_input_date = 0x7f0a0b63;
  public static final int mtrl_picker_text_input_range_end = 0x7f0a0b64;
  public static final int mtrl_picker_text_input_range_start = 0x7f0a0b65;
  public static final int mtrl_picker_title_text = 0x7f0a0b66;
  public static final int mtrl_view_tag_bottom_padding = 0x7f0a0b67;
  public static final int multiply = 0x7f0a0b68;
  public static final int musicSeekBar = 0x7f0a0b69;
  public static final int na_root = 0x7f0a0b6a;
  public static final int native_ad_ltrg_ad_text_iv = 0x7f0a0b6b;
  public static final int native_ad_ltrg_container_rl = 0x7f0a0b6c;
  public static final int native_ad_ltrg_content_rl = 0x7f0a0b6d;
  public static final int native_ad_ltrg_go_iv = 0x7f0a0b6e;
  public static final int native_ad_ltrg_go_rl = 0x7f0a0b6f;
  public static final int native_ad_ltrg_go_tv = 0x7f0a0b70;
  public static final int native_ad_ltrg_image_iv = 0x7f0a0b71;
  public static final int native_ad_ltrg_image_rl = 0x7f0a0b72;
  public static final int native_ad_ltrg_subtitle_rl = 0x7f0a0b73;
  public static final int native_ad_ltrg_subtitle_tv = 0x7f0a0b74;
  public static final int native_ad_ltrg_title_ll = 0x7f0a0b75;
  public static final int native_ad_ltrg_title_tv = 0x7f0a0b76;
  public static final int native_ad_tpbt_container_ll = 0x7f0a0b77;
  public static final int native_ad_tpbt_content_ll = 0x7f0a0b78;
  public static final int native_ad_tpbt_go_iv = 0x7f0a0b79;
  public static final int native_ad_tpbt_go_rl = 0x7f0a0b7a;
  public static final int native_ad_tpbt_go_tv = 0x7f0a0b7b;
  public static final int native_ad_tpbt_image_iv = 0x7f0a0b7c;
  public static final int native_ad_tpbt_img_container_fl = 0x7f0a0b7d;
  public static final int native_ad_tpbt_subtitle_tv = 0x7f0a0b7e;
  public static final int native_ad_tpbt_title_ll = 0x7f0a0b7f;
  public static final int native_ad_tpbt_title_tv = 0x7f0a0b80;
  public static final int native_novel_cover_view = 0x7f0a0b81;
  /**
   * nav_bottom_divider has no numeric suffix. nav_bottom_divider_2 and nav_bottom_divider_3 follow
   * at 0x0b83 and 0x0b84, because a name that is a prefix of another sorts first.
   */
  public static final int nav_bottom_divider = 0x7f0a0b82;
  public static final int nav_bottom_divider_2 = 0x7f0a0b83;
  public static final int nav_bottom_divider_3 = 0x7f0a0b84;
  public static final int nav_top_divider = 0x7f0a0b85;
  public static final int navigation_bar_item_icon_view = 0x7f0a0b86;
  public static final int navigation_bar_item_labels_group = 0x7f0a0b87;
  public static final int navigation_bar_item_large_label_view = 0x7f0a0b88;
  public static final int navigation_bar_item_small_label_view = 0x7f0a0b89;
  public static final int navigation_header_container = 0x7f0a0b8a;
  public static final int never = 0x7f0a0b8b;
  public static final int new_user_guide_container = 0x7f0a0b8c;
  public static final int new_user_guide_v_bottom_icon = 0x7f0a0b8d;
  public static final int new_user_guide_v_container = 0x7f0a0b8e;
  public static final int new_user_guide_v_middle_icon = 0x7f0a0b8f;
  public static final int new_user_guide_v_top_icon = 0x7f0a0b90;
  public static final int news_big_image = 0x7f0a0b91;
  public static final int news_frame = 0x7f0a0b92;
  public static final int news_ll_three_img = 0x7f0a0b93;
  public static final int news_small_image = 0x7f0a0b94;
  public static final int news_source = 0x7f0a0b95;
  /**
   * news_three_image1 through news_three_image3 take 0x0b96, 0x0b97 and 0x0b98. These are
   * consecutive only because the digits 1 to 3 sort next to each other and no other name falls
   * between them.
   */
  public static final int news_three_image1 = 0x7f0a0b96;
  public static final int news_three_image2 = 0x7f0a0b97;
  public static final int news_three_image3 = 0x7f0a0b98;
  public static final int news_title = 0x7f0a0b99;
  public static final int news_tv_video_duration = 0x7f0a0b9a;
  public static final int news_video_image = 0x7f0a0b9b;
  public static final int news_video_layout = 0x7f0a0b9c;
  public static final int next_one = 0x7f0a0b9d;
  public static final int night_mode_overlay = 0x7f0a0b9e;
  public static final int nmssp_video_surface_view = 0x7f0a0b9f;
  /**
   * noScroll, no_web_container and none appear in that order because, after "no", the next
   * characters compare as 'S' (83), '_' (95) and 'n' (110).
   */
  public static final int noScroll = 0x7f0a0ba0;
  public static final int no_web_container = 0x7f0a0ba1;
  public static final int none = 0x7f0a0ba2;
  public static final int normal = 0x7f0a0ba3;
  public static final int notification_background = 0x7f0a0ba4;
  public static final int notification_container = 0x7f0a0ba5;
  public static final int notification_main_column = 0x7f0a0ba6;
  public static final int notification_main_column_container = 0x7f0a0ba7;
  public static final int notification_title = 0x7f0a0ba8;
  public static final int novel_banner_ad_container = 0x7f0a0ba9;
  public static final int novel_banner_ad_tip = 0x7f0a0baa;
  public static final int novel_banner_img = 0x7f0a0bab;
  public static final int novel_bottom_dialog_cancel_purchase = 0x7f0a0bac;
  public static final int novel_bottom_dialog_close_icon = 0x7f0a0bad;
  public static final int novel_bottom_dialog_tip = 0x7f0a0bae;
  public static final int novel_custom_container = 0x7f0a0baf;
  public static final int novel_debug_item_title = 0x7f0a0bb0;
  public static final int novel_inspire_ad_container = 0x7f0a0bb1;
  public static final int novel_inspire_ad_tip = 0x7f0a0bb2;
  public static final int novel_inspire_ad_tip_count_down = 0x7f0a0bb3;
  public static final int novel_page_ad = 0x7f0a0bb4;
  public static final int novel_page_ad_btn_container = 0x7f0a0bb5;
  public static final int novel_page_ad_tip = 0x7f0a0bb6;
  public static final int novel_reader_audio_auto_play_container = 0x7f0a0bb7;
  public static final int novel_reader_catalog_item_lock = 0x7f0a0bb8;
  public static final int novel_reader_catalog_item_remark = 0x7f0a0bb9;
  public static final int novel_reader_catalog_item_title = 0x7f0a0bba;
  public static final int novel_reader_container = 0x7f0a0bbb;
  public static final int novel_reader_play_icon = 0x7f0a0bbc;
  public static final int novel_reader_progress_container = 0x7f0a0bbd;
  public static final int novel_reader_view_container = 0x7f0a0bbe;
  public static final int novel_tip_shelf_container = 0x7f0a0bbf;
  public static final int novel_tips_add_shelf = 0x7f0a0bc0;
  public static final int novel_tips_bg = 0x7f0a0bc1;
  public static final int novel_tips_first_chapter = 0x7f0a0bc2;
  public static final int novel_top_container = 0x7f0a0bc3;
  public static final int novel_web_container = 0x7f0a0bc4;
  public static final int num = 0x7f0a0bc5;
  /**
   * o_h_a, o_h_c_area and o_h_s_area sort ahead of off and on because '_' (95) is below both 'f'
   * (102) and 'n' (110) at the second character.
   */
  public static final int o_h_a = 0x7f0a0bc6;
  public static final int o_h_c_area = 0x7f0a0bc7;
  public static final int o_h_s_area = 0x7f0a0bc8;
  public static final int off = 0x7f0a0bc9;
  public static final int on = 0x7f0a0bca;
  /**
   * onTouch falls between on and one. The shorter prefix on sorts first, and uppercase 'T' (84)
   * comes before lowercase 'e' (101).
   */
  public static final int onTouch = 0x7f0a0bcb;
  public static final int one = 0x7f0a0bcc;
  /**
   * options1, options2 and options3 hold 0x0bcd, 0x0bce and 0x0bcf, and optionspicker follows at
   * 0x0bd0 because digits (48 to 57) sort before letters. So options1 + 3 lands on optionspicker,
   * not on a fourth option.
   */
  public static final int options1 = 0x7f0a0bcd;
  public static final int options2 = 0x7f0a0bce;
  public static final int options3 = 0x7f0a0bcf;
  public static final int optionspicker = 0x7f0a0bd0;
  public static final int original_url = 0x7f0a0bd1;
  public static final int outline = 0x7f0a0bd2;
  public static final int outmost_container = 0x7f0a0bd3;
  public static final int outward = 0x7f0a0bd4;
  public static final int packed = 0x7f0a0bd5;
  public static final int page_turning_group = 0x7f0a0bd6;
  public static final int page_turning_mode = 0x7f0a0bd7;
  public static final int page_turning_mode_simulation = 0x7f0a0bd8;
  public static final int page_turning_mode_sliding = 0x7f0a0bd9;
  public static final int page_turning_mode_translation = 0x7f0a0bda;
  public static final int page_turning_mode_up_down = 0x7f0a0bdb;
  public static final int pager = 0x7f0a0bdc;
  public static final int pagetitle = 0x7f0a0bdd;
  public static final int parallax = 0x7f0a0bde;
  /**
   * parent, parentPanel, parentRelative and parent_matrix take 0x0bdf to 0x0be2. The bare prefix
   * sorts first, and uppercase 'P' (80) and 'R' (82) precede '_' (95). path and pathRelative below
   * follow the same pattern.
   */
  public static final int parent = 0x7f0a0bdf;
  public static final int parentPanel = 0x7f0a0be0;
  public static final int parentRelative = 0x7f0a0be1;
  public static final int parent_matrix = 0x7f0a0be2;
  public static final int password_toggle = 0x7f0a0be3;
  public static final int path = 0x7f0a0be4;
  public static final int pathRelative = 0x7f0a0be5;
  public static final int pb_download_progressbar = 0x7f0a0be6;
  /**
   * pb_percent ends the run at 0x7f0a0be7, which is 2131364839 in decimal. Its offset from the
   * first field is 0x0be7 − 0x0a5d = 394, which matches 395 fields counted inclusively. This
   * confirms the sequence has no gaps and no repeats.
   */
  public static final int pb_percent = 0x7f0a0be7;
}
