/*
 * Shows the "add app" list: a searchable list of apps with AddAppHolder rows and data from
 * AddAppPresenter. Every edit in the search box sends the full current text to the presenter. Page
 * loads just ask the presenter for all data. The fragment also listens on RxBus for
 * AppPositionHolder events and clears the checked mark of the matching app, so this list stays in
 * step when the "my apps" list drops an app.
 */
package com.alsano.club.module.club.view.app;

import com.alsano.club.module.club.R;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;

import com.base.base.BaseListFragment;
import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.widget.recyclerview.NestVerticalRecyclerView;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.adapter.holder.app.AddAppHolder;
import com.alsano.club.module.club.bean.MyAppInfo;
import com.alsano.club.module.club.presenter.AddAppPresenter;

import app.cloud.event.AppPositionHolder;
import app.club.contract.EmptyListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * 添加应用列表fragment
 */
public class AddAppFragment extends BaseListFragment<AddAppPresenter, BaseNewAdapter> implements EmptyListView {

    @BindView(R2.id.et_search)
    public EditText et_search;

    @Override
    public AddAppPresenter initPresenter() {
        return new AddAppPresenter();
    }

    @Override
    public BaseNewAdapter createAdapter() {
        // Anonymous adapter that gives every view type an AddAppHolder, so the list has a single
        // row layout.
        return new BaseNewAdapter() {
            @Override
            public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
                return new AddAppHolder(parent);
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.club_frag_add_app;
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initData() {
        super.initData();
        // Loading starts here in initData, since onLazyLoad does nothing.
        reload();
    }

    @Override
    public void initListener() {
        super.initListener();

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including clearing the box, so an empty string reaches
                // the presenter when the field is emptied.
                getPresenter().search(s.toString());
            }
        });

        disposables.add(RxBus.getDefault().toObservable(AppPositionHolder.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AppPositionHolder>() {
                    @Override
                    public void accept(AppPositionHolder holder) throws Exception {
                        // Events with position 1 are ignored here, while MyAppFragment removes the
                        // app for any position, so only other positions also uncheck the row in
                        // this list.
                        if (holder == null || holder.getAppInfo() == null || holder.getPosition() == 1) {
                            return;
                        }

                        for (int i = 0; i < getAdapter().getData().size(); i++) {
                            MyAppInfo appInfo = (MyAppInfo) getAdapter().getData().get(i);
                            // Rows are matched by package name; only the first match is unchecked
                            // and redrawn, then the loop ends.
                            if (appInfo.getPackageName().equals(holder.getAppInfo().getPackageName())) {
                                appInfo.setCheck(false);
                                getAdapter().notifyItemChanged(i);
                                return;
                            }
                        }
                    }
                }));
    }

    @Override
    public void initView() {
        super.initView();

        if (recyclerview instanceof NestVerticalRecyclerView){
            ((NestVerticalRecyclerView)recyclerview).setNestDeal(true);
        }
    }

    @Override
    public void onListLoadPage(boolean isReload, boolean isLoadMore, int page, int pageSize) {
        // The paging arguments are ignored; each call asks the presenter for the whole list.
        getPresenter().getData();
    }
}
