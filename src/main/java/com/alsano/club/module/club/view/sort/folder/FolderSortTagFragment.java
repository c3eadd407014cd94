/*
 * Supplies the tag-sorting fragment with its adapter and presenter, and newInstance stores the id
 * under "tag_id", the key the base class reads in initData.
 */
package com.alsano.club.module.club.view.sort.folder;

import android.os.Bundle;

import com.alsano.club.module.club.adapter.FolderSortAdapter;
import com.alsano.club.module.club.adapter.FolderSortBaseAdapter;
import com.alsano.club.module.club.presenter.FolderSortTagPresenter;

import app.club.contract.AdapterListView;
import app.club.contract.ListQueryPresenter;

/**
 *标签排序
 */
public class FolderSortTagFragment extends FolderSortTagBaseFragment<ListQueryPresenter, FolderSortBaseAdapter> implements AdapterListView {

    public static FolderSortTagFragment newInstance(String id) {

        Bundle args = new Bundle();
        args.putString("tag_id", id);
        FolderSortTagFragment fragment = new FolderSortTagFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public FolderSortAdapter createAdapter() {
        // The adapter is given the base class's recyclerview, so that view has to exist by the
        // time createAdapter is called.
        return new FolderSortAdapter(recyclerview);
    }


    @Override
    public ListQueryPresenter initPresenter() {
        return new FolderSortTagPresenter();
    }

}
