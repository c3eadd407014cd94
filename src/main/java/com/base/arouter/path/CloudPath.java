/*
 * ARouter route strings for the cloud module; the service path begins with GROUP.
 */
package com.base.arouter.path;

public interface CloudPath {

    /**
     * 分组
     */
    String GROUP = "/Cloud_Module/";

    /**
     * 服务
     */
    String S_CLOUD_SERVICE = "/Cloud_Module/S_CloudService";

}
