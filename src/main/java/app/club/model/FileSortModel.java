/*
 * Inherits FileListModel's sorted subdirectory listing unchanged, exposed through FileModelExt.
 */
package app.club.model;

import app.club.contract.FileModelExt;

public class FileSortModel extends FileListModel implements FileModelExt {

}
