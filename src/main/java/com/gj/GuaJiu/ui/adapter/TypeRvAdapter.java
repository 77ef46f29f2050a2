/*
 * Shows goods type tabs as check boxes labelled with each type's name.
 */
package com.gj.GuaJiu.ui.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.GoodsTypeEntity;

import java.util.List;

public class TypeRvAdapter extends BaseQuickAdapter<GoodsTypeEntity, BaseViewHolder> {
    public TypeRvAdapter(List<GoodsTypeEntity> list) {
        super(R.layout.item_rv_type_tab, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsTypeEntity item) {
        CheckBox cb = helper.getView(R.id.cb_tab);
        cb.setText(item.getName());
        // The checked state comes only from active == 1 and is reset on every bind, so the tabs
        // always follow the entities' flags.
        cb.setChecked(item.getActive() == 1);
    }
}
