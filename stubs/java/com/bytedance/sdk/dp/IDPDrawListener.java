// Stand-in for the Pangrowth content (DP) SDK: events of the video stream widget.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPDrawListener extends IDPWidgetListener {
    public void onDPClose() {
    }

    public void onDPPageChange(int position) {
    }

    public void onDPPageChange(int position, Map<String, Object> map) {
    }

    public void onDPReportResult(boolean isSucceed) {
    }

    public void onDPVideoCompletion(Map<String, Object> map) {
    }

    public void onDPClickAvatar(Map<String, Object> map) {
    }

    public void onDPClickAuthorName(Map<String, Object> map) {
    }

    public void onDPClickComment(Map<String, Object> map) {
    }

    public void onDPClickLike(boolean isLike, Map<String, Object> map) {
    }
}
