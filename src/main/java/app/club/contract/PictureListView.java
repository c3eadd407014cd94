/*
 * Generic list view contract over folder type F and item type B; it supplies a Context and a
 * PictureAdapter and accepts a boxed page count and a time-based sort setting.
 */
package app.club.contract;

import android.content.Context;

import com.base.base.IListView;
import com.alsano.club.module.club.adapter.PictureAdapter;
import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.bean.PictureFolderBean;

public interface PictureListView<F extends PictureFolderBean, B extends PictureBean> extends IListView {

    Context getContext();

    PictureAdapter getAdapter();

    void setPageCount(Integer pageCount);

    void setPictureSortOrder(boolean isTimeMode, int timeType);
}
