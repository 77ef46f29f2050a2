/*
 * Shows a paged list of messages in one of two categories, with tabs that carry unread counts.
 * cate holds the current category and mPage the page; resetData resets the list and paging,
 * reloads the unread counts and page 1, and runs on every onResume, which is also how the first
 * load happens. Load-more appends the next page through successMsg, which marks no more data when
 * is_end is 1. An unread message is first marked read, and WebActivity opens only in successRead,
 * using the message kept in mMsgEntity.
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
import com.gj.GuaJiu.entity.MsgEntity;
import com.gj.GuaJiu.entity.NewTabsBean;
import com.gj.GuaJiu.entity.NoReadEntity;
import com.gj.GuaJiu.mvp.contract.MsgContract;
import com.gj.GuaJiu.mvp.presenter.MsgPresenter;
import com.gj.GuaJiu.ui.adapter.NewTagAdapter;
import com.gj.GuaJiu.ui.adapter.NewsAdapter;
import com.gj.GuaJiu.ui.view.MyEmpetView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MsgActivity extends BaseMvpActivity<MsgPresenter> implements MsgContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rv_tab)
    RecyclerView rvTab;

    private NewsAdapter mAdapter;
    private List<MsgEntity> mList=new ArrayList<>();
    private NewTagAdapter mTagAdapter;
    private List<NewTabsBean> mTabsList=new ArrayList<>();
    private int mPage=1;
    /**
     * Default category; a tab click replaces it with that tab's type string.
     */
    private String cate="system_notice";//服务通知 -server_notice  系统公告-system_notice
    /**
     * Holds the tapped message between setRead and successRead, so the detail page opens with its
     * URL.
     */
    private MsgEntity mMsgEntity;
    @Override
    public int getLayoutId() {
        return R.layout.activity_msg;
    }

    @Override
    public void initView() {
        mPresenter=new MsgPresenter(this);
        mPresenter.attachView(this);
        initRv();
        initRefresh();
    }

    private void initRv() {
        mAdapter = new NewsAdapter(mList);
        // Shown by the adapter whenever mList is empty, for example after resetData clears it and
        // before the first page arrives.
        mAdapter.setEmptyView(MyEmpetView.getDateEmptyView(this,recyclerView,5));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                mMsgEntity =mList.get(position);
                if(mMsgEntity.getStatus()==0){//未读先请求已读接口，成功后再跳转详情
                    mPresenter.setRead(cate,mMsgEntity.getId());
                }else{//已读直接跳转查看详情
                    Intent intent = new Intent(MsgActivity.this, WebActivity.class);
                    intent.putExtra("title", "消息详情");
                    intent.putExtra("url", mMsgEntity.getUrl());
                    startActivity(intent);
                }

            }
        });

        mTagAdapter=new NewTagAdapter(mTabsList);
        mTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Only the tapped tab ends up checked; resetData's unread-count request then
                // rebuilds the tabs in onSuccess, deriving the check from cate again.
                for (int i = 0; i < mTabsList.size(); i++) {
                    if(i==position){
                        mTabsList.get(i).setCheck(true);

                    }else{
                        mTabsList.get(i).setCheck(false);
                    }
                }
                cate=mTabsList.get(position).getType();
                resetData();
            }
        });

        rvTab.setAdapter(mTagAdapter);
    }
    private void initRefresh() {
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The 500 ms delay runs after the pull gesture; the isDestroyed check keeps the
                // delayed work from touching a finished activity.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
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
                        // The page advances before the request, and finishLoadMore is called
                        // immediately instead of waiting for successMsg.
                        mPage++;
                        mPresenter.getMsgList(cate,mPage);
                        mSmartRefreshLayout.finishLoadMore();
                    }
                }, 500);
            }
        });
    }
    private void resetData() {
        mPage=1;
        // Clearing first matters because successMsg only appends, so page 1 would otherwise be
        // added after the old items.
        mList.clear();
        mPresenter.getNoReadStats();
        mPresenter.getMsgList(cate,mPage);

        // Re-enables load-more after a previous is_end of 1 had switched it off.
        mSmartRefreshLayout.setNoMoreData(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every return to the screen, read states changed on the detail page
        // are reloaded.
        resetData();
    }


    @Override
    public void onSuccess(NoReadEntity entity) {
        mTabsList.clear();
        // Each tab's checked state comes from cate, so the selected tab survives this rebuild; the
        // counts come from the unread-stats response.
        mTabsList.add(new NewTabsBean("系统公告","system_notice",R.drawable.selector_msg_system_btn,entity.getSystem_notice(),cate.equals("system_notice")));
        mTabsList.add(new NewTabsBean("服务通知","server_notice",R.drawable.selector_msg_service_btn,entity.getServer_notice(),cate.equals("server_notice")));
        mTagAdapter.notifyDataSetChanged();
    }

    @Override
    public void successMsg(BasePageBean<MsgEntity> bean) {
        // A null data block adds nothing, but the adapter is still notified so the cleared list or
        // empty view is redrawn.
        if(bean.getData()!=null){
            mList.addAll(bean.getData().getList());

        }
        mAdapter.notifyDataSetChanged();
        // is_end 1 turns off load-more until the next resetData turns it back on.
        if(bean.getData()!=null && bean.getData().getIs_end()==1){
            mSmartRefreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void successRead() {
        Intent intent = new Intent(MsgActivity.this, WebActivity.class);
        intent.putExtra("title", "消息详情");
        intent.putExtra("url", mMsgEntity.getUrl());
        startActivity(intent);
        
    }



}
