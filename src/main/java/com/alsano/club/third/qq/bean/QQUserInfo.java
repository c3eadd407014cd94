/*
 * Maps the JSON of a QQ user-info reply onto fields through Gson @SerializedName keys, so the Java
 * names can differ from the snake_case keys. Every field has a plain getter and setter that do no
 * checks, and a key missing from the JSON leaves its field at null or 0.
 */
package com.alsano.club.third.qq.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * 描述：- qq用户信息
 */
@Keep
public class QQUserInfo {
    /**
     * isLost is an int, so Gson needs a number or a numeric string for is_lost, and any other
     * value fails the whole parse.
     */
    @SerializedName("is_lost")
    private int isLost;
    /**
     * ret and msg are stored as received, and nothing in this class checks them, so any test of
     * them is left to the caller.
     */
    @SerializedName("ret")
    private int ret;
    @SerializedName("msg")
    private String msg;
    @SerializedName("constellation")
    private String constellation;
    @SerializedName("vip")
    private String vip;
    @SerializedName("city")
    private String city;
    @SerializedName("is_yellow_vip")
    private String isYellowVip;
    /**
     * level, vip, year and the yellow-vip fields are Strings, and Gson's string reading also
     * accepts a JSON number, so a value of 1 arrives as "1".
     */
    @SerializedName("level")
    private String level;
    @SerializedName("province")
    private String province;
    /**
     * The figureurl fields are kept side by side as separate strings, and nothing here picks one
     * of them over the others.
     */
    @SerializedName("figureurl_qq_2")
    private String figureurlQq2;
    @SerializedName("yellow_vip_level")
    private String yellowVipLevel;
    @SerializedName("figureurl_qq_1")
    private String figureurlQq1;
    @SerializedName("figureurl_type")
    private String figureurlType;
    @SerializedName("year")
    private String year;
    @SerializedName("is_yellow_year_vip")
    private String isYellowYearVip;
    @SerializedName("figureurl_1")
    private String figureurl1;
    @SerializedName("nickname")
    private String nickname;
    /**
     * Like isLost and ret, genderType takes only numeric JSON, while the gender field beside it
     * keeps the text form.
     */
    @SerializedName("gender_type")
    private int genderType;
    @SerializedName("figureurl_qq")
    private String figureurlQq;
    @SerializedName("figureurl_2")
    private String figureurl2;
    @SerializedName("figureurl")
    private String figureurl;
    @SerializedName("gender")
    private String gender;
    private String openid;

    public String getCity() {
        return city;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getFigureurl() {
        return figureurl;
    }

    public String getFigureurl1() {
        return figureurl1;
    }

    public String getFigureurl2() {
        return figureurl2;
    }

    public String getFigureurlQq() {
        return figureurlQq;
    }

    public String getFigureurlQq1() {
        return figureurlQq1;
    }

    public String getFigureurlQq2() {
        return figureurlQq2;
    }

    public String getFigureurlType() {
        return figureurlType;
    }

    public String getGender() {
        return gender;
    }

    public int getGenderType() {
        return genderType;
    }

    /**
     * Returns the raw int from is_lost; 0 can also mean the key was missing.
     */
    public int getIsLost() {
        return isLost;
    }

    public String getIsYellowVip() {
        return isYellowVip;
    }

    public String getIsYellowYearVip() {
        return isYellowYearVip;
    }

    public String getLevel() {
        return level;
    }

    public String getMsg() {
        return msg;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Returns 0 both when the reply says 0 and when ret is missing, so the two can't be told apart
     * here.
     */
    public int getRet() {
        return ret;
    }

    public String getVip() {
        return vip;
    }

    public String getYear() {
        return year;
    }

    public String getYellowVipLevel() {
        return yellowVipLevel;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setFigureurl(String figureurl) {
        this.figureurl = figureurl;
    }

    public void setFigureurl1(String figureurl1) {
        this.figureurl1 = figureurl1;
    }

    public void setFigureurl2(String figureurl2) {
        this.figureurl2 = figureurl2;
    }

    public void setFigureurlQq(String figureurlQq) {
        this.figureurlQq = figureurlQq;
    }

    public void setFigureurlQq1(String figureurlQq1) {
        this.figureurlQq1 = figureurlQq1;
    }

    public void setFigureurlQq2(String figureurlQq2) {
        this.figureurlQq2 = figureurlQq2;
    }

    public void setFigureurlType(String figureurlType) {
        this.figureurlType = figureurlType;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGenderType(int genderType) {
        this.genderType = genderType;
    }

    public void setIsLost(int isLost) {
        this.isLost = isLost;
    }

    public void setIsYellowVip(String isYellowVip) {
        this.isYellowVip = isYellowVip;
    }

    public void setIsYellowYearVip(String isYellowYearVip) {
        this.isYellowYearVip = isYellowYearVip;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * The only way to fill openid when the JSON has no openid key.
     */
    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setYellowVipLevel(String yellowVipLevel) {
        this.yellowVipLevel = yellowVipLevel;
    }
}
