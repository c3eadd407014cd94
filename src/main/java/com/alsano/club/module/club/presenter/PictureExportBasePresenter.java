/*
 * Base presenter for choosing an export destination folder. loadFiles lists a folder's children
 * through the model and turns them into list rows: an optional back row, tagged folders first and
 * the rest after, plus an app-folder row at the storage root. describeFolderPath supplies each
 * folder's display label and tag from a fixed table keyed by the path relative to external
 * storage. The exportFile field holds the chosen destination; exportFile(ExportFile) sets it and
 * loadFiles marks the matching row as selected.
 */
package com.alsano.club.module.club.presenter;

import android.text.TextUtils;
import android.util.Pair;

import com.base.bean.LayoutWrapper;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.base.cache.CacheSDK;
import com.base.network.retrofit.MyObserver;
import com.base.utils.CollectionUtil;
import com.base.utils.CommonUtils;
import com.base.utils.FileUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.bean.ExportFile;

import app.club.contract.ExportPresenter;
import app.club.contract.ListContextView;
import app.club.contract.PictureFileModel;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class PictureExportBasePresenter<V extends ListContextView, M extends PictureFileModel>
        extends BasePresenter<V, M> implements ExportPresenter {

    /**
     * Currently chosen destination, or null when none is set; loadFiles compares its file's
     * absolute path with each listed folder to set the selected flag.
     */
    public ExportFile exportFile;

    /**
     * Static helpers through which the anonymous mapper in loadFiles reaches this presenter's
     * describeFolderPath and exportFile.
     */
    public static Pair describeFolder(PictureExportBasePresenter presenter, String path) {
        return presenter.describeFolderPath(path);
    }

    public static ExportFile exportFileOf(PictureExportBasePresenter presenter) {
        return presenter.exportFile;
    }

    @Override
    public void exportFile(ExportFile file) {
        // Setting the destination only affects later loadFiles calls, not rows already on screen.
        this.exportFile = file;
    }

    public ExportFile getExportFile() {
        return exportFile;
    }

    /**
     * Returns a pair of display label and tag. Empty input, and any path not in the table, gives
     * two empty strings.
     */
    public final Pair<String, String> describeFolderPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return new Pair<>("", "");
        }
        // The storage root plus a separator is stripped, so with a root of /storage/emulated/0 the
        // path /storage/emulated/0/DCIM/Camera becomes DCIM/Camera and matches the camera entry;
        // matching is exact, so deeper subfolders of a listed folder fall through to the empty
        // pair.
        String sdPath = FileUtils.getSDPath() + File.separator;
        path = path.replace(sdPath, "");
        // Entries with a non-empty tag are placed ahead of untagged ones by loadFiles.
        if (path.equals("私人空间")) {
            return new Pair<>("本APP", "推荐");
        } else if (path.equals("私人空间")) {
            return new Pair<>("本APP", "推荐");
        } else if (path.equals("DCIM")) {
            return new Pair<>("系统相册", "推荐");
        } else if (path.equals("DCIM/Camera")) {
            return new Pair<>("安卓相机", "推荐");
        } else if (path.equals("DCIM/Screenshots")) {
            return new Pair<>("截图", "推荐");
        } else if (path.equals("DCIM/ScreenRecorder")) {
            return new Pair<>("屏幕录制", "");
        } else if (path.equals("Pictures")) {
            return new Pair<>("相册", "推荐");
        } else if (path.equals("Pictures/WeiXin")) {
            return new Pair<>("微信", "推荐");
        } else if (path.equals("Pictures/taobao")) {
            return new Pair<>("淘宝", "");
        } else if (path.equals("DCIM/XiaoYing")) {
            return new Pair<>("小影", "");
        } else if (path.equals("Download")) {
            return new Pair<>("系统下载", "");
        } else if (path.equals("Android")) {
            return new Pair<>("安卓", "");
        } else if (path.equals("Movies")) {
            return new Pair<>("电影", "");
        } else if (path.equals("Music")) {
            return new Pair<>("音乐", "");
        } else if (path.equals("mishop")) {
            return new Pair<>("小米商城", "");
        } else if (path.equals("MIUI")) {
            return new Pair<>("米柚", "");
        } else if (path.equals("news_article")) {
            return new Pair<>("今日头条", "");
        } else if (path.equals("tencent")) {
            return new Pair<>("腾讯", "");
        } else if (path.equals("UCDownloads")) {
            return new Pair<>("UC下载", "");
        } else if (path.equals("autonavi")) {
            return new Pair<>("高德地图", "");
        } else if (path.equals("baidu")) {
            return new Pair<>("百度", "");
        } else if (path.equals("BaiduMap")) {
            return new Pair<>("百度地图", "");
        } else if (path.equals("browser")) {
            return new Pair<>("浏览器", "");
        } else if (path.equals("immomo")) {
            return new Pair<>("陌陌", "");
        } else if (path.equals("kugou")) {
            return new Pair<>("酷狗", "");
        } else if (path.equals("alipay")) {
            return new Pair<>("支付宝钱包", "");
        } else if (path.equals("androidesk")) {
            return new Pair<>("安卓壁纸", "");
        } else if (path.equals("Ccb")) {
            return new Pair<>("中国建设银行", "");
        } else if (path.equals("com.alibaba.wireless")) {
            return new Pair<>("阿里巴巴", "");
        } else if (path.equals("com.taobao.taobao")) {
            return new Pair<>("淘宝", "");
        } else if (path.equals("douyu")) {
            return new Pair<>("斗鱼TV", "");
        } else if (path.equals("DuoKan")) {
            return new Pair<>("多看阅读", "");
        } else if (path.equals("ibuka")) {
            return new Pair<>("布卡漫画", "");
        } else if (path.equals("iciba")) {
            return new Pair<>("爱词霸", "");
        } else if (path.equals("QQBroswer")) {
            return new Pair<>("QQ浏览器", "");
        } else if (path.equals("sina")) {
            return new Pair<>("新浪", "");
        } else if (path.equals("sogou")) {
            return new Pair<>("搜狗输入法", "");
        } else if (path.equals("TMRI_12123")) {
            return new Pair<>("交管12123", "");
        } else if (path.equals("yymobile")) {
            return new Pair<>("YY", "");
        } else if (path.equals("zhibo8")) {
            return new Pair<>("直播吧", "");
        } else {
            return new Pair<>("", "");
        }
    }

    @Override
    public void loadFiles(final File file) {
        // The map step builds every row from the model's file list, and the result replaces the
        // view's list as a whole.
        getModel().listFiles(file)
                .map(new Function<List<File>, List<LayoutWrapper>>() {
                    @Override
                    public List apply(@NonNull List<File> files) throws Exception {
                        List<ExportFile> described = new ArrayList<>();
                        List<MultiItemEntity> returnList = new ArrayList<>();
                        List<LayoutWrapper> returnParents = new ArrayList<>();

                        // At any folder other than the storage root a back row with layout type 1
                        // is prepared; it ends up first among the folder rows.
                        if (!file.getAbsolutePath().equals(FileUtils.getSDPath().getAbsolutePath())) {
                            returnParents.add(new LayoutWrapper(1, "返回上一级"));
                        }

                        if (!CollectionUtil.isEmptyOrNull(files)) {
                            // Inside this loop the name file refers to each child and hides the
                            // method parameter; after the loop it is the listed folder again.
                            for (File file : files) {
                                Pair<String, String> folderDescribe = describeFolder(PictureExportBasePresenter.this, file.getAbsolutePath());
                                // When the cached most-used export folder is set and equals this
                                // child's absolute path, its tag becomes the frequently-used tag
                                // while the label is kept, so that folder joins the tagged group
                                // even without a table entry.
                                String commonFolderPath = CacheSDK.get("IClubpicture_export_folder", String.class);
                                if (!TextUtils.isEmpty(commonFolderPath) && file.getAbsolutePath().equals(commonFolderPath)) {
                                    // 设置为最常用
                                    folderDescribe = new Pair<>(folderDescribe.first, "常用");
                                }
                                boolean isSelected = false;
                                // A child is selected only when a destination is set, has a file
                                // with a non-empty path, and that path equals the child's absolute
                                // path.
                                if (exportFileOf(PictureExportBasePresenter.this) != null
                                        && exportFileOf(PictureExportBasePresenter.this).getFile() != null
                                        && !TextUtils.isEmpty(exportFileOf(PictureExportBasePresenter.this).getFile().getAbsolutePath())
                                        && file.getAbsolutePath().equals(exportFileOf(PictureExportBasePresenter.this).getFile().getAbsolutePath())) {
                                    isSelected = true;
                                }
                                // Tagged and untagged folders go to separate lists, both as layout
                                // type 2, each keeping the order the model returned.
                                if (!TextUtils.isEmpty(folderDescribe.second)) {
                                    described.add(new ExportFile(file, folderDescribe.first, folderDescribe.second, 2, isSelected));
                                } else {
                                    returnList.add(new ExportFile(file, folderDescribe.first, folderDescribe.second, 2, isSelected));
                                }
                            }
                        }

                        // Inserting at index 0 in this order gives back row, then tagged folders,
                        // then the rest. At the root there is no back row; the app-folder row
                        // (layout type 3, recommended tag, never selected) goes in front instead,
                        // so the root shows app folder, tagged, untagged.
                        returnList.addAll(0, described);
                        returnList.addAll(0, returnParents);
                        if (file.getAbsolutePath().equals(FileUtils.getSDPath().getAbsolutePath())) {
                            returnList.add(0, new ExportFile(new File(FileUtils.getAppPath()), "", "推荐", 3, false));
                        }
                        return returnList;
                    }
                }).compose(RxSchedulers.<List<LayoutWrapper>>applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<List<LayoutWrapper>>(getView(), false) {
                    @Override
                    public void onFailure(String s) {
                        getView().onListError(new ServerException(s, 500));
                    }

                    @Override
                    public void onSuccess(List<LayoutWrapper> list) {
                        // A null result becomes a failure with the generic error text, and every
                        // failure reaches onListError with code 500.
                        if (list != null) {
                            getView().setListData(true, list, true);
                        } else {
                            onFailure(CommonUtils.getString(R.string.error_unknow));
                        }
                    }
                });
    }
}
