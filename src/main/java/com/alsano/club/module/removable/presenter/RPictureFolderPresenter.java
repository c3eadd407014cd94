/*
 * Builds the tabs for the picture folder screen from the tag list, one RPictureFolderTagFragment
 * per tag, each created with the lock flag passed to setLocked. The map step also reads the
 * default sort value from RAppDatabase's tag folder DAO. The view's showTabs then receives the
 * sort, the fragments and the titles together. isLocked only reads the flag from the model;
 * setLocked does not write it to the model in this code but passes it to each new fragment.
 */
package com.alsano.club.module.removable.presenter;

import androidx.fragment.app.Fragment;

import com.base.bean.TagFolderBean;
import com.base.network.retrofit.MyObserver;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.R;
import com.alsano.club.module.removable.dao.RAppDatabase;
import com.alsano.club.module.removable.view.RPictureFolderTagFragment;

import app.melvebex.contract.FragmentListView;
import app.melvebex.contract.TagFolderModel;
import app.melvebex.contract.TagFolderPresenter;
import app.data.dao.TagFolderDao;
import app.removable.model.LocalTagFolderModel;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;

public class RPictureFolderPresenter extends BasePresenter<FragmentListView, TagFolderModel>
        implements TagFolderPresenter {

    @Override
    public TagFolderModel initModel() {
        return new LocalTagFolderModel();
    }

    @Override
    public boolean isLocked() {
        return getModel().isLocked();
    }

    @Override
    public void setLocked(boolean isLocked) {
        // The whole tab set is rebuilt on every call, so changing the lock state recreates all
        // fragments with the new flag.
        getModel().getData()
                .map(new Function<BaseHttpResult<List<TagFolderBean>>, Triple<Integer, List<Fragment>, List<String>>>() {
                    @Override
                    public Triple<Integer, List<Fragment>, List<String>> apply(BaseHttpResult<List<TagFolderBean>> listBaseHttpResult)
                            throws Exception {
                        List<Fragment> listFragments = new ArrayList<>();
                        List<String> listTitle = new ArrayList<>();
                        // With no tags a single tab with a null tag id and an empty title is
                        // produced, keeping the tab list non-empty.
                        if (listBaseHttpResult == null
                                || CollectionUtil.isEmptyOrNull(listBaseHttpResult.getData())) {
                            listFragments.add(RPictureFolderTagFragment.newInstance(null, isLocked));
                            listTitle.add("");
                        } else {
                            List<TagFolderBean> tagFolderBeans = listBaseHttpResult.getData();
                            for (TagFolderBean tag : tagFolderBeans
                                    ) {
                                listFragments.add(RPictureFolderTagFragment.newInstance(tag.getTagId(), isLocked));
                                listTitle.add(tag.getTitle());
                            }
                        }
                        // The DAO query runs inside the map step, alongside the list building, and
                        // its Integer result becomes the first element of the triple.
                        TagFolderDao folderDao = RAppDatabase.getDatabase()
                                .getTagFolderDao();
                        return new Triple<>(folderDao.getDefaultSort(),
                                listFragments, listTitle);
                    }
                })
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<Triple<Integer, List<Fragment>, List<String>>>(getView(), false) {
                    @Override
                    public void onSuccess(Triple<Integer, List<Fragment>, List<String>> triples) {
                        // Only the sort value and the fragment list are checked for null; the
                        // title list is always built by the map step.
                        if (triples == null ||
                                triples.getFirst() == null ||
                                triples.getSecond() == null) {
                            onFailure(CommonUtils.getString(R.string.error_unknow));
                            return;
                        }

                        getView().showTabs(triples.getFirst(), triples.getSecond(), triples.getThird());
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Errors here go to the view's showServerError, not showException as in
                        // the folder sort presenter.
                        getView().showServerError(new ServerException(msg, ServerException.UNKNOWN));
                    }
                });
    }

}
