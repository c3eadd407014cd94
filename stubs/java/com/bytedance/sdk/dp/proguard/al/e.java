// Stand-in for the Pangrowth content (DP) SDK: feed item fields.
package com.bytedance.sdk.dp.proguard.al;

import java.util.List;

public class e {
    public long groupId;
    public String title;
    public String source;
    public int cellType;
    public int coverMode;
    public List<String> coverImages;
    public long videoDuration;
    public boolean hasVideo;
    public boolean like;
    public boolean favor;
}
