/*
 * Keeps skin state in CacheSDK: the current skin is a JSON SkinBean under "skin_", and SD-card
 * skins are a JSON map from skin name to SkinBean under "skin_sd". An SD skin's file is expected
 * at the skin path as the skin name plus ".skin". checkSkin() falls back to the default through
 * restore() when the current skin is no longer present. isDownload() and isUpdate() compare a
 * server bean's version with the recorded one.
 */
package com.base.utils;

import com.base.bean.SkinBean;
import com.base.cache.CacheSDK;
import com.google.gson.reflect.TypeToken;
import com.love.housework.module.skin.SkinUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MySkinUtils {

    /**
     * 保存SD换肤数据
     */
    public static void addSDSkin(SkinBean skinBean) {
        if (skinBean == null) return;
        // Only SD skins are recorded. A bean with an existing name replaces the old entry, and the
        // whole map is written back.
        if (!skinBean.isSD()) return;
        Map<String, SkinBean> map = getSDMap();
        if (map == null) map = new HashMap<>();
        map.put(skinBean.getSkinName(), skinBean);
        saveSDMap(map);
    }

    public static void checkSkin() {
        try {
            SkinBean skinBean = getCurSkinBean();
            // A missing stored skin counts as valid, since that means the default. An SD skin is
            // valid when its .skin file exists, and a built-in one when SkinUtils reports it
            // usable.
            boolean isVerify = skinBean == null;
            if (!isVerify) {
                if (skinBean.isSD()) {
                    isVerify = new File(FileUtils.getSkinPath(), skinBean.getSkinName() + ".skin").exists();
                } else {
                    isVerify = SkinUtils.isUse(skinBean.getSkinName());
                }
            }
            if (!isVerify) {
                restore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getBgUrl() {
        try {
            // With no current skin the call throws on the null bean, and the method returns null.
            return getCurSkinBean().getBgUrl();
        } catch (Exception e) {
            return null;
        }
    }

    public static SkinBean getCurSkinBean() {
        try {
            // Missing or unparsable JSON yields null.
            String obj = CacheSDK.get("skin_", String.class);
            return (SkinBean) GsonUtils.fromJson(obj, SkinBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取SD换肤数据
     */
    private static Map<String, SkinBean> getSDMap() {
        Map<String, SkinBean> map = null;
        try {
            String json = CacheSDK.get("skin_sd", String.class);
            map = (Map<String, SkinBean>) GsonUtils.fromJson(json, new TypeToken<Map<String, SkinBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * 是否设置背景图
     */
    public static boolean isBg() {
        try {
            final SkinBean skinBean = getCurSkinBean();
            if (skinBean != null && skinBean.isBg()) {
                // Only a day-mode SD skin whose file exists reports a background; night mode or a
                // built-in skin gives false.
                boolean isNight = AutoSkinNightUtils.isNight();
                if (!isNight && skinBean.isSD()) {
                    //文件存在且有背景图
                    File skinFile = new File(FileUtils.getSkinPath(), skinBean.getSkinName() + ".skin");
                    return skinBean.isBg() && skinFile.exists();
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 看皮肤是否需要下载
     */
    public static boolean isDownload(SkinBean netSkinBean) {
        if (netSkinBean == null) return false;
        if (!netSkinBean.isSD()) return false;
        final File skinFile = new File(FileUtils.getSkinPath(), netSkinBean.getSkinName() + ".skin");
        // A missing file forces a download, and so does a skin not yet recorded. Otherwise a lower
        // recorded version does: recorded 2 against server 3 gives true, while 3 against 3 gives
        // false.
        if (!skinFile.exists()) {
            return true;
        }
        Map<String, SkinBean> map = getSDMap();
        if (map == null || !map.containsKey(netSkinBean.getSkinName())) {
            return true;
        }
        SkinBean localSkinBean = map.get(netSkinBean.getSkinName());
        return localSkinBean.getVersion() < netSkinBean.getVersion();
    }

    public static boolean isNight() {
        Map<String, SkinBean> map = getSDMap();
        if (map == null) return false;
        String skinName = "skin_night";
        if (!map.containsKey(skinName)) return false;
        SkinBean skinBean = map.get(skinName);
        // The bean passed on is the recorded one, so the version check compares it with itself and
        // is false. The result is therefore true when "skin_night" is recorded and is either a
        // built-in skin or has its file present.
        return !isDownload(skinBean);
    }

    public static boolean isUpdate(SkinBean skinBean) {
        if (skinBean == null) return false;
        if (!skinBean.isSD()) return false;
        File skinFile = new File(FileUtils.getSkinPath(), skinBean.getSkinName() + ".skin");
        // Unlike isDownload(), a missing file or an unrecorded skin gives false. Only an
        // installed, recorded skin with a higher server version counts as an update.
        if (!skinFile.exists()) return false;
        Map<String, SkinBean> map = getSDMap();
        if (map == null || !map.containsKey(skinBean.getSkinName())) {
            return false;
        }
        SkinBean localSkinBean = map.get(skinBean.getSkinName());
        return localSkinBean.getVersion() < skinBean.getVersion();
    }

    /**
     * 恢复默认
     */
    public static void restore() {
        // Clearing "skin_" makes getCurSkinBean() return null, which checkSkin() then treats as
        // the valid default.
        SkinUtils.restore();
        saveCurSkinBean(null);
        CacheSDK.put("skin_", null);
    }

    public static void saveCurSkinBean(Object obj) {
        CacheSDK.put("skin_", obj != null ? GsonUtils.toJson(obj) : null);
    }

    /**
     * 保存SD换肤数据
     */
    private static void saveSDMap(Map<String, SkinBean> data) {
        CacheSDK.put("skin_sd", GsonUtils.toJson(data));
    }
}
