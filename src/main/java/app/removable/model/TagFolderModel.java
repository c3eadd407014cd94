/*
 * Stores two removable-storage settings: the tag-folder switch, and the lock flag for pictures.
 * setLockState and setPictureLock are lazy Observables that call RemovableManager.checkWritable(),
 * write their change, and pass a code-0 BaseHttpResult through
 * RemovableDbRestorer.restoreDatabase. setLockState also fills an empty tag-folder table with
 * three default rows. getLockCount emits the number of rows in the tag-folder table without first
 * checking writability.
 */
package app.removable.model;

import android.text.TextUtils;

import com.base.bean.TagFolderBean;
import com.base.cache.CacheSDK;
import com.base.utils.CommonUtils;
import com.base.utils.LocalConfigUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.club.R;
import com.alsano.club.module.removable.bean.RLocalConfigBean;
import com.alsano.club.module.removable.dao.RAppDatabase;
import com.alsano.club.module.removable.dao.RConfigAppDatabase;

import app.melvebex.contract.LockStatusModel;
import app.data.dao.RLocalConfigDao;
import app.data.dao.TagFolderDao;
import app.media.scan.RemovableDbRestorer;
import app.media.scan.RemovableManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class TagFolderModel extends BaseModel implements LockStatusModel {
    /**
     * Fills only the tag id, title and sort order. A null type gives a row with a null tag id.
     */
    public final TagFolderBean buildTagFolder(String type, String title, int sort) {
        TagFolderBean bean = new TagFolderBean();
        bean.setTagId(type);
        bean.setTitle(title);
        bean.setSort(sort);
        return bean;
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> setLockState(final boolean lock) {
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<Boolean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<Boolean>> emitter) throws Exception {
                RemovableManager.checkWritable();
                // The switch is stored in CacheSDK for both true and false, before any table work,
                // so it stays set even if seeding later throws.
                CacheSDK.put("IRemovable_picture_folder_tag", lock);//开关
                TagFolderDao folderDao = RAppDatabase.getDatabase().getTagFolderDao();
                // seed the default tags when the table is empty
                if (null != folderDao) {
                    long count = folderDao.count();
                    // An empty table gets three rows with sort orders 0, 1 and 2, the first with a
                    // null tag id. Once the table has rows, later calls insert nothing, so the
                    // defaults are not duplicated.
                    if (count <= 0) {
                        folderDao.insert(buildTagFolder(null, "全部", 0));
                        folderDao.insert(buildTagFolder("1", "图片", 1));
                        folderDao.insert(buildTagFolder("2", "视频", 2));
                    }
                }

                BaseHttpResult<Boolean> result = new BaseHttpResult<>();
                result.code = 0;
                result.setData(true);
                emitter.onNext(result);
                emitter.onComplete();
            }
        }).flatMap(new Function<BaseHttpResult<Boolean>, ObservableSource<BaseHttpResult<Boolean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<Boolean>> apply(BaseHttpResult<Boolean> result) throws Exception {
                return RemovableDbRestorer.restoreDatabase(result);
            }
        });
    }

    @Override
    public Observable<Integer> getLockCount() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                emitter.onNext(RAppDatabase.getDatabase().getTagFolderDao().count());
                emitter.onComplete();
            }
        });
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> setPictureLock(final boolean lock) {
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<Boolean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<Boolean>> emitter) throws Exception {
                RemovableManager.checkWritable();
                // The storage permission is checked before the password. A missing permission
                // fails with a message taken from a string resource.
                if (!LocalConfigUtils.isPermission()) {
                    throw new InstantiationException(CommonUtils.getString(R.string.storage_permissions_title));
                }
                RLocalConfigDao configDao = RConfigAppDatabase.getDatabase().getConfigDao();
                RLocalConfigBean bean = RLocalConfigBean.getInstance();
                // TextUtils.isEmpty treats null and "" alike. Without a password, the flag can be
                // neither turned on nor turned off.
                if (TextUtils.isEmpty(bean.getAlonePassword())) {
                    throw new IllegalAccessException("请先设置文件密码后才能开启");
                }
                // The singleton is changed in place and then written whole through update, so all
                // of its other cached fields are saved too.
                bean.setLockPicture(lock);
                configDao.update(bean);

                BaseHttpResult<Boolean> result = new BaseHttpResult<>();
                result.code = 0;
                result.setData(true);
                emitter.onNext(result);
                emitter.onComplete();
            }
        }).flatMap(new Function<BaseHttpResult<Boolean>, ObservableSource<BaseHttpResult<Boolean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<Boolean>> apply(BaseHttpResult<Boolean> result) throws Exception {
                return RemovableDbRestorer.restoreDatabase(result);
            }
        });
    }


}
