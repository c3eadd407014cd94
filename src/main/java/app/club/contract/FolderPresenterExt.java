/*
 * Adds no members to FolderListPresenter; it only gives that contract another type.
 */
package app.club.contract;

public interface FolderPresenterExt extends FolderListPresenter {
}
