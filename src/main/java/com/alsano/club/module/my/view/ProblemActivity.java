/*
 * Shows a paged list of problems, each row built by a ProblemHolder. initView sets the adapter to
 * start at page 0 with 20 items per page, and initData then calls reload. The list base class
 * turns each load into a call to onListLoadPage, which passes the page request to the presenter's
 * loadProblems.
 */
package com.alsano.club.module.my.view;

import com.alsano.club.module.my.R;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.base.base.BaseListActivity;
import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.my.adapter.holder.ProblemHolder;
import com.alsano.club.module.my.presenter.ProblemPresenter;

import presenter.contract.ProblemPresenter2;
import presenter.contract.GenericListView;

public class ProblemActivity extends BaseListActivity<ProblemPresenter2, BaseNewAdapter>
        implements GenericListView {

    /**
     * Only needs a Context, so any screen can open this list with no extras.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,ProblemActivity.class));
    }

    @Override
    public BaseNewAdapter createAdapter() {
        return new BaseNewAdapter(){
            @Override
            public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
                return new ProblemHolder(parent);
            }
        };
    }

    @Override
    public ProblemPresenter2 initPresenter() {
        return new ProblemPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_activity_problem;
    }

    @Override
    public void initData() {
        super.initData();
        reload();
    }

    @Override
    public void initView() {
        super.initView();
        setMyTitle(R.string.my_problem_title);
        // Pages are counted from zero, so the first request asks for page 0 with 20 items.
        getAdapter().setStartPage(0);
        getAdapter().setPageSize(20);
    }

    @Override
    public void onListLoadPage(boolean pullToRefresh, boolean firstLoad, int startPage, int pageSize) {
        // The pull-to-refresh flag is not passed on, so a refresh and a normal load reach the
        // presenter in the same way.
        getPresenter().loadProblems(firstLoad, startPage,pageSize);
    }
}
