// Stand-in for DragViewLayout (com.yanxuwen.dragview): a full-screen pager of fragments over the activity; dragging a page down closes it.
package com.yanxuwen.dragview;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.yanxuwen.dragview.listener.Listener;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class DragViewDialog {
    private final Builder b;
    private final FrameLayout root;
    private final ViewPager2 pager;
    private boolean shown;
    private View origin;
    private final OnBackPressedCallback back = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            dismiss();
        }
    };

    private DragViewDialog(Builder b) {
        this.b = b;
        FragmentActivity a = (FragmentActivity) b.activity;
        root = new FrameLayout(a) {
            private float x0, y0;
            private boolean dragging;

            @Override
            public boolean onInterceptTouchEvent(MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    x0 = e.getRawX();
                    y0 = e.getRawY();
                    dragging = false;
                } else if (e.getAction() == MotionEvent.ACTION_MOVE && pager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                    float dx = e.getRawX() - x0, dy = e.getRawY() - y0;
                    Fragment f = a.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
                    if (dy > ViewConfiguration.get(a).getScaledTouchSlop() && dy > Math.abs(dx)
                            && (!(f instanceof AllowDragListener) || ((AllowDragListener) f).isAllowDrag())) {
                        dragging = true;
                        status(4);
                    }
                }
                return dragging;
            }

            @Override
            public boolean onTouchEvent(MotionEvent e) {
                float dy = Math.max(0, e.getRawY() - y0), h = Math.max(1, getHeight());
                if (e.getAction() == MotionEvent.ACTION_MOVE && dragging) {
                    pager.setTranslationX(e.getRawX() - x0);
                    pager.setTranslationY(dy);
                    pager.setScaleX(1 - dy / h / 2);
                    pager.setScaleY(1 - dy / h / 2);
                    getBackground().setAlpha((int) (255 * Math.max(0, 1 - dy / h * 2)));
                } else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (dragging && dy > h / 6) {
                        dismiss();
                    } else if (dragging) {
                        getBackground().setAlpha(255);
                        pager.animate().translationX(0).translationY(0).scaleX(1).scaleY(1).setDuration(200)
                                .withEndAction(() -> status(1)).start();
                    }
                    dragging = false;
                }
                return true;
            }
        };
        root.setBackground(new android.graphics.drawable.ColorDrawable(b.backgroundColor));
        pager = new ViewPager2(a);
        pager.setOrientation(b.orientation);
        if (b.offscreenPageLimit > 0) pager.setOffscreenPageLimit(b.offscreenPageLimit);
        pager.setAdapter(newAdapter(a));
        pager.setCurrentItem(b.defaultPosition, false);
        root.addView(pager, -1, -1);
    }

    private FragmentStateAdapter newAdapter(FragmentActivity a) {
        return new FragmentStateAdapter(a) {
            @Override
            public Fragment createFragment(int position) {
                try {
                    Fragment f = (Fragment) ((Class) b.classes.get(position)).newInstance();
                    Bundle args = new Bundle();
                    args.putInt(DrawData.POSITION, position);
                    args.putSerializable(DrawData.DATA, (Serializable) b.data.get(position));
                    f.setArguments(args);
                    return f;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public int getItemCount() {
                return b.data == null ? 0 : b.data.size();
            }
        };
    }

    private void status(int s) {
        if (b.listener != null) b.listener.onDragStatus(s);
    }

    private View decor() {
        return b.activity.getWindow().getDecorView();
    }

    private void show() {
        ((ViewGroup) decor()).addView(root, -1, -1);
        shown = true;
        ((FragmentActivity) b.activity).getOnBackPressedDispatcher().addCallback(back);
        if (b.lightStatusBar) decor().setSystemUiVisibility(decor().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        status(2);
        root.setAlpha(0);
        root.post(() -> {
            if (b.listener != null) {
                b.listener.init();
                b.listener.onPageSelected(pager.getCurrentItem());
            }
            pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    if (b.listener != null) b.listener.onPageSelected(position);
                }
            });
            root.animate().alpha(1).setDuration(250).withEndAction(() -> status(1)).start();
        });
    }

    public ViewGroup getParent() {
        return root;
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        pager.setCurrentItem(item);
    }

    /** Drops the page at position; the last page closes the viewer. */
    public void remove(int position) {
        if (b.data == null || position < 0 || position >= b.data.size()) return;
        b.data.remove(position);
        b.classes.remove(position);
        if (b.data.isEmpty()) {
            dismiss();
            return;
        }
        pager.setAdapter(newAdapter((FragmentActivity) b.activity));
        pager.setCurrentItem(Math.min(position, b.data.size() - 1), false);
    }

    public boolean isHidden() {
        return !shown;
    }

    public void dismiss() {
        if (!shown) return;
        shown = false;
        back.remove();
        status(3);
        int pos = pager.getCurrentItem();
        origin = b.listener != null && b.data != null && pos < b.data.size() ? b.listener.getCurView(pos, b.data.get(pos)) : null;
        if (origin != null && b.transparentView) origin.setVisibility(View.INVISIBLE);
        root.animate().alpha(0).setDuration(200).withEndAction(() -> {
            if (origin != null) origin.setVisibility(View.VISIBLE);
            pager.setAdapter(null);
            if (root.getParent() != null) ((ViewGroup) root.getParent()).removeView(root);
            if (b.lightStatusBar) decor().setSystemUiVisibility(decor().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            if (b.onDismissListener != null) b.onDismissListener.onDismiss(null);
        }).start();
    }

    public static class Builder {
        private final Activity activity;
        private List data;
        private List<Class<? extends Fragment>> classes;
        private int orientation = ViewPager2.ORIENTATION_HORIZONTAL, offscreenPageLimit, defaultPosition, backgroundColor = 0xFF000000;
        private boolean transparentView, lightStatusBar;
        private DialogInterface.OnDismissListener onDismissListener;
        private Listener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setData(List<?> data, List<Class<? extends Fragment>> fragmentClasses) {
            this.data = data;
            this.classes = fragmentClasses;
            return this;
        }

        /**
         * The flag is ignored: this stub always pages with ViewPager2, while DragViewLayout uses
         * it to choose between ViewPager and ViewPager2.
         */
        public Builder setViewPage2(boolean b) {
            return this;
        }

        public Builder setOrientation(int o) { orientation = o; return this; }
        public Builder setTransparentView(boolean b) { transparentView = b; return this; }
        public Builder setOffscreenPageLimit(int n) { offscreenPageLimit = n; return this; }
        public Builder setDefaultPosition(int p) { defaultPosition = p; return this; }
        public Builder setBackgroundColor(int c) { backgroundColor = c; return this; }
        public Builder isLightStatusBar(boolean b) { lightStatusBar = b; return this; }
        public Builder setOnDismissListener(DialogInterface.OnDismissListener l) { onDismissListener = l; return this; }
        public Builder setListener(Listener<?> l) { listener = l; return this; }

        public DragViewDialog show() {
            DragViewDialog d = new DragViewDialog(this);
            d.show();
            return d;
        }
    }
}
