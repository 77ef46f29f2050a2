/**
 * Stand-in for EasyPhotos' image engine interface (com.huantansheng.easyphotos, not served by
 * any registry here): the app passes its Glide-based engine (tool.GlideEngine) to
 * EasyPhotos.createAlbum; the stand-in album uses it to draw its thumbnails.
 */
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {

    /** Loads a still image into the view. */
    void loadPhoto(Context context, Uri uri, ImageView imageView);

    /** Loads the first frame of a GIF into the view, as a still picture. */
    void loadGifAsBitmap(Context context, Uri uri, ImageView imageView);
}
