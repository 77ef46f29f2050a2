/*
 * Holds the image loader handed to the XPopup image viewer, backed by Glide. loadImage shows a
 * placeholder until the picture arrives. getImageFile waits for Glide to download the source into
 * its cache and returns that file, or logs the failure and returns null.
 */
package com.gj.GuaJiu.tool;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.gj.GuaJiu.R;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

public class Constans {

    /**
     * 大图浏览用 Glide 加载图片
     */
    public static class ImageLoader implements XPopupImageLoader {

        @Override
        public void loadImage(int position, Object uri, ImageView imageView) {
            Glide.with(imageView).load(uri).placeholder(R.mipmap.tu_default).into(imageView);
        }

        @Override
        public File getImageFile(Context context, Object uri) {
            try {
                // submit().get() blocks the caller until the download completes or throws.
                return Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                LogUtil.e("下载图片失败", e);
                return null;
            }
        }
    }
}
