/*
 * Presenter contract that mirrors the picture model's methods but returns void, except isHidden;
 * getFileType has no counterpart here.
 */
package app.picture.contract;

import com.base.base.adapter.BaseNewAdapter;
import com.module.frame.base.mvp.IPresenter;

public interface PicturePresenter2<T> extends IPresenter {


    void loadTemporary(BaseNewAdapter adapter, String temporaryDecodeId);

    void updateSize(T t, int width, int height);

    boolean isHidden();

    void findPosition(BaseNewAdapter adapter, String selectedId);
}
