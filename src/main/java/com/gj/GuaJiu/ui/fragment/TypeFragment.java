/*
 * Shows a goods list filtered by a category chosen in a tab row. initView requests the categories;
 * successType fills the tab row, takes the entry marked active as mCid and loads page 1. Tapping a
 * tab changes mCid, swaps the goods RecyclerView to the sell adapter for category id 1 or the
 * other adapter for id 2, reloads and moves the active mark. Both goods adapters are built from
 * mGoodsList, which resetData clears and successGoods appends to; pull-to-refresh restarts at page
 * 1 and load-more fetches the next page. Tapping a goods item either shows its tips or opens the
 * goods detail screen with its id.
 */
package com.gj.GuaJiu.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpFragment;
import com.gj.GuaJiu.base.BasePageBean;
import com.gj.GuaJiu.entity.GoodCollectionBean;
import com.gj.GuaJiu.entity.GoodsTypeEntity;
import com.gj.GuaJiu.mvp.contract.TypeContract;
import com.gj.GuaJiu.mvp.presenter.TypePresenter;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.activity.GoodsDetailActivity;
import com.gj.GuaJiu.ui.adapter.GoodsNoneRvAdapter;
import com.gj.GuaJiu.ui.adapter.GoodsSellRvAdapter;
import com.gj.GuaJiu.ui.adapter.TypeRvAdapter;
import com.gj.GuaJiu.ui.view.MyEmpetView;
import com.gj.GuaJiu.ui.view.TitleView;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TypeFragment extends BaseMvpFragment<TypePresenter> implements TypeContract.View {

    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    @BindView(R.id.srl_type)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.title)
    TitleView mTitleView;
    private GoodsSellRvAdapter mSellRvAdapter; //出售
    private GoodsNoneRvAdapter mNoneRvAdapter; //寄售
    /**
     * Page number of the next goods request, 1-based.
     */
    private int mPage = 1;
    /**
     * Selected category id, starting at 1; successType and tab taps replace it, and only 1 and 2
     * pick a goods adapter.
     */
    private int mCid = 1;
    /**
     * Goods from every page loaded for the current category since the last reset, passed to both
     * goods adapters.
     */
    private List<GoodCollectionBean.GoodsData> mGoodsList = new ArrayList<>();
    /**
     * Categories shown in the tab row, replaced in full by each successType call.
     */
    private List<GoodsTypeEntity> mTypeList = new ArrayList<>();
    private TypeRvAdapter mAdapter;

    public static TypeFragment newInstance() {
        return new TypeFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type;
    }

    @Override
    protected void initView(@NonNull View view) {
        mPresenter = new TypePresenter(requireContext());
        mPresenter.attachView(this);
        // Goods are first requested from successType, once the active category is known.
        mPresenter.getGoodsType(); //商品品类
        mTitleView.setBgColor(requireContext().getResources().getColor(R.color.bg_color));
        initType();
        initRefresh();
    }

    private void initType() {

        mSellRvAdapter = new GoodsSellRvAdapter(mGoodsList);
        mNoneRvAdapter = new GoodsNoneRvAdapter(mGoodsList);
        // Each adapter gets its own empty view, because the same view instance cannot sit in two
        // parents.
        mSellRvAdapter.setEmptyView(MyEmpetView.getEmptyView(requireActivity(), rvType));
        mNoneRvAdapter.setEmptyView(MyEmpetView.getEmptyView(requireActivity(), rvType));
        mAdapter = new TypeRvAdapter(mTypeList);
        rvTab.setAdapter(mAdapter);
        // Only clicks on the cb_tab child reach the listener below.
        mAdapter.addChildClickViewIds(R.id.cb_tab);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.cb_tab) {
                    // For example, tapping the tab with id 2 sets mCid to 2, shows the consignment
                    // adapter, reloads page 1 of category 2 and marks only that tab active; an id
                    // other than 1 or 2 keeps the current adapter but still reloads with that id.
                    mCid = mTypeList.get(position).getId();
                    if (mCid == 1) {
                        rvType.setAdapter(mSellRvAdapter);
                    } else if (mCid == 2) {
                        rvType.setAdapter(mNoneRvAdapter);
                    }
                    resetData();
                    // Only entries whose id equals mCid get active 1 and all others get 0;
                    // notifyDataSetChanged then redraws the tab row.
                    for (GoodsTypeEntity entity : mTypeList) {
                        if (entity.getId() == mCid) {
                            entity.setActive(1);
                        } else {
                            entity.setActive(0);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        // Position indexes mGoodsList directly; open_buy equal to 0 shows the item's tips,
        // otherwise the detail screen opens with the goods id as the "id" extra.
        mNoneRvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (mGoodsList.get(position).getOpen_buy() == 0) {
                    ToastUtil.showMsgShort(requireContext(), mGoodsList.get(position).getTips());
                } else {
                    Intent intent = new Intent(requireActivity(), GoodsDetailActivity.class);
                    intent.putExtra("id", mGoodsList.get(position).getId());
                    startActivity(intent);
                }
            }
        });
        // Same handling as the consignment list, applied to the sell list.
        mSellRvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (mGoodsList.get(position).getOpen_buy() == 0) {
                    ToastUtil.showMsgShort(requireContext(), mGoodsList.get(position).getTips());
                } else {
                    Intent intent = new Intent(requireActivity(), GoodsDetailActivity.class);
                    intent.putExtra("id", mGoodsList.get(position).getId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.bg_color)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarEnable(false)
                .init();
    }

    // 下拉刷新上拉加载
    private void initRefresh() {
        mSmartRefreshLayout.setEnableLoadMore(true);//允许加载更多
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Unlike load-more there is no delay here: the refresh finishes as soon as the
                // page-1 request is sent.
                resetData();
                mSmartRefreshLayout.finishRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After a 500 ms delay, with the view still present, mPage is raised before the
                // request, so after page 1 the next call asks for page 2.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() == null) return;
                        mPage++;
                        mPresenter.getGoodsList(mPage, mCid);//获取商品列表
                        //结束加载更多
                        mSmartRefreshLayout.finishLoadMore();
                    }
                }, 500);
            }
        });
    }

    /**
     * The current category's adapter is redrawn right after clearing so old rows vanish before the
     * new page arrives; setNoMoreData(false) turns load-more back on.
     */
    private void resetData() {
        mPage = 1;
        mGoodsList.clear();
        if (mCid == 1) {
            mSellRvAdapter.notifyDataSetChanged();
        } else if (mCid == 2) {
            mNoneRvAdapter.notifyDataSetChanged();
        }
        mPresenter.getGoodsList(mPage, mCid);//获取商品列表
        mSmartRefreshLayout.setNoMoreData(false);
    }

    @Override
    public void successType(List<GoodsTypeEntity> list) {
        mTypeList.clear();
        mTypeList.addAll(list);
        mAdapter.notifyDataSetChanged();
        for (int i = 0; i < mTypeList.size(); i++) {
            if (mTypeList.get(i).getActive() == 1) {
                mCid = mTypeList.get(i).getId();
            }
        }
        resetData();
    }

    @Override
    public void successGoods(BasePageBean<GoodCollectionBean.GoodsData> bean) {
        // The adapter for mCid is set again on each response, so the first page after successType
        // lands in the matching list; is_end equal to 1 stops further load-more.
        if (bean.getData() != null) {
            mGoodsList.addAll(bean.getData().getList());
        }
        if (mCid == 1) {
            rvType.setAdapter(mSellRvAdapter);
            mSellRvAdapter.notifyDataSetChanged();
        } else if (mCid == 2) {
            rvType.setAdapter(mNoneRvAdapter);
            mNoneRvAdapter.notifyDataSetChanged();
        }
        if (bean.getData() != null && bean.getData().getIs_end() == 1) {
            mSmartRefreshLayout.setNoMoreData(true);
        }
    }
}
