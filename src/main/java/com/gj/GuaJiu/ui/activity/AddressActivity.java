/*
 * Shows the user's saved addresses in a pull-to-refresh list and lets them set a default, edit,
 * delete or add one, all through AddressPresenter. Every reload goes through resetData, which
 * empties mDate and asks the presenter for the list; onSuccess then appends the result and
 * redraws. The row index picked for deletion is kept in pos between the tap and the confirm
 * dialog's callback. When started with type 1 in its intent, tapping a row hands that address back
 * to the caller.
 */
package com.gj.GuaJiu.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.entity.AddressEntity;
import com.gj.GuaJiu.mvp.contract.AddressContract;
import com.gj.GuaJiu.mvp.presenter.AddressPresenter;
import com.gj.GuaJiu.ui.adapter.AddressManagerAdapter;
import com.gj.GuaJiu.ui.dialog.IosPop;
import com.gj.GuaJiu.ui.view.CommonItemDecoration;
import com.gj.GuaJiu.ui.view.MyEmpetView;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/***
 *
 *
 * 地址管理
 */
public class AddressActivity extends BaseMvpActivity<AddressPresenter> implements AddressContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    AddressManagerAdapter mAdapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, so the adapter
     * keeps the same reference and only needs notifyDataSetChanged.
     */
    List<AddressEntity> mDate = new ArrayList<>();
    /**
     * Index of the row whose child view was last tapped; the delete dialog reads it when the user
     * confirms.
     */
    private int pos = -1;
    IosPop iosPop;

    @Override
    public void initView() {
        mPresenter = new AddressPresenter(this);
        mPresenter.attachView(this);
        initRefresh();
        initRv();

    }



    private void initRv() {
        mAdapter = new AddressManagerAdapter(mDate);
        recyclerView.addItemDecoration(new CommonItemDecoration(ArmsUtils.dip2px(this,15),0, false));
        // Only these three child views fire onItemChildClick below; taps elsewhere on a row go to
        // the item click listener.
        mAdapter.addChildClickViewIds(R.id.layout_default, R.id.tv_edit, R.id.tv_del);
        recyclerView.setAdapter(mAdapter);
        // Shown by the adapter whenever mDate has no rows, such as before the first load or when
        // no addresses come back.
        mAdapter.setEmptyView(MyEmpetView.getDateEmptyView(this, recyclerView, 2));;

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                pos = position;
                switch (view.getId()) {
                    case R.id.layout_default:
                        mPresenter.setDefault(mDate.get(position).getId());
                        break;
                    case R.id.tv_edit:
                        // Editing reuses AddAddressActivity with the address id; onResume reloads
                        // the list on return, so edits appear without a result callback.
                        Intent intent=new Intent(AddressActivity.this,AddAddressActivity.class);
                        intent.putExtra("address_id", mDate.get(position).getId());
                        startActivity(intent);
                        break;
                    case R.id.tv_del:
                        iosPop = new IosPop(AddressActivity.this, onClickListener, "温馨提示", "确定要删除该地址吗？", "取消", "确认");
                        new XPopup.Builder(AddressActivity.this)
                                .asCustom(iosPop)
                                .show();
                        break;
                    default:
                        break;
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("data", mDate.get(position));
                // Only a caller that passed type 1 gets the tapped address back, under result code
                // 10004; with any other or no type the tap does nothing.
                if (getIntent().getIntExtra("type",0)==1){
                    setResult(10004, intent);
                    finish();
                }

            }
        });
    }

    private void initRefresh() {
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // The reload runs 500 ms after the pull, and the isDestroyed check keeps it from
                // touching views or the presenter if the screen closed in that time.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isDestroyed()) return;
                        resetData();
                        // finishRefresh is called right after the request is sent, not when it
                        // returns, so the spinner hides before the new data arrives.
                        mSmartRefreshLayout.finishRefresh();
                    }
                }, 500);
            }
        });

    }

    private void resetData() {
        // Clearing before the request keeps onSuccess's addAll from stacking a second copy of rows
        // already shown.
        mDate.clear();
        mPresenter.getAddressList();
    }

    /****新增地址**/
    @OnClick(R.id.tv_add)
    void click() {
        Intent intent=new Intent(this,AddAddressActivity.class);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    public void onSuccess(List<AddressEntity> entities) {
        // A null list leaves mDate as it is, so after a reset the empty view shows.
        if (entities != null) {

            mDate.addAll(entities);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void successDefault() {

    }

    @Override
    public void successDelete() {
        // After a delete the whole list is fetched again instead of removing the row locally.
        resetData();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume covers the first load and returns from AddAddressActivity
        // after an add or edit.
        resetData();
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    iosPop.dismiss();
                    break;
                case R.id.tv_sure:
                    iosPop.dismiss();
                    // Deletes the address at pos, the row the dialog was opened for.
                    mPresenter.deleteAddress(mDate.get(pos).getId());
                    break;
            }
        }
    };
}
