/*
 * Shell screen with no presenter that fills its fragment container with the fragment supplied by
 * the injected IMyService.
 */
package com.alsano.club.module.my.view;

import com.alsano.club.module.my.R;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.base.arouter.service.IMyService;
import com.base.base.BaseActivity;
import com.module.frame.base.mvp.IPresenter;

public class MainActivity extends BaseActivity {

    @Autowired
    public IMyService myService;

    @Override
    public int getLayoutId() {
        return R.layout.my_activity_mian;
    }

    @Override
    public IPresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // If myService was not injected, the transaction is never committed and the container
        // stays empty.
        if(ft!=null && myService!=null){
            ft.replace(R.id.fragment,myService.getMyFragment());
            ft.commit();
        }
    }
}
