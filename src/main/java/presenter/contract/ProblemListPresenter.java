/*
 * Void loader that takes a pull-up flag plus a page index and a page size.
 */
package presenter.contract;

import com.module.frame.base.mvp.IPresenter;

public interface ProblemListPresenter extends IPresenter {

    void loadProblems(boolean isPullUp, int pageIndex, int pageSize);
}
