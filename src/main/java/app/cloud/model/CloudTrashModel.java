/*
 * Builds paged cloud queries for picture records and a user lookup, each returned as an RxJava
 * Observable from MyLCUtils. queryTrashPictures first stores the given class name in the static
 * CloudTrashPictureBean.className, and onDestroy clears it, so that field is state shared beyond
 * this instance.
 */
package app.cloud.model;

import cn.leancloud.LCQuery;

import com.base.bean.UserBean;
import com.base.utils.LogUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.cloud.bean.CloudTrashPictureBean;
import com.alsano.club.third.MyLCUtils;

import app.cloud.contract.CloudTrashDataModel;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

public class CloudTrashModel extends BaseModel implements CloudTrashDataModel {

    @Override
    public Observable<BaseHttpResult<List<CloudTrashPictureBean>>> queryTrashPictures(boolean isTrash, String className, int pageNo, int pageSize, int offset) {
        // The static name stays set until onDestroy runs or the next call overwrites it.
        CloudTrashPictureBean.className = className;

        LCQuery lcQuery = null;
        if (isTrash) {
            /**
             * 回收站
             */
            lcQuery = new LCQuery<>(CloudTrashPictureBean.class.getSimpleName());
            // The trash branch keeps only records whose status field exists and equals 3.
            lcQuery.whereExists("status");
            lcQuery.whereEqualTo("status", 3);
        } else {
            LCQuery lcQuery1 = new LCQuery<>(CloudTrashPictureBean.class.getSimpleName());
            lcQuery1.whereDoesNotExist("status");

            LCQuery lcQuery2 = new LCQuery<>(CloudTrashPictureBean.class.getSimpleName());
            lcQuery2.whereNotEqualTo("status", 0);

            // Otherwise the two sub-queries are OR-ed, so a record matches when it has no status
            // or its status is not 0.
            lcQuery = LCQuery.or(Arrays.asList(lcQuery1, lcQuery2));
        }
        lcQuery.limit(pageSize);
        // Paging uses the caller's offset directly, and pageNo only appears in the log line below.
        lcQuery.skip(offset);
        lcQuery.orderByDescending("size");
        LogUtils.e("yxw","page_no:"+pageNo+"_page_size:"+pageSize);



        return MyLCUtils.findObjects(lcQuery, CloudTrashPictureBean.class);
    }

    @Override
    public void onDestroy() {
        CloudTrashPictureBean.className = null;
    }

    @Override
    public Observable<BaseHttpResult<UserBean>> fetchUserInfo(String userId) {
        LCQuery query = new LCQuery<>(UserBean.class.getSimpleName());
        query.whereEqualTo("objectId", userId);
        return MyLCUtils.findFirstObject(query, UserBean.class);
    }
}
