/*
 * Test list screen whose data loads go through HttpPresenter.requestData; the presenter replies
 * through setListData or onListError. initData calls reload to start the first load.
 */
package com.alsano.club.module.launcher.test;

import android.view.ViewGroup;

import com.base.base.BaseActivity;
import com.base.base.BaseListActivity;
import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.launcher.R;
import com.alsano.club.module.launcher.mvp.presenter.HttpPresenter;

import app.home.contract.HomeView;

public class HttpActivity extends BaseListActivity<HttpPresenter,BaseNewAdapter> implements HomeView {

    @Override
    public HttpPresenter initPresenter() {
        return new HttpPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_refresh;
    }

    @Override
    public void initData() {
        super.initData();
        reload();
    }

    @Override
    public BaseNewAdapter createAdapter() {
        return new BaseNewAdapter() {
            @Override
            public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
                // No row view holders are created for any view type.
                return null;
            }
        };
    }

    @Override
    public void onListLoadPage(boolean first, boolean more, int offset, int pageSize) {
        // All four paging arguments are ignored, so every load, first or later, sends the same
        // home-info request.
        getPresenter().requestData();
    }

    @Override
    public BaseActivity getActivity() {
        // Returns this activity, which the view contract requires.
        return this;
    }
}
