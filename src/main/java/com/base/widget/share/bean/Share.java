/*
 * Serializable share payload. The constructor fills only title, content and miniCode, leaving url,
 * pic and miniurl null until they are assigned.
 */
package com.base.widget.share.bean;

import java.io.Serializable;

public class Share implements Serializable {
    public String title;
    public String content;
    public String url;
    public String pic;
    public String miniCode;
    public String miniurl;

    public Share(String title, String content, String miniCode) {
        this.content = content;
        this.title = title;
        this.miniCode = miniCode;
    }
}
