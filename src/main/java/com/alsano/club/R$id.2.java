/*
 * Declares int constants that give view and widget ids a name, so Java code can refer to an id by
 * that name. Every value shares the upper half 0x7f0a. The lower half rises by exactly one from
 * each constant to the next, in the order the names sort by raw character code, so source order
 * and numeric order agree. The fields are static final ints with constant initializers, which
 * makes them compile-time constants: the Java compiler copies each value into every class that
 * reads it, so a changed value reaches a caller only once that caller is recompiled. There are no
 * methods and no mutable state, and lookups are plain field reads.
 */
package com.alsano.club;

/**
 * Resource identifier constants for view and widget ids.
 */
public final class R$id {

    // pb */*
    public static final int pb_progress=0x7f0a0be8;

    /**
     * peekHeight is 0x7f0a0be9, one above pb_progress at 0x7f0a0be8, and that step of one holds
     * all the way down. The upper byte is 0x7f, which is below 0x80, so every literal here is a
     * positive int. pb_progress, for example, is 2131364840 in decimal, under Integer.MAX_VALUE.
     */
    public static final int peekHeight=0x7f0a0be9;
    public static final int percent=0x7f0a0bea;
    public static final int performance=0x7f0a0beb;
    public static final int permission_list=0x7f0a0bec;
    /**
     * photoView and photoViewContainer are separate ids, 0x7f0a0bed and 0x7f0a0bee. Looking a view
     * up with the wrong one gives a different view, or null from findViewById, rather than a
     * compile error.
     */
    public static final int photoView=0x7f0a0bed;
    public static final int photoViewContainer=0x7f0a0bee;

    /**
     * pictureLeftBack (0x7f0a0bef) comes before picture_id_editor (0x7f0a0bf0) because uppercase L
     * is 0x4C and underscore is 0x5F. The order is by character code, not case-insensitive, and
     * the same rule decides the mixed-case names further down.
     */
    public static final int pictureLeftBack=0x7f0a0bef;
    public static final int picture_id_editor=0x7f0a0bf0;
    public static final int picture_id_preview=0x7f0a0bf1;
    public static final int picture_recycler=0x7f0a0bf2;
    public static final int picture_right=0x7f0a0bf3;
    public static final int picture_title=0x7f0a0bf4;
    public static final int picture_tv_cancel=0x7f0a0bf5;
    public static final int picture_tv_ok=0x7f0a0bf6;
    public static final int picture_tv_photo=0x7f0a0bf7;
    public static final int picture_tv_video=0x7f0a0bf8;
    public static final int pin=0x7f0a0bf9;
    public static final int placeholderView=0x7f0a0bfa;
    public static final int popIn=0x7f0a0bfb;
    public static final int position=0x7f0a0bfc;
    public static final int positionIcon=0x7f0a0bfd;
    public static final int positionPopupContainer=0x7f0a0bfe;
    public static final int postLayout=0x7f0a0bff;
    /**
     * poster is 0x7f0a0c00 and postLayout is 0x7f0a0bff, so the carry from 0x0bff to 0x0c00 is
     * just the next integer and a byte boundary in the lower half means nothing. poster follows
     * postLayout because uppercase L (0x4C) is below lowercase e (0x65).
     */
    public static final int poster=0x7f0a0c00;

    // pot */*
    public static final int pot_b_btn_close=0x7f0a0c01;
    /**
     * The pot_b_ values run from 0x7f0a0c01 to 0x7f0a0c06 with no gap, continuing straight on from
     * poster.
     */
    public static final int pot_b_ic=0x7f0a0c02;
    public static final int pot_b_tv_btn=0x7f0a0c03;
    public static final int pot_b_tv_desc=0x7f0a0c04;
    public static final int pot_b_tv_ll=0x7f0a0c05;
    public static final int pot_b_tv_title=0x7f0a0c06;

    /**
     * pressed resumes at 0x7f0a0c07, directly after pot_b_tv_title, so the blank lines and
     * headings between blocks leave no holes in the numbering. Because these are compile-time
     * constants, they can also serve as case labels in a switch on a view id.
     */
    public static final int pressed=0x7f0a0c07;
    public static final int preview_image=0x7f0a0c08;
    public static final int preview_layout=0x7f0a0c09;
    public static final int preview_pager=0x7f0a0c0a;
    public static final int previous_one=0x7f0a0c0b;
    public static final int privacy_webview=0x7f0a0c0c;
    public static final int privatey=0x7f0a0c0d;
    /**
     * progress, progressBar, progressBar1 and progress_bar are four distinct ids, 0x7f0a0c0e to
     * 0x7f0a0c11. Their names differ only in case, a trailing digit or an underscore. Code must
     * use the exact name, because any near match resolves to another view or to nothing.
     */
    public static final int progress=0x7f0a0c0e;
    public static final int progressBar=0x7f0a0c0f;
    public static final int progressBar1=0x7f0a0c10;
    public static final int progress_bar=0x7f0a0c11;
    public static final int progress_circular=0x7f0a0c12;
    public static final int progress_horizontal=0x7f0a0c13;
    public static final int progress_layout=0x7f0a0c14;
    public static final int progress_view=0x7f0a0c15;
    public static final int publish_time=0x7f0a0c16;
    public static final int push=0x7f0a0c17;

    // qc */*
    public static final int qc_b_icon=0x7f0a0c18;
    public static final int qc_b_mark=0x7f0a0c19;
    public static final int qc_b_rl=0x7f0a0c1a;
    public static final int qc_b_tv_btn=0x7f0a0c1b;
    public static final int qc_b_tv_desc=0x7f0a0c1c;
    public static final int qc_b_tv_ll=0x7f0a0c1d;
    public static final int qc_b_tv_title=0x7f0a0c1e;
    /**
     * qc_bottom (0x7f0a0c1f) follows qc_b_tv_title (0x7f0a0c1e) because underscore (0x5F) sorts
     * below o (0x6F), so every qc_b_ name comes before qc_bottom.
     */
    public static final int qc_bottom=0x7f0a0c1f;
    public static final int qc_center_start=0x7f0a0c20;
    public static final int qc_count_down_time=0x7f0a0c21;
    public static final int qc_cover_img=0x7f0a0c22;
    public static final int qc_e_cont=0x7f0a0c23;
    public static final int qc_e_p=0x7f0a0c24;
    public static final int qc_e_vd_c=0x7f0a0c25;
    public static final int qc_i_bottom=0x7f0a0c26;
    public static final int qc_i_closed=0x7f0a0c27;
    public static final int qc_i_container=0x7f0a0c28;
    public static final int qc_i_icon=0x7f0a0c29;
    public static final int qc_i_mark=0x7f0a0c2a;
    public static final int qc_i_mute_btn=0x7f0a0c2b;
    public static final int qc_i_top=0x7f0a0c2c;
    public static final int qc_i_tv_btn=0x7f0a0c2d;
    public static final int qc_i_tv_desc=0x7f0a0c2e;
    public static final int qc_i_tv_ll=0x7f0a0c2f;
    public static final int qc_i_tv_title=0x7f0a0c30;
    public static final int qc_i_vd=0x7f0a0c31;
    /**
     * qc_ll_loading sorts before qc_load_text because the second l (0x6C) is below o (0x6F).
     */
    public static final int qc_ll_loading=0x7f0a0c32;
    public static final int qc_load_text=0x7f0a0c33;
    public static final int qc_mute_btn=0x7f0a0c34;

    // qc_rd */*
    public static final int qc_rd_c=0x7f0a0c35;
    /**
     * The qc_rd_ run covers ten consecutive values, 0x7f0a0c35 to 0x7f0a0c3e, from qc_rd_c to
     * qc_rd_v. It sits after qc_mute_btn because m precedes r.
     */
    public static final int qc_rd_c_btn=0x7f0a0c36;
    public static final int qc_rd_c_c=0x7f0a0c37;
    public static final int qc_rd_c_d=0x7f0a0c38;
    public static final int qc_rd_c_ic=0x7f0a0c39;
    public static final int qc_rd_c_ll=0x7f0a0c3a;
    public static final int qc_rd_c_n=0x7f0a0c3b;
    public static final int qc_rd_c_rat=0x7f0a0c3c;
    public static final int qc_rd_closed=0x7f0a0c3d;
    public static final int qc_rd_v=0x7f0a0c3e;

    /**
     * qc_right_ll (0x7f0a0c3f) comes after the whole qc_rd_ run because d precedes i. qc_seek and
     * the qc_top ids follow in the same step-of-one sequence.
     */
    public static final int qc_right_ll=0x7f0a0c3f;
    public static final int qc_seek=0x7f0a0c40;
    public static final int qc_top=0x7f0a0c41;
    public static final int qc_top_r=0x7f0a0c42;
    public static final int ra_btn_cancel=0x7f0a0c43;
    public static final int ra_btn_ok=0x7f0a0c44;
    public static final int ra_pic=0x7f0a0c45;
    public static final int ra_title=0x7f0a0c46;
    /**
     * radio (0x7f0a0c47) follows ra_title (0x7f0a0c46) because the underscore in ra_ sorts below
     * d.
     */
    public static final int radio=0x7f0a0c47;
    public static final int random=0x7f0a0c48;
    public static final int ratio=0x7f0a0c49;

    // rb */*
    public static final int rb_yd_saas_custom_spread_icon_reserve=0x7f0a0c4a;

    /**
     * read_count and read_tip come before every reader_ id because underscore (0x5F) sorts below e
     * (0x65).
     */
    public static final int read_count=0x7f0a0c4b;
    public static final int read_tip=0x7f0a0c4c;

    // reader_*
    public static final int reader_content_layout=0x7f0a0c4d;
    public static final int reader_drawer_header=0x7f0a0c4e;
    public static final int reader_eye_protection_view=0x7f0a0c4f;
    public static final int reader_lib_error_layout=0x7f0a0c50;
    public static final int reader_lib_more_settings=0x7f0a0c51;
    public static final int reader_lib_pageview=0x7f0a0c52;
    public static final int reader_lib_progress_layout=0x7f0a0c53;
    public static final int reader_lib_tag_bitmap=0x7f0a0c54;
    public static final int reader_lib_tag_bitmap_from_view=0x7f0a0c55;

    // recommend_book_header_*
    public static final int recommend_book_header_book_info=0x7f0a0c56;
    /**
     * The recommend_book_header_ ids (0x7f0a0c56 to 0x7f0a0c59) follow the reader_ block because a
     * precedes c in the fourth character.
     */
    public static final int recommend_book_header_book_name=0x7f0a0c57;
    public static final int recommend_book_header_cover=0x7f0a0c58;
    public static final int recommend_book_header_line=0x7f0a0c59;

    public static final int rectangles=0x7f0a0c5a;
    /**
     * recyclerView (0x7f0a0c5b) and recyclerview (0x7f0a0c5c) differ only in the case of one
     * letter. Java names are case-sensitive, so they are two distinct ids, and uppercase V sorts
     * first.
     */
    public static final int recyclerView=0x7f0a0c5b;
    public static final int recyclerview=0x7f0a0c5c;
    public static final int recyclerview_price=0x7f0a0c5d;
    public static final int refreshLayout=0x7f0a0c5e;
    public static final int rel_content=0x7f0a0c5f;
    public static final int repeat=0x7f0a0c60;
    /**
     * repeatPlay is a separate id from repeat, one value higher.
     */
    public static final int repeatPlay=0x7f0a0c61;
    public static final int restart=0x7f0a0c62;
    public static final int reveal=0x7f0a0c63;
    public static final int reverse=0x7f0a0c64;
    public static final int reverseSawtooth=0x7f0a0c65;
    public static final int right=0x7f0a0c66;
    public static final int rightBottom=0x7f0a0c67;
    public static final int rightBottomCrop=0x7f0a0c68;
    public static final int rightCenter=0x7f0a0c69;
    public static final int rightCenterCrop=0x7f0a0c6a;
    public static final int rightToLeft=0x7f0a0c6b;
    public static final int rightTop=0x7f0a0c6c;
    public static final int rightTopCrop=0x7f0a0c6d;
    /**
     * right_icon (0x7f0a0c6e) follows rightTopCrop (0x7f0a0c6d). Every name that is right followed
     * by an uppercase letter comes first, because uppercase letters are below underscore.
     */
    public static final int right_icon=0x7f0a0c6e;
    public static final int right_progress=0x7f0a0c6f;
    public static final int right_side=0x7f0a0c70;
    public static final int right_text=0x7f0a0c71;
    public static final int ripple=0x7f0a0c72;
    /**
     * riv_1, riv_2 and riv_3 take 0x7f0a0c73 to 0x7f0a0c75 in digit order, and riv_cover comes
     * next because digits sort below letters.
     */
    public static final int riv_1=0x7f0a0c73;
    public static final int riv_2=0x7f0a0c74;
    public static final int riv_3=0x7f0a0c75;
    public static final int riv_cover=0x7f0a0c76;
    /**
     * rlAlbum and rlSeekBar precede rl_action for the same uppercase-before-underscore reason,
     * taking 0x7f0a0c77 and 0x7f0a0c78.
     */
    public static final int rlAlbum=0x7f0a0c77;
    public static final int rlSeekBar=0x7f0a0c78;
    public static final int rl_action=0x7f0a0c79;
    public static final int rl_anim_container=0x7f0a0c7a;
    public static final int rl_bg_container=0x7f0a0c7b;
    public static final int rl_center=0x7f0a0c7c;
    public static final int rl_close=0x7f0a0c7d;
    public static final int rl_container=0x7f0a0c7e;
    public static final int rl_content=0x7f0a0c7f;
    public static final int rl_download_progress_container=0x7f0a0c80;
    public static final int rl_main=0x7f0a0c81;
    public static final int rl_self_render=0x7f0a0c82;
    public static final int rl_slide_down_container=0x7f0a0c83;
    public static final int rl_tip=0x7f0a0c84;
    public static final int rl_tip_countdown=0x7f0a0c85;
    public static final int rl_tip_start=0x7f0a0c86;
    public static final int rl_title_bar=0x7f0a0c87;
    public static final int rl_yd_saas_ad_card=0x7f0a0c88;
    public static final int rl_yd_saas_custom_content=0x7f0a0c89;
    public static final int rl_yd_saas_s2s_download_container=0x7f0a0c8a;
    public static final int rl_yd_saas_s2s_download_name=0x7f0a0c8b;
    /**
     * rll_encourage_button (0x7f0a0c8c) comes after every rl_ id because underscore (0x5F) is
     * below l (0x6C).
     */
    public static final int rll_encourage_button=0x7f0a0c8c;
    /**
     * root, rootView, rootViewBg and root_view are four separate ids, 0x7f0a0c8d to 0x7f0a0c90. As
     * with the progress names, choosing one by a near match finds a different view.
     */
    public static final int root=0x7f0a0c8d;
    public static final int rootView=0x7f0a0c8e;
    public static final int rootViewBg=0x7f0a0c8f;
    public static final int root_view=0x7f0a0c90;
    public static final int rotate_alpha_phone=0x7f0a0c91;
    public static final int rotate_bg=0x7f0a0c92;
    public static final int rotate_line=0x7f0a0c93;
    public static final int rotate_phone=0x7f0a0c94;
    public static final int rotate_scroll_wheel=0x7f0a0c95;
    public static final int rounded=0x7f0a0c96;
    /**
     * row_index_key (0x7f0a0c97) follows rounded because u precedes w, and it closes the r names
     * before the rv_ block.
     */
    public static final int row_index_key=0x7f0a0c97;

    // rv */*
    public static final int rv_app=0x7f0a0c98;
    public static final int rv_bottom=0x7f0a0c99;
    public static final int rv_explain=0x7f0a0c9a;
    public static final int rv_gallery=0x7f0a0c9b;
    public static final int rv_top=0x7f0a0c9c;
    public static final int rv_topbar=0x7f0a0c9d;

    // s2s_activity_*
    public static final int s2s_activity_progress_bar=0x7f0a0c9e;
    /**
     * The s2s_activity_reward_video_ ids share one long prefix, so their order and their values,
     * 0x7f0a0c9f through 0x7f0a0cb3, depend only on the suffix. s2s_activity_progress_bar comes
     * before them because p precedes r.
     */
    public static final int s2s_activity_reward_video_adinfo_button=0x7f0a0c9f;
    public static final int s2s_activity_reward_video_adinfo_container_relativelayout=0x7f0a0ca0;
    public static final int s2s_activity_reward_video_adinfo_desc_textview=0x7f0a0ca1;
    public static final int s2s_activity_reward_video_adinfo_logo_imageview=0x7f0a0ca2;
    public static final int s2s_activity_reward_video_adinfo_title_textview=0x7f0a0ca3;
    public static final int s2s_activity_reward_video_auto_click=0x7f0a0ca4;
    public static final int s2s_activity_reward_video_auto_click_close=0x7f0a0ca5;
    public static final int s2s_activity_reward_video_auto_click_time=0x7f0a0ca6;
    public static final int s2s_activity_reward_video_close_imageview=0x7f0a0ca7;
    public static final int s2s_activity_reward_video_duration_countdown_textview=0x7f0a0ca8;
    public static final int s2s_activity_reward_video_finish_button=0x7f0a0ca9;
    public static final int s2s_activity_reward_video_finish_close_imageview=0x7f0a0caa;
    public static final int s2s_activity_reward_video_finish_container_relativelayout=0x7f0a0cab;
    public static final int s2s_activity_reward_video_finish_desc_textview=0x7f0a0cac;
    public static final int s2s_activity_reward_video_finish_logo_imageview=0x7f0a0cad;
    public static final int s2s_activity_reward_video_finish_title_textview=0x7f0a0cae;
    public static final int s2s_activity_reward_video_imageview=0x7f0a0caf;
    public static final int s2s_activity_reward_video_reward_tips=0x7f0a0cb0;
    public static final int s2s_activity_reward_video_skip_textview=0x7f0a0cb1;
    public static final int s2s_activity_reward_video_sound=0x7f0a0cb2;
    public static final int s2s_activity_reward_video_surfaceview=0x7f0a0cb3;

    // s2s_template_*
    public static final int s2s_template_action_container=0x7f0a0cb4;
    public static final int s2s_template_container=0x7f0a0cb5;
    public static final int s2s_template_view_des=0x7f0a0cb6;
    public static final int s2s_template_view_media_container=0x7f0a0cb7;
    public static final int s2s_template_view_title=0x7f0a0cb8;

    // s2s_video_view_*
    public static final int s2s_video_view_finish_button=0x7f0a0cb9;
    public static final int s2s_video_view_finish_logo_imageview=0x7f0a0cba;
    public static final int s2s_video_view_finish_title_textview=0x7f0a0cbb;

    /**
     * sans (0x7f0a0cbc) follows the s2s_ names because the digit 2 (0x32) sorts below a (0x61).
     */
    public static final int sans=0x7f0a0cbc;
    public static final int save_non_transition_alpha=0x7f0a0cbd;
    public static final int save_overlay_view=0x7f0a0cbe;
    public static final int sawtooth=0x7f0a0cbf;

    // sb */*
    public static final int sb_ad=0x7f0a0cc0;
    /**
     * The sb_ ids run from 0x7f0a0cc0 to 0x7f0a0cc8, and sb_ sorts after sawtooth because a
     * precedes b.
     */
    public static final int sb_auto_pay=0x7f0a0cc1;
    public static final int sb_close_password=0x7f0a0cc2;
    public static final int sb_encode=0x7f0a0cc3;
    public static final int sb_fingerprint=0x7f0a0cc4;
    public static final int sb_loop_pay=0x7f0a0cc5;
    public static final int sb_next=0x7f0a0cc6;
    public static final int sb_push=0x7f0a0cc7;
    public static final int sb_tag=0x7f0a0cc8;

    public static final int scale=0x7f0a0cc9;
    public static final int scale_scroll_wheel=0x7f0a0cca;
    public static final int score=0x7f0a0ccb;
    public static final int score_unit=0x7f0a0ccc;
    public static final int screen=0x7f0a0ccd;
    public static final int screen_brightness=0x7f0a0cce;
    public static final int scroll=0x7f0a0ccf;
    public static final int scrollIndicatorDown=0x7f0a0cd0;
    public static final int scrollIndicatorUp=0x7f0a0cd1;
    /**
     * scrollView (0x7f0a0cd2) and scroll_view (0x7f0a0cd4) are distinct. scroll_container falls
     * between them because, after the shared scroll_ prefix, c sorts below v.
     */
    public static final int scrollView=0x7f0a0cd2;
    public static final int scroll_container=0x7f0a0cd3;
    public static final int scroll_view=0x7f0a0cd4;
    public static final int scrollable=0x7f0a0cd5;
    public static final int scrollbar=0x7f0a0cd6;
    public static final int scrollbar_container=0x7f0a0cd7;

    // search_*
    public static final int search_badge=0x7f0a0cd8;
    /**
     * The search_ ids cover 0x7f0a0cd8 to 0x7f0a0ce1. second follows them because a precedes c in
     * the third letter.
     */
    public static final int search_bar=0x7f0a0cd9;
    public static final int search_button=0x7f0a0cda;
    public static final int search_close_btn=0x7f0a0cdb;
    public static final int search_edit_frame=0x7f0a0cdc;
    public static final int search_go_btn=0x7f0a0cdd;
    public static final int search_mag_icon=0x7f0a0cde;
    public static final int search_plate=0x7f0a0cdf;
    public static final int search_src_text=0x7f0a0ce0;
    public static final int search_voice_btn=0x7f0a0ce1;

    public static final int second=0x7f0a0ce2;
    public static final int seek_bar=0x7f0a0ce3;
    /**
     * seek_divider_1 to seek_divider_6 take six consecutive values, 0x7f0a0ce4 to 0x7f0a0ce9, in
     * digit order.
     */
    public static final int seek_divider_1=0x7f0a0ce4;
    public static final int seek_divider_2=0x7f0a0ce5;
    public static final int seek_divider_3=0x7f0a0ce6;
    public static final int seek_divider_4=0x7f0a0ce7;
    public static final int seek_divider_5=0x7f0a0ce8;
    public static final int seek_divider_6=0x7f0a0ce9;
    public static final int seek_hint_layout=0x7f0a0cea;
    public static final int seek_hint_progress=0x7f0a0ceb;
    public static final int seek_hint_text=0x7f0a0cec;
    public static final int seekbar_brightness=0x7f0a0ced;
    public static final int select_bar_layout=0x7f0a0cee;
    public static final int select_dialog_listview=0x7f0a0cef;
    public static final int selected=0x7f0a0cf0;
    public static final int selection_type=0x7f0a0cf1;
    public static final int send_gift=0x7f0a0cf2;
    public static final int seprate=0x7f0a0cf3;
    public static final int serif=0x7f0a0cf4;
    public static final int setting=0x7f0a0cf5;
    public static final int setting_layout=0x7f0a0cf6;
    public static final int shake_speed=0x7f0a0cf7;
    public static final int shortcut=0x7f0a0cf8;
    /**
     * showCustom, showHome and showTitle are ordered by C, H and T and take 0x7f0a0cf9 to
     * 0x7f0a0cfb.
     */
    public static final int showCustom=0x7f0a0cf9;
    public static final int showHome=0x7f0a0cfa;
    public static final int showTitle=0x7f0a0cfb;

    // sig_*
    public static final int sig_adInfo_text=0x7f0a0cfc;
    /**
     * sig_ad_close follows sig_adInfo_text (0x7f0a0cfc) because uppercase I (0x49) sorts below
     * underscore. So the sig_ block starts at sig_adInfo_text, not at sig_ad_close.
     */
    public static final int sig_ad_close=0x7f0a0cfd;
    public static final int sig_ad_container=0x7f0a0cfe;
    public static final int sig_ad_desc=0x7f0a0cff;
    public static final int sig_ad_header=0x7f0a0d00;
    public static final int sig_ad_privacy_ad_logo=0x7f0a0d01;
    public static final int sig_ad_privacy_ad_text=0x7f0a0d02;
    public static final int sig_ad_privacy_info=0x7f0a0d03;
    public static final int sig_ad_privacy_ll=0x7f0a0d04;
    public static final int sig_ad_privacy_name=0x7f0a0d05;
    public static final int sig_ad_privacy_permission=0x7f0a0d06;
    public static final int sig_ad_privacy_version=0x7f0a0d07;

    // sig_ad_privacy_view/rl/rl_1/rl_close/rl_root
    public static final int sig_ad_privacy_view=0x7f0a0d08;
    /**
     * sig_ad_rl and its variants follow sig_ad_privacy_view because p precedes r.
     */
    public static final int sig_ad_rl=0x7f0a0d09;
    public static final int sig_ad_rl_1=0x7f0a0d0a;
    public static final int sig_ad_rl_close=0x7f0a0d0b;
    public static final int sig_ad_rl_root=0x7f0a0d0c;

    public static final int sig_ad_sound=0x7f0a0d0d;
    public static final int sig_ad_timer=0x7f0a0d0e;
    public static final int sig_ad_title=0x7f0a0d0f;
    public static final int sig_app_cta=0x7f0a0d10;
    public static final int sig_app_icon=0x7f0a0d11;
    public static final int sig_app_info=0x7f0a0d12;
    public static final int sig_app_info_dev=0x7f0a0d13;
    public static final int sig_app_info_name=0x7f0a0d14;
    public static final int sig_app_info_permissions=0x7f0a0d15;
    public static final int sig_app_info_privacy=0x7f0a0d16;
    public static final int sig_app_info_product=0x7f0a0d17;
    public static final int sig_app_info_ver=0x7f0a0d18;
    public static final int sig_app_info_ver_rl=0x7f0a0d19;
    public static final int sig_app_name=0x7f0a0d1a;
    public static final int sig_commit_sl=0x7f0a0d1b;

    // sig_cta_button/dislike_tv/download_*
    public static final int sig_cta_button=0x7f0a0d1c;
    /**
     * sig_dislike_tv sits between sig_cta_button and the sig_download_notification_ ids because,
     * after the shared d, i precedes o.
     */
    public static final int sig_dislike_tv=0x7f0a0d1d;
    public static final int sig_download_notification_button=0x7f0a0d1e;
    public static final int sig_download_notification_icon=0x7f0a0d1f;
    public static final int sig_download_notification_progressBar=0x7f0a0d20;
    public static final int sig_download_notification_speed=0x7f0a0d21;
    public static final int sig_download_notification_status=0x7f0a0d22;
    public static final int sig_download_notification_title=0x7f0a0d23;

    /**
     * sig_endCard_image and sig_flow_sl follow the download ids at 0x7f0a0d24 and 0x7f0a0d25.
     */
    public static final int sig_endCard_image=0x7f0a0d24;
    public static final int sig_flow_sl=0x7f0a0d25;

    // sig_native_*
    public static final int sig_native_video_app_container=0x7f0a0d26;
    /**
     * The sig_native_video_ ids are eighteen consecutive values, 0x7f0a0d26 to 0x7f0a0d37. Several
     * come in pairs, such as a _btn and a matching _rl name, and each pair is two separate ids.
     */
    public static final int sig_native_video_back=0x7f0a0d27;
    public static final int sig_native_video_back_rl=0x7f0a0d28;
    public static final int sig_native_video_big_replay=0x7f0a0d29;
    public static final int sig_native_video_blurImageView=0x7f0a0d2a;
    public static final int sig_native_video_bottom_progress=0x7f0a0d2b;
    public static final int sig_native_video_fullscreen_btn=0x7f0a0d2c;
    public static final int sig_native_video_fullscreen_rl=0x7f0a0d2d;
    public static final int sig_native_video_layout_bottom=0x7f0a0d2e;
    public static final int sig_native_video_layout_top=0x7f0a0d2f;
    public static final int sig_native_video_replay_btn=0x7f0a0d30;
    public static final int sig_native_video_replay_rl=0x7f0a0d31;
    public static final int sig_native_video_sound_btn=0x7f0a0d32;
    public static final int sig_native_video_sound_rl=0x7f0a0d33;
    public static final int sig_native_video_start_btn=0x7f0a0d34;
    public static final int sig_native_video_start_rl=0x7f0a0d35;
    public static final int sig_native_video_surface_container=0x7f0a0d36;
    public static final int sig_native_video_thumb=0x7f0a0d37;

    public static final int sig_not_close_tv=0x7f0a0d38;
    public static final int sig_not_show_tv=0x7f0a0d39;
    /**
     * sig_shakeDescView, sig_shakeImageView and sig_shakeTitleView precede sig_shake_view because
     * uppercase letters sort below underscore.
     */
    public static final int sig_shakeDescView=0x7f0a0d3a;
    public static final int sig_shakeImageView=0x7f0a0d3b;
    public static final int sig_shakeTitleView=0x7f0a0d3c;
    public static final int sig_shake_view=0x7f0a0d3d;
    public static final int sig_splash_template_ad_container=0x7f0a0d3e;
    public static final int sig_suggest_et=0x7f0a0d3f;

    /**
     * sin (0x7f0a0d40) follows sig_suggest_et because g precedes n.
     */
    public static final int sin=0x7f0a0d40;
    public static final int size=0x7f0a0d41;
    public static final int size_info=0x7f0a0d42;
    public static final int skip=0x7f0a0d43;
    public static final int skipCollapsed=0x7f0a0d44;
    public static final int skip_text=0x7f0a0d45;
    public static final int slide=0x7f0a0d46;
    public static final int small_close=0x7f0a0d47;
    public static final int small_id=0x7f0a0d48;
    /**
     * snackbar_action and snackbar_text are adjacent ids, 0x7f0a0d49 and 0x7f0a0d4a.
     */
    public static final int snackbar_action=0x7f0a0d49;
    public static final int snackbar_text=0x7f0a0d4a;
    public static final int snap=0x7f0a0d4b;
    public static final int snapMargins=0x7f0a0d4c;
    public static final int software=0x7f0a0d4d;
    public static final int sort_icon=0x7f0a0d4e;
    public static final int source_page=0x7f0a0d4f;
    public static final int spacer=0x7f0a0d50;
    public static final int special_effects_controller_view_tag=0x7f0a0d51;
    public static final int speed_seek_bar=0x7f0a0d52;
    public static final int spherical_gl_surface_view=0x7f0a0d53;

    // splash_*
    public static final int splash_end_card_view=0x7f0a0d54;
    /**
     * The splash_ ids take 0x7f0a0d54 to 0x7f0a0d57.
     */
    public static final int splash_full_tk_play_card_view=0x7f0a0d55;
    public static final int splash_play_card_view=0x7f0a0d56;
    public static final int splash_tk_play_card_view=0x7f0a0d57;

    /**
     * spline (0x7f0a0d58) follows splash_tk_play_card_view because, after spl, a precedes i.
     * split_action_bar follows spline because n precedes t.
     */
    public static final int spline=0x7f0a0d58;
    public static final int split_action_bar=0x7f0a0d59;
    public static final int spread=0x7f0a0d5a;
    public static final int spread_inside=0x7f0a0d5b;
    public static final int square=0x7f0a0d5c;
    public static final int src_atop=0x7f0a0d5d;
    public static final int src_in=0x7f0a0d5e;
    public static final int src_over=0x7f0a0d5f;
    public static final int standard=0x7f0a0d60;
    public static final int star_view=0x7f0a0d61;
    /**
     * start (0x7f0a0d62) follows star_view (0x7f0a0d61) because underscore sorts below t. The
     * names that are start followed by an uppercase letter then come after start itself.
     */
    public static final int start=0x7f0a0d62;
    public static final int startHorizontal=0x7f0a0d63;
    public static final int startInside=0x7f0a0d64;
    public static final int startToEnd=0x7f0a0d65;
    public static final int startVertical=0x7f0a0d66;
    /**
     * The state_ ids follow startVertical because r precedes t in the fourth letter.
     */
    public static final int state_aspect_ratio=0x7f0a0d67;
    public static final int state_rotate=0x7f0a0d68;
    public static final int state_scale=0x7f0a0d69;
    /**
     * staticLayout follows state_scale because e precedes i.
     */
    public static final int staticLayout=0x7f0a0d6a;
    public static final int staticPostLayout=0x7f0a0d6b;

    // status_*/statusbarutil_*
    public static final int status_bar_latest_event_content=0x7f0a0d6c;
    /**
     * The statusbarutil_ ids follow status_bar_latest_event_content because underscore sorts below
     * b.
     */
    public static final int statusbarutil_fake_status_bar_view=0x7f0a0d6d;
    public static final int statusbarutil_translucent_view=0x7f0a0d6e;

    public static final int stop=0x7f0a0d6f;
    public static final int stretch=0x7f0a0d70;
    public static final int submenuarrow=0x7f0a0d71;
    public static final int submit=0x7f0a0d72;
    public static final int submit_area=0x7f0a0d73;
    public static final int surface_container=0x7f0a0d74;
    public static final int surface_view=0x7f0a0d75;
    public static final int sv_nm_land_page_video=0x7f0a0d76;
    public static final int sv_nm_stream_ad=0x7f0a0d77;
    public static final int swipe_liner=0x7f0a0d78;
    public static final int switchButton=0x7f0a0d79;
    public static final int tabMode=0x7f0a0d7a;
    /**
     * Any of these values can be passed as the key to View.setTag(int, Object), which accepts only
     * application resource ids as keys, and the 0x7f upper byte meets that requirement. The tag_
     * ids run from 0x7f0a0d7b to 0x7f0a0d87.
     */
    public static final int tag_accessibility_actions=0x7f0a0d7b;
    public static final int tag_accessibility_clickable_spans=0x7f0a0d7c;
    public static final int tag_accessibility_heading=0x7f0a0d7d;
    public static final int tag_accessibility_pane_title=0x7f0a0d7e;
    public static final int tag_on_apply_window_listener=0x7f0a0d7f;
    public static final int tag_on_receive_content_listener=0x7f0a0d80;
    public static final int tag_on_receive_content_mime_types=0x7f0a0d81;
    public static final int tag_screen_reader_focusable=0x7f0a0d82;
    public static final int tag_state_description=0x7f0a0d83;
    public static final int tag_transition_group=0x7f0a0d84;
    public static final int tag_unhandled_key_event_manager=0x7f0a0d85;
    public static final int tag_unhandled_key_listeners=0x7f0a0d86;
    public static final int tag_window_insets_animation_callback=0x7f0a0d87;
    /**
     * tags_container follows every tag_ id because underscore is below s.
     */
    public static final int tags_container=0x7f0a0d88;
    /**
     * The test_ ids sort before text because s precedes x.
     */
    public static final int test_checkbox_android_button_tint=0x7f0a0d89;
    public static final int test_checkbox_app_button_tint=0x7f0a0d8a;
    public static final int test_radiobutton_android_button_tint=0x7f0a0d8b;
    public static final int test_radiobutton_app_button_tint=0x7f0a0d8c;
    /**
     * text, text2 and textEnd are distinct ids. The digit 2 (0x32) sorts below uppercase E (0x45),
     * so text2 is 0x7f0a0d8e and textEnd is 0x7f0a0d8f.
     */
    public static final int text=0x7f0a0d8d;
    public static final int text2=0x7f0a0d8e;
    public static final int textEnd=0x7f0a0d8f;
    public static final int textSpacerNoButtons=0x7f0a0d90;
    public static final int textSpacerNoTitle=0x7f0a0d91;
    public static final int textStart=0x7f0a0d92;
    public static final int textTop=0x7f0a0d93;
    /**
     * text_desc follows textTop because uppercase T sorts below underscore, so every name that is
     * text followed by an uppercase letter precedes every text_ name.
     */
    public static final int text_desc=0x7f0a0d94;
    public static final int text_input_end_icon=0x7f0a0d95;
    public static final int text_input_error_icon=0x7f0a0d96;
    public static final int text_input_start_icon=0x7f0a0d97;
    public static final int text_layout=0x7f0a0d98;
    public static final int text_name=0x7f0a0d99;
    /**
     * text_size_minus, text_size_name and text_size_plus take three consecutive values in m, n, p
     * order.
     */
    public static final int text_size_minus=0x7f0a0d9a;
    public static final int text_size_name=0x7f0a0d9b;
    public static final int text_size_plus=0x7f0a0d9c;
    public static final int text_tip=0x7f0a0d9d;
    public static final int text_view_crop=0x7f0a0d9e;
    public static final int text_view_rotate=0x7f0a0d9f;
    public static final int text_view_scale=0x7f0a0da0;

    // textinput_*
    public static final int textinput_counter=0x7f0a0da1;
    /**
     * The textinput_ ids follow text_view_scale because underscore sorts below i.
     */
    public static final int textinput_error=0x7f0a0da2;
    public static final int textinput_helper_text=0x7f0a0da3;
    public static final int textinput_placeholder=0x7f0a0da4;
    public static final int textinput_prefix_text=0x7f0a0da5;
    public static final int textinput_suffix_text=0x7f0a0da6;

    /**
     * texture_view, at 0x7f0a0da7, is the highest value here. Its lower half, 0x0da7, is 3495,
     * against 3048 for pb_progress, so the constants span 447 steps of one from first to last.
     */
    public static final int texture_view=0x7f0a0da7;
}
