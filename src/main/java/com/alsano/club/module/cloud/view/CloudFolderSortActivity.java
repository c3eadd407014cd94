/*
 * Cloud-drive version of the folder sort screen: it plugs a cloud presenter into the shared sort
 * base activity. It reads the "subfolders and tags" switch from the cache, and when the base asks
 * a fragment to save, it makes a tag fragment reload its tag data.
 */
package com.alsano.club.module.cloud.view;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.base.cache.CacheSDK;
import com.alsano.club.module.cloud.presenter.CloudFolderSortPresenter;
import com.alsano.club.module.club.view.sort.folder.FolderSortBaseActivity;

import app.cloud.contract.CloudPicturePickerView;
import app.cloud.contract.CloudSelectionView;

/**
 * 云盘图片夹子排序
 */
public class CloudFolderSortActivity extends FolderSortBaseActivity<CloudPicturePickerView> implements CloudSelectionView {

    public static void start(Context context) {
        context.startActivity(new Intent(context, CloudFolderSortActivity.class));
    }

    @Override
    public CloudPicturePickerView initPresenter() {
        return new CloudFolderSortPresenter();
    }

    /**
     * The flag is read from the cache on every call, so a value stored elsewhere takes effect the
     * next time this is asked.
     */
    @Override
    public boolean isFolderTagEnabled() {
        //子夹与标签
        return CacheSDK.get("ICloud_picture_folder_tag", Boolean.class);
    }

    /**
     * Only a CloudFolderSortTagFragment reacts, and for it "save" means reloading its tag data.
     * Any other fragment passes through with nothing done.
     */
    @Override
    public void saveFragmentSort(Fragment fragment) {
        if (fragment instanceof CloudFolderSortTagFragment) {
            CloudFolderSortTagFragment fragment1 = (CloudFolderSortTagFragment) fragment;
            fragment1.loadTagData();
        }
    }
}
