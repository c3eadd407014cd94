/*
 * Holds a jump code and an untyped message payload, and turns the payload into a typed object on
 * demand.
 */
package com.base.bean;

import com.base.utils.GsonUtils;

import java.io.Serializable;

public class RemovableConfigBean implements Serializable {
    private int jump;
    private Object msgObject;

    public int getJump() {
        return jump;
    }

    /**
     * Serializes msgObject to JSON and parses the text back as clazz, so a loosely typed payload
     * becomes the type the caller asks for.
     */
    public <T> T getMsgObject(Class<T> clazz) {
        return GsonUtils.fromJson(GsonUtils.toJson(msgObject), clazz);
    }

    public void setJump(int jump) {
        this.jump = jump;
    }

    public void setMsgObject(Object msgObject) {
        this.msgObject = msgObject;
    }
}
