/*
 * Adds no members; it is TabView under another type name.
 */
package app.club.contract;

public interface TabViewExt extends TabView {
}
