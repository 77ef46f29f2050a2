/*
 * Shows the signed-in user's shopping cart as a refreshable list and keeps a footer in sync with
 * the checked rows: the total price, the item count on the checkout button and the count in delete
 * mode. The login token is read in onResume. With a token, the presenter loads the cart and
 * answers through onSuccess. Quantity changes and deletions also go through the presenter and come
 * back through successChange and successDelete. Every path that touches row selection or quantity
 * ends in getCount, which recomputes the footer from the rows' own checked flags. A string
 * EventBus message can also force a reload.
 */
package com.gj.GuaJiu.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpFragment;
import com.gj.GuaJiu.entity.CarEntity;
import com.gj.GuaJiu.entity.CarListEntity;
import com.gj.GuaJiu.mvp.contract.CarContract;
import com.gj.GuaJiu.mvp.presenter.CarPresenter;
import com.gj.GuaJiu.tool.Arithmetic;
import com.gj.GuaJiu.tool.HideImeUtil;
import com.gj.GuaJiu.tool.LogUtil;
import com.gj.GuaJiu.tool.SharedPreferencesUtil;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.activity.GoodsDetailActivity;
import com.gj.GuaJiu.ui.activity.SubmitOrderActivity;
import com.gj.GuaJiu.ui.adapter.CarRvAdapter;
import com.gj.GuaJiu.ui.dialog.IosPop;
import com.gj.GuaJiu.ui.view.MyEmpetView;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarFragment extends BaseMvpFragment<CarPresenter> implements CarContract.View {

    /**
     * Built in initRv over mList itself, so clearing or refilling mList followed by a notify call
     * is how the list on screen changes.
     */
    private CarRvAdapter mCarRvAdapter;
    /**
     * Holds "-1" when no token is stored; both "-1" and an empty value mean not signed in. It is
     * only assigned in onResume.
     */
    private String mToken;
    /**
     * The one shared copy of the cart rows; the adapter, footer totals, checkout and delete all
     * read each row's checked flag from here.
     */
    private List<CarListEntity> mList = new ArrayList<>();

    @BindView(R.id.srl_car)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.rv_car)
    RecyclerView mRecyclerView;

    @BindView(R.id.cb_car)
    CheckBox mCheckBox;

    @BindView(R.id.tv_car_total)
    TextView tvTotal;

    @BindView(R.id.tv_car_btn)
    TextView tvCarBtn;

    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    @BindView(R.id.tv_car_address)
    TextView tvAddress;

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R.id.tv_remove)
    TextView tvRemove;

    @BindView(R.id.ll_balance)
    LinearLayout llBalance;

    @BindView(R.id.ll_del)
    LinearLayout llDel;

    /**
     * Kept in a field because the shared onClickListener must dismiss whichever dialog is
     * currently open.
     */
    IosPop iosPop;

    public static CarFragment newInstance() {
        CarFragment fragment = new CarFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car;
    }

    @Override
    protected void initView(View view) {
        // Registered here but unregistered only in onDestroy, so events still arrive while the
        // view is gone until the fragment itself is destroyed.
        EventBus.getDefault().register(this);
        mPresenter = new CarPresenter(getContext());
        mPresenter.attachView(this);
        HideImeUtil.wrap(requireActivity());
        tvCarBtn.setText("结算 (0)");
        tvTotalPrice.setText("¥ 0");
        tvTotal.setText("合计:");
        initRv();
        // Runs before the first onResume, so on first creation mToken is still null and this
        // branch is skipped.
        if (!TextUtils.isEmpty(mToken) && !mToken.equals("-1")) {
            mCheckBox.setChecked(true);
        }
        initCheckBox();
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The reload is posted 500 ms later; the getView check drops the work if the view
                // has been torn down in the meantime.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() == null) return;
                        if (!TextUtils.isEmpty(mToken) && !mToken.equals("-1")) {
                            mPresenter.getCarList();
                        } else {
                            ToastUtil.showMsgShort(requireContext(), "请先登录");
                        }

                        // Ends the spinner right away rather than when getCarList answers, and
                        // also after the sign-in toast.
                        mSmartRefreshLayout.finishRefresh();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-read on every resume, so signing in or out elsewhere takes effect when the user comes
        // back to this tab.
        mToken = SharedPreferencesUtil.getString("token", "-1");

        if (!TextUtils.isEmpty(mToken) && !mToken.equals("-1")) {
            mPresenter.getCarList();
        } else {
            // When signed out, any rows left from an earlier session are cleared and the footer
            // goes back to zero through getCount.
            mList.clear();
            mCarRvAdapter.notifyDataSetChanged();
            tvAddress.setVisibility(View.GONE);
            getCount();
        }
    }

    private void initCheckBox() {
        // A click listener rather than a check-change listener, so the setChecked calls made
        // elsewhere in code do not push the header state onto the rows.
        mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (CarListEntity car : mList) {
                    car.setChecked(mCheckBox.isChecked());
                }
                mCarRvAdapter.notifyDataSetChanged();
                getCount();
            }
        });
    }

    private void initRv() {
        mRecyclerView.setNestedScrollingEnabled(false);
        // The adapter calls select when a row's selection changes; after updating the footer, the
        // header box becomes checked only if the list is non-empty and every row is checked. For
        // example, with 2 of 3 rows checked it is cleared.
        mCarRvAdapter = new CarRvAdapter(mList, new CarRvAdapter.OnSelect() {
            @Override
            public void select() {
                getCount();
                int i = 0;
                for (int m = 0; m < mList.size(); m++) {
                    if (mList.get(m).isChecked()) {
                        i++;
                    }
                }
                mCheckBox.setChecked(i != 0 && i == mList.size());
            }
        });
        mRecyclerView.setAdapter(mCarRvAdapter);

        mCarRvAdapter.setEmptyView(MyEmpetView.getDateEmptyView(requireActivity(), mRecyclerView, 4));

        mCarRvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(requireActivity(), GoodsDetailActivity.class);
                intent.putExtra("id", mList.get(position).getGoods_id());
                startActivity(intent);
            }
        });
        // Only these three child views report through the child-click listener; the row checkbox
        // is listed but has no branch below, so its clicks do nothing here.
        mCarRvAdapter.addChildClickViewIds(R.id.iv_reduce_btn, R.id.iv_add_btn, R.id.cb_car);
        mCarRvAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int num = mList.get(position).getNum();

                if (view.getId() == R.id.iv_add_btn) {
                    // Uses equality with the row's limit, so the toast appears exactly when num
                    // has reached max_buy_num. The local num does not change until successChange
                    // confirms the request.
                    if (num == mList.get(position).getMax_buy_num()) {
                        ToastUtil.showMsg(getContext(), "已达最大允许购买数量");
                    } else {
                        mPresenter.numChange(mList.get(position).getId(), "increase", position);
                    }

                } else if (view.getId() == R.id.iv_reduce_btn) {
                    // The minimum quantity is 1; reduce is only requested from 2 upward.
                    if (num == 1) {
                        ToastUtil.showMsg(getContext(), "购买数量至少为1");
                    } else {
                        mPresenter.numChange(mList.get(position).getId(), "reduce", position);
                    }
                }
            }
        });
    }

    /**
     * Sums price × num over the checked rows with the Arithmetic string helpers, starting from
     * "0". For example, checked rows priced 10 ×2 and 5 ×1 give a total of 25 and a count of 2 on
     * both the checkout and the delete labels.
     */
    public void getCount() {
        String total = "0";
        int count = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isChecked()) {
                count++;
                total = Arithmetic.add(total, Arithmetic.mul(mList.get(i).getPrice(), mList.get(i).getNum() + ""));
            }
        }
        tvTotalPrice.setText(String.format("¥ %s", total));
        tvCarBtn.setText(String.format(Locale.getDefault(), "结算 (%d)", count));
        tvRemove.setText(String.format(Locale.getDefault(), "已选%d件商品", count));
    }

    @OnClick({R.id.tv_car_btn, R.id.tv_del_btn, R.id.tv_title_right})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_car_btn:
                String goodsId = "";
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isChecked()) {
                        // Appends each checked id and a comma, e.g. ids 3 and 7 give "3,7,"; the
                        // final comma is cut off before the intent is built.
                        goodsId = String.format(Locale.getDefault(), "%s%d,", goodsId, mList.get(i).getId());
                    }
                }
                // Also guards the substring below, which would throw on an empty string.
                if (goodsId.equals("")) {
                    ToastUtil.showMsg(getActivity(), "请先选择商品");
                    return;
                }
                Intent intent = new Intent(getContext(), SubmitOrderActivity.class);
                // from_type 2 together with cart_ids tells the order screen the items come from
                // the cart.
                intent.putExtra("from_type", 2);
                intent.putExtra("cart_ids", goodsId.substring(0, goodsId.length() - 1));
                startActivity(intent);
                break;

            case R.id.tv_title_right:
                // Edit mode is tracked only through the label text: "管理" swaps the footer to the
                // delete bar, "完成" swaps it back, and any other text does nothing.
                if (tvTitleRight.getText().equals("管理")) {
                    llDel.setVisibility(View.VISIBLE);
                    llBalance.setVisibility(View.GONE);
                    tvTitleRight.setText("完成");
                } else if (tvTitleRight.getText().equals("完成")) {
                    llDel.setVisibility(View.GONE);
                    llBalance.setVisibility(View.VISIBLE);
                    tvTitleRight.setText("管理");
                }

                break;

            case R.id.tv_del_btn:
                int length = 0;
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isChecked()) {
                        length++;
                    }
                }
                if (length == 0) {
                    ToastUtil.showMsg(getActivity(), "请先选择要移除的商品");
                    return;
                }
                // Shows the number of checked rows in the question. The actual ids are gathered
                // again in onClickListener when the user confirms.
                iosPop = new IosPop(requireContext(), onClickListener, "确认移除" + length + "件商品吗？", "取消", "确认");
                new XPopup.Builder(getActivity())
                        .asCustom(iosPop)
                        .show();
                break;

        }
    }

    /**
     * Shared by the confirm and cancel buttons of the remove dialog. Confirm sends the checked
     * ids, comma-joined the same way as at checkout, to deleteCar.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_sure:
                    iosPop.dismiss();
                    // comma-separated ids of the checked cart items
                    String id = "";
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isChecked()) {
                            id = String.format(Locale.getDefault(), "%s%d,", id, mList.get(i).getId());
                        }
                    }
                    mPresenter.deleteCar(id.substring(0, id.length() - 1));
                    LogUtil.i(id.substring(0, id.length() - 1));

                    break;
                case R.id.tv_cancel:
                    iosPop.dismiss();
                    break;
            }
        }
    };

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.c_f84f32)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarEnable(false)
                .init();
    }

    @Override
    public void onSuccess(CarEntity data) {
        if (TextUtils.isEmpty(data.getAddress())) {
            tvAddress.setVisibility(View.GONE);
        } else {
            tvAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(String.format("配送至：%s", data.getAddress()));
        }

        mList.clear();
        if (data.getList() != null) {
            mList.addAll(data.getList());
        }

        mCarRvAdapter.notifyDataSetChanged();

        // The header box is enabled and checked only when there are rows. Row checked flags keep
        // whatever the entities carry, so getCount reflects those flags and not the header.
        mCheckBox.setEnabled(mList.size() != 0);
        mCheckBox.setChecked(mList.size() != 0);
        getCount();
    }

    @Override
    public void successChange(String action, int position) {
        if (action.equals("increase")) {
            mList.get(position).setNum(mList.get(position).getNum() + 1);

        } else if (action.equals("reduce")) {
            mList.get(position).setNum(mList.get(position).getNum() - 1);

        }
        mCarRvAdapter.notifyDataSetChanged();
        getCount();
    }

    @Override
    public void successDelete() {
        mPresenter.getCarList();
        mCheckBox.setChecked(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        LogUtil.d("---------------------->" + event);
        if (event.equals("刷新购物车")) {
            mPresenter.getCarList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
