package app.club.contract;

import com.base.base.IListView;

/**
 * 占位类，什么都不需要实现
 */
public interface EmptyListView extends IListView {

}
