// Stand-in for XPopup (com.lxj.xpopup): the side a drawer popup opens from.
package com.lxj.xpopup.enums;

/**
 * Lacks XPopup's Top and Bottom positions.
 */
public enum PopupPosition { Left, Right }
