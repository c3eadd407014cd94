/*
 * A UserBean with one extra flag, isSelect, that holds whether the row is selected. @Keep keeps
 * the class from being stripped or renamed when the app is shrunk.
 */
package com.alsano.club.module.cloud.bean;

import androidx.annotation.Keep;

import com.base.bean.UserBean;

import app.result.FieldMarker;

/**
 * A user listed in the trash-user screen, with the row's selection state.
 */
@Keep
public class TrashUserBean extends UserBean {

    @FieldMarker
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
