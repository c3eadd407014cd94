/*
 * Holds the fixed catalog of launcher identities the app can present itself as, and remembers
 * which one is current. getList builds fresh beans through two getBean overloads that differ only
 * in whether an alias is set. The current choice lives in CacheSDK. When nothing is cached,
 * getPretendAppBean takes the first catalog entry whose component ChangeIconUtils reports as
 * enabled and caches it. getCurIcon and getCurName read through that lookup.
 */
package com.base.utils;

import androidx.annotation.DrawableRes;

import com.base.bean.IType;
import com.base.bean.PretendAppBean;
import com.base.cache.CacheSDK;
import com.module.base.R;

import java.util.ArrayList;
import java.util.List;

public class PretendAppUtils {
    /**
     * Also used as the package name of the vip calculator entry in getList.
     */
    public static String imitate_calculator = "com.alsano.club.module.launcher.imitate.calculator";//高仿计算器的包名

    /**
     * 获取数据
     *
     * @param alias 别名
     */
    private static PretendAppBean getBean(@IType.IAppType int type, boolean vip, String name, String alias, String packageName, String content, @DrawableRes int icon) {
        PretendAppBean b = new PretendAppBean();
        b.setName(name);
        b.setAlias(alias);
        b.setIcon(icon);
        b.setPackageName(packageName);
        b.setContent(content);
        b.setVip(vip);
        b.setType(type);
        return b;
    }

    private static PretendAppBean getBean(@IType.IAppType int type, boolean vip, String name, String packageName, String content, @DrawableRes int icon) {
        PretendAppBean b = new PretendAppBean();
        b.setName(name);
        b.setIcon(icon);
        b.setPackageName(packageName);
        b.setContent(content);
        b.setVip(vip);
        b.setType(type);
        return b;
    }

    /**
     * Order matters: getPretendAppBean picks the first enabled entry, so the type 1 entry is tried
     * before any type 3 entry. A new list with new beans is built on every call.
     */
    public static List<PretendAppBean> getList() {
        List<PretendAppBean> list = new ArrayList<>();
        list.add(getBean(1, false, "无", "com.alsano.club.module.launcher.view.WelcomeActivity", "", R.drawable.ic_icon_prohibit));
        list.add(getBean(3, true, "计算器", "高仿计算器", imitate_calculator, "好用的全能计算器", R.mipmap.ic_app_calculator));
        list.add(getBean(3, false, "计算器", "com.alsano.club.module.launcher.calculator"/*packageName*/, "好用的全能计算器", R.mipmap.ic_app_calculator));
        list.add(getBean(3, false, "相机", "com.alsano.club.module.launcher.camera"/*packageName*/, "照出最美的你", R.mipmap.ic_app_camera));
        list.add(getBean(3, false, "浏览器", "com.alsano.club.module.launcher.browser"/*packageName*/, "极速浏览", R.mipmap.ic_app_browser));
        list.add(getBean(3, false, "音乐", "com.alsano.club.module.launcher.music"/*packageName*/, "我的音乐我做主", R.mipmap.ic_app_music));
        list.add(getBean(3, false, "壁纸", "com.alsano.club.module.launcher.wallpaper"/*packageName*/, "百万壁纸随你选", R.mipmap.ic_app_wallpaper));
        list.add(getBean(3, false, "播放器", "com.alsano.club.module.launcher.video"/*packageName*/, "不负好时光", R.mipmap.ic_app_video));
        list.add(getBean(3, false, "天气", "com.alsano.club.module.launcher.weather"/*packageName*/, "亲近自然，不必只在窗前", R.mipmap.ic_app_weather));
        list.add(getBean(3, false, "阅读", "com.alsano.club.module.launcher.read"/*packageName*/, "海量小说免费阅读", R.mipmap.ic_app_read));
        list.add(getBean(3, false, "文件管理", "com.alsano.club.module.launcher.folder"/*packageName*/, "您的贴心管家", R.mipmap.ic_app_folder));
        return list;
    }

    /**
     * 保存当前要展示的apk
     */
    public static void setPretendAppBean(PretendAppBean bean) {
        CacheSDK.put("launcher_Activity", bean);
    }

    /**
     * 获取当前要展示的apk
     */
    public static PretendAppBean getPretendAppBean() {
        PretendAppBean pretendAppBean = CacheSDK.get("launcher_Activity", PretendAppBean.class);
        // When no entry is enabled, nothing is cached and null is returned, so the search runs
        // again on the next call.
        if (pretendAppBean == null) {
            List<PretendAppBean> list = getList();
            for (PretendAppBean bean : list) {
                if (ChangeIconUtils.isEnableComponent(bean.getPackageName())) {
                    setPretendAppBean(bean);
                    return bean;
                }
            }
        }
        return pretendAppBean;
    }

    @DrawableRes
    public static int getCurIcon() {
        PretendAppBean pretendAppBean = getPretendAppBean();
        if (pretendAppBean != null) {
            return pretendAppBean.getIcon();
        }
        // 0 is returned when no identity is found; 0 is not a valid drawable id.
        return 0;
    }

    public static String getCurName() {
        PretendAppBean pretendAppBean = getPretendAppBean();
        if (pretendAppBean != null) {
            return pretendAppBean.getName();
        }
        // Empty string when no identity is found.
        return "";
    }
}
