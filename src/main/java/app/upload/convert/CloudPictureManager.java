/*
 * Deletes cloud pictures and restores pictures from the trash, running each batch as RxJava
 * streams and reporting progress through RxBus. A delete removes the stored Qiniu file first and
 * the picture record second. A restore moves each picture to its original folder or to a fallback
 * folder named 恢复, checks remaining capacity, then saves the cleared status. Folders touched by
 * restores are collected in userFolders; refreshUserData writes them into the local user data,
 * saves the user and clears the map. Progress goes out as UpdateBus events whose second value is 0
 * at the start, 1 per item and 2 at the end.
 */
package app.upload.convert;

import android.view.Gravity;
import android.view.View;

import com.base.arouter.ArouterUtils;
import com.base.arouter.service.IMyService;
import com.base.bean.UserBean;
import com.base.bean.UserFolderBean;
import com.base.bus.UpdateBus;
import com.base.network.retrofit.MyObserver;
import com.base.network.retrofit.RetrofitUtils;
import com.base.pop.CommonPop;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.DisplayUtils;
import com.base.utils.ScreenOutUtils;
import com.base.utils.UserUtils;
import com.base.widget.dialog.UpdateDialog;
import com.module.frame.app.AppManager;
import com.module.frame.base.mvp.IView;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RetryWithDelay;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.cloud.R;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.third.MyLCUtils;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.talrevia.HttpException;

import app.cloud.event.LabelState;
import app.cloud.event.OffsetHolder;
import app.club.picture.util.TemporaryTagManager;
import app.common.image.QiniuAuth;
import app.common.image.QiniuHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 文件管理器
 * 图片删除
 * 回收站恢复
 */
public class CloudPictureManager
{
    /**
     * Serves as the MyObserver target and, when it implements LifecycleProvider, binds every
     * stream here to its lifecycle.
     */
    public IView view;
    /**
     * Maps folder id to folder for each folder a restore batch touches. restoreSelectedPictures
     * fills it, restorePicture raises the counts, and refreshUserData writes it out and clears it;
     * a capacity refusal clears it too.
     */
    public Map<String, UserFolderBean> userFolders = new ConcurrentHashMap<>();

    public CloudPictureManager(IView view)
    {
        this.view = view;
    }


    /**
     * mergeDelayError subscribes to all restore streams at once and holds back any error until the
     * rest have finished, so one failed save does not cancel the others.
     */
    public final void runBatchRestore(List<Observable<Boolean>> restored, int scrollRow)
    {
        Observable.mergeDelayError(restored)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<Boolean>(getView(), true)
                {
                    // total is taken from the list size on subscribe, and done is raised in both
                    // onSuccess and onFailure. With 4 streams, the second value posts 2 / 4 * 100
                    // = 50.
                    private int total;
                    private int done;

                    @Override
                    public void onSuccess(Boolean aBoolean)
                    {
                        done++;
                        // The float cast avoids integer division, which would post 0 for every
                        // item before the last.
                        RxBus.getDefault().post(new UpdateBus(done / (float) total * 100, 1));
                    }

                    @Override
                    public void onFailure(String msg)
                    {
                        done++;
                        RxBus.getDefault().post(new UpdateBus(done / (float) total * 100, 1));
                    }

                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        super.onSubscribe(d);
                        total = CollectionUtil.getSize(restored);
                        // Posts 0 percent with stage value 0 before any stream emits.
                        RxBus.getDefault().post(new UpdateBus(0, 0));
                    }

                    @Override
                    public void onComplete()
                    {
                        super.onComplete();
                        RxBus.getDefault().post(new UpdateBus(100, 2));
                        RxBus.getDefault().post(new OffsetHolder(scrollRow));
                        // Runs only after the whole batch completes, so the folder counts gathered
                        // in userFolders are saved in one pass.
                        refreshUserData();
                    }
                });
    }

    /**
     * Deletes the picture record, retrying as RetryWithDelay directs, and unwraps the Boolean data
     * of the delete result.
     */
    public final Observable<Boolean> updatePictureRecord(CloudPictureBean releasePicture)
    {
        return MyLCUtils.deleteObject(releasePicture)
                .retryWhen(new RetryWithDelay(20000, 300, 0))
                .map(new Function<BaseHttpResult<Boolean>, Boolean>()
                {
                    @Override
                    public Boolean apply(@NonNull BaseHttpResult<Boolean> booleanBaseHttpResult) throws Exception
                    {
                        return booleanBaseHttpResult.getData();
                    }
                });
    }

    /**
     * The bean is marked selected in place because deleteSelectedPictures acts only on selected
     * items.
     */
    public void deleteSinglePicture(CloudPictureBean bean, int scrollRow)
    {
        List<CloudPictureBean> beans = new ArrayList<>();
        bean.setSelect(true);
        beans.add(bean);
        deleteSelectedPictures(beans, scrollRow);
    }

    /**
     * Passes -1 as the scroll row, which runBatchDelete still posts in its OffsetHolder.
     */
    public void deletePictures(List<CloudPictureBean> releasedPictures)
    {
        deleteSelectedPictures(releasedPictures, -1);
    }

    /**
     * Works in two passes. It first collects one deletePicture stream per selected picture, then
     * runs them all as one batch when the collection completes. Nothing is deleted while
     * collecting, because the streams are only built and not subscribed.
     */
    public final void deleteSelectedPictures(List<CloudPictureBean> releasedPictures, int scrollRow)
    {
        List<Observable<Boolean>> deleteRecords = new ArrayList<>();
        Observable.fromIterable(releasedPictures).filter(new Predicate<CloudPictureBean>()
        {
            @Override
            public boolean test(CloudPictureBean cloudPictureBean) throws Exception
            {
                return cloudPictureBean.isSelect();
            }
        }).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new MyObserver<CloudPictureBean>(getView(), true)
        {
            @Override
            public void onSuccess(CloudPictureBean cloudPictureBean)
            {
                // deletePicture only assembles a stream; its network calls start when
                // runBatchDelete subscribes.
                deleteRecords.add(deletePicture(cloudPictureBean));
            }

            @Override
            public void onFailure(String msg)
            {
            }

            @Override
            public void onComplete()
            {
                super.onComplete();
                // The warning dialog appears only for more than one picture; a single delete runs
                // without it.
                if (CollectionUtil.getSize(deleteRecords) > 1)
                {
                    showBatchWarning(CommonUtils.getString(R.string.del));
                }
                // Also runs when nothing was selected. The merged empty list then completes at
                // once and posts 100 with no per-item events.
                runBatchDelete(deleteRecords, scrollRow);
            }
        });
    }


    //先删除七牛文件，再处理图片记录
    public final Observable<Boolean> deletePicture(CloudPictureBean releasePicture)
    {
        // The record delete starts only after the file delete emits. If deleteCloudFile errors,
        // the record is kept and the error reaches the batch observer.
        return Observable.just(releasePicture)
                .flatMap(new Function<CloudPictureBean, ObservableSource<Object>>()
                {
                    @Override
                    public ObservableSource<Object> apply(@NonNull CloudPictureBean cloudPictureBean) throws Exception
                    {
                        return deleteCloudFile(cloudPictureBean);
                    }
                })
                .flatMap(new Function<Object, ObservableSource<Boolean>>()
                {
                    @Override
                    public ObservableSource<Boolean> apply(@NonNull Object o) throws Exception
                    {
                        // Uses the captured releasePicture, because the file delete's value only
                        // signals that it finished.
                        return updatePictureRecord(releasePicture);
                    }
                });
    }

    /**
     * Reports progress the same way as runBatchRestore but does not call refreshUserData when it
     * completes.
     */
    public final void runBatchDelete(List<Observable<Boolean>> deleteRecords, int scrollRow)
    {
        Observable.mergeDelayError(deleteRecords)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<Boolean>(getView(), true)
                {

                    private int total;
                    private int done;

                    @Override
                    public void onSuccess(Boolean aBoolean)
                    {
                        done++;
                        RxBus.getDefault().post(new UpdateBus(done / (float) total * 100, 1));
                    }

                    @Override
                    public void onFailure(String msg)
                    {
                        done++;
                        RxBus.getDefault().post(new UpdateBus(done / (float) total * 100, 1));
                    }

                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        super.onSubscribe(d);
                        total = CollectionUtil.getSize(deleteRecords);
                        RxBus.getDefault().post(new UpdateBus(0, 0));
                    }

                    @Override
                    public void onComplete()
                    {
                        super.onComplete();
                        RxBus.getDefault().post(new UpdateBus(100, 2));
                        RxBus.getDefault().post(new OffsetHolder(scrollRow));
                    }
                });
    }

    //删除七牛文件
    public final Observable<Object> deleteCloudFile(CloudPictureBean releasePicture)
    {
        // Both the encoded entry and the delete token are derived from the same file key.
        String delQiniuUrl = QiniuAuth.encodeEntry(releasePicture.getFileKey());
        String auth = QiniuAuth.createDeleteToken(releasePicture.getFileKey());
        return RetrofitUtils.getCommonService().delQiniu(delQiniuUrl, auth)
                .onErrorReturn(new Function<Throwable, BaseHttpResult<Object>>()
                {
                    @Override
                    public BaseHttpResult<Object> apply(Throwable throwable) throws Exception
                    {
                        if (throwable instanceof HttpException)
                        {
                            HttpException httpException = (HttpException) throwable;
                            // HTTP codes 612 and 614 become a code-0 result with no data, so
                            // deletePicture still goes on to delete the record. Any other failure,
                            // HTTP or not, is rethrown as IllegalStateException and stops that
                            // picture's deletion.
                            if (httpException.code() == 612 || httpException.code() == 614)
                            {
                                BaseHttpResult<Object> result = new BaseHttpResult<>();
                                result.code = 0;
                                return result;
                            }
                        }
                        throw new IllegalStateException("七牛云地址删除失败");
                    }
                });
    }

    /**
     * Pushes the folders collected in userFolders into the local user data, then saves the user
     * record with retries and stores the returned user locally. userFolders is cleared on both
     * success and failure, so the next batch starts empty.
     */
    public final void refreshUserData()
    {
        Observable.create(new ObservableOnSubscribe<Boolean>()
        {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception
            {
                for (Map.Entry<String, UserFolderBean> entry : userFolders.entrySet())
                {
                    // Folders the user already has are replaced; unknown ids, such as a 恢复 folder
                    // created during the batch, are added.
                    if (null != UserUtils.getFolder(entry.getKey()))
                    {
                        UserUtils.setFolder(entry.getValue());
                    }
                    else
                    {
                        UserUtils.addFolder(entry.getValue());
                    }
                }
                emitter.onNext(true);
                emitter.onComplete();
            }
        }).flatMap(new Function<Boolean, ObservableSource<BaseHttpResult<UserBean>>>()
        {
            @Override
            public ObservableSource<BaseHttpResult<UserBean>> apply(Boolean aBoolean) throws Exception
            {
                UserBean userBean = UserUtils.getUserBean();
                // The current local user is read only after the folder loop above, then saved
                // under its own object id with retries.
                return MyLCUtils.saveObject(userBean, userBean.getObjectId(), UserBean.class)
                        .retryWhen(new RetryWithDelay(20000, 300, 0));
            }
        }).map(new Function<BaseHttpResult<UserBean>, Boolean>()
        {
            @Override
            public Boolean apply(BaseHttpResult<UserBean> userBeanBaseHttpResult) throws Exception
            {
                // A null result or null data maps to false and leaves the stored user unchanged.
                if (null == userBeanBaseHttpResult || null == userBeanBaseHttpResult.getData())
                {
                    return false;
                }
                else
                {
                    UserUtils.setUserBean(userBeanBaseHttpResult.getData());
                    return true;
                }
            }
        }).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new MyObserver<Boolean>(getView(), true)
        {
            @Override
            public void onSuccess(Boolean aBoolean)
            {
                // Posted for any emitted value, including false from a save that returned no user.
                RxBus.getDefault().post(new LabelState());
                userFolders.clear();
            }

            @Override
            public void onFailure(String msg)
            {
                userFolders.clear();
            }
        });
    }

    /**
     * Returns null when the view is missing or is not a LifecycleProvider. The unchecked cast lets
     * each caller pick T.
     */
    public final <T> LifecycleProvider<T> getLifecycleProvider()
    {
        return (getView() != null && getView() instanceof LifecycleProvider) ? ((LifecycleProvider<T>) getView()) : null;
    }


    public final IView getView()
    {
        return view;
    }

    /***
     * 检查容量
     */
    public final boolean checkCapacity(int total)
    {
        // Remaining capacity is clamped at zero. For example, a capacity of 100 with 120 used
        // gives 0, so restoring even one picture is refused.
        long la = UserUtils.getCapacity() - UserUtils.getUseCapacity();
        if (la < 0)
        {
            la = 0;
        }
        // Returns true when the restore must stop, after showing a popup that offers to buy
        // capacity; false means there is room. For example, 50 remaining and 60 to restore shows
        // the popup and returns true.
        if (total > la)
        {
            CommonPop.Builder builder = new CommonPop.Builder(AppManager.getInstance().currentActivity());
            builder.setContent("当前剩余容量为" + la + "张,无法恢复" + total + "张数量,请及时补充容量包");
            builder.setConfirmButton(R.string.buy);
            builder.setCancelButton(R.string.i_konw);
            builder.setOnConfirmListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The pay screen opens only when the routed service is available.
                    IMyService service = ArouterUtils.getMyService();
                    if (null != service)
                    {
                        service.startPayCloudActivity(AppManager.getInstance().currentActivity());
                    }
                }
            }).show();
            return true;
        }
        return false;
    }

    public final void showBatchWarning(String function)
    {
        String msg;
        int gravity;
        // When ScreenOutUtils.isOpen is true, a second line asking to keep the screen on is added
        // and the text is left-aligned. Otherwise a single centered line is shown.
        if (ScreenOutUtils.isOpen())
        {
            gravity = Gravity.LEFT;
            msg = "1、数量过多或文件过大，请耐心等待；请勿杀进程,避免" + function + "过程出现问题\n" +
                    "2、您已经开启熄屏跳转功能，请注意保持屏幕亮屏，避免" + function + "功能中断";
        }
        else
        {
            gravity = Gravity.CENTER;
            msg = "数量过多或文件过大，请耐心等待；请勿杀进程,避免" + function + "过程出现问题";
        }

        // The dialog shows a progress bar and cannot be cancelled, dismissed automatically or
        // closed by touching outside it.
        new UpdateDialog.Builder(AppManager.getInstance().currentActivity())
                .setTitle("批量" + function)
                .setContentGravity(gravity)
                .setContent(msg)
                .setAutoDismiss(false)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .showProgress(true)
                .create().show();
    }


    /**
     * Sets status 0 and clears the deletion fields, then saves the picture with retries. This work
     * sits inside flatMap, so nothing changes until runBatchRestore subscribes.
     */
    public final Observable<Boolean> restorePicture(final CloudPictureBean restorePicture)
    {
        return Observable.just(true)
                .flatMap(new Function<Boolean, ObservableSource<BaseHttpResult<CloudPictureBean>>>()
                {
                    @Override
                    public ObservableSource<BaseHttpResult<CloudPictureBean>> apply(@NonNull Boolean aBoolean) throws Exception
                    {
                        restorePicture.setStatus(0);
                        restorePicture.setDelQQ(null);
                        restorePicture.setDelPhone(null);
                        restorePicture.setDelWx(null);
                        restorePicture.setDelTime(0);
                        return MyLCUtils.saveObject(restorePicture, restorePicture.getObjectId(), CloudPictureBean.class)
                                .retryWhen(new RetryWithDelay(20000, 300, 0));
                    }
                })
                .map(new Function<BaseHttpResult<CloudPictureBean>, Boolean>()
                {
                    @Override
                    public Boolean apply(@NonNull BaseHttpResult<CloudPictureBean> cloudPictureBeanBaseHttpResult) throws Exception
                    {
                        // On success, the target folder's count in userFolders rises by one. The
                        // entry has to exist already; restoreSelectedPictures puts it before this
                        // stream is built. Three pictures restored into one folder raise its count
                        // by 3.
                        boolean result = null != cloudPictureBeanBaseHttpResult && cloudPictureBeanBaseHttpResult.isSuccessFul();
                        if (result)
                        {
                            UserFolderBean folderBean = userFolders.get(restorePicture.getFolderId());
                            folderBean.setCount(folderBean.getCount() + 1);
                            userFolders.put(restorePicture.getFolderId(), folderBean);
                            // A restore tag is also recorded for the saved picture's URL.
                            TemporaryTagManager.createRestoreTag(cloudPictureBeanBaseHttpResult.getData().getUrl());
                        }
                        return result;
                    }
                });
    }

    /**
     * The bean is marked selected so the filter in restoreSelectedPictures keeps it.
     */
    public void restoreSinglePicture(CloudPictureBean bean, int scrollRow)
    {
        List<CloudPictureBean> beans = new ArrayList<>();
        bean.setSelect(true);
        beans.add(bean);
        restoreSelectedPictures(beans, scrollRow);
    }

    public void restorePictures(List<CloudPictureBean> pictures)
    {
        restoreSelectedPictures(pictures, -1);
    }

    /**
     * Picks a target folder for each selected picture and builds one restore stream per picture.
     * It then checks capacity before running them as a batch. Folder ids are changed on the beans
     * up front and recorded in originalFolderIds, so a capacity refusal can undo them.
     */
    public final void restoreSelectedPictures(List<CloudPictureBean> releasedPictures, int scrollRow)
    {
        // A one-element array lets the anonymous map function update the flag. The flag records
        // that a 恢复 folder was already built in this call, so later pictures without a folder
        // reuse it instead of creating another.
        final boolean[] restoreCreate = {false};
        // An identity map tracks each bean instance separately, even when two beans compare equal.
        final Map<CloudPictureBean, String> originalFolderIds = new IdentityHashMap<>();
        List<Observable<Boolean>> restoreRecords = new ArrayList<>();
        Observable.fromIterable(releasedPictures)
                .filter(new Predicate<CloudPictureBean>()
                {
                    @Override
                    public boolean test(CloudPictureBean cloudPictureBean) throws Exception
                    {
                        return cloudPictureBean.isSelect();
                    }
                })
                .map(new Function<CloudPictureBean, CloudPictureBean>()
                {
                    @Override
                    public CloudPictureBean apply(@NonNull CloudPictureBean cloudPictureBean) throws Exception
                    {
                        // Folder choice runs in this order: the original folder if it still exists
                        // locally, then the user's existing 恢复 folder, then one new 恢复 folder
                        // shared by the whole batch.
                        UserFolderBean folderBean = UserUtils.getFolder(cloudPictureBean.getFolderId());
                        if (null == folderBean)//原文件夹不存在了
                        {
                            folderBean = UserUtils.getFolderName("恢复");
                            if (null == folderBean)//用户没有“恢复系列文件夹”
                            {
                                if (restoreCreate[0])//临时创建过恢复文件夹
                                {
                                    // The new folder was put into userFolders when it was created,
                                    // so later pictures find it here by its name.
                                    for (Map.Entry<String, UserFolderBean> entry : userFolders.entrySet())
                                    {
                                        if (entry.getValue().getName().equals("恢复"))
                                        {
                                            folderBean = entry.getValue();
                                            break;
                                        }
                                    }
                                }
                                else
                                {
                                    folderBean = new UserFolderBean();
                                    folderBean.setName("恢复");
                                    folderBean.setType(3);
                                    folderBean.setTagId(null);
                                    // The id combines the user id with the current time in
                                    // milliseconds.
                                    folderBean.setId(UserUtils.getUserId() + "_" + System.currentTimeMillis());
                                    // The cover comes from the first picture that needed the new
                                    // folder: a frame for a video, an aspect-sized image
                                    // otherwise, both sized from 200 dp.
                                    if (cloudPictureBean.isVideo())
                                    {
                                        folderBean.setCover(QiniuHelper.withFrameWidth(cloudPictureBean.getRealUrl(),
                                                DisplayUtils.dip2px(200.0F)));
                                    }
                                    else
                                    {
                                        folderBean.setCover(QiniuHelper.withAspectSize(cloudPictureBean.getRealUrl(),
                                                DisplayUtils.dip2px(200.0F),
                                                cloudPictureBean.getWidth2(),
                                                cloudPictureBean.getHeight2()));
                                    }
                                    restoreCreate[0] = true;
                                }
                            }
                        }
                        // The original id is recorded before it is overwritten, so a capacity
                        // refusal can put it back.
                        originalFolderIds.put(cloudPictureBean, cloudPictureBean.getFolderId());
                        cloudPictureBean.setFolderId(folderBean.getId());
                        // Runs once per picture, so a batch into one folder tags the same folder
                        // id repeatedly.
                        TemporaryTagManager.createRestoreTag(folderBean.getId());
                        // restorePicture looks the folder up here. Putting the same id again keeps
                        // a single entry.
                        userFolders.put(folderBean.getId(), folderBean);
                        return cloudPictureBean;
                    }
                })
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<CloudPictureBean>(getView(), true)
                {
                    @Override
                    public void onSuccess(CloudPictureBean cloudPictureBean)
                    {
                        // Only builds the stream; the save starts in runBatchRestore.
                        restoreRecords.add(restorePicture(cloudPictureBean));
                    }

                    @Override
                    public void onFailure(String msg)
                    {
                    }

                    @Override
                    public void onComplete()
                    {
                        super.onComplete();
                        int total = CollectionUtil.getSize(restoreRecords);
                        // On refusal, each bean gets its original folder id back and the collected
                        // folders are dropped, so nothing is saved. Clearing userFolders also
                        // discards any 恢复 folder created in this call.
                        if (checkCapacity(total))
                        {
                            for (Map.Entry<CloudPictureBean, String> entry : originalFolderIds.entrySet())
                            {
                                entry.getKey().setFolderId(entry.getValue());
                            }
                            userFolders.clear();
                            return;
                        }
                        // As with deletion, the warning dialog appears only for more than one
                        // picture.
                        if (total > 1)
                        {
                            showBatchWarning(CommonUtils.getString(R.string.club_trash_recovery));
                        }
                        runBatchRestore(restoreRecords, scrollRow);
                    }
                });
    }


}
