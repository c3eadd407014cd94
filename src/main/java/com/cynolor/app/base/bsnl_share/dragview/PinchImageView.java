/*
 * Every touch is fed to both a scale detector and a gesture detector. The first pinch copies the
 * image's fitted matrix and switches to matrix scaling; reset switches back to fit-centre. The
 * tracked scale decides whether scrolls pan and whether the parent may take the gesture.
 */
package com.cynolor.app.base.bsnl_share.dragview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that zooms with two fingers (1x to 4x), pans while zoomed and resets on double tap.
 */
public class PinchImageView extends AppCompatImageView {
    private final Matrix matrix = new Matrix();
    /**
     * Holds the total zoom relative to the fitted image, matching what has been applied to matrix.
     */
    private float scale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PinchImageView(Context context) {
        super(context);
        init(context);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The step is derived from the clamped target so the matrix never goes past the
                // limits. At scale 3, a pinch factor of 2 gives a target of 4, so only 4/3 is
                // applied.
                float target = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor()));
                float factor = target / scale;
                scale = target;
                if (getScaleType() != ScaleType.MATRIX) {
                    // Copying the current image matrix first keeps the fitted position, so
                    // switching to MATRIX does not make the image jump.
                    matrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) {
                    // Scroll distances point opposite to the finger's movement, hence the
                    // negation.
                    matrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                reset();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A single tap becomes a click only once a double tap has been ruled out.
                return performClick();
            }
        });
    }

    public float getCurrentScale() {
        return scale;
    }

    public void reset() {
        scale = 1f;
        matrix.reset();
        setScaleType(ScaleType.FIT_CENTER);
    }

    private void applyMatrix() {
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed in, or with more than one finger down, the parent is asked not to
        // intercept, so it cannot take the pan or the pinch.
        getParent().requestDisallowInterceptTouchEvent(scale > 1f || event.getPointerCount() > 1);
        // Returning true keeps this view receiving the rest of every gesture.
        return true;
    }
}
