/*
 * Saves the chosen skin name in private preferences, then posts an ApplySkinBus on the RxBus. init
 * must run first: before it, getSkinName gives "" and apply posts the event without saving
 * anything. Every setter ends in apply, and only setSDSkin checks for the file.
 */
package com.love.housework.module.skin;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.love.housework.module.skin.bus.ApplySkinBus;
import com.module.frame.rx.RxBus;

import java.io.File;

/**
 * 换肤: keeps the name of the skin in use ("" is the built-in one; SD skins are
 * {@code <skinPath>/<name>.skin} files) and tells open screens to apply it.
 */
public class SkinUtils {
    private static final String KEY = "skin_name";

    private static SharedPreferences preferences;
    private static String skinPath;

    public static void init(Application application, String path) {
        preferences = application.getSharedPreferences("skin_support", Context.MODE_PRIVATE);
        skinPath = path;
    }

    public static String getSkinName() {
        return preferences == null ? "" : preferences.getString(KEY, "");
    }

    /**
     * A null argument counts as "", so isUse(null) is true exactly when the built-in skin is in
     * use.
     */
    public static boolean isUse(String skinName) {
        return getSkinName().equals(skinName == null ? "" : skinName);
    }

    /**
     * 使用内置皮肤
     */
    public static void setSkin(String skinName) {
        apply(skinName);
    }

    /**
     * 使用SD卡中的皮肤，文件不存在时保持当前皮肤
     */
    public static void setSDSkin(String skinName) {
        // An empty name goes straight to apply. A named skin is dropped when init set no path or
        // the file is missing; for example, name "dark" with path /x needs /x/dark.skin.
        if (!TextUtils.isEmpty(skinName) && (skinPath == null || !new File(skinPath, skinName + ".skin").exists())) {
            return;
        }
        apply(skinName);
    }

    /**
     * 恢复默认皮肤
     */
    public static void restore() {
        apply("");
    }

    private static void apply(String skinName) {
        if (preferences != null) {
            preferences.edit().putString(KEY, skinName == null ? "" : skinName).apply();
        }
        RxBus.getDefault().post(new ApplySkinBus());
    }
}
