/*
 * Shows an order confirmation screen that asks the presenter for an order preview in one of three
 * ways, chosen by the from_type extra: one goods item with sku and count (1), a set of cart ids
 * (2), or a box order by goods id (3). The preview comes back through successOrder. That method
 * refills the goods and info lists shared with the two adapters and sets the total, the button
 * state, the delivery address and the coupon choice. Picking a coupon stores its id and sends the
 * same preview request again with it. Submitting sends the matching submit call, then
 * successSubmit opens payment or order details and closes this screen. The address can also change
 * through an EventBus AddressEntity event or an activity result.
 */
package com.gj.GuaJiu.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.entity.AddressEntity;
import com.gj.GuaJiu.entity.OrderEntity;
import com.gj.GuaJiu.entity.OrderPageEntity;
import com.gj.GuaJiu.mvp.contract.SubmitOrderContract;
import com.gj.GuaJiu.mvp.presenter.SubmitOrderPresenter;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.adapter.SubGoodsRvAdapter;
import com.gj.GuaJiu.ui.adapter.SubInfoRvAdapter;
import com.gj.GuaJiu.ui.dialog.CouponSelectPop;
import com.gj.GuaJiu.ui.view.MyEmpetView;
import com.gj.GuaJiu.ui.view.StatusBarUtils;
import com.gj.GuaJiu.ui.view.TitleView;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubmitOrderActivity extends BaseMvpActivity<SubmitOrderPresenter> implements SubmitOrderContract.View {
    @BindView(R.id.title)
    TitleView mTitleView;
    @BindView(R.id.layout_address)
    FrameLayout flAdd;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.rv_info)
    RecyclerView rvInfo;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.tv_submit)
    TextView tvBtn;
    @BindView(R.id.et_note)
    EditText etNote;
    @BindView(R.id.flayout_address)
    FrameLayout flAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_select_coupon)
    TextView tvCoupon;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    private SubInfoRvAdapter mInfoRvAdapter;
    private SubGoodsRvAdapter mGoodsRvAdapter;
    /**
     * mFromType selects the flow (1 goods, 2 cart, 3 box). An mAddressId of 0 means no delivery
     * address is chosen, which blocks submit in flows 1 and 2 and lets successOrder take the
     * address from the preview.
     */
    private int mFromType, mAddressId;
    private String mGoods_id, mSku_id, mNum, mNote;
    private OrderPageEntity mOrderPageEntity;
    /**
     * Both lists are created once in the constructor and passed by reference to the adapters in
     * initRv, so they must be cleared and refilled in place and then notified, never replaced.
     */
    private List<OrderPageEntity.OrderInfoBean> mInfoList;
    private List<OrderPageEntity.GoodsListBean> mGoodsList;
    private String mCart_ids;
    /**
     * 优惠券选择pop
     */
    private CouponSelectPop mCouponSelectPop;
    /**
     * Coupon id sent with every preview and submit request. It is 0 on the first load, then the
     * preview's selected coupon or the user's pick.
     */
    private int mCouponId = 0;

    public SubmitOrderActivity() {
        mNote = "";
        mAddressId = 0;
        mInfoList = new ArrayList<>();
        mGoodsList = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_order;
    }

    @Override
    public void initView() {
        mTitleView.setBgColor(Color.TRANSPARENT);
        mTitleView.setTitleColor(Color.WHITE);
        mTitleView.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        // Needed for the AddressEntity subscriber below; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // The presenter must exist and be attached before getData sends its first request.
        mPresenter = new SubmitOrderPresenter(this);
        mPresenter.attachView(this);
        // A missing extra falls back to flow 1.
        mFromType = getIntent().getIntExtra("from_type", 1);
        // Adapters are built before the request goes out, because successOrder notifies them when
        // the preview arrives.
        initRv();
        getData();
    }


    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true,0.2f)
                .navigationBarEnable(false).init();
    }
    private void initRv() {
        mGoodsRvAdapter = new SubGoodsRvAdapter(mGoodsList);
        // Shown while the goods list is empty, for example before the first preview has arrived.
        mGoodsRvAdapter.setEmptyView(MyEmpetView.getDateEmptyView(this, rvGoods, 8));
        rvGoods.setAdapter(mGoodsRvAdapter);
        mInfoRvAdapter = new SubInfoRvAdapter(mInfoList);
        rvInfo.setAdapter(mInfoRvAdapter);
    }

    /**
     * Reads the intent extras for the current flow and requests the preview with the current
     * mCouponId. It runs again after each coupon pick. Any from_type other than 1, 2 or 3 sends
     * nothing.
     */
    private void getData() {
        if (mFromType == 1) {
            mGoods_id = getIntent().getStringExtra("gid");
            mSku_id = getIntent().getStringExtra("sku_id");
            mNum = getIntent().getStringExtra("num");
            mPresenter.getOrderPage(mGoods_id, mSku_id, mNum, mCouponId);
        } else if (mFromType == 2) {
            mCart_ids = getIntent().getStringExtra("cart_ids");
            mPresenter.OrderFromCar(mCart_ids, mCouponId);
        } else if (mFromType == 3) {
            //福箱
            mGoods_id = getIntent().getStringExtra("goods_id");
            mPresenter.getBoxOrderPage(mGoods_id, mCouponId);
        }
    }

    @OnClick({R.id.layout_address, R.id.tv_submit, R.id.flayout_address, R.id.tv_select_coupon})
    void click(View v) {
        if (v.getId() == R.id.layout_address) {
            Intent intent = new Intent(this, AddAddressActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.tv_submit) {
            // Taps on submit are ignored until a preview has loaded.
            if (mOrderPageEntity != null) {
                mNote = etNote.getText().toString();
                // The box flow submits with address id 0 and skips the address check.
                if (mFromType == 3) {
                    mPresenter.submitBoxOrder(0, mGoods_id, mCouponId, mNote);
                } else {
                    // For example, flow 1 with no address shows a toast and sends nothing.
                    if (mAddressId == 0) {
                        ToastUtil.showMsg(this, "请添加收货地址");
                    } else {
                        if (mFromType == 1) {
                            mPresenter.submitOrder(mAddressId, mGoods_id, mSku_id, mNum, mCouponId, mNote);
                        } else if (mFromType == 2) {
                            mPresenter.submitOrder2(mAddressId, mCart_ids, mCouponId, mNote);
                        }
                    }
                }
            }
        } else if (v.getId() == R.id.flayout_address) {
            Intent intent = new Intent(this, AddressActivity.class);
            intent.putExtra("type", 1);
            // The result handler below compares the result code, not the request code, against
            // this same 10004.
            startActivityForResult(intent, 10004);
        } else if (v.getId() == R.id.tv_select_coupon) {
            // The popup exists only after a preview has supplied a non-empty coupon list.
            if (mCouponSelectPop != null) {
                new XPopup.Builder(this)
                        .atView(v)
                        .dismissOnTouchOutside(false)
                        .asCustom(mCouponSelectPop)
                        .show();
            }
        }
    }

    @Override
    public void successOrder(OrderPageEntity entity) {
        mOrderPageEntity = entity;
        // Lists are cleared even for a null entity, so the adapters end up empty after the notify
        // at the end.
        mGoodsList.clear();
        mInfoList.clear();
        if (entity != null) {
            tvHeji.setText(entity.getTotal_pay_amount());
            // The preview's address is used only when none has been chosen yet and this is not the
            // box flow. This keeps a user-picked address across the refresh that follows a coupon
            // pick.
            if (mFromType != 3 && mAddressId == 0) {
                mAddressId = entity.getAddress().getId();
                // A preview address id of 0 shows the add-address block instead of the filled one.
                if (mAddressId == 0) {
                    flAdd.setVisibility(View.VISIBLE);
                    flAddress.setVisibility(View.GONE);
                } else {
                    flAdd.setVisibility(View.GONE);
                    flAddress.setVisibility(View.VISIBLE);
                    tvAddress.setText(entity.getAddress().getInfo().getAddress());
                    tvName.setText(entity.getAddress().getInfo().getName());
                    tvPhone.setText(entity.getAddress().getInfo().getMobile());
                }
            }
            mGoodsList.addAll(entity.getGoods_list());
            mInfoList.addAll(entity.getOrder_info());
            tvBtn.setText(entity.getBtn_info().getName());
            // Only active == 1 enables the submit button; any other value greys it out and
            // disables it.
            if (entity.getBtn_info().getActive() == 1) {
                tvBtn.setBackgroundResource(R.drawable.shape_main_17dp_btn);
                tvBtn.setEnabled(true);
            } else {
                tvBtn.setBackgroundResource(R.drawable.shape_grey_15dp_bg2);
                tvBtn.setEnabled(false);
            }
            if (entity.getCoupon_info() != null) {
                // State 1 shows the coupon row and adopts the preview's coupon id as the one sent
                // with later requests.
                if (entity.getCoupon_info().getState() == 1) {
                    llCoupon.setVisibility(View.VISIBLE);
                    mCouponId = entity.getCoupon_info().getId();
                    tvCoupon.setText(entity.getCoupon_info().getName());
                } else {
                    llCoupon.setVisibility(View.GONE);
                }
                if (entity.getCoupon_info().getList() != null && entity.getCoupon_info().getList().size() > 0) {
                    // Rebuilt on every preview, passing the preview's current coupon id along with
                    // the list.
                    mCouponSelectPop = new CouponSelectPop(this, entity.getCoupon_info().getId(), entity.getCoupon_info().getList(), new CouponSelectPop.onSelectListener() {
                        @Override
                        public void onSelect(OrderPageEntity.CouponDto.ListBean listBean) {
                            // Stores the pick and requests a new preview, which comes back into
                            // this method.
                            mCouponId = listBean.getId();
                            getData();
                        }
                    });
                }
            }
        }
        mGoodsRvAdapter.notifyDataSetChanged();
        mInfoRvAdapter.notifyDataSetChanged();

    }

    @Override
    public void successSubmit(OrderEntity entity) {
        // Pay state 0 opens the payment screen with the order id and flow type, and 1 opens order
        // details. Any other value opens nothing, and in every case this screen finishes.
        if (entity.getPay_state() == 0) {
            //待付款
            OrderPayActivity.startActivity(this, entity.getOrder_id(), mFromType);
        } else if (entity.getPay_state() == 1) {
            //付款成功
            Intent intent = new Intent(this, OrderDetailActivity.class);
            intent.putExtra("order_id", entity.getOrder_id());
            startActivity(intent);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only unregisters when registered, since EventBus complains about unregistering an
        // unknown subscriber.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(AddressEntity event) {
        mAddressId = event.getId();
        if (mAddressId == 0) {
            flAdd.setVisibility(View.VISIBLE);
            flAddress.setVisibility(View.GONE);
        } else {
            flAdd.setVisibility(View.GONE);
            flAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(event.getAddress());
            tvName.setText(event.getName());
            tvPhone.setText(event.getMobile());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Takes the AddressEntity from the data extra and sets the three text views and
        // mAddressId. The visibility of the two address blocks is left as it was.
        if (resultCode == 10004 && data != null) {
            AddressEntity entity = (AddressEntity) data.getSerializableExtra("data");
            tvName.setText(entity.getName());
            tvPhone.setText(entity.getMobile());
            tvAddress.setText(entity.getAddress());
            mAddressId = entity.getId();
        }
    }
}
