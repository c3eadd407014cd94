/*
 * Loads picture folders from the local database and saves their user-arranged order and grouping
 * back to it. getData returns a flat list mixing FolderTitle headers with PictureFolderBean items,
 * or an empty list while isLoading holds. submitFiles takes such a mixed list back after
 * rearrangement, stores positions as sort values and, in the untagged view, derives each folder's
 * type from the header above it. The header group types are the link between the two methods.
 */
package app.club.model;

import com.base.utils.CollectionUtil;
import com.base.utils.DisplayUtils;
import com.base.utils.password.PretendPasswordUtils;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.club.bean.FolderTitle;
import com.alsano.club.module.club.bean.PictureFolderBean;
import com.alsano.club.module.club.dao.AppDatabase;

import app.club.contract.FileRepository;
import app.club.dao.PictureFolderDao;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class PictureFolderModel extends BaseFolderModel implements FileRepository {

    @Override
    public boolean isLoading() {
        // True only when the user is logged in and PretendPasswordUtils.isHide(2) holds.
        return PretendPasswordUtils.isIsLogin() && PretendPasswordUtils.isHide(2);
    }

    @Override
    public Observable<BaseHttpResult<List>> getData(final String tagId) {
        // An empty success result with code 0 is returned at once, and no database query is made.
        if (isLoading()) {
            BaseHttpResult<List> result = new BaseHttpResult<>();
            result.code = 0;
            result.setData(new ArrayList());
            return Observable.just(result);
        }
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<List<PictureFolderBean>>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<List<PictureFolderBean>>> e) throws Exception {
                BaseHttpResult<List<PictureFolderBean>> result = new BaseHttpResult<>();
                result.code = 0;
                PictureFolderDao pictureFolderDao = AppDatabase.getInstance().getPictureFolderDao();
                List<PictureFolderBean> pictureFolderBeans = null;
                // A null tagId selects all folders by their global sort; otherwise only that tag's
                // folders, ordered by their tag-specific sort.
                if (tagId == null) {//本地分类
                    pictureFolderBeans = pictureFolderDao.getAllSortedBySort();
                } else {
                    pictureFolderBeans = pictureFolderDao.getByTagSortedByTagSort(tagId);
                }
                result.setData(pictureFolderBeans);
                e.onNext(result);
                e.onComplete();
            }
        }).map(new Function<BaseHttpResult<List<PictureFolderBean>>, BaseHttpResult<List>>() {
            @Override
            public BaseHttpResult<List> apply(BaseHttpResult<List<PictureFolderBean>> listBaseHttpResult) throws Exception {
                List<Object> previewItems = new ArrayList<>();
                // An empty query result leaves previewItems empty, and the code from the source
                // result is still copied over.
                if (listBaseHttpResult == null
                        || CollectionUtil.isEmptyOrNull(listBaseHttpResult.getData())) {
                } else {
                    if (tagId == null) {
                        List<PictureFolderBean> previewsHot = new ArrayList<>();
                        List<PictureFolderBean> previewsMore = new ArrayList<>();
                        for (PictureFolderBean previewItem : listBaseHttpResult.getData()) {
                            // Types 1 and 2 go to the "常用" group under a groupType-2 header and
                            // all others go to "更多相册" under groupType 3, keeping their order
                            // within each group. For example, types [3, 1, 2] become [title 2,
                            // type 1, type 2, title 3, type 3].
                            if (previewItem.getFolderType() == 1
                                    || previewItem.getFolderType() == 2) {
                                previewsHot.add(previewItem);
                            } else {
                                previewsMore.add(previewItem);
                            }
                        }
                        // A header is added only when its group has folders, so no header appears
                        // without folders beneath it.
                        if (!CollectionUtil.isEmptyOrNull(previewsHot)) {
                            previewItems.add(new FolderTitle(2, "常用", DisplayUtils.dip2px(30.0F)));
                            previewItems.addAll(previewsHot);
                        }
                        if (!CollectionUtil.isEmptyOrNull(previewsMore)) {
                            previewItems.add(new FolderTitle(3, "更多相册"));
                            previewItems.addAll(previewsMore);
                        }
                    } else {
                        // A tag view gets a single groupType-3 header over all its folders. Like
                        // the "常用" header, it is given the 30dp value converted to pixels.
                        previewItems.add(new FolderTitle(3, "我的相册", DisplayUtils.dip2px(30.0F)));
                        previewItems.addAll(listBaseHttpResult.getData());
                    }
                }
                BaseHttpResult<List> albumResponseBaseHttpResult = new BaseHttpResult<>();
                albumResponseBaseHttpResult.code = listBaseHttpResult.code;
                albumResponseBaseHttpResult.setData(previewItems);
                return albumResponseBaseHttpResult;
            }
        });
    }

    @Override
    public Observable<Boolean> submitFiles(final String folderId, final List folders) {
        return Observable.create(new ObservableOnSubscribe<List>() {
            @Override
            public void subscribe(ObservableEmitter<List> e) throws Exception {
                List<PictureFolderBean> subItems = new ArrayList<>();
                // Sort values fall as the index rises: indices 0, 1 and 2 give Integer.MAX_VALUE,
                // MAX_VALUE-1 and MAX_VALUE-2, so earlier positions get larger values. Headers are
                // skipped but still use up an index.
                for (int j = 0; j < folders.size(); j++) {
                    Object dragInfo = folders.get(j);
                    if (dragInfo instanceof PictureFolderBean) {
                        // A null folderId writes the global sort field and a tag id writes the
                        // tag-specific one, matching the two orders getData reads.
                        if (folderId == null) {
                            ((PictureFolderBean) dragInfo).setSort(Integer.MAX_VALUE - j);
                        } else {
                            ((PictureFolderBean) dragInfo).setTagSort(Integer.MAX_VALUE - j);
                        }
                        subItems.add(((PictureFolderBean) dragInfo));
                    }
                }
                PictureFolderBean[] objects = new PictureFolderBean[subItems.size()];
                AppDatabase.getInstance().getPictureFolderDao()
                        .update(subItems.toArray(objects));
                // The mixed list, headers included, is passed on because the next step reads the
                // headers.
                e.onNext(folders);
                e.onComplete();
            }
        }).map(new Function<List, List>() {
            @Override
            public List apply(List folders) throws Exception {
                //本地分类时按所在分组更新文件夹类型
                if (folderId != null) {
                    // Tag views carry no hot/more headers, so folder types are left as they are.
                    return folders;
                }
                List<PictureFolderBean> subItems = new ArrayList<>();
                boolean isHot = false;
                // Each header sets the group for the folders that follow it. Folders after a
                // groupType-2 header become type 2, and all others become type 3, including any
                // folders before the first header. So a type-1 folder that stays in the first
                // group is stored as type 2.
                for (int i = 0; i < folders.size(); i++) {
                    Object item = folders.get(i);
                    if (item instanceof FolderTitle) {
                        isHot = ((FolderTitle) item).getGroupType() == 2;
                    } else if (item instanceof PictureFolderBean) {
                        if (isHot) {
                            ((PictureFolderBean) item).setFolderType(2);
                        } else {
                            ((PictureFolderBean) item).setFolderType(3);
                        }
                        subItems.add(((PictureFolderBean) item));
                    }
                }
                PictureFolderBean[] objects = new PictureFolderBean[subItems.size()];
                // This second update stores the new types. The sort values set in the first step
                // are on the same objects and are written again.
                AppDatabase.getInstance().getPictureFolderDao()
                        .update(subItems.toArray(objects));
                return folders;
            }
        }).map(new Function<List, Boolean>() {
            @Override
            public Boolean apply(List list) throws Exception {
                // The stream reports true once both updates have run. An exception from either
                // update ends it with onError instead.
                return true;
            }
        });
    }
}
