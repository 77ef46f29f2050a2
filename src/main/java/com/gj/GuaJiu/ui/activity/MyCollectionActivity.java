/*
 * Shows the user's favourited goods as a paged list and lets them pick items to remove. Each page
 * returned by the presenter's getStarList is appended to mDate in onSuccess, which then reapplies
 * the row mode that isManage selects. When isManage is false, rows show their selection controls,
 * the bottom bar is visible, and tapping a row's left area toggles its selection instead of
 * opening the goods detail. onResume, pull-to-refresh and a successful delete all go through
 * resetData, which rewinds to page 1 and empties mDate before fetching again. Bulk removal goes
 * through a confirmation popup whose listener either sends a comma-joined id list or asks for a
 * full clear.
 */
package com.gj.GuaJiu.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.base.BasePageBean;
import com.gj.GuaJiu.entity.GoodCollectionBean;
import com.gj.GuaJiu.mvp.contract.MyCollectionContract;
import com.gj.GuaJiu.mvp.presenter.MyCollectionPresenter;
import com.gj.GuaJiu.tool.LogUtil;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.adapter.CollectionRvAdapter;
import com.gj.GuaJiu.ui.dialog.IosPop;
import com.gj.GuaJiu.ui.view.CommonItemDecoration;
import com.gj.GuaJiu.ui.view.MyEmpetView;
import com.gj.GuaJiu.ui.view.TitleView;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseMvpActivity<MyCollectionPresenter> implements MyCollectionContract.View {

  @BindView(R.id.title) TitleView mTitleView;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.smart_refresh) SmartRefreshLayout mSmartRefreshLayout;
  @BindView(R.id.tv_count) TextView tv_count;
  @BindView(R.id.check_box) CheckBox check_box;
  @BindView(R.id.layout_bottom) RelativeLayout layout_bottom;
  private CollectionRvAdapter mAdapter;
  private List<GoodCollectionBean.GoodsData> mDate = new ArrayList<>();
  /**
   * True is browse mode, with selection controls hidden and the right title button labelled for
   * entering manage mode. False is selection mode.
   */
  private boolean isManage = true;
  /**
   * One-based page index. Load-more raises it before requesting, and resetData puts it back to 1.
   */
  private int mPage = 1;
  /**
   * Set by onSuccess when the last response reported is_end == 1. The confirm handler reads it to
   * tell whether every collected item is loaded.
   */
  private boolean mIsEnd;
  private IosPop iosPop;

  @Override public void initView() {
    mPresenter = new MyCollectionPresenter(this);
    mPresenter.attachView(this);
    initRv();
    initRefresh();
    mTitleView.rightLister(false, new TitleView.listerRight() {
      @Override public void onClick() {
        isManage = !isManage;
        if (isManage) {
          mTitleView.setTvRight("管理");
          setClose();
        } else {
          mTitleView.setTvRight("完成");
          setShow();
        }
      }
    });
  }

  private void initRefresh() {
    mSmartRefreshLayout.setEnableLoadMore(true);
    mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(final RefreshLayout refreshLayout) {
        // The refresh waits 500 ms before refetching. The isDestroyed check stops the delayed task
        // from touching views after the activity is gone. finishRefresh runs as soon as the
        // request is issued, not when its data arrives.
        refreshLayout.getLayout().postDelayed(new Runnable() {
          @Override public void run() {
            if (isDestroyed()) return;
            resetData();
            mSmartRefreshLayout.finishRefresh();
          }
        }, 500);
      }
    });
    mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.getLayout().postDelayed(new Runnable() {
          @Override public void run() {
            if (isDestroyed()) return;
            // The page is incremented before the request, so the request always asks for the page
            // after the last one loaded.
            mPage++;
            mPresenter.getStarList(mPage);
            mSmartRefreshLayout.finishLoadMore();
          }
        }, 500);
      }
    });
  }

  private void resetData() {
    mPage = 1;
    // Emptying mDate before the request means the next onSuccess appends page 1 into an empty list
    // instead of duplicating rows.
    mDate.clear();
    mPresenter.getStarList(mPage);
    // Re-enables load-more in case an earlier last page had switched it off.
    mSmartRefreshLayout.setNoMoreData(false);
  }

  @Override protected void onResume() {
    super.onResume();
    resetData();
  }

  public void setShow() {
    // Marks every loaded item to show its selection controls, then rebinds the whole list so each
    // row redraws.
    for (int i = 0; i < mDate.size(); i++) {
      mDate.get(i).setShow(true);
    }
    mAdapter.setDiffNewData(mDate);
    mAdapter.notifyDataSetChanged();
    layout_bottom.setVisibility(View.VISIBLE);
  }

  public void setClose() {
    for (int i = 0; i < mDate.size(); i++) {
      mDate.get(i).setShow(false);
    }
    mAdapter.setDiffNewData(mDate);
    mAdapter.notifyDataSetChanged();
    layout_bottom.setVisibility(View.GONE);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_my_collection;
  }

  private void initRv() {
    recyclerView.addItemDecoration(
        new CommonItemDecoration(ArmsUtils.dip2px(this, 15), 0, false));
    mAdapter = new CollectionRvAdapter(mDate);
    mAdapter.setEmptyView(MyEmpetView.getDateEmptyView(this, recyclerView, 7));
    recyclerView.setAdapter(mAdapter);
    // Only the left and right child views raise child clicks; the whole-row click listener below
    // does nothing.
    mAdapter.addChildClickViewIds(R.id.left, R.id.right);
    mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.right) {
          // The right button removes a single favourite at once, with no confirmation. The server
          // call and the local removal happen together, and successDelete then reloads from page
          // 1.
          mPresenter.deleteStar("delete", mDate.get(position).getId() + "");
          mAdapter.remove(mDate.get(position));
        } else if (view.getId() == R.id.left) {
          // In browse mode the left area opens the product page using goods_id, not the collection
          // id used for deletion.
          if (isManage) {
            Intent intent = new Intent(MyCollectionActivity.this, GoodsDetailActivity.class);
            intent.putExtra("id", mDate.get(position).getGoods_id());
            startActivity(intent);
            return;
          }
          // Unchecking any item clears the select-all box. Checking an item rescans the whole list
          // and ticks select-all only if none is left unchecked. For example, with 3 items of
          // which 2 are checked, checking the third keeps select at 1, so the box is ticked.
          if (mDate.get(position).isChecked()) {
            mDate.get(position).setChecked(false);
            check_box.setChecked(false);
          } else {
            mDate.get(position).setChecked(true);
            int select = 1;
            for (int i = 0; i < mDate.size(); i++) {
              if (!mDate.get(i).isChecked()) {
                select = 0;
              }
            }
            if (select != 0) {
              check_box.setChecked(true);
            }
          }
          mAdapter.getData().set(position, mDate.get(position));
          // payload for a partial refresh of the item
          mAdapter.notifyItemChanged(position, CollectionRvAdapter.ITEM_0_PAYLOAD);
          getCount();
        }
      }
    });
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

      }
    });
  }

  @OnClick({ R.id.check_box, R.id.tv_submit }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.check_box:
        // By the time the click arrives the CheckBox has already toggled, so its new state is
        // copied to every loaded item.
        if (check_box.isChecked()) {
          for (int i = 0; i < mDate.size(); i++) {
            mDate.get(i).setChecked(true);
          }
        } else {
          for (int i = 0; i < mDate.size(); i++) {
            mDate.get(i).setChecked(false);
          }
        }
        mAdapter.setDiffNewData(mDate);
        mAdapter.notifyDataSetChanged();
        getCount();
        break;
      case R.id.tv_submit:
        int count = 0;
        for (int i = 0; i < mDate.size(); i++) {
          if (mDate.get(i).isChecked()) {
            count++;
          }
        }
        // With nothing selected, a toast is shown and no confirmation popup opens.
        if (count == 0) {
          ToastUtil.showMsg(MyCollectionActivity.this, "请先选择要取消收藏的商品");
          return;
        }
        iosPop = new IosPop(this, onClickListener, "温馨提示", "确认取消收藏吗？", "取消", "确认");
        new XPopup.Builder(this).asCustom(iosPop).show();
        break;
    }
  }

  private void getCount() {
    int count = 0;
    for (int i = 0; i < mDate.size(); i++) {
      if (mDate.get(i).isChecked()) {
        count++;
      }
    }
    tv_count.setText("已选" + count + "件商品");
  }

  @Override public void onSuccess(BasePageBean<GoodCollectionBean.GoodsData> bean) {
    // When data is null nothing is appended, but the row mode is still reapplied. This also gives
    // newly appended items the correct show flag.
    if (bean.getData() != null) {
      mDate.addAll(bean.getData().getList());
    }
    if (isManage) {
      setClose();
    } else {
      setShow();
    }
    mIsEnd = bean.getData() != null && bean.getData().getIs_end() == 1;
    if (bean.getData() != null && bean.getData().getIs_end() == 1) {
      mSmartRefreshLayout.setNoMoreData(true);
    }
  }

  @Override public void successDelete() {
    resetData();
  }

  private View.OnClickListener onClickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      switch (v.getId()) {
        case R.id.tv_cancel:
          iosPop.dismiss();
          break;
        case R.id.tv_sure:
          iosPop.dismiss();
          // Builds a comma-joined id string, for example ids 4 and 9 give "4,9,". The trailing
          // comma is cut with substring, giving "4,9".
          String ids = "";
          int count = 0;
          for (int i = 0; i < mDate.size(); i++) {
            if (mDate.get(i).isChecked()) {
              ids += mDate.get(i).getId() + ",";
              count++;
            }
          }
          // When every loaded item is checked and the last page has been reached, a "clear"
          // request with no ids is sent instead of the id list. For example, 5 rows all checked
          // with is_end 1 sends "clear".
          if (mDate.size() == count && mIsEnd) {
            mPresenter.deleteStar("clear", "");
          } else {
            mPresenter.deleteStar("delete", ids.substring(0, ids.length() - 1));
          }
          LogUtil.i("ids---" + ids.substring(0, ids.length() - 1));
          break;
      }
    }
  };
}
