/*
 * Opens the PictureSelector gallery in several modes. Every mode starts from create, which sets
 * the Glide image engine, hides the camera and allows GIFs; each mode then sets its own selection
 * mode and limits. Modes that end in forResult(REQUEST_CODE) return through the activity's
 * onActivityResult, where onActivityResult and getList read the result. Modes that take a listener
 * deliver the result to that listener instead.
 */
package com.base.utils.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.base.glide.SelectorGlideEngine;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/**
 * 相册选择:多选、单选、头像裁剪、发布记录
 */
public class CommonImagePickerUtils {

    /**
     * The library's own request code, so onActivityResult can match the results of every mode
     * started here.
     */
    public static final int REQUEST_CODE = PictureConfig.CHOOSE_REQUEST;
    /**
     * Default limit used by show when no count is given.
     */
    private static final int MAX_SELECT_NUM = 20;

    private static PictureSelectionModel create(Activity activity, int mimeType) {
        return PictureSelector.create(activity)
                .openGallery(mimeType)
                .imageEngine(SelectorGlideEngine.createGlideEngine())
                .isCamera(false)
                .isGif(true);
    }

    public static void show(Activity activity, int mimeType) {
        show(activity, mimeType, MAX_SELECT_NUM);
    }

    /**
     * Images and videos may be mixed in one selection, and both limits take maxSelectNum.
     */
    public static void show(Activity activity, int mimeType, int maxSelectNum) {
        create(activity, mimeType)
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(maxSelectNum)
                .maxVideoSelectNum(maxSelectNum)
                .isWithVideoImage(true)
                .forResult(REQUEST_CODE);
    }

    /**
     * 发布记录的选择,过滤大于 maxSize(字节)的文件
     */
    public static void showRecord(Activity activity, int mimeType, int maxSelectNum, boolean isOriginal, long maxSize) {
        // maxSize comes in bytes and is divided by 1024 for filterMaxFileSize, e.g. 10485760 bytes
        // -> 10240; any size under 1024 bytes becomes 0.
        create(activity, mimeType)
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(maxSelectNum)
                .maxVideoSelectNum(maxSelectNum)
                .isWithVideoImage(true)
                .isOriginalImageControl(isOriginal)
                .filterMaxFileSize(maxSize / 1024)
                .forResult(REQUEST_CODE);
    }

    /**
     * Single selection; the result reaches onActivityResult under REQUEST_CODE.
     */
    public static void showSingle(Activity activity, int mimeType) {
        create(activity, mimeType)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .forResult(REQUEST_CODE);
    }

    /**
     * The same single choice, but the result goes to the listener instead of onActivityResult.
     */
    public static void showSingle(Activity activity, int mimeType, OnResultCallbackListener<LocalMedia> listener) {
        create(activity, mimeType)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .forResult(listener);
    }

    /**
     * 单选后进入裁剪(视频不裁剪,直接返回)
     */
    public static void showCrop(Activity activity, int mimeType, OnResultCallbackListener<LocalMedia> listener) {
        create(activity, mimeType)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isEnableCrop(true)
                .freeStyleCropEnabled(true)
                .forResult(listener);
    }

    public static void showSingleCircleImage(Activity activity) {
        showSingleCrop(activity, true);
    }

    public static void showSingleSquareImage(Activity activity) {
        showSingleCrop(activity, false);
    }

    /**
     * Image only, cropped to a 1:1 square. The circle variant dims the area outside a circle and
     * hides the square frame, while the square variant shows the frame; both hide the grid.
     */
    private static void showSingleCrop(Activity activity, boolean circle) {
        create(activity, PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .circleDimmedLayer(circle)
                .showCropFrame(!circle)
                .showCropGrid(false)
                .forResult(REQUEST_CODE);
    }

    /**
     * True only for a confirmed result of this picker; check it before calling getList.
     */
    public static boolean onActivityResult(int requestCode, int resultCode) {
        return requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK;
    }

    /**
     * Reads the chosen items from the result intent.
     */
    public static List<LocalMedia> getList(Intent data) {
        return PictureSelector.obtainMultipleResult(data);
    }
}
