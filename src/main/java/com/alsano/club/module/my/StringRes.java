/*
 * Copies the standalone password screen's string ids from R.string under the same names: its
 * title, its reset content, and the cancel, confirm, reset and cancel-reset labels.
 */
package com.alsano.club.module.my;

/**
 * Strings of the standalone password screen.
 */
public final class StringRes {
    public static final int cancel = R.string.cancel;
    public static final int cancel_rest = R.string.cancel_rest;
    public static final int confirm = R.string.confirm;
    public static final int my_alone_password_rest_content = R.string.my_alone_password_rest_content;
    public static final int my_alone_password_title = R.string.my_alone_password_title;
    public static final int rest = R.string.rest;
}
