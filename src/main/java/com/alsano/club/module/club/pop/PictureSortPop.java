/*
 * Centered popup that offers the sort and layout options for a picture folder and broadcasts the
 * option chosen. onCreate builds six PopSortBean rows, each with a fixed type code, colors red the
 * row whose code equals the current sortType, and hands the rows to a BaseNewAdapter that creates
 * PictureSortHolder views. Tapping a row dismisses the popup and posts a TypeHolder carrying that
 * row's code on RxBus; a click on a row's tv_right view instead opens a sort-management screen
 * chosen by source. The stored context, folderPath and sortType reach those screens through static
 * accessors.
 */
package com.alsano.club.module.club.pop;

import com.alsano.club.module.club.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.arouter.ArouterUtils;
import com.base.arouter.service.ICloudService;
import com.base.arouter.service.IRemovableService;
import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.utils.DisplayUtils;
import com.base.utils.RecycleViewUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.adapter.holder.PictureSortHolder;
import com.alsano.club.module.club.bean.PopSortBean;
import com.alsano.club.module.club.view.PictureSortActivity;

import app.cloud.event.TypeHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 排序pop
 * </pre>
 */

public class PictureSortPop extends CenterPopupView {

    @BindView(3218)
    public RecyclerView recyclerview;
    /**
     * Used for color lookups in the create methods and as the context passed to the
     * sort-management screens.
     */
    public Context context;
    /**
     * Current sort code; each create method compares it to its row's code to decide which row is
     * highlighted.
     */
    public int sortType;
    public BaseNewAdapter adapter = new BaseNewAdapter() {
        @NonNull
        @Override
        public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup viewGroup, int i) {
            return new PictureSortHolder(viewGroup);
        }
    };
    /**
     * Selects the screen opened from a tv_right click: 0 opens PictureSortActivity, 1 the cloud
     * service screen, 2 the removable service screen; any other value opens nothing, but the popup
     * still dismisses.
     */
    public int source;
    public String folderPath;

    public PictureSortPop(@NonNull Context context, int sortType, String folderPath, int source) {
        super(context);
        this.context = context;
        this.sortType = sortType;
        this.folderPath = folderPath;
        this.source = source;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.club_pop_list;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ButterKnife.bind(this, this);
        recyclerview.setLayoutManager(RecycleViewUtil.getLinear(getContext()));
        adapter.bindToRecyclerView(recyclerview);
        // Row order is upload time, shoot time, name, size, double row, custom, with codes 0, 1,
        // 2, 4, 3 and -1, so list position and code stop matching from the fourth row on.
        List<PopSortBean> dataList = new ArrayList<>();
        dataList.add(createUploadTimeItem(sortType));
        dataList.add(createShootTimeItem(sortType));
        dataList.add(createNameItem(sortType));
        dataList.add(createSizeItem(sortType));
        dataList.add(createDoubleRowItem(sortType));
        dataList.add(createCustomItem(sortType));
        adapter.setNewData(dataList);
        adapter.setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<PictureSortHolder, PopSortBean>() {
            @Override
            public void onItemClick(PictureSortHolder holder, PopSortBean popSortBean) {
                // Dismisses first, then posts the tapped row's code, for example 4 for the file
                // size row.
                dismiss();
                //刷新排序信号
                RxBus.getDefault().post(new TypeHolder(popSortBean.getType()));
            }
        });
        adapter.setOnItemOtherClickListener(new BaseNewAdapter.OnItemOtherClickListener<PictureSortHolder, PopSortBean>() {
            @Override
            public void onItemOtherClick(PictureSortHolder holder, View view, PopSortBean popSortBean) {
                //跳转到排序管理页面
                if (R.id.tv_right == view.getId()) {
                    switch (source) {
                        case 0:
                            // The local case passes folderPath and the current sortType; the two
                            // service cases pass only folderPath.
                            PictureSortActivity.start(PictureSortPop.getOwnerContext(PictureSortPop.this), PictureSortPop.getFolderPath(PictureSortPop.this), PictureSortPop.getSortType(PictureSortPop.this));
                            break;
                        case 1:
                            ICloudService cloudService = ArouterUtils.getCloudService();
                            // When the service is absent nothing opens, but the popup is still
                            // dismissed below.
                            if (cloudService != null) {
                                cloudService.startPictureSortActivity(PictureSortPop.getOwnerContext(PictureSortPop.this), folderPath);
                            }
                            break;
                        case 2:
                            IRemovableService removableService = ArouterUtils.getRemovableService();
                            if (removableService != null) {
                                removableService.startPictureSortActivity(PictureSortPop.getOwnerContext(PictureSortPop.this), folderPath);
                            }
                            break;
                    }
                    PictureSortPop.this.dismiss();
                }
            }
        });
    }

    /**
     * 上传时间
     */
    public final PopSortBean createUploadTimeItem(int sortType) {
        PopSortBean uploadTimeBean = new PopSortBean();
        uploadTimeBean.setName("上传时间");
        uploadTimeBean.setType(0);
        // Only the row whose code equals sortType gets the red text color; for example, sortType 2
        // highlights only the file-name row.
        if (sortType == uploadTimeBean.getType()) {
            uploadTimeBean.setTextColor(context.getResources().getColor(R.color.bg_red));
        }
        return uploadTimeBean;
    }

    /**
     * 拍摄时间
     */
    public final PopSortBean createShootTimeItem(int sortType) {
        PopSortBean uploadTimeBean = new PopSortBean();
        uploadTimeBean.setName("拍摄时间");
        uploadTimeBean.setType(1);
        if (sortType == uploadTimeBean.getType()) {
            uploadTimeBean.setTextColor(context.getResources().getColor(R.color.bg_red));
        }
        return uploadTimeBean;
    }


    /**
     * 文件名称
     */
    public final PopSortBean createNameItem(int sortType) {
        PopSortBean uploadTimeBean = new PopSortBean();
        uploadTimeBean.setName("文件名称");
        uploadTimeBean.setType(2);
        if (sortType == uploadTimeBean.getType()) {
            uploadTimeBean.setTextColor(context.getResources().getColor(R.color.bg_red));
        }
        return uploadTimeBean;
    }

    /**
     * 文件大小
     */
    public final PopSortBean createSizeItem(int sortType) {
        PopSortBean uploadTimeBean = new PopSortBean();
        uploadTimeBean.setName("文件大小");
        uploadTimeBean.setType(4);
        if (sortType == uploadTimeBean.getType()) {
            uploadTimeBean.setTextColor(context.getResources().getColor(R.color.bg_red));
        }
        return uploadTimeBean;
    }


    /**
     * 文件夹是双排还是单排
     */
    public final PopSortBean createDoubleRowItem(int sortType) {
        PopSortBean uploadTimeBean = new PopSortBean();
        uploadTimeBean.setName("双排");
        // This layout row is posted through the same TypeHolder path as the sort rows, using code
        // 3.
        uploadTimeBean.setType(3);
        if (sortType == uploadTimeBean.getType()) {
            uploadTimeBean.setTextColor(context.getResources().getColor(R.color.bg_red));
        }
        return uploadTimeBean;
    }

    /**
     * Custom-order row with code -1, the only row built with a right-side label, set through
     * setRight.
     */
    public final PopSortBean createCustomItem(int sortType) {
        PopSortBean uploadTimeBean = new PopSortBean();
        uploadTimeBean.setName("自定义排序");
        uploadTimeBean.setRight("编辑");
        uploadTimeBean.setType(-1);
        if (sortType == uploadTimeBean.getType()) {
            uploadTimeBean.setTextColor(context.getResources().getColor(R.color.bg_red));
        }
        return uploadTimeBean;
    }


    /**
     * 显示pop
     */
    public static void showSortPop(Context context, int sortType, String folderPath, int source) {
        // Width is capped at the screen width divided by 1.5, for example 720 on a 1080-pixel-wide
        // screen; the popup is destroyed on dismiss, so every call builds its rows again.
        PictureSortPop pictureSortPop = (PictureSortPop) new XPopup.Builder(context)
                .hasShadowBg(true)
                .maxWidth((int) (DisplayUtils.getScreenWidth(context) / 1.5f))
                .isDestroyOnDismiss(true)
                .asCustom(new PictureSortPop(context, sortType, folderPath, source));
        pictureSortPop.show();
    }

    /**
     * These static accessors let the anonymous listeners read the popup's stored fields.
     */
    public static Context getOwnerContext(PictureSortPop pictureSortPop) {
        return pictureSortPop.context;
    }

    public static String getFolderPath(PictureSortPop pictureSortPop) {
        return pictureSortPop.folderPath;
    }

    public static int getSortType(PictureSortPop pictureSortPop) {
        return pictureSortPop.sortType;
    }

    public static int getSource(PictureSortPop pictureSortPop) {
        return pictureSortPop.source;
    }

}
