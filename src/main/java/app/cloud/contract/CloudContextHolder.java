/*
 * Extends PictureListView2 and adds a getContext accessor for an Android Context.
 */
package app.cloud.contract;

import android.content.Context;

import app.club.contract.PictureListView2;

public interface CloudContextHolder extends PictureListView2 {
    Context getContext();
}
