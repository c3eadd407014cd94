/*
 * ARouter route strings for the login module: the service path that ArouterUtils reads and the
 * login activity path.
 */
package com.base.arouter.path;

public interface LoginPath {

    /**
     * 分组
     */
    String GROUP = "/Login_Module/";

    /**
     * 服务
     */
    String S_LOGIN_SERVICE = "/Login_Module/S_LoginService";

    /**
     * 登录页面页面
     */
    String A_LOGIN_ACTIVITY = "/Login_Module/A_LoginActivity";

}
