/*
 * ARouter route strings for the ad module; the service path begins with GROUP.
 */
package com.base.arouter.path;

public interface AdPath {

    /**
     * 分组
     */
    String GROUP = "/AD_Module/";

    /**
     * 服务
     */
    String SERVICE = "/AD_Module/S_AdService";

}
