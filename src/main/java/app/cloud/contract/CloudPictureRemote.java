/*
 * Extends TagFolderPresenter and redeclares its delete method, which takes a String id.
 */
package app.cloud.contract;

import app.club.contract.TagFolderPresenter;

public interface CloudPictureRemote extends TagFolderPresenter {
    @Override
    void delete(String id);
}
