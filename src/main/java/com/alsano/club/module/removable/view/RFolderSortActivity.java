/*
 * Sort screen for removable folders: it plugs RFolderSortPresenter and the cached tag flag into
 * FolderSortBaseActivity. When asked to save a fragment's sort, it reloads the tag data if that
 * fragment is an RFolderSortTagFragment.
 */
package com.alsano.club.module.removable.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.base.cache.CacheSDK;
import com.alsano.club.module.club.view.sort.folder.FolderSortBaseActivity;
import com.alsano.club.module.removable.presenter.RFolderSortPresenter;

import app.club.contract.FolderHolderAlias;
import app.club.contract.OffsetHolderAlias;

public class RFolderSortActivity extends FolderSortBaseActivity<OffsetHolderAlias> implements FolderHolderAlias {

    /**
     * Sends an empty extras bundle; no arguments are passed.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RFolderSortActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void getIntent(Intent intent) {
        // Only delegates and adds no handling of its own.
        super.getIntent(intent);
    }

    @Override
    public OffsetHolderAlias initPresenter() {
        return new RFolderSortPresenter();
    }

    @Override
    public boolean isFolderTagEnabled() {
        // Same key as the settings screen's tag switch; a missing entry reads as false.
        return CacheSDK.get("IRemovable_picture_folder_tag", Boolean.class);
    }

    @Override
    public void saveFragmentSort(Fragment fragment) {
        // Other fragment types are ignored here.
        if(fragment instanceof RFolderSortTagFragment) {
            RFolderSortTagFragment sortTagFragment = (RFolderSortTagFragment) fragment;
            sortTagFragment.loadTagData();
        }
    }
}
