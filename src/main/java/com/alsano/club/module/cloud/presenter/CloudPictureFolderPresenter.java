/*
 * Loads the folder tags from PictureTagModel and builds the tab pages of the cloud picture folder
 * screen, together with the index of the tab to open first. setLoading passes its flag unchanged
 * into every CloudPictureFolderTagFragment. The map step returns a Triple of that index, the
 * fragments and their titles, with fragments and titles in matching order. The view's showTabs
 * receives all three values, and failures reach showServerError as an UNKNOWN ServerException.
 */
package com.alsano.club.module.cloud.presenter;

import androidx.fragment.app.Fragment;

import com.base.bean.TagFolderBean;
import com.base.network.retrofit.MyObserver;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.cloud.view.CloudPictureFolderTagFragment;
import com.alsano.club.module.club.R;

import app.cloud.contract.CloudFolderTagModel;
import app.cloud.contract.CloudFolderTagPresenter;
import app.cloud.contract.CloudUploadFailView;
import app.cloud.model.PictureTagModel;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;

public class CloudPictureFolderPresenter extends BasePresenter<CloudUploadFailView, CloudFolderTagModel> implements CloudFolderTagPresenter {
    @Override
    public CloudFolderTagModel initModel() {
        return new PictureTagModel();
    }

    @Override
    public boolean isLoadingTag() {
        // Returns the model's hasTags result unchanged.
        return getModel().hasTags();
    }

    @Override
    public void setLoading(boolean b) {
        getModel().getData().map(new Function<BaseHttpResult<List<TagFolderBean>>, Triple<Integer,List<Fragment>, List<String>>>() {
            @Override
            public Triple<Integer,List<Fragment>, List<String>> apply(@io.reactivex.annotations.NonNull BaseHttpResult<List<TagFolderBean>> tagFolderBeanList) throws Exception {
                final List<Fragment> fragments = new ArrayList<>();
                final List<String> titles = new ArrayList<>();
                // -1 means no default tag was found; it stays -1 for an empty list.
                int firstIndex=-1;
                // No tags still gives one page, created with a null tag id and the flag b, under
                // an empty title.
                if (tagFolderBeanList == null || CollectionUtil.isEmptyOrNull(tagFolderBeanList.getData())) {
                    fragments.add(CloudPictureFolderTagFragment.newInstance(null,b));
                    titles.add("");
                } else {
                    for (int i = 0; i < tagFolderBeanList.getData().size(); i++) {
                        TagFolderBean tagFolderBean= tagFolderBeanList.getData().get(i);
                        fragments.add(CloudPictureFolderTagFragment.newInstance(tagFolderBean.getTagId(),b));
                        titles.add(tagFolderBean.getTitle());
                        // Only the first default tag is taken: for tags [A, B(default),
                        // C(default)], firstIndex ends as 1.
                        if(firstIndex==-1 && tagFolderBean.isDefault()){
                            firstIndex=i;
                        }
                    }
                }
                return new Triple<>(firstIndex,fragments, titles);
            }
        })
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<Triple<Integer,List<Fragment>, List<String>>>(getView(), false) {
                    @Override
                    public void onSuccess(Triple<Integer,List<Fragment>, List<String>> bean) {
                        // getFirst is the boxed index, which the map always sets, so an index of
                        // -1 still passes. The fragment list is checked for null beside it, and
                        // the title list is not checked.
                        if (bean == null || bean.getFirst() == null || bean.getSecond() == null) {
                            onFailure(CommonUtils.getString(R.string.error_unknow));
                        } else {
                            getView().showTabs(bean.getFirst(),bean.getSecond(), bean.getThird());
                        }
                    }

                    @Override
                    public void onFailure(String e) {
                        getView().showServerError(new ServerException(e, ServerException.UNKNOWN));
                    }

                });
    }
}
