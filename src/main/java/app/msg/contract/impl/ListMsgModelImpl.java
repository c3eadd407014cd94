/*
 * Queries LeanCloud for every MsgBean whose userId matches the logged-in user, newest createdAt
 * first, and returns the MyLCUtils result unchanged.
 */
package app.msg.contract.impl;

import cn.leancloud.LCQuery;

import com.base.utils.UserUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.msg.bean.MsgBean;
import com.alsano.club.third.MyLCUtils;

import app.msg.contract.api.ListMsgModel;

import io.reactivex.Observable;

import java.util.List;

public class ListMsgModelImpl extends BaseModel implements ListMsgModel {

    @Override
    public Observable<BaseHttpResult<List<MsgBean>>> getData() {
        LCQuery query = new LCQuery<>(MsgBean.class.getSimpleName());
        // The user id is read each time getData is called, not when the model is built.
        query.whereEqualTo("userId", UserUtils.getUserId());
        query.orderByDescending("createdAt");
        return MyLCUtils.findObjects(query, MsgBean.class);
    }
}
