/*
 * Drives the folder list of one tag page. It loads the folders for a tag and flattens them into a
 * mixed list of FolderTitle headers and folder beans. It also runs folder edits through the model:
 * rename, retag, save, change type, delete and create. Each call except hasFolders follows the
 * same chain: a model observable, then the shared scheduler transformer tied to the presenter
 * lifecycle, then an observer that reports to PictureFolderView or shows a toast. Edits that
 * change grouping either post a LabelState event on RxBus or call the view's refresh.
 */
package com.alsano.club.module.removable.presenter;

import com.base.bean.ListData;
import com.base.bean.TagFolderBean;
import com.base.network.retrofit.MyBaseObserver;
import com.base.network.retrofit.MyObserver;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.DisplayUtils;
import com.base.utils.ToastUtils;
import com.base.widget.keyboard.InputConfirmDialog;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.bean.FolderTitle;
import com.alsano.club.module.club.bean.PictureFolderBean;
import com.alsano.club.module.removable.bean.RPictureFolderBean;

import app.cloud.event.LabelState;
import app.melvebex.contract.PictureFolderModel;
import app.melvebex.contract.PictureFolderView;
import app.removable.model.FolderModel;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class RPictureFolderTagPresenter extends BasePresenter<PictureFolderView, PictureFolderModel> implements IPresenter {
    @Override
    public PictureFolderModel initModel() {
        return new FolderModel();
    }

    /**
     * tagId selects the layout: a null tagId groups folders by type into two headed sections, and
     * any other tagId puts every folder under one header with group type 3.
     */
    public void getData(final String tagId) {
        getModel().getData(tagId)
                .map(new Function<BaseHttpResult<List<RPictureFolderBean>>, BaseHttpResult<List>>() {
                    @Override
                    public BaseHttpResult<List> apply(BaseHttpResult<List<RPictureFolderBean>> baseHttpResult)
                            throws Exception {
                        // The result mixes FolderTitle headers and folder beans, so it is typed as
                        // a list of Object, and readers such as createFolder check each element's
                        // type.
                        List<Object> list = new ArrayList<>();

                        // Null or empty data leaves the list empty, and a group with no folders
                        // gets no header.
                        if (baseHttpResult != null
                                && !CollectionUtil.isEmptyOrNull(baseHttpResult.getData())) {
                            if (tagId == null) {
                                // folder types 1 and 2 go to the common group, all others below it
                                List<PictureFolderBean> listDefault = new ArrayList<>();
                                List<PictureFolderBean> listOther = new ArrayList<>();
                                // Worked example with tagId null and folder types [1, 3, 2, 5]:
                                // listDefault becomes [1, 2] and listOther [3, 5]. The output is
                                // then [title 2, type 1, type 2, title 3, type 3, type 5], keeping
                                // input order within each group.
                                for (PictureFolderBean folderBean : baseHttpResult.getData()
                                        ) {
                                    int folderType = folderBean.getFolderType();
                                    if (folderType == 1 || folderType == 2) {
                                        listDefault.add(folderBean);
                                    } else {
                                        listOther.add(folderBean);
                                    }
                                }
                                // Only the group type 2 header is given a dip2px(30) height; the
                                // group type 3 header below uses the two-argument constructor.
                                if (!CollectionUtil.isEmptyOrNull(listDefault)) {
                                    FolderTitle folderTitle = new FolderTitle(2, "常用",
                                            DisplayUtils.dip2px(30.0F));
                                    list.add(folderTitle);
                                    list.addAll(listDefault);
                                }

                                if (!CollectionUtil.isEmptyOrNull(listOther)) {
                                    FolderTitle folderTitle = new FolderTitle(3, "更多相册");
                                    list.add(folderTitle);
                                    list.addAll(listOther);
                                }
                            } else {
                                // With a tag, all folders sit under one group type 3 header, so
                                // createFolder later finds a group type 3 title on this page as
                                // well.
                                FolderTitle folderTitle = new FolderTitle(3, "我的相册",
                                        DisplayUtils.dip2px(30.0F));
                                list.add(folderTitle);
                                list.addAll(baseHttpResult.getData());
                            }
                        }
                        // The mapped result carries over only the code of the model's result; its
                        // data is replaced with the flattened list.
                        BaseHttpResult<List> map = new BaseHttpResult<>();
                        map.code = baseHttpResult.code;
                        map.setData(list);
                        return map;
                    }
                })
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<List>(getView(), false) {

                    @Override
                    public void onFailure(ServerException exception) {
                        getView().onListError(exception);
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<List> httpResult) {
                        // A null list is passed to setListData as null rather than as an empty
                        // list; both calls pass true as the first and last arguments.
                        if (httpResult == null || httpResult.getData() == null) {
                            getView().setListData(true, null, true);
                        } else {
                            List<Object> list = httpResult.getData();
                            getView().setListData(true, httpResult.getData(), true);
                        }
                    }
                });
    }

    public void renameFolder(final InputConfirmDialog dialog,
                             final int position,
                             final RPictureFolderBean bean,
                             final String newTitle) {
        // On success the view gets the position, the string emitted by the model and the new
        // title. The dialog is hidden only then, so it stays open after a failure, which only
        // shows a toast.
        getModel().renameFolder(bean, newTitle)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<String>(getView(), true) {
                    @Override
                    public void onSuccess(String s) {
                        getView().showFolderInfo(position, s, newTitle);
                        if (dialog != null) {
                            dialog.hide();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    public void changeFolderTag(final RPictureFolderBean folderBean,
                                final String destTag) {
        // The tag id is set on the caller's bean before the save, so the bean keeps destTag
        // whatever the outcome.
        folderBean.setTagId(destTag);
        getModel().saveFolder(folderBean)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<RPictureFolderBean>(getView(), true) {
                    @Override
                    public void onFailure(ServerException exception) {
                        ToastUtils.showShort(exception.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<RPictureFolderBean> httpResult) {
                        if (httpResult != null) {
                            // A successful save posts LabelState on RxBus instead of updating this
                            // view directly; a null result is turned into an unknown-kind error
                            // and shown as a toast.
                            RxBus.getDefault().post(new LabelState());
                        } else {
                            onFailure(new ServerException(
                                    CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }

    //    保存
    public void saveFolder(RPictureFolderBean folder, boolean needRefresh) {
        // Works like changeFolderTag without changing the bean. needRefresh decides whether
        // LabelState is posted, so with false a successful save produces no visible effect.
        getModel().saveFolder(folder)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<RPictureFolderBean>(getView(), true) {
                    @Override
                    public void onFailure(ServerException exception) {
                        ToastUtils.showShort(exception.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<RPictureFolderBean> httpResult) {
                        if (httpResult != null) {
                            if (needRefresh) {
                                RxBus.getDefault().post(new LabelState());
                            }
                        } else {
                            onFailure(new ServerException(
                                    CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }

    public boolean hasFolders() {
        // Returns the model's isPictureLocked value directly; no request is made.
        return getModel().isPictureLocked();
    }

    public void modifyFolder(final int position, RPictureFolderBean folderBean) {
        // Calls the model's deleteFolder and, once it emits, passes the original position to
        // showPageCount. The emitted Boolean is not inspected, so a false value still reaches the
        // view.
        getModel().deleteFolder(folderBean)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<Boolean>(getView(), true) {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        getView().showPageCount(position);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    public void showTagSelector(final RPictureFolderBean folderBean) {
        // Maps each tag to a ListData of its id and title, keeping the tag order; a null or empty
        // result maps to an empty list.
        getModel().getTag()
                .map(new Function<BaseHttpResult<List<TagFolderBean>>, List<ListData>>() {
                    @Override
                    public List<ListData> apply(BaseHttpResult<List<TagFolderBean>> listBaseHttpResult)
                            throws Exception {
                        List<ListData> listTitle = new ArrayList<>();
                        if (listBaseHttpResult != null
                                && !CollectionUtil.isEmptyOrNull(listBaseHttpResult.getData())) {
                            List<TagFolderBean> tagFolderBeans = listBaseHttpResult.getData();
                            for (TagFolderBean tag : tagFolderBeans
                                    ) {
                                ListData listData =
                                        new ListData(tag.getTagId(), tag.getTitle());
                                listTitle.add(listData);
                            }
                        }
                        return listTitle;
                    }
                })
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<List<ListData>>(getView(), true) {
                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(final List<ListData> listData) {
                        // An empty tag list is handled as a failure and shown as a toast with a
                        // fixed message, so openFolderDetail is only called with at least one tag.
                        if (CollectionUtil.isEmptyOrNull(listData)) {
                            onFailure("暂无标签");
                            return;
                        }

                        getView().openFolderDetail(folderBean, listData);
                    }
                });
    }

    public void saveFolderTypeTwo(RPictureFolderBean folder) {
        // Type 2 is one of the two types getData places in the first group when no tag is given,
        // so a refresh shows the folder there. The type is set on the caller's bean before saving.
        folder.setFolderType(2);
        getModel().saveFolder(folder)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<RPictureFolderBean>(getView(), true) {
                    @Override
                    public void onFailure(ServerException exception) {
                        ToastUtils.showShort(exception.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<RPictureFolderBean> httpResult) {
                        if (httpResult != null) {
                            getView().refresh();
                        } else {
                            onFailure(new ServerException(
                                    CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }

    public void saveFolderTypeThree(RPictureFolderBean folder) {
        // Type 3 is neither 1 nor 2, so with a null tagId getData places the folder in the second
        // group after the view refreshes.
        folder.setFolderType(3);
        getModel().saveFolder(folder)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<RPictureFolderBean>(getView(), true) {
                    @Override
                    public void onFailure(ServerException exception) {
                        ToastUtils.showShort(exception.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<RPictureFolderBean> httpResult) {
                        if (httpResult != null) {
                            getView().refresh();
                        } else {
                            onFailure(new ServerException(
                                    CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }


    /**
     * folderType is passed to the model as given and is not checked here.
     */
    public void createFolder(String albumName, final String folderType) {
        getModel().createFolder(albumName, folderType)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<RPictureFolderBean>(getView(), true) {
                    @Override
                    public void onSuccess(RPictureFolderBean s) {
                        if (s != null) {
                            // Scans the adapter's current items for a FolderTitle with group type
                            // 3 and stops at the first one; updateFolderLock receives the new
                            // folder and whether that header already exists. For example, on a
                            // null-tag page holding only type 1 and 2 folders no such header
                            // exists, so hasTitle stays false.
                            List<?> list = getView().getAdapter().getData();
                            boolean hasTitle = false;
                            for (Object obj : list) {
                                if (obj instanceof FolderTitle) {
                                    FolderTitle folderTitle = (FolderTitle) obj;
                                    if (folderTitle.getGroupType() == 3) {
                                        hasTitle = true;
                                        break;
                                    }
                                }
                            }
                            getView().updateFolderLock(s, hasTitle);
                        } else {
                            // A null folder from the model is reported through the same toast path
                            // as errors.
                            onFailure("创建失败");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

}
