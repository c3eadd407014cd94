/*
 * Extends PictureListPresenter with a single setFilter method taking a tag string.
 */
package app.club.contract;

public interface FilteredPicturePresenter extends PictureListPresenter {

    /**
     * 切换标签
     */
    void setFilter(String tag);
}
