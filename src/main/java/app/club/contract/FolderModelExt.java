/*
 * Declares nothing of its own; it is FolderModel2 under another type name.
 */
package app.club.contract;

public interface FolderModelExt extends FolderModel2 {
}
