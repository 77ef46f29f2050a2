/*
 * Shows one tab's paged order list, filtered by the tab value that newInstance stores as the
 * "state" argument and that is sent with the page number on every fetch. Resume, pull-to-refresh
 * and a successful cancel or receive all restart at page 1 with an emptied list, while load-more
 * raises the page. Results arrive in onSuccess, which appends them and stops load-more once the
 * server marks the last page. The presenter is created and attached in initView, and getData skips
 * fetching while it is still null.
 */
package com.gj.GuaJiu.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpFragment;
import com.gj.GuaJiu.base.BasePageBean;
import com.gj.GuaJiu.entity.OrderEntity;
import com.gj.GuaJiu.entity.OrderTabEntity;
import com.gj.GuaJiu.mvp.contract.OrderListContract;
import com.gj.GuaJiu.mvp.presenter.OrderListPresenter;
import com.gj.GuaJiu.ui.adapter.OrderRvAdapter;
import com.gj.GuaJiu.ui.view.CommonItemDecoration;
import com.gj.GuaJiu.ui.view.MyEmpetView;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseMvpFragment<OrderListPresenter> implements OrderListContract.View {

    @BindView(R.id.rv_order)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_order)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Page number of the next request, 1-based; resetData sets it back to 1 and load-more raises
     * it before asking.
     */
    private int page = 1;
    /**
     * Holds every page received since the last reset; resetData clears it and onSuccess appends to
     * it.
     */
    private List<OrderEntity> mList = new ArrayList<>();
    private OrderRvAdapter mAdapter;
    /**
     * Tab value read from the arguments in initView and sent unchanged with each list request.
     */
    private String mState;

    //获取tab传过来的值
    public static OrderFragment newInstance(OrderTabEntity.TabBean state) {
        OrderFragment f = new OrderFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read in initView; only the tab string is kept, not the whole
        // TabBean.
        bundle.putString("state", state.getTab());
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView(@NonNull View view) {
        mPresenter = new OrderListPresenter(requireContext());
        mPresenter.attachView(this);
        // getArguments() is null unless arguments were set, so the fragment must be created
        // through newInstance.
        mState = getArguments().getString("state");
        initRv();
        initRefresh();
    }

    @Override
    public void initImmersionBar() {

    }

    // 下拉刷新上拉加载
    private void initRefresh() {
        mSmartRefreshLayout.setEnableLoadMore(true);//允许加载更多
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The reload runs 500 ms after the gesture; the getView check skips it if the
                // fragment's view was destroyed during that delay.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() == null) return;
                        resetData();
                        //结束刷新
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
                        // The page is raised before the request, so with pages 1 and 2 shown the
                        // next load asks for page 3; finishLoadMore runs once the request is
                        // issued, not when the data arrives.
                        page++;
                        getData();
                        //结束加载更多
                        mSmartRefreshLayout.finishLoadMore();
                    }
                }, 500);

            }
        });
    }

    /**
     * Runs every time the fragment returns to the foreground, which also performs the first load
     * after initView.
     */
    @Override
    public void onResume() {
        super.onResume();
        resetData();
    }

    /**
     * Page and list are reset before getData so the next onSuccess starts a fresh list;
     * setNoMoreData(false) turns load-more back on after an earlier end-of-list.
     */
    private void resetData() {
        page = 1;
        mList.clear();
        getData();
        mSmartRefreshLayout.setNoMoreData(false);
    }

    private void getData() {
        if (mPresenter != null) {
            mPresenter.getOrderList(mState, page);
        }
    }

    private void initRv() {
        mRecyclerView.addItemDecoration(new CommonItemDecoration(ArmsUtils.dip2px(requireContext(), 15), 0, false)); //添加分割线
        // Item actions pass the order id to the presenter; successReceived and successCancel then
        // reload the list.
        mAdapter = new OrderRvAdapter(mList, new OrderRvAdapter.OnItemOp() {
            //收货
            @Override
            public void setReceived(int id) {
                mPresenter.setReceived(id);
            }

            //取消订单
            @Override
            public void setCancel(int id) {
                mPresenter.setCancel(id);
            }
        });
        mAdapter.setEmptyView(MyEmpetView.getDateEmptyView(requireActivity(), mRecyclerView, 6));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void successTabs(OrderTabEntity entity) {

    }

    @Override
    public void onSuccess(BasePageBean<OrderEntity> bean) {
        // With null data nothing is appended but the adapter is still redrawn; is_end equal to 1
        // marks the last page and blocks load-more until the next reset.
        if (bean.getData() != null) {
            mList.addAll(bean.getData().getList());
        }
        mAdapter.notifyDataSetChanged();
        if (bean.getData() != null && bean.getData().getIs_end() == 1) {
            mSmartRefreshLayout.setNoMoreData(true);
        }

    }

    /**
     * After a cancel or receive succeeds, the list reloads from page 1 to show the new order
     * states.
     */
    @Override
    public void successCancel() {
        resetData();
    }

    @Override
    public void successReceived() {
        resetData();
    }
}
