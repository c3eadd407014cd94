/*
 * Reuses the TrashPictureActivity screen but supplies RTrashPicturePresenter, so only the data
 * source differs.
 */
package com.alsano.club.module.removable.view;

import android.content.Context;
import android.content.Intent;

import com.alsano.club.module.club.view.TrashPictureActivity;
import com.alsano.club.module.removable.presenter.RTrashPicturePresenter;

import app.club.contract.TrashPresenter2;

public class RTrashPictureActivity extends TrashPictureActivity {

    /**
     * No extras are attached, since the screen needs no parameters.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RTrashPictureActivity.class);
        context.startActivity(intent);
    }

    @Override
    public TrashPresenter2 initPresenter() {
        return new RTrashPicturePresenter();
    }
}
