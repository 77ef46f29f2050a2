package com.gj.GuaJiu.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpFragment;
import com.gj.GuaJiu.entity.MyEntity;
import com.gj.GuaJiu.entity.NoReadEntity;
import com.gj.GuaJiu.entity.OrderStatsEntity;
import com.gj.GuaJiu.entity.ToolBean;
import com.gj.GuaJiu.mvp.contract.MyContract;
import com.gj.GuaJiu.mvp.presenter.MyPresenter;
import com.gj.GuaJiu.tool.EditTextUtils;
import com.gj.GuaJiu.tool.SharedPreferencesUtil;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.activity.AddressActivity;
import com.gj.GuaJiu.ui.activity.CouponActivity;
import com.gj.GuaJiu.ui.activity.H5Activity;
import com.gj.GuaJiu.ui.activity.LoginActivity;
import com.gj.GuaJiu.ui.activity.MsgActivity;
import com.gj.GuaJiu.ui.activity.MyCollectionActivity;
import com.gj.GuaJiu.ui.activity.OrderListActivity;
import com.gj.GuaJiu.ui.activity.SettingActivity;
import com.gj.GuaJiu.ui.activity.UserActivity;
import com.gj.GuaJiu.ui.adapter.ToolRvAdapter;
import com.gj.GuaJiu.ui.dialog.CustomerServicePop;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MyFragment extends BaseMvpFragment<MyPresenter> implements MyContract.View {

    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.rv_my_order)
    RecyclerView rvOrder;
    @BindView(R.id.rv_my_service)
    RecyclerView rvService;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_all)
    FrameLayout flMsg;
    @BindView(R.id.tv_all)
    TextView tvMsg;
    @BindView(R.id.civ_round)
    CircleImageView civMsg;
    @BindView(R.id.civ_photo)
    CircleImageView civPhoto;
    @BindView(R.id.tv_username)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvLv;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.ll_level)
    LinearLayout llLevel;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    private String mToken;
    private List<ToolBean> mOrderList;
    private List<ToolBean> mServiceList = new ArrayList<>();

    private ToolRvAdapter mOrderAdapter;
    private ToolRvAdapter mServiceAdapter;
    private String code = "";
    private MyEntity mMyEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView(View v) {
        mPresenter = new MyPresenter(requireContext());
        mPresenter.attachView(this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() == null) return;
                        if (TextUtils.isEmpty(mToken) || mToken.equals("-1")) {
                            ToastUtil.showMsgShort(requireContext(), "请先登录");
                        } else {
                            mPresenter.getMyData();
                            mPresenter.getNoReadNotices();
                            mPresenter.getOrderStats();
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.resetNoMoreData();
                    }
                }, 500);
            }
        });
        initRv();
    }

    @OnClick({R.id.rl_info, R.id.iv_msg, R.id.iv_setting, R.id.rl_my, R.id.tv_invite_code, R.id.ll_level})
    void click(View view) {
        switch (view.getId()) {
            case R.id.rl_info:
                if (TextUtils.isEmpty(mToken) || mToken.equals("-1")) {
                    startActivity(new Intent(requireContext(), LoginActivity.class));
                } else {
                    startActivity(new Intent(requireContext(), UserActivity.class));
                }
                break;
            case R.id.iv_msg:
                startActivity(new Intent(requireContext(), MsgActivity.class));
                break;
            case R.id.iv_setting:
                startActivity(new Intent(requireContext(), SettingActivity.class));
                break;
            case R.id.rl_my:
                if (TextUtils.isEmpty(mToken) || mToken.equals("-1")) {
                    startActivity(new Intent(requireContext(), LoginActivity.class));
                    return;
                }
                break;
            case R.id.tv_invite_code:
                EditTextUtils.copyContentToClipboard(code, requireContext());
                break;
            case R.id.ll_level: {
                Intent intent = new Intent(requireContext(), H5Activity.class);
                intent.putExtra("url", "http://app.shop.example/web/page/vip.html");
                intent.putExtra("title", "会员等级");
                startActivity(intent);
            }
            break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mToken = SharedPreferencesUtil.getString("token", "-1");
        if (!TextUtils.isEmpty(mToken) && !mToken.equals("-1")) {
            rlSetting.setVisibility(View.VISIBLE);
            mPresenter.getMyData();
            mPresenter.getNoReadNotices();
            mPresenter.getOrderStats();
        } else {
            rlSetting.setVisibility(View.GONE);
            tvLv.setVisibility(View.GONE);
            tvInviteCode.setVisibility(View.GONE);
            tvName.setText("请登录");
            civPhoto.setImageResource(R.mipmap.icon_head_photo);
            flMsg.setVisibility(View.INVISIBLE);
            for (ToolBean tool : mOrderList) tool.setNum(0);
            mOrderAdapter.notifyDataSetChanged();
        }
    }

    private void initRv() {
        rvOrder.setNestedScrollingEnabled(false);
        rvService.setNestedScrollingEnabled(false);

        String[] orderTitles = {"待付款", "待发货", "待收货", "全部订单"};
        int[] orderImgs = {R.mipmap.icon_wait_pay, R.mipmap.icon_wait_send, R.mipmap.icon_wait_post, R.mipmap.icon_all_order};
        mOrderList = new ArrayList<>();
        for (int i = 0; i < orderTitles.length; i++) {
            mOrderList.add(new ToolBean(orderTitles[i], orderImgs[i]));
        }
        mOrderAdapter = new ToolRvAdapter(R.layout.item_rv_my_order, mOrderList);
        rvOrder.setAdapter(mOrderAdapter);

        mOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (TextUtils.isEmpty(mToken) || mToken.equals("-1")) {
                    ToastUtil.showMsgShort(requireContext(), "请先登录");
                    startActivity(new Intent(requireContext(), LoginActivity.class));
                } else {
                    Intent intent = new Intent(requireContext(), OrderListActivity.class);
                    switch (position) {
                        case 0:
                            intent.putExtra("state", "wait_pay");
                            break;
                        case 1:
                            intent.putExtra("state", "wait_send");
                            break;
                        case 2:
                            intent.putExtra("state", "wait_receive");
                            break;
                        case 3:
                            intent.putExtra("state", "all");
                            break;
                    }
                    startActivity(intent);
                }
            }
        });

        mServiceList.add(new ToolBean("优惠券", R.mipmap.icon_my_cup));
        mServiceList.add(new ToolBean("会员等级", R.mipmap.icon_vip_level));
        mServiceList.add(new ToolBean("商品收藏", R.mipmap.icon_my_star));
        mServiceList.add(new ToolBean("收货地址", R.mipmap.icon_address));
        mServiceList.add(new ToolBean("专属客服", R.mipmap.icon_customer));
        mServiceList.add(new ToolBean("隐私政策", R.mipmap.icon_private));
        mServiceAdapter = new ToolRvAdapter(R.layout.item_rv_my_service, mServiceList);
        rvService.setAdapter(mServiceAdapter);

        mServiceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (TextUtils.isEmpty(mToken) || mToken.equals("-1")) {
                    if ("隐私政策".equals(mServiceList.get(position).getTitle())) {
                        Intent intent = new Intent(requireContext(), H5Activity.class);
                        intent.putExtra("url", "http://app.shop.example/web/page/index/page/privac_policy.html");
                        intent.putExtra("title", "隐私政策");
                        startActivity(intent);
                    } else if ("会员等级".equals(mServiceList.get(position).getTitle())) {
                        Intent intent = new Intent(requireContext(), H5Activity.class);
                        intent.putExtra("url", "http://app.shop.example/web/page/vip.html");
                        intent.putExtra("title", "会员等级");
                        startActivity(intent);
                    } else {
                        ToastUtil.showMsgShort(requireContext(), "请先登录");
                        startActivity(new Intent(requireContext(), LoginActivity.class));
                    }
                } else {
                    switch (mServiceList.get(position).getTitle()) {
                        case "优惠券":
                            startActivity(new Intent(requireContext(), CouponActivity.class));
                            break;
                        case "商品收藏":
                            startActivity(new Intent(requireContext(), MyCollectionActivity.class));
                            break;
                        case "收货地址":
                            startActivity(new Intent(requireContext(), AddressActivity.class));
                            break;
                        case "会员等级": {
                            Intent intent = new Intent(requireContext(), H5Activity.class);
                            intent.putExtra("url", "http://app.shop.example/web/page/vip.html");
                            intent.putExtra("title", "会员等级");
                            startActivity(intent);
                        }
                        break;
                        case "专属客服": {
                            servicePop = new CustomerServicePop(requireActivity(), onClickListener, mMyEntity == null || TextUtils.isEmpty(mMyEntity.getService_tel()) ? "" : mMyEntity.getService_tel(), "");
                            new XPopup.Builder(getActivity())
                                    .dismissOnTouchOutside(true)
                                    .asCustom(servicePop)
                                    .show();
                        }
                        break;
                        case "隐私政策": {
                            Intent intent = new Intent(requireContext(), H5Activity.class);
                            intent.putExtra("url", "http://app.shop.example/web/page/index/page/privac_policy.html");
                            intent.putExtra("title", "隐私政策");
                            startActivity(intent);
                        }
                        break;
                    }
                }

            }
        });
    }

    CustomerServicePop servicePop;

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    servicePop.dismiss();
                    break;
                case R.id.tv_link_tel:
                    if (mMyEntity != null) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + mMyEntity.getService_tel());
                        intent.setData(data);
                        startActivity(intent);
                    }
                    break;
            }
        }
    };

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.c_f84f32)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarEnable(false)
                .init();
    }

    @Override
    public void success(MyEntity myEntity) {
        if (myEntity == null) return;
        mMyEntity = myEntity;
        Glide.with(requireContext())
                .load(myEntity.getUser().getAvatar())
                .placeholder(R.mipmap.icon_head_photo)
                .into(civPhoto);
        tvName.setText(myEntity.getUser().getName());
        tvLv.setText(myEntity.getUser().getLv());

        if (myEntity.getUser() != null && !TextUtils.isEmpty(myEntity.getUser().getMy_code())) {
            code = myEntity.getUser().getMy_code();
            tvInviteCode.setText(getString(R.string.share_code2, code));
            tvInviteCode.setVisibility(View.VISIBLE);
        }
        tvLv.setVisibility(myEntity.getMember_level_open() == 0 ? View.GONE : View.VISIBLE);
        llLevel.setVisibility(myEntity.getMember_level_open() == 0 ? View.GONE : View.VISIBLE);
        mServiceList.clear();
        if (myEntity.getMember_level_open() == 0) {
            mServiceList.add(new ToolBean("优惠券", R.mipmap.icon_my_cup));
            mServiceList.add(new ToolBean("商品收藏", R.mipmap.icon_my_star));
            mServiceList.add(new ToolBean("收货地址", R.mipmap.icon_address));
            mServiceList.add(new ToolBean("专属客服", R.mipmap.icon_customer));
            mServiceList.add(new ToolBean("隐私政策", R.mipmap.icon_private));
        } else {
            mServiceList.add(new ToolBean("优惠券", R.mipmap.icon_my_cup));
            mServiceList.add(new ToolBean("会员等级", R.mipmap.icon_vip_level));
            mServiceList.add(new ToolBean("商品收藏", R.mipmap.icon_my_star));
            mServiceList.add(new ToolBean("收货地址", R.mipmap.icon_address));
            mServiceList.add(new ToolBean("专属客服", R.mipmap.icon_customer));
            mServiceList.add(new ToolBean("隐私政策", R.mipmap.icon_private));
        }
        mServiceAdapter.notifyDataSetChanged();
    }

    @Override
    public void successOrder(OrderStatsEntity orderStatsEntity) {
        mOrderList.get(0).setNum(orderStatsEntity.getWait_pay());
        mOrderList.get(1).setNum(orderStatsEntity.getWait_send());
        mOrderList.get(2).setNum(orderStatsEntity.getWait_receive());
        mOrderList.get(3).setNum(orderStatsEntity.getComplete());
        mOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public void successNoRead(NoReadEntity noReadEntity) {
        if (noReadEntity.getNum() > 0) {
            flMsg.setVisibility(View.VISIBLE);
            if (noReadEntity.getNum() > 99) {
                tvMsg.setVisibility(View.GONE);
                civMsg.setVisibility(View.VISIBLE);
            } else {
                tvMsg.setVisibility(View.VISIBLE);
                civMsg.setVisibility(View.GONE);
                tvMsg.setText(String.valueOf(noReadEntity.getNum()));
            }

        } else {
            flMsg.setVisibility(View.INVISIBLE);
        }

    }
}
