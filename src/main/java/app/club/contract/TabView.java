/*
 * View contract that receives tab fragments together with their titles, and is handed a
 * ServerException to show.
 */
package app.club.contract;

import androidx.fragment.app.Fragment;

import com.module.frame.base.mvp.IView;
import com.module.frame.exception.ServerException;

import java.util.List;

public interface TabView extends IView {


    void showTabs(List<Fragment> fragments, List<String> titles);

    void showException(ServerException e);
}
