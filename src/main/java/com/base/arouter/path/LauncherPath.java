/*
 * ARouter route strings for the launcher module: the service path that ArouterUtils reads and the
 * start activity path, both under GROUP.
 */
package com.base.arouter.path;

public interface LauncherPath {

    /**
     * 分组
     */
    String GROUP = "/Launcher_Module/";

    /**
     * 服务
     */
    String S_LAUNChHER_SERVICE = "/Launcher_Module/S_LauncherService";

    /**
     * app启动activity
     */
    String A_LAUNChHER_ACTIVITY = "/Launcher_Module/A_MainActivity";


}
