/*
 * Empty model used when a presenter's initModel returns null.
 */
package com.module.frame.base.mvp;

public class DefaultModel extends BaseModel {
}
