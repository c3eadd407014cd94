/*
 * Holds the standalone password layout id, copied from R.layout under the same name.
 */
package com.alsano.club.module.my;

/**
 * Layouts of the standalone password screen.
 */
public final class LayoutRes {
    public static final int my_activity_alone_password = R.layout.my_activity_alone_password;
}
