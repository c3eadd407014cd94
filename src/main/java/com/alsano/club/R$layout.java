/*
 * Holds integer IDs for the app's layout resources, one public static final int per layout name,
 * with no methods and no state that changes. Each value follows the Android resource ID form
 * 0xPPTTEEEE: every constant here shares the package byte 0x7f and the type byte 0x0d, and only
 * the low 16 bits, the entry index, differ. Entry indexes climb by one from 0x0000 at the first
 * field to 0x04e8 at the last, and the names rise in byte order as the indexes rise. Values of
 * this form are what Android layout APIs such as LayoutInflater.inflate and
 * Activity.setContentView accept when they look a layout up in the packaged resource table.
 */
package com.alsano.club;

/**
 * The class is final and its constructor private, so it can be neither subclassed nor
 * instantiated; reading its static fields is the only way to use it. Each field is a compile-time
 * constant, which Java copies into every class that references it, so a changed value here reaches
 * those classes only when they are compiled again.
 */
public final class R$layout {
    /**
     * Entry index 0x0000 is the lowest in the class. The name starts with '_' (0x5F), which sorts
     * before every lowercase letter (0x61 and up), so this group comes ahead of the abc_ names.
     * The full value 0x7f0d0000 is nonzero, so it never clashes with 0, the ID Android treats as
     * no resource.
     */
    public static final int _xpopup_adapter_text = 0x7f0d0000;

    /**
     * Sits one above the previous field. A name that only adds _match to another name sorts after
     * it, because a string that is a prefix of another always orders first.
     */
    public static final int _xpopup_adapter_text_match = 0x7f0d0001;

    /**
     * Splitting 0x7f0d0002 gives id >>> 24 = 0x7f, (id >>> 16) & 0xff = 0x0d and id & 0xffff =
     * 0x0002; the same three steps give the package byte, type byte and index of any field here.
     */
    public static final int _xpopup_attach_impl_list = 0x7f0d0002;

    public static final int _xpopup_attach_popup_view = 0x7f0d0003;

    /**
     * The _bottom_ names follow the _attach_ names because 'b' (0x62) comes after 'a' (0x61) at
     * the first character where they differ.
     */
    public static final int _xpopup_bottom_impl_list = 0x7f0d0004;

    public static final int _xpopup_bottom_popup_view = 0x7f0d0005;

    public static final int _xpopup_bubble_attach_popup_view = 0x7f0d0006;

    /**
     * The three _center_impl_ names (confirm, list, loading) take indexes 7, 8 and 9 in that
     * order: 'c' before 'l', and "list" before "loading" because 'i' precedes 'o'.
     */
    public static final int _xpopup_center_impl_confirm = 0x7f0d0007;

    public static final int _xpopup_center_impl_list = 0x7f0d0008;

    public static final int _xpopup_center_impl_loading = 0x7f0d0009;

    /**
     * Index 0x000a is 10. Hex digits a to f follow 9, so the field after 0x0009 lands on 0x000a
     * and not on 0x0010.
     */
    public static final int _xpopup_center_popup_view = 0x7f0d000a;

    /**
     * _xpopup_divider (0x000b) follows _xpopup_center_popup_view because the first character after
     * _xpopup_ is 'd' here and 'c' there; that first differing character decides the order, not
     * the length of the name.
     */
    public static final int _xpopup_divider = 0x7f0d000b;

    public static final int _xpopup_drawer_popup_view = 0x7f0d000c;

    public static final int _xpopup_fullscreen_popup_view = 0x7f0d000d;

    public static final int _xpopup_image_viewer_popup_view = 0x7f0d000e;

    public static final int _xpopup_partshadow_popup_view = 0x7f0d000f;

    /**
     * At 0x0010 (16), right after 0x000f (15), the entry index carries into its second hex digit
     * for the first time.
     */
    public static final int _xpopup_position_popup_view = 0x7f0d0010;

    /**
     * The first abc_ entry sits at 0x0011 = 17, so the seventeen _xpopup_ names fill indexes 0 to
     * 16 ahead of it.
     */
    public static final int abc_action_bar_title_item = 0x7f0d0011;

    public static final int abc_action_bar_up_container = 0x7f0d0012;

    public static final int abc_action_menu_item_layout = 0x7f0d0013;

    public static final int abc_action_menu_layout = 0x7f0d0014;

    /**
     * After the shared abc_action_mode_ prefix, "bar" sorts before "close_item_material" because
     * 'b' precedes 'c', which gives 0x0015 and 0x0016.
     */
    public static final int abc_action_mode_bar = 0x7f0d0015;

    public static final int abc_action_mode_close_item_material = 0x7f0d0016;

    /**
     * abc_activity_chooser_view (0x0017) comes before abc_activity_chooser_view_list_item (0x0018)
     * under the prefix rule.
     */
    public static final int abc_activity_chooser_view = 0x7f0d0017;

    public static final int abc_activity_chooser_view_list_item = 0x7f0d0018;

    public static final int abc_alert_dialog_button_bar_material = 0x7f0d0019;

    /**
     * abc_alert_dialog_material sorts after abc_alert_dialog_button_bar_material because 'm'
     * follows 'b' right after abc_alert_dialog_.
     */
    public static final int abc_alert_dialog_material = 0x7f0d001a;

    public static final int abc_alert_dialog_title_material = 0x7f0d001b;

    public static final int abc_cascading_menu_item_layout = 0x7f0d001c;

    public static final int abc_dialog_title_material = 0x7f0d001d;

    public static final int abc_expanded_menu_layout = 0x7f0d001e;

    /**
     * The four abc_list_menu_item_ suffixes checkbox, icon, layout and radio take 0x001f to
     * 0x0022, ordered c < i < l < r.
     */
    public static final int abc_list_menu_item_checkbox = 0x7f0d001f;

    public static final int abc_list_menu_item_icon = 0x7f0d0020;

    public static final int abc_list_menu_item_layout = 0x7f0d0021;

    public static final int abc_list_menu_item_radio = 0x7f0d0022;

    /**
     * abc_popup_menu_header_item_layout precedes abc_popup_menu_item_layout because 'h' (0x68) is
     * below 'i' (0x69).
     */
    public static final int abc_popup_menu_header_item_layout = 0x7f0d0023;

    public static final int abc_popup_menu_item_layout = 0x7f0d0024;

    public static final int abc_screen_content_include = 0x7f0d0025;

    /**
     * abc_screen_simple (0x0026) sits before abc_screen_simple_overlay_action_mode (0x0027), again
     * because the shorter name is a prefix of the longer.
     */
    public static final int abc_screen_simple = 0x7f0d0026;

    public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0027;

    public static final int abc_screen_toolbar = 0x7f0d0028;

    /**
     * abc_search_dropdown_item_icons_2line sorts before abc_search_view because 'd' precedes 'v';
     * the digit later in the name plays no part in that comparison.
     */
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0029;

    public static final int abc_search_view = 0x7f0d002a;

    public static final int abc_select_dialog_material = 0x7f0d002b;

    /**
     * abc_tooltip at 0x002c = 44 closes the abc_ run; with the first at 17, the run holds 44 - 17
     * + 1 = 28 layouts.
     */
    public static final int abc_tooltip = 0x7f0d002c;

    /**
     * activity_ follows abc_ because the second character 'c' (0x63) is above 'b' (0x62); this
     * first activity_ entry is index 0x002d = 45.
     */
    public static final int activity_beizi_interstitial = 0x7f0d002d;

    public static final int activity_beizi_reward_video = 0x7f0d002e;

    public static final int activity_clock = 0x7f0d002f;

    public static final int activity_in_app_browser = 0x7f0d0030;

    /**
     * activity_main is index 0x0031 = 49. An int like this is what Activity.setContentView(int)
     * takes to inflate a screen's whole view tree.
     */
    public static final int activity_main = 0x7f0d0031;

    /**
     * activity_picture_external_preview (0x0032) comes after activity_main and before
     * activity_refresh, ordered m < p < r.
     */
    public static final int activity_picture_external_preview = 0x7f0d0032;

    public static final int activity_refresh = 0x7f0d0033;

    public static final int activity_simulate = 0x7f0d0034;

    public static final int activity_video = 0x7f0d0035;

    /**
     * activity_video, activity_video_crop and activity_video_edit run 0x0035 to 0x0037: the bare
     * name first as a prefix, then 'c' before 'e'.
     */
    public static final int activity_video_crop = 0x7f0d0036;

    public static final int activity_video_edit = 0x7f0d0037;

    /**
     * activity_web at 0x0038 ends the activity_ run; nine names of that prefix occupy 0x002d to
     * 0x0035 and three more follow, twelve in all.
     */
    public static final int activity_web = 0x7f0d0038;

    /**
     * anythink_ begins at 0x0039 = 57. The top byte 0x7f leaves the int's sign bit clear, so every
     * value in this class is positive and a check such as id > 0 holds for all of them.
     */
    public static final int anythink_base_myoffer_media_ad_view = 0x7f0d0039;

    public static final int anythink_confirm = 0x7f0d003a;

    public static final int anythink_interstitial_loading_layout = 0x7f0d003b;

    /**
     * The size-suffixed banner names order by characters, not by width: 300x250, then 320x50,
     * 320x90 and 728x90, with "300" before "320" because '0' precedes '2' at the second digit.
     */
    public static final int anythink_myoffer_banner_ad_layout_300x250 = 0x7f0d003c;

    /**
     * 320x50 precedes 320x90 because '5' (0x35) is below '9' (0x39) at the first digit after 320x.
     */
    public static final int anythink_myoffer_banner_ad_layout_320x50 = 0x7f0d003d;

    public static final int anythink_myoffer_banner_ad_layout_320x90 = 0x7f0d003e;

    public static final int anythink_myoffer_banner_ad_layout_728x90 = 0x7f0d003f;

    /**
     * _no_main_res_320x90 (0x0040) follows _728x90 (0x003f), since every letter (0x61 and up)
     * sorts after every digit (0x30 to 0x39).
     */
    public static final int anythink_myoffer_banner_ad_layout_no_main_res_320x90 = 0x7f0d0040;

    public static final int anythink_myoffer_banner_ad_layout_pure_picture = 0x7f0d0041;

    /**
     * _pure_picture precedes _template within this group because 'p' comes before 't'; the two
     * take 0x0041 and 0x0042.
     */
    public static final int anythink_myoffer_banner_ad_layout_template = 0x7f0d0042;

    /**
     * anythink_myoffer_banner_native_ names follow the banner_ad_ names because 'n' is above 'a'
     * at the first letter after banner_.
     */
    public static final int anythink_myoffer_banner_native_ad_layout_300x250 = 0x7f0d0043;

    public static final int anythink_myoffer_banner_native_ad_layout_320x50 = 0x7f0d0044;

    public static final int anythink_myoffer_banner_native_ad_layout_320x90 = 0x7f0d0045;

    public static final int anythink_myoffer_banner_native_ad_layout_728x90 = 0x7f0d0046;

    /**
     * This native variant repeats the size ordering of the ad_ group: 300x250, 320x50, 320x90,
     * 728x90, then the lettered suffix at 0x0047.
     */
    public static final int anythink_myoffer_banner_native_ad_layout_no_main_res_320x90 = 0x7f0d0047;

    /**
     * anythink_myoffer_close_cta_button_layout (0x0048) follows the banner names because 'c'
     * follows 'b' after anythink_myoffer_.
     */
    public static final int anythink_myoffer_close_cta_button_layout = 0x7f0d0048;

    public static final int anythink_myoffer_close_header_view = 0x7f0d0049;

    public static final int anythink_myoffer_confirm_dialog = 0x7f0d004a;

    public static final int anythink_myoffer_cta_button_layout = 0x7f0d004b;

    /**
     * The endcard_improve_ names run red_packet, rp_second_endcard, second_endcard (0x004c to
     * 0x004e), ordered "re" < "rp" < "se".
     */
    public static final int anythink_myoffer_endcard_improve_red_packet = 0x7f0d004c;

    public static final int anythink_myoffer_endcard_improve_rp_second_endcard = 0x7f0d004d;

    public static final int anythink_myoffer_endcard_improve_second_endcard = 0x7f0d004e;

    /**
     * feedback (0x004f), feedback_button (0x0050) and feedback_land (0x0051) follow the prefix
     * rule first, then 'b' before 'l'.
     */
    public static final int anythink_myoffer_feedback = 0x7f0d004f;

    public static final int anythink_myoffer_feedback_button = 0x7f0d0050;

    public static final int anythink_myoffer_feedback_land = 0x7f0d0051;

    public static final int anythink_myoffer_full_screen = 0x7f0d0052;

    /**
     * full_screen_top_panel directly follows full_screen, which it extends, at 0x0053.
     */
    public static final int anythink_myoffer_full_screen_top_panel = 0x7f0d0053;

    /**
     * g2c_inner_count_down_view (0x0054) precedes every g2c_v2_ name because 'i' is below 'v'.
     */
    public static final int anythink_myoffer_g2c_inner_count_down_view = 0x7f0d0054;

    public static final int anythink_myoffer_g2c_v2_chop_once = 0x7f0d0055;

    public static final int anythink_myoffer_g2c_v2_finger_slide_up = 0x7f0d0056;

    /**
     * finger_slide_up_s (0x0057) comes right after finger_slide_up (0x0056), its prefix.
     */
    public static final int anythink_myoffer_g2c_v2_finger_slide_up_s = 0x7f0d0057;

    public static final int anythink_myoffer_g2c_v2_full_orientation = 0x7f0d0058;

    public static final int anythink_myoffer_g2c_v2_gesture = 0x7f0d0059;

    /**
     * gesture_v2 follows gesture, one index higher at 0x005a.
     */
    public static final int anythink_myoffer_g2c_v2_gesture_v2 = 0x7f0d005a;

    public static final int anythink_myoffer_g2c_v2_hint_text = 0x7f0d005b;

    public static final int anythink_myoffer_g2c_v2_jump_confirm = 0x7f0d005c;

    public static final int anythink_myoffer_g2c_v2_lucky_bag = 0x7f0d005d;

    public static final int anythink_myoffer_g2c_v2_pic_vertify = 0x7f0d005e;

    /**
     * Within the g2c_v2_ group, pic_vertify (0x005e) precedes puzzle_v2 (0x005f) since 'i' is
     * below 'u'.
     */
    public static final int anythink_myoffer_g2c_v2_puzzle_v2 = 0x7f0d005f;

    public static final int anythink_myoffer_g2c_v2_question_dialog = 0x7f0d0060;

    public static final int anythink_myoffer_guide_to_click = 0x7f0d0061;

    /**
     * guide_to_click_v2 (0x0062) follows guide_to_click (0x0061) under the prefix rule.
     */
    public static final int anythink_myoffer_guide_to_click_v2 = 0x7f0d0062;

    public static final int anythink_myoffer_h5_template_half_screen = 0x7f0d0063;

    public static final int anythink_myoffer_h5_template_splash = 0x7f0d0064;

    /**
     * half_screen_empty_info, half_screen_horizontal, half_screen_letter_vertical and
     * half_screen_vertical fill 0x0065 to 0x0068, ordered e < h < l < v.
     */
    public static final int anythink_myoffer_half_screen_empty_info = 0x7f0d0065;

    public static final int anythink_myoffer_half_screen_horizontal = 0x7f0d0066;

    public static final int anythink_myoffer_half_screen_letter_vertical = 0x7f0d0067;

    public static final int anythink_myoffer_half_screen_vertical = 0x7f0d0068;

    /**
     * include_4_element is the prefix of the next four names, so it takes the lowest of them,
     * 0x0069.
     */
    public static final int anythink_myoffer_include_4_element = 0x7f0d0069;

    public static final int anythink_myoffer_include_4_element_banner = 0x7f0d006a;

    public static final int anythink_myoffer_include_4_element_with_disclaimer = 0x7f0d006b;

    /**
     * _with_feedback follows _with_disclaimer because 'f' is above 'd'.
     */
    public static final int anythink_myoffer_include_4_element_with_feedback = 0x7f0d006c;

    /**
     * _withbg comes after _with_feedback because '_' (0x5F) is below 'b' (0x62) at the character
     * after "with".
     */
    public static final int anythink_myoffer_include_4_element_withbg = 0x7f0d006d;

    public static final int anythink_myoffer_include_banner_video_play_fail = 0x7f0d006e;

    public static final int anythink_myoffer_include_guide2click_container = 0x7f0d006f;

    /**
     * include_guide2click_container precedes include_guide2click_mask, 'c' before 'm', at 0x006f
     * and 0x0070.
     */
    public static final int anythink_myoffer_include_guide2click_mask = 0x7f0d0070;

    public static final int anythink_myoffer_include_invalid_button = 0x7f0d0071;

    /**
     * The two include_splash_ad_layout_ names end in ad_label and skip_area and take 0x0072 and
     * 0x0073.
     */
    public static final int anythink_myoffer_include_splash_ad_layout_ad_label = 0x7f0d0072;

    public static final int anythink_myoffer_include_splash_ad_layout_skip_area = 0x7f0d0073;

    public static final int anythink_myoffer_include_video_play_fail = 0x7f0d0074;

    public static final int anythink_myoffer_inctask_count_down_skip = 0x7f0d0075;

    /**
     * inctask_count_down_skip (0x0075) sorts ahead of inctask_qa (0x0076) because 'c' precedes
     * 'q'.
     */
    public static final int anythink_myoffer_inctask_qa = 0x7f0d0076;

    public static final int anythink_myoffer_large_cta_button_layout = 0x7f0d0077;

    public static final int anythink_myoffer_letter_full_screen = 0x7f0d0078;

    /**
     * letter_full_screen and letter_top_layout take 0x0078 and 0x0079, ordered by 'f' before 't'.
     */
    public static final int anythink_myoffer_letter_top_layout = 0x7f0d0079;

    public static final int anythink_myoffer_media_ad_view = 0x7f0d007a;

    public static final int anythink_myoffer_native_player_view = 0x7f0d007b;

    public static final int anythink_myoffer_panel_view_bottom_banner = 0x7f0d007c;

    /**
     * panel_view_bottom_banner_without_icon is index 0x007d, one past panel_view_bottom_banner,
     * which it extends.
     */
    public static final int anythink_myoffer_panel_view_bottom_banner_without_icon = 0x7f0d007d;

    public static final int anythink_myoffer_panel_view_empty_info = 0x7f0d007e;

    public static final int anythink_myoffer_panel_view_endcard_horizontal_portrait = 0x7f0d007f;

    public static final int anythink_myoffer_panel_view_endcard_landscape = 0x7f0d0080;

    public static final int anythink_myoffer_panel_view_endcard_landscape_without_icon = 0x7f0d0081;

    public static final int anythink_myoffer_panel_view_endcard_portrait_without_icon = 0x7f0d0082;

    /**
     * The endcard names here order by the next word: horizontal_portrait, landscape,
     * landscape_without_icon, portrait_without_icon, vertical_portrait.
     */
    public static final int anythink_myoffer_panel_view_endcard_vertical_portrait = 0x7f0d0083;

    /**
     * panel_view_full_screen_empty_info at 0x0084 sorts after every panel_view_endcard_ name
     * because 'f' is above 'e'.
     */
    public static final int anythink_myoffer_panel_view_full_screen_empty_info = 0x7f0d0084;

    public static final int anythink_myoffer_panel_view_horizontal = 0x7f0d0085;

    public static final int anythink_myoffer_panel_view_horizontal_without_icon = 0x7f0d0086;

    public static final int anythink_myoffer_panel_view_letter = 0x7f0d0087;

    public static final int anythink_myoffer_panel_view_vertical = 0x7f0d0088;

    /**
     * panel_view_vertical_without_icon at 0x0089 = 137 closes the panel_view_ names.
     */
    public static final int anythink_myoffer_panel_view_vertical_without_icon = 0x7f0d0089;

    public static final int anythink_myoffer_scale_first = 0x7f0d008a;

    public static final int anythink_myoffer_scale_second = 0x7f0d008b;

    /**
     * scale_first, scale_second and scale_third take 0x008a, 0x008b and 0x008c (138, 139, 140)
     * because f < s < t.
     */
    public static final int anythink_myoffer_scale_third = 0x7f0d008c;

    public static final int anythink_myoffer_shake_border_thumb = 0x7f0d008d;

    public static final int anythink_myoffer_shake_text_hint = 0x7f0d008e;

    /**
     * shake_text_hint (0x008e) precedes shake_text_hint_splash (0x008f), which precedes
     * shake_text_hint_splash_bottom (0x0090), each a prefix of the next.
     */
    public static final int anythink_myoffer_shake_text_hint_splash = 0x7f0d008f;

    public static final int anythink_myoffer_shake_text_hint_splash_bottom = 0x7f0d0090;

    /**
     * shake_text_hint_white (0x0091) follows the splash variants because 'w' is above 's'.
     */
    public static final int anythink_myoffer_shake_text_hint_white = 0x7f0d0091;

    public static final int anythink_myoffer_simple_guide_to_click = 0x7f0d0092;

    public static final int anythink_myoffer_simple_guide_to_click_cta = 0x7f0d0093;

    /**
     * simple_guide_to_click_cta precedes simple_guide_to_click_s, 'c' before 's'.
     */
    public static final int anythink_myoffer_simple_guide_to_click_s = 0x7f0d0094;

    public static final int anythink_myoffer_simple_media_ad_view = 0x7f0d0095;

    public static final int anythink_myoffer_simple_player_banner_media_ad_view = 0x7f0d0096;

    public static final int anythink_myoffer_simple_player_media_ad_view = 0x7f0d0097;

    /**
     * The simple_player_ names run banner_media_ad_view, media_ad_view, no_g2c_media_ad_view,
     * ordered b < m < n.
     */
    public static final int anythink_myoffer_simple_player_no_g2c_media_ad_view = 0x7f0d0098;

    public static final int anythink_myoffer_special_note = 0x7f0d0099;

    public static final int anythink_myoffer_special_note_simple = 0x7f0d009a;

    /**
     * The splash_ad_layout_asseblem_ names keep the spelling used in the layout name; lookup goes
     * by the int, so only the exact name declared matters.
     */
    public static final int anythink_myoffer_splash_ad_layout_asseblem_card_horizontal = 0x7f0d009b;

    public static final int anythink_myoffer_splash_ad_layout_asseblem_card_vertical = 0x7f0d009c;

    public static final int anythink_myoffer_splash_ad_layout_asseblem_vertical_land = 0x7f0d009d;

    /**
     * vertical_land precedes vertical_port because 'l' is below 'p'.
     */
    public static final int anythink_myoffer_splash_ad_layout_asseblem_vertical_port = 0x7f0d009e;

    public static final int anythink_myoffer_splash_ad_layout_single_bottom_slide = 0x7f0d009f;

    public static final int anythink_myoffer_splash_ad_layout_single_land = 0x7f0d00a0;

    /**
     * single_bottom_slide, single_land and single_port take 0x009f to 0x00a1.
     */
    public static final int anythink_myoffer_splash_ad_layout_single_port = 0x7f0d00a1;

    public static final int anythink_myoffer_splash_endcard = 0x7f0d00a2;

    public static final int anythink_myoffer_splash_shake_button = 0x7f0d00a3;

    /**
     * splash_endcard, splash_shake_button and splash_shake_hint_text fill 0x00a2 to 0x00a4; within
     * the shake pair 'b' comes before 'h'.
     */
    public static final int anythink_myoffer_splash_shake_hint_text = 0x7f0d00a4;

    public static final int anythink_myoffer_template_left_image = 0x7f0d00a5;

    public static final int anythink_myoffer_template_left_text = 0x7f0d00a6;

    public static final int anythink_myoffer_template_text_float = 0x7f0d00a7;

    public static final int anythink_myoffer_template_top_image = 0x7f0d00a8;

    /**
     * The template_ names order left_image, left_text, text_float, top_image, top_text, which is
     * "le" < "te" < "to".
     */
    public static final int anythink_myoffer_template_top_text = 0x7f0d00a9;

    /**
     * thirdparty_full_screen is index 0x00aa = 170; 0xaa is 10 x 16 + 10.
     */
    public static final int anythink_myoffer_thirdparty_full_screen = 0x7f0d00aa;

    public static final int anythink_myoffer_web_banner_ad_layout = 0x7f0d00ab;

    public static final int anythink_myoffer_web_splash_ad_layout = 0x7f0d00ac;

    /**
     * anythink_privace_policy_layout follows all anythink_myoffer_ names because 'p' is above 'm'
     * at the first letter after anythink_.
     */
    public static final int anythink_privace_policy_layout = 0x7f0d00ad;

    /**
     * anythink_web_load_fail_refresh at 0x00ae = 174 ends the anythink_ run; with the first at 57,
     * the run holds 174 - 57 + 1 = 118 layouts.
     */
    public static final int anythink_web_load_fail_refresh = 0x7f0d00ae;

    /**
     * baidu_ follows anythink_ since 'b' is above 'a'; index 0x00af = 175.
     */
    public static final int baidu_mobads_notification_layout = 0x7f0d00af;

    /**
     * beizi_ follows baidu_ because 'e' is above 'a' at the second character.
     */
    public static final int beizi_complaint_dialog = 0x7f0d00b0;

    public static final int beizi_complaint_item_multi_one = 0x7f0d00b1;

    /**
     * beizi_dislike_dialog (0x00b2) follows beizi_complaint_item_multi_one because 'd' is above
     * 'c'.
     */
    public static final int beizi_dislike_dialog = 0x7f0d00b2;

    public static final int beizi_dislike_item_multi_one = 0x7f0d00b3;

    public static final int beizi_dislike_item_multi_two = 0x7f0d00b4;

    /**
     * multi_two_recycle_item (0x00b5) sits right after multi_two (0x00b4), and both after
     * multi_one, since 'o' precedes 't'.
     */
    public static final int beizi_dislike_item_multi_two_recycle_item = 0x7f0d00b5;

    public static final int beizi_download_appinfo_activity = 0x7f0d00b6;

    public static final int beizi_download_dialog = 0x7f0d00b7;

    /**
     * The expand_child_item name precedes expand_parent_item because 'c' precedes 'p'.
     */
    public static final int beizi_download_dialog_expand_child_item = 0x7f0d00b8;

    public static final int beizi_download_dialog_expand_parent_item = 0x7f0d00b9;

    public static final int beizi_interaction_euler_angle_view = 0x7f0d00ba;

    public static final int beizi_layout_native_left_text_right_picture_view = 0x7f0d00bb;

    public static final int beizi_layout_native_top_picture_bottom_text_view = 0x7f0d00bc;

    public static final int beizi_layout_unified_view = 0x7f0d00bd;

    public static final int beizi_native_custom_view = 0x7f0d00be;

    /**
     * beizi_twist_view closes the beizi_ names at 0x00bf = 191.
     */
    public static final int beizi_twist_view = 0x7f0d00bf;

    /**
     * biometric_finger_login_dialog takes 0x00c0 = 192, following beizi_ because 'i' is above 'e'
     * at the second character.
     */
    public static final int biometric_finger_login_dialog = 0x7f0d00c0;

    /**
     * brvah_ follows biometric_ since 'r' is above 'i'; index 0x00c1.
     */
    public static final int brvah_quick_view_load_more = 0x7f0d00c1;

    /**
     * cloud_activity_cloud_folder_sort_edit opens the cloud_ names at 0x00c2, ahead of
     * cloud_activity_file_password because 'c' precedes 'f'.
     */
    public static final int cloud_activity_cloud_folder_sort_edit = 0x7f0d00c2;

    public static final int cloud_activity_file_password = 0x7f0d00c3;

    public static final int cloud_activity_folder_set = 0x7f0d00c4;

    /**
     * cloud_activity_folder_set precedes cloud_activity_folder_sort because 'e' is below 'o' after
     * "folder_s".
     */
    public static final int cloud_activity_folder_sort = 0x7f0d00c5;

    public static final int cloud_activity_home = 0x7f0d00c6;

    public static final int cloud_activity_picture_folder = 0x7f0d00c7;

    public static final int cloud_activity_publish_record = 0x7f0d00c8;

    public static final int cloud_activity_record = 0x7f0d00c9;

    /**
     * cloud_fragment_picture_folder (0x00ca) comes after every cloud_activity_ name and before
     * cloud_item_ because a < f < i.
     */
    public static final int cloud_fragment_picture_folder = 0x7f0d00ca;

    public static final int cloud_item_base_record = 0x7f0d00cb;

    public static final int cloud_item_publish_edit = 0x7f0d00cc;

    public static final int cloud_item_trash = 0x7f0d00cd;

    /**
     * cloud_item_trash_user (0x00ce) follows cloud_item_trash (0x00cd), the prefix.
     */
    public static final int cloud_item_trash_user = 0x7f0d00ce;

    public static final int cloud_pop_picture_export = 0x7f0d00cf;

    public static final int cloud_publish_image = 0x7f0d00d0;

    /**
     * cloud_publish_image precedes cloud_record_image because 'p' is below 'r'.
     */
    public static final int cloud_record_image = 0x7f0d00d1;

    public static final int cloud_viewstub_multi_img = 0x7f0d00d2;

    public static final int cloud_viewstub_single_img = 0x7f0d00d3;

    /**
     * The three viewstub names multi_img, single_img and single_vertical_img occupy 0x00d2 to
     * 0x00d4; the cloud_ run spans 0x00c2 to 0x00d4, 19 layouts.
     */
    public static final int cloud_viewstub_single_vertical_img = 0x7f0d00d4;

    /**
     * club_ follows cloud_ because "clu" is above "clo" ('u' over 'o'); the first club_ index is
     * 0x00d5 = 213.
     */
    public static final int club_activity_account = 0x7f0d00d5;

    public static final int club_activity_add_account = 0x7f0d00d6;

    public static final int club_activity_add_phone = 0x7f0d00d7;

    public static final int club_activity_folder_set = 0x7f0d00d8;

    public static final int club_activity_folder_sort = 0x7f0d00d9;

    /**
     * club_activity_folder_sort2 sits between folder_sort (0x00d9) and folder_sort_edit (0x00db):
     * '2' is 0x32 and '_' is 0x5F, so the digit sorts first.
     */
    public static final int club_activity_folder_sort2 = 0x7f0d00da;

    public static final int club_activity_folder_sort_edit = 0x7f0d00db;

    /**
     * club_activity_mian follows folder_sort_edit ('f' before 'm') and precedes
     * club_activity_my_app ('i' before 'y'); the name is used as written.
     */
    public static final int club_activity_mian = 0x7f0d00dc;

    public static final int club_activity_my_app = 0x7f0d00dd;

    public static final int club_activity_phone = 0x7f0d00de;

    public static final int club_activity_picture = 0x7f0d00df;

    public static final int club_activity_picture_detail = 0x7f0d00e0;

    public static final int club_activity_picture_folder = 0x7f0d00e1;

    /**
     * club_activity_picture_sort at 0x00e2 comes after picture_folder because 's' is above 'f'.
     */
    public static final int club_activity_picture_sort = 0x7f0d00e2;

    public static final int club_activity_trash = 0x7f0d00e3;

    public static final int club_activity_trash_picture = 0x7f0d00e4;

    /**
     * trash_picture_base directly follows trash_picture, its prefix, at 0x00e5.
     */
    public static final int club_activity_trash_picture_base = 0x7f0d00e5;

    public static final int club_activity_video_pick_up = 0x7f0d00e6;

    public static final int club_activity_web_list = 0x7f0d00e7;

    /**
     * club_ctivity_file_password sorts after every club_activity_ name because 'c' is above 'a' at
     * the first character after club_; its place is set by its exact spelling.
     */
    public static final int club_ctivity_file_password = 0x7f0d00e8;

    public static final int club_frag_add_app = 0x7f0d00e9;

    public static final int club_frag_club = 0x7f0d00ea;

    public static final int club_frag_folder_sort_tag = 0x7f0d00eb;

    public static final int club_frag_my_app = 0x7f0d00ec;

    public static final int club_frag_picture_export = 0x7f0d00ed;

    /**
     * club_fragment_picture_folder comes after the club_frag_ names because '_' (0x5F) is below
     * 'm' (0x6D) at the fifth letter after club_.
     */
    public static final int club_fragment_picture_folder = 0x7f0d00ee;

    public static final int club_guide_cloud = 0x7f0d00ef;

    public static final int club_guide_img = 0x7f0d00f0;

    public static final int club_guide_my_app_doubt = 0x7f0d00f1;

    public static final int club_guide_phone = 0x7f0d00f2;

    /**
     * The club_guide_ names cloud, img, my_app_doubt, phone and record fill 0x00ef to 0x00f3 in
     * letter order.
     */
    public static final int club_guide_record = 0x7f0d00f3;

    public static final int club_include_alone_password_rest_tips = 0x7f0d00f4;

    public static final int club_include_lock = 0x7f0d00f5;

    /**
     * club_include_trash_bottom at 0x00f6 follows include_lock because 't' is above 'l'.
     */
    public static final int club_include_trash_bottom = 0x7f0d00f6;

    public static final int club_item_account = 0x7f0d00f7;

    public static final int club_item_add_app = 0x7f0d00f8;

    public static final int club_item_base_picture_detail = 0x7f0d00f9;

    /**
     * club_item_club_cotent precedes club_item_club_title because 'c' is below 't'; the index is
     * 0x00fa.
     */
    public static final int club_item_club_cotent = 0x7f0d00fa;

    public static final int club_item_club_title = 0x7f0d00fb;

    public static final int club_item_convert_gif = 0x7f0d00fc;

    public static final int club_item_folder_sort_edit = 0x7f0d00fd;

    public static final int club_item_folder_title = 0x7f0d00fe;

    /**
     * club_item_my_app holds 0x00ff = 255, the largest index that fits in two hex digits.
     */
    public static final int club_item_my_app = 0x7f0d00ff;

    /**
     * club_item_phone moves to 0x0100 = 256, where the entry index carries into its third hex
     * digit.
     */
    public static final int club_item_phone = 0x7f0d0100;

    public static final int club_item_pick_up_app = 0x7f0d0101;

    public static final int club_item_pick_up_explain = 0x7f0d0102;

    /**
     * club_item_pictrue_custom_title sorts before club_item_picture because "pictr" is below
     * "pictu" ('r' 0x72 under 'u' 0x75).
     */
    public static final int club_item_pictrue_custom_title = 0x7f0d0103;

    public static final int club_item_pictrue_title = 0x7f0d0104;

    public static final int club_item_picture = 0x7f0d0105;

    /**
     * club_item_picture_ad follows club_item_picture, its prefix, at 0x0106.
     */
    public static final int club_item_picture_ad = 0x7f0d0106;

    public static final int club_item_picture_detail_img = 0x7f0d0107;

    public static final int club_item_picture_export = 0x7f0d0108;

    public static final int club_item_picture_folder = 0x7f0d0109;

    public static final int club_item_picture_folder_pop = 0x7f0d010a;

    /**
     * club_item_picture_three (0x010b) follows picture_folder_pop because 't' is above 'f'.
     */
    public static final int club_item_picture_three = 0x7f0d010b;

    public static final int club_item_picture_trash = 0x7f0d010c;

    public static final int club_item_pop_custom_sort = 0x7f0d010d;

    public static final int club_item_pop_list = 0x7f0d010e;

    public static final int club_item_pop_sort = 0x7f0d010f;

    public static final int club_item_video_inverted = 0x7f0d0110;

    /**
     * club_item_web at 0x0111 ends the club_item_ names.
     */
    public static final int club_item_web = 0x7f0d0111;

    /**
     * club_picture_add_title follows club_item_ because 'p' is above 'i'.
     */
    public static final int club_picture_add_title = 0x7f0d0112;

    public static final int club_picture_detail_parent = 0x7f0d0113;

    public static final int club_picture_photo = 0x7f0d0114;

    public static final int club_picture_video = 0x7f0d0115;

    public static final int club_pop_convert_gif = 0x7f0d0116;

    public static final int club_pop_gesture_guide = 0x7f0d0117;

    public static final int club_pop_list = 0x7f0d0118;

    public static final int club_pop_picture_custom_sort = 0x7f0d0119;

    public static final int club_pop_picture_export = 0x7f0d011a;

    public static final int club_pop_picture_folder = 0x7f0d011b;

    /**
     * club_pop_picturel_text follows club_pop_picture_folder because '_' (0x5F) is below 'l'
     * (0x6C) at the character after "picture".
     */
    public static final int club_pop_picturel_text = 0x7f0d011c;

    public static final int club_transfer_pop = 0x7f0d011d;

    /**
     * club_trash_picture_detail_parent (0x011e) comes after club_transfer_pop because "trash"
     * beats "trans" at 's' over 'n'.
     */
    public static final int club_trash_picture_detail_parent = 0x7f0d011e;

    public static final int club_viewstub_picture_img = 0x7f0d011f;

    /**
     * club_viewstub_picture_video at 0x0120 closes the club_ run; from 0x00d5 to 0x0120 it holds
     * 76 layouts.
     */
    public static final int club_viewstub_picture_video = 0x7f0d0120;

    /**
     * common_ follows club_ because the second letter 'o' is above 'l'; index 0x0121 = 289.
     */
    public static final int common_background = 0x7f0d0121;

    public static final int common_background_white = 0x7f0d0122;

    public static final int common_recyclerview = 0x7f0d0123;

    /**
     * common_recyclerview_alpha_vertical follows common_recyclerview under the prefix rule, at
     * 0x0124.
     */
    public static final int common_recyclerview_alpha_vertical = 0x7f0d0124;

    public static final int common_refresh = 0x7f0d0125;

    public static final int common_refresh_alpha = 0x7f0d0126;

    public static final int common_title = 0x7f0d0127;

    /**
     * common_title_left follows common_title, one index higher at 0x0128.
     */
    public static final int common_title_left = 0x7f0d0128;

    /**
     * component_ follows common_ because "comp" is above "comm" ('p' over 'm').
     */
    public static final int component_drawer_title = 0x7f0d0129;

    public static final int component_nav_bottom = 0x7f0d012a;

    /**
     * component_nav_bottom_height_test follows component_nav_bottom, which it extends.
     */
    public static final int component_nav_bottom_height_test = 0x7f0d012b;

    public static final int component_nav_content = 0x7f0d012c;

    public static final int component_nav_top = 0x7f0d012d;

    public static final int component_novel_audio_guide = 0x7f0d012e;

    public static final int component_novel_bottom_dialog = 0x7f0d012f;

    public static final int component_novel_cover_num = 0x7f0d0130;

    public static final int component_novel_new_user_guide = 0x7f0d0131;

    /**
     * component_novel_new_user_guide_vec follows component_novel_new_user_guide at 0x0132.
     */
    public static final int component_novel_new_user_guide_vec = 0x7f0d0132;

    public static final int component_novel_shelf_layout = 0x7f0d0133;

    /**
     * custom_dialog at 0x0134 = 308 follows component_ because 'u' is above 'o' at the second
     * letter.
     */
    public static final int custom_dialog = 0x7f0d0134;

    /**
     * design_ opens at 0x0135 = 309 and runs to 0x0143, fifteen layouts.
     */
    public static final int design_bottom_navigation_item = 0x7f0d0135;

    public static final int design_bottom_sheet_dialog = 0x7f0d0136;

    public static final int design_layout_snackbar = 0x7f0d0137;

    public static final int design_layout_snackbar_include = 0x7f0d0138;

    public static final int design_layout_tab_icon = 0x7f0d0139;

    public static final int design_layout_tab_text = 0x7f0d013a;

    public static final int design_menu_item_action_area = 0x7f0d013b;

    /**
     * design_navigation_item precedes its _header, _separator and _subheader variants by the
     * prefix rule; those three then order h < se < su.
     */
    public static final int design_navigation_item = 0x7f0d013c;

    public static final int design_navigation_item_header = 0x7f0d013d;

    public static final int design_navigation_item_separator = 0x7f0d013e;

    public static final int design_navigation_item_subheader = 0x7f0d013f;

    /**
     * design_navigation_menu follows all design_navigation_item names because 'm' is above 'i'.
     */
    public static final int design_navigation_menu = 0x7f0d0140;

    public static final int design_navigation_menu_item = 0x7f0d0141;

    public static final int design_text_input_end_icon = 0x7f0d0142;

    /**
     * design_text_input_end_icon precedes design_text_input_start_icon, 'e' before 's'.
     */
    public static final int design_text_input_start_icon = 0x7f0d0143;

    /**
     * dialog_ follows design_ because "di" is above "de".
     */
    public static final int dialog_common = 0x7f0d0144;

    public static final int dialog_input = 0x7f0d0145;

    public static final int dialog_loading = 0x7f0d0146;

    public static final int dialog_update = 0x7f0d0147;

    /**
     * dm_ follows dialog_ because 'm' is above 'i' at the second letter; dm_ads_banner is 0x0148.
     */
    public static final int dm_ads_banner = 0x7f0d0148;

    public static final int dm_ads_dislike_dialog = 0x7f0d0149;

    public static final int dm_ads_dislike_listview_item = 0x7f0d014a;

    public static final int dm_ads_download_dialog = 0x7f0d014b;

    public static final int dm_ads_download_progress_bar = 0x7f0d014c;

    public static final int dm_ads_feed_bottom = 0x7f0d014d;

    public static final int dm_ads_feed_left = 0x7f0d014e;

    public static final int dm_ads_feed_right = 0x7f0d014f;

    /**
     * dm_ads_feed_bottom, left, right and top take 0x014d to 0x0150, ordered b < l < r < t.
     */
    public static final int dm_ads_feed_top = 0x7f0d0150;

    public static final int dm_ads_interaction = 0x7f0d0151;

    public static final int dm_ads_native_feed_shake = 0x7f0d0152;

    public static final int dm_ads_reward_video = 0x7f0d0153;

    public static final int dm_ads_splash = 0x7f0d0154;

    public static final int dm_ads_webview = 0x7f0d0155;

    /**
     * dm_sdk_common_custom_dialog (0x0156) follows all dm_ads_ names because 's' is above 'a'.
     */
    public static final int dm_sdk_common_custom_dialog = 0x7f0d0156;

    /**
     * download_confirm_dialog follows dm_ since 'o' is above 'm'.
     */
    public static final int download_confirm_dialog = 0x7f0d0157;

    /**
     * dp_ follows download_ since 'p' is above 'o'.
     */
    public static final int dp_activity_mian = 0x7f0d0158;

    public static final int dp_activity_news_full_screen_style = 0x7f0d0159;

    public static final int dp_activity_news_tabs = 0x7f0d015a;

    public static final int dp_douyin_activity = 0x7f0d015b;

    public static final int dp_fragment_news_collect = 0x7f0d015c;

    public static final int dp_item_news_big_image = 0x7f0d015d;

    public static final int dp_item_news_no_image = 0x7f0d015e;

    public static final int dp_item_news_small_image = 0x7f0d015f;

    public static final int dp_item_news_small_video = 0x7f0d0160;

    public static final int dp_item_news_three_image = 0x7f0d0161;

    public static final int dp_item_news_video = 0x7f0d0162;

    public static final int dp_news_pager_title_layout = 0x7f0d0163;

    /**
     * dragview2_ (0x0164) sorts before dragview_ (0x0165) because '2' (0x32) is below '_' (0x5F).
     */
    public static final int dragview2_ = 0x7f0d0164;

    public static final int dragview_ = 0x7f0d0165;

    /**
     * exo_ starts at 0x0166 = 358.
     */
    public static final int exo_list_divider = 0x7f0d0166;

    public static final int exo_player_control_view = 0x7f0d0167;

    public static final int exo_player_view = 0x7f0d0168;

    /**
     * exo_styled_player_control_ffwd_button precedes rewind_button and control_view by 'f' < 'r' <
     * 'v'.
     */
    public static final int exo_styled_player_control_ffwd_button = 0x7f0d0169;

    public static final int exo_styled_player_control_rewind_button = 0x7f0d016a;

    public static final int exo_styled_player_control_view = 0x7f0d016b;

    /**
     * exo_styled_player_view follows every exo_styled_player_control_ name because 'v' is above
     * 'c'.
     */
    public static final int exo_styled_player_view = 0x7f0d016c;

    public static final int exo_styled_settings_list = 0x7f0d016d;

    public static final int exo_styled_settings_list_item = 0x7f0d016e;

    /**
     * exo_styled_sub_settings_list_item follows settings_list and settings_list_item because "su"
     * is above "se".
     */
    public static final int exo_styled_sub_settings_list_item = 0x7f0d016f;

    public static final int exo_track_selection_dialog = 0x7f0d0170;

    /**
     * frag_cloud_melvozo_export keeps the spelling used in the layout name; it opens the frag_
     * names at 0x0171.
     */
    public static final int frag_cloud_melvozo_export = 0x7f0d0171;

    public static final int frag_folder_sort_tag = 0x7f0d0172;

    public static final int frag_folder_sort_tag_base = 0x7f0d0173;

    /**
     * frag_main is index 0x0174 = 372.
     */
    public static final int frag_main = 0x7f0d0174;

    public static final int frag_my_msg = 0x7f0d0175;

    /**
     * fragment_activity follows frag_my_msg because '_' (0x5F) is below 'm' (0x6D) at the fifth
     * character.
     */
    public static final int fragment_activity = 0x7f0d0176;

    public static final int fragment_gallery = 0x7f0d0177;

    public static final int fragment_lock = 0x7f0d0178;

    /**
     * fragment_lock_calculator follows fragment_lock, its prefix.
     */
    public static final int fragment_lock_calculator = 0x7f0d0179;

    public static final int fragment_lock_calculator_land = 0x7f0d017a;

    /**
     * fragment_lock_land (0x017b) follows fragment_lock_calculator_land (0x017a) because 'l' is
     * above 'c' after fragment_lock_.
     */
    public static final int fragment_lock_land = 0x7f0d017b;

    public static final int fragment_tab_gallery = 0x7f0d017c;

    /**
     * fragment_tt_emoji follows fragment_tab_gallery because 't' is above 'a'.
     */
    public static final int fragment_tt_emoji = 0x7f0d017d;

    /**
     * header_empty is 0x017e = 382.
     */
    public static final int header_empty = 0x7f0d017e;

    public static final int include_pickerview_topbar = 0x7f0d017f;

    public static final int item_decoration = 0x7f0d0180;

    public static final int item_default_poster = 0x7f0d0181;

    public static final int item_emoji = 0x7f0d0182;

    public static final int item_list_pop_data = 0x7f0d0183;

    public static final int item_menu_more = 0x7f0d0184;

    public static final int item_my_empty = 0x7f0d0185;

    /**
     * item_pay precedes item_pop_video_speed because 'a' is below 'o'.
     */
    public static final int item_pay = 0x7f0d0186;

    public static final int item_pop_video_speed = 0x7f0d0187;

    public static final int item_video_ratio = 0x7f0d0188;

    /**
     * jad_ begins at 0x0189 = 393 and holds 22 layouts up to 0x019e.
     */
    public static final int jad_activity_webview = 0x7f0d0189;

    public static final int jad_ad1 = 0x7f0d018a;

    public static final int jad_banner_layout = 0x7f0d018b;

    public static final int jad_dynamic_render_layout = 0x7f0d018c;

    public static final int jad_feed_layout_tmp0 = 0x7f0d018d;

    public static final int jad_feed_layout_tmp1 = 0x7f0d018e;

    public static final int jad_feed_layout_tmp2 = 0x7f0d018f;

    public static final int jad_feed_layout_tmp3 = 0x7f0d0190;

    public static final int jad_feed_layout_tmp4 = 0x7f0d0191;

    public static final int jad_feed_layout_tmp5 = 0x7f0d0192;

    /**
     * jad_feed_layout_tmp0 to tmp6 take 0x018d to 0x0193; single digits sort as numbers would,
     * since '0' to '6' are in order.
     */
    public static final int jad_feed_layout_tmp6 = 0x7f0d0193;

    public static final int jad_interstitial_layout = 0x7f0d0194;

    public static final int jad_shake_template = 0x7f0d0195;

    public static final int jad_skip_btn = 0x7f0d0196;

    public static final int jad_splash_click_area_type1 = 0x7f0d0197;

    /**
     * jad_splash_click_area_type1 precedes type2, and both precede jad_splash_layout because 'c'
     * is below 'l'.
     */
    public static final int jad_splash_click_area_type2 = 0x7f0d0198;

    public static final int jad_splash_layout = 0x7f0d0199;

    public static final int jad_splash_skip_btn = 0x7f0d019a;

    public static final int jad_swipe_template = 0x7f0d019b;

    public static final int jad_video_img_render_layout = 0x7f0d019c;

    public static final int jad_video_render_layout = 0x7f0d019d;

    public static final int jad_video_skip_btn_layout = 0x7f0d019e;

    /**
     * jj_syxj_ follows jad_ because 'j' is above 'a' at the second letter; index 0x019f = 415.
     */
    public static final int jj_syxj_ad_webview_layout = 0x7f0d019f;

    public static final int jj_syxj_float_container = 0x7f0d01a0;

    public static final int jj_syxj_sdk_container = 0x7f0d01a1;

    public static final int jj_syxj_sdkad_tip = 0x7f0d01a2;

    public static final int jj_syxj_task_progressbar = 0x7f0d01a3;

    public static final int jj_syxj_toolbar_layout = 0x7f0d01a4;

    public static final int jj_syxj_video_tip = 0x7f0d01a5;

    public static final int jj_syxj_webview_fragment = 0x7f0d01a6;

    /**
     * jj_syxj_webview_fragment precedes jj_syxj_webview_layout because 'f' is below 'l'.
     */
    public static final int jj_syxj_webview_layout = 0x7f0d01a7;

    /**
     * jlad_ follows jj_ because 'l' is above 'j'.
     */
    public static final int jlad_banner_ad_layout = 0x7f0d01a8;

    public static final int jlad_downloader_dialog_appinfo = 0x7f0d01a9;

    public static final int jlad_interstitial_ad_dialog_layout = 0x7f0d01aa;

    public static final int jlad_notify_download = 0x7f0d01ab;

    public static final int jlad_splash_ad_layout = 0x7f0d01ac;

    /**
     * ksad_ opens at 0x01ad = 429 and runs to 0x02e6 = 742, 742 - 429 + 1 = 314 layouts, the
     * largest prefix group here.
     */
    public static final int ksad_activity_active_webview = 0x7f0d01ad;

    public static final int ksad_activity_ad_land_page = 0x7f0d01ae;

    public static final int ksad_activity_ad_video_webview = 0x7f0d01af;

    public static final int ksad_activity_ad_webview = 0x7f0d01b0;

    public static final int ksad_activity_apk_info_landscape = 0x7f0d01b1;

    public static final int ksad_activity_feed_download = 0x7f0d01b2;

    public static final int ksad_activity_feedback = 0x7f0d01b3;

    public static final int ksad_activity_fullscreen_native = 0x7f0d01b4;

    /**
     * ksad_activity_fullscreen_tk precedes ksad_activity_fullscreen_video_legacy because 't' is
     * below 'v'.
     */
    public static final int ksad_activity_fullscreen_tk = 0x7f0d01b5;

    public static final int ksad_activity_fullscreen_video_legacy = 0x7f0d01b6;

    public static final int ksad_activity_home_tab = 0x7f0d01b7;

    public static final int ksad_activity_land_page_horizontal = 0x7f0d01b8;

    public static final int ksad_activity_landpage = 0x7f0d01b9;

    public static final int ksad_activity_playable = 0x7f0d01ba;

    public static final int ksad_activity_preview_topbar = 0x7f0d01bb;

    public static final int ksad_activity_profile_home = 0x7f0d01bc;

    public static final int ksad_activity_profile_video_detail = 0x7f0d01bd;

    public static final int ksad_activity_reward_neo = 0x7f0d01be;

    public static final int ksad_activity_reward_neo_native = 0x7f0d01bf;

    public static final int ksad_activity_reward_preview = 0x7f0d01c0;

    /**
     * The reward_ activities order neo, neo_native, preview, video_legacy by the prefix rule and
     * then n < p < v.
     */
    public static final int ksad_activity_reward_video_legacy = 0x7f0d01c1;

    public static final int ksad_activity_simple_ad_webview = 0x7f0d01c2;

    public static final int ksad_activity_slide_related_video = 0x7f0d01c3;

    public static final int ksad_activity_title_bar = 0x7f0d01c4;

    public static final int ksad_activity_tube = 0x7f0d01c5;

    public static final int ksad_ad_land_page_native = 0x7f0d01c6;

    public static final int ksad_ad_landingpage_layout = 0x7f0d01c7;

    public static final int ksad_ad_web_card_layout = 0x7f0d01c8;

    public static final int ksad_app_score = 0x7f0d01c9;

    public static final int ksad_author_icon = 0x7f0d01ca;

    public static final int ksad_auto_close = 0x7f0d01cb;

    public static final int ksad_banner_base = 0x7f0d01cc;

    public static final int ksad_banner_item = 0x7f0d01cd;

    /**
     * ksad_banner_item_land follows ksad_banner_item, its prefix.
     */
    public static final int ksad_banner_item_land = 0x7f0d01ce;

    public static final int ksad_card_tips = 0x7f0d01cf;

    public static final int ksad_comment_bottom_ad_panel_layout = 0x7f0d01d0;

    /**
     * ksad_comment_bottom_ad_panel_layout_2 follows the same name without _2.
     */
    public static final int ksad_comment_bottom_ad_panel_layout_2 = 0x7f0d01d1;

    public static final int ksad_common_app_card = 0x7f0d01d2;

    public static final int ksad_common_app_card_land = 0x7f0d01d3;

    public static final int ksad_content_alliance_bottom_panel_2 = 0x7f0d01d4;

    public static final int ksad_content_alliance_bottom_panel_3 = 0x7f0d01d5;

    public static final int ksad_content_alliance_comment_like_button_2 = 0x7f0d01d6;

    public static final int ksad_content_alliance_comment_list_panel_2 = 0x7f0d01d7;

    public static final int ksad_content_alliance_detail_ad_2 = 0x7f0d01d8;

    public static final int ksad_content_alliance_detail_ad_bottom_left = 0x7f0d01d9;

    public static final int ksad_content_alliance_detail_bottom_bar = 0x7f0d01da;

    public static final int ksad_content_alliance_detail_photo_2 = 0x7f0d01db;

    public static final int ksad_content_alliance_detail_photo_bottom_left = 0x7f0d01dc;

    public static final int ksad_content_alliance_detail_photo_common = 0x7f0d01dd;

    public static final int ksad_content_alliance_detail_title_bar = 0x7f0d01de;

    public static final int ksad_content_alliance_detail_trend_mask = 0x7f0d01df;

    public static final int ksad_content_alliance_detail_wallpaper = 0x7f0d01e0;

    public static final int ksad_content_alliance_func_button_2 = 0x7f0d01e1;

    public static final int ksad_content_alliance_home_ad_banner = 0x7f0d01e2;

    public static final int ksad_content_alliance_home_bottom_ad_banner = 0x7f0d01e3;

    public static final int ksad_content_alliance_home_fragment = 0x7f0d01e4;

    public static final int ksad_content_alliance_hot_shoot_refresh_view_2 = 0x7f0d01e5;

    public static final int ksad_content_alliance_loading_detail = 0x7f0d01e6;

    public static final int ksad_content_alliance_more_report_dislike_panel = 0x7f0d01e7;

    public static final int ksad_content_alliance_photo_comment_button_2 = 0x7f0d01e8;

    public static final int ksad_content_alliance_photo_like_button_2 = 0x7f0d01e9;

    public static final int ksad_content_alliance_photo_more_button_2 = 0x7f0d01ea;

    public static final int ksad_content_alliance_shoot_refresh_view = 0x7f0d01eb;

    public static final int ksad_content_alliance_toast = 0x7f0d01ec;

    public static final int ksad_content_alliance_toast_2 = 0x7f0d01ed;

    public static final int ksad_content_alliance_toast_light = 0x7f0d01ee;

    public static final int ksad_content_draw_ad_forcelook_title_info_layout = 0x7f0d01ef;

    public static final int ksad_content_feed_home_item_ad = 0x7f0d01f0;

    public static final int ksad_content_feed_home_item_ad_single_large = 0x7f0d01f1;

    public static final int ksad_content_feed_home_item_ad_single_small = 0x7f0d01f2;

    public static final int ksad_content_feed_home_item_photo = 0x7f0d01f3;

    public static final int ksad_content_feed_home_item_photo_single_large = 0x7f0d01f4;

    public static final int ksad_content_feed_home_item_photo_single_small = 0x7f0d01f5;

    public static final int ksad_content_feed_home_item_wallpaper_double_photo = 0x7f0d01f6;

    /**
     * ksad_content_feed_home_item_wallpaper_double_photo precedes its double_radius_photo variant
     * because 'p' is below 'r'.
     */
    public static final int ksad_content_feed_home_item_wallpaper_double_radius_photo = 0x7f0d01f7;

    public static final int ksad_content_feed_home_layout = 0x7f0d01f8;

    public static final int ksad_content_feed_item_11_image = 0x7f0d01f9;

    public static final int ksad_content_feed_item_11_video = 0x7f0d01fa;

    public static final int ksad_content_feed_item_13_image = 0x7f0d01fb;

    /**
     * feed_item_11_image, 11_video, 13_image and 13_video run 0x01f9 to 0x01fc: the digits decide
     * first, then "image" before "video".
     */
    public static final int ksad_content_feed_item_13_video = 0x7f0d01fc;

    public static final int ksad_content_half_page_loading = 0x7f0d01fd;

    public static final int ksad_content_interstitial_ad_layout = 0x7f0d01fe;

    public static final int ksad_content_more_report_dislike_item_layout = 0x7f0d01ff;

    /**
     * ksad_content_page_ad_good moves to 0x0200 = 512 after 0x01ff = 511, a carry into the third
     * hex digit.
     */
    public static final int ksad_content_page_ad_good = 0x7f0d0200;

    public static final int ksad_content_page_load_more = 0x7f0d0201;

    public static final int ksad_content_page_loading = 0x7f0d0202;

    public static final int ksad_content_photo_related_bottom_button = 0x7f0d0203;

    public static final int ksad_content_related_panel_layout = 0x7f0d0204;

    public static final int ksad_content_related_video_item = 0x7f0d0205;

    public static final int ksad_content_slide_home_profile = 0x7f0d0206;

    public static final int ksad_content_slide_home_profile_bottom = 0x7f0d0207;

    public static final int ksad_content_slide_home_profile_item = 0x7f0d0208;

    /**
     * slide_home_profile_loading_more follows slide_home_profile_item because 'l' is above 'i'.
     */
    public static final int ksad_content_slide_home_profile_loading_more = 0x7f0d0209;

    public static final int ksad_content_slide_left_guide = 0x7f0d020a;

    public static final int ksad_content_slide_up_guide = 0x7f0d020b;

    public static final int ksad_coupon_entry_layout = 0x7f0d020c;

    public static final int ksad_datail_webview_container = 0x7f0d020d;

    public static final int ksad_detail_webview = 0x7f0d020e;

    public static final int ksad_dialog_login = 0x7f0d020f;

    public static final int ksad_dialog_panel_layout = 0x7f0d0210;

    public static final int ksad_download_dialog_layout = 0x7f0d0211;

    public static final int ksad_download_progress_bar = 0x7f0d0212;

    public static final int ksad_download_progress_biserial_layout = 0x7f0d0213;

    public static final int ksad_download_progress_layout = 0x7f0d0214;

    /**
     * ksad_download_progress_ names order bar, biserial_layout, layout, novel_layout, with "bar"
     * before "biserial" because 'a' is below 'i'.
     */
    public static final int ksad_download_progress_novel_layout = 0x7f0d0215;

    public static final int ksad_draw_actionbar_live_base = 0x7f0d0216;

    public static final int ksad_draw_actionbar_live_shop = 0x7f0d0217;

    public static final int ksad_draw_ad_live_layout = 0x7f0d0218;

    public static final int ksad_draw_author_end_icon = 0x7f0d0219;

    public static final int ksad_draw_author_icon = 0x7f0d021a;

    public static final int ksad_draw_card_app = 0x7f0d021b;

    public static final int ksad_draw_card_h5 = 0x7f0d021c;

    public static final int ksad_draw_download_bar = 0x7f0d021d;

    public static final int ksad_draw_layout = 0x7f0d021e;

    public static final int ksad_draw_live_end_card = 0x7f0d021f;

    public static final int ksad_draw_tk_layout = 0x7f0d0220;

    public static final int ksad_draw_video_tailframe = 0x7f0d0221;

    public static final int ksad_endcard_close_view = 0x7f0d0222;

    public static final int ksad_feed_app_download = 0x7f0d0223;

    public static final int ksad_feed_app_download_novel = 0x7f0d0224;

    public static final int ksad_feed_biserial_image = 0x7f0d0225;

    public static final int ksad_feed_biserial_video = 0x7f0d0226;

    public static final int ksad_feed_content_text_right_image = 0x7f0d0227;

    public static final int ksad_feed_item_news_no_imge = 0x7f0d0228;

    public static final int ksad_feed_item_news_single_imge = 0x7f0d0229;

    /**
     * news_no_imge, news_single_imge and news_three_imge sort n < s < t; the names are used as
     * written.
     */
    public static final int ksad_feed_item_news_three_imge = 0x7f0d022a;

    public static final int ksad_feed_item_news_video = 0x7f0d022b;

    public static final int ksad_feed_label_dislike = 0x7f0d022c;

    public static final int ksad_feed_novel_regular_image = 0x7f0d022d;

    public static final int ksad_feed_novel_regular_video = 0x7f0d022e;

    public static final int ksad_feed_open_biserial_h5 = 0x7f0d022f;

    /**
     * ksad_feed_open_h5 follows ksad_feed_open_biserial_h5 because 'h' is above 'b'.
     */
    public static final int ksad_feed_open_h5 = 0x7f0d0230;

    public static final int ksad_feed_shake = 0x7f0d0231;

    public static final int ksad_feed_text_above_group_image = 0x7f0d0232;

    public static final int ksad_feed_text_above_image = 0x7f0d0233;

    public static final int ksad_feed_text_above_video = 0x7f0d0234;

    public static final int ksad_feed_text_below_image = 0x7f0d0235;

    public static final int ksad_feed_text_below_video = 0x7f0d0236;

    public static final int ksad_feed_text_immerse_image = 0x7f0d0237;

    public static final int ksad_feed_text_left_image = 0x7f0d0238;

    /**
     * The ksad_feed_text_ names order above_group_image, above_image, above_video, below_image,
     * below_video, immerse_image, left_image, right_image.
     */
    public static final int ksad_feed_text_right_image = 0x7f0d0239;

    public static final int ksad_feed_tkview = 0x7f0d023a;

    public static final int ksad_feed_video = 0x7f0d023b;

    public static final int ksad_feed_video_palyer_controller = 0x7f0d023c;

    public static final int ksad_feed_webview = 0x7f0d023d;

    public static final int ksad_fragment_empty_container = 0x7f0d023e;

    public static final int ksad_fragment_home_tab_layout = 0x7f0d023f;

    public static final int ksad_fullscreen_detail_top_toolbar = 0x7f0d0240;

    public static final int ksad_fullscreen_end_top_toolbar = 0x7f0d0241;

    public static final int ksad_hand_slide = 0x7f0d0242;

    public static final int ksad_horizontal_detail_activity = 0x7f0d0243;

    public static final int ksad_horizontal_detail_related_header_layout = 0x7f0d0244;

    public static final int ksad_horizontal_detail_video_desc_layout = 0x7f0d0245;

    public static final int ksad_horizontal_detail_video_fragment = 0x7f0d0246;

    public static final int ksad_horizontal_detail_video_related_item_layout = 0x7f0d0247;

    public static final int ksad_horizontal_detail_video_related_layout = 0x7f0d0248;

    public static final int ksad_horizontal_feed_home_layout = 0x7f0d0249;

    public static final int ksad_horizontal_feed_item_play_video = 0x7f0d024a;

    public static final int ksad_horizontal_feed_item_video = 0x7f0d024b;

    public static final int ksad_horizontal_refresh_view = 0x7f0d024c;

    public static final int ksad_horizontal_video_player_view_layout = 0x7f0d024d;

    public static final int ksad_hot_list_item = 0x7f0d024e;

    public static final int ksad_image_player_sweep = 0x7f0d024f;

    public static final int ksad_install_dialog = 0x7f0d0250;

    public static final int ksad_install_tips = 0x7f0d0251;

    public static final int ksad_install_tips_bottom = 0x7f0d0252;

    public static final int ksad_interstitial = 0x7f0d0253;

    public static final int ksad_interstitial_aggregate_manual_tips = 0x7f0d0254;

    public static final int ksad_interstitial_download = 0x7f0d0255;

    /**
     * interstitial_exit_intercept_dialog precedes interstitial_left_slide_to_next since 'e' is
     * below 'l'.
     */
    public static final int ksad_interstitial_exit_intercept_dialog = 0x7f0d0256;

    public static final int ksad_interstitial_left_slide_to_next = 0x7f0d0257;

    public static final int ksad_interstitial_multi_ad = 0x7f0d0258;

    public static final int ksad_interstitial_native = 0x7f0d0259;

    public static final int ksad_interstitial_native_above = 0x7f0d025a;

    /**
     * interstitial_native, native_above and native_element take 0x0259 to 0x025b: prefix first,
     * then 'a' before 'e'.
     */
    public static final int ksad_interstitial_native_element = 0x7f0d025b;

    public static final int ksad_interstitial_right_slide_to_return = 0x7f0d025c;

    public static final int ksad_interstitial_toast_layout = 0x7f0d025d;

    public static final int ksad_layout_splash_slideview = 0x7f0d025e;

    public static final int ksad_live_origin_dialog = 0x7f0d025f;

    public static final int ksad_live_subscribe_card = 0x7f0d0260;

    public static final int ksad_live_subscribe_dialog = 0x7f0d0261;

    public static final int ksad_live_subscribe_end_dialog = 0x7f0d0262;

    public static final int ksad_logo_layout = 0x7f0d0263;

    public static final int ksad_native_live_layout = 0x7f0d0264;

    public static final int ksad_native_rotate_layout = 0x7f0d0265;

    public static final int ksad_native_video_layout = 0x7f0d0266;

    public static final int ksad_news_detail_actionbar = 0x7f0d0267;

    public static final int ksad_news_detail_fragment = 0x7f0d0268;

    public static final int ksad_news_detail_item_ad = 0x7f0d0269;

    public static final int ksad_news_detail_item_news = 0x7f0d026a;

    public static final int ksad_news_header_ad_layout = 0x7f0d026b;

    public static final int ksad_news_header_auhor_info_layout = 0x7f0d026c;

    public static final int ksad_news_header_feed_title_layout = 0x7f0d026d;

    public static final int ksad_news_header_webview_layout = 0x7f0d026e;

    public static final int ksad_no_title_common_dialog_content_layout = 0x7f0d026f;

    public static final int ksad_notification_download_completed = 0x7f0d0270;

    public static final int ksad_notification_download_progress_with_control = 0x7f0d0271;

    /**
     * notification_download_progress_without_control follows progress_with_control because '_'
     * (0x5F) is below 'o' (0x6F) after "with".
     */
    public static final int ksad_notification_download_progress_without_control = 0x7f0d0272;

    public static final int ksad_open_coupon_webview_layout = 0x7f0d0273;

    public static final int ksad_patch_ad_actionbar_layout = 0x7f0d0274;

    public static final int ksad_photo_comment_ad_item = 0x7f0d0275;

    public static final int ksad_photo_comment_item_2 = 0x7f0d0276;

    public static final int ksad_photo_comment_list_footer_2 = 0x7f0d0277;

    /**
     * photo_comment_list_footer_2 precedes photo_comment_list_header because 'f' is below 'h'.
     */
    public static final int ksad_photo_comment_list_header = 0x7f0d0278;

    public static final int ksad_photo_newui_author_icon_view = 0x7f0d0279;

    public static final int ksad_play_card_default_info = 0x7f0d027a;

    public static final int ksad_playable_end_info = 0x7f0d027b;

    public static final int ksad_playable_pre_tips = 0x7f0d027c;

    public static final int ksad_profile_fragment_home = 0x7f0d027d;

    public static final int ksad_profile_fragment_tab_video = 0x7f0d027e;

    public static final int ksad_profile_fragment_tab_video_item_layout = 0x7f0d027f;

    public static final int ksad_profile_home_header_layout = 0x7f0d0280;

    public static final int ksad_profile_home_title_bar = 0x7f0d0281;

    public static final int ksad_profile_page_loading = 0x7f0d0282;

    public static final int ksad_profile_shielding = 0x7f0d0283;

    public static final int ksad_progress_panel_layout = 0x7f0d0284;

    public static final int ksad_promote_ad_click = 0x7f0d0285;

    public static final int ksad_push_ad_container = 0x7f0d0286;

    public static final int ksad_reward_actionbar_live_shop = 0x7f0d0287;

    public static final int ksad_reward_actionbar_origin_live_base = 0x7f0d0288;

    public static final int ksad_reward_apk_info_card = 0x7f0d0289;

    public static final int ksad_reward_apk_info_card_native = 0x7f0d028a;

    public static final int ksad_reward_apk_info_card_tag_item = 0x7f0d028b;

    public static final int ksad_reward_apk_info_card_tag_white_item = 0x7f0d028c;

    public static final int ksad_reward_coupon_dialog = 0x7f0d028d;

    public static final int ksad_reward_detail_top_toolbar = 0x7f0d028e;

    public static final int ksad_reward_end_top_toolbar = 0x7f0d028f;

    public static final int ksad_reward_jinniu_dialog = 0x7f0d0290;

    public static final int ksad_reward_jinniu_end = 0x7f0d0291;

    public static final int ksad_reward_live_end_page = 0x7f0d0292;

    public static final int ksad_reward_live_end_page_landscape = 0x7f0d0293;

    public static final int ksad_reward_order_card = 0x7f0d0294;

    public static final int ksad_reward_order_card_coupon = 0x7f0d0295;

    public static final int ksad_reward_order_dialog = 0x7f0d0296;

    public static final int ksad_reward_order_end_dialog = 0x7f0d0297;

    public static final int ksad_reward_order_jinniu = 0x7f0d0298;

    public static final int ksad_reward_playend_native = 0x7f0d0299;

    public static final int ksad_reward_task_dialog_dash = 0x7f0d029a;

    public static final int ksad_reward_task_launch_app_dialog = 0x7f0d029b;

    public static final int ksad_reward_task_step_item_checked = 0x7f0d029c;

    /**
     * reward_task_step_item_checked precedes step_item_unchecked because 'c' is below 'u'.
     */
    public static final int ksad_reward_task_step_item_unchecked = 0x7f0d029d;

    public static final int ksad_reward_time_close_dialog = 0x7f0d029e;

    public static final int ksad_reward_video_area = 0x7f0d029f;

    public static final int ksad_seconed_confirm_dialog_layout = 0x7f0d02a0;

    public static final int ksad_shake_center = 0x7f0d02a1;

    public static final int ksad_shake_tips_title = 0x7f0d02a2;

    public static final int ksad_skip_view = 0x7f0d02a3;

    public static final int ksad_splash_action_native = 0x7f0d02a4;

    public static final int ksad_splash_bottom_view = 0x7f0d02a5;

    public static final int ksad_splash_end_card_area = 0x7f0d02a6;

    public static final int ksad_splash_end_card_area_land = 0x7f0d02a7;

    public static final int ksad_splash_end_card_native = 0x7f0d02a8;

    public static final int ksad_splash_rotate_combo_layout = 0x7f0d02a9;

    public static final int ksad_splash_rotate_layout = 0x7f0d02aa;

    public static final int ksad_splash_screen_layout = 0x7f0d02ab;

    public static final int ksad_splash_shake_combo_layout = 0x7f0d02ac;

    /**
     * splash_shake_combo_layout precedes splash_shake_layout because 'c' is below 'l'.
     */
    public static final int ksad_splash_shake_layout = 0x7f0d02ad;

    public static final int ksad_splash_slide_combo_layout = 0x7f0d02ae;

    public static final int ksad_splash_slidelayout = 0x7f0d02af;

    public static final int ksad_split_land_page = 0x7f0d02b0;

    public static final int ksad_split_mini_video = 0x7f0d02b1;

    public static final int ksad_stay_dialog_layout = 0x7f0d02b2;

    public static final int ksad_tk_page = 0x7f0d02b3;

    public static final int ksad_toast_corner = 0x7f0d02b4;

    public static final int ksad_trend_list_panel_layout = 0x7f0d02b5;

    public static final int ksad_trends_feed_title_info_layout = 0x7f0d02b6;

    public static final int ksad_trends_rolling_container = 0x7f0d02b7;

    public static final int ksad_tube_channel_card_item_layout = 0x7f0d02b8;

    public static final int ksad_tube_channel_detail_fragment = 0x7f0d02b9;

    public static final int ksad_tube_channel_detail_item = 0x7f0d02ba;

    public static final int ksad_tube_channel_fragment = 0x7f0d02bb;

    public static final int ksad_tube_channel_header_history_card_item = 0x7f0d02bc;

    public static final int ksad_tube_channel_header_history_card_layout = 0x7f0d02bd;

    public static final int ksad_tube_channel_header_other_channel_list_layout = 0x7f0d02be;

    public static final int ksad_tube_channel_header_title_layout = 0x7f0d02bf;

    public static final int ksad_tube_channel_item_layout = 0x7f0d02c0;

    public static final int ksad_tube_history_detail_fragment = 0x7f0d02c1;

    public static final int ksad_tube_history_detail_item = 0x7f0d02c2;

    public static final int ksad_tube_panel_episode_choose_fragment = 0x7f0d02c3;

    public static final int ksad_tube_panel_episode_choose_item = 0x7f0d02c4;

    public static final int ksad_tube_panel_episode_choose_loading = 0x7f0d02c5;

    /**
     * The tube_panel_episode_ names order choose_fragment, choose_item, choose_loading,
     * tab_frgament; the last keeps its own spelling.
     */
    public static final int ksad_tube_panel_episode_tab_frgament = 0x7f0d02c6;

    public static final int ksad_tube_photo_detail_enter_layout = 0x7f0d02c7;

    public static final int ksad_tube_refresh_view = 0x7f0d02c8;

    public static final int ksad_tube_reward_tip_dialog_layout = 0x7f0d02c9;

    public static final int ksad_video_action_bar_landscape_layout = 0x7f0d02ca;

    public static final int ksad_video_action_bar_portrait_layout = 0x7f0d02cb;

    public static final int ksad_video_actionbar_app_landscape = 0x7f0d02cc;

    public static final int ksad_video_actionbar_app_portrait = 0x7f0d02cd;

    public static final int ksad_video_actionbar_h5 = 0x7f0d02ce;

    public static final int ksad_video_close_dialog = 0x7f0d02cf;

    public static final int ksad_video_close_extend_dialog = 0x7f0d02d0;

    public static final int ksad_video_play_bar_app_portrait_for_live = 0x7f0d02d1;

    public static final int ksad_video_tf_bar_app_landscape = 0x7f0d02d2;

    public static final int ksad_video_tf_bar_app_portrait_horizontal = 0x7f0d02d3;

    public static final int ksad_video_tf_bar_app_portrait_vertical = 0x7f0d02d4;

    public static final int ksad_video_tf_bar_h5_landscape = 0x7f0d02d5;

    public static final int ksad_video_tf_bar_h5_portrait_horizontal = 0x7f0d02d6;

    /**
     * The video_tf_bar_ names put app_ before h5_ ('a' below 'h') and, inside each, landscape
     * before portrait_horizontal before portrait_vertical.
     */
    public static final int ksad_video_tf_bar_h5_portrait_vertical = 0x7f0d02d7;

    public static final int ksad_video_tf_view_landscape_horizontal = 0x7f0d02d8;

    public static final int ksad_video_tf_view_landscape_vertical = 0x7f0d02d9;

    public static final int ksad_video_tf_view_portrait_horizontal = 0x7f0d02da;

    /**
     * ksad_video_tf_view_ names follow video_tf_bar_ because 'v' is above 'b'.
     */
    public static final int ksad_video_tf_view_portrait_vertical = 0x7f0d02db;

    public static final int ksad_video_tk_dialog_layout = 0x7f0d02dc;

    /**
     * ksad_video_water_mark_2 is the only water_mark entry; a name that differs only in the
     * trailing digit would be a separate field with its own index.
     */
    public static final int ksad_video_water_mark_2 = 0x7f0d02dd;

    public static final int ksad_view_entry_gifviewpager = 0x7f0d02de;

    public static final int ksad_view_entry_tab = 0x7f0d02df;

    public static final int ksad_view_entry_twophoto = 0x7f0d02e0;

    public static final int ksad_view_entry_viewpager = 0x7f0d02e1;

    /**
     * ksad_view_entryphoto (0x02e2) follows every ksad_view_entry_ name because '_' (0x5F) is
     * below 'p' (0x70).
     */
    public static final int ksad_view_entryphoto = 0x7f0d02e2;

    public static final int ksad_view_entryphoto4 = 0x7f0d02e3;

    public static final int ksad_view_entryphoto_ad_bottom_layout = 0x7f0d02e4;

    public static final int ksad_view_hotspot_entry_layout = 0x7f0d02e5;

    /**
     * ksad_web_exit_intercept_content_layout at 0x02e6 = 742 is the last ksad_ entry.
     */
    public static final int ksad_web_exit_intercept_content_layout = 0x7f0d02e6;

    /**
     * launcher_ begins at 0x02e7 = 743.
     */
    public static final int launcher_activity_glide = 0x7f0d02e7;

    public static final int launcher_activity_http = 0x7f0d02e8;

    public static final int launcher_activity_mian = 0x7f0d02e9;

    public static final int launcher_activity_welcome = 0x7f0d02ea;

    public static final int launcher_dialog_agree = 0x7f0d02eb;

    public static final int launcher_frag_cloud = 0x7f0d02ec;

    public static final int launcher_frag_club = 0x7f0d02ed;

    public static final int launcher_frag_message = 0x7f0d02ee;

    public static final int launcher_frag_my = 0x7f0d02ef;

    /**
     * launcher_frag_cloud, club, message, my and piazza fill 0x02ec to 0x02f0; "cloud" precedes
     * "club" because 'o' is below 'u'.
     */
    public static final int launcher_frag_piazza = 0x7f0d02f0;

    public static final int launcher_main_pager_title_layout = 0x7f0d02f1;

    /**
     * layout_ follows launcher_ because "lay" is above "lau" ('y' over 'u').
     */
    public static final int layout_basepickerview = 0x7f0d02f2;

    public static final int layout_fast_forward = 0x7f0d02f3;

    public static final int layout_loadsir_empty = 0x7f0d02f4;

    public static final int layout_loadsir_error = 0x7f0d02f5;

    /**
     * layout_loadsir_empty, error and loading take 0x02f4 to 0x02f6 by e < l and "error" before
     * "loading".
     */
    public static final int layout_loadsir_loading = 0x7f0d02f6;

    /**
     * layout_nmssp_ begins at 0x02f7 = 759.
     */
    public static final int layout_nmssp_ad_banner = 0x7f0d02f7;

    public static final int layout_nmssp_ad_express_left_media_right_text = 0x7f0d02f8;

    public static final int layout_nmssp_ad_express_top_media_bottom_text = 0x7f0d02f9;

    public static final int layout_nmssp_ad_express_top_three_media = 0x7f0d02fa;

    public static final int layout_nmssp_ad_interstitial_dialog = 0x7f0d02fb;

    public static final int layout_nmssp_ad_interstitial_fullscreen = 0x7f0d02fc;

    public static final int layout_nmssp_ad_reward = 0x7f0d02fd;

    public static final int layout_nmssp_ad_splash = 0x7f0d02fe;

    public static final int layout_nmssp_base_dialog = 0x7f0d02ff;

    public static final int layout_nmssp_dislike = 0x7f0d0300;

    public static final int layout_nmssp_download_dialog = 0x7f0d0301;

    public static final int layout_nmssp_reward_video_verify_dialog = 0x7f0d0302;

    public static final int layout_nmssp_stream = 0x7f0d0303;

    public static final int layout_nmssp_style_shake_black = 0x7f0d0304;

    public static final int layout_nmssp_style_shake_passenger = 0x7f0d0305;

    public static final int layout_nmssp_style_shake_white = 0x7f0d0306;

    public static final int layout_nmssp_style_sixelement_content = 0x7f0d0307;

    public static final int layout_nmssp_style_sixelement_screen = 0x7f0d0308;

    public static final int layout_nmssp_videoview = 0x7f0d0309;

    public static final int layout_nmssp_webview = 0x7f0d030a;

    public static final int layout_scroll_tips = 0x7f0d030b;

    public static final int layout_scrollview_down = 0x7f0d030c;

    public static final int layout_scrollview_left = 0x7f0d030d;

    public static final int layout_scrollview_right = 0x7f0d030e;

    /**
     * layout_scrollview_down, left, right and up fill 0x030c to 0x030f in letter order d < l < r <
     * u.
     */
    public static final int layout_scrollview_up = 0x7f0d030f;

    public static final int layout_seekbar_time_view = 0x7f0d0310;

    /**
     * layout_seekbar_time_view2 follows layout_seekbar_time_view, its prefix.
     */
    public static final int layout_seekbar_time_view2 = 0x7f0d0311;

    public static final int layout_splash_native = 0x7f0d0312;

    /**
     * live_init_progress_dialog follows layout_ because 'i' is above 'a' at the second letter.
     */
    public static final int live_init_progress_dialog = 0x7f0d0313;

    public static final int login_activity_home = 0x7f0d0314;

    public static final int login_activity_login_code = 0x7f0d0315;

    public static final int login_activity_login_phone = 0x7f0d0316;

    public static final int login_activity_mian = 0x7f0d0317;

    public static final int login_pop_login = 0x7f0d0318;

    /**
     * lx_ follows login_ because 'x' is above 'o'.
     */
    public static final int lx_app_auth_dialog = 0x7f0d0319;

    public static final int lx_bp_ins_lau = 0x7f0d031a;

    public static final int lx_cyan_splash = 0x7f0d031b;

    public static final int lx_download_dialog = 0x7f0d031c;

    public static final int lx_download_layout = 0x7f0d031d;

    public static final int lx_download_pro = 0x7f0d031e;

    public static final int lx_feed_text_above_image = 0x7f0d031f;

    public static final int lx_feed_text_below_image = 0x7f0d0320;

    public static final int lx_hot_area = 0x7f0d0321;

    public static final int lx_i = 0x7f0d0322;

    /**
     * lx_i (0x0322), lx_i_c (0x0323) and lx_im_ad (0x0324) show two rules: the bare prefix first,
     * then '_' (0x5F) below 'm' (0x6D).
     */
    public static final int lx_i_c = 0x7f0d0323;

    public static final int lx_im_ad = 0x7f0d0324;

    /**
     * lx_n_c follows lx_im_ad because 'n' is above 'i'.
     */
    public static final int lx_n_c = 0x7f0d0325;

    public static final int lx_nav_container_p = 0x7f0d0326;

    public static final int lx_reward = 0x7f0d0327;

    public static final int lx_reward_c_p = 0x7f0d0328;

    public static final int lx_vd_p_ctr = 0x7f0d0329;

    public static final int lx_web_normal = 0x7f0d032a;

    public static final int lx_web_title = 0x7f0d032b;

    public static final int lx_yy = 0x7f0d032c;

    /**
     * material_ begins at 0x032d = 813.
     */
    public static final int material_chip_input_combo = 0x7f0d032d;

    public static final int material_clock_display = 0x7f0d032e;

    public static final int material_clock_display_divider = 0x7f0d032f;

    public static final int material_clock_period_toggle = 0x7f0d0330;

    /**
     * material_clock_period_toggle_land follows material_clock_period_toggle, its prefix.
     */
    public static final int material_clock_period_toggle_land = 0x7f0d0331;

    public static final int material_clockface_textview = 0x7f0d0332;

    public static final int material_clockface_view = 0x7f0d0333;

    public static final int material_radial_view_group = 0x7f0d0334;

    /**
     * material_textinput_timepicker precedes material_time_chip because 'e' is below 'i' at the
     * second letter after material_t.
     */
    public static final int material_textinput_timepicker = 0x7f0d0335;

    public static final int material_time_chip = 0x7f0d0336;

    public static final int material_time_input = 0x7f0d0337;

    /**
     * material_timepicker follows material_time_input because '_' (0x5F) is below 'p' (0x70) after
     * "time".
     */
    public static final int material_timepicker = 0x7f0d0338;

    public static final int material_timepicker_dialog = 0x7f0d0339;

    public static final int material_timepicker_textinput_display = 0x7f0d033a;

    /**
     * mobads_ follows material_ because 'o' is above 'a'.
     */
    public static final int mobads_cutom_notification_layout = 0x7f0d033b;

    /**
     * ms_ follows mobads_ because 's' is above 'o'; the ms_ names span 0x033c to 0x035d, 34
     * layouts.
     */
    public static final int ms_activity_meishu_alert_dialog = 0x7f0d033c;

    public static final int ms_activity_meishu_detail = 0x7f0d033d;

    public static final int ms_activity_meishu_download_detail = 0x7f0d033e;

    public static final int ms_activity_meishu_reward_landscape_video = 0x7f0d033f;

    public static final int ms_activity_meishu_reward_portrait_video = 0x7f0d0340;

    public static final int ms_activity_meishu_webview = 0x7f0d0341;

    public static final int ms_activity_sdk_interstitial = 0x7f0d0342;

    public static final int ms_activity_task_center_web = 0x7f0d0343;

    public static final int ms_ad_tag_view_banner_right = 0x7f0d0344;

    public static final int ms_ad_tag_view_left = 0x7f0d0345;

    /**
     * ms_ad_tag_view_banner_right, left and right take 0x0344 to 0x0346 by b < l < r.
     */
    public static final int ms_ad_tag_view_right = 0x7f0d0346;

    public static final int ms_banner_ad_layout = 0x7f0d0347;

    public static final int ms_dialog_meishu_download = 0x7f0d0348;

    public static final int ms_dialog_meishu_download_landscape = 0x7f0d0349;

    public static final int ms_download_info_layer = 0x7f0d034a;

    public static final int ms_draw_ad_layout = 0x7f0d034b;

    public static final int ms_full_screen_video_player_layout = 0x7f0d034c;

    public static final int ms_gdt_paster_layout = 0x7f0d034d;

    public static final int ms_item_list = 0x7f0d034e;

    public static final int ms_item_pre_render_large_image = 0x7f0d034f;

    public static final int ms_item_pre_render_large_image_top = 0x7f0d0350;

    public static final int ms_item_pre_render_smallimage = 0x7f0d0351;

    public static final int ms_item_pre_render_smallimage_left = 0x7f0d0352;

    /**
     * The pre_render names order large_image, large_image_top, smallimage, smallimage_left,
     * three_img.
     */
    public static final int ms_item_pre_render_three_img = 0x7f0d0353;

    public static final int ms_layout_hw_paster = 0x7f0d0354;

    public static final int ms_layout_native_splash = 0x7f0d0355;

    public static final int ms_layout_native_splash_1 = 0x7f0d0356;

    /**
     * ms_layout_native_splash_1 and _2 follow the bare ms_layout_native_splash by the prefix rule.
     */
    public static final int ms_layout_native_splash_2 = 0x7f0d0357;

    public static final int ms_layout_sdk_interstitial_1 = 0x7f0d0358;

    public static final int ms_layout_sdk_interstitial_2 = 0x7f0d0359;

    public static final int ms_normal_video_player_layout = 0x7f0d035a;

    public static final int ms_notification_item = 0x7f0d035b;

    public static final int ms_oppo_media_view = 0x7f0d035c;

    public static final int ms_splash_ad_layout = 0x7f0d035d;

    /**
     * msg_ follows every ms_ name because "ms_" has '_' (0x5F) where "msg" has 'g' (0x67).
     */
    public static final int msg_activity_add_msg = 0x7f0d035e;

    public static final int msg_activity_mian = 0x7f0d035f;

    public static final int msg_frag_msg = 0x7f0d0360;

    public static final int msg_frag_msg_hot = 0x7f0d0361;

    public static final int msg_item_msg = 0x7f0d0362;

    /**
     * mtrl_ follows msg_ because 't' is above 's'; mtrl_alert_dialog is 0x0363.
     */
    public static final int mtrl_alert_dialog = 0x7f0d0363;

    public static final int mtrl_alert_dialog_actions = 0x7f0d0364;

    public static final int mtrl_alert_dialog_title = 0x7f0d0365;

    public static final int mtrl_alert_select_dialog_item = 0x7f0d0366;

    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d0367;

    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d0368;

    public static final int mtrl_calendar_day = 0x7f0d0369;

    public static final int mtrl_calendar_day_of_week = 0x7f0d036a;

    /**
     * mtrl_calendar_day, day_of_week and days_of_week run 0x0369 to 0x036b because '_' (0x5F) is
     * below 's' (0x73) after "day".
     */
    public static final int mtrl_calendar_days_of_week = 0x7f0d036b;

    public static final int mtrl_calendar_horizontal = 0x7f0d036c;

    public static final int mtrl_calendar_month = 0x7f0d036d;

    public static final int mtrl_calendar_month_labeled = 0x7f0d036e;

    public static final int mtrl_calendar_month_navigation = 0x7f0d036f;

    public static final int mtrl_calendar_months = 0x7f0d0370;

    public static final int mtrl_calendar_vertical = 0x7f0d0371;

    /**
     * mtrl_calendar_year (0x0372) ends the calendar names, after month, months and vertical.
     */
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

    /**
     * mtrl_picker_text_input_date_range follows mtrl_picker_text_input_date, its prefix.
     */
    public static final int mtrl_picker_text_input_date_range = 0x7f0d037f;

    /**
     * my_ follows mtrl_ because 'y' is above 't'; index 0x0380 = 896.
     */
    public static final int my_activity_ad_video = 0x7f0d0380;

    public static final int my_activity_all_app = 0x7f0d0381;

    public static final int my_activity_alone_password = 0x7f0d0382;

    public static final int my_activity_auto_skin_night = 0x7f0d0383;

    public static final int my_activity_clock = 0x7f0d0384;

    public static final int my_activity_coupon = 0x7f0d0385;

    public static final int my_activity_mian = 0x7f0d0386;

    public static final int my_activity_pretend_app = 0x7f0d0387;

    public static final int my_activity_pretend_password = 0x7f0d0388;

    public static final int my_activity_problem = 0x7f0d0389;

    public static final int my_activity_retrieve_password = 0x7f0d038a;

    public static final int my_activity_set = 0x7f0d038b;

    public static final int my_activity_skin = 0x7f0d038c;

    public static final int my_activity_vip = 0x7f0d038d;

    /**
     * my_activity_vip_head follows my_activity_vip at 0x038e.
     */
    public static final int my_activity_vip_head = 0x7f0d038e;

    public static final int my_coupon_enable = 0x7f0d038f;

    /**
     * my_coupon_pop follows my_coupon_enable because 'p' is above 'e'.
     */
    public static final int my_coupon_pop = 0x7f0d0390;

    public static final int my_dialog_ad_coupon = 0x7f0d0391;

    public static final int my_frag_enable_coupon = 0x7f0d0392;

    public static final int my_frag_my = 0x7f0d0393;

    public static final int my_frag_pay_cloud = 0x7f0d0394;

    public static final int my_frag_set_about = 0x7f0d0395;

    public static final int my_frag_set_app = 0x7f0d0396;

    public static final int my_frag_set_laboratory = 0x7f0d0397;

    public static final int my_frag_set_password = 0x7f0d0398;

    public static final int my_frag_set_picture_preview = 0x7f0d0399;

    public static final int my_guide_problem = 0x7f0d039a;

    public static final int my_header_pretend_app = 0x7f0d039b;

    public static final int my_header_screen_out = 0x7f0d039c;

    public static final int my_item_app_info = 0x7f0d039d;

    public static final int my_item_cloud_details = 0x7f0d039e;

    public static final int my_item_coupon = 0x7f0d039f;

    public static final int my_item_disable_coupon = 0x7f0d03a0;

    public static final int my_item_my = 0x7f0d03a1;

    public static final int my_item_pretend_password = 0x7f0d03a2;

    public static final int my_item_problem = 0x7f0d03a3;

    public static final int my_item_skin = 0x7f0d03a4;

    public static final int my_item_vip_content = 0x7f0d03a5;

    public static final int my_item_vip_price = 0x7f0d03a6;

    public static final int my_item_vip_title = 0x7f0d03a7;

    public static final int my_pop_cloud_details = 0x7f0d03a8;

    public static final int my_popup_new_user_vip = 0x7f0d03a9;

    /**
     * my_popup_old_user_vip follows my_popup_new_user_vip because 'o' is above 'n'.
     */
    public static final int my_popup_old_user_vip = 0x7f0d03aa;

    /**
     * my_user_info at 0x03ab closes the my_ run; from 0x0380 it covers 44 layouts.
     */
    public static final int my_user_info = 0x7f0d03ab;

    /**
     * native_reader_component_tips is 0x03ac = 940.
     */
    public static final int native_reader_component_tips = 0x7f0d03ac;

    public static final int notification_action = 0x7f0d03ad;

    /**
     * notification_action_tombstone follows notification_action, its prefix.
     */
    public static final int notification_action_tombstone = 0x7f0d03ae;

    public static final int notification_media_action = 0x7f0d03af;

    public static final int notification_media_cancel_action = 0x7f0d03b0;

    public static final int notification_template_big_media = 0x7f0d03b1;

    public static final int notification_template_big_media_custom = 0x7f0d03b2;

    public static final int notification_template_big_media_narrow = 0x7f0d03b3;

    /**
     * The big_media names order big_media, big_media_custom, big_media_narrow,
     * big_media_narrow_custom.
     */
    public static final int notification_template_big_media_narrow_custom = 0x7f0d03b4;

    public static final int notification_template_custom_big = 0x7f0d03b5;

    public static final int notification_template_icon_group = 0x7f0d03b6;

    public static final int notification_template_lines_media = 0x7f0d03b7;

    public static final int notification_template_media = 0x7f0d03b8;

    public static final int notification_template_media_custom = 0x7f0d03b9;

    public static final int notification_template_part_chronometer = 0x7f0d03ba;

    public static final int notification_template_part_time = 0x7f0d03bb;

    /**
     * novel_ follows notification_ because "nov" is above "not" ('v' over 't').
     */
    public static final int novel_banner_line_view = 0x7f0d03bc;

    public static final int novel_bottom_banner_ad = 0x7f0d03bd;

    public static final int novel_debug_item_view = 0x7f0d03be;

    public static final int novel_entrance_floatball = 0x7f0d03bf;

    public static final int novel_flowcard_16_9 = 0x7f0d03c0;

    /**
     * novel_flowcard_16_9 (0x03c0) precedes novel_flowcard_3_2 (0x03c1): characters are compared
     * one by one, so '1' before '3' wins even though 16 is the larger number.
     */
    public static final int novel_flowcard_3_2 = 0x7f0d03c1;

    /**
     * novel_flowcard_v2 follows both digit-led names because 'v' is above every digit.
     */
    public static final int novel_flowcard_v2 = 0x7f0d03c2;

    public static final int novel_header_encourage_view = 0x7f0d03c3;

    public static final int novel_inspire_ad_line_view = 0x7f0d03c4;

    public static final int novel_new_ad_layout = 0x7f0d03c5;

    public static final int novel_reader_catalog_item = 0x7f0d03c6;

    /**
     * oct_ begins at 0x03c7 = 967.
     */
    public static final int oct_activity_ending_page = 0x7f0d03c7;

    public static final int oct_activity_in_app_browser = 0x7f0d03c8;

    public static final int oct_dialog_close_confirm = 0x7f0d03c9;

    public static final int oct_dialog_download = 0x7f0d03ca;

    public static final int oct_dialog_stopover = 0x7f0d03cb;

    public static final int oct_layout_banner = 0x7f0d03cc;

    public static final int oct_layout_banner_video = 0x7f0d03cd;

    public static final int oct_layout_draw = 0x7f0d03ce;

    public static final int oct_layout_scrollview_down = 0x7f0d03cf;

    public static final int oct_layout_scrollview_up = 0x7f0d03d0;

    public static final int oct_loading_alert = 0x7f0d03d1;

    public static final int oct_native_one_img = 0x7f0d03d2;

    public static final int oct_native_text_above_img = 0x7f0d03d3;

    public static final int oct_native_text_below_img = 0x7f0d03d4;

    public static final int oct_native_text_left_img = 0x7f0d03d5;

    /**
     * oct_native_one_img precedes the four text_ names, which order above, below, left, right.
     */
    public static final int oct_native_text_right_img = 0x7f0d03d6;

    public static final int page_novel_cover = 0x7f0d03d7;

    public static final int page_novel_fragment = 0x7f0d03d8;

    public static final int page_novel_reader = 0x7f0d03d9;

    public static final int page_novel_reader_over_guide = 0x7f0d03da;

    public static final int page_novel_webview = 0x7f0d03db;

    /**
     * pager_navigator_layout follows page_novel_webview because '_' (0x5F) is below 'r' (0x72)
     * after "page".
     */
    public static final int pager_navigator_layout = 0x7f0d03dc;

    public static final int pager_navigator_layout_no_scroll = 0x7f0d03dd;

    /**
     * pangrowth_luckycat_task_tab_acti follows pager_ because 'n' is above 'g' at the third
     * letter.
     */
    public static final int pangrowth_luckycat_task_tab_acti = 0x7f0d03de;

    public static final int pickerview_options = 0x7f0d03df;

    public static final int pickerview_time = 0x7f0d03e0;

    /**
     * picture_ begins at 0x03e1 = 993 and runs to 0x03fc, 28 layouts.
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

    /**
     * picture_new_title_bar follows picture_new_bottom_bar because 't' is above 'b'.
     */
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

    /**
     * The wechat_ names order preview_gallery, style_preview, style_selector, by 'p' below 's' and
     * then 'p' below 's' again.
     */
    public static final int picture_wechat_style_selector = 0x7f0d03fa;

    public static final int picture_wind_base_dialog = 0x7f0d03fb;

    /**
     * picture_window_folder follows picture_wind_base_dialog because '_' (0x5F) is below 'o'
     * (0x6F) after "wind".
     */
    public static final int picture_window_folder = 0x7f0d03fc;

    /**
     * pop_ follows picture_ because 'o' is above 'i'; pop_common is 0x03fd = 1021.
     */
    public static final int pop_common = 0x7f0d03fd;

    public static final int pop_common_base = 0x7f0d03fe;

    public static final int pop_emoji = 0x7f0d03ff;

    /**
     * pop_list is 0x0400 = 1024, one past pop_emoji at 0x03ff = 1023, where the index carries into
     * its third hex digit again.
     */
    public static final int pop_list = 0x7f0d0400;

    public static final int pop_menu_more = 0x7f0d0401;

    public static final int pop_pay = 0x7f0d0402;

    public static final int pop_send_code = 0x7f0d0403;

    public static final int pop_video_speed = 0x7f0d0404;

    /**
     * pop_video_speed2 follows pop_video_speed, its prefix.
     */
    public static final int pop_video_speed2 = 0x7f0d0405;

    public static final int qm_notification_download = 0x7f0d0406;

    public static final int reader_lib_default_convenient_reader = 0x7f0d0407;

    public static final int reader_lib_setting_auto_read = 0x7f0d0408;

    /**
     * reader_lib_setting_auto_read_speed follows reader_lib_setting_auto_read, its prefix.
     */
    public static final int reader_lib_setting_auto_read_speed = 0x7f0d0409;

    public static final int recommend_book_header_line_view = 0x7f0d040a;

    public static final int recyclerview_alpha_horizontal = 0x7f0d040b;

    /**
     * recyclerview_alpha_horizontal precedes recyclerview_alpha_vertical because 'h' is below 'v'.
     */
    public static final int recyclerview_alpha_vertical = 0x7f0d040c;

    public static final int removable_activity_file_password = 0x7f0d040d;

    public static final int removable_activity_folder_set = 0x7f0d040e;

    public static final int removable_activity_picture_folder = 0x7f0d040f;

    public static final int reward_again_dialog = 0x7f0d0410;

    /**
     * rxffmpeg_ follows reward_ because 'x' is above 'e' at the second letter.
     */
    public static final int rxffmpeg_player_controller = 0x7f0d0411;

    /**
     * s2s_ begins at 0x0412 = 1042; it follows rxffmpeg_ because 's' is above 'r', and its digit 2
     * places it before select_ ('2' below 'e').
     */
    public static final int s2s_activity_full_video = 0x7f0d0412;

    public static final int s2s_activity_reward_video = 0x7f0d0413;

    public static final int s2s_download_notification = 0x7f0d0414;

    public static final int s2s_sdk_download_tip = 0x7f0d0415;

    public static final int s2s_template_full_media = 0x7f0d0416;

    public static final int s2s_template_full_text = 0x7f0d0417;

    public static final int s2s_template_half_media = 0x7f0d0418;

    public static final int s2s_template_half_text = 0x7f0d0419;

    /**
     * s2s_template_view precedes its nine suffixed variants by the prefix rule.
     */
    public static final int s2s_template_view = 0x7f0d041a;

    public static final int s2s_template_view_img = 0x7f0d041b;

    public static final int s2s_template_view_left_img_right_text = 0x7f0d041c;

    /**
     * view_left_img_right_text precedes view_left_text_right_img because 'i' is below 't'.
     */
    public static final int s2s_template_view_left_text_right_img = 0x7f0d041d;

    public static final int s2s_template_view_text_float_layer = 0x7f0d041e;

    public static final int s2s_template_view_text_img_mixture = 0x7f0d041f;

    public static final int s2s_template_view_top_img_bottom_text_with_btn = 0x7f0d0420;

    public static final int s2s_template_view_top_text_bottom_img_with_btn = 0x7f0d0421;

    /**
     * s2s_video_view_end_frame at 0x0422 closes the s2s_ run of 17 layouts.
     */
    public static final int s2s_video_view_end_frame = 0x7f0d0422;

    public static final int select_dialog_item_material = 0x7f0d0423;

    public static final int select_dialog_multichoice_material = 0x7f0d0424;

    public static final int select_dialog_singlechoice_material = 0x7f0d0425;

    public static final int sharesdk_dialog_share = 0x7f0d0426;

    public static final int sharesdk_item_share_buttom = 0x7f0d0427;

    public static final int sharesdk_item_share_img_poster = 0x7f0d0428;

    public static final int sharesdk_item_share_imgs = 0x7f0d0429;

    public static final int sharesdk_item_share_poster = 0x7f0d042a;

    public static final int sharesdk_photo_fragment = 0x7f0d042b;

    /**
     * sig_ begins at 0x042c = 1068.
     */
    public static final int sig_ad_app_info_layout = 0x7f0d042c;

    public static final int sig_ad_app_info_small_layout = 0x7f0d042d;

    public static final int sig_ad_privacy_layout = 0x7f0d042e;

    public static final int sig_ad_privacy_new_layout = 0x7f0d042f;

    public static final int sig_app_info_layout = 0x7f0d0430;

    /**
     * sig_app_layout follows sig_app_info_layout because 'l' is above 'i'.
     */
    public static final int sig_app_layout = 0x7f0d0431;

    public static final int sig_dislike_layout = 0x7f0d0432;

    public static final int sig_download_notification_layout = 0x7f0d0433;

    public static final int sig_native_express_layout = 0x7f0d0434;

    public static final int sig_new_interstitial_endcard_layout = 0x7f0d0435;

    public static final int sig_new_interstitial_full_layout = 0x7f0d0436;

    public static final int sig_new_interstitial_header_layout = 0x7f0d0437;

    public static final int sig_new_interstitial_layout = 0x7f0d0438;

    /**
     * sig_new_interstitial_ names order endcard, full, header, layout, small.
     */
    public static final int sig_new_interstitial_small_layout = 0x7f0d0439;

    public static final int sig_shake_view_layout = 0x7f0d043a;

    public static final int sig_splash_layout = 0x7f0d043b;

    public static final int sig_video_player_layout = 0x7f0d043c;

    public static final int skin_alert_dialog = 0x7f0d043d;

    public static final int skin_alert_dialog_button_bar = 0x7f0d043e;

    public static final int skin_alert_dialog_title = 0x7f0d043f;

    public static final int skin_select_dialog = 0x7f0d0440;

    public static final int skin_select_dialog_item = 0x7f0d0441;

    public static final int skin_select_dialog_multichoice = 0x7f0d0442;

    public static final int skin_select_dialog_singlechoice = 0x7f0d0443;

    public static final int support_simple_spinner_dropdown_item = 0x7f0d0444;

    /**
     * test_ begins at 0x0445.
     */
    public static final int test_action_chip = 0x7f0d0445;

    public static final int test_activity_home = 0x7f0d0446;

    public static final int test_activity_mian = 0x7f0d0447;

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

    /**
     * The text_view_with_line_height_from_ names order appearance, layout, style, by a < l < s.
     */
    public static final int text_view_with_line_height_from_style = 0x7f0d0453;

    public static final int text_view_with_theme_line_height = 0x7f0d0454;

    /**
     * text_view_without_line_height follows text_view_with_theme_line_height because '_' (0x5F) is
     * below 'o' (0x6F) after "with".
     */
    public static final int text_view_without_line_height = 0x7f0d0455;

    /**
     * third_activity_wechat follows text_ because 'h' is above 'e' at the second letter.
     */
    public static final int third_activity_wechat = 0x7f0d0456;

    public static final int title_bar = 0x7f0d0457;

    public static final int tomato_loading_layout = 0x7f0d0458;

    public static final int tomato_web_error_layout = 0x7f0d0459;

    public static final int transfer_pop = 0x7f0d045a;

    /**
     * tt_ follows transfer_pop because 't' is above 'r'.
     */
    public static final int tt_adl_notification_layout = 0x7f0d045b;

    public static final int tt_appdownloader_notification_layout = 0x7f0d045c;

    public static final int tt_install_notification_layout = 0x7f0d045d;

    /**
     * ttdownloader_ follows tt_ names because 'd' is above '_' at the third character.
     */
    public static final int ttdownloader_activity_app_detail_info = 0x7f0d045e;

    public static final int ttdownloader_activity_app_privacy_policy = 0x7f0d045f;

    public static final int ttdownloader_dialog_appinfo = 0x7f0d0460;

    public static final int ttdownloader_dialog_select_operation = 0x7f0d0461;

    public static final int ttdownloader_item_permission = 0x7f0d0462;

    /**
     * ttdp_ follows ttdownloader_ because 'p' is above 'o'; it spans 0x0463 = 1123 to 0x04b7 =
     * 1207, 85 layouts.
     */
    public static final int ttdp_act_author = 0x7f0d0463;

    public static final int ttdp_act_browser = 0x7f0d0464;

    public static final int ttdp_act_draw_play = 0x7f0d0465;

    public static final int ttdp_act_fragment_container = 0x7f0d0466;

    public static final int ttdp_act_news_detail = 0x7f0d0467;

    public static final int ttdp_act_search = 0x7f0d0468;

    public static final int ttdp_activity_privacy_setting = 0x7f0d0469;

    public static final int ttdp_activity_report = 0x7f0d046a;

    public static final int ttdp_banner_view = 0x7f0d046b;

    public static final int ttdp_bubble_view = 0x7f0d046c;

    public static final int ttdp_dialog_privacy = 0x7f0d046d;

    public static final int ttdp_dislike_dialog_index_layout = 0x7f0d046e;

    public static final int ttdp_dislike_dialog_layout = 0x7f0d046f;

    public static final int ttdp_draw_share_layout = 0x7f0d0470;

    public static final int ttdp_frag_detail_text = 0x7f0d0471;

    public static final int ttdp_frag_detail_video = 0x7f0d0472;

    public static final int ttdp_frag_draw = 0x7f0d0473;

    public static final int ttdp_frag_draw_comment = 0x7f0d0474;

    /**
     * ttdp_frag_draw_comment2 follows ttdp_frag_draw_comment by the prefix rule.
     */
    public static final int ttdp_frag_draw_comment2 = 0x7f0d0475;

    public static final int ttdp_frag_grid = 0x7f0d0476;

    public static final int ttdp_frag_live_card = 0x7f0d0477;

    public static final int ttdp_frag_report = 0x7f0d0478;

    public static final int ttdp_icd_draw_item_ringtone_title = 0x7f0d0479;

    public static final int ttdp_icd_draw_item_video_ad_big_card = 0x7f0d047a;

    public static final int ttdp_icd_draw_item_video_ad_small_card = 0x7f0d047b;

    public static final int ttdp_item_draw_video = 0x7f0d047c;

    public static final int ttdp_item_draw_video_ad = 0x7f0d047d;

    public static final int ttdp_item_draw_video_ad_native = 0x7f0d047e;

    /**
     * ttdp_item_draw_video_ad_over_layout follows ttdp_item_draw_video_ad_native because 'o' is
     * above 'n'.
     */
    public static final int ttdp_item_draw_video_ad_over_layout = 0x7f0d047f;

    public static final int ttdp_item_draw_video_live = 0x7f0d0480;

    public static final int ttdp_item_grid_ad = 0x7f0d0481;

    public static final int ttdp_item_grid_ad_card = 0x7f0d0482;

    public static final int ttdp_item_grid_video = 0x7f0d0483;

    public static final int ttdp_item_grid_video_card = 0x7f0d0484;

    public static final int ttdp_item_live_card = 0x7f0d0485;

    public static final int ttdp_item_live_card_ad = 0x7f0d0486;

    public static final int ttdp_item_live_follow_list = 0x7f0d0487;

    public static final int ttdp_item_news_ad = 0x7f0d0488;

    public static final int ttdp_item_news_ad_mix = 0x7f0d0489;

    public static final int ttdp_item_news_big_image = 0x7f0d048a;

    public static final int ttdp_item_news_no_image = 0x7f0d048b;

    public static final int ttdp_item_news_related_ad = 0x7f0d048c;

    public static final int ttdp_item_news_related_image = 0x7f0d048d;

    public static final int ttdp_item_news_related_video = 0x7f0d048e;

    public static final int ttdp_item_news_small_image = 0x7f0d048f;

    public static final int ttdp_item_news_small_video = 0x7f0d0490;

    public static final int ttdp_item_news_three_image = 0x7f0d0491;

    /**
     * The ttdp_item_news_ names order ad, ad_mix, big_image, no_image, related_ad and so on,
     * ending at video.
     */
    public static final int ttdp_item_news_video = 0x7f0d0492;

    public static final int ttdp_item_report_list = 0x7f0d0493;

    public static final int ttdp_item_search_word = 0x7f0d0494;

    public static final int ttdp_item_share_dialog = 0x7f0d0495;

    public static final int ttdp_item_video_card_ad = 0x7f0d0496;

    public static final int ttdp_layer_bottom = 0x7f0d0497;

    /**
     * ttdp_layer_bottom_progress follows ttdp_layer_bottom, its prefix.
     */
    public static final int ttdp_layer_bottom_progress = 0x7f0d0498;

    public static final int ttdp_layer_error = 0x7f0d0499;

    public static final int ttdp_layer_fullscreen_title = 0x7f0d049a;

    public static final int ttdp_layout_dmt_loading = 0x7f0d049b;

    public static final int ttdp_news_detail_like_layout = 0x7f0d049c;

    public static final int ttdp_news_error_view = 0x7f0d049d;

    public static final int ttdp_news_frag_one_tab = 0x7f0d049e;

    public static final int ttdp_news_frag_tabs = 0x7f0d049f;

    public static final int ttdp_news_loadmore_view = 0x7f0d04a0;

    public static final int ttdp_news_refresh_view = 0x7f0d04a1;

    public static final int ttdp_news_status_view = 0x7f0d04a2;

    public static final int ttdp_push_view = 0x7f0d04a3;

    public static final int ttdp_text_chain_item = 0x7f0d04a4;

    public static final int ttdp_text_chain_view = 0x7f0d04a5;

    public static final int ttdp_video_card_empty_item = 0x7f0d04a6;

    public static final int ttdp_video_card_item = 0x7f0d04a7;

    public static final int ttdp_video_card_item_footer = 0x7f0d04a8;

    public static final int ttdp_video_card_item_header = 0x7f0d04a9;

    public static final int ttdp_video_card_view = 0x7f0d04aa;

    public static final int ttdp_video_single_card_news_view = 0x7f0d04ab;

    public static final int ttdp_video_single_card_view = 0x7f0d04ac;

    public static final int ttdp_view_draw_ad_comm_layout = 0x7f0d04ad;

    public static final int ttdp_view_draw_guide = 0x7f0d04ae;

    public static final int ttdp_view_draw_line_bar = 0x7f0d04af;

    public static final int ttdp_view_draw_seek = 0x7f0d04b0;

    public static final int ttdp_view_error = 0x7f0d04b1;

    public static final int ttdp_view_like_layout = 0x7f0d04b2;

    public static final int ttdp_view_loadmore = 0x7f0d04b3;

    public static final int ttdp_view_music_layout = 0x7f0d04b4;

    public static final int ttdp_view_refresh = 0x7f0d04b5;

    public static final int ttdp_view_toast = 0x7f0d04b6;

    /**
     * ttdp_view_toast_draw at 0x04b7 = 1207 is the last ttdp_ entry.
     */
    public static final int ttdp_view_toast_draw = 0x7f0d04b7;

    /**
     * ucrop_ begins at 0x04b8 = 1208.
     */
    public static final int ucrop_activity_photobox = 0x7f0d04b8;

    public static final int ucrop_aspect_ratio = 0x7f0d04b9;

    public static final int ucrop_controls = 0x7f0d04ba;

    public static final int ucrop_layout_rotate_wheel = 0x7f0d04bb;

    public static final int ucrop_layout_scale_wheel = 0x7f0d04bc;

    public static final int ucrop_picture_gf_adapter_edit_list = 0x7f0d04bd;

    public static final int ucrop_view = 0x7f0d04be;

    /**
     * video_brightness is 0x04bf = 1215.
     */
    public static final int video_brightness = 0x7f0d04bf;

    public static final int video_douyin_layout = 0x7f0d04c0;

    public static final int video_layout_ad = 0x7f0d04c1;

    public static final int video_layout_custom = 0x7f0d04c2;

    public static final int video_layout_mystandard = 0x7f0d04c3;

    public static final int video_layout_normal = 0x7f0d04c4;

    public static final int video_layout_sample_ad = 0x7f0d04c5;

    public static final int video_layout_standard = 0x7f0d04c6;

    public static final int video_progress_dialog = 0x7f0d04c7;

    /**
     * video_volume_dialog follows video_progress_dialog because 'v' is above 'p'.
     */
    public static final int video_volume_dialog = 0x7f0d04c8;

    /**
     * videoedit_item follows every video_ name because '_' (0x5F) is below 'e' (0x65) after
     * "video".
     */
    public static final int videoedit_item = 0x7f0d04c9;

    /**
     * view_empty follows videoedit_item because "vie" is above "vid".
     */
    public static final int view_empty = 0x7f0d04ca;

    /**
     * wm_view_act is 0x04cb = 1227.
     */
    public static final int wm_view_act = 0x7f0d04cb;

    /**
     * yd_ begins at 0x04cc = 1228.
     */
    public static final int yd_activity_reward_video = 0x7f0d04cc;

    public static final int yd_saas_banner = 0x7f0d04cd;

    /**
     * yd_saas_banner_single_img follows yd_saas_banner, its prefix.
     */
    public static final int yd_saas_banner_single_img = 0x7f0d04ce;

    public static final int yd_saas_dialog_commom = 0x7f0d04cf;

    public static final int yd_saas_draw_video_item = 0x7f0d04d0;

    public static final int yd_saas_fullscreen_interstitial = 0x7f0d04d1;

    public static final int yd_saas_interstitial = 0x7f0d04d2;

    public static final int yd_saas_interstitial_envelope = 0x7f0d04d3;

    public static final int yd_saas_interstitial_h_material_h = 0x7f0d04d4;

    public static final int yd_saas_interstitial_h_material_v = 0x7f0d04d5;

    public static final int yd_saas_interstitial_small_envelope = 0x7f0d04d6;

    public static final int yd_saas_interstitial_v_fullscreen = 0x7f0d04d7;

    public static final int yd_saas_interstitial_v_material_h = 0x7f0d04d8;

    /**
     * The interstitial names order fullscreen_interstitial first ('f' below 'i'), then
     * interstitial, envelope, h_material_h, h_material_v, small_envelope, v_fullscreen,
     * v_material_h, v_material_v.
     */
    public static final int yd_saas_interstitial_v_material_v = 0x7f0d04d9;

    public static final int yd_saas_spread = 0x7f0d04da;

    public static final int yd_saas_spread_area = 0x7f0d04db;

    public static final int yd_saas_spread_material_horizontal = 0x7f0d04dc;

    /**
     * yd_saas_spread_material_horizontal precedes _vertical, and both follow spread_area because
     * 'm' is above 'a'.
     */
    public static final int yd_saas_spread_material_vertical = 0x7f0d04dd;

    public static final int yd_saas_view_area_shake_spread = 0x7f0d04de;

    public static final int yd_saas_view_cycle_native = 0x7f0d04df;

    public static final int yd_saas_view_incline_spread = 0x7f0d04e0;

    public static final int yd_saas_view_native_shake = 0x7f0d04e1;

    /**
     * yd_saas_view_shake_interstital, shake_spread and shake_template take 0x04e2 to 0x04e4 by i <
     * s < t; the first keeps its own spelling.
     */
    public static final int yd_saas_view_shake_interstital = 0x7f0d04e2;

    public static final int yd_saas_view_shake_spread = 0x7f0d04e3;

    public static final int yd_saas_view_shake_template = 0x7f0d04e4;

    public static final int yd_saas_view_sliding_spread = 0x7f0d04e5;

    public static final int yd_saas_view_sliding_twisting_spread = 0x7f0d04e6;

    public static final int yd_saas_view_spread_skipview = 0x7f0d04e7;

    /**
     * The last field, 0x04e8 = 1256; counting from index 0, the class holds 1257 layout IDs.
     */
    public static final int yd_saas_view_video_sliding_spread = 0x7f0d04e8;

    /**
     * Private and empty, so no code outside the class can create an instance; with the class
     * final, the static constants are the only way in.
     */
    private R$layout() {
    }
}
