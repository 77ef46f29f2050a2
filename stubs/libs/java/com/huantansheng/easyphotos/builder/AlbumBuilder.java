/**
 * Stand-in for EasyPhotos' AlbumBuilder (com.huantansheng.easyphotos, not served by any
 * registry here): settings of one album/camera request, started with start(requestCode).
 */
package com.huantansheng.easyphotos.builder;

import android.app.Activity;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {

    private final Activity activity;
    private final boolean camera;
    private final ImageEngine imageEngine;
    private int count = 1;
    private String fileProviderAuthority;

    public AlbumBuilder(Activity activity, boolean camera, ImageEngine imageEngine) {
        this.activity = activity;
        this.camera = camera;
        this.imageEngine = imageEngine;
    }

    /** Kept for the camera's FileProvider; the stand-in camera takes no pictures. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        fileProviderAuthority = authority;
        return this;
    }

    /** Most pictures that can be chosen (default 1: a tap picks and returns). */
    public AlbumBuilder setCount(int count) {
        this.count = Math.max(1, count);
        return this;
    }

    /** Opens the album (or the camera stand-in); the result comes to onActivityResult. */
    public void start(int requestCode) {
        EasyPhotosActivity.start(activity, requestCode, camera, count, imageEngine);
    }
}
