package com.ad.module.dp.douyin.view;

import com.ad.module.resources.R;
import com.base.base.BaseActivity;
import com.module.frame.base.mvp.IPresenter;

/**
 * Host activity that only supplies its layout.
 */
public class MainActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.dp_activity_mian;
    }

    @Override
    public IPresenter initPresenter() {
        return null;
    }

}
