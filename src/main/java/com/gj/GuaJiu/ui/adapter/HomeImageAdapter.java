/*
 * Feeds a youth banner with plain image pages. onCreateHolder inflates item_rv_img2 and casts its
 * root to ImageView. onBindView loads each banner entry's cover with Glide over the banner
 * placeholder, without cropping or cleaning the URL. It uses the same BannerListBean model as
 * HomeBannerImageAdapter, but a different layout, placeholder and scaling.
 */
package com.gj.GuaJiu.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.HomeDataEntity;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class HomeImageAdapter extends BannerAdapter<HomeDataEntity.BannerListBean, HomeImageAdapter.BannerViewHolder> {
    private Context mContext;

    public HomeImageAdapter(Context context, List<HomeDataEntity.BannerListBean> mDatas) {
        super(mDatas);
        this.mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // item_rv_img2 must have an ImageView as its root view, because the inflated root is cast
        // directly.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.item_rv_img2);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeDataEntity.BannerListBean data, int position, int size) {
        // No centerCrop is requested here, so Glide picks its scaling from the ImageView's own
        // scaleType set in the layout.
        Glide.with(mContext)
                .load(data.getCover())
                .placeholder(R.mipmap.banner)
                .into(holder.imageView);
    }

    /**
     * Holder that keeps the page's ImageView for direct access during binding.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
