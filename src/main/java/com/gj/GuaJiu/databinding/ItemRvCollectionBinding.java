/*
 * Holds typed references to the views of the item_rv_collection layout, whose root is a CardView,
 * so a caller reaches each child through a field instead of looking it up. Both inflate overloads
 * build the tree and then hand it to bind. Callers that already have an inflated tree can call
 * bind directly. bind finds every child by id and either returns a complete binding or throws, so
 * a returned instance never holds a null field. Every field is final, which ties each binding to
 * the one tree it was built from.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.ui.view.RoundAngleImageView;

public final class ItemRvCollectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundAngleImageView imgLogo;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final RelativeLayout right;

  @NonNull
  public final TextView tvCancelStar;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemRvCollectionBinding(@NonNull CardView rootView,
      @NonNull RoundAngleImageView imgLogo, @NonNull ImageView imgState, @NonNull LinearLayout left,
      @NonNull RelativeLayout right, @NonNull TextView tvCancelStar,
      @NonNull TextView tvGoodsDesc, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgState = imgState;
    this.left = left;
    this.right = right;
    this.tvCancelStar = tvCancelStar;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached;
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that this call returns the inflated root itself rather than
    // the parent, which bind needs; a non-null parent still supplies layout parameters, and the
    // manual addView below does the attaching.
    View root = inflater.inflate(R.layout.item_rv_collection, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCollectionBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.img_logo;
      RoundAngleImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_state;
      ImageView imgState = rootView.findViewById(id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.left;
      LinearLayout left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      RelativeLayout right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tv_cancel_star;
      TextView tvCancelStar = rootView.findViewById(id);
      if (tvCancelStar == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = rootView.findViewById(id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a CardView; a tree with any other root type passed
      // to bind throws ClassCastException.
      return new ItemRvCollectionBinding((CardView) rootView, imgLogo, imgState, left, right,
          tvCancelStar, tvGoodsDesc, tvName, tvPrice);
    }
    // id still holds the last id tried, so only the first missing view in lookup order is named:
    // with both tv_name and tv_price absent, the message reports tv_name alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
