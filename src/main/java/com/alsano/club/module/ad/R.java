package com.alsano.club.module.ad;

public final class R {

    public static final class xml {
        public static final int anythink_bk_gdt_file_path = 0x7f150000;
        public static final int anythink_bk_tt_file_path = 0x7f150001;
        public static final int anythink_file_paths = 0x7f150002;
        public static final int bd_file_paths = 0x7f150003;
        public static final int beizi_file_path = 0x7f150004;
        public static final int comm_update_apk_paths = 0x7f150005;
        public static final int cpc_external_files = 0x7f150006;
        public static final int dm_common_file_paths = 0x7f150007;
        public static final int file_paths = 0x7f150008;
        public static final int file_paths_public = 0x7f150009;
        public static final int gdt_file_path = 0x7f15000a;
        public static final int jj_syxj_file_paths = 0x7f15000b;
        public static final int jlad_file_paths = 0x7f15000c;
        public static final int ksad_file_paths = 0x7f15000d;
        public static final int ksad_wallpaper = 0x7f15000e;
        public static final int meishu_file_path = 0x7f15000f;
        public static final int network_security_config = 0x7f150010;
        public static final int nm_network_security_config = 0x7f150011;
        public static final int nmssp_file_path = 0x7f150012;
        public static final int octopus_file_path = 0x7f150013;
        public static final int sds_paths = 0x7f150014;
        public static final int sigmob_provider_paths = 0x7f150015;
        public static final int standalone_badge = 0x7f150016;
        public static final int standalone_badge_gravity_bottom_end = 0x7f150017;
        public static final int standalone_badge_gravity_bottom_start = 0x7f150018;
        public static final int standalone_badge_gravity_top_start = 0x7f150019;
        public static final int standalone_badge_offset = 0x7f15001a;
        public static final int tbs_file_paths = 0x7f15001b;
        public static final int turbo_gdt_file_path = 0x7f15001c;
        public static final int turbo_ms_file_path = 0x7f15001d;
        public static final int turbo_sigmob_file_path = 0x7f15001e;
        public static final int turbo_tt_file_path = 0x7f15001f;
        public static final int wm_bd_file_path = 0x7f150020;
        public static final int wm_csj_file_path = 0x7f150021;
        public static final int wm_file_path = 0x7f150022;
        public static final int wm_gdt_file_path = 0x7f150023;
        public static final int wm_mobad_provider_paths = 0x7f150024;
        public static final int wm_mtg_provider_paths = 0x7f150025;
        public static final int wm_network_security_config = 0x7f150026;
        public static final int wm_ow_file_paths = 0x7f150027;
        public static final int wm_sg_provider_paths = 0x7f150028;

        private xml() {}
    }

    public static final class raw {
        public static final int keep = 0x7f110000;
        public static final int ksad_coupon_status_2_anim = 0x7f110001;
        public static final int ksad_coupon_status_5_anim = 0x7f110002;
        public static final int ksad_detail_center_like_anim_new_ui = 0x7f110003;
        public static final int ksad_detail_comment_like_anim_2 = 0x7f110004;
        public static final int ksad_detail_comment_unlike_anim_2 = 0x7f110005;
        public static final int ksad_detail_guider_slide_left = 0x7f110006;
        public static final int ksad_detail_guider_slide_up_new = 0x7f110007;
        public static final int ksad_detail_loading_amin_bottom = 0x7f110008;
        public static final int ksad_detail_loading_amin_new = 0x7f110009;
        public static final int ksad_detail_right_button_like_anim_2 = 0x7f11000a;
        public static final int ksad_detail_right_button_unlike_anim_2 = 0x7f11000b;
        public static final int ksad_page_loading_light_anim = 0x7f11000c;
        public static final int ksad_tube_playingdraw = 0x7f11000d;
        public static final int kwaiplayer_fragment_shader = 0x7f11000e;
        public static final int kwaiplayer_vertex_shader = 0x7f11000f;
        public static final int ms_new_shake = 0x7f110010;
        public static final int picture_music = 0x7f110011;
        public static final int sig_keep = 0x7f110012;
        public static final int zeus_keep_res_live = 0x7f110013;

        private raw() {}
    }
}
