/*
 * Defines integer view identifiers as compile-time constants, one per name, for the R.id resource
 * class; the class has no methods and no state beyond these fields. Every value shares the upper
 * 16 bits 0x7f0a and differs only in its low 16 bits. Those bits run without a gap from 0x0da8 to
 * 0x0f18, so the 369 fields sit one apart, in the same ASCII order as their names. Each field is a
 * static final int with a constant initializer, so Java copies its value into any class that reads
 * it when that class is compiled, and a changed value reaches such a class only after it is
 * recompiled.
 */
package com.alsano.club;

/**
 * View identifier constants of the R.id resource class.
 */
public final class R$id {
  /**
   * Lowest value in the class. Its low 16 bits 0x0da8 equal 3496, and each later field adds
   * exactly one, so the field declared n places after this one has low bits 3496 + n. The full
   * value is 0x7f0a0000 (2,131,361,792) + 3496 = 2,131,365,288, which is the decimal form in which
   * such an id may be printed.
   */
  public static final int textview = 0x7f0a0da8;

  /**
   * One above textview (0x0da8 + 1 = 0x0da9). The theme_ fields lie together only because their
   * names sort together; the values themselves carry no grouping, so a range check on them would
   * not pick out theme fields.
   */
  public static final int theme_black = 0x7f0a0da9;

  public static final int theme_blue = 0x7f0a0daa;

  public static final int theme_green = 0x7f0a0dab;

  /**
   * theme_group falls between theme_green and theme_white because, after the shared prefix, 'g'
   * sorts below 'w'. That is why it takes 0x0dac, in the middle of the colour names.
   */
  public static final int theme_group = 0x7f0a0dac;

  public static final int theme_white = 0x7f0a0dad;

  public static final int theme_yellow = 0x7f0a0dae;

  public static final int thumb = 0x7f0a0daf;

  public static final int time = 0x7f0a0db0;

  public static final int time_view = 0x7f0a0db1;

  public static final int timepicker = 0x7f0a0db2;

  public static final int tip_error_page = 0x7f0a0db3;

  public static final int tip_textview = 0x7f0a0db4;

  public static final int title = 0x7f0a0db5;

  /**
   * titleBar (0x0db6), titleDividerNoCustom (0x0db7) and title_bar (0x0db8) are three separate ids
   * even though two of the names differ only in case and underscore. In ASCII, 'B' (0x42) and 'D'
   * (0x44) sort below '_' (0x5f), which gives this order.
   */
  public static final int titleBar = 0x7f0a0db6;

  public static final int titleDividerNoCustom = 0x7f0a0db7;

  public static final int title_bar = 0x7f0a0db8;

  public static final int title_container = 0x7f0a0db9;

  public static final int title_template = 0x7f0a0dba;

  public static final int title_text_container = 0x7f0a0dbb;

  /**
   * A third spelling beside titleBar and title_bar, with its own value 0x0dbc. Code that uses the
   * wrong spelling still compiles but refers to a different id, so the spelling must match the one
   * the view was given.
   */
  public static final int titlebar = 0x7f0a0dbc;

  public static final int toggle = 0x7f0a0dbd;

  public static final int toolbar = 0x7f0a0dbe;

  public static final int toolbar_title = 0x7f0a0dbf;

  public static final int top = 0x7f0a0dc0;

  public static final int topPanel = 0x7f0a0dc1;

  public static final int top_area = 0x7f0a0dc2;

  public static final int top_line = 0x7f0a0dc3;

  public static final int total = 0x7f0a0dc4;

  public static final int total_chapters = 0x7f0a0dc5;

  public static final int total_chapters_num = 0x7f0a0dc6;

  public static final int total_chapters_space = 0x7f0a0dc7;

  public static final int touchPadView = 0x7f0a0dc8;

  /**
   * touchPadView2 sorts right after touchPadView because a name sorts just after its own prefix.
   * It sorts before touch_outside because 'P' (0x50) is below '_' (0x5f), so it takes 0x0dc9,
   * between 0x0dc8 and 0x0dca.
   */
  public static final int touchPadView2 = 0x7f0a0dc9;

  public static final int touch_outside = 0x7f0a0dca;

  public static final int transitionToEnd = 0x7f0a0dcb;

  public static final int transitionToStart = 0x7f0a0dcc;

  public static final int transition_current_scene = 0x7f0a0dcd;

  public static final int transition_layout_save = 0x7f0a0dce;

  public static final int transition_position = 0x7f0a0dcf;

  public static final int transition_scene_layoutid_cache = 0x7f0a0dd0;

  public static final int transition_transform = 0x7f0a0dd1;

  /**
   * Like every field here, 0x7f0a0dd2 has its top bit clear, so it is a positive int:
   * 2,131,361,792 + 3538 = 2,131,365,330. It is also 42 entries above textview, matching its 42
   * earlier declarations.
   */
  public static final int triangle = 0x7f0a0dd2;

  /**
   * Begins the run of tt_ names. tt_ sorts before ttdp_ because '_' (0x5f) is below 'd' (0x64), so
   * every tt_ value in the class is lower than every ttdp_ value.
   */
  public static final int tt_appdownloader_action = 0x7f0a0dd3;

  public static final int tt_appdownloader_desc = 0x7f0a0dd4;

  public static final int tt_appdownloader_download_progress = 0x7f0a0dd5;

  /**
   * Exactly one above tt_appdownloader_download_progress (0x0dd5 to 0x0dd6), because the longer
   * name extends the shorter one and so sorts directly after it.
   */
  public static final int tt_appdownloader_download_progress_new = 0x7f0a0dd6;

  public static final int tt_appdownloader_download_size = 0x7f0a0dd7;

  public static final int tt_appdownloader_download_status = 0x7f0a0dd8;

  public static final int tt_appdownloader_download_success = 0x7f0a0dd9;

  public static final int tt_appdownloader_download_success_size = 0x7f0a0dda;

  public static final int tt_appdownloader_download_success_status = 0x7f0a0ddb;

  public static final int tt_appdownloader_download_text = 0x7f0a0ddc;

  public static final int tt_appdownloader_icon = 0x7f0a0ddd;

  public static final int tt_appdownloader_root = 0x7f0a0dde;

  public static final int tt_id_render_tag = 0x7f0a0ddf;

  public static final int tt_id_root_web_view = 0x7f0a0de0;

  public static final int tt_install_button = 0x7f0a0de1;

  public static final int tt_install_desc = 0x7f0a0de2;

  public static final int tt_install_icon = 0x7f0a0de3;

  public static final int tt_install_root = 0x7f0a0de4;

  public static final int tt_install_subtitle = 0x7f0a0de5;

  public static final int tt_mediation_admob_developer_view_root_tag_key = 0x7f0a0de6;

  public static final int tt_mediation_admob_developer_view_tag_key = 0x7f0a0de7;

  public static final int tt_mediation_gdt_developer_view_logo_tag_key = 0x7f0a0de8;

  public static final int tt_mediation_gdt_developer_view_root_tag_key = 0x7f0a0de9;

  public static final int tt_mediation_gdt_developer_view_tag_key = 0x7f0a0dea;

  public static final int tt_mediation_mtg_ad_choice = 0x7f0a0deb;

  public static final int tt_shake_tag_key = 0x7f0a0dec;

  /**
   * First ttdp_ field. Its low bits 0x0ded equal 3565, which is 3496 + 69, matching the 69 fields
   * declared before it, so position and value stay in step.
   */
  public static final int ttdp_author_browser = 0x7f0a0ded;

  public static final int ttdp_author_close = 0x7f0a0dee;

  public static final int ttdp_author_error_view = 0x7f0a0def;

  public static final int ttdp_banner_content_container = 0x7f0a0df0;

  public static final int ttdp_banner_cover = 0x7f0a0df1;

  public static final int ttdp_banner_empty_view = 0x7f0a0df2;

  public static final int ttdp_banner_layout = 0x7f0a0df3;

  public static final int ttdp_banner_title = 0x7f0a0df4;

  public static final int ttdp_banner_title_layout = 0x7f0a0df5;

  public static final int ttdp_banner_up_text = 0x7f0a0df6;

  public static final int ttdp_browser_close = 0x7f0a0df7;

  public static final int ttdp_browser_error_view = 0x7f0a0df8;

  public static final int ttdp_browser_web = 0x7f0a0df9;

  public static final int ttdp_btn_report_commit = 0x7f0a0dfa;

  public static final int ttdp_bubble_text = 0x7f0a0dfb;

  public static final int ttdp_close = 0x7f0a0dfc;

  public static final int ttdp_container = 0x7f0a0dfd;

  public static final int ttdp_detail_text_ad1 = 0x7f0a0dfe;

  public static final int ttdp_detail_text_ad2 = 0x7f0a0dff;

  /**
   * The field before it ends at 0x0dff; this one is 0x0e00 = 3584 = 3496 + 88. Adding one simply
   * carries into the next hex digit, so no value is skipped at the byte boundary.
   */
  public static final int ttdp_detail_text_close = 0x7f0a0e00;

  public static final int ttdp_detail_text_container = 0x7f0a0e01;

  public static final int ttdp_detail_text_related_view = 0x7f0a0e02;

  public static final int ttdp_detail_text_scroller_layout = 0x7f0a0e03;

  public static final int ttdp_detail_text_source = 0x7f0a0e04;

  public static final int ttdp_detail_text_status = 0x7f0a0e05;

  public static final int ttdp_detail_text_status_error = 0x7f0a0e06;

  public static final int ttdp_detail_text_status_loading = 0x7f0a0e07;

  public static final int ttdp_detail_text_title = 0x7f0a0e08;

  public static final int ttdp_detail_text_web_comment = 0x7f0a0e09;

  public static final int ttdp_detail_text_web_comment_error = 0x7f0a0e0a;

  public static final int ttdp_detail_text_web_news = 0x7f0a0e0b;

  public static final int ttdp_detail_video_ad1 = 0x7f0a0e0c;

  public static final int ttdp_detail_video_ad2 = 0x7f0a0e0d;

  public static final int ttdp_detail_video_ad_back = 0x7f0a0e0e;

  public static final int ttdp_detail_video_ad_close_btn = 0x7f0a0e0f;

  public static final int ttdp_detail_video_ad_layout = 0x7f0a0e10;

  public static final int ttdp_detail_video_ad_logo = 0x7f0a0e11;

  public static final int ttdp_detail_video_ad_title = 0x7f0a0e12;

  public static final int ttdp_detail_video_avatar = 0x7f0a0e13;

  public static final int ttdp_detail_video_close = 0x7f0a0e14;

  public static final int ttdp_detail_video_container = 0x7f0a0e15;

  public static final int ttdp_detail_video_layout = 0x7f0a0e16;

  public static final int ttdp_detail_video_look_more = 0x7f0a0e17;

  public static final int ttdp_detail_video_name = 0x7f0a0e18;

  public static final int ttdp_detail_video_player = 0x7f0a0e19;

  public static final int ttdp_detail_video_ptime = 0x7f0a0e1a;

  public static final int ttdp_detail_video_related_view = 0x7f0a0e1b;

  public static final int ttdp_detail_video_scroller_layout = 0x7f0a0e1c;

  public static final int ttdp_detail_video_title = 0x7f0a0e1d;

  public static final int ttdp_detail_video_web_comment = 0x7f0a0e1e;

  public static final int ttdp_detail_video_web_comment_error = 0x7f0a0e1f;

  public static final int ttdp_dislike_bottom_arrow = 0x7f0a0e20;

  public static final int ttdp_dislike_content_view = 0x7f0a0e21;

  public static final int ttdp_dislike_main_layout = 0x7f0a0e22;

  public static final int ttdp_dislike_no_dislike_description = 0x7f0a0e23;

  public static final int ttdp_dislike_no_dislike_icon = 0x7f0a0e24;

  public static final int ttdp_dislike_no_dislike_item = 0x7f0a0e25;

  public static final int ttdp_dislike_no_dislike_text = 0x7f0a0e26;

  public static final int ttdp_dislike_top_arrow = 0x7f0a0e27;

  /**
   * Since each value differs from its neighbours by exactly one, no two fields share a value. Any
   * of them can therefore appear together as case labels in one switch, which needs distinct
   * constant expressions.
   */
  public static final int ttdp_divider = 0x7f0a0e28;

  public static final int ttdp_dmt_loading_double_loading_view = 0x7f0a0e29;

  public static final int ttdp_draw_close = 0x7f0a0e2a;

  public static final int ttdp_draw_comment_close = 0x7f0a0e2b;

  public static final int ttdp_draw_comment_container = 0x7f0a0e2c;

  public static final int ttdp_draw_comment_container_layout = 0x7f0a0e2d;

  public static final int ttdp_draw_comment_error_view = 0x7f0a0e2e;

  public static final int ttdp_draw_comment_frame = 0x7f0a0e2f;

  public static final int ttdp_draw_comment_line = 0x7f0a0e30;

  public static final int ttdp_draw_comment_out = 0x7f0a0e31;

  public static final int ttdp_draw_comment_swipeback = 0x7f0a0e32;

  public static final int ttdp_draw_comment_title = 0x7f0a0e33;

  public static final int ttdp_draw_comment_web = 0x7f0a0e34;

  public static final int ttdp_draw_copy_link = 0x7f0a0e35;

  public static final int ttdp_draw_error_view = 0x7f0a0e36;

  public static final int ttdp_draw_item_ad_avatar = 0x7f0a0e37;

  public static final int ttdp_draw_item_ad_comm_layout = 0x7f0a0e38;

  public static final int ttdp_draw_item_ad_comment = 0x7f0a0e39;

  public static final int ttdp_draw_item_ad_comment_icon = 0x7f0a0e3a;

  public static final int ttdp_draw_item_ad_control_layout = 0x7f0a0e3b;

  public static final int ttdp_draw_item_ad_frame = 0x7f0a0e3c;

  public static final int ttdp_draw_item_ad_interstitial = 0x7f0a0e3d;

  public static final int ttdp_draw_item_ad_l2 = 0x7f0a0e3e;

  public static final int ttdp_draw_item_ad_like = 0x7f0a0e3f;

  public static final int ttdp_draw_item_ad_like_button = 0x7f0a0e40;

  public static final int ttdp_draw_item_ad_music_layout = 0x7f0a0e41;

  public static final int ttdp_draw_item_ad_music_name = 0x7f0a0e42;

  public static final int ttdp_draw_item_ad_music_name_layout = 0x7f0a0e43;

  public static final int ttdp_draw_item_ad_player = 0x7f0a0e44;

  public static final int ttdp_draw_item_ad_share = 0x7f0a0e45;

  public static final int ttdp_draw_item_ad_share_icon = 0x7f0a0e46;

  public static final int ttdp_draw_item_avatar = 0x7f0a0e47;

  public static final int ttdp_draw_item_comment = 0x7f0a0e48;

  public static final int ttdp_draw_item_comment_icon = 0x7f0a0e49;

  public static final int ttdp_draw_item_control_layout = 0x7f0a0e4a;

  public static final int ttdp_draw_item_cover = 0x7f0a0e4b;

  public static final int ttdp_draw_item_desc = 0x7f0a0e4c;

  public static final int ttdp_draw_item_error = 0x7f0a0e4d;

  /**
   * ttdp_draw_item_l11 (0x0e4e) comes before ttdp_draw_item_l2 (0x0e4f) because names compare
   * character by character ('1' < '2'), not as numbers.
   */
  public static final int ttdp_draw_item_l11 = 0x7f0a0e4e;

  public static final int ttdp_draw_item_l2 = 0x7f0a0e4f;

  public static final int ttdp_draw_item_like = 0x7f0a0e50;

  public static final int ttdp_draw_item_like_anim_layout = 0x7f0a0e51;

  public static final int ttdp_draw_item_like_button = 0x7f0a0e52;

  public static final int ttdp_draw_item_line_bar = 0x7f0a0e53;

  public static final int ttdp_draw_item_live_frame = 0x7f0a0e54;

  public static final int ttdp_draw_item_music_layout = 0x7f0a0e55;

  public static final int ttdp_draw_item_music_name = 0x7f0a0e56;

  public static final int ttdp_draw_item_music_name_layout = 0x7f0a0e57;

  public static final int ttdp_draw_item_name = 0x7f0a0e58;

  public static final int ttdp_draw_item_play = 0x7f0a0e59;

  public static final int ttdp_draw_item_player = 0x7f0a0e5a;

  public static final int ttdp_draw_item_ringtone = 0x7f0a0e5b;

  public static final int ttdp_draw_item_ringtone_icon = 0x7f0a0e5c;

  public static final int ttdp_draw_item_ringtone_title = 0x7f0a0e5d;

  public static final int ttdp_draw_item_seek_layout = 0x7f0a0e5e;

  public static final int ttdp_draw_item_share = 0x7f0a0e5f;

  public static final int ttdp_draw_item_share_icon = 0x7f0a0e60;

  public static final int ttdp_draw_item_video_ad_big_card_layout = 0x7f0a0e61;

  public static final int ttdp_draw_item_video_ad_btn = 0x7f0a0e62;

  public static final int ttdp_draw_item_video_ad_btn_layout = 0x7f0a0e63;

  public static final int ttdp_draw_item_video_ad_close = 0x7f0a0e64;

  public static final int ttdp_draw_item_video_ad_content = 0x7f0a0e65;

  public static final int ttdp_draw_item_video_ad_cover = 0x7f0a0e66;

  public static final int ttdp_draw_item_video_ad_desc = 0x7f0a0e67;

  public static final int ttdp_draw_item_video_ad_desc_tv = 0x7f0a0e68;

  public static final int ttdp_draw_item_video_ad_icon = 0x7f0a0e69;

  public static final int ttdp_draw_item_video_ad_logo = 0x7f0a0e6a;

  public static final int ttdp_draw_item_video_ad_over_layout = 0x7f0a0e6b;

  public static final int ttdp_draw_item_video_ad_play = 0x7f0a0e6c;

  public static final int ttdp_draw_item_video_ad_retry = 0x7f0a0e6d;

  public static final int ttdp_draw_item_video_ad_small_card_layout = 0x7f0a0e6e;

  public static final int ttdp_draw_item_video_ad_source = 0x7f0a0e6f;

  public static final int ttdp_draw_item_video_ad_source_layout = 0x7f0a0e70;

  public static final int ttdp_draw_item_video_ad_title = 0x7f0a0e71;

  public static final int ttdp_draw_linebar_line_below = 0x7f0a0e72;

  public static final int ttdp_draw_linebar_line_up = 0x7f0a0e73;

  public static final int ttdp_draw_pager = 0x7f0a0e74;

  public static final int ttdp_draw_play_frame = 0x7f0a0e75;

  public static final int ttdp_draw_progress = 0x7f0a0e76;

  public static final int ttdp_draw_refresh = 0x7f0a0e77;

  public static final int ttdp_draw_report_frame = 0x7f0a0e78;

  public static final int ttdp_draw_seekview_seekbar = 0x7f0a0e79;

  public static final int ttdp_draw_seekview_seekcontainer = 0x7f0a0e7a;

  public static final int ttdp_draw_seekview_tip_current = 0x7f0a0e7b;

  public static final int ttdp_draw_seekview_tip_layout = 0x7f0a0e7c;

  public static final int ttdp_draw_seekview_tip_total = 0x7f0a0e7d;

  public static final int ttdp_enter_live_icon = 0x7f0a0e7e;

  public static final int ttdp_error_btn = 0x7f0a0e7f;

  public static final int ttdp_error_tip = 0x7f0a0e80;

  public static final int ttdp_grid_error_view = 0x7f0a0e81;

  public static final int ttdp_grid_item_ad_frame = 0x7f0a0e82;

  public static final int ttdp_grid_item_anchor_view = 0x7f0a0e83;

  public static final int ttdp_grid_item_author = 0x7f0a0e84;

  public static final int ttdp_grid_item_author_layout = 0x7f0a0e85;

  public static final int ttdp_grid_item_avatar = 0x7f0a0e86;

  public static final int ttdp_grid_item_close = 0x7f0a0e87;

  public static final int ttdp_grid_item_cover = 0x7f0a0e88;

  public static final int ttdp_grid_item_desc = 0x7f0a0e89;

  public static final int ttdp_grid_item_layout = 0x7f0a0e8a;

  public static final int ttdp_grid_item_like = 0x7f0a0e8b;

  public static final int ttdp_grid_item_like_icon = 0x7f0a0e8c;

  public static final int ttdp_grid_layout = 0x7f0a0e8d;

  public static final int ttdp_grid_progress = 0x7f0a0e8e;

  public static final int ttdp_grid_recycler_view = 0x7f0a0e8f;

  public static final int ttdp_grid_refresh = 0x7f0a0e90;

  /**
   * ttdp_icon (0x0e91) and ttdp_iv_icon (0x0e94) are separate ids. The two fields between them
   * sort in because, after ttdp_i, 'c' < 'd' < 't' < 'v'.
   */
  public static final int ttdp_icon = 0x7f0a0e91;

  public static final int ttdp_id_draw_video_music = 0x7f0a0e92;

  public static final int ttdp_item_radio_btn = 0x7f0a0e93;

  public static final int ttdp_iv_icon = 0x7f0a0e94;

  public static final int ttdp_layer_bottom_container = 0x7f0a0e95;

  public static final int ttdp_layer_bottom_current = 0x7f0a0e96;

  public static final int ttdp_layer_bottom_fullscreen = 0x7f0a0e97;

  public static final int ttdp_layer_bottom_pg = 0x7f0a0e98;

  public static final int ttdp_layer_bottom_play_btn = 0x7f0a0e99;

  public static final int ttdp_layer_bottom_seekbar = 0x7f0a0e9a;

  public static final int ttdp_layer_bottom_total = 0x7f0a0e9b;

  public static final int ttdp_layer_error_error = 0x7f0a0e9c;

  public static final int ttdp_layer_error_replay_btn = 0x7f0a0e9d;

  public static final int ttdp_layer_error_replay_layout = 0x7f0a0e9e;

  public static final int ttdp_layer_error_replay_tip = 0x7f0a0e9f;

  public static final int ttdp_layer_fullscreen_title_back = 0x7f0a0ea0;

  public static final int ttdp_layer_fullscreen_title_title = 0x7f0a0ea1;

  public static final int ttdp_layout_report_commit = 0x7f0a0ea2;

  public static final int ttdp_like_btn_icon = 0x7f0a0ea3;

  public static final int ttdp_like_btn_line = 0x7f0a0ea4;

  public static final int ttdp_live_card_item_ad_card = 0x7f0a0ea5;

  public static final int ttdp_live_card_item_frame = 0x7f0a0ea6;

  public static final int ttdp_live_card_refresh_layout = 0x7f0a0ea7;

  public static final int ttdp_live_card_rv = 0x7f0a0ea8;

  /**
   * The same suffix as ttdp_news_error_toast_layout (0x0ebf), but a distinct value (0x0ea9).
   * Sharing a suffix does not make two ids interchangeable.
   */
  public static final int ttdp_live_error_toast_layout = 0x7f0a0ea9;

  public static final int ttdp_live_error_toast_text = 0x7f0a0eaa;

  public static final int ttdp_live_error_view = 0x7f0a0eab;

  public static final int ttdp_live_follow_list_frame = 0x7f0a0eac;

  public static final int ttdp_live_loading_layout = 0x7f0a0ead;

  public static final int ttdp_live_loading_view = 0x7f0a0eae;

  public static final int ttdp_ll_channel = 0x7f0a0eaf;

  public static final int ttdp_ll_report_original_link = 0x7f0a0eb0;

  public static final int ttdp_loading_view = 0x7f0a0eb1;

  public static final int ttdp_news_big_image = 0x7f0a0eb2;

  public static final int ttdp_news_bottom_divide_line = 0x7f0a0eb3;

  public static final int ttdp_news_bottom_layout = 0x7f0a0eb4;

  public static final int ttdp_news_comment_count = 0x7f0a0eb5;

  public static final int ttdp_news_comment_scroll_layout = 0x7f0a0eb6;

  public static final int ttdp_news_comment_text = 0x7f0a0eb7;

  public static final int ttdp_news_detail_close = 0x7f0a0eb8;

  public static final int ttdp_news_detail_frame = 0x7f0a0eb9;

  public static final int ttdp_news_detail_like_img = 0x7f0a0eba;

  public static final int ttdp_news_detail_like_text = 0x7f0a0ebb;

  public static final int ttdp_news_detail_status_view = 0x7f0a0ebc;

  public static final int ttdp_news_error_iv = 0x7f0a0ebd;

  public static final int ttdp_news_error_layout = 0x7f0a0ebe;

  public static final int ttdp_news_error_toast_layout = 0x7f0a0ebf;

  public static final int ttdp_news_error_toast_text = 0x7f0a0ec0;

  public static final int ttdp_news_error_tv = 0x7f0a0ec1;

  public static final int ttdp_news_error_view = 0x7f0a0ec2;

  public static final int ttdp_news_full_ad_button_text = 0x7f0a0ec3;

  public static final int ttdp_news_item_ad_frame = 0x7f0a0ec4;

  public static final int ttdp_news_item_ad_frame_mix = 0x7f0a0ec5;

  public static final int ttdp_news_item_dislike = 0x7f0a0ec6;

  public static final int ttdp_news_item_view_layout = 0x7f0a0ec7;

  public static final int ttdp_news_ll_source = 0x7f0a0ec8;

  public static final int ttdp_news_ll_three_img = 0x7f0a0ec9;

  public static final int ttdp_news_loading_view = 0x7f0a0eca;

  public static final int ttdp_news_refresh_layout = 0x7f0a0ecb;

  public static final int ttdp_news_refresh_view = 0x7f0a0ecc;

  public static final int ttdp_news_related_item_ad_frame = 0x7f0a0ecd;

  public static final int ttdp_news_rv = 0x7f0a0ece;

  public static final int ttdp_news_small_image = 0x7f0a0ecf;

  public static final int ttdp_news_source = 0x7f0a0ed0;

  public static final int ttdp_news_stick = 0x7f0a0ed1;

  public static final int ttdp_news_tab_channel = 0x7f0a0ed2;

  public static final int ttdp_news_three_image1 = 0x7f0a0ed3;

  /**
   * The numbered names ttdp_news_three_image1 to 3 take 0x0ed3 to 0x0ed5 in numeric order only
   * because each number is a single digit. A name ending in 10 would sort before one ending in 2.
   */
  public static final int ttdp_news_three_image2 = 0x7f0a0ed4;

  public static final int ttdp_news_three_image3 = 0x7f0a0ed5;

  /**
   * Worked position check: this is the 302nd field after textview, so its low bits are 3496 + 302
   * = 3798 = 0x0ed6, and its full decimal value is 2,131,365,590.
   */
  public static final int ttdp_news_title = 0x7f0a0ed6;

  public static final int ttdp_news_tv_video_duration = 0x7f0a0ed7;

  public static final int ttdp_news_video_image = 0x7f0a0ed8;

  public static final int ttdp_news_video_layout = 0x7f0a0ed9;

  public static final int ttdp_news_vp_content = 0x7f0a0eda;

  public static final int ttdp_push_cover = 0x7f0a0edb;

  public static final int ttdp_push_layout = 0x7f0a0edc;

  public static final int ttdp_push_title = 0x7f0a0edd;

  public static final int ttdp_push_watch_text = 0x7f0a0ede;

  /**
   * 'rbottom' sorts before 'recycler' and 'red' because 'b' is below 'e', so ttdp_rbottom_progress
   * (0x0edf) comes before ttdp_recycler_view and ttdp_red_close even though it reads like a bottom
   * element.
   */
  public static final int ttdp_rbottom_progress = 0x7f0a0edf;

  public static final int ttdp_recycler_view = 0x7f0a0ee0;

  public static final int ttdp_red_close = 0x7f0a0ee1;

  public static final int ttdp_red_frame = 0x7f0a0ee2;

  public static final int ttdp_report_complain_des = 0x7f0a0ee3;

  public static final int ttdp_report_des_count = 0x7f0a0ee4;

  public static final int ttdp_report_limit_sum = 0x7f0a0ee5;

  public static final int ttdp_report_list = 0x7f0a0ee6;

  public static final int ttdp_report_original_link = 0x7f0a0ee7;

  public static final int ttdp_report_original_link_layout = 0x7f0a0ee8;

  public static final int ttdp_report_scroll_container = 0x7f0a0ee9;

  public static final int ttdp_rheader_container = 0x7f0a0eea;

  public static final int ttdp_rheader_image = 0x7f0a0eeb;

  public static final int ttdp_rheader_second = 0x7f0a0eec;

  public static final int ttdp_search_layout = 0x7f0a0eed;

  public static final int ttdp_search_recycler_view = 0x7f0a0eee;

  public static final int ttdp_search_title = 0x7f0a0eef;

  public static final int ttdp_search_word = 0x7f0a0ef0;

  public static final int ttdp_search_words = 0x7f0a0ef1;

  public static final int ttdp_share_layout_cancel1 = 0x7f0a0ef2;

  /**
   * One above ttdp_share_layout_cancel1. As with the image fields, the trailing digit keeps the
   * two in order only while it stays a single digit.
   */
  public static final int ttdp_share_layout_cancel2 = 0x7f0a0ef3;

  public static final int ttdp_switch_personalized_recommendation = 0x7f0a0ef4;

  public static final int ttdp_text_chain_item_count = 0x7f0a0ef5;

  public static final int ttdp_text_chain_item_text = 0x7f0a0ef6;

  public static final int ttdp_title = 0x7f0a0ef7;

  public static final int ttdp_toast_tip = 0x7f0a0ef8;

  public static final int ttdp_top_left_container = 0x7f0a0ef9;

  public static final int ttdp_tv_cancel = 0x7f0a0efa;

  public static final int ttdp_tv_desc = 0x7f0a0efb;

  public static final int ttdp_tv_settle = 0x7f0a0efc;

  public static final int ttdp_tv_title = 0x7f0a0efd;

  public static final int ttdp_tv_title_personalized_recommendation = 0x7f0a0efe;

  public static final int ttdp_video_card_dislike = 0x7f0a0eff;

  /**
   * The second carry in the low bits: 0x0eff + 1 = 0x0f00 = 3840 = 3496 + 344, matching 344
   * earlier declarations.
   */
  public static final int ttdp_video_card_footer_load_view = 0x7f0a0f00;

  public static final int ttdp_video_card_footer_text = 0x7f0a0f01;

  public static final int ttdp_video_card_item_ad_frame = 0x7f0a0f02;

  public static final int ttdp_video_card_item_iv = 0x7f0a0f03;

  public static final int ttdp_video_card_item_tv = 0x7f0a0f04;

  public static final int ttdp_video_card_layout = 0x7f0a0f05;

  public static final int ttdp_video_card_rv = 0x7f0a0f06;

  public static final int ttdp_video_card_title_layout = 0x7f0a0f07;

  public static final int ttdp_video_card_title_tv = 0x7f0a0f08;

  public static final int ttdp_video_single_card_content_container = 0x7f0a0f09;

  public static final int ttdp_video_single_card_empty_view = 0x7f0a0f0a;

  public static final int ttdp_video_single_card_iv = 0x7f0a0f0b;

  public static final int ttdp_video_single_card_news_cover = 0x7f0a0f0c;

  public static final int ttdp_video_single_card_news_duration = 0x7f0a0f0d;

  public static final int ttdp_video_single_card_news_other = 0x7f0a0f0e;

  public static final int ttdp_video_single_card_news_play = 0x7f0a0f0f;

  public static final int ttdp_video_single_card_news_title = 0x7f0a0f10;

  public static final int ttdp_video_single_card_play = 0x7f0a0f11;

  public static final int ttdp_video_single_card_tv = 0x7f0a0f12;

  public static final int ttdp_video_single_card_tv_bg = 0x7f0a0f13;

  public static final int ttdp_view_draw_guide_hand = 0x7f0a0f14;

  public static final int ttdp_view_flipper = 0x7f0a0f15;

  public static final int ttdp_view_music_layout_box = 0x7f0a0f16;

  public static final int ttdp_view_music_layout_icon = 0x7f0a0f17;

  /**
   * Highest value: 0x0f18 = 3864. The fields span 3864 - 3496 + 1 = 369 entries, which equals the
   * number of declarations, so the range has neither a gap nor a repeated value.
   */
  public static final int ttdp_view_music_layout_note = 0x7f0a0f18;

}
