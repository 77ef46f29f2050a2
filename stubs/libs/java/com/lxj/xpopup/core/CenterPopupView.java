/**
 * Stand-in for XPopup's CenterPopupView (com.lxj.xpopup, not served by any registry here):
 * a BasePopupView whose content is centred on the screen, no wider than getMaxWidth()
 * (by default 85% of the screen width).
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
    }

    @Override
    void applyContentLayout(FrameLayout.LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
    }
}
