/*
 * A PhotoView that passes every dispatched touch event to an optional listener before normal
 * handling, and that can keep its zoom and pan across image changes. readSuppMatrix copies the
 * current supplementary matrix into a field, and each later setImageDrawable call reapplies that
 * saved matrix to the new drawable.
 */
package com.base.widget.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.chrisbanes.photoview.PhotoView;

public class MyPhotoView extends PhotoView {
    
    /**
     * Holds the matrix last copied by readSuppMatrix. Until that is called it is a new identity
     * matrix.
     */
    private Matrix mSuppMatrix = new Matrix();
    private onTouchEventListener listener;
    
    public MyPhotoView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }
    
    public MyPhotoView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }
    
    public MyPhotoView(Context context) {
        this(context, null);
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The listener only observes the event. Its method returns nothing, and the super call
        // always runs after it.
        if (listener != null) {
            listener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
    
    public void readSuppMatrix() {
        getSuppMatrix(mSuppMatrix);
    }
    
    public void removeOnTouchEventListener() {
        this.listener = null;
    }
    
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Field initializers run only after super() returns. This check therefore matters if the
        // superclass constructor calls this override.
        if (mSuppMatrix != null) {
            setSuppMatrix(mSuppMatrix);
        }
    }
    
    public void setOnTouchEventListener(onTouchEventListener listener) {
        this.listener = listener;
    }
    
    public interface onTouchEventListener {
        void onTouchEvent(MotionEvent event);
    }
    
}
