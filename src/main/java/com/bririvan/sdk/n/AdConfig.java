/*
 * Keeps ad targeting settings in static fields: media options, shake and click-area targeting
 * options, a package-name list, dislike reasons and a reduce-click list. Because the fields are
 * static, every AdConfig instance reads and writes the same data. The setters replace a static
 * list or map outright. getAppList and getDislikeMap fill in built-in defaults when the current
 * collection is empty.
 */
package com.bririvan.sdk.n;

import com.bririvan.sdk.common.proto.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdConfig {

    /**
     * Static and shared, so setMediaOptions on any instance changes what every other instance
     * sees.
     */
    public static List<Config.MediaOption> mediaOptions = new ArrayList<>(); // 媒体选项

    public static List<Config.TargetOption> gyroscopeOptions = new ArrayList<>(); // 摇一摇

    public static List<Config.TargetOption> clickAreaOptions = new ArrayList<>(); // 点击区域选项

    public static List<String> appList = new ArrayList<>(); // 应用包名列表

    public static Map<Integer, String> dislikeMap = new HashMap<>(); // 反馈列表

    public static List<Config.TargetOption> reduceClickList = new ArrayList<>();//去点击定向

    public List<String> getAppList(){
        // Fills in eleven fixed package names only while the list is empty, and adds them to the
        // stored list itself, so later calls see them. A list set to null through setAppList makes
        // isEmpty throw a NullPointerException.
        if(appList.isEmpty()){
            appList.add("com.taobao.taobao");
            appList.add("com.jingdong.app.mall");
            appList.add("com.sankuai.meituan");
            appList.add("com.sankuai.meituan.takeoutnew");
            appList.add("com.sdu.didi.psnger");
            appList.add("com.smile.gifmaker");
            appList.add("com.kuaishou.nebula");
            appList.add("com.baidu.searchbox");
            appList.add("com.eg.android.AlipayGphone");
            appList.add("com.taobao.litetao");
            appList.add("com.taobao.live");
        }
        return appList;
    }

    public List<Config.TargetOption> getClickAreaOptions() {
        return clickAreaOptions;
    }

    public void setClickAreaOptions(List<Config.TargetOption> c) {
        // Writes the static field through this, so the replacement affects every instance.
        this.clickAreaOptions = c;
    }

    public void setGyroscopeOptions(List<Config.TargetOption> b) {
        this.gyroscopeOptions = b;
    }

    public void setMediaOptions(List<Config.MediaOption> a) {
        this.mediaOptions = a;
    }

    public List<Config.MediaOption> getMediaOptions() {
        return mediaOptions;
    }

    public List<Config.TargetOption> getReduceClickList() {
        return reduceClickList;
    }

    @Override
    public String toString() {
        return "AdConfig{" +
                "mediaOptionList=" + mediaOptions +
                ", gyroscopeOptionList=" + gyroscopeOptions +
                ", clickAreaOptionList=" + clickAreaOptions +
                ", appList=" + appList +
                ", dislikeMap=" + dislikeMap +
                ", reduceClickList=" + reduceClickList +
                '}';
    }

    public void setReduceClickList(List<Config.TargetOption> f) {
        this.reduceClickList = f;
    }

    public Map<Integer, String> getDislikeMap() {
        // Example: after setDislikeMap with an empty map, the next call puts codes 101 to 104 into
        // that same map and returns it. A non-empty map is returned untouched.
        if(dislikeMap.isEmpty()){
            dislikeMap.put(101, "不感兴趣");
            dislikeMap.put(102, "已经看过了");
            dislikeMap.put(103, "广告质量差");
            dislikeMap.put(104, "屏蔽此类广告");
        }

        return dislikeMap;
    }

    public List<Config.TargetOption> getGyroscopeOptions() {
        return gyroscopeOptions;
    }

    public void setAppList(List<String> d) {
        this.appList = d;
    }

    public void setDislikeMap(Map<Integer, String> e) {
        this.dislikeMap = e;
    }
}
