/*
 * Loads the tag list from the model and turns it into one tab per tag for the folder sort screen.
 * getData maps the model's result into a pair of fragments and titles. It then runs the pair
 * through the shared scheduler transformer tied to the presenter lifecycle and hands it to the
 * view's showTabs. A failure, or a pair with a missing half, reaches the view's showException as a
 * ServerException of unknown kind.
 */
package com.alsano.club.module.removable.presenter;

import androidx.fragment.app.Fragment;

import com.base.bean.TagFolderBean;
import com.base.network.retrofit.MyObserver;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.presenter.FolderSortBasePresenter;
import com.alsano.club.module.removable.view.RFolderSortTagFragment;

import app.club.contract.FolderHolderAlias;
import app.club.contract.NameHolderAlias;
import app.club.contract.OffsetHolderAlias;
import app.removable.model.TagFolderListModel;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public class RFolderSortPresenter extends FolderSortBasePresenter<FolderHolderAlias, NameHolderAlias>
        implements OffsetHolderAlias {

    @Override
    public NameHolderAlias initModel() {
        return new TagFolderListModel();
    }

    @Override
    public void getData() {
        getModel().getData()
                .map(new Function<BaseHttpResult<List<TagFolderBean>>, Pair<List<Fragment>, List<String>>>() {
                    @Override
                    public Pair<List<Fragment>, List<String>> apply(BaseHttpResult<List<TagFolderBean>> listBaseHttpResult)
                            throws Exception {
                        List<Fragment> listFragments = new ArrayList<>();
                        List<String> listTitle = new ArrayList<>();
                        // A null or empty result still yields one tab, built with a null tag and
                        // an empty title, so the view always receives at least one fragment.
                        if (listBaseHttpResult == null
                                || CollectionUtil.isEmptyOrNull(listBaseHttpResult.getData())) {
                            listFragments.add(RFolderSortTagFragment.newInstanceWithTag(null));
                            listTitle.add("");
                        } else {
                            List<TagFolderBean> tagFolderBeans = listBaseHttpResult.getData();
                            // Fragments and titles are appended in step, so index i of both lists
                            // describes the same tag; for tags [A, B] the pair is ([fragment A,
                            // fragment B], [title A, title B]).
                            for (TagFolderBean tag : tagFolderBeans
                                    ) {
                                listFragments.add(RFolderSortTagFragment.newInstanceWithTag(tag.getTagId()));
                                listTitle.add(tag.getTitle());
                            }
                        }
                        return new Pair<>(listFragments, listTitle);
                    }
                })
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<Pair<List<Fragment>, List<String>>>(getView(), false) {
                    @Override
                    public void onSuccess(Pair<List<Fragment>, List<String>> fragmentListPair) {
                        // The map step always builds both lists, so this guard only sends an
                        // unexpected null into the same failure path used for errors.
                        if (fragmentListPair == null ||
                                fragmentListPair.getFirst() == null ||
                                fragmentListPair.getSecond() == null) {
                            onFailure(CommonUtils.getString(R.string.error_unknow));
                            return;
                        }

                        getView().showTabs(fragmentListPair.getFirst(), fragmentListPair.getSecond());
                    }

                    @Override
                    public void onFailure(String msg) {
                        getView().showException(new ServerException(msg, ServerException.UNKNOWN));
                    }
                });
    }
}
