/*
 * Reads and reorders picture folders kept in the removable-storage database. getData returns one
 * flat list for a grouped view, with FolderTitle headers placed between RPictureFolderBean rows.
 * submitFiles takes that same mixed list back after the user reorders it and saves each folder's
 * position. With no tag, it then rebuilds each folder's type from the header above it and finishes
 * through RemovableDbRestorer. Throughout, a null tagId means all folders ordered by sort, and a
 * non-null tagId means one tag's folders ordered by tag sort.
 */
package app.removable.model;

import com.base.listener.OnSuccessListener;
import com.base.utils.CollectionUtil;
import com.base.utils.DisplayUtils;
import com.base.utils.ForUtils;
import com.base.utils.password.PretendPasswordUtils;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.club.bean.FolderTitle;
import com.alsano.club.module.removable.bean.RPictureFolderBean;
import com.alsano.club.module.removable.dao.RAppDatabase;

import app.club.contract.FileRepositoryAlias;
import app.club.model.BaseFolderModel;
import app.data.dao.PictureFolderDao;
import app.media.scan.RemovableDbRestorer;
import app.media.scan.RemovableManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class PictureFolderModel extends BaseFolderModel implements FileRepositoryAlias {

    @Override
    public boolean isLoading() {
        // This is the same login and isHide(9) test used by the other removable models; getData
        // checks it before reading anything.
        return PretendPasswordUtils.isIsLogin() && PretendPasswordUtils.isHide(9);
    }

    @Override
    public Observable<BaseHttpResult<List>> getData(final String tagId) {
        // While the test holds, an empty list with code 0 is emitted and the database is not
        // opened, so subscribers see no folders rather than an error.
        if (isLoading()) {
            BaseHttpResult<List> baseHttpResult = new BaseHttpResult<>();
            baseHttpResult.code = 0;
            baseHttpResult.setData(new ArrayList());
            return Observable.just(baseHttpResult);
        }
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<List<RPictureFolderBean>>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<List<RPictureFolderBean>>> emitter) throws Exception {
                BaseHttpResult<List<RPictureFolderBean>> result = new BaseHttpResult<>();
                result.code = 0;
                PictureFolderDao pictureFolderDao = RAppDatabase.getDatabase().getPictureFolderDao();
                List<RPictureFolderBean> folders;
                // A null tag selects every folder by sort; otherwise only that tag's folders are
                // read, by their tag sort.
                if (tagId == null) {
                    folders = pictureFolderDao.getAllOrderBySort();
                } else {
                    folders = pictureFolderDao.getByTagIdOrderByTagSort(tagId);
                }
                result.setData(folders);
                emitter.onNext(result);
                emitter.onComplete();
            }
        })
                .map(new Function<BaseHttpResult<List<RPictureFolderBean>>, BaseHttpResult<List<RPictureFolderBean>>>() {
                    @Override
                    public BaseHttpResult<List<RPictureFolderBean>> apply(BaseHttpResult<List<RPictureFolderBean>> httpResult) throws Exception {
                        // loadRealUrl is called on each folder bean before grouping; the beans
                        // change in place and the same result object is passed on.
                        ForUtils.forPool(httpResult.getData(), new OnSuccessListener<RPictureFolderBean>() {
                            @Override
                            public void onSuccess(RPictureFolderBean rPictureFolderBean) {
                                rPictureFolderBean.loadRealUrl();
                            }
                        });
                        return httpResult;
                    }
                })
                .map(new Function<BaseHttpResult<List<RPictureFolderBean>>, BaseHttpResult<List>>() {
                    @Override
                    public BaseHttpResult<List> apply(BaseHttpResult<List<RPictureFolderBean>> httpResult) throws Exception {
                        List list = new ArrayList<>();
                        // An empty read leaves the list empty, with no header at all.
                        if (httpResult != null && !CollectionUtil.isEmptyOrNull(httpResult.getData())) {
                            if (tagId == null) {
                                List commonList = new ArrayList();
                                List otherList = new ArrayList();
                                // Source order is kept within each group. Example: folders of
                                // types 1, 3, 2 become [常用 header, type 1, type 2, 更多相册 header,
                                // type 3].
                                for (RPictureFolderBean model : httpResult.getData()) {
                                    // folder types 1 and 2 are shown in the "常用" group
                                    if (model.getFolderType() == 1 || model.getFolderType() == 2) {
                                        commonList.add(model);
                                    } else {
                                        otherList.add(model);
                                    }
                                }
                                // A header is added only when its group has rows, so no empty
                                // group is shown.
                                if (!CollectionUtil.isEmptyOrNull(commonList)) {
                                    // The group types 2 and 3 on these headers are what
                                    // submitFiles reads back to assign folder types; only this
                                    // header and the 我的相册 one get an explicit 30dp height
                                    // converted to pixels.
                                    list.add(new FolderTitle(2, "常用", DisplayUtils.dip2px(30.0F)));
                                    list.addAll(commonList);
                                }
                                if (!CollectionUtil.isEmptyOrNull(otherList)) {
                                    list.add(new FolderTitle(3, "更多相册"));
                                    list.addAll(otherList);
                                }
                            } else {
                                // In the per-tag view there is a single group 3 header, followed
                                // by every folder of the tag.
                                list.add(new FolderTitle(3, "我的相册", DisplayUtils.dip2px(30.0F)));
                                list.addAll(httpResult.getData());
                            }
                        }
                        // The code is copied into a raw List result, because titles and folders
                        // now share one list.
                        BaseHttpResult<List> httpResult2 = new BaseHttpResult<>();
                        httpResult2.code = httpResult.code;
                        httpResult2.setData(list);
                        return httpResult2;
                    }
                });
    }

    @Override
    public Observable<Boolean> submitFiles(final String tagId, final List files) {
        return Observable.create(new ObservableOnSubscribe<List>() {
            @Override
            public void subscribe(ObservableEmitter<List> emitter) throws Exception {
                // Any exception thrown here reaches subscribers through onError before any row is
                // written.
                RemovableManager.checkWritable();
                List<RPictureFolderBean> list = new ArrayList<>();
                // The index counts headers too, so the sort value is Integer.MAX_VALUE - i.
                // Example: [header, A, B] gives A MAX-1 and B MAX-2, so items shown earlier get
                // larger values. Because i is never negative, the subtraction cannot overflow.
                for (int i = 0; i < files.size(); i++) {
                    Object item = files.get(i);
                    // Headers are skipped but still use up an index.
                    if (item instanceof RPictureFolderBean) {
                        if (tagId == null) {
                            ((RPictureFolderBean) item).setSort(Integer.MAX_VALUE - i);
                        } else {
                            ((RPictureFolderBean) item).setTagSort(Integer.MAX_VALUE - i);
                        }
                        list.add(((RPictureFolderBean) item));
                    }
                }
                // All folders are written in one update call. The original list, headers included,
                // is emitted so the next stage can read the group boundaries.
                RAppDatabase.getDatabase().getPictureFolderDao().update(list.toArray(new RPictureFolderBean[list.size()]));
                emitter.onNext(files);
                emitter.onComplete();
            }
        })
                .map(new Function<List, List>() {
                    @Override
                    public List apply(List list) throws Exception {
                        // Per-tag lists keep their folder types; types are rebuilt only for the
                        // full grouped view.
                        if (tagId != null) {
                            return list;
                        }
                        // currentType starts at 0, so folders before any header fall to type 3.
                        // Example: [header(2), A, header(3), B] gives A type 2 and B type 3. A
                        // type 1 folder under the 常用 header is rewritten as type 2.
                        int currentType = 0;
                        List<RPictureFolderBean> folders = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            Object item = list.get(i);
                            if (item instanceof FolderTitle) {
                                currentType = ((FolderTitle) item).getGroupType() == 2 ? 2 : 3;
                            } else if (item instanceof RPictureFolderBean) {
                                if (currentType == 2) {
                                    ((RPictureFolderBean) item).setFolderType(2);
                                } else {
                                    ((RPictureFolderBean) item).setFolderType(3);
                                }
                                folders.add(((RPictureFolderBean) item));
                            }
                        }
                        // This second update also rewrites the sort values set above, because the
                        // same bean objects are passed again.
                        RAppDatabase.getDatabase().getPictureFolderDao().update(folders.toArray(new RPictureFolderBean[folders.size()]));
                        return list;
                    }
                })
                .map(new Function<List, Boolean>() {
                    @Override
                    public Boolean apply(List list) throws Exception {
                        // Reaching this stage means both updates succeeded; any failure arrives as
                        // an error, never as false.
                        return true;
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean baseHttpResult) throws Exception {
                        // Callers receive whatever restoreDatabase emits for this true value, not
                        // the value itself.
                        return RemovableDbRestorer.restoreDatabase(baseHttpResult);
                    }
                });
    }


}
