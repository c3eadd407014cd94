/*
 * Lists the folders of one tag in a three-column grid and puts the adapter into edit mode as soon
 * as the view is built, so items can be dragged at once. The tag id comes from the "tag_id"
 * argument and is passed to the presenter on every page load and query. A login event from RxBus
 * makes the screen either show its empty state or reload, depending on whether the presenter is
 * busy and whether the empty page is showing. When the presenter reports a change, the screen
 * posts LabelState and closes its activity.
 */
package com.alsano.club.module.club.view.sort.folder;

import com.alsano.club.module.club.R;
import android.os.Vibrator;

import androidx.recyclerview.widget.RecyclerView;

import com.base.base.BaseListFragment;
import com.base.bus.PretendPasswordLoginBus;
import com.base.callback.EmptyCallback;
import com.base.utils.RecycleViewUtil;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.adapter.FolderSortBaseAdapter;

import app.cloud.event.LabelState;
import app.club.contract.AdapterListView;
import app.club.contract.QueryPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 *标签排序
 */
public abstract class FolderSortTagBaseFragment<T extends QueryPresenter,A extends FolderSortBaseAdapter> extends BaseListFragment<T,A> implements AdapterListView {

    /**
     * Stays null when the fragment has no arguments, and is then passed to the presenter as null.
     */
    public String tagId;

    @Override
    public int getLayoutId() {
        return R.layout.club_frag_folder_sort_tag;
    }

    @Override
    public RecyclerView.LayoutManager getManager() {
        // Built only on the first call, so later calls return the same grid manager.
        if (layoutManager == null){
            layoutManager = RecycleViewUtil.getGrid(getActivity(),3);
        }
        return layoutManager;
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null){
            tagId = getArguments().getString("tag_id");
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Events are delivered on the main thread because handleLoginBus can change the displayed
        // state or start a reload.
        disposables.add(RxBus.getDefault().toObservable(PretendPasswordLoginBus.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((bus) -> {
                    handleLoginBus(bus);
                }));
        getAdapter().setListener(new FolderSortBaseAdapter.DragListener() {
            @Override
            public void onDragStart(RecyclerView.ViewHolder holder) {
                // A 100 ms vibration marks the start of a drag; the offset and end callbacks do
                // nothing.
                Vibrator vibrator = (Vibrator) getContext().getSystemService(getContext().VIBRATOR_SERVICE);
                vibrator.vibrate(100);
            }

            @Override
            public void onDragOffset(RecyclerView.ViewHolder holder, float offsetX, float offsetY, float x, float y, boolean isTouch) {

            }

            @Override
            public void onDragEnd(RecyclerView.ViewHolder holder) {

            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        getAdapter().enterEdit();
    }

    private void handleLoginBus(PretendPasswordLoginBus bus) throws Exception {
        if(bus == null){
            return;
        }
        //没有初始化就不重新加载
        if(!isLazyLoaded) {
            return;
        }
        // A busy presenter forces the empty state; otherwise a reload happens only when the empty
        // page is on screen, so a list with content is not reloaded.
        if(getPresenter().isBusy()){
            showEmpty();
        }else if(loadService.getCurrentCallback() == EmptyCallback.class){
            reload();
        }
    }

    @Override
    public void onLazyLoad() {
        reload();
    }

    @Override
    public void onListLoadPage(boolean isRefresh, boolean isReLoad, int pageIndex, int pageSize) {
        // pageIndex and pageSize are ignored; each load asks for all of the tag's data by id.
        getPresenter().getData(tagId);
    }

    @Override
    public void notifyChanged() {
        // LabelState is posted before finishing, so listeners get the event before this screen
        // goes away.
        RxBus.getDefault().post(new LabelState());
        getActivity().finish();
    }

    public void loadTagData(){
        getPresenter().onQuery(tagId);
    }
}
