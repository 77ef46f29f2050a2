/**
 * Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served by any registry here):
 * createAlbum(...) and createCamera(...) return an AlbumBuilder whose start(requestCode)
 * opens com.huantansheng.easyphotos.ui.EasyPhotosActivity for a result. The album lists the
 * images of the public Pictures/ and DCIM/ dirs and returns the chosen ones as an
 * ArrayList<Photo> in the extra RESULT_PHOTOS ("keyOfEasyPhotosResult") with RESULT_OK.
 * The camera is a device: its start(requestCode) takes no picture and comes back at once
 * with RESULT_CANCELED and no photos.
 */
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public final class EasyPhotos {

    /** Result extra: ArrayList of models.album.entity.Photo. */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    private EasyPhotos() {
    }

    /**
     * Album picker. isShowCamera and useWidth are accepted but not used by the stand-in
     * (no camera cell; no image sizes are read).
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera,
                                           boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, false, imageEngine);
    }

    /** Camera: see the class comment (comes back with RESULT_CANCELED). */
    public static AlbumBuilder createCamera(Activity activity, boolean useWidth) {
        return new AlbumBuilder(activity, true, null);
    }
}
