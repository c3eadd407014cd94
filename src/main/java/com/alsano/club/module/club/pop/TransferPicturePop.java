/*
 * Shows a full-screen popup with a blurred background while a transfer runs, and keeps it open
 * until two things have happened. A short countdown and the UpdateBus transfer events each set
 * their own flag and then call finish, which dismisses the popup only when both flags are set. A
 * second timer refreshes the percent label once a second from the latest progress value. Back and
 * outside taps show a toast instead of closing the popup. destroy cancels the timers and the bus
 * subscription.
 */
package com.alsano.club.module.club.pop;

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
import com.lxj.xpopup.util.XPopupUtils;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 操作正在进行中弹窗
 */
public class TransferPicturePop extends BasePopupView {
   @BindView(3066)
   public ImageView iv_bg;    //背景图
   @BindView(3585)
   public TextView tv_percent;
   /**
    * Holds the subscription from the last timer started in init, and destroy disposes it.
    */
   public Disposable timerDisposable;

   public Disposable finishDisposable;

   /**
    * finish dismisses the popup only when both this flag and transferComplete are true.
    */
   public boolean countdownFinished; //倒计时结束
   public boolean transferComplete;  //传输完毕

   public PopBlurAnimator popBlurAnimator;
   public PopShadowBgAnimator popShadowBgAnimator;

   public CompositeDisposable disposables = new CompositeDisposable();

   public TransferPicturePop(@NonNull Context context) {
      super(context);
   }

   /**
    * hasBlurBg(true) sets popupInfo.hasBlurBg, which turns on the blur animator in initAnimator
    * and in the show and dismiss animations.
    */
   public static void show(Context context) {
     TransferPicturePop pop = (TransferPicturePop) new XPopup.Builder(context)
             .customAnimator(new PopAlphaBgAnimator()).hasBlurBg(true)
             .asCustom(new TransferPicturePop(context));

      pop.show();
   }

   @Override
   public int getInnerLayoutId() {
      return R.layout.club_transfer_pop;
   }

   @Override
   public void onCreate() {
      super.onCreate();
      // Fills iv_bg and tv_percent, which init and initAnimator then use.
      ButterKnife.bind(this, this);
   }

   @Override
   public void init() {
      super.init();
      // intervalRange(1, 3, 0, 1, SECONDS) emits 1, 2 and 3 at 0 s, 1 s and 2 s, then completes.
      // The countdown therefore ends about two seconds after init.
      timerDisposable = Flowable.intervalRange(1, 3, 0, 1, TimeUnit.SECONDS)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnNext(new Consumer<Long>() {
         @Override
         public void accept(Long aLong) throws Exception {
         }
      })
              .doOnComplete(new Action() {
         @Override
         public void run() {
            //倒计时结束
           countdownFinished = true;
            // If the transfer is not done yet, this call does nothing, and the transfer-complete
            // path calls finish again later.
            finish();
         }
      })
              .subscribe();

      // Ticks every second from time zero, with a count so large it does not end by itself, so it
      // runs until it is disposed.
      timerDisposable = Flowable.intervalRange(1, Integer.MAX_VALUE, 0, 1, TimeUnit.SECONDS)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnNext(new Consumer<Long>() {
         @Override
         public void accept(Long aLong) throws Exception {
               // Shows the latest progress value stored by onUpdateBus. Until the first event
               // arrives, that value is 0.
               tv_percent.setText(StringUtils.formatPrice(progress) + "%");
         }
      })
              .subscribe();

      // Added to disposables so destroy cancels this bus subscription.
      disposables.add(RxBus.getDefault()
              .toObservableSticky(UpdateBus.class)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(bus -> {
               onUpdateBus(bus);
             }));
   }

   /**
    * Written by onUpdateBus and read by the refresh timer, both on the main thread.
    */
   public float progress;

   /**
    * A null event is ignored. Status 2 marks the end of the transfer, and any other status only
    * updates progress.
    */
   private void onUpdateBus(UpdateBus bus) throws Exception{
      if(bus == null){
         return;
      }

      if(bus.getStatus() == 2){
         //传输完成
         tv_percent.setText("100%");
         transferComplete = true;
         finish();
      } else {
         progress = bus.getProgress();
      }

   }

   /**
    * Called from both the countdown and the transfer-complete path. For example, if the transfer
    * ends at 0.5 s, that call returns without doing anything, and the countdown's call at about 2
    * s dismisses the popup.
    */
   public final void finish(){
      if(countdownFinished && transferComplete){
         //传输和倒计时都结束，则取消订阅dismiss弹窗
         if(finishDisposable != null){
            finishDisposable.dispose();
         }
         dismiss();
      }
   }

   @Override
   public void initAnimator() {
      super.initAnimator();
      // The shadow duration is matched to the content animator, so both run for the same time.
      popShadowBgAnimator = new PopShadowBgAnimator(this, Color.parseColor("#000000"));
      if (popupContentAnimator != null) {
         popShadowBgAnimator.setDuration(popupContentAnimator.getDuration());
      }

      popBlurAnimator = new PopBlurAnimator(iv_bg);
      // Takes a snapshot of the activity's content view as the image to blur behind the popup.
      View decorView = ( XPopupUtils.context2Activity(this)).getWindow().getDecorView();
      popBlurAnimator.decorBitmap = ShotUtils.view2Bitmap(decorView.findViewById(android.R.id.content));
      if (popupInfo.hasShadowBg) {
         popShadowBgAnimator.initAnimator();
      }
      if (popupInfo.hasBlurBg && blurAnimator != null) {
         popBlurAnimator.initAnimator();
      }
   }

   /**
    * 弹窗打开动画
    */
   @Override
   public void doShowAnimation() {
      // The shadow animates by itself only when no content animator is set.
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

   /**
    * 弹窗关闭动画
    */
   @Override
   public void doDismissAnimation() {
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
   public void dismissOrHideSoftInput() {
      ToastUtils.showShort("正在处理数据，请勿操作");
   }

   @Override
   public int getAnimationDuration() {
      // When a content animator is set, its duration is used as the popup's animation time.
      if (popupContentAnimator != null) {
         return popupContentAnimator.getDuration();
      }
      return super.getAnimationDuration();
   }

   @Override
   public void destroy() {
      // Cancels any running animation on the shadow's view and stops all subscriptions, so none of
      // them reach the views after destroy.
      super.destroy();
      if(popShadowBgAnimator != null && popShadowBgAnimator.targetView != null){
         popShadowBgAnimator.targetView.animate().cancel();
      }

      if(disposables != null){
         disposables.dispose();
         disposables.clear();
      }

      if(timerDisposable != null){
         timerDisposable.dispose();
      }

      if(finishDisposable != null){
         finishDisposable.dispose();
      }
   }
}
