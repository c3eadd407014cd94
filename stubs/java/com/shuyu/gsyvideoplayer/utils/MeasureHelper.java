// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): sizes a render view to the video's aspect ratio.
package com.shuyu.gsyvideoplayer.utils;

import android.view.View;

public class MeasureHelper {
    public interface MeasureFormVideoParamsListener {
        int getCurrentVideoWidth();

        int getCurrentVideoHeight();
    }

    /** Fits the video inside the given measure specs; returns {width, height}. */
    public static int[] fit(MeasureFormVideoParamsListener l, int widthSpec, int heightSpec) {
        // Always letterboxes; the library's MeasureHelper also honours its screen-type and
        // rotation settings.
        int w = View.MeasureSpec.getSize(widthSpec), h = View.MeasureSpec.getSize(heightSpec);
        int vw = l == null ? 0 : l.getCurrentVideoWidth(), vh = l == null ? 0 : l.getCurrentVideoHeight();
        if (vw > 0 && vh > 0 && w > 0 && h > 0) {
            if ((long) vw * h > (long) w * vh) h = (int) ((long) w * vh / vw);
            else w = (int) ((long) h * vw / vh);
        }
        return new int[]{w, h};
    }
}
