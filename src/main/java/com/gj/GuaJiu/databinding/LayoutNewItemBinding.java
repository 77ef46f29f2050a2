/*
 * Gives typed access to the layout_new_item views: a LinearLayout root with a CircleImageView and
 * three TextViews. inflate produces the tree, optionally attaches it, then calls bind. bind walks
 * the four IDs, and the constructor runs only after every lookup has returned a view, so fields
 * are never null on a live instance.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutNewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgRedNews;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private LayoutNewItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgRedNews, @NonNull TextView tvDes, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgRedNews = imgRedNews;
    this.tvDes = tvDes;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still handing over parent keeps layout params from the parent but
    // defers attaching to the check below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id, so if tv_time is absent the exception names tv_time and tv_title
    // is never searched.
    missingId: {
      id = R.id.img_red_news;
      CircleImageView imgRedNews = rootView.findViewById(id);
      if (imgRedNews == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException here.
      return new LayoutNewItemBinding((LinearLayout) rootView, imgRedNews, tvDes, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
