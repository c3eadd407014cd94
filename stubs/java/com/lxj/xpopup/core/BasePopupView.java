// Stand-in for XPopup (com.lxj.xpopup): a popup laid over the activity's decor view, with show/dismiss animation and callbacks.
package com.lxj.xpopup.core;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.TranslateAnimator;
import com.lxj.xpopup.util.XPopupUtils;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    public PopupAnimator popupContentAnimator, shadowBgAnimator, blurAnimator;
    protected FrameLayout box;
    private boolean created;
    private int status; // 0 dismissed, 1 showing, 2 shown, 3 dismissing
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Lifecycle lifecycle;
    private final LifecycleEventObserver observer = (o, e) -> {
        if (e == Lifecycle.Event.ON_DESTROY) onDestroy();
    };
    private final OnBackPressedCallback back = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (popupInfo.dismissOnBackPressed) dismissOrHideSoftInput();
        }
    };

    public final Cancelable dialog = new Cancelable();

    public BasePopupView(Context context) {
        super(context);
    }

    /** Whether the back key dismisses the popup. */
    public class Cancelable {
        public void setCancelable(boolean cancelable) {
            popupInfo.dismissOnBackPressed = cancelable;
        }
    }

    public int getInnerLayoutId() {
        return 0;
    }

    public int getImplLayoutId() {
        return 0;
    }

    protected FrameLayout.LayoutParams boxParams() {
        return new LayoutParams(-1, -1);
    }

    protected int defaultMaxWidth() {
        return 0;
    }

    public View getPopupContentView() {
        return box != null ? box : getChildAt(0);
    }

    public View getPopupImplView() {
        return box != null ? box.getChildAt(0) : getChildAt(0);
    }

    public BasePopupView show() {
        Activity act = XPopupUtils.context2Activity(this);
        if (act == null || act.isFinishing() || status != 0) return this;
        status = 1;
        ((ViewGroup) act.getWindow().getDecorView()).addView(this, new LayoutParams(-1, -1));
        if (lifecycle == null) {
            lifecycle = popupInfo.hostLifecycle != null ? popupInfo.hostLifecycle
                    : act instanceof LifecycleOwner ? ((LifecycleOwner) act).getLifecycle() : null;
            if (lifecycle != null) lifecycle.addObserver(observer);
        }
        if (act instanceof ComponentActivity) {
            back.remove();
            ((ComponentActivity) act).getOnBackPressedDispatcher().addCallback(back);
        }
        if (popupInfo.isRequestFocus) {
            setFocusableInTouchMode(true);
            requestFocus();
        }
        init();
        beforeShow();
        doShowAnimation();
        handler.postDelayed(() -> {
            if (status != 1) return;
            status = 2;
            onShow();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        }, getAnimationDuration());
        return this;
    }

    public void init() {
        if (!created) {
            created = true;
            if (getInnerLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getInnerLayoutId(), this, true);
            } else {
                box = new FrameLayout(getContext()) {
                    @Override
                    protected void onMeasure(int w, int h) {
                        int mw = popupInfo.maxWidth > 0 ? popupInfo.maxWidth : defaultMaxWidth();
                        if (mw > 0 && MeasureSpec.getSize(w) > mw) w = MeasureSpec.makeMeasureSpec(mw, MeasureSpec.getMode(w));
                        if (popupInfo.maxHeight > 0 && MeasureSpec.getSize(h) > popupInfo.maxHeight)
                            h = MeasureSpec.makeMeasureSpec(popupInfo.maxHeight, MeasureSpec.getMode(h));
                        super.onMeasure(w, h);
                    }
                };
                box.setClickable(true);
                addView(box, boxParams());
                if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), box, true);
            }
            onCreate();
        }
        initAnimator();
    }

    public void onCreate() {
    }

    public void beforeShow() {
    }

    public void onShow() {
    }

    public void onDismiss() {
    }

    public void initAnimator() {
        if (popupInfo.customAnimator != null) {
            popupContentAnimator = popupInfo.customAnimator;
            popupContentAnimator.targetView = getPopupContentView();
        } else {
            popupContentAnimator = genAnimatorByPopupType();
            if (popupContentAnimator == null) popupContentAnimator = getPopupAnimator();
        }
        shadowBgAnimator = new PopupAnimator(this, 300) {
            private void run(int from, int to) {
                ValueAnimator va = ValueAnimator.ofObject(new ArgbEvaluator(), from, to);
                va.addUpdateListener(a -> targetView.setBackgroundColor((Integer) a.getAnimatedValue()));
                va.setDuration(getDuration()).start();
            }

            @Override
            public void initAnimator() {
                targetView.setBackgroundColor(0);
            }

            @Override
            public void animateShow() {
                run(0, 0x7F000000);
            }

            @Override
            public void animateDismiss() {
                run(0x7F000000, 0);
            }
        };
        // Blur here is only the same dimming fade as the shadow, unlike XPopup, whose blur option
        // blurs a snapshot of the screen behind the popup.
        if (popupInfo.hasBlurBg) blurAnimator = shadowBgAnimator;
        if (popupContentAnimator != null) popupContentAnimator.initAnimator();
        if (popupInfo.hasShadowBg || popupInfo.hasBlurBg) shadowBgAnimator.initAnimator();
    }

    public PopupAnimator genAnimatorByPopupType() {
        return popupInfo.popupAnimation == null ? null
                : new TranslateAnimator(getPopupContentView(), 300, popupInfo.popupAnimation);
    }

    public PopupAnimator getPopupAnimator() {
        return null;
    }

    public int getAnimationDuration() {
        return popupContentAnimator != null ? popupContentAnimator.getDuration() : 300;
    }

    public void doShowAnimation() {
        if (popupInfo.hasShadowBg || popupInfo.hasBlurBg) shadowBgAnimator.animateShow();
        if (popupContentAnimator != null) popupContentAnimator.animateShow();
    }

    public void doDismissAnimation() {
        if (popupInfo.hasShadowBg || popupInfo.hasBlurBg) shadowBgAnimator.animateDismiss();
        if (popupContentAnimator != null) popupContentAnimator.animateDismiss();
    }

    public boolean isShow() {
        return status != 0;
    }

    public boolean isDismiss() {
        return status == 0;
    }

    public void dismissOrHideSoftInput() {
        // Always dismisses at once, unlike XPopup, which first only hides the soft keyboard when
        // it is open.
        dismiss();
    }

    public void dismiss() {
        if (status != 1 && status != 2) return;
        status = 3;
        doDismissAnimation();
        handler.postDelayed(() -> {
            back.remove();
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            status = 0;
            onDismiss();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
            if (popupInfo.isDestroyOnDismiss) destroy();
        }, getAnimationDuration());
    }

    public void onDestroy() {
        destroy();
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        back.remove();
        if (lifecycle != null) lifecycle.removeObserver(observer);
        lifecycle = null;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        status = 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = getPopupContentView();
        if (event.getAction() == MotionEvent.ACTION_UP && content != null && popupInfo.dismissOnTouchOutside) {
            Rect r = new Rect();
            content.getGlobalVisibleRect(r);
            Rect me = new Rect();
            getGlobalVisibleRect(me);
            if (!r.contains((int) event.getX() + me.left, (int) event.getY() + me.top)) dismissOrHideSoftInput();
        }
        return true;
    }
}
