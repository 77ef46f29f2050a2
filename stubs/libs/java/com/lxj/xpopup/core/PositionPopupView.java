/**
 * Stand-in for XPopup's PositionPopupView (com.lxj.xpopup, not served by any registry here):
 * a BasePopupView without a dimmed background whose content is placed just below the
 * XPopup.Builder.atView(...) anchor (above it when there is no room below), or at the top
 * centre of the screen when no anchor was given.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class PositionPopupView extends BasePopupView {

    public PositionPopupView(Context context) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    void applyContentLayout(FrameLayout.LayoutParams lp) {
        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    void positionContent(View content) {
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        int[] anchorPos = new int[2];
        int[] myPos = new int[2];
        anchor.getLocationOnScreen(anchorPos);
        getLocationOnScreen(myPos);
        int anchorLeft = anchorPos[0] - myPos[0];
        int anchorTop = anchorPos[1] - myPos[1];
        int anchorBottom = anchorTop + anchor.getHeight();
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int x = Math.max(0, Math.min(anchorLeft, getWidth() - w));
        int y = anchorBottom;
        if (y + h > getHeight() && anchorTop - h >= 0) {
            y = anchorTop - h;
        }
        y = Math.max(0, Math.min(y, getHeight() - h));
        content.layout(x, y, x + w, y + h);
    }
}
