/*
 * Shows a deprecated full-screen popup with migration progress that the user cannot close. A
 * sticky UpdateBus subscription stores the latest progress, and a once-a-second ticker writes it
 * to the label. The popup closes itself only when both a short minimum-display timer has completed
 * and an UpdateBus with status 2 has arrived, in either order. On dismiss it posts a non-sticky
 * TransferBus close. Show and dismiss animations are done by hand with shadow and blur animators,
 * which destroy cancels or releases together with the Rx subscriptions.
 */
package com.base.deprecated.transfer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.bus.UpdateBus;
import com.base.lock.PopAlphaBgAnimator;
import com.base.lock.PopBlurAnimator;
import com.base.lock.PopShadowBgAnimator;
import com.base.utils.ShotUtils;
import com.base.utils.StringUtils;
import com.base.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.XPopupUtils;
import com.module.base.R;
import com.module.base.R2;
import com.module.frame.rx.RxBus;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

@Deprecated
public class TransferPop extends BasePopupView {

    @BindView(R2.id.iv_bg)
    public ImageView iv_bg;

    @BindView(R2.id.tv_percent)
    public TextView tv_percent;

    public PopShadowBgAnimator popShadowBgAnimator;
    public PopBlurAnimator popBlurAnimator;

    /**
     * Holds the UpdateBus subscription so that destroy can dispose it.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The latest progress value, written by handleUpdateBus and read by the per-second ticker on
     * the main thread.
     */
    private float percent;

    /**
     * countDown becomes true when the minimum-display timer completes; isDeal becomes true when
     * finished status arrives. finish needs both.
     */
    private boolean countDown, isDeal;

    private Disposable countDownDisposable;

    public TransferPop(@NonNull Context context) {
        super(context);
    }

    /**
     * A finished status forces the label to 100% at once instead of waiting for the next tick; any
     * other status only stores its progress.
     */
    private void handleUpdateBus(UpdateBus updateBus) throws Exception {
        if (updateBus == null) {
            return;
        }

        // status 2: processing finished
        if (updateBus.getStatus() == 2) {
            tv_percent.setText("100%");
            isDeal = true;
            finish();
        } else {
            percent = updateBus.getProgress();
        }
    }

    /**
     * Both completion paths call this, so whichever of the two events arrives second dismisses the
     * popup.
     */
    private void finish() {
        if (countDown && isDeal) {
            dismiss();
        }
    }

    public static void show(Context context) {
        new XPopup.Builder(context)
                .customAnimator(new PopAlphaBgAnimator())
                .hasBlurBg(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);

                        // The dismiss callback posts close without the sticky flag, so only
                        // current subscribers receive it.
                        RxBus.getDefault().post(new TransferBus(TransferBus.close));
                    }
                })
                .asCustom(new TransferPop(context))
                .show();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Fills iv_bg and tv_percent from the popup's own view through the generated
        // TransferPop_ViewBinding.
        ButterKnife.bind(this, this);
    }

    @Override
    public void destroy() {
        super.destroy();

        if (popShadowBgAnimator != null) {
            View afterView = popShadowBgAnimator.targetView;
            if (afterView != null) {
                afterView.animate().cancel();
            }
        }

        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
        }

        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
    }

    @Override
    public void dismissOrHideSoftInput() {
        // Replaces the base behaviour with a toast, so this path never dismisses the popup while
        // data is processing.
        ToastUtils.showShort("正在处理数据，请勿操作");
    }

    @Override
    public void doDismissAnimation() {
        // The shadow animates only when there is no content animator; the blur animates on its own
        // condition.
        if (popupInfo.hasShadowBg && popupContentAnimator == null && popShadowBgAnimator != null) {
            popShadowBgAnimator.animateDismiss();
        }

        if (popupInfo.hasBlurBg && popBlurAnimator != null) {
            popBlurAnimator.animateDismiss();
        }

        if (popupContentAnimator != null) {
            popupContentAnimator.animateDismiss();
        }
    }

    @Override
    public void doShowAnimation() {
        // There is no null check on the shadow animator here; it depends on initAnimator having
        // created it.
        if (popupInfo.hasShadowBg && popupContentAnimator == null) {
            popShadowBgAnimator.animateShow();
        }

        if (popupInfo.hasBlurBg && popBlurAnimator != null) {
            popBlurAnimator.animateShow();
        }

        if (popupContentAnimator != null) {
            popupContentAnimator.animateShow();
        }
    }

    @Override
    public int getAnimationDuration() {
        // Matches the content animator's timing when there is one, so the background and content
        // animations take the same time.
        if (popupContentAnimator != null) {
            return popupContentAnimator.getDuration();
        } else {
            return super.getAnimationDuration();
        }
    }

    @Override
    public int getInnerLayoutId() {
        return R.layout.transfer_pop;
    }

    @Override
    public void init() {
        super.init();

        // intervalRange(1, 3, 0, 1, SECONDS) emits 1, 2 and 3 at 0, 1 and 2 seconds and then
        // completes, so countDown is set about two seconds after init.
        countDownDisposable = Flowable.intervalRange(1, 3, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        countDown = true;
                        finish();
                    }
                }).subscribe();

        // Starts at once and repeats every second with no practical end; each tick shows the last
        // stored percent, so the label can lag by up to a second.
        countDownDisposable = Flowable.intervalRange(1, Integer.MAX_VALUE, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        tv_percent.setText(StringUtils.formatPrice(percent) + "%");
                    }
                }).subscribe();

        // The sticky subscription also delivers the last UpdateBus posted before the popup opened.
        disposables.add(RxBus.getDefault().toObservableSticky(UpdateBus.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleUpdateBus));
    }

    @Override
    public void initAnimator() {
        super.initAnimator();

        // Uses a black shadow, with its duration matched to the content animator when one exists.
        popShadowBgAnimator = new PopShadowBgAnimator(this, Color.parseColor("#000000"));
        if (popupContentAnimator != null) {
            popShadowBgAnimator.setDuration(popupContentAnimator.getDuration());
        }

        if (popupInfo.hasShadowBg) {
            popShadowBgAnimator.initAnimator();
        }

        // Takes a bitmap of the activity's content view for the blur background shown in iv_bg;
        // this runs only when the base class has created its own blur animator.
        if (popupInfo.hasBlurBg && blurAnimator != null) {
            popBlurAnimator = new PopBlurAnimator(iv_bg);
            Activity activity = XPopupUtils.context2Activity(this);
            View decorView = activity.getWindow().getDecorView();
            View blurView = decorView.findViewById(android.R.id.content);
            popBlurAnimator.decorBitmap = ShotUtils.view2Bitmap(blurView);
            popBlurAnimator.initAnimator();
        }
    }
}
