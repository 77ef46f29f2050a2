/*
 * Bottom sheet list that picks either a logistics company (type 2) or a bank from a copy of the
 * given list. The type sets the title and row layout in initData. Tapping a row marks it in the
 * adapter, passes the bean to the listener and closes the sheet.
 */
package com.gj.GuaJiu.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.BankInnerEntity;
import com.gj.GuaJiu.ui.adapter.BankListAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class BankSelectPop extends BottomPopupView {

    @BindView(R.id.rv_bank_list)
   RecyclerView mRecyclerView;

    @BindView(R.id.tv_select_title)
    TextView tvTitle;

    /**
     * Filled in the constructor with the caller's elements, so positions from the adapter index
     * into this list.
     */
    private List<BankInnerEntity.BankListBean> mList = new ArrayList<>();
    private onSelectListener mListener;
    private int mType;

    @OnClick(R.id.iv_close)
    void click() {
        dismiss();
    }

    public BankSelectPop(Context context, int type, List<BankInnerEntity.BankListBean> bank_list, onSelectListener listener) {
        super(context);
        mList.addAll(bank_list);
        mListener = listener;
        mType = type;//2:物流  其他:银行
    }

    @Override
    protected void onCreate() {
        // Binds the annotated fields and the close click before initData uses them.
        ButterKnife.bind(this);
        super.onCreate();
        initData();
    }

    private void initData() {
        BankListAdapter bankListAdapter;
        if (mType == 2) {
            tvTitle.setText("选择物流公司");
            bankListAdapter = new BankListAdapter(R.layout.item_rv_ins_list,mList);
        } else {
            tvTitle.setText("选择银行");
            bankListAdapter = new BankListAdapter(R.layout.item_rv_bank_list,mList);
        }
        mRecyclerView.setAdapter(bankListAdapter);

        bankListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Marks the row before the callback, and dismiss follows, so each tap gives one
                // selection and closes.
                bankListAdapter.setPosition(position);
                mListener.onSelect(mList.get(position));
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 450dp converted to pixels; longer lists scroll.
        return ArmsUtils.dip2px(getContext(), 450f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_bottom_pop;
    }

    public interface onSelectListener {

        void onSelect(BankInnerEntity.BankListBean bean);
    }
}
