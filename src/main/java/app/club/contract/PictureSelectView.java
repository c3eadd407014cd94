/*
 * Adds no members; it is PictureListModel under another type name.
 */
package app.club.contract;

public interface PictureSelectView extends PictureListModel {
}
