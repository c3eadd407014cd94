/*
 * Empty subinterface that inherits FolderModel2 unchanged.
 */
package app.club.contract;

public interface NameHolderAlias extends FolderModel2 {

}
