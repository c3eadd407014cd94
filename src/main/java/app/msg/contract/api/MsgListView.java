package app.msg.contract.api;

import com.base.base.IListView;

/**
 * 公告列表的View
 */
public interface MsgListView extends IListView {
}
