/*
 * Banner adapter for a list of image URLs given as plain strings. Each page is item_rv_img
 * inflated with an ImageView root. Each string is loaded into that view with Glide,
 * center-cropped, with no placeholder.
 */
package com.gj.GuaJiu.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gj.GuaJiu.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ImageAdapter extends BannerAdapter<String, ImageAdapter.BannerViewHolder> {
    private Context mContext;

    /**
     * The context is stored for the Glide.with call in onBindView.
     */
    public ImageAdapter(Context context, List<String> mDatas) {
        super(mDatas);
        this.mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.item_rv_img);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // With no placeholder set, the view stays empty until the image arrives; centerCrop fills
        // the view and cuts off whatever overflows.
        Glide.with(mContext)
                .load(data)
                .centerCrop()
                .into(holder.imageView);
    }

    /**
     * Holder that keeps the page's ImageView so binding can reach it directly.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
