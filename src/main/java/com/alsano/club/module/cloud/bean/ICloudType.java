/*
 * An empty annotation type, declared with no elements and marked Keep.
 */
package com.alsano.club.module.cloud.bean;

import androidx.annotation.Keep;

@Keep
public @interface ICloudType {

}
