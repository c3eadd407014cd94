/*
 * ARouter route strings for the club module; the service path begins with GROUP.
 */
package com.base.arouter.path;

public interface ClubPath {

    /**
     * 分组
     */
    String GROUP = "/Club_Module/";

    /**
     * 服务
     */
    String S_CLUB_SERVICE = "/Club_Module/S_ClubService";

}
