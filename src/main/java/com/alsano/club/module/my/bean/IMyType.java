/*
 * Declares an annotation type with no members, kept from removal during code shrinking.
 */
package com.alsano.club.module.my.bean;

import androidx.annotation.Keep;

@Keep
public @interface IMyType {
}
