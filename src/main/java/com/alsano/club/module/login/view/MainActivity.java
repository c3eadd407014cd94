package com.alsano.club.module.login.view;

import android.content.Intent;

import butterknife.OnClick;

import com.base.base.BaseActivity;
import com.module.frame.base.mvp.IPresenter;
import com.alsano.club.module.login.R;
import com.alsano.club.module.login.R2;

/**
 * A screen whose only action opens LoginActivity. It has no presenter, so initPresenter returns
 * null.
 */
public class MainActivity extends BaseActivity {
    @Override
    public IPresenter initPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_mian;
    }

    /**
     * R2 ids are used because annotation values need compile-time constants. The binding resolves
     * the same view through R.id.
     */
    @OnClick({R2.id.tv_login})
    public void onClick() {
        Intent intent = new Intent(this, LoginPhoneActivity.class);
        startActivity(intent);
    }
}
