/*
 * Describes one list entry: a label, either an icon resource or a url, optional right-hand text
 * and its colour, and a listType. The three constructors set different subsets and leave the rest
 * at defaults. The url form leaves idRes at 0, both icon forms leave url null, and only the
 * four-argument form sets right. No constructor sets rightColorRes, so it stays 0 until
 * setRightColorRes is called.
 */
package com.alsano.club.module.my.bean;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 功能描述: 我的
 *
 */
@Keep
public class MyBean implements Serializable {

    @DrawableRes
    private int idRes; //图标

    private String name;

    private String url;

    @ColorRes
    private int rightColorRes;  //文字颜色

    private String right;

    private int listType;

    /**
     * Entry backed by a url instead of an icon; idRes stays 0 and right stays null.
     */
    public MyBean(String name, String url, int listType) {
        this.setName(name);
        this.setUrl(url);
        this.setListType(listType);
    }

    public MyBean(String name, @DrawableRes int idRes, int listType) {
        this.setName(name);
        this.setIdRes(idRes);
        this.setListType(listType);
    }

    /**
     * The only constructor that also sets the right-hand text; its colour still has to come from
     * setRightColorRes.
     */
    public MyBean(String name, String right, @DrawableRes int idRes, int listType) {
        this.setName(name);
        this.setIdRes(idRes);
        this.setListType(listType);
        this.setRight(right);
    }

    @DrawableRes
    public int getIdRes() {
        return idRes;
    }

    public int getListType() {
        return listType;
    }

    public String getName() {
        return name;
    }

    public String getRight() {
        return right;
    }

    @ColorRes
    public int getRightColorRes() {
        return rightColorRes;
    }

    public String getUrl() {
        return url;
    }

    public void setIdRes(@DrawableRes int idRes) {
        this.idRes = idRes;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public void setRightColorRes(@ColorRes int rightColorRes) {
        this.rightColorRes = rightColorRes;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
