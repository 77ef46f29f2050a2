/*
 * Holds typed references to the nineteen views of the activity_order_detail layout so callers skip
 * repeated findViewById lookups. Either inflate overload inflates that layout and hands its root
 * to bind. bind looks up each id in a fixed order and, only when every view is found, passes them
 * all to the private constructor. A missing id stops the lookups and throws a NullPointerException
 * naming that id, so a returned binding never holds a null view. The root must be a
 * RelativeLayout, because bind casts it.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.gj.GuaJiu.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
    /**
     * Bound from R.id.count_down as the library CountdownView; findViewById casts implicitly, so a
     * different view class at that id throws ClassCastException in bind.
     */
    @NonNull
    public final CountdownView countDown;

    @NonNull
    public final FrameLayout flayotHeader;

    @NonNull
    public final ImageView imgAdress;

    @NonNull
    public final ImageView imgGoIco;

    @NonNull
    public final RelativeLayout layoutAddress;

    @NonNull
    public final RelativeLayout layoutButtom;

    /**
     * This is the androidx appcompat Toolbar, not android.widget.Toolbar, so the view at
     * my_toolbar must be that class or a subclass.
     */
    @NonNull
    public final Toolbar myToolbar;

    @NonNull
    public final ImageView returnBack;

    @NonNull
    public final RecyclerView rvBtnList;

    @NonNull
    public final RecyclerView rvOrderInfo;

    @NonNull
    public final RecyclerView rvShop;

    /**
     * Bound from R.id.title, a different id from R.id.tvTitle behind tvTitle; the two are separate
     * views.
     */
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvGoodsCount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvUserAddress;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final TextView tvUsertel;

    /**
     * Kept private and reached only through getRoot; it is the same view bind received, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so instances come only from bind, after every argument has passed its null check;
     * the constructor only stores them.
     */
    private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull CountdownView countDown,
            @NonNull FrameLayout flayotHeader, @NonNull ImageView imgAdress, @NonNull ImageView imgGoIco,
            @NonNull RelativeLayout layoutAddress, @NonNull RelativeLayout layoutButtom, @NonNull Toolbar myToolbar,
            @NonNull ImageView returnBack, @NonNull RecyclerView rvBtnList, @NonNull RecyclerView rvOrderInfo,
            @NonNull RecyclerView rvShop, @NonNull TextView title, @NonNull TextView tvDes,
            @NonNull TextView tvGoodsCount, @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice,
            @NonNull TextView tvUserAddress, @NonNull TextView tvUsername, @NonNull TextView tvUsertel) {
        this.rootView = rootView;
        this.countDown = countDown;
        this.flayotHeader = flayotHeader;
        this.imgAdress = imgAdress;
        this.imgGoIco = imgGoIco;
        this.layoutAddress = layoutAddress;
        this.layoutButtom = layoutButtom;
        this.myToolbar = myToolbar;
        this.returnBack = returnBack;
        this.rvBtnList = rvBtnList;
        this.rvOrderInfo = rvOrderInfo;
        this.rvShop = rvShop;
        this.title = title;
        this.tvDes = tvDes;
        this.tvGoodsCount = tvGoodsCount;
        this.tvTitle = tvTitle;
        this.tvTotalPrice = tvTotalPrice;
        this.tvUserAddress = tvUserAddress;
        this.tvUsername = tvUsername;
        this.tvUsertel = tvUsertel;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers get the
     * root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflater has no container to build layout params from, so layout_
     * attributes on the root are not applied until it is added somewhere.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so the call returns the layout's own root, which bind
        // needs; a given parent still supplies layout params, and addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
        // With attachToParent true the parent must be non-null, since it receives addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree that already contains these ids; findViewById searches rootView and all its
     * descendants, so the views may sit at any depth.
     */
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with id holding the missing view's id.
        int id;
        // The first null ends the lookups: with count_down and flayot_header present but
        // img_adress absent, id still holds R.id.img_adress at the throw and later ids are never
        // searched.
        missingId: {
            id = R.id.count_down;
            CountdownView countDown = rootView.findViewById(id);
            if (countDown == null) {
                break missingId;
            }

            id = R.id.flayot_header;
            FrameLayout flayotHeader = rootView.findViewById(id);
            if (flayotHeader == null) {
                break missingId;
            }

            id = R.id.img_adress;
            ImageView imgAdress = rootView.findViewById(id);
            if (imgAdress == null) {
                break missingId;
            }

            id = R.id.img_go_ico;
            ImageView imgGoIco = rootView.findViewById(id);
            if (imgGoIco == null) {
                break missingId;
            }

            id = R.id.layout_address;
            RelativeLayout layoutAddress = rootView.findViewById(id);
            if (layoutAddress == null) {
                break missingId;
            }

            id = R.id.layout_buttom;
            RelativeLayout layoutButtom = rootView.findViewById(id);
            if (layoutButtom == null) {
                break missingId;
            }

            id = R.id.my_toolbar;
            Toolbar myToolbar = rootView.findViewById(id);
            if (myToolbar == null) {
                break missingId;
            }

            id = R.id.return_back;
            ImageView returnBack = rootView.findViewById(id);
            if (returnBack == null) {
                break missingId;
            }

            id = R.id.rv_btn_list;
            RecyclerView rvBtnList = rootView.findViewById(id);
            if (rvBtnList == null) {
                break missingId;
            }

            id = R.id.rv_order_info;
            RecyclerView rvOrderInfo = rootView.findViewById(id);
            if (rvOrderInfo == null) {
                break missingId;
            }

            id = R.id.rv_shop;
            RecyclerView rvShop = rootView.findViewById(id);
            if (rvShop == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_goods_count;
            TextView tvGoodsCount = rootView.findViewById(id);
            if (tvGoodsCount == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = rootView.findViewById(id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_user_address;
            TextView tvUserAddress = rootView.findViewById(id);
            if (tvUserAddress == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = rootView.findViewById(id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.tv_usertel;
            TextView tvUsertel = rootView.findViewById(id);
            if (tvUsertel == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups succeed; the cast throws ClassCastException
            // if rootView is not a RelativeLayout.
            return new ActivityOrderDetailBinding((RelativeLayout) rootView, countDown, flayotHeader, imgAdress,
                    imgGoIco, layoutAddress, layoutButtom, myToolbar, returnBack, rvBtnList, rvOrderInfo, rvShop,
                    title, tvDes, tvGoodsCount, tvTitle, tvTotalPrice, tvUserAddress, tvUsername, tvUsertel);
        }
        // getResourceName returns the package:type/entry form, so a missing tv_des is reported as
        // package:id/tv_des.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
