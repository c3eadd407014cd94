/*
 * Plain holder that pairs a picture bean with its position and file type. The fields are public
 * and mutable, and the getters return them unchanged.
 */
package app.picture.model;

import com.base.bean.PictureBaseBean;

public class PictureItem {
    public int fileType;
    public int position;
    public PictureBaseBean data;

    public PictureItem(PictureBaseBean data, int position, int fileType) {
        this.fileType = fileType;
        this.position = position;
        this.data = data;
    }

    public PictureBaseBean getData() {
        return data;
    }

    public int getFileType() {
        return fileType;
    }

    public int getPosition() {
        return position;
    }
}
