/*
 * Event carrying the new login state in the public isLogin flag.
 */
package com.base.bus;

/**
 * 登录状态变化
 */
public class LoginStatusBus {
    public boolean isLogin;

    public LoginStatusBus(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
