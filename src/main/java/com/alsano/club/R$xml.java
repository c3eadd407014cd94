/*
 * Maps XML resource names to identifiers with type byte 0x15, which Resources.getXml accepts and
 * answers with an XmlResourceParser over the stored document. Like its siblings, the class is
 * final with a private constructor and holds only static constants.
 */
package com.alsano.club;

public final class R$xml {
  /**
   * Index 0x0000 = 0; the entries continue one step at a time to 0x0028 = 40, giving 41 constants.
   */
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

  /**
   * The type byte 0x15 differs from mipmap's 0x0f and raw's 0x11, so no identifier here can equal
   * one in those classes even where the index matches, for example 0x7f150010 here versus
   * 0x7f110010 in the raw listing.
   */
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

  /**
   * tbs_file_paths sorts after the sds_, sigmob_ and standalone_ names because 't' follows 's'.
   * The turbo_ names then follow it because 'b' sorts below 'u' in the second character.
   */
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

  private R$xml() {}
}
