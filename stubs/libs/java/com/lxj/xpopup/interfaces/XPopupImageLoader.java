/**
 * Stand-in for XPopup's XPopupImageLoader (com.lxj.xpopup, not served by any registry here):
 * the app supplies it (tool.Constans.ImageLoader) so the image viewer can load each image
 * of the list into its ImageView.
 */
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {

    /** Loads the image {@code uri} (item {@code position} of the list) into {@code imageView}. */
    void loadImage(int position, Object uri, ImageView imageView);

    /** Returns the image as a local file (used for saving); may return null. */
    File getImageFile(Context context, Object uri);
}
