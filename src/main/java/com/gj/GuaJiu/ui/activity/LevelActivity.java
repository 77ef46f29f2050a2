/*
 * Shows a list of level entries, fetched by the presenter, in a RecyclerView. initView attaches
 * the presenter and requests the list, then builds the adapter over mList. onSuccess replaces the
 * contents of that list and refreshes the adapter.
 */
package com.gj.GuaJiu.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.entity.LevelEntity;
import com.gj.GuaJiu.mvp.contract.LevelContract;
import com.gj.GuaJiu.mvp.presenter.LevelPresenter;
import com.gj.GuaJiu.ui.adapter.LevelRvAdapter;
import com.gj.GuaJiu.ui.view.CommonItemDecoration;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public class LevelActivity extends BaseMvpActivity<LevelPresenter> implements LevelContract.View {

  @BindView(R.id.rv_level)
  RecyclerView mRecyclerView;
  private List<LevelEntity> mList = new ArrayList<>();
  private LevelRvAdapter mAdapter;

  @Override
  public int getLayoutId() {
    return R.layout.activity_level;
  }

  @Override
  public void initView() {
    mPresenter = new LevelPresenter(this);
    mPresenter.attachView(this);
    mPresenter.getLevelList();
    // The 19 dp spacing is converted to pixels for this device before it is passed to the
    // decoration.
    mRecyclerView.addItemDecoration(
        new CommonItemDecoration(ArmsUtils.dip2px(this, 19), 0, false));
    mAdapter = new LevelRvAdapter(mList);
    mRecyclerView.setAdapter(mAdapter);

  }

  @Override
  public void onSuccess(List<LevelEntity> list) {
    // The list is cleared and refilled in place, so the list object handed to the adapter stays
    // the same one.
    mList.clear();
    mList.addAll(list);
    mAdapter.notifyDataSetChanged();
  }
}
