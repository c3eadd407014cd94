// Stand-in for NewbieGuide (com.app.hubert.guide): lays the guide pages over the activity and removes them.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

import java.util.List;

public class Controller {
    private final Activity activity;
    private final List<GuidePage> pages;
    private int index = -1;
    private Layer layer;

    public Controller(Activity activity, List<GuidePage> pages) {
        this.activity = activity;
        this.pages = pages;
    }

    public void show(String label, boolean alwaysShow) {
        SharedPreferences sp = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        if (!alwaysShow && label != null && sp.getBoolean(label, false)) return;
        if (label != null) sp.edit().putBoolean(label, true).apply();
        next();
    }

    private void next() {
        if (layer != null) ((ViewGroup) layer.getParent()).removeView(layer);
        layer = null;
        if (++index >= pages.size()) return;
        layer = new Layer(activity, pages.get(index));
        ((ViewGroup) activity.getWindow().getDecorView()).addView(layer, -1, -1);
        if (layer.page.enterAnimation != null) layer.startAnimation(layer.page.enterAnimation);
    }

    public void remove() {
        if (layer == null) return;
        index = pages.size();
        Layer l = layer;
        layer = null;
        if (l.page.exitAnimation != null) {
            l.startAnimation(l.page.exitAnimation);
            l.postDelayed(() -> ((ViewGroup) l.getParent()).removeView(l), l.page.exitAnimation.getDuration());
        } else {
            ((ViewGroup) l.getParent()).removeView(l);
        }
    }

    private class Layer extends FrameLayout {
        final GuidePage page;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        Layer(Context context, GuidePage page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            for (HighLight h : page.highLights) {
                if (h.options != null && h.options.relativeGuide != null) {
                    View v = LayoutInflater.from(context).inflate(h.options.relativeGuide.layout, this, false);
                    v.setTag(h);
                    addView(v, new LayoutParams(-2, -2));
                }
            }
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            for (int i = 0; i < getChildCount(); i++) {
                View v = getChildAt(i);
                HighLight h = (HighLight) v.getTag();
                RectF rect = h.rect(this);
                int g = h.options.relativeGuide.gravity;
                v.setX(g == Gravity.LEFT ? rect.left - v.getWidth() : g == Gravity.RIGHT ? rect.right : rect.left);
                v.setY(g == Gravity.TOP ? rect.top - v.getHeight() : g == Gravity.BOTTOM ? rect.bottom : rect.top);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(0xB2000000);
            for (HighLight h : page.highLights) {
                RectF r = h.rect(this);
                if (h.shape == HighLight.Shape.CIRCLE) {
                    canvas.drawCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2, clear);
                } else if (h.shape == HighLight.Shape.OVAL) {
                    canvas.drawOval(r, clear);
                } else {
                    float round = h.shape == HighLight.Shape.ROUND_RECTANGLE ? h.round : 0;
                    canvas.drawRoundRect(r, round, round, clear);
                }
            }
            canvas.restoreToCount(save);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            if (e.getAction() != MotionEvent.ACTION_UP) return true;
            for (HighLight h : page.highLights) {
                if (h.rect(this).contains(e.getX(), e.getY()) && h.options != null && h.options.onClickListener != null) {
                    h.options.onClickListener.onClick(h.view);
                    return true;
                }
            }
            if (page.everywhereCancelable) next();
            return true;
        }
    }
}
