/*
 * Empty interface that only extends TabView and adds no members.
 */
package app.cloud.contract;

import app.club.contract.TabView;

public interface CloudSelectionView extends TabView {
}
