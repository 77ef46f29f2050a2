/*
 * Supplies pages to a youth banner. onCreateHolder inflates banner_image as a RoundAngleImageView
 * and wraps it in a holder. onBindView loads each banner entry's cover into that view with Glide,
 * center-cropped over a default placeholder. The context given at construction is the one every
 * Glide request is bound to.
 */
package com.gj.GuaJiu.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.HomeDataEntity;
import com.gj.GuaJiu.ui.view.RoundAngleImageView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class HomeBannerImageAdapter extends BannerAdapter<HomeDataEntity.BannerListBean, HomeBannerImageAdapter.BannerViewHolder> {
    /**
     * Context passed to Glide.with for each image request in onBindView.
     */
    private Context mContext;

    public HomeBannerImageAdapter(Context context, List<HomeDataEntity.BannerListBean> mDatas) {
        super(mDatas);
        this.mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The root of banner_image must itself be a RoundAngleImageView for this cast to succeed.
        RoundAngleImageView imageView = (RoundAngleImageView) BannerUtils.getView(parent, R.layout.banner_image);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeDataEntity.BannerListBean data, int position, int size) {
        // Backslashes are stripped from the cover before loading, e.g. a\/b.jpg becomes a/b.jpg;
        // getCover must not return null, since replace is called on it.
        Glide.with(mContext)
                .load(data.getCover().replace("\\", ""))
                .placeholder(R.mipmap.tu_default)
                .centerCrop()
                .into(holder.imageView);
    }

    /**
     * Keeps the inflated image view as a field so binding needs no view lookup.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        RoundAngleImageView imageView;

        public BannerViewHolder(RoundAngleImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
