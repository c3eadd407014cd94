/*
 * Wraps a push payload of any type T with an int type, a jump value, and an action and a name that
 * both start preset. getData turns the stored content into a given class by writing it to JSON and
 * reading it back with the shared JsonUtils Gson, so both steps use one Gson setup.
 */
package com.alsano.club.third.bean.push;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import app.util.JsonUtils;

/**
 * 描述：- 推送内容
 */
@Keep
public class PushData<T> {

    /**
     * - 这是类型
     */
    private int type;

    /**
     * - 接收的action
     */
    private String action = "com.alsano.club.data";

    /**
     * - 推送内容
     */
    private T content;

    /**
     * - 跳转
     */
    private int jump;

    private String name = "LeanCloud.";

    public PushData(int type, T content) {
        this.type = type;
        this.content = content;
    }

    public String getAction() {
        return action;
    }

    /**
     * When Gson has read content without a concrete T, the content is a map, and this round trip
     * rebuilds it as tClass; content that tClass can't take makes Gson throw.
     */
    public T getData(Class<T> tClass) {
        return getGson().fromJson(getGson().toJson(content), tClass);
    }

    public Gson getGson() {
        return JsonUtils.gson();
    }

    public int getJump() {
        return jump;
    }

    public int getType() {
        return type;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setData(T content) {
        this.content = content;
    }

    public void setJump(int jump) {
        this.jump = jump;
    }

    public void setType(int type) {
        this.type = type;
    }
}
