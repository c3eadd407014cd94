/*
 * Concrete folder sort screen that plugs FolderSortPresenter into the shared tabbed sort activity.
 * It reads the tag-tab switch from the cache, and when the base activity asks it to save, it
 * forwards only to pages that are FolderSortTagFragment instances.
 */
package com.alsano.club.module.club.view.sort.folder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.base.cache.CacheSDK;
import com.alsano.club.module.club.presenter.FolderSortPresenter;

import app.club.contract.FolderPresenterExt;
import app.club.contract.TabViewExt;

public class FolderSortActivity extends FolderSortBaseActivity<FolderPresenterExt> implements TabViewExt {

    public static void start(Context context) {
        Intent intent = new Intent(context, FolderSortActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public boolean isFolderTagEnabled() {
        // Reads the cached folder tag switch; a missing cache entry reads as false.
        return CacheSDK.get("IClubpicture_folder_tag", Boolean.class);
    }

    @Override
    public void getIntent(Intent intent) {
        super.getIntent(intent);
    }

    @Override
    public void saveFragmentSort(Fragment fragment) {
        // Only tag pages can persist an order, so save is a silent no-op for any other kind of
        // page. It delegates to the fragment's loadTagData.
        if (fragment instanceof FolderSortTagFragment) {
            ((FolderSortTagFragment) fragment).loadTagData();
        }
    }


    @Override
    public FolderPresenterExt initPresenter() {
        return new FolderSortPresenter();
    }

}
