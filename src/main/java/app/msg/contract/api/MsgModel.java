/*
 * Contract for publishing one message from a title, content, optional media url and video flag,
 * emitting the saved MsgBean.
 */
package app.msg.contract.api;

import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.msg.bean.MsgBean;

import io.reactivex.Observable;

public interface MsgModel extends IModel {

    Observable<BaseHttpResult<MsgBean>> publishMsg(String title, String content, String url, boolean isVideo);
}
