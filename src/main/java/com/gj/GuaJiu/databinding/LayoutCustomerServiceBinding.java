/*
 * Wraps the layout_customer_service layout: a LinearLayout root with two TextViews, reachable as
 * tvCancel and tvLinkTel. Both inflate overloads lead into bind. bind finds tv_cancel and then
 * tv_link_tel, and builds the binding only when both exist.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

/**
 * A view binding class for the layout: {@code layout/layout_customer_service.xml}.
 */
public final class LayoutCustomerServiceBinding implements ViewBinding {
    /**
     * The root view of the inflated layout.
     */
    private final LinearLayout rootView;

    /**
     * The same id, tv_cancel, is read as an ImageView in LayoutCouponPopBinding, but this layout
     * must declare it as a TextView or the assignment in bind fails.
     */
    public final TextView tvCancel;

    public final TextView tvLinkTel;

    private LayoutCustomerServiceBinding(LinearLayout rootView,
            TextView tvCancel, TextView tvLinkTel) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvLinkTel = tvLinkTel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutCustomerServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, as addView is then called on it.
     */
    public static LayoutCustomerServiceBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, the returned view is the layout's LinearLayout root,
        // which bind then casts.
        View root = inflater.inflate(R.layout.layout_customer_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutCustomerServiceBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            // If tv_cancel is missing, tv_link_tel is never looked up and the message names
            // tv_cancel.
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_link_tel;
            TextView tvLinkTel = rootView.findViewById(id);
            if (tvLinkTel == null) {
                break missingId;
            }

            // The cast requires the root element to be a LinearLayout.
            return new LayoutCustomerServiceBinding((LinearLayout) rootView, tvCancel, tvLinkTel);
        }
        // id holds whichever of the two ids failed, which is always the first one missing in
        // lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
