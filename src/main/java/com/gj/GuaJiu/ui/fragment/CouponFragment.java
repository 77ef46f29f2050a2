/*
 * Shows one paged list of coupons, where the state given to newInstance picks which kind of list
 * is requested. Each resume and each pull-to-refresh starts again from page 1 with an empty list.
 * Load-more moves to the next page, and onSuccess appends that page to the list the adapter holds.
 * A page marked as the end turns off further loading until the next reset.
 */
package com.gj.GuaJiu.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpFragment;
import com.gj.GuaJiu.base.BasePageBean;
import com.gj.GuaJiu.entity.CouponEntity;
import com.gj.GuaJiu.mvp.contract.CouponContract;
import com.gj.GuaJiu.mvp.presenter.CouponPresenter;
import com.gj.GuaJiu.ui.activity.MainActivity;
import com.gj.GuaJiu.ui.adapter.CouponRvAdapter;
import com.gj.GuaJiu.ui.view.CommonItemDecoration;
import com.gj.GuaJiu.ui.view.MyEmpetView;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponFragment extends BaseMvpFragment<CouponPresenter> implements CouponContract.View {

    private CouponRvAdapter mAdapter;

    /**
     * Read from the "state" argument. It is passed to the adapter as is and sent to the presenter
     * as mState + 1, so state 0 asks for list 1.
     */
    private int mState = 0;

    @BindView(R.id.srl_coupon)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.rv_coupon)
    RecyclerView mRecyclerView;

    private List<CouponEntity> mList = new ArrayList<>();
    /**
     * One-based page number, raised before each load-more request and set back to 1 by resetData.
     */
    private int page = 1;

    public static CouponFragment newInstance(int state) {
        CouponFragment fragment = new CouponFragment();
        Bundle args = new Bundle();
        args.putInt("state", state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    private void initRefresh() {
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Waits 500 ms and skips the work if the view is already gone. The refresh
                // indicator is closed right after the request is sent, not when the data arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() == null) return;
                        resetData();
                        mSmartRefreshLayout.finishRefresh();
                    }
                }, 500);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() == null) return;
                        // Advances the page before asking for it, so the first load-more after a
                        // reset asks for page 2.
                        page++;
                        getData();
                        mSmartRefreshLayout.finishLoadMore();
                    }
                }, 500);

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        resetData();
    }

    /**
     * Clears the rows before the request so onSuccess, which only appends, rebuilds the list from
     * page 1. It also re-enables load-more after an end-of-list page.
     */
    private void resetData() {
        page = 1;
        mList.clear();
        getData();
        mSmartRefreshLayout.setNoMoreData(false);
    }

    private void getData() {
        mPresenter.getCouponList(mState + 1, page);
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    protected void initView(View view) {
        mPresenter = new CouponPresenter(requireContext());
        mPresenter.attachView(this);

        if (getArguments() != null) {
            mState = getArguments().getInt("state");
        }
        initRefresh();

        // Adds 15 dp spacing between coupon cards.
        mRecyclerView.addItemDecoration(new CommonItemDecoration(ArmsUtils.dip2px(requireContext(), 15), ArmsUtils.dip2px(requireContext(), 15), true));
        mAdapter = new CouponRvAdapter(mList, mState);
        mAdapter.setEmptyView(MyEmpetView.getDateEmptyView(requireActivity(), mRecyclerView, 3));
        mAdapter.addChildClickViewIds(R.id.tv_btn);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only type 1 coupons react to the button: they open MainActivity and post "更多商品"
                // on EventBus for whoever listens to it.
                if (mList.get(position).getType() == 1) {
                    startActivity(new Intent(requireContext(), MainActivity.class));
                    EventBus.getDefault().post("更多商品");
                }
            }
        });
    }

    @Override
    public void onSuccess(BasePageBean.ListData<CouponEntity> listData) {

        if (listData != null) {
            mList.addAll(listData.getList());
        }

        mAdapter.notifyDataSetChanged();

        // is_end == 1 marks the last page and blocks further load-more.
        if (listData != null && listData.getIs_end() == 1) {
            mSmartRefreshLayout.setNoMoreData(true);
        }
    }

}
