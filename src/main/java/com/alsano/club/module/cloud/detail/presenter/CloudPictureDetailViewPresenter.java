/*
 * Presenter for the cloud picture detail screen: it sends folder cover, rename and delete requests
 * through CloudPictureModelImpl and reports the results to CloudPictureView. It also downloads the
 * shown picture to app storage and posts progress as UpdateBus events on RxBus. The folder given
 * to setUserFolder is held here and in the model. setDefaultFolder reads that folder, so
 * setUserFolder must come first.
 */
package com.alsano.club.module.cloud.detail.presenter;

import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.URLUtil;

import com.base.bean.UserBean;
import com.base.bean.UserFolderBean;
import com.base.bus.UpdateBus;
import com.base.network.retrofit.MyBaseObserver;
import com.base.network.retrofit.MyObserver;
import com.base.network.retrofit.MyProgressCallBack;
import com.base.network.retrofit.RetrofitUtils;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.FileCommonUtils;
import com.base.utils.FileUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.base.widget.keyboard.InputConfirmDialog;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.cloud.R;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.club.detail.presenter.PictureDetailViewBasePresenter;
import com.talrevia.call.Call;

import cloud.melvozo.records.LabelKeyPair;
import app.cloud.presenter.CloudPictureModelImpl;
import app.cloud.view.CloudPictureView;
import app.picture.contract.PicturePresenter2;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CloudPictureDetailViewPresenter extends PictureDetailViewBasePresenter<CloudPictureView, CloudPictureModelImpl, CloudPictureBean>
    implements PicturePresenter2<CloudPictureBean> {

  public UserFolderBean userFolder;

  @Override
  public CloudPictureModelImpl initModel() {
    return new CloudPictureModelImpl();
  }

  /**
   * Makes userFolderId the cover folder. isToast controls both the observer's own feedback and the
   * toasts here, so a silent call shows nothing on success or failure.
   */
  public void setDefaultFolder(String userFolderId, boolean isToast) {
    Observable<BaseHttpResult<UserBean>> flowable = getModel().updateFolderCover(userFolderId);
    flowable.compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
        .subscribe(new MyBaseObserver<UserBean>(getView(), isToast) {
          @Override
          public void onFailure(ServerException e) {
            if (isToast) {
              ToastUtils.showShort(e.getMessage());
            }
          }

          @Override
          public void onSuccess(BaseHttpResult<UserBean> result) {
            // An empty reply goes through onFailure like a server error, so it shows a toast only
            // when isToast is set.
            if (result == null || result.getData() == null) {
              onFailure(
                  new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
              return;
            }
            UserUtils.setUserBean(result.getData());

            // Tells listeners which folder (the presenter's current one) now points at
            // userFolderId. Throws if setUserFolder was never called.
            RxBus.getDefault().post(new LabelKeyPair(
                getUserFolder(CloudPictureDetailViewPresenter.this).getId(),
                userFolderId));
            if (isToast) {
              ToastUtils.showShort("设置成功");
            }
            if (CollectionUtil.isEmptyOrNull(result.getData().getListFolder())) {
              return;
            }
            List<UserFolderBean> folderBeans = result.getData().getListFolder();
            // Only the entry whose id equals the current folder is shown. If no folder matches,
            // the view is left unchanged.
            for (UserFolderBean folder : folderBeans) {
              if (folder.getId().equals(getUserFolder(CloudPictureDetailViewPresenter.this).getId())) {
                getView().showFolder(folder);
                break;
              }
            }
          }
        });
  }

  /**
   * The dialog is passed through to the view so it can handle it once the new description comes
   * back.
   */
  public void renamePicture(InputConfirmDialog dialog, CloudPictureBean pictureBean, String name) {
    Observable<BaseHttpResult<CloudPictureBean>> flowable = getModel().updateDescription(pictureBean, name);
    flowable.compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
        .subscribe(new MyBaseObserver<CloudPictureBean>(getView(), true) {
          @Override
          public void onFailure(ServerException e) {
            ToastUtils.showShort(e.getMessage());
          }

          @Override
          public void onSuccess(BaseHttpResult<CloudPictureBean> result) {
            if (result == null || result.getData() == null) {
              onFailure(
                  new ServerException(CommonUtils.getString(com.alsano.club.module.club.R.string.error_unknow), ServerException.UNKNOWN));
              return;
            }
            getView().rename(dialog, result.getData());
          }
        });
  }

  public void deletePicture(int mCurrentPosition, CloudPictureBean current) {
    // The bean is flagged selected before the model call and unflagged again on failure, so a
    // failed delete leaves its selection as it was.
    current.setSelect(true);
    List<CloudPictureBean> deleteIds = new ArrayList<>();
    deleteIds.add(current);
    getModel().deleteSelected(deleteIds)
        .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
        .subscribe(new MyObserver<Boolean>(getView(), true) {
          @Override
          public void onFailure(String message) {
            current.setSelect(false);
            ToastUtils.showShort("删除失败");
          }

          @Override
          public void onSuccess(Boolean o) {

          }

          // Success is reported in onComplete, not onSuccess, so the toast and the view update run
          // once the stream ends without error. mCurrentPosition is handed to the view unchanged.
          @Override
          public void onComplete() {
            super.onComplete();
            ToastUtils.showShort("删除成功");
            getView().onSelectionCountChanged(mCurrentPosition);
          }

          @Override
          public void onSubscribe(@NonNull Disposable d) {
            super.onSubscribe(d);
          }
        });
  }

  /**
   * Sets the folder on both the presenter and the model so they use the same one.
   */
  public void setUserFolder(UserFolderBean folder) {
    this.userFolder = folder;
    getModel().setFolder(folder);
  }

  @Override
  public boolean isHidden() {
    return getModel().isHidden();
  }

  /**
   * Static accessor used by the observer in setDefaultFolder, where the presenter is reached
   * through CloudPictureDetailViewPresenter.this.
   */
  public static UserFolderBean getUserFolder(CloudPictureDetailViewPresenter presenter) {
    return presenter.userFolder;
  }

  public void downloadPicture(CloudPictureBean currentBean) {
    // Both checks must pass. A string that URLUtil accepts but Patterns.WEB_URL does not match is
    // rejected with a toast before any request.
    boolean isUrl = URLUtil.isValidUrl(currentBean.getRealUrl()) && Patterns.WEB_URL
        .matcher(currentBean.getRealUrl()).matches();
    if (!isUrl) {
      ToastUtils.showShort("下载地址错误");
      return;
    }
    // The file name is the current time in milliseconds plus the MIME subtype. For example,
    // "image/png" gives "<millis>.png" in the app path.
    String outputPath =
        FileUtils.getAppPath() + File.separator + System.currentTimeMillis() + "."
            + getSuffix(currentBean.getMimeType());
    RetrofitUtils.getCommonService()
        .download(currentBean.getRealUrl(), outputPath)
        .enqueue(new MyProgressCallBack<String>() {

          @Override
          public void onProgress(float progress) {
            // Each progress callback is forwarded as an UpdateBus event for whatever screen is
            // listening.
            RxBus.getDefault().post(new UpdateBus(progress, 1));
          }

          @Override
          public void onStart(Call<String> call) {
            super.onStart(call);
            RxBus.getDefault().post(new UpdateBus(0f, 0));
          }

          @Override
          public void success(String s) {
            try {
              // The same (100f, 2) event is posted on failure too, so a listener sees an end event
              // whichever way the download finishes.
              RxBus.getDefault().post(new UpdateBus(100f, 2));
              File path = new File(s);
              // The toast and the media notice use the folder holding the file, not the file
              // itself.
              path = path.getParentFile();
              ToastUtils.showLong("已保存至：" + path.getAbsolutePath());
              FileCommonUtils.onNotice(path);
            } catch (Exception e) {
              e.printStackTrace();
            }
          }

          @Override
          public void fail(ServerException e) {
            RxBus.getDefault().post(new UpdateBus(100f, 2));
            // Error code 1010 gets its own message; any other code shows the generic download
            // error.
            if (e.getCode() == 1010) {
              ToastUtils.showShortSafe("该图片违规，无法下载");
            } else {
              ToastUtils.showShortSafe("下载异常");
            }
          }
        });
  }

  /**
   * Returns the part after the first "/": "image/jpeg" gives "jpeg". With no "/", index 1 is out
   * of range, the exception is caught and "" comes back, so the saved name ends in a bare ".".
   */
  public final String getSuffix(String mimeType) {
    if (TextUtils.isEmpty(mimeType)) {
      return "";
    }
    try {
      return mimeType.split("/")[1];
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
