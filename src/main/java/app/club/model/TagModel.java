/*
 * Settings actions for picture tag folders and picture locking. Each action is a cold Observable
 * that does its work on subscribe and emits once. setPublic stores a flag and seeds the default
 * tag folders, and countVisible reports the picture DAO count. setHidden switches the lockPicture
 * setting after checking its preconditions. createTagFolder only builds an unsaved bean for the
 * seeding step.
 */
package app.club.model;

import android.text.TextUtils;

import com.base.bean.LocalConfigBean;
import com.base.bean.TagFolderBean;
import com.base.cache.CacheSDK;
import com.base.dao.ConfigAppDatabase;
import com.base.dao.LocalConfigDao;
import com.base.utils.CommonUtils;
import com.base.utils.LocalConfigUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.dao.AppDatabase;

import app.club.contract.VisibilityModel;
import app.club.dao.TagFolderDao;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class TagModel extends BaseModel implements VisibilityModel {

    public final TagFolderBean createTagFolder(String id, String title, int sort) {
        TagFolderBean bean = new TagFolderBean();
        bean.setTagId(id);
        bean.setTitle(title);
        bean.setSort(sort);

        return bean;
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> setPublic(boolean open) {
        return Observable
                .create(new ObservableOnSubscribe<BaseHttpResult<Boolean>>() {
                    @Override
                    public void subscribe(ObservableEmitter<BaseHttpResult<Boolean>> emitter) throws Exception {
                        // The flag is cached under the IClubpicture_folder_tag key whatever the
                        // seeding below does, and the result is true in every case.
                        CacheSDK.put("IClubpicture_folder_tag",open);
                        TagFolderDao folderDao = AppDatabase.getInstance().getTagFolderDao();
                        // Seeds three folders only when the table is empty, so repeat calls add
                        // nothing: the all-items folder with a null id and sort 0, then ids "1"
                        // and "2" for pictures and videos with sorts 1 and 2. A null DAO skips
                        // seeding.
                        if (folderDao != null && folderDao.count() <= 0){
                            folderDao.insert(createTagFolder(null,"全部",0));
                            folderDao.insert(createTagFolder("1","图片",1));
                            folderDao.insert(createTagFolder("2","视频",2));
                        }
                        BaseHttpResult baseHttpResult = new BaseHttpResult();
                        baseHttpResult.code = 0;
                        baseHttpResult.setData(true);
                        emitter.onNext(baseHttpResult);
                        emitter.onComplete();
                    }
                });
    }

    @Override
    public Observable<Integer> countVisible() {
        return Observable
                .create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                        // Emits exactly one value: whatever the picture DAO's count() returns. No
                        // visibility filter is applied here.
                        int count = AppDatabase.getInstance().getPictureDao().count();
                        emitter.onNext(count);
                        emitter.onComplete();
                    }
                });
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> setHidden(boolean open) {
        return Observable
                .create(new ObservableOnSubscribe<BaseHttpResult<Boolean>>() {
                    @Override
                    public void subscribe(ObservableEmitter<BaseHttpResult<Boolean>> emitter) throws Exception {
                        // Both checks run before any change, so a failure leaves the config
                        // untouched. The exceptions thrown here go to the subscriber's onError.
                        if (!LocalConfigUtils.isPermission()){
                            throw new InstantiationException(CommonUtils.getString(R.string.storage_permissions_title));
                        }
                        LocalConfigDao configDao = ConfigAppDatabase.getInstance().LocalConfigDao();
                        LocalConfigBean bean = LocalConfigBean.getInstance();
                        // The file password must be set first. LockModel.changePin stores null for
                        // an empty pin, and that also fails this check.
                        if (TextUtils.isEmpty(bean.getAlonePassword())){
                            throw new IllegalAccessException("请先设置文件密码后才能开启");
                        }
                        bean.setLockPicture(open);
                        // The singleton is changed first and then written with update, so the
                        // in-memory bean and the stored row agree.
                        configDao.update(bean);

                        BaseHttpResult baseHttpResult = new BaseHttpResult();
                        baseHttpResult.code = 0;
                        baseHttpResult.setData(true);
                        emitter.onNext(baseHttpResult);
                        emitter.onComplete();
                    }
                });
    }
}
