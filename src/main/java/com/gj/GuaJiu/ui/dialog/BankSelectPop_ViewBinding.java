package com.gj.GuaJiu.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gj.GuaJiu.R;

public class BankSelectPop_ViewBinding implements Unbinder {
    private BankSelectPop target;

    private View ivCloseView;

    public BankSelectPop_ViewBinding(BankSelectPop target) {
        this(target, target);
    }

    public BankSelectPop_ViewBinding(final BankSelectPop target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_bank_list, "field 'mRecyclerView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_select_title, "field 'tvTitle'", TextView.class);

        ivCloseView = Utils.findRequiredView(source, R.id.iv_close, "method 'click'");
        ivCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click();
            }
        });
    }

    @Override
    public void unbind() {
        BankSelectPop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.tvTitle = null;

        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
