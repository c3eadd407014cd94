/*
 * Builds the tabs of a picture-folder screen from the model's tag list. setOn fetches the tags and
 * maps each one to a PictureFolderFragment page and a title. It also reads the local tag-folder
 * row count, then hands all three to the view's setTabs on the schedulers from RxSchedulers, tied
 * to the presenter's lifecycle. isOn only asks the model whether it has folders; the flag given to
 * setOn is not stored and is only forwarded to every page it creates.
 */
package com.alsano.club.module.club.presenter;

import com.alsano.club.module.club.R;
import androidx.fragment.app.Fragment;

import com.base.bean.TagFolderBean;
import com.base.network.retrofit.MyObserver;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.dao.AppDatabase;
import com.alsano.club.module.club.view.PictureFolderFragment;

import app.club.contract.SwitchPresenter;
import app.club.contract.FragmentTabView;
import app.club.contract.TagFolderModelBase;
import app.club.model.TagFolderModel2;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;

public class PictureFolderPresenter extends BasePresenter<FragmentTabView,TagFolderModelBase> implements SwitchPresenter {

    @Override
    public TagFolderModelBase initModel() {
        return new TagFolderModel2();
    }

    @Override
    public boolean isOn() {
        return getModel().hasFolders();
    }

    /**
     * Each call runs a fresh model query and rebuilds every page, so repeated calls replace the
     * tabs rather than adding to them.
     */
    @Override
    public void setOn(final boolean on) {
        getModel().getData()
                .map(new Function<BaseHttpResult<List<TagFolderBean>>, Triple<Integer, List<Fragment>, List<String>>>() {
                    @Override
                    public Triple<Integer, List<Fragment>, List<String>> apply(BaseHttpResult<List<TagFolderBean>> baseBean) throws Exception {
                        List<Fragment> fragments = new ArrayList<>();
                        List<String> titles = new ArrayList<>();
                        // A null result or an empty tag list still yields exactly one page, with a
                        // null tag id and an empty title, so the view always receives at least one
                        // tab.
                        if(baseBean!=null&&!CollectionUtil.isEmptyOrNull(baseBean.getData())){
                            for(TagFolderBean tag : baseBean.getData()){
                                fragments.add(PictureFolderFragment.create2(tag.getTagId(),on));
                                titles.add(tag.getTitle());
                            }
                        }else{
                            fragments.add(PictureFolderFragment.create2(null,on));
                            titles.add("");
                        }
                        // The count starts at 0 and stays 0 if the database lookup throws, so a
                        // local read error does not fail the stream or hide the tabs.
                        int count = 0;
                        try{
                            count = AppDatabase.getInstance().getTagFolderDao().count();
                        }catch (Exception e){}
                        // The order is count, pages, titles, which is the argument order setTabs
                        // reads them in; for example, two tags and three stored rows give (3,
                        // [page1, page2], [title1, title2]).
                        return new Triple<>(count,fragments,titles);
                    }
                })
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<Triple<Integer, List<Fragment>, List<String>>>(getView(),false){
                    @Override
                    public void onSuccess(Triple<Integer, List<Fragment>, List<String>> data) {
                        // The map step above always builds a triple with both lists filled in; any
                        // other shape goes to onFailure with the generic unknown-error text.
                        if(data!=null&&data.getFirst()!=null&&data.getSecond()!=null){
                            getView().setTabs(data.getFirst(),data.getSecond(),data.getThird());
                        }else{
                            onFailure(CommonUtils.getString(R.string.error_unknow));
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        getView().showServerError(new ServerException(message,ServerException.UNKNOWN));
                    }
                });
    }
}
