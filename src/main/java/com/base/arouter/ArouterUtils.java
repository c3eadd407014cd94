/*
 * Gives typed access to each feature module's service through ARouter. Every getter builds a
 * request for that module's service path constant and casts whatever navigation() returns to the
 * matching interface. Callers depend only on the interfaces, and each call goes through ARouter
 * again. ARouter must be initialised before any getter runs.
 */
package com.base.arouter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.arouter.path.AdPath;
import com.base.arouter.path.CloudPath;
import com.base.arouter.path.ClubPath;
import com.base.arouter.path.DouyinPath;
import com.base.arouter.path.LauncherPath;
import com.base.arouter.path.LoginPath;
import com.base.arouter.path.MsgPath;
import com.base.arouter.path.MyPath;
import com.base.arouter.path.RemovablePath;
import com.base.arouter.service.IAdService;
import com.base.arouter.service.ICloudService;
import com.base.arouter.service.IClubService;
import com.base.arouter.service.IDouyinService;
import com.base.arouter.service.ILauncherService;
import com.base.arouter.service.ILoginService;
import com.base.arouter.service.IMsgService;
import com.base.arouter.service.IMyService;
import com.base.arouter.service.IRemovableService;

public class ArouterUtils {

    public static ILauncherService getLauncherService() {
        // If the object registered under the path is not an ILauncherService, the cast throws
        // ClassCastException, and the same holds for every getter below.
        return (ILauncherService) ARouter.getInstance().build(LauncherPath.S_LAUNChHER_SERVICE).navigation();
    }

    public static ILoginService getLoginService() {
        return (ILoginService) ARouter.getInstance().build(LoginPath.S_LOGIN_SERVICE).navigation();
    }

    public static IMyService getMyService() {
        return (IMyService) ARouter.getInstance().build(MyPath.S_MY_SERVICE).navigation();
    }

    public static ICloudService getCloudService() {
        return (ICloudService) ARouter.getInstance().build(CloudPath.S_CLOUD_SERVICE).navigation();
    }

    public static IMsgService getMsgService() {
        return (IMsgService) ARouter.getInstance().build(MsgPath.S_MSG_SERVICE).navigation();
    }

    public static IRemovableService getRemovableService() {
        return (IRemovableService) ARouter.getInstance().build(RemovablePath.S_REMOVABLE_SERVICE).navigation();
    }

    public static IAdService getADService() {
        // Unlike the other getters, this one reads the constant named SERVICE rather than an
        // S_..._SERVICE name.
        return (IAdService) ARouter.getInstance().build(AdPath.SERVICE).navigation();
    }

    public static IDouyinService getDouyinService() {
        return (IDouyinService) ARouter.getInstance().build(DouyinPath.S_DOUYIN_SERVICE).navigation();
    }

    public static IClubService getClubService() {
        return (IClubService) ARouter.getInstance().build(ClubPath.S_CLUB_SERVICE).navigation();
    }
}
