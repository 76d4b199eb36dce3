// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry serves: the members this app calls.
package com.lxj.xpopup.enums;

/** Where a drawer / positioned popup sits. */
public enum PopupPosition {
    Left, Right, Top, Bottom
}
