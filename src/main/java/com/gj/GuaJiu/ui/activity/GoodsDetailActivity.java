/*
 * Shows one product's detail screen, reloads it from the presenter on each resume, and turns the
 * user's taps into favorite, cart, buy, hotline and address actions. The presenter answers through
 * the View callbacks: successDetail stores the entity in goodsDetailEntity and fills the banner,
 * image list, prices, service tags, tips and action buttons, while successStar and successCancel
 * flip the favorite icon. The click handlers read that stored entity, the quantity in num and the
 * token that onResume re-reads, so most actions need the detail load to have finished first.
 * mIsSelectAddress skips exactly one reload after the address picker, so the address the user
 * picked stays on screen.
 */
package com.gj.GuaJiu.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.entity.AddressEntity;
import com.gj.GuaJiu.entity.GoodsDetailEntity;
import com.gj.GuaJiu.mvp.contract.GoodsDetailContract;
import com.gj.GuaJiu.mvp.presenter.GoodsDetailPresenter;
import com.gj.GuaJiu.tool.Constans;
import com.gj.GuaJiu.tool.SharedPreferencesUtil;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.adapter.BtnRvAdapter;
import com.gj.GuaJiu.ui.adapter.GoodsDetailAdapter;
import com.gj.GuaJiu.ui.adapter.GoodsTipRvAdapter;
import com.gj.GuaJiu.ui.adapter.ImageAdapter;
import com.gj.GuaJiu.ui.dialog.CustomerServicePop;
import com.gj.GuaJiu.ui.view.StatusBarUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 商品详情页面
 */
public class GoodsDetailActivity extends BaseMvpActivity<GoodsDetailPresenter> implements GoodsDetailContract.View {
    @BindView(R.id.img_back)
    ImageView ivBack;
    @BindView(R.id.rl_bg)
    RelativeLayout mTitleView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.rv_goods_detail)
    RecyclerView rvDetail;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_desc)
    TextView tvGoodsDesc;
    @BindView(R.id.tv_goods_price)
    TextView tvPrice;
    @BindView(R.id.tv_goods_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tfl_services)
    TagFlowLayout mTagFlowLayout;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_tips)
    RelativeLayout rlTips;
    @BindView(R.id.rv_tips)
    RecyclerView rvTips;
    @BindView(R.id.rv_btn)
    RecyclerView rvBtn;
    @BindView(R.id.osv_crop_detail)
    NestedScrollView mObservableScrollView;
    @BindView(R.id.tv_exchange_num)
    TextView tvNum;


    /**
     * Product id from the "id" extra, or -1 when the extra is missing; it is passed to every
     * presenter call and to the order screen.
     */
    private int mId;
    /**
     * Set when the address picker opens so the next onResume skips the reload; otherwise
     * successDetail would overwrite tvAddress with the server address and replace the one the user
     * just picked.
     */
    private boolean mIsSelectAddress = false;
    /**
     * Read again on every resume with the default "-1"; each login guard treats an empty value or
     * "-1" as not logged in.
     */
    private String mToken;


    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }


    @Override
    public void initView() {
        isChangerImmersionBar = true;
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarEnable(false)
                .init();
        // onResume calls mPresenter.getGoodsDetail, so the presenter must be created and attached
        // before the screen resumes.
        mPresenter = new GoodsDetailPresenter(this);
        mPresenter.attachView(this);

        mId = getIntent().getIntExtra("id", -1);
        initObScrollView();
        mBanner.addBannerLifecycleObserver(this);
        // The top padding is the status bar height plus 10dp, so the title row sits below the bar.
        // For example, a 24dp status bar gives 34dp of top padding and 10dp on the other sides.
        mTitleView.setPadding(ArmsUtils.dip2px(this, 10), StatusBarUtils.getStatusBarHeight(this) + ArmsUtils.dip2px(this, 10), ArmsUtils.dip2px(this, 10), ArmsUtils.dip2px(this, 10));
    }

    private void initObScrollView() {
        // The header height is only known after layout, because getHeight() returns 0 before then,
        // so the scroll listener is installed from the first layout pass.
        mTitleView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            public void onGlobalLayout() {
                // Removing the listener makes the setup run once; later layouts would otherwise
                // stack more scroll listeners.
                mTitleView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                final int headerHeight = mTitleView.getHeight();
                mObservableScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // There are three bands: at the top the bar is transparent, inside the
                        // header height it fades to white, and past the header it is solid white
                        // with the title shown and the dark back icon.
                        if (scrollY <= 0) {
                            tvTitle.setText("");
                            ivBack.setImageResource(R.mipmap.icon_detail_back);
                            mTitleView.setBackgroundColor(Color.TRANSPARENT);
                        } else if (scrollY < headerHeight) {
                            ivBack.setImageResource(R.mipmap.icon_detail_back);
                            tvTitle.setText("");
                            // The alpha grows in proportion to scroll. With headerHeight 200 and
                            // scrollY 50, scale is 0.25 and alpha is (int) 63.75 = 63.
                            float scale = (float) scrollY / (float) headerHeight;
                            int alpha = (int) (255 * scale);

                            mTitleView.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                        } else {
                            tvTitle.setText("商品详情");
                            ivBack.setImageResource(R.mipmap.icon_back);
                            mTitleView.setBackgroundColor(Color.WHITE);
                        }
                    }
                });
            }
        });
    }

    @OnClick({R.id.img_back, R.id.tv_address, R.id.tv_car_btn, R.id.tv_hot_line, R.id.tv_star,
             R.id.iv_add_btn, R.id.iv_reduce_btn})
    void click(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_address:
                // Opens the address list with type 1. onActivityResult reads the chosen address
                // when the returned result code is 10004.
                Intent intent = new Intent(this, AddressActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 10004);
                mIsSelectAddress = true;
                break;
            case R.id.tv_car_btn:
                // Without a usable token the user is sent to login. The token is re-read in
                // onResume, so returning after login unlocks the action.
                if (TextUtils.isEmpty(mToken) || mToken.equals("-1")) {
                    ToastUtil.showMsgShort(this, "请先登录");
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                EventBus.getDefault().post("car");
                AppManager.getAppManager().killAll(MainActivity.class);
                break;
            case R.id.tv_hot_line:

                if (goodsDetailEntity != null) {
                    // An empty string is passed when the entity has no service phone. The popup
                    // gets onClickListener, which handles its cancel and dial buttons.
                    servicePop = new CustomerServicePop(this, onClickListener, TextUtils.isEmpty(goodsDetailEntity.getService_tel()) ? "" : goodsDetailEntity.getService_tel(), "");
                    new XPopup.Builder(this)
                            .dismissOnTouchOutside(true)
                            .asCustom(servicePop)
                            .show();
                }
                break;
            case R.id.tv_star:
                if (TextUtils.isEmpty(mToken) || mToken.equals("-1")) {
                    ToastUtil.showMsgShort(this, "请先登录");
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                // A collect_state of 0 asks to add the favorite and 1 asks to cancel it; any other
                // value does nothing. The icon and state change only in successStar or
                // successCancel.
                if (goodsDetailEntity != null) {
                    if (goodsDetailEntity.getCollect_state() == 0) {
                        mPresenter.starAdd(mId);
                    } else if (goodsDetailEntity.getCollect_state() == 1) {
                        mPresenter.starCancel(mId);
                    }
                }

                break;
            case R.id.iv_add_btn:
                // The upper limit is the entity's max_num. With max_num 3 and num already 3, the
                // tap shows a toast and the count stays 3.
                if (num == goodsDetailEntity.getMax_num()) {
                    ToastUtil.showMsg(this, "已达最大允许购买数量");
                } else {
                    num++;
                    tvNum.setText(String.valueOf(num));
                }
                break;
            //点击减少数量
            case R.id.iv_reduce_btn:
                // The quantity never drops below 1. At 1, the tap only shows a toast.
                if (num == 1) {
                    ToastUtil.showMsg(this, "购买数量至少为1");
                } else {
                    num--;
                    tvNum.setText(String.valueOf(num));
                }
                break;
            default:
                break;
        }
    }


    /**
     * Kept so the cancel button can dismiss the popup. A new popup replaces it each time the
     * hotline is tapped.
     */
    CustomerServicePop servicePop;
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    servicePop.dismiss();
                    break;
                case R.id.tv_link_tel:
                    if (goodsDetailEntity != null) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // ACTION_DIAL only opens the dialer with the number filled in and places
                        // no call itself. The number comes from the entity as it is, even when
                        // empty.
                        Uri data = Uri.parse("tel:" + goodsDetailEntity.getService_tel());
                        intent.setData(data);
                        startActivity(intent);
                    }

                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // Re-read each time so that a login finished in LoginActivity takes effect as soon as this
        // screen returns.
        mToken = SharedPreferencesUtil.getString("token", "-1");
        // Every resume reloads the detail, which refreshes collect_state and the buttons after a
        // login, except the one resume right after the address picker. That resume clears the flag
        // instead.
        if (!mIsSelectAddress) {
            mPresenter.getGoodsDetail(mId);
        } else {
            mIsSelectAddress = false;
        }
    }

    @Override
    public void failDetail() {
        // On a failed load the screen closes after a 500 ms delay.
        new Handler().postDelayed(this::finish, 500);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void successDetail(GoodsDetailEntity data) {
        // This must be assigned before setStar, because setStar writes collect_state into
        // goodsDetailEntity.
        goodsDetailEntity = data;
        setStar(data.getCollect_state() == 1);
        mBanner.setAdapter(new ImageAdapter(this, data.getBanner_list()));
        mBanner.setIndicator(new CircleIndicator(this));
        mBanner.setIndicatorSelectedColorRes(R.color.black);
        mBanner.setIndicatorNormalColorRes(R.color.c_969191);
        mBanner.setIntercept(false);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data1, int position) {
                // The viewer gets a copy of the banner URLs and opens at the tapped position. A
                // new, unattached ImageView serves as the source view, and the update callback
                // keeps pointing the popup back to it.
                ArrayList<Object> urlArray = new ArrayList<>(data.getBanner_list());
                ImageView iv = new ImageView(GoodsDetailActivity.this);
                new XPopup.Builder(GoodsDetailActivity.this)
                        .asImageViewer(iv, position, urlArray, false, false, -1, -1, -1, false, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                popupView.updateSrcView(iv);
                            }
                        }, new Constans.ImageLoader())
                        .show();
            }
        });
        mBanner.start();

        // The inner detail images use the same viewer pattern, opening the tapped image from a
        // copy of image_inner.
        GoodsDetailAdapter adapter = new GoodsDetailAdapter(data.getImage_inner());
        rvDetail.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ArrayList<Object> urlArray = new ArrayList<>(data.getImage_inner());
                ImageView iv = new ImageView(GoodsDetailActivity.this);
                new XPopup.Builder(GoodsDetailActivity.this)
                        .asImageViewer(iv, position, urlArray, false, false, -1, -1, -1, false, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                popupView.updateSrcView(iv);
                            }
                        }, new Constans.ImageLoader())
                        .show();
            }
        });
        tvGoodsName.setText(data.getName());
        tvGoodsDesc.setText(data.getDes());
        tvPrice.setText(String.valueOf(data.getPrice()));
        // The old price gets a ¥ prefix and is drawn struck through. It is hidden only when the
        // string is exactly "0".
        tvOldPrice.setText(String.format("¥%s", data.getOld_price()));
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tvOldPrice.getPaint().setAntiAlias(true);//去锯齿
        if (data.getOld_price().equals("0")) {
            tvOldPrice.setVisibility(View.GONE);
        } else {
            tvOldPrice.setVisibility(View.VISIBLE);
        }
        // An empty or null address hides the whole address row.
        if (TextUtils.isEmpty(data.getAddress())) {
            llAddress.setVisibility(View.GONE);
        } else {
            llAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(data.getAddress());
        }


        tvTips.setText(data.getTips());

        // Each service tag shows its name and a Glide-loaded icon. Every tag except the last gets
        // a 24dp right margin, so space appears only between tags.
        mTagFlowLayout.setAdapter(new TagAdapter<GoodsDetailEntity.ServicesBean>(data.getServices()) {
            @Override
            public View getView(FlowLayout parent, int position, GoodsDetailEntity.ServicesBean bean) {
                View view = LayoutInflater.from(GoodsDetailActivity.this).inflate(R.layout.item_tag_service, mTagFlowLayout, false);
                TextView tv = view.findViewById(R.id.tv_service);
                tv.setText(bean.getName());
                ImageView iv = view.findViewById(R.id.iv_service);
                Glide.with(GoodsDetailActivity.this).load(bean.getIcon()).into(iv);
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                if (position == data.getServices().size() - 1) {
                    layoutParams.setMargins(0, 0, 0, 0);
                } else {
                    layoutParams.setMargins(0, 0, ArmsUtils.dip2px(GoodsDetailActivity.this, 24), 0);
                }
                view.setLayoutParams(layoutParams);
                return view;
            }
        });

        // A null or empty ext_info list hides the whole tips block.
        if (data.getExt_info() == null || data.getExt_info().size() == 0) {
            rlTips.setVisibility(View.GONE);
        } else {
            rlTips.setVisibility(View.VISIBLE);
            GoodsTipRvAdapter tipRvAdapter = new GoodsTipRvAdapter(data.getExt_info());
            rvTips.setAdapter(tipRvAdapter);
        }

        // Two or more buttons get the main-colored background; one or none get the grey
        // background.
        List<GoodsDetailEntity.BtnBean> list = new ArrayList<>(data.getBtn_group());
        if (list.size() > 1) {
            rvBtn.setBackgroundResource(R.drawable.shape_main_17dp_btn);
        } else {
            rvBtn.setBackgroundResource(R.drawable.shape_ee_17dp_btn_bg);
        }
        BtnRvAdapter btnRvAdapter = new BtnRvAdapter(list);
        rvBtn.setAdapter(btnRvAdapter);
        // Only the ll_btn view inside each item reports child clicks to the listener below.
        btnRvAdapter.addChildClickViewIds(R.id.ll_btn);
        btnRvAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(mToken) || mToken.equals("-1")) {
                    ToastUtil.showMsgShort(GoodsDetailActivity.this, "请先登录");
                    startActivity(new Intent(GoodsDetailActivity.this, LoginActivity.class));
                    return;
                }
                // The button's page value picks the action. "join_cart" adds the current quantity
                // to the cart through the presenter, and "submit_buy" opens order submission with
                // the id, sku and quantity as strings. Any other page value is ignored.
                if (list.get(position).getPage().equals("join_cart")) {
                    mPresenter.carAdd(mId, data.getSku_id(), num + "");
                } else if (list.get(position).getPage().equals("submit_buy")) {
                    Intent intent = new Intent(GoodsDetailActivity.this, SubmitOrderActivity.class);
                    intent.putExtra("gid", mId + "");
                    intent.putExtra("sku_id", data.getSku_id());
                    intent.putExtra("num", num + "");
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    public void successStar() {
        // The favorite request succeeded, so the icon is filled and collect_state becomes 1, which
        // makes the next tap cancel.
        setStar(true);
    }

    @SuppressLint("SetTextI18n")
    private void setStar(boolean ed) {
        Drawable drawable;
        if (ed) {
            drawable = getDrawable(R.mipmap.icon_star_ed);
        } else {
            drawable = getDrawable(R.mipmap.icon_star_none);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvStar.setCompoundDrawables(null, drawable, null, null);
        goodsDetailEntity.setCollect_state(ed ? 1 : 0);
    }

    @Override
    public void successCancel() {
        setStar(false);
    }

    //商品数量
    int num = 1;

    /**
     * After a successful cart add, the refresh event is posted on EventBus for whatever screen
     * shows the cart.
     */
    @Override
    public void successAddCar() {
        EventBus.getDefault().post("刷新购物车");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address is updated when the returned result code is 10004 and the intent is present;
        // the "data" extra is read as an AddressEntity.
        if (resultCode == 10004 && data != null) {
            AddressEntity addressEntity = (AddressEntity) data.getSerializableExtra("data");
            tvAddress.setText(addressEntity.getAddress());
        }
    }

    /**
     * Null until the first successDetail. The hotline, dial and favorite handlers check it before
     * use.
     */
    GoodsDetailEntity goodsDetailEntity;
}
