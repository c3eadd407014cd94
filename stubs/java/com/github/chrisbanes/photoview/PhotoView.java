// Stand-in for PhotoView (com.github.chrisbanes.photoview): an ImageView with pinch zoom, drag and double-tap zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private Matrix base, supp;
    private float maxScale = 3f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestures;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public PhotoView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        base = new Matrix();
        supp = new Matrix();
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                scaleBy(d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                return true;
            }
        });
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Drags move the image without any bounds check here, while PhotoView keeps the
                // image edges inside the view.
                supp.postTranslate(-dx, -dy);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap here jumps between 1 and 2 times (capped by the maximum), while
                // PhotoView animates through its medium and maximum zoom before returning to the
                // minimum.
                if (getScale() > 1.01f) {
                    supp.reset();
                    apply();
                } else {
                    scaleBy(Math.min(2f, maxScale), e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
        updateBase();
    }

    private void updateBase() {
        Drawable d = getDrawable();
        if (base == null) return;
        if (d != null && getWidth() > 0 && d.getIntrinsicWidth() > 0) {
            base.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    private void apply() {
        Matrix m = new Matrix(base);
        m.postConcat(supp);
        setImageMatrix(m);
    }

    private void scaleBy(float f, float fx, float fy) {
        float s = getScale();
        f = Math.max(1f, Math.min(maxScale, s * f)) / s;
        supp.postScale(f, f, fx, fy);
        apply();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateBase();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBase();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        scaleDetector.onTouchEvent(ev);
        gestures.onTouchEvent(ev);
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(getScale() > 1.01f || ev.getPointerCount() > 1);
        return true;
    }

    public float getScale() {
        float[] v = new float[9];
        supp.getValues(v);
        return (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
    }

    public void setMaximumScale(float maximumScale) {
        maxScale = maximumScale;
    }

    public void getSuppMatrix(Matrix matrix) {
        matrix.set(supp);
    }

    public boolean setSuppMatrix(Matrix matrix) {
        if (supp == null) return false;
        supp.set(matrix);
        apply();
        return true;
    }
}
