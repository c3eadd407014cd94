/*
 * Presenter contract that accepts a skin list as a raw List and supplies a title string. It also
 * offers a void getData and a bindSkin step that pairs a SkinHolder with a SkinBean.
 */
package presenter.contract;

import com.base.bean.SkinBean;
import com.module.frame.base.mvp.IPresenter;
import com.alsano.club.module.my.adapter.holder.SkinHolder;

import java.util.List;

public interface SkinListPresenter extends IPresenter {

    public void setSkinList(List list);

    String getSkinTitle();

    void getData();

    void bindSkin(SkinHolder holder, SkinBean skin);
}
