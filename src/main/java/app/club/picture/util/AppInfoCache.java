/*
 * Keeps a map of MyAppInfo entries keyed by package name in the SD cache under "ISDapp_data", and
 * announces changes on RxBus. Each write reads the whole stored map, changes it and saves it back.
 * add posts an AppInfoHolder event after saving. remove posts an AppPositionHolder that carries
 * the caller's adapter position, so a listener can tell which list row went away.
 */
package app.club.picture.util;

import android.text.TextUtils;

import com.base.cache.sd.SDCacheSDK;
import com.base.utils.CollectionUtil;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.bean.MyAppInfo;

import app.cloud.event.AppInfoHolder;
import app.cloud.event.AppPositionHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AppInfoCache {

    public static void add(MyAppInfo appInfo) {
        Map<String, MyAppInfo> cacheMap = getCachedMap();
        if (cacheMap == null) {
            cacheMap = new LinkedHashMap<>();
        }
        // Keying by package name means adding an app that is already present replaces its entry
        // instead of duplicating it.
        cacheMap.put(appInfo.getPackageName(), appInfo);
        saveMap(cacheMap);
        RxBus.getDefault().post(new AppInfoHolder(appInfo));
    }

    public static boolean contains(MyAppInfo appInfo) {
        if (null == appInfo || TextUtils.isEmpty(appInfo.getPackageName())) {
            return false;
        }
        Map<String, MyAppInfo> map = getCachedMap();
        // A null or empty stored map gives false without any lookup.
        if (CollectionUtil.isEmptyOrNull(map)) {
            return false;
        }
        if (map.containsKey(appInfo.getPackageName())) {
            return true;
        }
        return false;
    }

    public static List<MyAppInfo> getAppInfos() {
        if (null == getCachedMap()) {
            return new ArrayList<>();
        }
        // Copies the values into a new list, so callers can change the list without touching the
        // stored map; the order follows the stored map's iteration order.
        return new ArrayList<>(getCachedMap().values());
    }

    public static Map<String, MyAppInfo> getCachedMap() {
        return SDCacheSDK.get("ISDapp_data", Map.class);
    }

    public static void remove(MyAppInfo appInfo, int adapterPosition) {
        Map<String, MyAppInfo> map = getCachedMap();
        // With nothing stored there is nothing to remove, so no save and no event happen.
        if (null == map) {
            return;
        }
        map.remove(appInfo.getPackageName());
        saveMap(map);
        RxBus.getDefault().post(new AppPositionHolder(appInfo, adapterPosition));
    }

    public static void saveMap(Map<String, MyAppInfo> map) {
        SDCacheSDK.put("ISDapp_data", map);
    }


}
