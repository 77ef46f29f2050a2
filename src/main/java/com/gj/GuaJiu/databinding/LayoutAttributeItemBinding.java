/*
 * Wraps the layout_attribute_item layout and exposes its TagFlowLayout and TextView children as
 * typed final fields. Either inflate overload builds the view tree and then hands its root to
 * bind, and bind can also be called on a root that was inflated elsewhere. bind looks up each
 * child by id in a fixed order. It either returns a binding whose fields are all set or throws,
 * naming the first id it could not find, so a returned binding never holds a null child.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * A view binding class for the layout: {@code layout/layout_attribute_item.xml}.
 */
public final class LayoutAttributeItemBinding implements ViewBinding {
    /**
     * The root view of the inflated layout.
     */
    private final LinearLayout rootView;

    public final TagFlowLayout idFlowlayout;

    public final TextView tvName;

    private LayoutAttributeItemBinding(LinearLayout rootView,
            TagFlowLayout idFlowlayout, TextView tvName) {
        this.rootView = rootView;
        this.idFlowlayout = idFlowlayout;
        this.tvName = tvName;
    }

    /**
     * Returns the outer LinearLayout, which is the view to add to a container or to use as
     * content.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Calls inflate(inflater, null, false). With no parent, any layout_ attributes on the root
     * element are not turned into layout params, and the new view is not attached anywhere.
     */
    public static LayoutAttributeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutAttributeItemBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent. Passing the parent still lets the inflater build layout params that
        // suit it. When attachToParent is true, parent must be non-null, because addView is then
        // called on it.
        View root = inflater.inflate(R.layout.layout_attribute_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutAttributeItemBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.id_flowlayout;
            TagFlowLayout idFlowlayout = rootView.findViewById(id);
            if (idFlowlayout == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout; any other root type
            // fails here with a ClassCastException.
            return new LayoutAttributeItemBinding((LinearLayout) rootView, idFlowlayout, tvName);
        }
        // This line is reached only through a break, so id still holds the last id tried. For
        // example, if id_flowlayout is found but tv_name is not, the message names tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
