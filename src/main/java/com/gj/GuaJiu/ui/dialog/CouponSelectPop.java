/*
 * Bottom sheet for choosing one coupon from a copied list, with the coupon whose id equals
 * coupon_id preselected. mPosition holds the single selected index, or -1 for none. Row taps move
 * the selection flag and redraw only the two affected rows. Submit passes the selected coupon to
 * the listener and dismisses, or shows a toast while nothing is selected.
 */
package com.gj.GuaJiu.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.OrderPageEntity;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.adapter.CouponListAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class CouponSelectPop extends BottomPopupView {

    @BindView(R.id.recyclerView)
   RecyclerView mRecyclerView;

    private List<OrderPageEntity.CouponDto.ListBean> mList = new ArrayList<>();
    /**
     * -1 means no coupon is selected; only then does submit refuse to continue.
     */
    private int mPosition = -1;

    private onSelectListener mListener;

    @OnClick({R.id.tv_cancel, R.id.tv_submit})
    void click(View view) {
        if (view.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (view.getId() == R.id.tv_submit) {
            if (mPosition == -1) {
                ToastUtil.showMsgShort(getContext(), "请选择优惠券");
            } else {
                mListener.onSelect(mList.get(mPosition));
                dismiss();
            }
        }
    }

    public CouponSelectPop(Context context, int coupon_id,
                           List<OrderPageEntity.CouponDto.ListBean> coupon_list, onSelectListener listener) {
        super(context);

        mList.addAll(coupon_list);

        // The loop does not stop at a match, so every coupon with that id is flagged and mPosition
        // ends on the last one; with no match nothing is preselected.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getId() == coupon_id) {
                mPosition = i;
                mList.get(i).setSelected(1);
            }
        }

        mListener = listener;
    }

    @Override
    protected void onCreate() {
        ButterKnife.bind(this);
        super.onCreate();
        initData();
    }

    private void initData() {

        CouponListAdapter couponListAdapter = new CouponListAdapter(mList);

        mRecyclerView.setAdapter(couponListAdapter);

        couponListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Clears the old row first; tapping the selected row again clears it and then sets
                // it back, so it stays selected.
                if (mPosition >= 0) {
                    mList.get(mPosition).setSelected(0);

                    // The payload asks the adapter for a partial rebind of just that row instead
                    // of a full redraw.
                    couponListAdapter.notifyItemChanged(mPosition, CouponListAdapter.ITEM_0_PAYLOAD);
                }

                mList.get(position).setSelected(1);
                couponListAdapter.notifyItemChanged(position, CouponListAdapter.ITEM_0_PAYLOAD);
                mPosition = position;
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        return ArmsUtils.dip2px(getContext(), 450f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_coupon_pop;
    }

    public interface onSelectListener {

        void onSelect(OrderPageEntity.CouponDto.ListBean bean);
    }
}
