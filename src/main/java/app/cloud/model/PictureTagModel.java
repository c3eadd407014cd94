/*
 * Supplies the folder tag list used to filter pictures. On subscription, a cached switch decides
 * whether tags are read from UserUtils. The resulting list is then pushed into TagFolderCache and
 * emitted with code 0.
 */
package app.cloud.model;

import com.base.bean.TagFolderBean;
import com.base.cache.CacheSDK;
import com.base.utils.UserUtils;
import com.base.utils.password.PretendPasswordUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;

import app.cloud.contract.CloudFolderTagModel;
import app.upload.convert.TagFolderCache;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 标签筛选 图片
 */
public class PictureTagModel extends BaseModel implements CloudFolderTagModel {

    @Override
    public boolean hasTags() {
        // Same test as FolderModel.isFolderEmpty: true only when PretendPasswordUtils reports a
        // login and isHide(4) holds.
        return PretendPasswordUtils.isIsLogin() && PretendPasswordUtils.isHide(4);
    }

    @Override
    public Observable<BaseHttpResult<List<TagFolderBean>>> getData() {
        return Observable.create(new ObservableOnSubscribe<BaseHttpResult<List<TagFolderBean>>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseHttpResult<List<TagFolderBean>>> e) throws Exception {
                // A missing cache entry reads as false.
                boolean show_shangchuan = CacheSDK.get("ICloud_picture_folder_tag", Boolean.class);
                List<TagFolderBean> list = new ArrayList<>();
                // With the switch off, or with a null tag list, the emitted list is empty rather
                // than null.
                if (show_shangchuan) {//标签系统开启,才获取数据
                    List<TagFolderBean> bean = UserUtils.getFolderTagList();
                    list.addAll(bean == null ? new ArrayList<TagFolderBean>() : bean);
                }
                // Runs in both cases, so TagFolderCache also receives the empty list when tags are
                // switched off.
                TagFolderCache.setTagFolders(list);

                BaseHttpResult<List<TagFolderBean>> data = new BaseHttpResult<>();
                data.setData(list);
                data.code = 0;
                e.onNext(data);
                e.onComplete();
            }
        });
    }
}
