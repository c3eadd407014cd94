/*
 * Builds the tabs of the folder sort screen from the cached folder list. Each folder becomes one
 * FolderSortTagFragment keyed by its tag id, with the folder title as its tab text, and both lists
 * go to showTabs. Errors, including an incomplete pair, reach the view as a ServerException with
 * code UNKNOWN.
 */
package com.alsano.club.module.club.presenter;

import androidx.fragment.app.Fragment;

import com.base.bean.TagFolderBean;
import com.base.network.retrofit.MyObserver;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.view.sort.folder.FolderSortTagFragment;

import app.club.contract.FolderModelExt;
import app.club.contract.FolderPresenterExt;
import app.club.contract.TabViewExt;
import app.club.model.CachedTagFolderModel;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public class FolderSortPresenter extends FolderSortBasePresenter<TabViewExt, FolderModelExt>
        implements FolderPresenterExt {
    /**
     * CachedTagFolderModel serves getData here and hasData for the inherited isLoading.
     */
    @Override
    public FolderModelExt initModel() {
        return new CachedTagFolderModel();
    }

    @Override
    public void getData() {
        getModel().getData()
                .map(new Function<BaseHttpResult<List<TagFolderBean>>, Pair<List<Fragment>, List<String>>>() {
                    @Override
                    public Pair<List<Fragment>, List<String>> apply(BaseHttpResult<List<TagFolderBean>> listBaseHttpResult) throws Exception {
                        List<Fragment> fragments = new ArrayList<>();
                        List<String> titles = new ArrayList<>();
                        // Without folders a single untitled tab is shown
                        if (listBaseHttpResult == null || CollectionUtil.isEmptyOrNull(listBaseHttpResult.getData())) {
                            fragments.add(FolderSortTagFragment.newInstance(null));
                            titles.add("");
                        } else {
                            for (TagFolderBean bean : listBaseHttpResult.getData()) {
                                fragments.add(FolderSortTagFragment.newInstance(bean.getTagId()));
                                titles.add(bean.getTitle());
                            }
                        }
                        return new Pair<>(fragments, titles);
                    }
                })
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<Pair<List<Fragment>, List<String>>>(getView(), false) {

                    @Override
                    public void onSuccess(Pair<List<Fragment>, List<String>> data) {
                        // If either list of the pair is missing, it is treated as a failure and
                        // sent through onFailure with the unknown-error text.
                        if (data != null && data.getFirst() != null && data.getSecond() != null) {
                            FolderSortPresenter.this.getView().showTabs(data.getFirst(), data.getSecond());
                        } else {
                            onFailure(CommonUtils.getString(R.string.error_unknow));
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        FolderSortPresenter.this.getView().showException(new ServerException(msg, ServerException.UNKNOWN));
                    }
                });
    }
}
