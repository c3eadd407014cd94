/*
 * View contract that receives a font colour with fragment and title lists for tabs, plus a
 * callback for a ServerException.
 */
package app.cloud.contract;

import androidx.fragment.app.Fragment;

import com.module.frame.base.mvp.IView;
import com.module.frame.exception.ServerException;

import java.util.List;

public interface CloudUploadFailView extends IView {
    void showTabs(int font_color, List<Fragment> fragmentList, List<String> titleList);

    void showServerError(ServerException e);
}
