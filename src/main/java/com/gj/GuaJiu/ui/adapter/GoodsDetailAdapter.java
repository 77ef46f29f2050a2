/*
 * Loads each goods detail image URL into its row's image view through Glide, showing the default
 * picture until the load finishes, with no error image set.
 */
package com.gj.GuaJiu.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;

import java.util.List;

public class GoodsDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GoodsDetailAdapter(List<String> data) {
        super(R.layout.item_rv_img, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String url) {
        Glide.with(getContext())
                .load(url)
                .placeholder(R.mipmap.tu_default)
                .into((ImageView) holder.getView(R.id.image));
    }
}
