/*
 * Wraps the layout_coupon_pop layout: a LinearLayout root with a RecyclerView, an ImageView and
 * two TextViews, each exposed as a public final field. The inflate overloads create the view tree
 * and then delegate to bind, which can also be called on a root inflated elsewhere. bind fills the
 * fields only when all four lookups succeed; otherwise it throws a NullPointerException naming the
 * first id it did not find.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

/**
 * A view binding class for the layout: {@code layout/layout_coupon_pop.xml}.
 */
public final class LayoutCouponPopBinding implements ViewBinding {
    /**
     * The root view of the inflated layout.
     */
    private final LinearLayout rootView;

    /**
     * The id recyclerView is also looked up by LayoutAttributePopBinding. findViewById searches
     * only the subtree of the given root, so the two layouts do not pick up each other's views.
     */
    public final RecyclerView recyclerView;

    /**
     * This field is held as an ImageView, not a TextView.
     */
    public final ImageView tvCancel;

    public final TextView tvSubmit;

    public final TextView tvTitle;

    private LayoutCouponPopBinding(LinearLayout rootView,
            RecyclerView recyclerView, ImageView tvCancel,
            TextView tvSubmit, TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Calls inflate(inflater, null, false); the result is not attached to any view, and its root
     * carries no layout params.
     */
    public static LayoutCouponPopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutCouponPopBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach, so bind gets the LinearLayout root. The parent, if given,
        // only shapes the layout params until addView runs, and addView needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.layout_coupon_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutCouponPopBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            // The lookups run in the order recyclerView, tv_cancel, tv_submit, tv_title, and the
            // first null result ends the block.
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            ImageView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Every child is non-null here. The root cast fails with a ClassCastException if the
            // top element of the layout is not a LinearLayout.
            return new LayoutCouponPopBinding((LinearLayout) rootView, recyclerView, tvCancel,
                    tvSubmit, tvTitle);
        }
        // This line is reached only after a break, so id is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
