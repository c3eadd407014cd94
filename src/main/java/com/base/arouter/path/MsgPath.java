/*
 * ARouter route strings for the message module; the service path begins with GROUP.
 */
package com.base.arouter.path;

public interface MsgPath {

    /**
     * 分组
     */
    String GROUP = "/Msg_Module/";

    /**
     * 自定义服务
     */
    String S_MSG_SERVICE = "/Msg_Module/S_MsgService";

}
