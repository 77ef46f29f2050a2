/*
 * Lists the user's past feedback entries page by page in a pull-to-refresh list, and opens a
 * detail screen for a tapped entry. initView attaches the presenter, wires up refresh and
 * load-more, then requests page 1. Results arrive in onSuccess, which appends them to mDate. The
 * adapter is created on the first response and holds mDate itself, so later pages only need a
 * redraw. Pull-to-refresh resets page to 1 and clears mDate, while load-more increments page
 * before requesting; an is_end of 1 turns load-more off until the next reset.
 */
package com.gj.GuaJiu.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.base.BasePageBean;
import com.gj.GuaJiu.entity.FeedbackListBean;
import com.gj.GuaJiu.mvp.contract.FbRecordContract;
import com.gj.GuaJiu.mvp.presenter.FbRecordPresenter;
import com.gj.GuaJiu.ui.adapter.FeedBackListAdapter;
import com.gj.GuaJiu.ui.view.MyEmpetView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FbRecordActivity extends BaseMvpActivity<FbRecordPresenter> implements FbRecordContract.View {
    /**
     * Page number of the most recent request; it only grows through load-more, and resetData sets
     * it back to 1.
     */
    private int page = 1;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    FeedBackListAdapter adapter;
    /**
     * Shared backing list: onSuccess appends to it, resetData clears it, and the item click
     * handler indexes into it, so click positions match the rows the adapter shows.
     */
    List<FeedbackListBean> mDate = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_fb_record;
    }

    @Override
    public void initView() {
        mPresenter = new FbRecordPresenter(this);
        mPresenter.attachView(this);
        initRefresh();
        resetData();
    }

    private void initRefresh(){
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The callback runs 500 ms after the pull, so it stops here if the screen
                        // was closed in the meantime.
                        if (isDestroyed()) return;
                        resetData();
                        mSmartRefreshLayout.finishRefresh();
                    }
                }, 500);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isDestroyed()) return;
                        // Incremented before the request, so after page 1 the next load-more asks
                        // for page 2. finishLoadMore runs right after the request is sent, not
                        // when its response arrives.
                        page = page+1;
                        mPresenter.feedbackList(page);
                        mSmartRefreshLayout.finishLoadMore();
                    }
                }, 500);
            }
        });
    }

    private void resetData() {
        page = 1;
        mDate.clear();
        mPresenter.feedbackList(page);
        // Re-enables load-more, which an earlier response with is_end of 1 may have switched off.
        mSmartRefreshLayout.setNoMoreData(false);
    }

    @Override
    public void onSuccess(BasePageBean<FeedbackListBean> bean) {
        if (bean.getData()!=null){
            mDate.addAll(bean.getData().getList());
            if (bean.getData().getIs_end()==1) mSmartRefreshLayout.setNoMoreData(true);
            // The first response builds the adapter on mDate. Later responses have already
            // appended into that same list, so re-setting it and notifying redraws every row.
            if (adapter==null){
                adapter = new FeedBackListAdapter(mDate);
                recyclerView.setAdapter(adapter);
                adapter.setEmptyView(MyEmpetView.getEmptyView(this,recyclerView));
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                        Intent intent = new Intent(FbRecordActivity.this,FbDetailActivity.class);
                        intent.putExtra("id",mDate.get(i).getId());
                        startActivity(intent);
                    }
                });
            }
            else  {
                adapter.setNewInstance(mDate);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
