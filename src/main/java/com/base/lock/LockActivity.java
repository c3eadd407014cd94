/*
 * Activity that shows the lock layout without a presenter; it opens with no transition and closes
 * with the lock enter and exit animations.
 */
package com.base.lock;

import android.app.Activity;
import android.content.Intent;

import com.base.base.BaseActivity;
import com.module.base.R;
import com.module.frame.base.mvp.IPresenter;

public class LockActivity extends BaseActivity {

    /**
     * 启动
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LockActivity.class));
        // Zero for both resources disables the opening transition, so the lock appears at once.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish() to replace that closing transition.
        overridePendingTransition(R.anim.lock_enter_anim, R.anim.lock_exit_anim);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lock;
    }

    @Override
    public IPresenter initPresenter() {
        return null;
    }

}
