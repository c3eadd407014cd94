/*
 * Field-less marker type that can only be built through its no-argument constructor.
 */
package app.club.module.my.page.data;

/**
 * Describe: 空数据
 */

public class VoidHolder {

    public VoidHolder() {
    }
}
