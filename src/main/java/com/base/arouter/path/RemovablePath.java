/*
 * ARouter route strings for the removable module; the service path begins with GROUP.
 */
package com.base.arouter.path;

public interface RemovablePath {

    /**
     * 分组
     */
    String GROUP = "/Removable_Module/";

    /**
     * 自定义服务
     */
    String S_REMOVABLE_SERVICE = "/Removable_Module/S_RemovableService";

}
