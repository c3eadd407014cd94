/*
 * Serializable description of an installed app: its name, type, version code and name, package
 * name and icon. The icon is held as a String encoded by DrawableUtils, because a Drawable is not
 * Serializable, and it is decoded back on each read.
 */
package com.base.bean;

import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;

import com.base.utils.DrawableUtils;

import java.io.Serializable;

/**
 * <p>App信息</p>
 */
@Keep
public class AppInfo implements Serializable {

    private String name;            // app名称
    /**
     * Encoded form written by setIcon; the field never holds a Drawable.
     */
    private String icon;            // app图标
    /**
     * Holds one of the IAppType constants; while unset it is 0, which matches none of them.
     */
    @IType.IAppType
    private int type;               // app类型
    private int versionCode;        // app版本id
    private String versionName;     // app版本名称
    private String packageName;     // app包名

    public Drawable getIcon() {
        // Decodes the stored string on every call instead of caching a Drawable.
        return DrawableUtils.byteToDrawable(icon);
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    @IType.IAppType
    public int getType() {
        return type;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setIcon(Drawable icon) {
        this.icon = DrawableUtils.drawableToByte(icon);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setType(@IType.IAppType int type) {
        this.type = type;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
