/*
 * Pairs a PictureBean list with an int position, both public and stored without checking that
 * position lies inside the list.
 */
package app.cloud.event;

import com.alsano.club.module.club.bean.PictureBean;

import java.util.List;

public class PictureListHolder {

    public List<PictureBean> pictures;
    public int position;

    public PictureListHolder(List<PictureBean> pictures, int position) {
        this.pictures = pictures;
        this.position = position;
    }
}
