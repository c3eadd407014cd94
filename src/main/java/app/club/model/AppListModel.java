/*
 * Lists the apps a user installed on the device so they can be picked. loadNonSystemApps reads
 * every installed package from the PackageManager and keeps the non-system ones other than this
 * app, turning each into a MyAppInfo. getData wraps that scan in a cold Observable, sorts the list
 * by label with Chinese collation, and then marks entries already held in AppInfoCache as checked.
 * No scheduler is set here, so the scan and sort run on whichever thread subscribes.
 */
package app.club.model;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.icu.text.Collator;
import android.icu.util.ULocale;
import android.os.Build;

import com.base.base.BaseApplication;
import com.base.utils.CollectionUtil;
import com.module.frame.base.mvp.BaseModel;
import com.alsano.club.module.club.bean.MyAppInfo;

import app.club.contract.AppInfoModel;
import app.club.picture.util.AppInfoCache;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class AppListModel extends BaseModel implements AppInfoModel {
    /**
     * Static entry point used by getData's emitter; it only delegates to loadNonSystemApps on the
     * given model.
     */
    public static List queryApps(AppListModel model) {
        return model.loadNonSystemApps();
    }

    public final List<MyAppInfo> loadNonSystemApps() {
        List<MyAppInfo> apps = new ArrayList<>();
        // Flags 0 asks for no extra package details; each app's label and icon are loaded below
        // through its ApplicationInfo.
        List<PackageInfo> apps_all = BaseApplication.getContext().getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < apps_all.size(); i++) {
            // System packages (FLAG_SYSTEM set) are skipped, and so is this app's own package;
            // each remaining package becomes one MyAppInfo.
            PackageInfo packageInfo = apps_all.get(i);
            //过滤
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0  ) {
                if (!packageInfo.packageName.equals(BaseApplication.getContext().getPackageName())){
                    MyAppInfo appInfo = new MyAppInfo();
                    appInfo.setType(3);
                    appInfo.setName(packageInfo.applicationInfo.loadLabel(BaseApplication.getContext().getPackageManager()).toString());
                    appInfo.setPackageName(packageInfo.packageName);
                    appInfo.setVersionName(packageInfo.versionName);
                    appInfo.setVersionCode(packageInfo.versionCode);
                    appInfo.setIcon(packageInfo.applicationInfo.loadIcon(BaseApplication.getContext().getPackageManager()));
                    System.out.println(appInfo.toString());
                    apps.add(appInfo);
                }
            }
        }
        return apps;
    }

    @Override
    public Observable<List<MyAppInfo>> getData() {
        // Nothing runs until subscription: each subscribe rescans the packages, emits one list and
        // then completes.
        return Observable.create(new ObservableOnSubscribe<List<MyAppInfo>>() {

            @Override
            public void subscribe(@NonNull ObservableEmitter<List<MyAppInfo>> emitter) throws Exception {
                emitter.onNext(queryApps(AppListModel.this));
                emitter.onComplete();
            }
        }).map(new Function<List<MyAppInfo>, List<MyAppInfo>>() {
            @Override
            public List<MyAppInfo> apply(@NonNull List<MyAppInfo> myAppInfos) throws Exception {
                Collections.sort(myAppInfos, new Comparator<MyAppInfo>() {
                    @Override
                    public int compare(MyAppInfo file, MyAppInfo newFile) {
                        // The android.icu Collator needs API 24 (N). Older devices use
                        // java.text.Collator with Locale.CHINA instead. A new Collator is obtained
                        // on every comparison.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Collator instance = android.icu.text.Collator.getInstance(ULocale.SIMPLIFIED_CHINESE);
                            return instance.getCollationKey(file.getName()).compareTo(instance.getCollationKey(newFile.getName()));
                        } else {
                            java.text.Collator instance = java.text.Collator.getInstance(Locale.CHINA);
                            return instance.getCollationKey(file.getName()).compareTo(instance.getCollationKey(newFile.getName()));
                        }
                    }
                });
                return myAppInfos;
            }
        }).map(new Function<List<MyAppInfo>, List<MyAppInfo>>() {
            @Override
            public List<MyAppInfo> apply(@NonNull List<MyAppInfo> allInfos) throws Exception {
                // A null or empty list passes through unchanged. Entries found in AppInfoCache are
                // switched to checked, and all other entries are left untouched.
                if (!CollectionUtil.isEmptyOrNull(allInfos)){
                    for (MyAppInfo temp:allInfos){
                        if (AppInfoCache.contains(temp)){
                            temp.setCheck(true);
                        }
                    }
                }
                return allInfos;
            }
        });
    }
}
