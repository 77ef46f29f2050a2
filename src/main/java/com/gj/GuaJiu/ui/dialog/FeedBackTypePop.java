/*
 * Bottom sheet listing feedback types in a vertical list backed by the caller's own list, which is
 * assigned rather than copied. Row clicks go straight to the caller's OnItemClickListener, and the
 * cancel icon dismisses the sheet.
 */
package com.gj.GuaJiu.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.TypeChooseBean;
import com.gj.GuaJiu.ui.adapter.FeedBackTypeAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class FeedBackTypePop extends BottomPopupView {

    RecyclerView recyclerView;
    FeedBackTypeAdapter adapter;
    ImageView tv_cancel;
    List<TypeChooseBean> mData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public FeedBackTypePop(Context context, List<TypeChooseBean> chooseBeans,OnItemClickListener onItemClickListener) {
        super(context);
        // Replaces the empty default list with the caller's list, so later changes the caller
        // makes to it reach the adapter.
        this.mData = chooseBeans;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Tells the RecyclerView that its size does not depend on the adapter's content, so item
        // changes do not force it to re-measure.
        recyclerView.setHasFixedSize(true);
        adapter = new FeedBackTypeAdapter(mData);
        recyclerView.setAdapter(adapter);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A row click does not close the sheet; the caller's listener has to call dismiss itself.
        adapter.setOnItemClickListener(onItemClickListener);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_feedback_type_pop;
    }


}
