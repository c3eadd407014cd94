/*
 * Cloud-drive tag sort page: it supplies a cloud presenter and a cloud adapter to the shared tag
 * sort base fragment. The tag to show is handed in through the fragment arguments.
 */
package com.alsano.club.module.cloud.view;

import android.os.Bundle;

import com.alsano.club.module.cloud.adapter.CloudFolderSortAdapter;
import com.alsano.club.module.cloud.presenter.CloudFolderSortTagPresenter;
import com.alsano.club.module.club.adapter.FolderSortBaseAdapter;
import com.alsano.club.module.club.view.sort.folder.FolderSortTagBaseFragment;

import app.cloud.contract.CloudPictureTaskBase;
import app.club.contract.AdapterListView;

/**
 * 图片夹子标签排序
 */
public class CloudFolderSortTagFragment extends FolderSortTagBaseFragment<CloudPictureTaskBase, FolderSortBaseAdapter> implements AdapterListView {

  /**
   * The tag id travels in the arguments Bundle under "tag_id", so it is kept when Android
   * recreates the fragment. A null id is stored as is.
   */
  public static CloudFolderSortTagFragment newInstance(String tagId) {
    CloudFolderSortTagFragment fragment = new CloudFolderSortTagFragment();
    Bundle args = new Bundle();
    args.putString("tag_id", tagId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public CloudPictureTaskBase initPresenter() {
    return new CloudFolderSortTagPresenter();
  }

  /**
   * The return type can be narrower than the FolderSortBaseAdapter type parameter because Java
   * allows covariant return types.
   */
  @Override public CloudFolderSortAdapter createAdapter() {
    return new CloudFolderSortAdapter(recyclerview);
  }
}
