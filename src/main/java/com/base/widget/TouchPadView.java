/*
 * Turns horizontal drags across this view into a seek position for a linked SeekBar, reporting
 * start, move and stop to a listener without moving the bar itself. setListener must be called
 * first to supply the bar and its maximum. A drag starts from the bar's progress at the gesture's
 * first move event. Each move then maps the distance from the down point to a position clamped to
 * the bar's range.
 */
package com.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 触摸板：滑动控制进度
 */
public class TouchPadView extends View {
    private int     curWidth;
    private Listener             listener;
    /**
     * -1 means no drag is in progress. It holds the bar's progress from the first ACTION_MOVE of a
     * gesture until ACTION_UP.
     */
    private int                  mDownProgress = -1;
    public  float                mDownX;
    public  float                mDownY;
    /**
     * Divides the drag scale. At 1, a swipe across the full width spans the whole range.
     */
    public  float                mSeekRatio    = 1;
    public  int                  mSeekTimePosition;
    private SeekBar              seekBar;
    private int                  totalTimeDuration;

    public TouchPadView(@NonNull Context context) {
        super(context);
    }

    public TouchPadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchPadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.mDownX = x;
                this.mDownY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Stops ancestors such as scroll containers from taking over the gesture once
                // dragging begins.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Only the first move of a gesture records the start and fires
                // onStartTrackingTouch. Without a SeekBar the start stays -1.
                if (mDownProgress == -1) {
                    if (seekBar != null) {
                        mDownProgress = seekBar.getProgress();
                        if (listener != null)
                            listener.onStartTrackingTouch();
                    }
                }
                // Measured from the down point rather than from the previous move, so each
                // position is relative to the start of the gesture.
                float xDelta = x - mDownX;
                touchSurfaceMove(xDelta);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                mDownProgress = -1;
                // Fires on every ACTION_UP, including a tap that never moved.
                if (listener != null)
                    listener.onStopTrackingTouch();
                break;
        }
        // Consumes every event while enabled, so the view keeps receiving the rest of the gesture.
        return true;
    }

    public void setListener(SeekBar seekBar, Listener listener) {
        this.seekBar = seekBar;
        this.listener = listener;
        // The maximum is captured once here; later changes to the bar's max are not seen.
        this.totalTimeDuration = seekBar.getMax();
    }

    public void touchSurfaceMove(float xDelta) {
        curWidth = getMeasuredWidth();
        // Example: with max 1000, width 500, start 200, a drag of +100 px and ratio 1, the result
        // is 200 + 100·1000/500/1 = 400.
        mSeekTimePosition = (int) (mDownProgress + xDelta * totalTimeDuration / curWidth / mSeekRatio);
        // Clamps the result to the range 0 to the bar maximum.
        if (mSeekTimePosition < 0) {
            mSeekTimePosition = 0;
        }
        if (mSeekTimePosition > totalTimeDuration) {
            mSeekTimePosition = totalTimeDuration;
        }
        if (listener != null)
            listener.onMoveTrackingTouch(mSeekTimePosition);
    }

    public interface Listener {
        void onStartTrackingTouch();

        void onMoveTrackingTouch(int progress);

        void onStopTrackingTouch();
    }
}
