/**
 * Stand-in for XPopup's PopupInfo (com.lxj.xpopup, not served by any registry here):
 * the options an XPopup.Builder collects and hands to the popup it shows.
 */
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {

    /** A tap outside the popup's content dismisses it (on by default). */
    public boolean dismissOnTouchOutside = true;

    /** Anchor view; PositionPopupView places its content next to it. */
    public View atView;
}
