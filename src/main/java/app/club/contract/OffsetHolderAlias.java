/*
 * Empty subinterface that inherits FolderListPresenter unchanged.
 */
package app.club.contract;

public interface OffsetHolderAlias extends FolderListPresenter {

}
