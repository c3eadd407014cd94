/*
 * Copies view ids of the standalone password layout from R.id into one final class under the same
 * names. Each constant equals its R.id entry. Local and net have matching sets: password field,
 * time layout, attempt count, hour, minute and second labels, and modify and reset buttons. The
 * list ends with a mask view and a login tip.
 */
package com.alsano.club.module.my;

/**
 * View ids of the standalone password screen.
 */
public final class IdRes {
    public static final int et_local_password = R.id.et_local_password;
    public static final int et_net_password = R.id.et_net_password;
    public static final int layout_local_time = R.id.layout_local_time;
    public static final int layout_net_time = R.id.layout_net_time;
    public static final int tv_local_count = R.id.tv_local_count;
    public static final int tv_local_hour = R.id.tv_local_hour;
    public static final int tv_local_minute = R.id.tv_local_minute;
    public static final int tv_local_second = R.id.tv_local_second;
    public static final int tv_login_tip = R.id.tv_login_tip;
    public static final int tv_modify_local = R.id.tv_modify_local;
    public static final int tv_modify_net = R.id.tv_modify_net;
    public static final int tv_net_count = R.id.tv_net_count;
    public static final int tv_net_hour = R.id.tv_net_hour;
    public static final int tv_net_minute = R.id.tv_net_minute;
    public static final int tv_net_second = R.id.tv_net_second;
    public static final int tv_rest_local = R.id.tv_rest_local;
    public static final int tv_rest_net = R.id.tv_rest_net;
    public static final int v_mask = R.id.v_mask;
}
