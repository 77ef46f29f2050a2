/*
 * Shows one order, loaded by the id passed in the "order_id" extra, and rebuilds the screen from
 * every response. onResume and each successful address change, cancel or receive call
 * getOrderDetail again, so the screen follows the order's reported state. onSuccess keeps the
 * entity and creates three adapters anew: goods lines, order info rows with a copy button, and
 * action buttons whose page key chooses the action. Changing the address goes through
 * AddressActivity with request code 10004. The picked address is shown at once and then sent with
 * setChangeAddress.
 */
package com.gj.GuaJiu.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.entity.AddressEntity;
import com.gj.GuaJiu.entity.OrderDetailEntity;
import com.gj.GuaJiu.mvp.contract.OrderDetailContract;
import com.gj.GuaJiu.mvp.presenter.OrderDetailPresenter;
import com.gj.GuaJiu.tool.EditTextUtils;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.adapter.OrderDetailAdapter;
import com.gj.GuaJiu.ui.adapter.OrderInfoAdapter;
import com.gj.GuaJiu.ui.adapter.OrderStateBtnAdapter;
import com.gj.GuaJiu.ui.dialog.IosPop;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

import java.util.Locale;

public class OrderDetailActivity extends BaseMvpActivity<OrderDetailPresenter>
    implements OrderDetailContract.View {

  @BindView(R.id.rv_shop) RecyclerView recyclerView;
  OrderDetailAdapter mAdapter;
  @BindView(R.id.tv_goods_count) TextView tvCount;
  @BindView(R.id.tv_total_price) TextView tvTotalPrice;
  @BindView(R.id.rv_order_info) RecyclerView rv_order_info;
  OrderInfoAdapter mInfoAdapter;
  @BindView(R.id.count_down) CountdownView mCountdownView;
  /**
   * Holds -1 when the "order_id" extra is missing; onResume then never loads anything.
   */
  private int mId;
  @BindView(R.id.layout_address) RelativeLayout layout_address;
  @BindView(R.id.tv_username) TextView tv_username;
  @BindView(R.id.tv_usertel) TextView tv_usertel;
  @BindView(R.id.tv_user_address) TextView tv_user_address;
  @BindView(R.id.tv_des) TextView tv_des;
  @BindView(R.id.title) TextView title;
  @BindView(R.id.my_toolbar) Toolbar toolbar;
  @BindView(R.id.img_go_ico) ImageView img_go_ico;
  OrderStateBtnAdapter orderStateBtnAdapter;
  @BindView(R.id.rv_btn_list) RecyclerView rv_btn_list;
  @BindView(R.id.layout_buttom) RelativeLayout layout_buttom;
  private OrderDetailEntity mOrderDetailEntity;
  IosPop iosPop;

  @Override public void initView() {
    isChangerImmersionBar = true;
    // Lets the layout draw under a transparent status bar, with the toolbar given room as the
    // title bar.
    ImmersionBar.with(this).fitsSystemWindows(false).titleBar(toolbar, false).transparentBar().navigationBarEnable(false).init();
    mPresenter = new OrderDetailPresenter(this);
    mPresenter.attachView(this);
    mId = getIntent().getIntExtra("order_id", -1);
  }

  @Override protected void onResume() {
    super.onResume();
    // Loading in onResume rather than initView refetches the order each time the screen returns,
    // for example after paying or refunding elsewhere.
    if (mId != -1) {
      mPresenter.getOrderDetail(mId);
    }
  }

  @Override public int getLayoutId() {
    return R.layout.activity_order_detail;
  }

  @OnClick({ R.id.return_back, R.id.layout_address }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.return_back:
        finish();
        break;
      case R.id.layout_address:
        // mOrderDetailEntity is only set in onSuccess, so address editing depends on a completed
        // load. It is also allowed only when allow_edit == 1.
        if (mOrderDetailEntity.getAddress_info().getAllow_edit() == 1) {
          Intent intent = new Intent(OrderDetailActivity.this, AddressActivity.class);
          intent.putExtra("type", 1);
          startActivityForResult(intent, 10004);
        }
        break;
    }
  }

  @Override public void onSuccess(OrderDetailEntity entity) {
    if (entity.getState() == 0) {
      mCountdownView.setVisibility(View.VISIBLE);
      // expire_time is taken as seconds and turned into milliseconds. The 1000L literal makes the
      // product a long, so 900 becomes 900000 ms, a 15 minute countdown.
      mCountdownView.start(entity.getExpire_time() * 1000L);
    } else {
      mCountdownView.setVisibility(View.GONE);
    }
    int count = 0;
    // Counts units, not lines: two goods lines with num 1 and 3 show a total of 4.
    for (OrderDetailEntity.GoodsData bean : entity.getGoods_list()) {
      count += bean.getNum();
    }
    tvCount.setText(String.format(Locale.getDefault(), "共%d件商品", count));
    tvTotalPrice.setText(String.format("￥%s", entity.getTotal_amount()));
    mOrderDetailEntity = entity;
    tv_username.setText(entity.getAddress_info().getName());
    tv_usertel.setText(mOrderDetailEntity.getAddress_info().getMobile());
    tv_user_address.setText(mOrderDetailEntity.getAddress_info().getAddress());
    tv_des.setText(mOrderDetailEntity.getState_info().getDes());
    title.setText(mOrderDetailEntity.getState_info().getTitle());
    if (mOrderDetailEntity.getState() == 0) {
      img_go_ico.setVisibility(View.VISIBLE);
    } else {
      img_go_ico.setVisibility(View.GONE);
    }
    // Adapters are replaced on every load. Each listener captures this call's entity, so positions
    // always index the list that adapter displays.
    mAdapter = new OrderDetailAdapter(entity.getGoods_list());
    recyclerView.setAdapter(mAdapter);
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent(OrderDetailActivity.this, GoodsDetailActivity.class);
        intent.putExtra("id", entity.getGoods_list().get(position).getId());
        startActivity(intent);
      }
    });
    mInfoAdapter =
        new OrderInfoAdapter(R.layout.layout_order_info_item, entity.getOrder_info(), false);
    rv_order_info.setAdapter(mInfoAdapter);
    mInfoAdapter.addChildClickViewIds(R.id.tv_copy);
    mInfoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ToastUtil.showMsg(OrderDetailActivity.this, "复制成功");
        // Copies the value of the tapped info row, not its label.
        EditTextUtils.copyContentToClipboard(entity.getOrder_info().get(position).getValue(),
            OrderDetailActivity.this);
      }
    });
    orderStateBtnAdapter = new OrderStateBtnAdapter(entity.getBtn_group());
    rv_btn_list.setAdapter(orderStateBtnAdapter);
    // The bottom bar is hidden when the server sends no action buttons.
    if (entity.getBtn_group().size() == 0) {
      layout_buttom.setVisibility(View.GONE);
    } else {
      layout_buttom.setVisibility(View.VISIBLE);
    }
    orderStateBtnAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Each button's page string is checked against fixed keys in separate if statements. A key
        // that matches none of them does nothing. "express" opens logistics for mId, and "pay"
        // opens payment with the order's from_type.
        if (entity.getBtn_group().get(position).getPage().equals("express")) {
          Intent intent = new Intent(OrderDetailActivity.this, LogisticsActivity.class);
          intent.putExtra("order_id", mId);
          startActivity(intent);
        }
        if (entity.getBtn_group().get(position).getPage().equals("receive")) {
          // The shared iosPop field is reassigned, so the dismiss calls inside this inline
          // listener act on this popup. Confirming calls setReceived, which leads to a reload.
          iosPop = new IosPop(OrderDetailActivity.this, new View.OnClickListener() {
            @Override public void onClick(View view) {
              switch (view.getId()) {
                case R.id.tv_cancel:
                  iosPop.dismiss();
                  break;
                case R.id.tv_sure:
                  iosPop.dismiss();
                  mPresenter.setReceived(mId);
                  break;
              }
            }
          }, "确认收货吗？", "取消", "确认");
          new XPopup.Builder(OrderDetailActivity.this).asCustom(iosPop).show();
        }
        if (entity.getBtn_group().get(position).getPage().equals("pay")) {
          OrderPayActivity.startActivity(OrderDetailActivity.this, mId, entity.getFrom_type());
        }
        if (entity.getBtn_group().get(position).getPage().equals("cancel")) {
          // The cancel confirmation uses the shared onClickListener field, which cancels by the
          // loaded entity's id.
          iosPop =
              new IosPop(OrderDetailActivity.this, onClickListener, "温馨提示", "确认取消订单吗？", "取消", "确认");
          new XPopup.Builder(OrderDetailActivity.this).asCustom(iosPop).show();
        }
        if (entity.getBtn_group().get(position).getPage().equals("apply_refund")) {
          Intent intent = new Intent(OrderDetailActivity.this, RefundActivity.class);
          // The refund entry passes the entity's own id, while refund details use refund_id.
          intent.putExtra("order_id", entity.getId());
          startActivity(intent);
        }
        if (entity.getBtn_group().get(position).getPage().equals("refund_inner")) {
          Intent intent = new Intent(OrderDetailActivity.this, RefundDetailActivity.class);
          intent.putExtra("refund_id", entity.getRefund_id());
          startActivity(intent);
        }
      }
    });
  }

  @Override public void successChange() {
    mPresenter.getOrderDetail(mId);
  }

  @Override public void successCancel() {
    mPresenter.getOrderDetail(mId);
  }

  @Override public void successReceived() {
    mPresenter.getOrderDetail(mId);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case 10004:
        // data is null when AddressActivity returns without a pick, and then nothing changes.
        if (data != null) {
          AddressEntity entity = (AddressEntity) data.getSerializableExtra("data");
          tv_username.setText(entity.getName());
          tv_usertel.setText(entity.getMobile());
          tv_user_address.setText(entity.getAddress());
          // The new address is displayed before the server confirms it. successChange reloads the
          // order, so the screen ends up showing what the server stored.
          mPresenter.setChangeAddress(mOrderDetailEntity.getId(), entity.getId());
        }
        break;
    }
  }

  private final View.OnClickListener onClickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      switch (v.getId()) {
        case R.id.tv_cancel:
          iosPop.dismiss();
          break;
        case R.id.tv_sure:
          iosPop.dismiss();
          mPresenter.setCancel(mOrderDetailEntity.getId());
          break;
      }
    }
  };
}
