/*
 * Contract for the user's message list: one Observable that delivers a BaseHttpResult of MsgBean
 * items.
 */
package app.msg.contract.api;

import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.msg.bean.MsgBean;

import io.reactivex.Observable;

import java.util.List;

public interface ListMsgModel extends IModel {

    Observable<BaseHttpResult<List<MsgBean>>> getData();
}
