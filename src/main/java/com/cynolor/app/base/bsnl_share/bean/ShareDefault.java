/*
 * Serializable holder for two public strings, a picture and a mini URL, filled by the constructor.
 */
package com.cynolor.app.base.bsnl_share.bean;

import java.io.Serializable;

public class ShareDefault implements Serializable {

    public String pic;
    public String miniurl;

    public ShareDefault(String pic, String miniurl) {
        this.pic = pic;
        this.miniurl = miniurl;
    }


}
