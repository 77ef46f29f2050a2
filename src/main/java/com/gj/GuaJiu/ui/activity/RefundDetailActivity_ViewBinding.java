package com.gj.GuaJiu.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.GuaJiu.R;

public class RefundDetailActivity_ViewBinding implements Unbinder {
  private RefundDetailActivity target;

  @UiThread
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target, View source) {
    this.target = target;

    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tv_surplus_time = Utils.findRequiredViewAsType(source, R.id.tv_surplus_time, "field 'tv_surplus_time'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'rlAddress'", RelativeLayout.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUser'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_usertel, "field 'tvTel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvAddress'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvGoods'", RecyclerView.class);
    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_order_info, "field 'rvInfo'", RecyclerView.class);
    target.rvExInfo = Utils.findRequiredViewAsType(source, R.id.rv_ex_info, "field 'rvExInfo'", RecyclerView.class);
    target.rv_btn_list = Utils.findRequiredViewAsType(source, R.id.rv_btn_list, "field 'rv_btn_list'", RecyclerView.class);
    target.layout_buttom = Utils.findRequiredViewAsType(source, R.id.layout_buttom, "field 'layout_buttom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvState = null;
    target.tvPrice = null;
    target.tvDesc = null;
    target.tv_surplus_time = null;
    target.rlAddress = null;
    target.tvUser = null;
    target.tvTel = null;
    target.tvAddress = null;
    target.rvGoods = null;
    target.rvInfo = null;
    target.rvExInfo = null;
    target.rv_btn_list = null;
    target.layout_buttom = null;
  }
}
