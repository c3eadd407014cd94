/*
 * Test screen that loads a fixed image into iv_heard through GlideUtils once its views are set up.
 * It has no presenter. The constructor creates a main-looper Handler that would show the circular
 * progress view on message code 1000 and set its progress from arg1 on code 2000.
 */
package com.alsano.club.module.launcher.test;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.base.base.BaseActivity;
import com.base.utils.GlideUtils;
import com.base.widget.dialog.CircleProgressView;
import com.module.frame.base.mvp.IPresenter;
import com.alsano.club.module.launcher.R;
import com.alsano.club.module.launcher.R2;

public class GlideActivity extends BaseActivity {

    public String imageUrl = "https://oss.example/default-1611040943934-ac9494b0fe8d48efbe9256e965f4afaa.jpg";

    @BindView(R2.id.progress)
    public CircleProgressView circleProgressView;

    @BindView(R2.id.iv_heard)
    public ImageView iv_heard;

    @Override
    public int getLayoutId() {
        return R.layout.launcher_activity_glide;
    }

    @Override
    public void initView() {
        super.initView();
        GlideUtils.load(this, iv_heard, imageUrl);
    }

    @Override
    public IPresenter initPresenter() {
        // No presenter, so the base class gets null.
        return null;
    }

    public GlideActivity() {
        // Bound to the main looper, so handleMessage runs on the UI thread, where the view calls
        // must happen.
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1000:
                        // The field is null before binding and after unbind, so messages arriving
                        // then are ignored.
                        if (circleProgressView != null) {
                            circleProgressView.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 2000:
                        if (circleProgressView != null) {
                            // arg1 holds the progress value passed to the view.
                            circleProgressView.setProgress(msg.arg1);
                        }
                        break;
                }
            }
        };
    }


}
