package app.club.contract;

import com.module.frame.base.mvp.IView;

public interface FolderView extends IView {

    void showError2(String errMsg);

    void showLoading2(boolean pullToRefresh);

    void showResult(boolean empty, boolean hasData, String error);
}
