/*
 * Empty subinterface that inherits every FileModel method unchanged.
 */
package app.club.contract;

public interface FileRepositoryAlias extends FileModel {

}
