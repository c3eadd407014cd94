package com.base.bus;

/**
 * 登录后回到首页
 */
public class LoginTopBus {
}
