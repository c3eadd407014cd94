/*
 * Serializable value pairing an emoji's name with the resource id of its image; EmojiHolder draws
 * the id and EmojiSendBus carries the whole object.
 */
package com.base.emoji.bean;

import androidx.annotation.IdRes;
import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class Emoji implements Serializable {
    private String name;
    @IdRes
    private int idRes;

    public Emoji(String name, int idRes) {
        this.name = name;
        this.idRes = idRes;
    }

    public int getIdRes() {
        return idRes;
    }

    public String getName() {
        return name;
    }

    public void setIdRes(int idRes) {
        this.idRes = idRes;
    }

    public void setName(String name) {
        this.name = name;
    }
}
