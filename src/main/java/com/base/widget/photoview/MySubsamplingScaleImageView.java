/*
 * A SubsamplingScaleImageView that hands each dispatched touch event to an optional listener first
 * and then lets the view handle it as usual. Clearing the listener stops the forwarding.
 */
package com.base.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class MySubsamplingScaleImageView extends SubsamplingScaleImageView {

    private onTouchEventListener listener;

    public MySubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public MySubsamplingScaleImageView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The listener cannot consume the event, because the super call runs after it in every
        // case.
        if (listener != null) {
            listener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void removeOnTouchEventListener() {
        this.listener = null;
    }

    public void setOnTouchEventListener(onTouchEventListener listener) {
        this.listener = listener;
    }

    public interface onTouchEventListener {
        void onTouchEvent(MotionEvent event);
    }
}
