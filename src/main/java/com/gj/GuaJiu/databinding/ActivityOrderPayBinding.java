/*
 * Binds the five views of the activity_order_pay layout to typed fields: a CountdownView, a
 * RecyclerView, the project's TitleView and two TextViews. inflate inflates the layout detached,
 * adds it to the parent only on request, then calls bind on the root. bind finds each id in turn.
 * Any absent id stops it with a NullPointerException carrying that id's resource name, so a
 * returned binding has no null fields. The root must be a LinearLayout.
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

import cn.iwgang.countdownview.CountdownView;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.ui.view.TitleView;

public final class ActivityOrderPayBinding implements ViewBinding {
    @NonNull
    public final CountdownView countDown;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as the project's TitleView; the view under R.id.title in this layout must be a
     * TitleView or subclass, or the implicit cast in bind throws ClassCastException.
     */
    @NonNull
    public final TitleView title;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    private final LinearLayout rootView;

    private ActivityOrderPayBinding(@NonNull LinearLayout rootView, @NonNull CountdownView countDown,
            @NonNull RecyclerView recyclerView, @NonNull TitleView title, @NonNull TextView tvMoney,
            @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.countDown = countDown;
        this.recyclerView = recyclerView;
        this.title = title;
        this.tvMoney = tvMoney;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done separately so the
        // returned view is the layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_order_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderPayBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with id holding the missing view's id.
        int id;
        missingId: {
            // R.id.count_down and R.id.title are app-wide constants shared with
            // activity_order_detail; each bind searches only its own root, so the layouts do not
            // interfere.
            id = R.id.count_down;
            CountdownView countDown = rootView.findViewById(id);
            if (countDown == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TitleView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; all five views are non-null
            // at this point.
            return new ActivityOrderPayBinding((LinearLayout) rootView, countDown, recyclerView, title, tvMoney,
                    tvSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
