// Stand-in for the DM ad SDK: feed ad material.
package com.bririvan.sdk.platform.interfaces.nativead;

import java.util.List;

public interface DMFeedMaterial {
    int getAdActionType();

    int getMaterialType();

    String getTitle();

    String getDesc();

    String getAdWords();

    String getAdSource();

    List<String> getImgUrlList();

    String getAdLogoUrl();

    String getAppName();

    String getAppPackageName();

    String getAppVersion();

    String getAppDeveloper();

    long getAppSize();

    String getAppPrivacyUrl();

    String getAppPermissionUrl();

    String getAppIntroductionUrl();
}
