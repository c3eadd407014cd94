/*
 * Tag page of the removable folder sort screen: it pairs FolderSortTagBaseFragment with
 * RFolderSortTagPresenter and an RFolderSortAdapter.
 */
package com.alsano.club.module.removable.view;

import android.os.Bundle;

import com.alsano.club.module.club.adapter.FolderSortBaseAdapter;
import com.alsano.club.module.club.view.sort.folder.FolderSortTagBaseFragment;
import com.alsano.club.module.removable.adapter.RFolderSortAdapter;
import com.alsano.club.module.removable.presenter.RFolderSortTagPresenter;

import app.club.contract.AdapterListView;
import app.club.contract.SearchPresenterAlias;

public class RFolderSortTagFragment extends FolderSortTagBaseFragment<SearchPresenterAlias, FolderSortBaseAdapter> implements AdapterListView {

    /**
     * The tag id travels only in the arguments bundle under "tag_id"; a fragment made with the
     * plain constructor has no arguments at all.
     */
    public static RFolderSortTagFragment newInstanceWithTag(String tagId) {
        RFolderSortTagFragment fragment = new RFolderSortTagFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag_id", tagId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public SearchPresenterAlias initPresenter() {
        return new RFolderSortTagPresenter();
    }

    @Override
    public RFolderSortAdapter createAdapter() {
        // Returns the removable adapter, built around the inherited recyclerview, where the base
        // type only asks for a FolderSortBaseAdapter.
        return new RFolderSortAdapter(recyclerview);
    }
}
