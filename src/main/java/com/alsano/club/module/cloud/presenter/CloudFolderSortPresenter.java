/*
 * Loads the folder tags from DefaultFolderTagModel and turns them into the tab pages of the folder
 * sorting screen. The map step runs before the scheduler transform and builds two parallel lists,
 * one CloudFolderSortTagFragment and one title per tag, so index i of both lists describes the
 * same tag. The paired lists then reach the view's showTabs, and any failure is wrapped as an
 * UNKNOWN ServerException for showException.
 */
package com.alsano.club.module.cloud.presenter;

import androidx.fragment.app.Fragment;

import com.base.bean.TagFolderBean;
import com.base.network.retrofit.MyObserver;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.cloud.view.CloudFolderSortTagFragment;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.presenter.FolderSortBasePresenter;

import app.cloud.contract.CloudOperationView;
import app.cloud.contract.CloudPicturePickerView;
import app.cloud.contract.CloudSelectionView;
import app.cloud.model.DefaultFolderTagModel;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public class CloudFolderSortPresenter extends FolderSortBasePresenter<CloudSelectionView, CloudOperationView> implements CloudPicturePickerView {

    @Override
    public CloudOperationView initModel() {
        return new DefaultFolderTagModel();
    }

    @Override
    public void getData() {
        getModel().getData()
                .map(new Function<BaseHttpResult<List<TagFolderBean>>, Pair<List<Fragment>, List<String>>>() {
                    @Override
                    public Pair<List<Fragment>, List<String>> apply(@io.reactivex.annotations.NonNull BaseHttpResult<List<TagFolderBean>> tagFolderBeanList) throws Exception {
                        final List<Fragment> fragments = new ArrayList<>();
                        final List<String> titles = new ArrayList<>();
                        // A null envelope or an empty list still yields one tab: a fragment
                        // created with a null tag id and an empty title, so the view never
                        // receives zero pages.
                        if (tagFolderBeanList == null || CollectionUtil.isEmptyOrNull(tagFolderBeanList.getData())) {
                            fragments.add(CloudFolderSortTagFragment.newInstance(null));
                            titles.add("");
                        } else {
                            // Tabs follow the order the model returns. For tags [A, B] the result
                            // is fragments [f(A.tagId), f(B.tagId)] and titles [A.title, B.title].
                            for (TagFolderBean tagFolderBean : tagFolderBeanList.getData()) {
                                fragments.add(CloudFolderSortTagFragment.newInstance(tagFolderBean.getTagId()));
                                titles.add(tagFolderBean.getTitle());
                            }
                        }
                        return new Pair<>(fragments, titles);
                    }
                })
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<Pair<List<Fragment>, List<String>>>(getView(), false) {
                    @Override
                    public void onSuccess(Pair<List<Fragment>, List<String>> bean) {
                        // The map always builds both lists, so this check concerns a null pair
                        // reaching the observer. The message comes from the club module's
                        // unknown-error string.
                        if (bean == null || bean.getFirst() == null || bean.getSecond() == null) {
                            onFailure(CommonUtils.getString(R.string.error_unknow));
                        } else {
                            getView().showTabs(bean.getFirst(), bean.getSecond());
                        }
                    }

                    @Override
                    public void onFailure(String e) {
                        getView().showException(new ServerException(e, ServerException.UNKNOWN));
                    }

                });
    }

}
