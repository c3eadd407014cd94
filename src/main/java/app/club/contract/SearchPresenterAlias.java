/*
 * Empty subinterface inheriting QueryPresenter unchanged.
 */
package app.club.contract;

public interface SearchPresenterAlias extends QueryPresenter {

}
