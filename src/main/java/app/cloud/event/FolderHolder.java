/*
 * Wraps one UserFolderBean in a public field exposed by getFolder; a null argument is stored as
 * given.
 */
package app.cloud.event;

import com.base.bean.UserFolderBean;

public class FolderHolder {

    public UserFolderBean folder;

    public FolderHolder(UserFolderBean folder) {
        this.folder = folder;
    }

    public UserFolderBean getFolder() {
        return folder;
    }
}
