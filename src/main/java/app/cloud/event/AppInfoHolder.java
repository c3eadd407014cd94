/*
 * Wraps a single MyAppInfo in a public field that getAppInfo returns unchanged.
 */
package app.cloud.event;

import com.alsano.club.module.club.bean.MyAppInfo;

public class AppInfoHolder {

    public MyAppInfo appInfo;

    public AppInfoHolder(MyAppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public MyAppInfo getAppInfo() {
        return appInfo;
    }
}
