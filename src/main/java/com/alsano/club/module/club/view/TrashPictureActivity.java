/*
 * Concrete trash (回收站) picture screen. It plugs TrashPicturePresenter and TrashPictureAdapter into
 * TrashPictureBaseActivity, which owns paging, select mode and the bottom bar, and supplies the
 * title, the two confirmation dialogs and how an item opens. It also subscribes to OffsetHolder
 * events on RxBus. Each event drops back to the default mode, then either removes one adapter row
 * or reloads the whole list, keeping the empty view and the title count in step.
 */
package com.alsano.club.module.club.view;

import com.alsano.club.module.club.R;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.base.pop.CommonPop;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.adapter.TrashPictureAdapter;
import com.alsano.club.module.club.bean.TrashPictureBean;
import com.alsano.club.module.club.detail.TrashPictureDetailView;
import com.alsano.club.module.club.presenter.TrashPicturePresenter;

import app.cloud.event.OffsetHolder;
import app.club.contract.PictureListContextView;
import app.club.contract.TrashPresenter2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TrashPictureActivity extends TrashPictureBaseActivity<TrashPresenter2, TrashPictureAdapter, TrashPictureBean> implements PictureListContextView {

    /**
     * Starts a fresh instance with no extras; the list is loaded by the base class's initData, not
     * from the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TrashPictureActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void scrollTo(int count) {
        if (count == 0) {
            setMyTitle("回收站");
        } else {
            setMyTitle("回收站(" + count + ")");
        }
    }

    @Override
    public void showDeleteDialog() {
        // Nothing runs until the user confirms; cancel just closes the popup.
        new CommonPop.Builder(getContext())
                .setContent(R.string.club_trash_del_file_content)
                .setCancelButton(R.string.cancel)
                .setConfirmButton(R.string.del)
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hands the presenter the whole adapter list, unfiltered; each bean still
                        // carries the select flag that clicks toggle in select mode.
                        getPresenter().showRestoredList(getAdapter().getData());
                    }
                })
                .show();
    }

    @Override
    public void showRecoveryDialog() {
        new CommonPop.Builder(getContext())
                .setContent(R.string.club_trash_recovery_file_content)
                .setCancelButton(R.string.cancel)
                .setConfirmButton(R.string.club_trash_recovery)
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Likewise passes the full adapter list, select flags included, to
                        // showTrashList.
                        getPresenter().showTrashList(getAdapter().getData());
                    }
                })
                .show();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The subscription is kept in disposables, and events are observed on the main thread
        // because the handler changes the adapter and the title.
        disposables.add(RxBus.getDefault()
                .toObservable(OffsetHolder.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OffsetHolder>() {
                    @Override
                    public void accept(OffsetHolder offsetHolder) throws Exception {
                        if (offsetHolder == null){
                            return;
                        }
                        // Any event leaves select mode first, so the bottom bar slides away before
                        // the list changes.
                        if (mode != defaultMode) {
                            setMode(defaultMode);
                        }
                        // A non-negative offset is an adapter position to drop, e.g. 2 removes the
                        // third row; any negative offset falls through to refresh() and reloads
                        // the list.
                        if (offsetHolder.getOffset() >= 0) {
                            getAdapter().remove(offsetHolder.getOffset());
                            // When the last row goes, the empty state is shown; the title then
                            // gets the remaining count, so removing the only item resets it to
                            // "回收站".
                            if (getAdapter().getData().size() == 0) {
                                showEmpty();
                            }
                            scrollTo(getAdapter().getData().size());
                        } else {
                            refresh();
                        }
                    }
                }));
    }

    @Override
    public void initView() {
        super.initView();
        // Sets the plain title after super.initView; scrollTo adds the count later.
        setMyTitle("回收站");
    }

    @Override
    public TrashPictureAdapter createAdapter() {
        return new TrashPictureAdapter();
    }

    @Override
    public TrashPresenter2 initPresenter() {
        return new TrashPicturePresenter();
    }

    @Override
    public void openDetail(TrashPictureBean bean) {
        // The detail view receives the adapter along with the bean id.
        TrashPictureDetailView.start(getAdapter(), bean.getId());
    }


}
