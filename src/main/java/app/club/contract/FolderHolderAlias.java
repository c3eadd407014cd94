/*
 * Empty subinterface that inherits TabView unchanged.
 */
package app.club.contract;

public interface FolderHolderAlias extends TabView {

}
