/*
 * Saves poster bitmaps as JPEG files and passes their paths to ShareManager. The constructor
 * registers the object as the static instance and clears the temporary folder on a background
 * thread; destroy() clears the instance. Both share overloads write files on a worker thread and
 * then post the share call to the main thread. Files go into the save folder when down is true, or
 * into its temporary subfolder otherwise.
 */
package com.cynolor.app.base.bsnl_share.Utils.poster;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cynolor.app.base.bsnl_share.Utils.FileUtils;
import com.cynolor.app.base.bsnl_share.Utils.RefreshMediaScanner;
import com.cynolor.app.base.bsnl_share.Utils.share.ShareManager;
import com.cynolor.app.base.bsnl_share.annotation.ShareType;
import com.cynolor.app.base.bsnl_share.banner.CardScaleHelper;
import com.cynolor.app.base.bsnl_share.bean.ShareImgsBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @Description 处理保存到本地、缓存、分享操作
 */

public class DealPosterUtils {

    /**
     * Creation time in milliseconds, used as the file name prefix, as in <millis>_0.jpg. Saving
     * the same position twice from one instance overwrites the earlier file.
     */
    private String saveName = String.valueOf(System.currentTimeMillis());
    private Handler handler = new Handler(Looper.getMainLooper());

    private List<ShareImgsBean> list;
    private Context context;
    private String savePath;
    private CardScaleHelper mCardScaleHelper = null;
    /**
     * Assigned by the constructor rather than lazily, so getInstance returns null before
     * construction and after destroy(). A newer construction replaces an older instance.
     */
    private volatile static DealPosterUtils instance = null;
    private ShareManager shareManager;

    public static DealPosterUtils getInstance() {
        return instance;
    }

    public DealPosterUtils(Context context, String savePath) {
        this.context = context;
        this.savePath = savePath;
        shareManager = new ShareManager(context);
        instance = this;
        delTemporaryPath();
    }

    public void destroy() {
        instance = null;
    }

    public void setList(List<ShareImgsBean> list) {
        this.list = list;
    }

    public int getCurPosition() {
        if (null != mCardScaleHelper) {
            return mCardScaleHelper.getCurrentItemPos();
        }
        // Without a CardScaleHelper, the current position is 0.
        return 0;
    }

    public void setCardScaleHelper(CardScaleHelper mCardScaleHelper) {
        this.mCardScaleHelper = mCardScaleHelper;
    }

    public List<ShareImgsBean> getList() {
        return list;
    }

    /**
     * 清除本地temporary目录的图片文件
     */
    public void delTemporaryPath() {
        // Deletion and scanning run on a new thread so the caller is not blocked.
        new Thread() {
            @Override
            public void run() {
            /*
            清空临时目录文件
             */
                FileUtils.deleteFolder(getTemporaryPath());

                //  更新本地相册数据
                String path = getPath();
                File file = new File(path);
                try {
                    // Scans the save folder after deletion so the local album data is refreshed;
                    // the finish callback does nothing.
                    new RefreshMediaScanner(context, file, new RefreshMediaScanner.ScanListener() {
                        @Override
                        public void onScanFinish() {
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }


    /**
     * 获取存储路径
     *
     * @return String
     */
    public String getPath() {
        File path;
        // A null or empty savePath falls back to a share folder at the root of external storage.
        if (TextUtils.isEmpty(savePath)) {
            path = new File(Environment.getExternalStorageDirectory(),
                    "share");
        } else {
            path = new File(savePath);
        }
        if (!path.exists()) {
            // mkdir creates only the last segment and its result is ignored, so the path is
            // returned whether or not the folder exists.
            path.mkdir();
        }
        return path.getAbsolutePath();
    }


    /**
     * 获取存储临时目录路径
     *
     * @return String
     */
    public String getTemporaryPath() {
        // getPath() creates the parent first, which lets mkdir create the temporary subfolder.
        File file = new File(getPath() + File.separator + "temporary");
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    /**
     * 保存图片
     *
     * @param bm
     * @param path
     * @return 返回bitmap的保存路径
     */
    public String saveBitmap(Bitmap bm, String path, int position) {
        FileOutputStream fos;
        String savePath = null;
        // The file is written only when external storage is mounted. Otherwise, or on IOException,
        // null is returned, and share() still adds that null to its path list.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            try {
                File f = new File(path + File.separator + saveName + "_" +
                        position + ".jpg");
                if (!f.exists()) {
                    // mkdirs creates any missing parents for paths that were not made by getPath.
                    f.getParentFile().mkdirs();
                    f.createNewFile();
                }
                fos = new FileOutputStream(f);
                // Quality 100 is the maximum JPEG quality; JPEG does not keep transparency.
                bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();

                try {
                    //  刷新相册
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(f);
                    intent.setData(uri);
                    context.sendBroadcast(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                savePath = f.getPath();
                return savePath;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return savePath;
    }

    /**
     * 分享多图
     */
    public void share(@ShareType final int shareType, final List<ShareImgsBean> list, final boolean down) {
        Objects.requireNonNull(list, "list 为空，请确保是否有传递数据，或者是布局模式是否设置了LayoutType.TYPE_NULL");
        for (int i = 0; i < list.size(); i++) {
            // Every bean must already have a bitmap; if one is null, for example because capture
            // has not finished, the call returns without saving or sharing anything.
            if (null == list.get(i).getBitmap()) {
                return;
            }
        }

        new Thread() {
            @Override
            public void run() {
                super.run();

                final List<String> listPath = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    //  保存
                    String savePath = down ? getPath() : getTemporaryPath();
                    // Files are numbered by list index. With down false they go to the temporary
                    // folder, which the next construction clears.
                    listPath.add(saveBitmap(list.get(i).getBitmap(), savePath, i));
                }

                // Only share types -1, -2, -4 and -5 are passed to ShareManager; for other types
                // the files are saved but nothing is shared.
                if (-1 == shareType || -2 == shareType || -4 == shareType || -5 == shareType) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the main thread through the handler, after all files have
                            // been written.
                            shareManager.setShareImage(shareType, listPath, null);
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * 分享单图
     */
    public void share(@ShareType final int shareType, final ShareImgsBean bean, final boolean down, final int position) {
        // In the single-bean variant, position only names the file and does not index any list.
        Objects.requireNonNull(bean, "ShareImgsBean 数据不能为空");
        if (null == bean.getBitmap()) {
            return;
        }
        new Thread() {
            @Override
            public void run() {
                super.run();

                final List<String> listPath = new ArrayList<>();
                //  保存
                String savePath = down ? getPath() : getTemporaryPath();
                listPath.add(saveBitmap(bean.getBitmap(), savePath, position));

                // The same four share types are dispatched here as in the multi-image overload.
                if (-1 == shareType || -2 == shareType || -4 == shareType || -5 == shareType) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            shareManager.setShareImage(shareType, listPath, null);
                        }
                    });
                }
            }
        }.start();
    }

}
