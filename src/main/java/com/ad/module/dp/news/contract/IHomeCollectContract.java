package com.ad.module.dp.news.contract;

import com.base.base.IListView;
import com.bytedance.sdk.dp.IDPNativeData;
import com.module.frame.base.mvp.IModel;
import com.module.frame.base.mvp.IPresenter;

import io.reactivex.Observable;

import java.util.List;

/**
 * Ties the favourites screen together. The model emits the stored favourite items as one list, the
 * presenter's getData pulls it, and the list view receives the result.
 */
public interface IHomeCollectContract  {

  interface Model extends IModel {
    Observable<List<IDPNativeData>> getData();
  }

  interface View extends IListView {
  }


  interface Presenter extends IPresenter {
    void getData();
  }
}
