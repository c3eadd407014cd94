/*
 * ARouter route strings for the My_Module group; the service path begins with GROUP.
 */
package com.base.arouter.path;

public interface MyPath {

    /**
     * 分组
     */
    String GROUP = "/My_Module/";

    /**
     * 自定义服务
     */
    String S_MY_SERVICE = "/My_Module/S_MyService";

}
