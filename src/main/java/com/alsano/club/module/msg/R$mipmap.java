/*
 * Holds integer ids for the module's mipmap images: backgrounds, buttons, a large emoji_tt_ set,
 * ic_app_ icons, placeholders and a loading frame. A field is passed to Android resource lookups
 * such as Resources.getDrawable or ImageView.setImageResource, which find the image by this id.
 * The class keeps no state and needs no call order.
 */
package com.alsano.club.module.msg;

/**
 * Holds only static constants. Being final, and having the private constructor below, it cannot be
 * subclassed or instantiated.
 */
public final class R$mipmap {
  /**
   * Blocks instantiation, because every member is a static constant and an instance would carry
   * nothing.
   */
  private R$mipmap() {}

  /**
   * Each value follows the Android resource id layout. The top byte 0x7f is the package, the next
   * byte 0x0f is the resource type shared by every field in this class, and the low 16 bits are
   * the entry index, so bg_illegal is entry 0x000f. These are compile-time constants, so javac
   * copies the number into each class that reads it, and a changed value reaches a caller only
   * when that caller is recompiled.
   */
  public static final int bg_illegal=0x7f0f000f;

  public static final int bg_text_more_alpha=0x7f0f0010;

  public static final int btn_down=0x7f0f0011;

  public static final int btn_friends2=0x7f0f0012;

  public static final int btn_share_friends=0x7f0f0013;

  public static final int btn_share_save=0x7f0f0014;

  public static final int btn_share_wechat=0x7f0f0015;

  public static final int btn_wechat2=0x7f0f0016;

  /**
   * Ids are not contiguous: btn_wechat2 is entry 0x0016 and this field is 0x001c. Never derive one
   * id by adding an offset to another; always reference the named field.
   */
  public static final int emoji_tt_18jin=0x7f0f001c;

  public static final int emoji_tt_666=0x7f0f001d;

  /**
   * Values rise in the order the names sort by character code. '_' (0x5F) falls between the digits
   * and the lowercase letters, so emoji_tt__bixin at 0x001e sits after emoji_tt_666 (0x001d) and
   * before emoji_tt_aimu (0x0020).
   */
  public static final int emoji_tt__bixin=0x7f0f001e;

  public static final int emoji_tt__bizui=0x7f0f001f;

  public static final int emoji_tt_aimu=0x7f0f0020;

  public static final int emoji_tt_author=0x7f0f0021;

  public static final int emoji_tt_baiyan=0x7f0f0022;

  public static final int emoji_tt_bishi=0x7f0f0023;

  public static final int emoji_tt_bukan=0x7f0f0024;

  public static final int emoji_tt_cahan=0x7f0f0025;

  public static final int emoji_tt_chiguaqunzhong=0x7f0f0026;

  public static final int emoji_tt_daiwugu=0x7f0f0027;

  public static final int emoji_tt_dajinya=0x7f0f0028;

  public static final int emoji_tt_daku=0x7f0f0029;

  public static final int emoji_tt_dalian=0x7f0f002a;

  public static final int emoji_tt_dangao=0x7f0f002b;

  public static final int emoji_tt_dao=0x7f0f002c;

  public static final int emoji_tt_daxiao=0x7f0f002d;

  public static final int emoji_tt_deyi=0x7f0f002e;

  public static final int emoji_tt_fanbaiyan=0x7f0f002f;

  public static final int emoji_tt_fanu=0x7f0f0030;

  public static final int emoji_tt_feiwen=0x7f0f0031;

  public static final int emoji_tt_fendou=0x7f0f0032;

  public static final int emoji_tt_gaxiao=0x7f0f0033;

  public static final int emoji_tt_geili=0x7f0f0034;

  public static final int emoji_tt_guzhang=0x7f0f0035;

  public static final int emoji_tt_haixiu=0x7f0f0036;

  public static final int emoji_tt_han=0x7f0f0037;

  public static final int emoji_tt_hanshui=0x7f0f0038;

  public static final int emoji_tt_hanxiao=0x7f0f0039;

  public static final int emoji_tt_haqian=0x7f0f003a;

  public static final int emoji_tt_heilian=0x7f0f003b;

  public static final int emoji_tt_heixian=0x7f0f003c;

  public static final int emoji_tt_honglian=0x7f0f003d;

  public static final int emoji_tt_hufen=0x7f0f003e;

  public static final int emoji_tt_hugua=0x7f0f003f;

  public static final int emoji_tt_jianxiao=0x7f0f0040;

  public static final int emoji_tt_jiayou=0x7f0f0041;

  public static final int emoji_tt_jingdai=0x7f0f0042;

  public static final int emoji_tt_jingxi=0x7f0f0043;

  public static final int emoji_tt_jizhang=0x7f0f0044;

  public static final int emoji_tt_jizhi=0x7f0f0045;

  public static final int emoji_tt_kan=0x7f0f0046;

  public static final int emoji_tt_keai=0x7f0f0047;

  public static final int emoji_tt_kelian=0x7f0f0048;

  public static final int emoji_tt_kiss=0x7f0f0049;

  public static final int emoji_tt_kongju=0x7f0f004a;

  public static final int emoji_tt_koubi=0x7f0f004b;

  public static final int emoji_tt_kuaikule=0x7f0f004c;

  public static final int emoji_tt_kulou=0x7f0f004d;

  public static final int emoji_tt_kun=0x7f0f004e;

  public static final int emoji_tt_kuzhuai=0x7f0f004f;

  public static final int emoji_tt_laikanwo=0x7f0f0050;

  public static final int emoji_tt_leiben=0x7f0f0051;

  public static final int emoji_tt_lingguangyishan=0x7f0f0052;

  public static final int emoji_tt_liulei=0x7f0f0053;

  public static final int emoji_tt_liwu=0x7f0f0054;

  public static final int emoji_tt_lvmaozi=0x7f0f0055;

  public static final int emoji_tt_masichundeweixiao=0x7f0f0056;

  public static final int emoji_tt_meigui=0x7f0f0057;

  public static final int emoji_tt_motou=0x7f0f0058;

  public static final int emoji_tt_ok=0x7f0f0059;

  public static final int emoji_tt_pengquan=0x7f0f005a;

  public static final int emoji_tt_piezui=0x7f0f005b;

  public static final int emoji_tt_pijiu=0x7f0f005c;

  public static final int emoji_tt_qian=0x7f0f005d;

  public static final int emoji_tt_qiang=0x7f0f005e;

  public static final int emoji_tt_qiaoda=0x7f0f005f;

  public static final int emoji_tt_qibuchengsheng=0x7f0f0060;

  public static final int emoji_tt_qidao=0x7f0f0061;

  public static final int emoji_tt_qiubaobao=0x7f0f0062;

  public static final int emoji_tt_quwufen=0x7f0f0063;

  public static final int emoji_tt_ruhua=0x7f0f0064;

  public static final int emoji_tt_sahua=0x7f0f0065;

  public static final int emoji_tt_shangxin=0x7f0f0066;

  public static final int emoji_tt_shi=0x7f0f0067;

  public static final int emoji_tt_shihua=0x7f0f0068;

  public static final int emoji_tt_shuai=0x7f0f0069;

  public static final int emoji_tt_sikao=0x7f0f006a;

  public static final int emoji_tt_songxin=0x7f0f006b;

  public static final int emoji_tt_tianping=0x7f0f006c;

  public static final int emoji_tt_tingge=0x7f0f006d;

  public static final int emoji_tt_touxiao=0x7f0f006e;

  public static final int emoji_tt_tu=0x7f0f006f;

  public static final int emoji_tt_tucaihong=0x7f0f0070;

  public static final int emoji_tt_tushe=0x7f0f0071;

  public static final int emoji_tt_tuxie=0x7f0f0072;

  public static final int emoji_tt_v5=0x7f0f0073;

  public static final int emoji_tt_weiqu=0x7f0f0074;

  public static final int emoji_tt_weixiao=0x7f0f0075;

  public static final int emoji_tt_wen=0x7f0f0076;

  public static final int emoji_tt_what=0x7f0f0077;

  public static final int emoji_tt_woshou=0x7f0f0078;

  public static final int emoji_tt_woxiangjingjing=0x7f0f0079;

  public static final int emoji_tt_wulian=0x7f0f007a;

  public static final int emoji_tt_wumai=0x7f0f007b;

  public static final int emoji_tt_xiao=0x7f0f007c;

  public static final int emoji_tt_xiaoguzhang=0x7f0f007d;

  public static final int emoji_tt_xiaoku=0x7f0f007e;

  public static final int emoji_tt_xin=0x7f0f007f;

  public static final int emoji_tt_xiongji=0x7f0f0080;

  public static final int emoji_tt_xu=0x7f0f0081;

  public static final int emoji_tt_ye=0x7f0f0082;

  public static final int emoji_tt_yun=0x7f0f0083;

  public static final int emoji_tt_zaijian=0x7f0f0084;

  public static final int emoji_tt_zan=0x7f0f0085;

  public static final int emoji_tt_zhatan=0x7f0f0086;

  public static final int emoji_tt_zhenjing=0x7f0f0087;

  public static final int emoji_tt_zhoudongyudeningshi=0x7f0f0088;

  public static final int emoji_tt_zhoumei=0x7f0f0089;

  public static final int emoji_tt_zhuakuang=0x7f0f008a;

  public static final int emoji_tt_ziweibiezou=0x7f0f008b;

  public static final int emoji_tt_ziya=0x7f0f008c;

  public static final int emoji_tt_zuoguilian=0x7f0f008d;

  public static final int emoji_tt_zuoshang=0x7f0f008e;

  /**
   * The ic_app_ group follows directly after the last emoji_tt_ entry, moving from 0x008e to
   * 0x008f. This keeps one sorted sequence across all name prefixes in the class.
   */
  public static final int ic_app_browser=0x7f0f008f;

  public static final int ic_app_calculator=0x7f0f0090;

  public static final int ic_app_camera=0x7f0f0091;

  public static final int ic_app_folder=0x7f0f0092;

  public static final int ic_app_music=0x7f0f0093;

  public static final int ic_app_read=0x7f0f0094;

  public static final int ic_app_video=0x7f0f0095;

  public static final int ic_app_wallpaper=0x7f0f0096;

  public static final int ic_app_weather=0x7f0f0097;

  public static final int ic_launcher_round=0x7f0f0098;

  public static final int ic_title_back=0x7f0f0099;

  public static final int ico_down=0x7f0f009a;

  public static final int ico_live_play=0x7f0f009b;

  public static final int icon_logo=0x7f0f009c;

  /**
   * img_empty_list and img_network_error are consecutive (0x009e, 0x009f), but the sequence skips
   * from icon_logo at 0x009c to this field, and again from 0x009f to loading_round_02 at 0x00a3.
   */
  public static final int img_empty_list=0x7f0f009e;

  public static final int img_network_error=0x7f0f009f;

  public static final int loading_round_02=0x7f0f00a3;

  /**
   * The highest id in the class is 0x7f0f00a5. Its low 16 bits, 0x00a5, give entry index 165
   * within type 0x0f.
   */
  public static final int msg_publish_img=0x7f0f00a5;
}
