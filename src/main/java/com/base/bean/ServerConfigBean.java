/*
 * Exposes four public string fields, named for a qiniu key pair, bucket and host, with no
 * accessors.
 */
package com.base.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ServerConfigBean implements Serializable {
    public String qiniu_access_key,
            qiniu_bucket,
            qiniu_host,
            qiniu_secret_key;
}
