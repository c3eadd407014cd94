// Stand-in for XPopup (com.lxj.xpopup): the translate directions of a popup.
package com.lxj.xpopup.enums;

/**
 * Holds only two of XPopup's many animations.
 */
public enum PopupAnimation { TranslateFromBottom, TranslateFromTop }
