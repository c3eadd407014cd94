/*
 * Groups the app's shared constants as nested annotation types: folder, menu, night mode, adapter,
 * app, login, picture, request, pretend, sex, VIP source, ad, play mode and URL codes, plus the
 * keys for memory, SharedPreferences and SD card caches. Only IAdType and Url are IntDef or
 * StringDef annotations, so lint checks values only where fields or parameters carry those two.
 * The other groups are plain holders of constants.
 */
package com.base.bean;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
public @interface IType {

    @Keep
    @interface IFolderType {
        int TYPE_ROOT = 1;//根目录
        int TYPE_COMMON = 2;//常用目录
        int TYPE_NORMAL = 3;//普通目录
        int TYPE_RECORD = 4;//最近枚举
    }

    /**
     * 更多菜单类型
     */
    @Keep
    @interface IMenuMoreType {
        /**
         * Menu action ids run from 1 to 19 and are all distinct, so a switch on them stays
         * unambiguous; a new entry should take the next free number.
         */
        int ADD = 1;
        int RECOVERY = 2;
        int RENAME = 3;
        int CALL = 4;
        int EDIT = 5;
        int DEL = 6;
        int COPY = 7;
        int SET_COMMON = 8;
        int CANCEL_COMMON = 9;
        int MOVE = 10;
        int VIDEO_TOOL = 11;
        int COVER = 12;
        int SORT = 13;
        int ENCODE = 14;
        int DECODE = 15;
        int RECOVERY_COPY = 16;
        int SET_TAG = 17;
        int PLAY_MODE = 18;
        int MODIFY = 19;
    }

    @Keep
    @interface IAutoNight {
        /**
         * 0 means off, which is also the value of an unset int field.
         */
        int TYPE_NO = 0;//不开启
        int TYPE_SYSTEM = 1;//跟随系统
        int TYPE_TIME = 2;//定时
    }


    /**
     * 适配器布局样式
     */
    @Keep
    @interface IVHType {
        /**
         * Large negative value, unlikely to collide with ordinary view type ids.
         */
        int DECORATION = -2457;
    }


    @Keep
    @interface IAppType {
        /**
         * Starts at 1, so 0 in an unset field matches no type.
         */
        int no = 1;//普通应用
        int desktop = 2;//桌面应用
        int app = 3;//应用程序
    }

    /**
     * 登录类型
     */
    @Keep
    @interface ILogin {
        /**
         * Login kinds are strings, compared by value rather than as ints.
         */
        String PHONE = "phone";
        String QQ = "qq";
        String WX = "wx";
    }

    @Keep
    @interface IPictureBrowseType {
        int VERTICAL = 0;//图片浏览类型：竖排
        int HORIZONTAL = 1;//图片浏览类型：平铺
    }

    @Keep
    @interface IActivityCode {
        int VIDEO_RESULT_CODE = 1;//播放视频
        int VIDEO_RESULT_EDIT_CODE = 2;//编辑视频信息
        int UCROP = 3;

        /**
         * Generic request and result codes, set well apart from the small specific codes above.
         */
        int REQUEST_CODE = 9999;//请求码
        int RESULT_CODE = 9998;//返回码
    }

    /**
     * 伪装类型
     */
    @Keep
    @interface IPretendType {
        /**
         * The values skip 3, so code must compare against these constants instead of using them as
         * indexes.
         */
        int all = 1;
        int img = 2;
        int cloud = 4;
        int phone = 5;
        int web = 6;
        int account = 7;
        int record = 8;
        int removable = 9;
    }

    /**
     * 性别
     */
    @Keep
    @interface ISex {
        /**
         * male is 0, so an unset int field reads as male.
         */
        int male = 0;
        int female = 1;
    }

    /**
     * 缓存Key (SharedPreferences或内存)
     */
    @Keep
    @interface ITemporaryCache {
        /**
         * Prefix shared by every key in this group, which keeps them apart from the unprefixed
         * keys in ICache; for example, LOCK_SHOW becomes IBase_Temporary_lock_show.
         */
        String TAG = "IBase_Temporary_";
        String FLAG_ACTIVITY_BROUGHT_TO_FRONT = TAG + "FLAG_ACTIVITY_BROUGHT_TO_FRONT";
        String LOCK_SHOW = TAG + "lock_show";                                                 //锁屏界面没显示完直接跳过
        String AD_TIME = TAG + "ad_time";                                                     //开屏广告时间
        String PICTURE_DRAG_STATUS = TAG + "picture_drag_status";                             //显示拖拽框
        String EVALUATE_LOTTERY = TAG + "evaluate_lottery";
        String NET_TIME_ERROR = TAG + "net_time_error";                                       //联网时间错误
        String VIDEO_MUTE = TAG + "video_mute";                                               //视频播放静音
        String VIEW_ERROR_MSG = TAG + "view_error_msg";                                       //视图绑定错误信息
    }

    /**
     * 缓存Key (SharedPreferences)
     */
    @Keep
    @interface ICache {
        /**
         * Key read by ConfigBean.getInstance; changing it leaves previously cached configs
         * unreachable.
         */
        String CONFIG = "config2";                                                      //配置文件Key
        String SKIN = "skin_";                                                                //主题Key
        String START_UP = "START_UP_2";                                                       //启动标识
        String UPDATE_CODE = "update_code";                                                   //更新Code
        String TOKEN = "token";
        String USER = "user";

        String EVALUATE_HAS = "evaluate_has_2";//已点击
        String EVALUATE_REJECT = "evaluate_reject_2";//已拒绝
        String LAUNCHER_ACTIVITY = "launcher_Activity";

        String SCREEN_OUT = "screen_out";                                                                //外屏显示相关信息
        /**
         * Built from SKIN, so its value is skin_sd.
         */
        String SKIN_SD = SKIN + "sd";

        //解锁相关
        String CLOSE_SECURE = "close_secure";                                                 //关闭外屏显示和任务显示
        String CLOSE_PASSWORD = "close_password";                                             //关闭密码锁

        //设置
        String DIALOG_SHOW = "dialog_share_";
        String AGREEMENT = "agreement";
        String SWITCH_CLOSE_AD = "switch_ad";                              //关闭广告
        String VIDEO_AUTO_PLAY = "video_auto_play";                        //自动播放下一个视频
        String VIDEO_LOOP_PLAY = "video_loop_play";                        //循环播放视频
        String FINGERPRINT = "fingerprint";                                //局部指纹
        String PICTURE_NEXT = "picture_next";                              //自动设置下一张
        String PICTURE_BROWSE = "picture_browse";                          //全局图片浏览
        String PICTURE_VIEWPAGE_VERTICAL = "viewpage_vertical";            //全局图片浏览竖排
        String GSY_PLAY_MODE = "gsy_play_mode";                            //视频播放器
        String STORAGE_PERMISSIONS = "storage_permissions";                //权限说明相关

        String AUTO_SKIN_NIGHT = "auto_skin_night";
        String AUTO_SKIN_NIGHT_START = "auto_skin_night_start";
        String AUTO_SKIN_NIGHT_END = "auto_skin_night_end";
        /**
         * Key read by LocalConfigBean.getInstance and written by LocalConfigBean.request.
         */
        String LOCAL_CONFIG = "local_config";//本地用户设置
    }

    /**
     * 缓存Key (SDCard)
     */
    @Keep
    @interface ISDCache {
        @Deprecated
        String LOCK_PASSWORD = "lock_password";                    //全新锁屏密码
        @Deprecated
        String ALONE_PASSWORD = "alone_password";                  //独立密码
        @Deprecated
        String ALONE_PASSWORD_COUNT = "alone_password_count";      //独立密码可输入错误次数
        @Deprecated
        String ALONE_PASSWORD_REST_TIME = "alone_password_rest_time";//独立密码重置时间
        /**
         * Not deprecated, and it ends in an underscore, so it is a prefix to which a suffix is
         * appended.
         */
        String ALONE_PASSWORD_PATH = "alone_password_path_";
        @Deprecated
        String PRETEND_PASSWORD = "pretend_password";              //伪装密码
        @Deprecated
        String PRETEND_PASSWORD_TYPE = "pretend_password_type";    //伪装密码类型
        @Deprecated
        String RETRIEVE_PHONE = "retrieve_phone";                  //找回密码手机号
    }


    @Keep
    @interface IVipSource {
        /**
         * Hex literals equal to 1 through 5.
         */
        int buy = 0x001;//购买
        int receive = 0x002;//领取
        int blind_box = 0x003;//盲盒
        int activation_code = 0x004;//激活码
        int clock = 0x005;//闹钟定时
    }


    @Keep
    @StringDef({
            Url.service,
            Url.privacy,
            Url.service_vivo,
            Url.privacy_huawei,
            Url.vip,
            Url.privacy_vivo}
    )
    @Retention(RetentionPolicy.SOURCE)
    @interface Url {
        String service = "http://cdn.appvendor.example/config/privacy/club_service.html";
        String privacy = "http://cdn.appvendor.example/config/privacy/club_privacy17.html";
        String vip = "http://cdn.appvendor.example/config/privacy/vip_agreement_club.html";
        String service_vivo = "http://cdn.appvendor.example/config/privacy/club_service_vivo.html";
        String privacy_huawei = "http://cdn.appvendor.example/config/privacy/club_privacy17.html";
        String privacy_vivo = "http://cdn.appvendor.example/config/privacy/club_privacy17.html";
    }


    /**
     * 广告渠道类型
     */
    @IntDef({IAdType.NULL, IAdType.TX, IAdType.TT})
    @Keep
    @interface IAdType {
        // NULL (0) means no fixed network; the AdConfig getters then pick one at random.
        int NULL = 0;
        int TX = 1;
        int TT = 2;
    }

    /**
     * 播放方式
     */
    @Keep
    @interface IPlayMode {
        int SYSTEM = 1;//系统播放
        /**
         * EXO is 0, so an unset int field selects it.
         */
        int EXO = 0;//exo播放
        int IJK = 2;//ijk播放
    }
}
