/*
 * Serializable settings with an on/off flag, a text and two day counts, clocKDay and vipDay; no
 * defaults are set, so an unset bean is off, with null text and zero days.
 */
package com.base.bean;

import java.io.Serializable;

public class ClockBean implements Serializable {

    private boolean isOpen;
    private String text;
    private int clocKDay;
    private int vipDay;

    public int getClocKDay() {
        return clocKDay;
    }

    public String getText() {
        return text;
    }

    public int getVipDay() {
        return vipDay;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setClocKDay(int clocKDay) {
        this.clocKDay = clocKDay;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVipDay(int vipDay) {
        this.vipDay = vipDay;
    }
}
