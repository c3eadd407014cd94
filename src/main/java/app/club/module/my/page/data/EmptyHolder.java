/*
 * Declares no state; its one member is a public constructor that takes no arguments.
 */
package app.club.module.my.page.data;

/**
 * Describe: 空数据
 */

public class EmptyHolder {

    public EmptyHolder() {
    }
}
