/*
 * Maps the folder rows of the removable database onto the vault's folder bean. It resolves the
 * stored relative path against the storage base and looks up the folder's cover file by its
 * encoded name.
 */
package com.alsano.club.module.removable.bean;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.alsano.club.module.club.bean.PictureFolderBean;

import app.media.scan.RemovableFileOps;
import app.media.scan.RemovablePathResolver;

/**
 * A picture folder on the removable storage; same columns as the vault's folder table. Its cover
 * is the copy kept under the storage's cover folder.
 */
@Keep
@Entity(tableName = "PictureFolderBean")
public class RPictureFolderBean extends PictureFolderBean {
    /**
     * Not a column: Room ignores it, so it is empty on every loaded row until loadRealUrl runs.
     */
    @Ignore
    private String realUrl;

    /**
     * The stored path is relative to the removable base path.
     */
    @Override
    public String getRealPath() {
        return RemovablePathResolver.toAbsolutePath(path);
    }

    /**
     * Does a file lookup on the storage each time it is called. getRealUrl returns only the result
     * of the last call, or null if it was never called.
     */
    public void loadRealUrl() {
        realUrl = RemovableFileOps.getExistingRemovableFile(getEncodeName());
    }

    public String getRealUrl() {
        return realUrl;
    }
}
