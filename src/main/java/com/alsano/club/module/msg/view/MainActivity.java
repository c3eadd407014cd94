/*
 * Host activity with no presenter; it fills its fragment container with whatever fragment the
 * injected message service supplies.
 */
package com.alsano.club.module.msg.view;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.base.arouter.service.IMsgService;
import com.base.base.BaseActivity;
import com.module.frame.base.mvp.IPresenter;
import com.alsano.club.module.msg.R;

public class MainActivity extends BaseActivity {

    @Autowired
    public IMsgService msgService;

    @Override
    public IPresenter initPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.msg_activity_mian;
    }

    @Override
    public void initView() {
        super.initView();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // If msgService was not injected, nothing is committed and the container stays empty, so
        // injection has to run before initView.
        if (transaction != null && msgService != null) {
            transaction.replace(R.id.fragment, msgService.getMsgFragment());
            transaction.commit();
        }

    }
}
