/*
 * Empty annotation type kept by @Keep; it declares no elements.
 */
package com.alsano.club.module.msg.bean;

import androidx.annotation.Keep;

@Keep
public @interface IMsgType {

}
