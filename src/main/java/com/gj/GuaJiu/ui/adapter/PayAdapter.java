/*
 * Lists payment methods, each with its name, a remote icon and a check mark for the chosen one. A
 * full bind draws everything. A partial bind triggered with ITEM_0_PAYLOAD redraws only the check
 * mark, so toggling the selection does not reload the icons.
 */
package com.gj.GuaJiu.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.PayDataBean;

import java.util.List;

public class PayAdapter extends BaseQuickAdapter<PayDataBean.PayListBean, BaseViewHolder> {
    /**
     * The caller passes this marker as the payload of a change notification so that only the
     * selection image is refreshed.
     */
    public static final int ITEM_0_PAYLOAD = 901;

    public PayAdapter(List<PayDataBean.PayListBean> list) {
        super(R.layout.item_rv_pay, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PayDataBean.PayListBean payListBean) {
        baseViewHolder.setText(R.id.tv_name, payListBean.getName());
        // The icon skips both the memory cache and the disk cache, so every full bind fetches it
        // again, with the default picture shown until it loads.
        Glide.with(getContext()).load(payListBean.getIcon()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.mipmap.tu_default).into((ImageView) baseViewHolder.getView(R.id.img_logo));
        ImageView imageView = baseViewHolder.getView(R.id.img_state);
        if (payListBean.isChecked()) {
            imageView.setImageResource(R.mipmap.icon_selected);
        } else {
            imageView.setImageResource(R.mipmap.icon_select_un);
        }
    }

    //增加这个重载方法，baseadapter会自动调用我这个重载方法
    @Override
    protected void convert(BaseViewHolder helper, PayDataBean.PayListBean item, List<?> payloads) {
        // Each payload is cast to int, so every payload must be an Integer. Payloads other than
        // ITEM_0_PAYLOAD are ignored and leave the row unchanged. The library uses this overload
        // only when payloads are present and runs the full convert otherwise.
        for (Object payload : payloads) {
            int type = (int) payload;
            if (type == ITEM_0_PAYLOAD) {
                if (item.isChecked()) {
                    ((ImageView) helper.getView(R.id.img_state)).setImageResource(R.mipmap.icon_selected);
                } else {
                    ((ImageView) helper.getView(R.id.img_state)).setImageResource(R.mipmap.icon_select_un);
                }
            }
        }
    }

}
