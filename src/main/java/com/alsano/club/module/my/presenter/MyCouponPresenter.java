/*
 * Backs a coupon picker that submits the chosen coupons together through CouponMergeModel.
 * isCouponValid decides whether a toggle is allowed and keeps shared state in selectedCoupon and
 * selectedCount, so later picks must match the first one. setSelectAll(false) clears the select
 * flags in the view's adapter. selectCoupons submits the list and asks the view to refresh, and
 * getData loads the list.
 */
package com.alsano.club.module.my.presenter;

import com.alsano.club.module.my.R;
import com.base.network.retrofit.MyBaseObserver;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.CopyUtils;
import com.base.utils.TimeUtils;
import com.base.utils.ToastUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.my.bean.CouponBean;

import presenter.contract.CouponSelectModel;
import presenter.contract.CouponSelectPresenter;
import presenter.contract.CouponListView;
import app.club.model2.CouponMergeModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

public class MyCouponPresenter extends BasePresenter<CouponListView, CouponSelectModel> implements CouponSelectPresenter {

    /**
     * Number of coupons isCouponValid has accepted, minus those it has seen unticked. When it
     * falls to zero or below, the reference coupon is dropped.
     */
    public int selectedCount;

    /**
     * Copy of the first coupon picked while no reference was held. Later picks are compared
     * against its type, expiration day and full amount.
     */
    public CouponBean selectedCoupon;

    @Override
    public CouponSelectModel initModel() {
        return new CouponMergeModel();
    }

    @Override
    public void selectCoupons(List<CouponBean> couponIds) {
        // The call counts as a success only when the server returns data equal to TRUE. Null or
        // false data is routed to onFailure, which just toasts the message.
        getModel().submitCoupons(couponIds)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getView(), true) {
                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> httpResult) {
                        if (httpResult != null && Boolean.TRUE.equals(httpResult.getData())) {
                            getView().refreshCoupons();
                        } else {
                            onFailure(new ServerException(
                                    CommonUtils.getString(R.string.error_unknow),
                                    500));
                        }
                    }

                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    @Override
    public void setSelectAll(final boolean selectAll) {
        // Passing true returns at once. For false, the Observable has no scheduler, so the loop
        // runs on the calling thread. setSelectMode(false) follows once every CouponBean has been
        // cleared, and other items in the data are left alone.
        if (selectAll) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                if (!CollectionUtil.isEmptyOrNull(getView().getAdapter().getData())) {
                    for (int i = 0; i < getView().getAdapter().getData().size(); i++) {
                        Object obj = getView().getAdapter().getData().get(i);
                        if (obj instanceof CouponBean) {
                            CouponBean coupon = (CouponBean) obj;
                            coupon.setSelect(selectAll);
                        }
                    }
                }
                emitter.onNext(true);
                emitter.onComplete();
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                getView().getAdapter().setSelectMode(selectAll);
            }
        });
    }

    @Override
    public boolean isCouponValid(CouponBean bean) {
        if (bean == null) {
            selectedCoupon = null;
            return false;
        }
        boolean valid = false;
        // A coupon already marked selected is being unticked, and that is always allowed. Example:
        // with selectedCount at 2, unticking one leaves 1 and keeps the reference; unticking the
        // next makes it 0 and clears the reference.
        if (bean.isSelect()) {
            valid = true;
            selectedCount--;
            if (selectedCount <= 0) {
                selectedCoupon = null;
            }
        } else {
            // With no reference held, this coupon becomes the reference and is accepted without
            // the checks below. If the deep copy throws, the reference stays null, so the next
            // pick is again treated as the first.
            if (selectedCoupon == null) {
                try {
                    selectedCoupon = (CouponBean) CopyUtils.deepcopy(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                valid = true;
                selectedCount++;
            } else if (selectedCoupon.getType() != bean.getType()) {
                ToastUtils.showShort("优惠券类型不一致");
            } else if (bean.getType() == 1 || bean.getType() == 2
                    || bean.getType() == 3) {
                // types 1-3 are VIP coupons
                ToastUtils.showShort("VIP专属的优惠券暂不支持");
            } else if (!TimeUtils.isSameDay(selectedCoupon.getExpirationTime(), bean.getExpirationTime())) {
                ToastUtils.showShort("过期时间需要同一天");
            } else if (selectedCoupon.getFull().doubleValue() != bean.getFull().doubleValue()) {
                ToastUtils.showShort("满多少元可用需要相同");
            } else {
                // Reached only if the type matches the reference, is not 1 to 3, expires on the
                // same day and has an equal full amount as a double. Each failed check shows a
                // toast and returns false without changing the count.
                valid = true;
                selectedCount++;
            }
        }
        return valid;
    }

    @Override
    public void getData() {
        getModel().getData()
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<List<CouponBean>>(getView(), false) {
                    @Override
                    public void onSuccess(BaseHttpResult<List<CouponBean>> httpResult) {
                        if (httpResult != null) {
                            getView().setListData(true, httpResult.getData(), true);
                        } else {
                            onFailure(new ServerException(
                                    CommonUtils.getString(R.string.error_unknow),
                                    500));
                        }
                    }

                    @Override
                    public void onFailure(ServerException e) {
                        getView().onListError(e);
                    }
                });
    }
}
