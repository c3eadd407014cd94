/*
 * Describes one app entry by package name, display name, alias, drawable icon, typed category, vip
 * flag and free text content, as a Serializable holder with plain accessors and no logic.
 */
package com.base.bean;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class PretendAppBean implements Serializable {
    private String packageName, name;
    private @DrawableRes int icon;
    private String alias;

    /**
     * Limited by the IType.IAppType annotation to that annotation's int constants, though the
     * field itself starts at 0.
     */
    @IType.IAppType
    private int type;

    private boolean isVip;

    private String content;

    public String getAlias() {
        return alias;
    }

    public String getContent() {
        return content;
    }

    public @DrawableRes int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public @IType.IAppType int getType() {
        return type;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcon(@DrawableRes int icon) {
        this.icon = icon;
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

    public void setVip(boolean vip) {
        isVip = vip;
    }
}
