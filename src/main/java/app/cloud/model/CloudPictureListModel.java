/*
 * Builds LeanCloud queries that read one folder's pictures page by page, and saves a new custom
 * order for a list of pictures. queryPage filters on live status, the current user and the folder,
 * and applies the requested sort mode. When isMediaLoaded reports true it returns an empty page;
 * otherwise it runs the query and widens the typed result to a raw list. queryPictureList stamps
 * descending sort values on the given pictures, so that the custom sort mode (-1) returns them in
 * the given order, then saves them in one batch.
 */
package app.cloud.model;

import cn.leancloud.LCQuery;

import com.base.bean.PictureBaseBean;
import com.base.utils.CollectionUtil;
import com.base.utils.UserUtils;
import com.base.utils.password.PretendPasswordUtils;
import com.google.common.collect.Lists;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.third.MyLCUtils;

import app.club.model.BasePictureTitleModel;
import app.cloud.contract.CloudPictureRecordModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CloudPictureListModel extends BasePictureTitleModel implements CloudPictureRecordModel {

    @Override
    public Observable<BaseHttpResult<List>> queryPage(String folderId, int sortType, int page, int count) {
        // The two subqueries joined by OR accept rows whose status is 0 and also older rows that
        // have no status field at all. The user, folder, paging and order constraints are then put
        // on the combined query.
        LCQuery query1 = new LCQuery<>(CloudPictureBean.class.getSimpleName());
        query1.whereEqualTo("status", 0); //status 0 正常
        LCQuery query2 = new LCQuery<>(CloudPictureBean.class.getSimpleName());
        query2.whereDoesNotExist("status");
        LCQuery composeQuery = LCQuery.or(Arrays.asList(query1, query2));

        composeQuery.whereEqualTo("userId", UserUtils.getUserId());
        composeQuery.whereEqualTo("folderId", folderId);
        composeQuery.limit(count);
        // Page is zero-based: page 2 with count 20 skips 40 rows and returns rows 41 to 60.
        composeQuery.skip(page * count);

        // Sort type 2, and any value not listed here, falls to default and sets no order, so the
        // server's default order applies. Custom order breaks ties on sort by newest createdAt.
        switch (sortType) {
            case -1://自定义
                composeQuery.orderByDescending("sort");
                composeQuery.addDescendingOrder("createdAt");
                break;
            case 0: //文件时间
                composeQuery.orderByDescending("fileTime");
                break;
            case 1: //拍摄时间
                composeQuery.orderByDescending("shotTime");
                break;
            case 3: //上传时间
                composeQuery.orderByDescending("createdAt");
                break;
            case 4://大小
                composeQuery.orderByDescending("size");
                break;
            default:
                break;
        }

        // The query is built before this check but is only sent when isMediaLoaded is false.
        // Otherwise the caller gets code 0 with an empty list, the same shape as an empty page.
        if (isMediaLoaded()) {
            BaseHttpResult<List> baseHttpResult = new BaseHttpResult<>();
            baseHttpResult.code = 0;
            baseHttpResult.setData(new ArrayList<>());
            return Observable.just(baseHttpResult);
        } else {
            return MyLCUtils.findObjects(composeQuery, CloudPictureBean.class).map(new Function<BaseHttpResult<List<CloudPictureBean>>, BaseHttpResult<List>>() {
                @Override
                public BaseHttpResult<List> apply(@NonNull BaseHttpResult<List<CloudPictureBean>> listBaseHttpResult) throws Exception {
                    BaseHttpResult<List> result = new BaseHttpResult<>();
                    // A null upstream result yields a fresh result whose data and code stay as
                    // constructed.
                    if (null != listBaseHttpResult) {
                        result.setData(listBaseHttpResult.getData());
                        result.code = listBaseHttpResult.code;
                    }
                    return result;
                }
            });
        }
    }

    @Override
    public boolean isMediaLoaded() {
        return PretendPasswordUtils.isIsLogin() && PretendPasswordUtils.isHide(4);
    }

    @Override
    public Observable<BaseHttpResult<List<CloudPictureBean>>> queryPictureList(List<PictureBaseBean> pageImages
    ) {
        return Observable.just(pageImages).map(new Function<List<PictureBaseBean>, List<CloudPictureBean>>() {
            @Override
            public List<CloudPictureBean> apply(@NonNull List<PictureBaseBean> pictureBeans) throws Exception {
                List<CloudPictureBean> cloudPictureBeanList = Lists.newArrayList();
                if (!CollectionUtil.isEmptyOrNull(pictureBeans)) {
                    for (int index = 0; index < pictureBeans.size(); index++) {
                        PictureBaseBean baseBean = pictureBeans.get(index);
                        if (baseBean instanceof CloudPictureBean) {
                            CloudPictureBean cloudPictureBean = (CloudPictureBean) baseBean;
                            // Index 0 gets Integer.MAX_VALUE and index 1 gets MAX_VALUE - 1, so
                            // ordering by sort descending reproduces the list order. Items that
                            // are not cloud pictures are skipped but still use up an index, which
                            // leaves gaps.
                            cloudPictureBean.setSort(Integer.MAX_VALUE - index);
                            cloudPictureBeanList.add(cloudPictureBean);
                        }
                    }
                }
                return cloudPictureBeanList;
            }
        }).flatMap(new Function<List<CloudPictureBean>, ObservableSource<BaseHttpResult<List<CloudPictureBean>>>>() {
            @Override
            public ObservableSource<BaseHttpResult<List<CloudPictureBean>>> apply(@NonNull List<CloudPictureBean> cloudPictureBeans) throws Exception {
                // Only cloud pictures reach the batch save; a null or empty input passes an empty
                // list to saveAllObjects.
                return MyLCUtils.saveAllObjects(cloudPictureBeans);
            }
        });
    }

}
