/*
 * Lists the user's coupons with amount, condition, title and time, and styles each row by two
 * separate values. The list-wide state chosen at construction picks the stamp in iv_state, while
 * each coupon's own state picks the right-hand background.
 */
package com.gj.GuaJiu.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.CouponEntity;

import java.util.List;

public class CouponRvAdapter extends BaseQuickAdapter<CouponEntity, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime. 1 shows the used stamp, 2 the old stamp, and any other
     * value leaves iv_state as the layout or a recycled row left it.
     */
    private int mState;

    public CouponRvAdapter(List<CouponEntity> data, int state) {
        super(R.layout.item_rv_coupon, data);
        this.mState = state;
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponEntity item) {
        holder.setText(R.id.tv_money, item.getAmount())
                .setText(R.id.tv_coupon_desc, item.getCondition())
                .setText(R.id.tv_coupon_title, item.getTitle())
                .setText(R.id.tv_coupon_time, item.getTime());
        TextView tvCouponTitle = holder.getView(R.id.tv_coupon_title);

        if (mState == 1) {
            holder.setImageResource(R.id.iv_state, R.mipmap.icon_coupon_used);
        } else if (mState == 2) {
            holder.setImageResource(R.id.iv_state, R.mipmap.icon_coupon_old);
        }

        // State 1 uses the full background, and every other value, including 0, uses the
        // used-style one.
        if (item.getState() == 1) {
            holder.setBackgroundResource(R.id.ll_right, R.mipmap.bg_coupon_right);
            Drawable coupon = getContext().getDrawable(R.mipmap.icon_coupon_full);
            coupon.setBounds(0, 0, coupon.getMinimumWidth(), coupon.getMinimumHeight());
        } else {
            holder.setBackgroundResource(R.id.ll_right, R.mipmap.bg_coupon_right_used);
            Drawable coupon = getContext().getDrawable(R.mipmap.icon_coupon_full2);
            coupon.setBounds(0, 0, coupon.getMinimumWidth(), coupon.getMinimumHeight());
        }
    }
}
