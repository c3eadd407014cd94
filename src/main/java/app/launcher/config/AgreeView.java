package app.launcher.config;

import com.module.frame.base.mvp.IView;

public interface AgreeView extends IView {

    void showLoading3();

    void showMessage(String message);
}
