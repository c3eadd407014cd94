/*
 * Maps raw resource names to identifiers with type byte 0x11; Resources.openRawResource takes one
 * and returns an InputStream over the stored bytes without parsing them, so the caller reads and
 * closes the stream.
 */
package com.alsano.club;

public final class R$raw {
  /**
   * Index 0x0000; the twenty entries run without gaps to 0x0013 = 19, and the ksad_ names sit
   * between keep and kwaiplayer_ in character order.
   */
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

  /**
   * Private so the class only carries constants.
   */
  private R$raw() {}
}
