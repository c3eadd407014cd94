// Stand-in for the Pangrowth content (DP) SDK: one feed item.
package com.bytedance.sdk.dp;

import java.util.List;

public interface IDPNativeData {
    long getGroupId();

    String getTitle();

    String getSource();

    int getCellType();

    int getCoverMode();

    List<Image> getCoverImageList();

    long getVideoDuration();

    boolean isHasVideo();

    boolean isLike();

    boolean isFavor();

    String getDataExtra();

    interface Image {
        String getUrl();
    }
}
