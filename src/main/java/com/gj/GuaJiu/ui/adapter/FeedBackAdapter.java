/*
 * Shows each picked feedback image File as a thumbnail, with Glide decoding it from disk into the
 * img view and no placeholder or error image set.
 */
package com.gj.GuaJiu.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;

import java.io.File;
import java.util.List;

public class FeedBackAdapter extends BaseQuickAdapter<File, BaseViewHolder> {
    public FeedBackAdapter(List<File> data) {
        super(R.layout.item_rv_feedback, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, File file) {
        Glide.with(getContext()).load(file).into((ImageView) holder.getView(R.id.img));
    }
}
