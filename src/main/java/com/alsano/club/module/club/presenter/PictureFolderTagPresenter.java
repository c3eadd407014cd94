/*
 * Drives a folder list view. Each public method calls one model operation, runs it through
 * RxSchedulers tied to the presenter's lifecycle, and reports the outcome to FolderListView or as
 * a toast. Three actions share saveFolder and differ only in the field they set on the caller's
 * folder before saving: folder type 2, folder type 3, or a tag id. getData builds one mixed list
 * of FolderTitle headers and PictureFolderBean items. createFolder later scans the adapter for the
 * header with group type 3 that this list can contain.
 */
package com.alsano.club.module.club.presenter;

import com.alsano.club.module.club.R;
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
import com.alsano.club.module.club.bean.FolderTitle;
import com.alsano.club.module.club.bean.PictureFolderBean;

import app.cloud.event.LabelState;
import app.club.contract.FolderModel;
import app.club.contract.FolderListView;
import app.club.model.PictureFolderModel2;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class PictureFolderTagPresenter extends BasePresenter<FolderListView,FolderModel> implements IPresenter {

    @Override
    public FolderModel initModel() {
        return new PictureFolderModel2();
    }

    /**
     * 删除相册
     */
    public void deleteFolder(final int pos, PictureFolderBean folder) {
        // On success the view only receives the row position to update; the Boolean value from the
        // model is not read. Errors become a toast.
        getModel().deleteFolder(folder)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<Boolean>(getView(),true){
                    @Override
                    public void onSuccess(Boolean isSuccess) {
                        getView().showCount(pos);
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * 执行重命名操作
     */
    public void renameFolder(final InputConfirmDialog dialog,final int pos, PictureFolderBean folder, final String newName){
        // The view gets both the title returned by the model and the name that was asked for. The
        // dialog is hidden only on success, so after an error it stays open and the message is
        // shown as a toast.
        getModel().renameFolder(folder,newName)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<String>(getView(),true){
                    @Override
                    public void onSuccess(String title) {
                        getView().showResult(pos, title,newName);
                        if(dialog!=null){
                            dialog.hide();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * 添加到常用
     */
    public void addToCommonFolders(PictureFolderBean folder) {
        // The type is set on the caller's object before the request, so it keeps type 2 even if
        // the save fails. getData places types 1 and 2 under the first header of the untagged
        // list.
        folder.setFolderType(2);
        getModel().saveFolder(folder)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<PictureFolderBean>(getView(),true){
                    @Override
                    public void onSuccess(BaseHttpResult<PictureFolderBean> result) {
                        if(result!=null) {
                            //刷新界面数据
                            getView().refresh();
                        }else{
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow),ServerException.UNKNOWN));
                        }
                    }

                    @Override
                    public void onFailure(ServerException exception) {
                        ToastUtils.showShort(exception.getMessage());
                    }
                });
    }
    /**
     * 移到某标签
     */
    public void moveToTag(PictureFolderBean folder, final String tagId) {
        // The tag id is written onto the caller's folder before saving and is not reverted on
        // failure.
        folder.setTagId(tagId);
        getModel().saveFolder(folder)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<PictureFolderBean>(getView(),true){
                    @Override
                    public void onSuccess(BaseHttpResult<PictureFolderBean> result) {
                        if(result!=null) {
                            // Instead of refreshing this view directly, a LabelState event goes
                            // out on the default RxBus, and its subscribers decide what to reload.
                            RxBus.getDefault().post(new LabelState());
                        }else{
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow),ServerException.UNKNOWN));
                        }
                    }

                    @Override
                    public void onFailure(ServerException exception) {
                        ToastUtils.showShort(exception.getMessage());
                    }
                });
    }


    /**
     * The map step turns each tag into a ListData pair of id and title. A null or empty result
     * becomes an empty list, which onSuccess turns into a toast instead of opening the picker.
     */
    public void showTagPicker(final PictureFolderBean folder) {
        getModel().getTag()
                .map(new Function<BaseHttpResult<List<TagFolderBean>>, List<ListData>>() {
                    @Override
                    public List<ListData> apply(BaseHttpResult<List<TagFolderBean>> bean) throws Exception {
                        List<ListData> data = new ArrayList<>();
                        if(bean!=null&&!CollectionUtil.isEmptyOrNull(bean.getData())){
                            for(TagFolderBean tag : bean.getData()){
                                data.add(new ListData(tag.getTagId(),tag.getTitle()));
                            }
                        }
                        return data;
                    }
                })
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<List<ListData>>(getView(),true){
                    @Override
                    public void onSuccess(List<ListData> data) {
                        // The folder passed in is handed back to the view together with the tag
                        // choices, so the view knows which folder the chosen tag applies to.
                        if(!CollectionUtil.isEmptyOrNull(data)){
                            getView().setFolderData(folder,data);
                        }else{
                            onFailure("暂无标签");
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * 新建相册
     */
    public void createFolder(String color, final String tagId) {
        getModel().queryFolder(color,tagId)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<PictureFolderBean>(getView(),true){
                    @Override
                    public void onSuccess(PictureFolderBean data) {
                        if(data!=null){
                            boolean hasMoreGroup = false;
                            // Only FolderTitle entries are checked. getData adds a group-type-3
                            // header when tagId was non-null, or when the untagged list had any
                            // folder whose type is not 1 or 2. For example, an untagged list
                            // holding only types 1 and 2 gives false.
                            for(Object item : getView().getAdapter().getData()){
                                if(item instanceof FolderTitle){
                                    if(((FolderTitle)item).getGroupType()== 3){
                                        hasMoreGroup = true;
                                        break;
                                    }
                                }
                            }
                            getView().setFolderSelected(data,hasMoreGroup);
                        }else{
                            onFailure("创建失败");
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }


    /**
     * 保存相册
     */
    public void saveTagFolder(PictureFolderBean folder) {
        // Type 3 is neither 1 nor 2, so in the untagged list this folder falls into the second
        // group, under the group-type-3 header.
        folder.setFolderType(3);
        getModel().saveFolder(folder)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<PictureFolderBean>(getView(),true){
                    @Override
                    public void onSuccess(BaseHttpResult<PictureFolderBean> result) {
                        if(result!=null) {
                            //刷新界面数据
                            getView().refresh();
                        }else{
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow),ServerException.UNKNOWN));
                        }
                    }

                    @Override
                    public void onFailure(ServerException exception) {
                        ToastUtils.showShort(exception.getMessage());
                    }
                });
    }

    public boolean hasFolders() {
        // This only asks the model whether it is ready; no request is made.
        return getModel().isReady();
    }

    /**
     * When tagId is null the list is split into two groups; when it is set, every folder goes
     * under one header with group type 3. Items keep the order the model returned them in within
     * each group.
     */
    public void getData(final String tagId){
        getModel()
                .getData(tagId)
                .map(new Function<BaseHttpResult<List<PictureFolderBean>>, BaseHttpResult<List>>(){
                    @Override
                    public BaseHttpResult<List> apply(BaseHttpResult<List<PictureFolderBean>> baseBean) throws Exception {
                        List items = new ArrayList<>();
                        if(baseBean!=null&&!CollectionUtil.isEmptyOrNull(baseBean.getData())){
                            if(tagId == null){
                                List<PictureFolderBean> commonFolders = new ArrayList<>();
                                List<PictureFolderBean> otherFolders = new ArrayList<>();
                                for(PictureFolderBean folder : baseBean.getData()){
                                    // For example, types [1, 3, 2] give: group-2 header, type-1
                                    // folder, type-2 folder, group-3 header, type-3 folder. A
                                    // header is added only when its group has at least one folder.
                                    if((folder.getFolderType() == 1) || (folder.getFolderType() == 2)){
                                        commonFolders.add(folder);
                                    }else{
                                        otherFolders.add(folder);
                                    }
                                }
                                //常用分组
                                if(!CollectionUtil.isEmptyOrNull(commonFolders)){
                                    // The first header and the tagged-list header both pass a
                                    // height of 30 dp converted to pixels; the second untagged
                                    // header uses the two-argument constructor.
                                    items.add(new FolderTitle(2,"常用", DisplayUtils.dip2px(30.0F)));
                                    items.addAll(commonFolders);
                                }
                                //普通分组
                                if(!CollectionUtil.isEmptyOrNull(otherFolders)){
                                    items.add(new FolderTitle(3,"更多相册"));
                                    items.addAll(otherFolders);
                                }
                            }else{
                                items.add(new FolderTitle(3,"我的相册",DisplayUtils.dip2px(30.0F)));
                                items.addAll(baseBean.getData());
                            }
                        }
                        // The server code is copied over so the observer sees the original status.
                        // The data is always the built list, which is empty when nothing came
                        // back.
                        BaseHttpResult result = new BaseHttpResult();
                        result.code = baseBean.code;
                        result.setData(items);
                        return result;
                    }
                })
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<List>(getView(),false){
                    @Override
                    public void onSuccess(BaseHttpResult<List> data) {
                        // Both branches call setListData with the same two true flags. The
                        // null-data branch passes a null list instead of an empty one.
                        if(data!=null&&data.getData()!=null){
                            List datas = data.getData();
                            getView().setListData(true, data.getData(),true);
                        }else{
                            getView().setListData(true,null,true);
                        }
                    }

                    @Override
                    public void onFailure(ServerException exception) {
                        getView().onListError(exception);
                    }
                });

    }
}
