/*
 * Shows each refund reason as a row with its name and a selected or unselected mark taken from the
 * bean's checked flag. Because selection lives in the beans, the caller changes a flag and
 * refreshes the list to move the mark.
 */
package com.gj.GuaJiu.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.ApplyDataBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class RefunResonAdapter extends BaseQuickAdapter<ApplyDataBean.RefundReasonsBean, BaseViewHolder> {

    public RefunResonAdapter(List<ApplyDataBean.RefundReasonsBean> list) {
        super(R.layout.layout_refund_reson_pop_item, list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, ApplyDataBean.RefundReasonsBean s) {
        baseViewHolder.setText(R.id.tv_count, s.getName());
        // Both states set the image, so a recycled row never keeps another reason's mark.
        if (s.isChecked()) {
            ((ImageView) baseViewHolder.getView(R.id.img_choose)).setImageResource(R.mipmap.icon_selected2);
        } else {
            ((ImageView) baseViewHolder.getView(R.id.img_choose)).setImageResource(R.mipmap.icon_select_un2);
        }
    }
}
