/*
 * Binds the two views of the activity_order_list layout, a MagicIndicator and a ViewPager, to
 * typed fields. inflate inflates the layout and passes the root to bind. bind looks up
 * magic_indicator, then vp_order, and constructs the binding only if both exist. Otherwise it
 * throws a NullPointerException naming the first missing id. The root must be a LinearLayout.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.gj.GuaJiu.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityOrderListBinding implements ViewBinding {
    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager vpOrder;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Private: reachable only from bind once both lookups have returned non-null views.
     */
    private ActivityOrderListBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator magicIndicator,
            @NonNull ViewPager vpOrder) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.vpOrder = vpOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the LinearLayout root comes back rather than the parent; a true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderListBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with id holding the missing view's id.
        int id;
        // If magic_indicator is missing, vp_order is never searched and the error names
        // magic_indicator.
        missingId: {
            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.vp_order;
            ViewPager vpOrder = rootView.findViewById(id);
            if (vpOrder == null) {
                break missingId;
            }

            return new ActivityOrderListBinding((LinearLayout) rootView, magicIndicator, vpOrder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
