/*
 * Runs the shared FolderSortEditActivity with RFolderSortEditPresenter as its presenter, started
 * without extras.
 */
package com.alsano.club.module.removable.view;

import android.content.Context;
import android.content.Intent;

import com.alsano.club.module.club.view.sort.folder.FolderSortEditActivity;
import com.alsano.club.module.removable.presenter.RFolderSortEditPresenter;

import app.club.contract.TagFolderPresenter;

public class RFolderSortEditActivity extends FolderSortEditActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, RFolderSortEditActivity.class);
        context.startActivity(intent);
    }

    @Override
    public TagFolderPresenter initPresenter() {
        return new RFolderSortEditPresenter();
    }
}
