/*
 * Declares an empty class with no fields or methods.
 */
package com.ad.module.dp.novel;

public class utils {
}
