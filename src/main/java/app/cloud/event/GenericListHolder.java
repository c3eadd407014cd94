/*
 * Carries a list of some PictureBean subtype B; getItems returns the very list reference the
 * constructor received, not a copy.
 */
package app.cloud.event;

import com.alsano.club.module.club.bean.PictureBean;

import java.util.List;

public class GenericListHolder<B extends PictureBean> {

    public List<B> items;

    public GenericListHolder(List<B> items) {
        this.items = items;
    }

    public List<B> getItems() {
        return items;
    }
}
