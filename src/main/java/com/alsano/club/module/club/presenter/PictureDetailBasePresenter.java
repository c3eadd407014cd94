/*
 * Base presenter for picture detail screens with three jobs: scrolling the list to a given item,
 * turning raw data into list items through the model, and downloading a picture or video.
 * showPictures and onDataLoaded both read or fill the view's adapter, so the view must be attached
 * when they run. A download reports its state over RxBus as UpdateBus events, shows a dialog when
 * done and records the saved file in AppDatabase. Subclasses supply the view and model types and
 * initModel.
 */
package com.alsano.club.module.club.presenter;

import android.util.Patterns;
import android.webkit.URLUtil;

import androidx.recyclerview.widget.RecyclerView;

import com.base.bean.PictureBaseBean;
import com.base.bus.UpdateBus;
import com.base.network.retrofit.MyObserver;
import com.base.network.retrofit.MyProgressCallBack;
import com.base.network.retrofit.RetrofitUtils;
import com.base.utils.CollectionUtil;
import com.base.utils.ToastUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.dao.AppDatabase;
import com.talrevia.call.Call;

import app.club.contract.ItemFetchModel;
import app.club.contract.PictureDetailListView;
import app.club.contract.PictureDetailPresenter2;
import app.club.picture.util.PictureBeanFactory;
import app.club.picture.util.PictureFolderUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

public abstract class PictureDetailBasePresenter<V extends PictureDetailListView, M extends ItemFetchModel> extends BasePresenter<V, M>
        implements PictureDetailPresenter2 {

    @Override
    public void showPictures(final RecyclerView recyclerView, final String objectId) {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Integer> emitter) throws Exception {
                // Searches the adapter's current items for the first PictureBaseBean whose
                // objectId matches; if none matches, position 0 is emitted and the list scrolls to
                // the top.
                List<?> data = getView().getAdapter().getData();
                int targetPos = 0;
                for (int i = 0; i < data.size(); i++) {
                    Object item = data.get(i);
                    if (item instanceof PictureBaseBean
                            && ((PictureBaseBean) item).getObjectId().equals(objectId)) {
                        targetPos = i;
                        break;
                    }
                }
                emitter.onNext(targetPos);
                emitter.onComplete();
            }
        }).compose(RxSchedulers.<Integer>applySchedulers(getLifecycleProvider()))
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer position) throws Exception {
                        getView().getAdapter().onViewIdleFirstWindow = true;
                        recyclerView.scrollToPosition(position);
                    }
                });
    }

    @Override
    public void onDataLoaded(List data) {
        // Empty or null input skips the model entirely and clears the list with a null data set.
        if (CollectionUtil.isEmptyOrNull(data)) {
            getView().setListData(true, null, true);
            return;
        }
        // Otherwise the model's fetchItems result replaces the list, and a failure becomes
        // onListError with code 500.
        getModel().fetchItems(data).compose(RxSchedulers.<List>applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<List>(getView(), false) {

                    @Override
                    public void onFailure(String s) {
                        getView().onListError(new ServerException(s, 500));
                    }

                    @Override
                    public void onSuccess(List list) {
                        getView().setListData(true, list, true);
                    }
                });
    }

    @Override
    public void onPictureLoaded(PictureBaseBean bean) {
        String url = bean.getRealUrl();
        // The URL must pass both the URLUtil validity check and the WEB_URL pattern; otherwise a
        // toast reports a bad download address and nothing is downloaded.
        boolean valid = URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches();
        if (!valid) {
            ToastUtils.showShort("下载地址错误");
            return;
        }
        // isVideo is captured here because the success callback runs later and needs it for the
        // dialog.
        final boolean isVideo = bean.isVideo();
        // The target file is named by the current millisecond timestamp inside the download
        // folder, so downloads started at different moments get distinct names.
        String folderPath = PictureFolderUtils.createFolder(2, "下载") + File.separator + System.currentTimeMillis();

        Call<String> call = RetrofitUtils.getCommonService().download(bean.getRealUrl(), folderPath);
        call.enqueue(new MyProgressCallBack<String>() {

            @Override
            public void onStart(Call<String> call) {
                super.onStart(call);
                // UpdateBus events carry a progress value and a state code: 0 with 0 at start, 1
                // with the current progress while running, and 2 with 100 on both success and
                // failure.
                RxBus.getDefault().post(new UpdateBus(0F, 0));
            }

            @Override
            public void fail(ServerException e) {
                RxBus.getDefault().post(new UpdateBus(100F, 2));
                ToastUtils.showShortSafe("下载异常");
            }

            @Override
            public void success(final String path) {
                RxBus.getDefault().post(new UpdateBus(100F, 2));
                ToastUtils.showShortSafe("下载完成");
                // The dialog receives the saved path and the isVideo flag captured before the
                // request was queued.
                getView().showDialog(isVideo, path, "下载");
                // The database insert is wrapped in an Observable so it runs under the shared
                // schedulers rather than directly in this callback; its Boolean result is
                // discarded.
                Observable.just(path).map(new Function<String, Boolean>() {
                    @Override
                    public Boolean apply(String s) throws Exception {
                        AppDatabase.getInstance().getPictureDao().insert(PictureBeanFactory.createPictureBean(path));
                        return true;
                    }
                }).compose(RxSchedulers.<Boolean>applySchedulers(getLifecycleProvider())).subscribe();
            }

            @Override
            public void onProgress(float progress) {
                RxBus.getDefault().post(new UpdateBus(progress, 1));
            }
        });
    }
}
