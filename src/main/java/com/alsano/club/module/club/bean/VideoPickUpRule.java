/*
 * Pairs an integer rule code with the string it picks up; a list of these forms the rules of a
 * VideoPickUp scheme.
 */
package com.alsano.club.module.club.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class VideoPickUpRule implements Serializable {

    /**
     * 规则
     */
    private int rule;
    /**
     * 拾取字符串
     * */
    private String str;

    public int getRule() {
        return rule;
    }

    public String getStr() {
        return str;
    }

    public void setRule(int rule) {
        this.rule = rule;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
