package com.ad.module.dp.douyin.view;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ad.module.resources.R;
import com.ad.module.dp.douyin.utils.DPHolder;
import com.base.base.BaseActivity;
import com.base.utils.LogUtils;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.module.frame.base.mvp.IPresenter;

import java.util.List;
import java.util.Map;

/**
 * Full-screen host for the video-stream widget built through DPHolder; the widget's fragment fills
 * the draw_style1_frame container.
 */
public class DouyinActivity extends BaseActivity {
    private static final String TAG = DouyinActivity.class.getSimpleName();

    private IDPWidget mIDPWidget;
    private Fragment mDrawFragment;

    /**
     * Time of the last back press that triggered a refresh, from elapsedRealtime; -1 means none
     * yet.
     */
    private long mLastBackTime = -1;

    public static void start(Context context) {
        Intent intent = new Intent(context, DouyinActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dp_douyin_activity;
    }

    @Override
    public void initView() {
        super.initView();

        layout_title.setBackgroundResource(R.color.transparent);
        btn_left_1.setImageResource(R.drawable.icon_back_left_white);
        setMyTitle("");

        // Must run before getFragment below, since it assigns mIDPWidget; reversing the order
        // dereferences null.
        initDrawWidget();

        mDrawFragment = mIDPWidget.getFragment();
        // commitAllowingStateLoss lets the transaction go through even if state was already saved,
        // at the cost of losing it on restore.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.draw_style1_frame, mDrawFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // While the widget reports it cannot handle back, the press is swallowed entirely and the
        // activity stays open.
        if (mIDPWidget != null && !mIDPWidget.canBackPress()) {
            return;
        }
        if (mIDPWidget == null) {
            return;
        }
        // elapsedRealtime is monotonic, so wall-clock changes cannot shorten or stretch the 3000
        // ms window.
        long curTime = SystemClock.elapsedRealtime();
        // First press refreshes the feed and arms the window; a second press within 3000 ms closes
        // the activity. Example: presses at 10000 and 12500 ms close; at 10000 and 13500 ms the
        // second refreshes again.
        if (curTime - mLastBackTime > 3000) {
            mLastBackTime = curTime;
            mIDPWidget.backRefresh();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public IPresenter initPresenter() {
        // No presenter; this screen has no MVP logic.
        return null;
    }

    @Override
    public void onDestroy() {
        // The widget is destroyed after the base teardown; a null check covers a failed
        // initDrawWidget.
        super.onDestroy();
        if (mIDPWidget != null) {
            mIDPWidget.destroy();
        }
    }


    // 初始化视频流Widget
    private void initDrawWidget() {
        // adOffset(0) and hideClose(true, null) configure the feed; all listener callbacks only
        // log.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain()
                .adOffset(0)
                .hideClose(true, null)
                .listener(new IDPDrawListener() {
                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> map) {
                        log("onDPRequestStart");
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> list) {
                        // A null list is ignored so the loop below never dereferences it.
                        if (list == null) {
                            return;
                        }
                        for (int i = 0; i < list.size(); i++) {
                            log("onDPRequestSuccess i = " + i + ", map = " + list.get(i).toString());
                        }
                    }

                    @Override
                    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
                        // The map is optional on failure, so the code and message are logged alone
                        // when it is absent.
                        if (map == null) {
                            log("onDPRequestFail code = " + code + ", msg = " + msg);
                            return;
                        }
                        log("onDPRequestFail " + " code = " + code + ", msg = " + msg + ", map = " + map.toString());
                    }

                    @Override
                    public void onDPPageChange(int position) {
                        log("onDPPageChange: " + position);
                    }

                    @Override
                    public void onDPPageChange(int position, Map<String, Object> map) {
                        // Unlike most callbacks here, this one skips logging when the map is null.
                        if (map == null) {
                            return;
                        }
                        log("onDPPageChange: " + position + ", map = " + map.toString());
                    }

                    @Override
                    public void onDPRefreshFinish() {
                        log("onDPRefreshFinish");
                    }

                    @Override
                    public void onDPClose() {
                        log("onDPClose");
                    }

                    @Override
                    public void onDPReportResult(boolean b) {
                        log("onDPReportResult isSucceed = " + b);
                    }

                    @Override
                    public void onDPVideoCompletion(Map<String, Object> map) {
                        // This and the following callbacks call map.toString() without a null
                        // check, so they throw if given a null map.
                        log("onDPVideoCompletion map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        log("onDPVideoPlay map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        log("onDPVideoPause map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        log("onDPVideoContinue map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        log("onDPVideoOver map = " + map.toString());
                    }

                    @Override
                    public void onDPClickComment(Map<String, Object> map) {
                        log("onDPClickComment map = " + map.toString());
                    }

                    @Override
                    public void onDPClickLike(boolean b, Map<String, Object> map) {
                        log("onDPClickLike isLike = " + b + ", map = " + map.toString());
                    }

                    @Override
                    public void onDPClickAvatar(Map<String, Object> map) {
                        log("onDPClickAvatar map = " + map.toString());
                    }

                    @Override
                    public void onDPClickAuthorName(Map<String, Object> map) {
                        log("onDPClickAuthorName map = " + map.toString());
                    }

                    @Override
                    public void onDPReportResult(boolean b, Map<String, Object> map) {
                        log("onDPReportResult isSucceed = " + b + ", map = " + map.toString());
                    }
                })
                .adListener(new IDPAdListener() {
                    @Override
                    public void onDPAdRequest(Map<String, Object> map) {
                        log("onDPAdRequest map =  " + map.toString());
                    }

                    @Override
                    public void onDPAdRequestSuccess(Map<String, Object> map) {
                        log("onDPAdRequestSuccess map = " + map.toString());
                    }

                    @Override
                    public void onDPAdRequestFail(int code, String msg, Map<String, Object> map) {
                        log("onDPAdRequestFail map = " + map.toString());
                    }

                    @Override
                    public void onDPAdShow(Map<String, Object> map) {
                        log("onDPAdShow map = " + map.toString());
                    }

                    @Override
                    public void onDPAdClicked(Map<String, Object> map) {
                        log("onDPAdClicked map = " + map.toString());
                    }

                    @Override
                    public void onDPAdPlayStart(Map<String, Object> map) {
                        log("onDPAdPlayStart map = " + map.toString());
                    }

                    @Override
                    public void onDPAdPlayPause(Map<String, Object> map) {
                        log("onDPAdPlayPause map = " + map.toString());
                    }

                    @Override
                    public void onDPAdPlayContinue(Map<String, Object> map) {
                        log("onDPAdPlayContinue map = " + map.toString());
                    }

                    @Override
                    public void onDPAdPlayComplete(Map<String, Object> map) {
                        log("onDPAdPlayComplete map = " + map.toString());
                    }

                    @Override
                    public void onDPAdFillFail(Map<String, Object> map) {
                        log("onDPAdFillFail map = " + map.toString());
                    }
                });
        mIDPWidget = DPHolder.getInstance().buildDrawWidget(params);
    }

    /**
     * String.valueOf turns a null message into the text "null" rather than passing null on.
     */
    private static void log(String msg) {
        LogUtils.d(TAG, String.valueOf(msg));
    }
}
