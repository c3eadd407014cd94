/*
 * Editing variant of the Douyin player that never shows the start button, loading spinner or
 * progress bar and ignores taps on the surface. init hides the alpha mask. The setViewShowState
 * override turns any request to show one of the three views into a second call that hides it.
 */
package com.base.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.module.base.R;

public class VideoEditVideoPlayer extends DouyinGSYVideoPlayer{

    public ImageView bg_text_more_alpha;
    public VideoEditVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public VideoEditVideoPlayer(Context context) {
        super(context);
    }

    public VideoEditVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        bg_text_more_alpha =findViewById(R.id.bg_text_more_alpha);
        bg_text_more_alpha.setVisibility(View.GONE);
    }


    @Override
    public void setViewShowState(View view, int visibility) {
        super.setViewShowState(view, visibility);

        //开始按钮、加载进度条和进度条始终隐藏
        if (view == mStartButton && visibility == VISIBLE) {
            setViewShowState(mStartButton, View.GONE);
        }else if (view == mLoadingProgressBar && visibility == VISIBLE) {
            setViewShowState(mLoadingProgressBar, View.GONE);
        }else if (view == mProgressBar && visibility == VISIBLE) {
            setViewShowState(mProgressBar, View.GONE);
        }

    }

    /**
     * Empty, so tapping the surface does not toggle the controls.
     */
    @Override
    public void onClickUiToggle(MotionEvent e) {
    }

}
