/*
 * Carries a list of LocalMedia entries; getMedias returns the same list reference the constructor
 * received, without copying.
 */
package app.cloud.event;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class LocalMediaHolder {

    public List<LocalMedia> medias;

    public LocalMediaHolder(List<LocalMedia> medias) {
        this.medias = medias;
    }

    public List<LocalMedia> getMedias() {
        return medias;
    }
}
