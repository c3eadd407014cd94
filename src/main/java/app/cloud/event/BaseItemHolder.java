/*
 * Carries one PictureBaseBean in a public field set by the constructor, with no getter.
 */
package app.cloud.event;

import com.base.bean.PictureBaseBean;

public class BaseItemHolder {

    public PictureBaseBean item;

    public BaseItemHolder(PictureBaseBean item) {
        this.item = item;
    }
}
