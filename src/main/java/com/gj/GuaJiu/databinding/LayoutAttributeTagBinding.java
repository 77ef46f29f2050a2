/*
 * Wraps the layout_attribute_tag layout, whose root element is itself a TextView with no children
 * to look up. The same view object is returned by getRoot and held in tvName, so a change made
 * through one shows through the other. Inflation follows the same path as the other bindings and
 * ends in bind, which only checks for null and casts.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

/**
 * A view binding class for the layout: {@code layout/layout_attribute_tag.xml}.
 */
public final class LayoutAttributeTagBinding implements ViewBinding {
    /**
     * The root view of the inflated layout.
     */
    private final TextView rootView;

    public final TextView tvName;

    private LayoutAttributeTagBinding(TextView rootView, TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static LayoutAttributeTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. Inflation never attaches by itself, so
     * bind always receives the TextView and not the parent.
     */
    public static LayoutAttributeTagBinding inflate(LayoutInflater inflater,
                                                    ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_attribute_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutAttributeTagBinding bind(View rootView) {
        // This explicit check is needed because no findViewById call here would otherwise fail on
        // a null root; the message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a TextView fails here with a ClassCastException. On success, tvName
        // and rootView are the same reference.
        TextView tvName = (TextView) rootView;

        return new LayoutAttributeTagBinding((TextView) rootView, tvName);
    }
}
