/*
 * Shows a bottom sheet listing refund reasons in a vertical list, where a tap selects one reason
 * and submit passes it to a callback. The constructor copies the given reasons into its own list.
 * Selection is stored as a checked flag on those items: a tap clears every flag, sets the tapped
 * one and refreshes all rows. Submit hands the first checked item to the callback set through
 * setResonTextInterface, then closes.
 */
package com.gj.GuaJiu.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.ApplyDataBean;
import com.gj.GuaJiu.ui.adapter.RefunResonAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class RefundResonPop extends BottomPopupView {

    private View.OnClickListener onItemClickListener;
    RecyclerView recyclerView;
    RefunResonAdapter adapter;
    ImageView tv_cancel;
    TextView tv_submit;
    List<ApplyDataBean.RefundReasonsBean> mData = new ArrayList<>();
    ResonTextInterface resonTextInterface;

    public RefundResonPop(Context context, List<ApplyDataBean.RefundReasonsBean> mData, View.OnClickListener onClickListener) {
        super(context);
        onItemClickListener = onClickListener;
        // Copies the references into this class's own list, so later adds or removes on the
        // caller's list do not show here, but the item objects and their checked flags are shared.
        this.mData.addAll(mData);
    }




    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new RefunResonAdapter(mData);
        recyclerView.setAdapter(adapter);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_submit = findViewById(R.id.tv_submit);
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clearing every flag before setting one keeps at most one reason checked.
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).setChecked(false);
                }
                mData.get(position).setChecked(true);
                RefundResonPop.this.adapter.setDiffNewData(mData);
                // Notifies rows 0 to the list size so every row redraws its checked state.
                RefundResonPop.this.adapter.notifyItemRangeChanged(0, mData.size());
            }
        });
        tv_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scans in list order and stops at the first checked item. With nothing checked,
                // nothing happens and the sheet stays open.
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).isChecked()) {
                        // With no callback set, the sheet stays open even when a reason is
                        // checked.
                        if(resonTextInterface!=null){
                            resonTextInterface.getResonText(mData.get(i));
                            dismiss();
                        }

                        break;
                    }
                }
            }
        });
    }

    public void setResonTextInterface(ResonTextInterface resonTextInterface) {
        this.resonTextInterface = resonTextInterface;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_refund_reson_pop;
    }

    /**
     * Receives the selected reason item when submit is tapped.
     */
    public interface ResonTextInterface {
        void getResonText(ApplyDataBean.RefundReasonsBean bean);
    }
}
