/**
 * Stand-in for XPopup's BottomPopupView (com.lxj.xpopup, not served by any registry here):
 * a BasePopupView whose content sits at the bottom of the screen, horizontally centred,
 * within getMaxWidth() / getMaxHeight() when those are set.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    void applyContentLayout(FrameLayout.LayoutParams lp) {
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
