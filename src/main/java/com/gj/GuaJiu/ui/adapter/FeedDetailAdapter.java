/*
 * Loads each image URL of a feedback detail into img_logo while skipping Glide's memory cache, so
 * every bind fetches it again, and shows the default picture while loading and on failure.
 */
package com.gj.GuaJiu.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;

import java.util.List;

public class FeedDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FeedDetailAdapter(List<String> data) {
        super(R.layout.layout_feed_back_detail_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String url) {
        Glide.with(getContext())
                .load(url)
                .skipMemoryCache(true)
                .placeholder(R.mipmap.tu_default)
                .error(R.mipmap.tu_default)
                .into((ImageView) baseViewHolder.getView(R.id.img_logo));
    }
}
