package app.msg.contract.api;

import com.base.base.IListView;

/**
 * 我的意见列表的View
 */
public interface HotMsgListView extends IListView {
}
