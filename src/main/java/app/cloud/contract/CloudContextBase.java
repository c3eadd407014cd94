/*
 * Empty interface that only extends TagFolderListView and adds no members.
 */
package app.cloud.contract;

import app.club.contract.TagFolderListView;

public interface CloudContextBase extends TagFolderListView {
}
