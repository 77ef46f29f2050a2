/*
 * Supplies the EasyPhotos album with a Glide-backed image engine through one shared instance.
 * Photos load as they are, while GIFs are decoded as still bitmaps instead of animations.
 */
package com.gj.GuaJiu.tool;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * 相册用 Glide 加载图片
 */
public class GlideEngine implements ImageEngine {

    private static final GlideEngine INSTANCE = new GlideEngine();

    public static GlideEngine getInstance() {
        return INSTANCE;
    }

    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }

    @Override
    public void loadGifAsBitmap(Context context, Uri uri, ImageView imageView) {
        // asBitmap makes Glide decode a single still frame rather than an animated drawable.
        Glide.with(context).asBitmap().load(uri).into(imageView);
    }
}
