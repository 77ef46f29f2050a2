/**
 * Stand-in for XPopup's OnSrcViewUpdateListener (com.lxj.xpopup, not served by any registry here):
 * told each time the image viewer pages to another image, so the app can hand it the matching
 * source view through ImageViewerPopupView.updateSrcView(...).
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {

    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
