/*
 * ARouter route strings for the Douyin_Module group; the service path begins with GROUP.
 */
package com.base.arouter.path;

public interface DouyinPath {

    /**
     * 分组
     */
    String GROUP = "/Douyin_Module/";

    /**
     * 自定义服务
     */
    String S_DOUYIN_SERVICE = "/Douyin_Module/S_DouyinService";

}
