/*
 * Holds per-user extra settings: an evaluate flag and a long new-user vip time, false and 0 until
 * set; UserBean.getExtraConfig creates an empty one when none is stored.
 */
package com.base.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class UserExtraConfig implements Serializable {

    private boolean evaluate;

    private long newUserVipTime;

    public long getNewUserVipTime() {
        return newUserVipTime;
    }

    public boolean isEvaluate() {
        return evaluate;
    }

    public void setEvaluate(boolean evaluate) {
        this.evaluate = evaluate;
    }

    public void setNewUserVipTime(long newUserVipTime) {
        this.newUserVipTime = newUserVipTime;
    }
}
