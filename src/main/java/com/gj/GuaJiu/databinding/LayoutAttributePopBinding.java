/*
 * Wraps the layout_attribute_pop layout and holds eleven child views found by id: a
 * RoundAngleImageView, a RecyclerView, an ImageView, seven TextViews and one plain View. Both
 * inflate overloads end in bind, which is also the entry point for a root that was already
 * inflated. bind checks the ids one after another and stops at the first missing one, so either
 * every field is set or no instance is created.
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
import com.gj.GuaJiu.ui.view.RoundAngleImageView;

/**
 * A view binding class for the layout: {@code layout/layout_attribute_pop.xml}.
 */
public final class LayoutAttributePopBinding implements ViewBinding {
    /**
     * The root view of the inflated layout.
     */
    private final LinearLayout rootView;

    /**
     * The view under img_logo must be a RoundAngleImageView or a subclass; otherwise the typed
     * assignment from findViewById in bind fails with a ClassCastException.
     */
    public final RoundAngleImageView imgLogo;

    public final RecyclerView recyclerView;

    public final TextView tvAdd;

    /**
     * This field is held as an ImageView, not a TextView, so only ImageView methods apply to it
     * without a cast.
     */
    public final ImageView tvCancel;

    public final TextView tvJian;

    public final TextView tvNum;

    public final TextView tvPrice;

    public final TextView tvPriceUnit;

    public final TextView tvSku;

    public final TextView tvSubmit;

    /**
     * This field is held as a plain View, so only View-level properties such as visibility can be
     * reached without a cast.
     */
    public final View viewAttr;

    private LayoutAttributePopBinding(LinearLayout rootView,
            RoundAngleImageView imgLogo, RecyclerView recyclerView,
            TextView tvAdd, ImageView tvCancel, TextView tvJian,
            TextView tvNum, TextView tvPrice, TextView tvPriceUnit,
            TextView tvSku, TextView tvSubmit, View viewAttr) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.recyclerView = recyclerView;
        this.tvAdd = tvAdd;
        this.tvCancel = tvCancel;
        this.tvJian = tvJian;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvPriceUnit = tvPriceUnit;
        this.tvSku = tvSku;
        this.tvSubmit = tvSubmit;
        this.viewAttr = viewAttr;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Calls inflate(inflater, null, false). The root is created with no parent and is not attached
     * to anything.
     */
    public static LayoutAttributePopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutAttributePopBinding inflate(LayoutInflater inflater,
                                                    ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches, which keeps the returned view the layout's own root for
        // bind. The parent is only used to build layout params. When attachToParent is true,
        // parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.layout_attribute_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutAttributePopBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            // The lookup order matters only for error reporting. If several ids are missing, the
            // exception names the earliest one in this sequence, which runs from img_logo first to
            // view_attr last.
            id = R.id.img_logo;
            RoundAngleImageView imgLogo = rootView.findViewById(id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            ImageView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_jian;
            TextView tvJian = rootView.findViewById(id);
            if (tvJian == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_unit;
            TextView tvPriceUnit = rootView.findViewById(id);
            if (tvPriceUnit == null) {
                break missingId;
            }

            id = R.id.tv_sku;
            TextView tvSku = rootView.findViewById(id);
            if (tvSku == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.view_attr;
            View viewAttr = rootView.findViewById(id);
            if (viewAttr == null) {
                break missingId;
            }

            // Every local here is non-null, since each null result broke out above. The cast
            // requires the layout's top element to be a LinearLayout.
            return new LayoutAttributePopBinding((LinearLayout) rootView, imgLogo, recyclerView,
                    tvAdd, tvCancel, tvJian, tvNum, tvPrice, tvPriceUnit, tvSku, tvSubmit, viewAttr);
        }
        // id still holds the value assigned just before the failed lookup. For example, a missing
        // tv_price yields a message ending with the resource name of tv_price, and later ids such
        // as tv_sku are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
