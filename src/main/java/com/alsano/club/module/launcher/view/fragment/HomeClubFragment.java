/*
 * A tab shell that hosts the club screen supplied by IClubService: initView places the service's
 * fragment in the R.id.fragment container, and activity results are forwarded to it.
 */
package com.alsano.club.module.launcher.view.fragment;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.base.arouter.service.IClubService;
import com.base.base.BaseFragment;
import com.module.frame.base.mvp.IPresenter;
import com.alsano.club.module.launcher.R;

public class HomeClubFragment extends BaseFragment {

    @Autowired
    public IClubService clubService;

    public Fragment childFragment;

    @Override
    public void onLazyLoad() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.launcher_frag_club;
    }

    @Override
    public IPresenter initPresenter() {
        return null;
    }


    @Override
    public void initView() {
        super.initView();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Without an injected service nothing is added and childFragment stays null, so no results
        // are forwarded either.
        if (transaction != null && clubService != null) {
            childFragment = clubService.getClubFragment();
            // replace removes anything already in the container, so a repeated initView leaves a
            // single child.
            transaction.replace(R.id.fragment, childFragment);
            transaction.commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results delivered to this fragment are passed on to the hosted child only when one was
        // added.
        if (childFragment != null) {
            childFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
