/*
 * Empty interface that only extends FileModel and adds no members.
 */
package app.cloud.contract;

import app.club.contract.FileModel;

public interface CloudPictureTask extends FileModel {
}
