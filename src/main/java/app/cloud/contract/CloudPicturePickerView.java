/*
 * Empty interface that only extends FolderListPresenter and adds no members.
 */
package app.cloud.contract;

import app.club.contract.FolderListPresenter;

public interface CloudPicturePickerView extends FolderListPresenter {
}
