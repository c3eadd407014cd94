/*
 * Pairs a MyAppInfo with an int position, both public and readable through getters; the
 * constructor stores position without any range check.
 */
package app.cloud.event;

import com.alsano.club.module.club.bean.MyAppInfo;

public class AppPositionHolder {

    public MyAppInfo appInfo;
    public int position;

    public AppPositionHolder(MyAppInfo appInfo, int position) {
        this.appInfo = appInfo;
        this.position = position;
    }

    public MyAppInfo getAppInfo() {
        return appInfo;
    }

    public int getPosition() {
        return position;
    }
}
