/*
 * Decides when to ask the user to rate the app, and shows that prompt. Three values persist in
 * CacheSDK: a launch counter raised by startUp, a rejection counter raised each time the prompt is
 * dismissed, and a flag set once the user confirms. onGuideEvaluate reads all three and schedules
 * the dialog on a shared static Handler. destroy cancels a prompt that is still waiting.
 */
package com.base.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.SpannableString;
import android.view.View;

import com.base.bean.ConfigBean;
import com.base.cache.CacheSDK;
import com.base.cache.CacheTemporarySDK;
import com.base.pop.CommonPop;
import com.module.base.R;
import com.module.frame.app.AppManager;

/**
 * 评价
 */
public class EvaluateUtils {
    /**
     * Created lazily by the first onGuideEvaluate call, on that thread's Looper. Because it is
     * shared, a new request cancels a pending one.
     */
    private static Handler handler;

    /**
     * Does nothing until onGuideEvaluate has created the handler.
     */
    public static void destroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private static void evaluate() {
        CacheSDK.put("evaluate_has_2", true);
    }

    private static int getRejectEvaluate() {
        return CacheSDK.get("evaluate_reject_2", Integer.class);
    }

    public static int getStartUp() {
        return CacheSDK.get("START_UP_2", Integer.class);
    }

    /**
     * 是否以前评价过
     *
     * @param forBid 为true时强制弹出，视为未评价
     */
    private static boolean isHasEvaluate(boolean forBid) {
        if (forBid) {
            return false;
        }
        return CacheSDK.get("evaluate_has_2", Boolean.class);
    }

    public static void onGuideEvaluate(boolean forBidLottery) {
        if (handler == null) {
            handler = new Handler();
        }
        if (isHasEvaluate(forBidLottery)) {
            return;
        }
        if (handler != null) {
            // Only one prompt is ever pending, because any earlier scheduled Runnable is dropped
            // first.
            handler.removeCallbacksAndMessages(null);
            // The launch threshold grows by 20 for each dismissal. With 0 rejections the prompt
            // appears once the count exceeds 10; after one rejection the count must exceed 30.
            // Forcing skips the threshold and also shortens the delay from 3000 ms to 0.
            if (forBidLottery || getStartUp() > (10 + getRejectEvaluate() * 20)) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The activity is looked up when the Runnable runs, not when it is
                        // scheduled, so the dialog attaches to whichever activity is on top after
                        // the delay.
                        Activity activity = AppManager.getInstance().currentActivity();
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        CommonPop.Builder builder = new CommonPop.Builder(activity)
                                .setCanceledOnTouchOutside(false)
                                .setTitle(R.string.evaluate);

                        final int color = CommonUtils.getColor(R.color.bg_red);
                        SpannableString content;
                        String confirm;
                        // When the remote switch is on, the text adds a lottery line that is
                        // highlighted in red. The button label also depends on whether the user is
                        // logged in.
                        if (ConfigBean.getInstance().getSwitchConfig().isEvaluate()) {
                            content = CommonUtils.highlightText("如果您喜欢，占用您一点点时间给我们评价下吧，您的好评就是我们动力，我们会努力做好更好的产品。感谢您的支持！\n5星好评可参与抽奖有VIP、云相册容量等奖品",
                                    "5星好评可参与抽奖有VIP、云相册容量等奖品", color);
                            confirm = String.format("评价(%s)", UserUtils.isLogin() ? "并参与抽奖" : "未登录无法参与抽奖");
                        } else {
                            content = CommonUtils.highlightText("如果您喜欢，占用您一点点时间给我们评价下吧，您的好评就是我们动力，我们会努力做好更好的产品。感谢您的支持！",
                                    null, color);
                            confirm = "评价";
                        }
                        CommonPop pop = builder.setContent(content)
                                .setCancelButton(R.string.cancel)
                                .setConfirmButton(confirm)
                                .setOnConfirmListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The rated flag is saved before the store is opened. If
                                        // the market intent throws, the user still counts as
                                        // having rated and is not prompted again.
                                        evaluate();
                                        ToastUtils.showShort("感谢您的支持！");
                                        try {
                                            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                            // The flag is added because the activity is started
                                            // from a listener that only holds a captured
                                            // reference.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            activity.startActivity(intent);
                                            if (ConfigBean.getInstance().getSwitchConfig().isEvaluate()) {
                                                // The temporary lottery flag is set only when the
                                                // switch is on and the store intent launched without
                                                // throwing.
                                                CacheTemporarySDK.put("IBase_Temporary_evaluate_lottery", true);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }).create();
                        // Every dismissal reported by the pop adds one rejection, which pushes the
                        // next threshold 20 launches further.
                        pop.setOnDismissListener(() -> setRejectEvaluate());
                        pop.show();
                    }
                }, forBidLottery ? 0 : 3000);
            }
        }
    }

    private static void setRejectEvaluate() {
        CacheSDK.put("evaluate_reject_2", getRejectEvaluate() + 1);
    }

    /**
     * Each call adds one to the persisted launch count that onGuideEvaluate compares against its
     * threshold.
     */
    public static void startUp() {
        CacheSDK.put("START_UP_2", getStartUp() + 1);
    }
}
