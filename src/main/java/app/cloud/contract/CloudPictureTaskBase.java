/*
 * Empty interface that only extends QueryPresenter and adds no members.
 */
package app.cloud.contract;

import app.club.contract.QueryPresenter;

public interface CloudPictureTaskBase extends QueryPresenter {
}
