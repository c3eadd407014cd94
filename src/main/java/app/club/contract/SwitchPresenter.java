/*
 * Presenter contract exposing one boolean on state through a getter and a setter.
 */
package app.club.contract;

import com.module.frame.base.mvp.IPresenter;

public interface SwitchPresenter extends IPresenter {

    boolean isOn();

    void setOn(boolean on);
}
