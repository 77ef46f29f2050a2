/**
 * Stand-in for XPopup's XPopup entry point (com.lxj.xpopup, not served by any registry here):
 * only its Builder, which collects the popup options and hands them to a custom popup
 * (asCustom) or to a new image viewer (asImageViewer); the caller then calls show().
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class XPopup {

    private XPopup() {
    }

    public static class Builder {

        private final Context context;
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether a tap outside the popup's content dismisses it (default true). */
        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            popupInfo.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /** Anchor for position popups (other popups ignore it). */
        public Builder atView(View atView) {
            popupInfo.atView = atView;
            return this;
        }

        /** Applies the options to {@code popupView} and returns it, ready for show(). */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        /**
         * An image viewer over {@code urls}, opened at {@code currentPosition}, loading images
         * with {@code imageLoader}. The placeholder options and the save button are accepted
         * but not drawn by this stand-in.
         */
        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition,
                List<Object> urls, boolean isInfinite, boolean isShowPlaceHolder,
                int placeholderColor, int placeholderStroke, int placeholderRadius,
                boolean isShowSaveBtn, OnSrcViewUpdateListener srcViewUpdateListener,
                XPopupImageLoader imageLoader) {
            ImageViewerPopupView popupView = new ImageViewerPopupView(context)
                    .setSrcView(srcView, currentPosition)
                    .setImageUrls(urls)
                    .isInfinite(isInfinite)
                    .setSrcViewUpdateListener(srcViewUpdateListener)
                    .setXPopupImageLoader(imageLoader);
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
