/*
 * Binds two RecyclerViews and a TextView from the activity_refund layout to typed fields. inflate
 * inflates the layout detached, attaches it to the parent only when asked, and passes the root to
 * bind. bind searches rv_goods, rv_refund and tv_order_no in order. It throws a
 * NullPointerException naming the first id not found; the root must be a LinearLayout.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

public final class ActivityRefundBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rvGoods;

    @NonNull
    public final RecyclerView rvRefund;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Private: only bind creates instances, after every lookup has returned a non-null view.
     */
    private ActivityRefundBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvGoods,
            @NonNull RecyclerView rvRefund, @NonNull TextView tvOrderNo) {
        this.rootView = rootView;
        this.rvGoods = rvGoods;
        this.rvRefund = rvRefund;
        this.tvOrderNo = tvOrderNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the return value the layout root; the parent, if any, only
        // supplies layout params until addView below.
        View root = inflater.inflate(R.layout.activity_refund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRefundBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with id holding the missing view's id.
        int id;
        // The first missing id ends the block: with rv_goods missing, id holds R.id.rv_goods at
        // the throw and the other two ids are not searched.
        missingId: {
            id = R.id.rv_goods;
            RecyclerView rvGoods = rootView.findViewById(id);
            if (rvGoods == null) {
                break missingId;
            }

            id = R.id.rv_refund;
            RecyclerView rvRefund = rootView.findViewById(id);
            if (rvRefund == null) {
                break missingId;
            }

            id = R.id.tv_order_no;
            TextView tvOrderNo = rootView.findViewById(id);
            if (tvOrderNo == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new ActivityRefundBinding((LinearLayout) rootView, rvGoods, rvRefund, tvOrderNo);
        }
        // getResourceName turns the int id into its package:type/entry name so the message shows
        // which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
