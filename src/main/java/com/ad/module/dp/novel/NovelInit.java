/*
 * Builds a NovelConfig from the host app's version name, version code and channel read through
 * AppUtils, plus a fixed app name, settings json file name and font sizes. It then attaches the
 * novel SDK with a PangolinDocker that wraps this config.
 */
package com.ad.module.dp.novel;

import android.content.Context;

import com.base.utils.AppUtils;
import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;

public class NovelInit {
    public static void init(Context context) {
        // 初始化
        NovelConfig configBuilder = new NovelConfig.Builder()
                .appName("personal space")  // 宿主App名称
                .appVersionName(AppUtils.getVersionName(context)) // 宿主App版本名称
                .appVersionCode(AppUtils.getVersionCode(context)) // 宿主App版本号
                .channel(AppUtils.getChannel()) // 宿主App渠道号
                .initInnerApplog(true) // 是否初始化内部applog
                .initInnerOpenAdSdk(true) // 是否初始化内部openAdSdk
                .jsonFileName("SDK_Setting_YOUR_APP_ID.json") // 联调ID所在json文件名称
                .normalFontSize("n") // 阅读页正文字号大小
                .readerFontSize(1) // 阅读器字号大小
                .build();
        // DouyinServiceImpl.init calls this, and it must run before that service calls
        // NovelSDK.openNovelPage.
        NovelSDK.INSTANCE.attach(new PangolinDocker(configBuilder), context);
    }
}
