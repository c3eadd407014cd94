/*
 * Maps the picture rows of the removable database onto the vault's picture bean. It turns the
 * stored url, which is relative to the storage, into an absolute path and a document uri.
 */
package com.alsano.club.module.removable.bean;

import android.net.Uri;

import androidx.annotation.Keep;
import androidx.room.Entity;

import com.base.utils.documents.DocumentsUtils;
import com.alsano.club.module.club.bean.PictureBean;

import app.media.scan.RemovablePathResolver;

/**
 * A picture on the removable storage; same columns as the vault's picture table.
 */
@Keep
@Entity(tableName = "PictureBean")
public class RPictureBean extends PictureBean {

    /**
     * A null url returns null here and never reaches the resolver. Any other url is resolved
     * against the removable base path.
     */
    @Override
    public String getRealPath() {
        return getUrl() == null ? null : RemovablePathResolver.toAbsolutePath(getUrl());
    }

    /**
     * The document uri of the file on the removable storage.
     */
    public Uri getUri() {
        // Built from getRealPath, so a picture without a url passes null to DocumentsUtils.
        return DocumentsUtils.getUri(getRealPath());
    }
}
