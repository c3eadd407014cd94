/*
 * Presenter contract for paged record loading, a selection-mode query, and a callback when the
 * record at a position is selected.
 */
package app.cloud.contract;

import com.module.frame.base.mvp.IPresenter;
import com.alsano.club.module.cloud.bean.RecordBean;

public interface CloudRecordPresenterBase extends IPresenter {

    void loadRecords(boolean isLoadMore, int pageCode, int pageSize);

    boolean isSelectionMode();

    void onRecordSelected(RecordBean recordBean, int position);
}
