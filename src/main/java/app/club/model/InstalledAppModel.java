/*
 * Provides the cached app list with each entry's uninstall flag refreshed against the package
 * manager. getData emits AppInfoCache's list on subscription. The map step then checks every
 * package through isPackageInstalled and marks the missing ones as uninstalled, changing and
 * returning the same entry objects.
 */
package app.club.model;

import android.content.pm.PackageManager;

import com.base.base.BaseApplication;
import com.base.utils.CollectionUtil;
import com.module.frame.base.mvp.BaseModel;
import com.alsano.club.module.club.bean.MyAppInfo;

import app.club.contract.AppListModel;
import app.club.picture.util.AppInfoCache;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

public class InstalledAppModel extends BaseModel implements AppListModel {
    public boolean isPackageInstalled(String packagename) {
        // Null or empty names count as not installed, and no package-manager lookup is made for
        // them.
        if (packagename == null || "".equals(packagename))
            return false;
        try {
            // Only whether the lookup succeeds matters. GET_UNINSTALLED_PACKAGES also lets it find
            // apps that were removed but kept their data, so those count as installed.
            BaseApplication.getContext().getPackageManager().getApplicationInfo(packagename, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public Observable<List<MyAppInfo>> getData() {
        return Observable.create(new ObservableOnSubscribe<List<MyAppInfo>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<MyAppInfo>> e) throws Exception {
                e.onNext(AppInfoCache.getAppInfos());
                e.onComplete();
            }
        }).map(new Function<List<MyAppInfo>, List<MyAppInfo>>() {
            @Override
            public List<MyAppInfo> apply(@NonNull List<MyAppInfo> myAppInfos) throws Exception {
                // A null or empty list passes through unchanged.
                if(!CollectionUtil.isEmptyOrNull(myAppInfos)){
                    for (MyAppInfo myAppInfo : myAppInfos) {
                        myAppInfo.setUninstall(!isPackageInstalled(myAppInfo.getPackageName()));
                    }
                }
                return myAppInfos;
            }
        });
    }
}
