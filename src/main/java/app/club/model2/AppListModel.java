/*
 * Builds the list of apps a user can pick from. loadUserApps scans the installed packages through
 * the package manager and keeps only non-system apps other than this app itself, each wrapped as
 * an AppInfo of type 3. getData runs that scan when an observer subscribes, emits the list once
 * and completes. A map step then puts a "无" entry of type 1 at index 0 and a "回桌面" entry of type 2
 * at index 1, so the user apps start at index 2. No scheduler is set here, so the scan runs on
 * whatever thread subscribes.
 */
package app.club.model2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import presenter.contract.AppInfoModel;

import com.base.base.BaseApplication;
import com.base.bean.AppInfo;
import com.base.utils.CommonUtils;
import com.module.frame.base.mvp.BaseModel;
import com.alsano.club.module.my.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 返回给定的所有程序app的列表
 */

public class AppListModel extends BaseModel implements AppInfoModel {

    public final List<AppInfo> loadUserApps() {
        List<AppInfo> list = new ArrayList<>();
        List<PackageInfo> packageInfos = BaseApplication.getContext().getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packageInfos.size(); i++) {
            PackageInfo packageInfo = packageInfos.get(i);
            //判断是否为系统预装的应用（不是返回“零”,表示安装时用户添加的）
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                // Skips the running app's own package, so the list never offers this app to
                // itself.
                if (packageInfo.packageName.equals(BaseApplication.getContext().getPackageName())) {
                    continue;
                }
                AppInfo appInfo = new AppInfo();
                appInfo.setType(3);
                // The label and the icon are each loaded through the package manager for every
                // kept package, so the loop costs two loads per user app.
                appInfo.setName(packageInfo.applicationInfo.loadLabel(BaseApplication.getContext().getPackageManager()).toString());
                appInfo.setPackageName(packageInfo.packageName);
                appInfo.setVersionName(packageInfo.versionName);
                appInfo.setVersionCode(packageInfo.versionCode);
                appInfo.setIcon(packageInfo.applicationInfo.loadIcon(BaseApplication.getContext().getPackageManager()));
                System.out.println(appInfo.toString());
                list.add(appInfo);
            }
        }
        return list;
    }


    @Override
    public Observable<List<AppInfo>> getData() {
        return Observable.create(new ObservableOnSubscribe<List<AppInfo>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<AppInfo>> e) throws Exception {
                // loadUserApps is called inside subscribe, so the package scan runs again on every
                // subscription rather than once when getData is called.
                e.onNext(loadUserApps());
                e.onComplete();
            }
        })
                .map(new Function<List<AppInfo>, List<AppInfo>>() {
                    @Override
                    public List<AppInfo> apply(@NonNull List<AppInfo> list) throws Exception {
                        //添加一个“无”选项
                        AppInfo appInfo = new AppInfo();
                        appInfo.setName("无");
                        appInfo.setIcon(CommonUtils.getResource().getDrawable(R.drawable.ic_icon_prohibit));
                        appInfo.setType(1);
                        if (null != list) {
                            // Insert order matters: index 0 first, then index 1, giving 无, 回桌面 and
                            // then the user apps; when no user apps are found the result is just
                            // those two entries.
                            list.add(0, appInfo);
                        }
                        //添加一个回桌面选项
                        AppInfo desktopInfo = new AppInfo();
                        desktopInfo.setName("回桌面");
                        desktopInfo.setIcon(CommonUtils.getResource().getDrawable(R.drawable.my_icon_desktop));
                        desktopInfo.setType(2);
                        if (null != list) {
                            list.add(1, desktopInfo);
                        }
                        return list;
                    }
                });
    }

}
