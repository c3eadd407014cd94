/*
 * Lets each of the four fading edges be switched on separately through XML attributes, on top of
 * the nested touch handling it inherits. The constructor reads the flags once. Each fading-edge
 * strength getter then passes through the platform value for an enabled edge and returns 0 for the
 * others, so those edges draw no fade.
 */
package com.base.widget.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.base.R;

/**
 * 视觉上合 ScrollView一致
 * 用法 android:requiresFadingEdge="horizontal"
 * android:fadingEdge="horizontal"
 * android:fadingEdgeLength="20dp"
 */
public class RecyclerViewAlpha extends NestVerticalRecyclerView {
    private boolean alpha_left;
    private boolean alpha_right;
    private boolean alpha_top;
    private boolean alpha_bottom;

    public RecyclerViewAlpha(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerViewAlpha(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here with defStyleAttr 0. Every flag defaults to false, so an
     * edge fades only when its attribute is set and fading edges are enabled on the view.
     */
    public RecyclerViewAlpha(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.RecycleViewAlpha);
        alpha_left = attr.getBoolean(R.styleable.RecycleViewAlpha_alpha_left, false);
        alpha_right = attr.getBoolean(R.styleable.RecycleViewAlpha_alpha_right, false);
        alpha_top = attr.getBoolean(R.styleable.RecycleViewAlpha_alpha_top, false);
        alpha_bottom = attr.getBoolean(R.styleable.RecycleViewAlpha_alpha_bottom, false);
        // The TypedArray is recycled after the last read because it is a pooled resource.
        attr.recycle();
    }

    @Override
    public float getBottomFadingEdgeStrength() {
        return alpha_bottom ? super.getBottomFadingEdgeStrength() : 0f;
    }

    @Override
    public float getLeftFadingEdgeStrength() {
        return alpha_left ? super.getLeftFadingEdgeStrength() : 0f;
    }

    @Override
    public float getRightFadingEdgeStrength() {
        return alpha_right ? super.getRightFadingEdgeStrength() : 0f;
    }

    @Override
    public float getTopFadingEdgeStrength() {
        return alpha_top ? super.getTopFadingEdgeStrength() : 0f;
    }
}
