package app.msg.contract.impl;

import cn.leancloud.LCQuery;

import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.msg.bean.MsgBean;
import com.alsano.club.third.MyLCUtils;

import app.msg.contract.api.HotMsgModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class HotMsgModelImpl extends BaseModel implements HotMsgModel {

    @Override
    public Observable<BaseHttpResult<List<MsgBean>>> getData() {
        LCQuery query = new LCQuery<>(MsgBean.class.getSimpleName());
        query.whereEqualTo("isHot", true);
        query.orderByDescending("createdAt");
        query.limit(100);
        return MyLCUtils.findObjects(query, MsgBean.class)
                .map(result -> {
                    if (result != null && result.getData() != null) {
                        List<MsgBean> hot = new ArrayList<>();
                        for (MsgBean bean : result.getData()) {
                            if (bean.isHot()) {
                                hot.add(bean);
                            }
                        }
                        result.setData(hot);
                    }
                    return result;
                });
    }
}
