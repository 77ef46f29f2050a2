/*
 * Binds each AddressEntity to an address row with its detail, name and phone, and sets the
 * cb_default icon to the selected image only when is_default equals 1. A full bind sets every
 * field. A partial bind carrying ITEM_0_PAYLOAD redraws only that icon, so changing the default
 * address can refresh rows without rebinding their text.
 */
package com.gj.GuaJiu.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.AddressEntity;

import java.util.List;

public class AddressManagerAdapter extends BaseQuickAdapter<AddressEntity, BaseViewHolder> {
    /**
     * Tag that a caller passes with an item change to ask for the icon-only refresh; the payload
     * bind only compares it for equality.
     */
    public static final int ITEM_0_PAYLOAD = 901;

    public AddressManagerAdapter(List<AddressEntity> data) {
        super(R.layout.item_rv_address, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddressEntity item) {
        baseViewHolder.setText(R.id.tv_detail, item.getAddress());
        baseViewHolder.setText(R.id.tv_name, item.getName());
        baseViewHolder.setText(R.id.tv_phone, item.getMobile());
        if (item.getIs_default() == 1) {
            ((ImageView) baseViewHolder.getView(R.id.cb_default)).setImageResource(R.mipmap.icon_selected);
        } else {
            ((ImageView) baseViewHolder.getView(R.id.cb_default)).setImageResource(R.mipmap.icon_select_un);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddressEntity item, List<?> payloads) {
        // Each payload is cast to int, so a payload that is not an Integer throws
        // ClassCastException, and integers other than ITEM_0_PAYLOAD are ignored.
        for (Object payload : payloads) {
            int type = (int) payload;
            if (type == ITEM_0_PAYLOAD) {
                if (item.getIs_default() == 1) {
                    ((ImageView) baseViewHolder.getView(R.id.cb_default)).setImageResource(R.mipmap.icon_selected);
                } else {
                    ((ImageView) baseViewHolder.getView(R.id.cb_default)).setImageResource(R.mipmap.icon_select_un);
                }
            }
        }
    }
}
