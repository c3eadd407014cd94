/*
 * ARouter route strings for the test module: a service path and a test activity path, both
 * beginning with GROUP.
 */
package com.base.arouter.path;

public interface TestPath {

    /**
     * 分组
     */
    String GROUP = "/Test_Module/";

    /**
     * 服务
     */
    String S_TEST_SERVICE = "/Test_Module/S_TestService";

    /**
     * 测试页面
     */
    String A_TEST_ACTIVITY = "/Test_Module/A_TestActivity";

}
