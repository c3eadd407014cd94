/*
 * Empty interface that only extends FolderModel2 and adds no members.
 */
package app.cloud.contract;

import app.club.contract.FolderModel2;

public interface CloudOperationView extends FolderModel2 {
}
