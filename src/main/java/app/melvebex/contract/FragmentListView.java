/*
 * View contract for a tabbed screen: it receives the fragments, their titles and a current
 * position, and it is told of server errors.
 */
package app.melvebex.contract;

import androidx.fragment.app.Fragment;

import com.module.frame.base.mvp.IView;
import com.module.frame.exception.ServerException;

import java.util.List;

public interface FragmentListView extends IView {
    void showServerError(final ServerException e);

    void showTabs(final int currentPosition, List<Fragment> fragmentList, List<String> titles);
}
