/*
 * Shows the cloud trash picture list and keeps it in step with item changes reported over RxBus.
 * Delete and restore each ask for confirmation in a CommonPop dialog. On confirm, the adapter's
 * full current data list goes to the matching presenter call. Each OffsetHolder event resets the
 * mode, then either removes one row or reloads everything. The title always carries the number of
 * remaining items.
 */
package com.alsano.club.module.cloud.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.base.pop.CommonPop;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.cloud.detail.CloudTrashPictureDetailView;
import com.alsano.club.module.cloud.presenter.CloudTrashPicturePresenter;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.adapter.CloudTrashPictureAdapter;
import com.alsano.club.module.club.view.TrashPictureBaseActivity;

import app.cloud.contract.CloudContextHolder;
import app.cloud.contract.CloudPictureListView;
import app.cloud.event.OffsetHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CloudTrashPictureActivity
        extends TrashPictureBaseActivity<CloudPictureListView, CloudTrashPictureAdapter, CloudPictureBean>
        implements CloudContextHolder {

    public static void start(Context context) {
        Intent intent = new Intent(context, CloudTrashPictureActivity.class);
        context.startActivity(intent);
    }

    @Override
    public CloudTrashPictureAdapter createAdapter() {
        return new CloudTrashPictureAdapter();
    }

    @Override
    public CloudPictureListView initPresenter() {
        return new CloudTrashPicturePresenter();
    }

    /**
     * Confirming passes the whole adapter data list to showSearchPictures, not just a selection.
     * Cancelling does nothing.
     */
    @Override
    public void showDeleteDialog() {
        CommonPop.Builder builder = new CommonPop.Builder(getContext());
        builder.setContent(R.string.club_trash_del_file_content)
                .setCancelButton(R.string.cancel)
                .setConfirmButton(R.string.del)
                .setOnConfirmListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getPresenter().showSearchPictures(getAdapter().getData());
                            }
                        }
                ).show();
    }

    @Override
    public void openDetail(CloudPictureBean bean) {
        // Only the bean id and the adapter are passed, so the detail view works from the same
        // adapter data as this list.
        CloudTrashPictureDetailView.start(getAdapter(), bean.getId());
    }

    @Override
    public void initView() {
        super.initView();
        setMyTitle("回收站");
    }

    /**
     * Same dialog shape as delete, but confirming passes the whole adapter data list to
     * showRecentPictures.
     */
    @Override
    public void showRecoveryDialog() {
        CommonPop.Builder builder = new CommonPop.Builder(getContext());
        builder.setContent(R.string.club_trash_recovery_file_content)
                .setCancelButton(R.string.cancel)
                .setConfirmButton(R.string.club_trash_recovery)
                .setOnConfirmListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getPresenter().showRecentPictures(getAdapter().getData());
                            }
                        }
                ).show();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Events are received on the main thread because they touch the adapter and the title. The
        // subscription is kept in disposables, which ties its lifetime to the activity.
        disposables.add(RxBus.getDefault().toObservable(OffsetHolder.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OffsetHolder>() {
                    @Override
                    public void accept(OffsetHolder o) throws Exception {
                        if (o == null) return;
                        // Any non-default mode is dropped before the list changes, so a selection
                        // state cannot outlive the removed rows.
                        if (mode != defaultMode) {
                            setMode(defaultMode);
                        }
                        // A non-negative offset removes just that row. For example, with 5 items
                        // and offset 2, one row is removed, 4 remain and the title shows 4.
                        // Removing the last row switches to the empty view. A negative offset
                        // reloads the whole list instead.
                        if (o.getOffset() >= 0) {
                            getAdapter().remove(o.getOffset());
                            if (getAdapter().getData().size()==0){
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
    public void scrollTo(int size) {
        // Despite its name, this only sets the title: a count of zero gives the bare title, and
        // any other count is appended in parentheses.
        if (size == 0) {
            setMyTitle("回收站");
        } else {
            setMyTitle("回收站(" + size + ")");
        }
    }
}
