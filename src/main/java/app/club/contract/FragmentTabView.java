package app.club.contract;

import androidx.fragment.app.Fragment;

import com.module.frame.base.mvp.IView;
import com.module.frame.exception.ServerException;

import java.util.List;

/**
 * View for tab pages; fragments and titles are passed in parallel lists.
 */
public interface FragmentTabView extends IView {

    /**
     * currentTab indexes into the fragments and titles lists.
     */
    void setTabs(int currentTab, List<Fragment> fragments, List<String> titles);
    
    void showServerError(ServerException e);
}
