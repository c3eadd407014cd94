/*
 * Implements the cloud service interface as an ARouter-registered service, mostly opening cloud,
 * record, trash and password screens. It also bulk-updates the current user's cloud pictures
 * through a LeanCloud query followed by one batch save. The bulk update returns a lazy Observable,
 * so nothing reaches the server until the caller subscribes. startSelectImg asks for the all-files
 * storage permission first, then offers a three-way source popup whose choice decides which picker
 * opens.
 */
package app.cloud;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import cn.leancloud.LCQuery;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.base.arouter.service.ICloudService;
import com.base.bean.ListData;
import com.base.pop.ListPop;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.base.utils.imagepicker.CommonImagePickerUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.config.PictureMimeType;
import com.module.frame.app.AppManager;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.cloud.presenter.CloudFilePasswordPresenter;
import com.alsano.club.module.cloud.view.CloudFilePasswordActivity;
import com.alsano.club.module.cloud.view.CloudPictureFolderActivity;
import com.alsano.club.module.cloud.view.CloudPictureSortActivity;
import com.alsano.club.module.cloud.view.RecordActivity;
import com.alsano.club.module.cloud.view.TrashActivity;
import com.alsano.club.module.cloud.view.TrashUserActivity;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.view.PictureFolderActivity;
import com.alsano.club.third.MyLCUtils;

import app.club.picture.util.TempPictureSelector;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * ARouter resolves this implementation by this path string, so it must match the path used
 * wherever the service is looked up.
 */
@Route(path = "/Cloud_Module/S_CloudService")
public class CloudServiceImpl implements ICloudService {
    /**
     * Selects the current user's pictures whose status is 0 or has no status field, then stamps
     * each with the new status and the user's QQ, phone, WeChat and current time before saving
     * them in one batch. Pictures already holding any other status are left untouched.
     */
    public final Observable<BaseHttpResult<Boolean>> updateAllPictureStatus(final int status) {
        LCQuery query1;
        {
            query1 = new LCQuery(CloudPictureBean.class.getSimpleName());
            query1.whereEqualTo("status", 0);
        }

        LCQuery query2;
        {
            query2 = new LCQuery(CloudPictureBean.class.getSimpleName());
            // Matches records that lack a status field, which the equality test in query1 would
            // not return.
            query2.whereDoesNotExist("status");
        }

        // The userId condition is added to the combined query, so it restricts both OR branches to
        // the current user.
        LCQuery query = LCQuery.or(Arrays.asList(query1, query2));
        query.whereEqualTo("userId", UserUtils.getUserId());
        return MyLCUtils.findObjects(query, CloudPictureBean.class)
                .flatMap(new Function<BaseHttpResult<List<CloudPictureBean>>, ObservableSource<BaseHttpResult<Boolean>>>() {
                    @Override
                    public ObservableSource<BaseHttpResult<Boolean>> apply(@NonNull BaseHttpResult<List<CloudPictureBean>> result) throws Exception {
                        // A null reply or an empty list ends the chain here without calling save;
                        // the emitted result has only its code set, to 0.
                        if (result == null || CollectionUtil.isEmptyOrNull(result.getData())) {
                            BaseHttpResult<Boolean> httpResult = new BaseHttpResult<>();
                            httpResult.code = 0;
                            return Observable.just(httpResult);
                        } else {
                            for (CloudPictureBean bean : result.getData()) {
                                bean.setStatus(status);
                                bean.setDelQQ(UserUtils.getQQ());
                                bean.setDelPhone(UserUtils.getPhone());
                                bean.setDelWx(UserUtils.getWx());
                                // Each bean gets its own currentTimeMillis call, so delete times
                                // within one batch can differ by a few milliseconds.
                                bean.setDelTime(System.currentTimeMillis());
                            }
                            // The whole modified list is written in a single saveAllObjectsNow
                            // call, whose Observable becomes the method's result.
                            return MyLCUtils.saveAllObjectsNow(result.getData());
                        }
                    }
                });
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> logOffAllPicture() {
        // Status 2 goes through the same filter, so only pictures currently at status 0 or without
        // a status are changed.
        return updateAllPictureStatus(2);
    }

    @Override
    public void startCloud(Context context) {
        // The screen opens only if the login check passes; otherwise nothing is started here.
        if (UserUtils.isLogin(true)) {
            CloudPictureFolderActivity.start(context);
        }
    }

    @Override
    public void startRecord(Context context) {
        if (UserUtils.isLogin(true)) {
            RecordActivity.start(context);
        }
    }

    @Override
    public void startSelectImg(final Context context, final int maxSelectNum) {
        // The popup appears only after the permission callback reports success; a partial grant
        // (all == false) does nothing.
        XXPermissions.with(context)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            List<ListData> listDataList = new ArrayList<>();
                            // The numeric types 1, 2 and 3 are what onClick branches on, so they
                            // must stay in step with the checks below.
                            listDataList.add(new ListData(1, CommonUtils.getString(com.alsano.club.module.cloud.R.string.cloud_melvozo_img_app), true));
                            listDataList.add(new ListData(2, CommonUtils.getString(com.alsano.club.module.cloud.R.string.cloud_melvozo_cloud), true));
                            listDataList.add(new ListData(3, CommonUtils.getString(com.alsano.club.module.cloud.R.string.cloud_melvozo_system), true));
                            ListPop.show(context, listDataList, new ListPop.Listener() {
                                @Override
                                public void onClick(ListData listData) {
                                    // Types 1 and 2 write the same limits into
                                    // TempPictureSelector's static setters before launching; the
                                    // size limit is 10 × 1024 × 1024 = 10,485,760.
                                    if (listData.getType() == 1) {
                                        TempPictureSelector.setMaxSelectNum(maxSelectNum);
                                        TempPictureSelector.setMaxSelectSize(1024 * 1024 * 10);
                                        TempPictureSelector.setMaxSelectType(1);
                                        PictureFolderActivity.launch(context, true);
                                    } else if (listData.getType() == 2) {
                                        TempPictureSelector.setMaxSelectNum(maxSelectNum);
                                        TempPictureSelector.setMaxSelectSize(1024 * 1024 * 10);
                                        TempPictureSelector.setMaxSelectType(1);
                                        CloudPictureFolderActivity.startFolderActivity(context, true);
                                    } else {
                                        // Any type other than 1 or 2 reaches this branch. It casts
                                        // context to Activity, so this choice needs an Activity
                                        // context or it throws ClassCastException.
                                        CommonImagePickerUtils.show((Activity) context,
                                                PictureMimeType.ofImage(), maxSelectNum);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the permission was permanently denied, so the user is
                        // sent to the system permission page instead of just being told.
                        if (never) {
                            ToastUtils.showLong(R.string.permissions_write_read_never_reject);
                            XXPermissions.startPermissionActivity(context, permissions);
                        } else {
                            ToastUtils.showShort(R.string.permissions_reject);
                        }
                    }
                });
    }

    @Override
    public void startPictureSortActivity(Context context, String type) {
        CloudPictureSortActivity.start(context, type);
    }

    @Override
    public IPresenter getFilePasswordPresenter() {
        // A new presenter is built on every call; nothing is cached.
        return new CloudFilePasswordPresenter();
    }

    @Override
    public boolean isFilePasswordActivity() {
        // Checks the foreground activity tracked by AppManager; if there is none, instanceof
        // yields false.
        if (AppManager.getInstance().currentActivity() instanceof CloudFilePasswordActivity) {
            return true;
        }
        return false;
    }

    @Override
    public void startFilePasswordActivity(Context context) {
        CloudFilePasswordActivity.start(context);
    }

    @Override
    public void startTrash(Context context) {
        TrashActivity.start(context);
    }

    @Override
    public void startTrashUser(Context context) {
        TrashUserActivity.start(context);
    }

    /**
     * Nothing needs setting up when the router initialises this service.
     */
    @Override
    public void init(Context context) {
    }
}
