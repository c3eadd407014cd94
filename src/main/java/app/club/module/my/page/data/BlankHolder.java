/*
 * Marker type with no fields; a public no-argument constructor is its only member.
 */
package app.club.module.my.page.data;

/**
 * Describe: 空数据
 */

public class BlankHolder {

    public BlankHolder() {
    }
}
