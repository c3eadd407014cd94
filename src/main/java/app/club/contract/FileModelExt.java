/*
 * Adds no members; it is PictureFileModel's listFiles contract under another type name.
 */
package app.club.contract;

public interface FileModelExt extends PictureFileModel {
}
