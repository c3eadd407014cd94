/*
 * Loads the hot message list from HotMsgModelImpl and hands it to the MsgListView. When the
 * installed version code equals the configured examine version, one entry is first removed from
 * the list. That filter runs in a map step before the scheduler switch. The observer then either
 * fills the list or passes an error to the view's onListError.
 */
package com.alsano.club.module.msg.presenter;

import com.base.base.BaseApplication;
import com.base.bean.ConfigBean;
import com.base.network.retrofit.MyBaseObserver;
import com.base.utils.AppUtils;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.msg.R;
import com.alsano.club.module.msg.bean.MsgBean;

import app.msg.contract.api.HotMsgModel;
import app.msg.contract.api.MsgListView;
import app.msg.contract.impl.HotMsgModelImpl;

import io.reactivex.functions.Function;

import java.util.List;

public class HotMsgPresenter extends BasePresenter<MsgListView, HotMsgModel> implements IPresenter {

    @Override
    public HotMsgModel initModel() {
        return new HotMsgModelImpl();
    }

    /**
     * Each call fetches the whole list, and the view always gets clear and hasNextPage as true.
     */
    public void getData() {
        getModel().getData()
                .map(new Function<BaseHttpResult<List<MsgBean>>, BaseHttpResult<List<MsgBean>>>() {
                    @Override
                    public BaseHttpResult<List<MsgBean>> apply(BaseHttpResult<List<MsgBean>> listBaseHttpResult) throws Exception {
                        return filterResult(listBaseHttpResult);
                    }

                    // Edits the result in place and returns the same object. A null result, or one
                    // with null or empty data, passes through untouched.
                    private BaseHttpResult<List<MsgBean>> filterResult(BaseHttpResult<List<MsgBean>> listBaseHttpResult) {
                        if (listBaseHttpResult == null) {
                            return listBaseHttpResult;
                        }

                        if (CollectionUtil.isEmptyOrNull(listBaseHttpResult.getData())) {
                            return listBaseHttpResult;
                        }

                        // 审核版本中移除第一条跳转类型为 2 的消息
                        if (ConfigBean.getInstance().getExamineVersion() == AppUtils.getVersionCode(BaseApplication.getContext())) {
                            // Only the first item whose jump equals 2 is removed. The break stops
                            // the loop right after remove, so the shifted indexes are never read.
                            // Example: jumps [1,2,2] become [1,2].
                            for (int i = 0; i < listBaseHttpResult.getData().size(); i++) {
                                if (listBaseHttpResult.getData().get(i).getJump() == 2) {
                                    listBaseHttpResult.getData().remove(i);
                                    break;
                                }
                            }
                        }
                        return listBaseHttpResult;
                    }
                })
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<List<MsgBean>>(getView(), false) {

                    @Override
                    public void onFailure(ServerException e) {
                        HotMsgPresenter.this.getView().onListError(e);
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<List<MsgBean>> result) {
                        // A null result is turned into a ServerException with the unknown code, so
                        // the view takes the same error path as a failed request.
                        if (result != null) {
                            HotMsgPresenter.this.getView().setListData(true, result.getData(), true);
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }
}
