/*
 * List-view contract that supplies its Activity and Context and takes an int skin position and
 * message strings. It repeats the bindSkin signature of SkinListPresenter for SkinHolder and
 * SkinBean.
 */
package presenter.contract;

import android.app.Activity;
import android.content.Context;

import com.base.base.IListView;
import com.base.bean.SkinBean;
import com.alsano.club.module.my.adapter.holder.SkinHolder;

public interface SkinListView extends IListView {

    Activity getActivity();

    Context getContext();

    void setSkinPosition(int position);

    void bindSkin(SkinHolder holder, SkinBean skin);

    void showMessage(String message);

}
