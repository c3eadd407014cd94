/*
 * Shows a bottom popup that lists the stored picture folders so the user can choose where to move
 * one or more picture beans. The static entry points either wrap a single bean in a list or pass a
 * list through. They reject an empty selection with a toast, then create the popup, load its
 * folders and show it. Folder rows are read from the database's picture folder DAO inside an
 * Observable scheduled through RxSchedulers, then pushed into the adapter. Tapping a folder other
 * than the current one dismisses the popup, opens a non-cancellable progress dialog and hands the
 * beans, the folder's real path and the move mode to RPictureMoveService.
 */
package com.alsano.club.module.removable.pop;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.base.adapter.BaseNewAdapter;
import com.base.network.retrofit.MyObserver;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.RecycleViewUtil;
import com.base.utils.ScreenOutUtils;
import com.base.utils.ToastUtils;
import com.base.widget.dialog.UpdateDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.module.frame.base.mvp.IView;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.R;
import com.alsano.club.module.removable.adapter.RPictureMoveAdapter;
import com.alsano.club.module.removable.adapter.holder.RPictureMovePopHolder;
import com.alsano.club.module.removable.bean.RPictureBean;
import com.alsano.club.module.removable.bean.RPictureFolderBean;
import com.alsano.club.module.removable.dao.RAppDatabase;
import com.alsano.club.module.removable.service.RPictureMoveService;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class RPictureMovePop extends BottomPopupView {
    @BindView(3218)
    public RecyclerView recyclerview;
    @BindView(3438)
    public TextView tv_title;
    public RPictureMoveAdapter adapter = new RPictureMoveAdapter();
    /**
     * Passed unchanged to RPictureMoveService; showForList always supplies -1, while showForBean
     * passes the caller's mode.
     */
    public int moveMode;

    /**
     * Set by loadFolders; used as the observer's view and, when it implements LifecycleProvider,
     * to tie the folder query to that lifecycle.
     */
    public IView view;

    public RPictureMovePop(@NonNull Context context, int moveMode) {
        super(context);
        this.moveMode = moveMode;
    }

    public static void showForBean(Context context, IView iView, String dirPath, RPictureBean bean, int mode) {
        List<RPictureBean> beans = new ArrayList<>();
        beans.add(bean);
        showPicker(context, iView, dirPath, beans, mode);
    }

    public static void showForList(Context context, IView iView, String dirPath, List<RPictureBean> beans) {
        showPicker(context, iView, dirPath, beans, -1);
    }

    /**
     * loadFolders runs before show so the adapter's click listener and selected path are set up
     * first; the folder query itself completes asynchronously and fills the list when it returns.
     */
    public static void showPicker(Context context, IView iView, String dirPath, List<RPictureBean> beans, int mode) {
        if (CollectionUtil.isEmptyOrNull(beans)) {
            ToastUtils.showShort("请选择图片或者视频");
            return;
        }

        // The popup is destroyed on dismiss, and startMove dismisses it before the move begins, so
        // each move opens a fresh popup.
        RPictureMovePop folderPopup = (RPictureMovePop) new XPopup.Builder(context)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(new RPictureMovePop(context, mode));
        folderPopup.loadFolders(iView, dirPath, beans);
        folderPopup.show();
    }

    public UpdateDialog progressDialog;

    /**
     * Chooses the dialog text and alignment: a centred single warning by default, or a
     * left-aligned two-point warning when ScreenOutUtils reports the screen-off feature is on.
     */
    public final void showProgressDialog() {
        int gravity = Gravity.CENTER;
        String content = "数量过多或文件过大，请耐心等待；请勿杀进程,避免移动过程对图片造成损坏";
        if (ScreenOutUtils.isOpen()) {
            gravity = Gravity.LEFT;
            content = "1、数量过多或文件过大，请耐心等待；请勿杀进程,避免移动过程对图片造成损坏；\n" +
                    "2、您已经开启熄屏跳转功能，请注意保持屏幕亮屏，避免移动功能中断";
        }
        // The dialog cannot be cancelled, closed by an outside touch or auto-dismissed; nothing in
        // this class closes it.
        progressDialog = new UpdateDialog.Builder(getContext())
                .setTitle("批量移动")
                .setContentGravity(gravity)
                .setContent(content)
                .setAutoDismiss(false)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .showProgress(true)
                .create();
        progressDialog.show();
    }

    /**
     * Dismisses first so the folder list is gone before the blocking progress dialog appears; the
     * move itself runs in RPictureMoveService, not in this popup.
     */
    public final void startMove(List<RPictureBean> beans, String folderPath) {
        this.dismiss();
        showProgressDialog();
        RPictureMoveService.start(getContext(), beans, folderPath, moveMode);
    }

    public final void loadFolders(IView view, String dirPath, final List<RPictureBean> beans) {
        // dirPath is both handed to the adapter as the selected path and captured by the click
        // listener below for its comparison.
        adapter.setSelectedPath(dirPath);
        this.view = view;
        adapter.setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<RPictureMovePopHolder, RPictureFolderBean>() {
            @Override
            public void onItemClick(RPictureMovePopHolder holder, RPictureFolderBean bean) {
                // the folder the items already live in is not a valid target
                if (dirPath != null && dirPath.equals(bean.getPath())) {
                    return;
                }
                // getRealPath is the move target, while getPath is only used to compare against
                // dirPath above.
                moveFromPop(RPictureMovePop.this, beans, bean.getRealPath());
            }
        });
        Observable.create(new ObservableOnSubscribe<List<RPictureFolderBean>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<RPictureFolderBean>> emitter) throws Exception {
                // This folder list shadows the outer list of pictures to move; the pictures are
                // reached only through the click listener.
                List<RPictureFolderBean> beans = RAppDatabase.getDatabase().getPictureFolderDao().getAll();
                emitter.onNext(beans);
                emitter.onComplete();
            }
        }).compose(RxSchedulers.<List<RPictureFolderBean>>applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<List<RPictureFolderBean>>(view, true) {
                    @Override
                    public void onFailure(String error) {
                        ToastUtils.showShort(error);
                    }

                    @Override
                    public void onSuccess(List<RPictureFolderBean> response) {
                        // An empty folder table produces the generic unknown-error toast and
                        // leaves the adapter's previous data unchanged.
                        if (!CollectionUtil.isEmptyOrNull(response)) {
                            adapter.setNewData(response);
                        } else {
                            onFailure(CommonUtils.getString(R.string.error_unknow));
                        }
                    }
                });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.club_pop_picture_folder;
    }

    /**
     * Returns null when no view was set or the view is not a LifecycleProvider; the result is
     * passed straight to applySchedulers.
     */
    public <T> LifecycleProvider<T> getLifecycleProvider() {
        if (view != null && view instanceof LifecycleProvider) {
            return (LifecycleProvider<T>) view;
        }
        return null;
    }

    /**
     * Static forwarder used by the click listener; it simply calls startMove on the given popup.
     */
    public static void moveFromPop(RPictureMovePop pop, List<RPictureBean> beans, String folderPath) {
        pop.startMove(beans, folderPath);
    }

    /**
     * Views are bound here rather than in the constructor, so recyclerview and tv_title stay null
     * until onCreate runs; loadFolders touches only the adapter, which is why it can be called
     * before show.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        ButterKnife.bind(this, this);
        recyclerview.setLayoutManager(RecycleViewUtil.getLinear(getContext()));
        adapter.bindToRecyclerView(recyclerview);
        tv_title.setText("请选择移动位置(只能加密目录)");
    }
}
