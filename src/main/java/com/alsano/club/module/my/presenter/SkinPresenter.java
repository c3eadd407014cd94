/*
 * Handles app background skins in three ways: preparing a chosen picture as a background, loading
 * the skin catalogue with the current skin marked, and downloading a skin package. A chosen
 * picture is copied into the FileUtils.getAppBgPath folder, or kept as a web URL. A dialog then
 * offers the original or a crop matched to the screen ratio. The public tempPath field is shared
 * by that stream, the dialog's original-image button and getSkinTitle, so it reflects the latest
 * setSkinList call. Skin downloads report progress on RxBus as UpdateBus events while a progress
 * dialog is shown.
 */
package com.alsano.club.module.my.presenter;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;

import com.base.bean.PictureBaseBean;
import com.base.bean.SkinBean;
import com.base.bus.UpdateBus;
import com.base.network.retrofit.MyBaseObserver;
import com.base.network.retrofit.MyObserver;
import com.base.network.retrofit.MyProgressCallBack;
import com.base.network.retrofit.RetrofitUtils;
import com.base.pop.CommonPop;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.DisplayUtils;
import com.base.utils.FileCommonUtils;
import com.base.utils.FileUtils;
import com.base.utils.MySkinUtils;
import com.base.utils.ToastUtils;
import com.base.widget.dialog.UpdateDialog;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.adapter.holder.SkinHolder;
import com.talrevia.call.Call;
import com.yalantis.ucrop.UCrop;

import presenter.contract.SkinListModel;
import presenter.contract.SkinListPresenter;
import presenter.contract.SkinListView;
import app.club.model2.SkinListModelImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

public class SkinPresenter extends BasePresenter<SkinListView, SkinListModel> implements SkinListPresenter {
    /**
     * Holds either the copied local file path or the source web URL. It is set inside
     * setSkinList's stream and stays null until that has run.
     */
    public String tempPath;
    @Override
    public SkinListModel initModel() {
        return new SkinListModelImpl();
    }

    @Override
    public void setSkinList(final List skins) {
        // Empty or null input does nothing, and only the first element is used.
        if (CollectionUtil.isEmptyOrNull(skins)) {
            return;
        }
        // A one-element array, so the anonymous classes can share the flag: the stream sets it and
        // the crop button reads it.
        final boolean[] isWebUrl = new boolean[1];
        Observable.create(new ObservableOnSubscribe<Pair<String, String>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Pair<String, String>> emitter) throws Exception {
                String targetPath = FileUtils.getAppBgPath();
                // Runs before the new file is named and copied, so the copy made below is not
                // affected by it.
                FileCommonUtils.deleteDirectory(targetPath, false);
                Object o = skins.get(0);
                String src = null;
                // The element's type decides the source: a PictureBaseBean gives its real URL and
                // a LocalMedia its real path. Any other type leaves src null and ends the stream
                // with an error.
                if (o instanceof PictureBaseBean) {
                    src = ((PictureBaseBean) o).getRealUrl();
                } else if (o instanceof LocalMedia) {
                    src = ((LocalMedia) o).getRealPath();
                }
                if (TextUtils.isEmpty(src)) {
                    // Ends the stream with an error instead of emitting, so no dialog is shown.
                    throw new InstantiationException("请选择图片");
                }
                // A source counts as web only if both URLUtil and the WEB_URL pattern accept it; a
                // plain file path fails this and is copied.
                isWebUrl[0] = URLUtil.isValidUrl(src) && Patterns.WEB_URL.matcher(src).matches();
                // The file name is the current time in milliseconds, so successive picks get
                // distinct names in the same folder.
                targetPath = targetPath + File.separator + System.currentTimeMillis();
                //不是网络连接，需要拷贝到应用缓存
                if (!isWebUrl[0]) {
                    // For local sources, tempPath and the target are the same file, which the crop
                    // below then writes its output over.
                    tempPath = targetPath;
                    FileUtils.copyFile(src, tempPath);
                } else {
                    tempPath = src;
                }
                // Emits the original source and the target file; in both branches, the target is
                // the crop output.
                emitter.onNext(new Pair<>(src, targetPath));
                emitter.onComplete();
            }
        }).compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<Pair<String, String>>(getView(), true) {
                    @Override
                    public void onSuccess(Pair<String, String> data) {
                        // Null goes to onFailure with the unknown-error text.
                        if (data == null) {
                            onFailure(CommonUtils.getString(R.string.error_unknow));
                            return;
                        }
                        final String url = data.first;
                        final File file = new File(data.second);
                        CommonPop.Builder builder = new CommonPop.Builder(SkinPresenter.this.getView().getContext());
                        builder.setCanceledOnTouchOutside(false)
                                .setCancelable(false)
                                .setContent("是否需要裁剪\n裁剪会根据当前屏幕比例裁剪")
                                .setCancelButton("原图")
                                .setConfirmButton("裁剪")
                                .setOnCancelListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Choosing the original hands tempPath to the view through
                                        // showMessage: the local copy, or the URL for web images.
                                        SkinPresenter.this.getView().showMessage(tempPath);
                                    }
                                }).setOnConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (isWebUrl[0]) {
                                    ToastUtils.showLong("正在加载，请稍后。。。");
                                }
                                Uri source;
                                // Web URLs and content URIs are parsed as given; anything else is
                                // treated as a file path.
                                if (isWebUrl[0] || PictureMimeType.isContent(url)) {
                                    source = Uri.parse(url);
                                } else {
                                    source = Uri.fromFile(new File(url));
                                }
                                UCrop.Options options = new UCrop.Options();
                                int width = DisplayUtils.getScreenWidth(SkinPresenter.this.getView().getContext());
                                // The aspect ratio is 1 : height/width. For example, a 1080 by
                                // 2340 screen gives 1 : 2.1667, so the crop follows the screen's
                                // shape.
                                int height = DisplayUtils.getOriginalHeight(SkinPresenter.this.getView().getContext());
                                UCrop uCrop = UCrop.of(source, Uri.fromFile(file))
                                        .withOptions(options).withAspectRatio(1, (float) height / width);
                                // Starts the crop screen with request code 0, and the cropped
                                // image goes to the target file from the stream.
                                uCrop.startAnimationActivity(SkinPresenter.this.getView().getActivity(), 0);
                            }
                        }).show();
                    }

                    @Override
                    public void onFailure(String e) {
                        ToastUtils.showShort(e);
                    }
                });
    }

    @Override
    public void getData() {
        getModel().getData()
                .map(new Function<BaseHttpResult<List<SkinBean>>, BaseHttpResult<List<SkinBean>>>() {
                    @Override
                    public BaseHttpResult<List<SkinBean>> apply(@NonNull BaseHttpResult<List<SkinBean>> listBaseHttpResult) throws Exception {
                        // A null result or an empty list skips the marking and reaches the
                        // observer unchanged; there, null data becomes an error.
                        if (listBaseHttpResult == null || CollectionUtil.isEmptyOrNull(listBaseHttpResult.getData())) {
                            return listBaseHttpResult;
                        }
                        SkinBean bean = MySkinUtils.getCurSkinBean();
                        // With no current skin the path stays empty, so only an item with an empty
                        // skin name can be marked.
                        String path = "";
                        if (bean != null) {
                            path = bean.getSkinName();
                        }
                        // Marks only the first match, sets its index on the view and stops. Each
                        // item reached must have a non-null skin name.
                        for (int i = 0; i < listBaseHttpResult.getData().size(); i++) {
                            SkinBean item = listBaseHttpResult.getData().get(i);
                            if (item.getSkinName().equals(path)) {
                                item.setSelect(true);
                                getView().setSkinPosition(i);
                                return listBaseHttpResult;
                            }
                        }
                        return listBaseHttpResult;
                    }
                }).compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<List<SkinBean>>(getView(), false) {
                    @Override
                    public void onFailure(ServerException e) {
                        SkinPresenter.this.getView().onListError(e);
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<List<SkinBean>> t) {
                        if (t == null || t.getData() == null) {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                            return;
                        }
                        // Always sent as a full refresh with everything loaded.
                        SkinPresenter.this.getView().setListData(true, t.getData(), true);
                    }
                });
    }

    @Override
    public String getSkinTitle() {
        // Returns tempPath: the last prepared picture's copy path or URL, or null before any
        // picture was prepared.
        return tempPath;
    }

    @Override
    public void bindSkin(final SkinHolder holder, final SkinBean bean) {
        if (bean == null) {
            return;
        }
        String skinName = bean.getSkinName();
        // The skin name must be a bare file name, since it is joined into the download path. If
        // File.getName differs from it, the name holds directory parts and the download is
        // refused. For example, blue passes and a/blue fails; a null name skips the check.
        if (skinName != null && !new File(skinName).getName().equals(skinName)) {
            ToastUtils.showShortSafe("下载异常");
            return;
        }
        UpdateDialog.Builder dialog = new UpdateDialog.Builder(getView().getContext())
                .setTitle("皮肤下载")
                .setContent("正在下载皮肤包，请稍后...")
                .setAutoDismiss(false)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .showProgress(true);
        // The dialog is not kept in a variable, and nothing in this method dismisses it.
        dialog.create().show();
        String dir = FileUtils.getSkinPath();
        // The target is the skin folder plus the name with .skin appended, so a skin named blue
        // goes to blue.skin there. Any old file at that path is deleted before the download
        // starts.
        String skinPath = dir + File.separator + bean.getSkinName() + ".skin";
        FileCommonUtils.deleteFile(skinPath);
        RetrofitUtils.getCommonService().download(bean.getDownload(), skinPath).enqueue(new MyProgressCallBack<String>() {
            @Override
            public void onStart(Call<String> request) {
                super.onStart(request);
                // UpdateBus state 0 marks the start and state 1 carries each progress value. State
                // 2 marks the end and is posted at 100 by both fail and success.
                RxBus.getDefault().post(new UpdateBus(0.0F, 0));
            }

            @Override
            public void fail(ServerException e) {
                RxBus.getDefault().post(new UpdateBus(100.0F, 2));
                ToastUtils.showShortSafe("下载异常");
            }

            @Override
            public void onProgress(float progress) {
                RxBus.getDefault().post(new UpdateBus(progress, 1));
            }

            @Override
            public void success(String data) {
                RxBus.getDefault().post(new UpdateBus(100.0F, 2));
                // The returned value must be non-empty and end in .skin before the skin is applied
                // through the view. An empty value shows an error, while a non-empty value with
                // another ending is ignored.
                if (!TextUtils.isEmpty(data) && data.endsWith(".skin")) {
                    SkinPresenter.this.getView().bindSkin(holder, bean);
                } else {
                    if (TextUtils.isEmpty(data)) {
                        ToastUtils.showShortSafe("下载异常");
                    }
                }
            }
        });
    }
}
