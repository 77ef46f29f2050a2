/*
 * Shows a category strip above a paged goods list. initView only fetches categories. successType
 * fills the strip, falls back to the first category when the intent gave none, and calls
 * resetData, which empties the list and requests page 1. Tapping a category or pulling to refresh
 * also resets, while load-more raises mPage and requests the next page. successGoods appends each
 * page and disables load-more once the server marks the last one.
 */
package com.gj.GuaJiu.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.base.BasePageBean;
import com.gj.GuaJiu.entity.GoodCollectionBean;
import com.gj.GuaJiu.entity.GoodsTypeEntity;
import com.gj.GuaJiu.mvp.contract.GoodsContract;
import com.gj.GuaJiu.mvp.presenter.GoodsPresenter;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.adapter.GoodsSellRvAdapter;
import com.gj.GuaJiu.ui.adapter.GoodsTypeRvAdapter;
import com.gj.GuaJiu.ui.view.MyEmpetView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类商品：上方分类，下方该分类的商品分页列表，传入分类 id
 */
public class GoodsActivity extends BaseMvpActivity<GoodsPresenter> implements GoodsContract.View {

    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.srl_goods)
    SmartRefreshLayout mSmartRefreshLayout;

    private final List<GoodsTypeEntity> mTypeList = new ArrayList<>();
    private final List<GoodCollectionBean.GoodsData> mGoodsList = new ArrayList<>();
    private GoodsSellRvAdapter mGoodsAdapter;
    /**
     * Current category id. 0 means none chosen yet and is replaced by the first category once the
     * types arrive.
     */
    private int mCid;
    /**
     * Last page requested. Load-more raises it and only resetData puts it back to 1.
     */
    private int mPage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods;
    }

    @Override
    public void initView() {
        mPresenter = new GoodsPresenter(this);
        mPresenter.attachView(this);
        String id = getIntent().getStringExtra("id");
        // A missing or empty "id" extra gives 0. A non-numeric value would make parseInt throw.
        mCid = TextUtils.isEmpty(id) ? 0 : Integer.parseInt(id);
        GoodsTypeRvAdapter typeAdapter = new GoodsTypeRvAdapter(mTypeList);
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCid = mTypeList.get(position).getId();
            resetData();
        });
        rvType.setAdapter(typeAdapter);
        mGoodsAdapter = new GoodsSellRvAdapter(mGoodsList);
        mGoodsAdapter.setEmptyView(MyEmpetView.getEmptyView(this, rvGoods));
        mGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodCollectionBean.GoodsData goods = mGoodsList.get(position);
            // open_buy 0 means the item cannot be bought yet, so its tip is shown instead of
            // opening the detail page.
            if (goods.getOpen_buy() == 0) {
                ToastUtil.showMsgShort(this, goods.getTips());
            } else {
                Intent intent = new Intent(this, GoodsDetailActivity.class);
                intent.putExtra("id", goods.getId());
                startActivity(intent);
            }
        });
        rvGoods.setAdapter(mGoodsAdapter);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            resetData();
            // The refresh indicator stops at once; the list refills later, when successGoods is
            // called.
            mSmartRefreshLayout.finishRefresh();
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request, so after page 1 this asks for page 2.
            mPage++;
            mPresenter.getGoodsList(mPage, mCid);
            mSmartRefreshLayout.finishLoadMore();
        });
        // Goods are not requested here. successType requests the first page once a category id is
        // known.
        mPresenter.getGoodsType();
    }

    @OnClick({R.id.img_back, R.id.tv_search_btn})
    void click(View view) {
        if (view.getId() == R.id.img_back) finish();
        else startActivity(new Intent(this, SearchActivity.class));
    }

    private void resetData() {
        mPage = 1;
        mGoodsList.clear();
        // Notify right after clearing so the adapter never shows rows that are no longer in the
        // list.
        mGoodsAdapter.notifyDataSetChanged();
        // Turns load-more back on after successGoods switched it off for the previous category or
        // refresh.
        mSmartRefreshLayout.setNoMoreData(false);
        mPresenter.getGoodsList(mPage, mCid);
    }

    @Override
    public void successType(List<GoodsTypeEntity> list) {
        mTypeList.clear();
        mTypeList.addAll(list);
        rvType.getAdapter().notifyDataSetChanged();
        // A category passed in the intent is kept; the first category is used only when none was
        // given.
        if (mCid == 0 && !mTypeList.isEmpty()) mCid = mTypeList.get(0).getId();
        resetData();
    }

    @Override
    public void successGoods(BasePageBean<GoodCollectionBean.GoodsData> bean) {
        // Pages are appended, not replaced, so the list grows with each load-more; only resetData
        // empties it.
        if (bean.getData() != null) mGoodsList.addAll(bean.getData().getList());
        mGoodsAdapter.notifyDataSetChanged();
        // is_end 1 marks the last page, so further load-more gestures stop requesting.
        if (bean.getData() != null && bean.getData().getIs_end() == 1) mSmartRefreshLayout.setNoMoreData(true);
    }
}
