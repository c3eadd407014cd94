/*
 * Declares an empty annotation type, which @Keep protects from removal by code shrinking.
 */
package com.alsano.club.module.club.bean;

import androidx.annotation.Keep;

@Keep
public @interface IClubType {
}
