/*
 * Shows the available refund types, each with an icon loaded by Glide from the bean's icon value,
 * a title and a description.
 */
package com.gj.GuaJiu.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.ApplyEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class RefundTypeAdapter extends BaseQuickAdapter<ApplyEntity.RefundTypesBean, BaseViewHolder> {
    public RefundTypeAdapter(List<ApplyEntity.RefundTypesBean> list) {
        super(R.layout.item_rv_refund_type, list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ApplyEntity.RefundTypesBean item) {
        ImageView iv = helper.getView(R.id.iv_icon);
        // Glide ties the load to the adapter's context, so the request follows that context's
        // lifecycle.
        Glide.with(getContext()).load(item.getIcon()).into(iv);
        helper.setText(R.id.tv_refund_title, item.getTitle())
                .setText(R.id.tv_refund_desc, item.getDes());
    }
}
