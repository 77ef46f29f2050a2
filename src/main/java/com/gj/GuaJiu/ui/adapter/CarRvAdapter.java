/*
 * Shows cart entries with count, description, name, price after a yen sign and a cover image, plus
 * a checkbox whose state lives in each CarListEntity. Toggling a box writes the new state into its
 * entity and then calls the OnSelect given to the constructor, so the owner sees the updated
 * checked flags.
 */
package com.gj.GuaJiu.ui.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.CarListEntity;
import com.gj.GuaJiu.ui.view.RoundAngleImageView;

import java.util.List;

public class CarRvAdapter extends BaseQuickAdapter<CarListEntity, BaseViewHolder> {
    private OnSelect mOnSelect;

    public CarRvAdapter(List<CarListEntity> data, OnSelect onSelect) {
        super(R.layout.item_rv_car, data);
        this.mOnSelect = onSelect;
    }

    @Override
    protected void convert(BaseViewHolder holder, CarListEntity entity) {
        // String concatenation turns num into text, since an int passed to setText would be taken
        // as a string resource id.
        holder.setText(R.id.tv_exchange_num, entity.getNum() + "")
                .setText(R.id.tv_goods_type, entity.getDes())
                .setText(R.id.tv_goods_name, entity.getName())
                .setText(R.id.tv_goods_price, "￥" + entity.getPrice())
        ;
        Glide.with(getContext()).load(entity.getCover())
                .placeholder(R.mipmap.tu_default)
                .into((RoundAngleImageView) holder.getView(R.id.riv_car));
        CheckBox checkBox = holder.getView(R.id.cb_car);
        // drop the listener of a recycled item before restoring this item's state
        checkBox.setOnCheckedChangeListener(null);
        // The state is restored while no listener is attached, so binding neither calls select nor
        // writes back to the entity.
        checkBox.setChecked(entity.isChecked());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                entity.setChecked(checked);
                // mOnSelect is used without a null check, so the constructor must receive a
                // non-null OnSelect.
                mOnSelect.select();
            }
        });
    }

    public interface OnSelect {
        void select();
    }
}
