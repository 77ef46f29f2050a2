/*
 * Lists bank names with a checkmark on one chosen row and a divider under every row except the
 * last.
 */
package com.gj.GuaJiu.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.BankInnerEntity;

import java.util.List;

public class BankListAdapter extends BaseQuickAdapter<BankInnerEntity.BankListBean, BaseViewHolder> {

    /**
     * -1 means no row is marked; it is compared with layout positions, so with 5 banks only values
     * 0 to 4 show a checkmark.
     */
    private int mPosition = -1;

    public BankListAdapter(int layoutResId, List<BankInnerEntity.BankListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BankInnerEntity.BankListBean s) {
        holder.setVisible(R.id.line, getData().size() - 1 != holder.getLayoutPosition());
        holder.setVisible(R.id.iv_select, holder.getLayoutPosition() == mPosition);
        holder.setText(R.id.tv_bank_name, s.getName());
    }

    /**
     * Rebinds the whole list so both the old and the new row update their checkmark.
     */
    public void setPosition(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }
}
