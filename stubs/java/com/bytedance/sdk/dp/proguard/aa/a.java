// Stand-in for the Pangrowth content (DP) SDK: feed item backed by its fields.
package com.bytedance.sdk.dp.proguard.aa;

import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.proguard.al.e;

import java.util.ArrayList;
import java.util.List;

public class a implements IDPNativeData {
    public e nativeData;
    public String dataId;

    public a(e nativeData, String dataId) {
        this.nativeData = nativeData == null ? new e() : nativeData;
        this.dataId = dataId;
    }

    @Override
    public long getGroupId() {
        return nativeData.groupId;
    }

    @Override
    public String getTitle() {
        return nativeData.title;
    }

    @Override
    public String getSource() {
        return nativeData.source;
    }

    @Override
    public int getCellType() {
        return nativeData.cellType;
    }

    @Override
    public int getCoverMode() {
        return nativeData.coverMode;
    }

    @Override
    public List<Image> getCoverImageList() {
        List<Image> list = new ArrayList<>();
        if (nativeData.coverImages != null) {
            for (final String url : nativeData.coverImages) {
                list.add(() -> url);
            }
        }
        return list;
    }

    @Override
    public long getVideoDuration() {
        return nativeData.videoDuration;
    }

    @Override
    public boolean isHasVideo() {
        return nativeData.hasVideo;
    }

    @Override
    public boolean isLike() {
        return nativeData.like;
    }

    @Override
    public boolean isFavor() {
        return nativeData.favor;
    }

    @Override
    public String getDataExtra() {
        return dataId;
    }
}
