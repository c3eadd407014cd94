/*
 * Extends ListContextView with save and resume hooks and redeclares getContext to return an
 * Android Context.
 */
package app.cloud.contract;

import android.content.Context;

import app.club.contract.ListContextView;

public interface CloudPictureDetailContext extends ListContextView {
    void onSaveData();

    void onResumeData();

    @Override
    Context getContext();
}
