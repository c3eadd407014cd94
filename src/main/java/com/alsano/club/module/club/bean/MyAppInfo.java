/*
 * Extends the shared app info with two flags, a check mark and an uninstalled marker. Both are
 * false until set, and neither touches the inherited fields.
 */
package com.alsano.club.module.club.bean;

import androidx.annotation.Keep;

import com.base.bean.AppInfo;

import java.io.Serializable;

@Keep
public class MyAppInfo extends AppInfo implements Serializable {

    private boolean isCheck;
    /**
     * 是否卸载
     */
    private boolean isUninstall;

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isUninstall() {
        return isUninstall;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setUninstall(boolean uninstall) {
        isUninstall = uninstall;
    }
}
