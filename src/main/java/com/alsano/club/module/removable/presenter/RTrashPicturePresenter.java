/*
 * Trash screen presenter that collects the selected trash pictures and passes them to a delete
 * service or a recovery service. Both methods stream listAll through a filter on isSelect and add
 * each emitted bean to a local list. They act only in onComplete, once every selected item has
 * been collected. showRestoredList starts RTrashPictureDelService and showTrashList starts
 * RTrashPictureRecoveryService, each after showing progress.
 */
package com.alsano.club.module.removable.presenter;

import com.base.network.retrofit.MyObserver;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.bean.TrashPictureBean;
import com.alsano.club.module.club.presenter.TrashPicturePresenter;
import com.alsano.club.module.removable.R;
import com.alsano.club.module.removable.service.RTrashPictureDelService;
import com.alsano.club.module.removable.service.RTrashPictureRecoveryService;

import app.club.contract.PictureSelectView;
import app.removable.model.TrashModel;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

public class RTrashPicturePresenter extends TrashPicturePresenter {

    @Override
    public PictureSelectView initModel() {
        return new TrashModel();
    }

    @Override
    public void showRestoredList(final List<TrashPictureBean> listAll) {
        // listSelect is filled by onSuccess for each selected bean and read in onComplete, which
        // the stream calls after the last item, so the service sees the full selection.
        final List<TrashPictureBean> listSelect = new ArrayList<>();
        Observable.fromIterable(listAll)
                .filter(new Predicate<TrashPictureBean>() {
                    @Override
                    public boolean test(TrashPictureBean bean) throws Exception {
                        return bean.isSelect();
                    }
                })
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<TrashPictureBean>(getView(), false) {
                    @Override
                    public void onSuccess(TrashPictureBean trashPictureBean) {
                        listSelect.add(trashPictureBean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // More than one selected item shows the batch dialog with the delete text
                        // from the club module's R, since the imported R belongs to this module;
                        // one or no items show the view's plain loading instead. For 3 selected
                        // beans the batch dialog appears, and for 1 only showLoading runs.
                        if (CollectionUtil.getSize(listSelect) > 1) {
                            showBatchProgressDialog(CommonUtils.getString(com.alsano.club.module.club.R.string.del));
                        } else {
                            getView().showLoading();
                        }
                        RTrashPictureDelService.startDelete(listSelect);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }


    @Override
    public void showTrashList(final List<TrashPictureBean> listAll) {
        final List<TrashPictureBean> listSelect = new ArrayList<>();
        Observable.fromIterable(listAll)
                .filter(new Predicate<TrashPictureBean>() {
                    @Override
                    public boolean test(TrashPictureBean bean) throws Exception {
                        return bean.isSelect();
                    }
                })
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<TrashPictureBean>(getView(), false) {
                    @Override
                    public void onSuccess(TrashPictureBean trashPictureBean) {
                        listSelect.add(trashPictureBean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Recovery always uses the batch dialog, whatever the count, with this
                        // module's recovery string.
                        showBatchProgressDialog(CommonUtils.getString(R.string.club_trash_recovery));
                        RTrashPictureRecoveryService.startRecovery(listSelect);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }

}
