/*
 * Lets the user pick a reason from a server-supplied list and then delete their account after a
 * confirmation popup. initView asks the presenter for the reasons, onSuccess fills the shared
 * mList that LogoutRvAdapter displays, and a checkbox tap records the chosen row in mPosition. The
 * confirm button requires a selection and shows an IosPop; one of its buttons sends the chosen
 * reason's id to the presenter. successLogout then clears the stored login data and restarts at
 * LoginActivity.
 */
package com.gj.GuaJiu.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gj.GuaJiu.App;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.entity.FeedbackBean;
import com.gj.GuaJiu.mvp.contract.LogoutContract;
import com.gj.GuaJiu.mvp.presenter.LogoutPresenter;
import com.gj.GuaJiu.tool.SharedPreferencesUtil;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.adapter.LogoutRvAdapter;
import com.gj.GuaJiu.ui.dialog.IosPop;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class LogoutActivity extends BaseMvpActivity<LogoutPresenter> implements LogoutContract.View {

    @BindView(R.id.rv_reason)
    RecyclerView mRecyclerView;

    /**
     * The adapter is built on this same list instance, so onSuccess refills it in place rather
     * than assigning a new list.
     */
    private List<FeedbackBean.TypesBean> mList=new ArrayList<>();
    private LogoutRvAdapter mAdapter;
    /**
     * -1 means no reason chosen yet; click() refuses to continue while it holds that value.
     */
    private int mPosition=-1;
    IosPop iosPop;

    @Override
    public int getLayoutId() {
        return R.layout.activity_logout;
    }

    @Override
    public void initView() {
        mPresenter=new LogoutPresenter(this);
        mPresenter.attachView(this);
        mAdapter=new LogoutRvAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        // Registering the checkbox as a child-click view is what makes taps on it reach the
        // listener below.
        mAdapter.addChildClickViewIds(R.id.checkbox);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mPosition=position;
                mAdapter.setPosition(position);
            }
        });
        mPresenter.getLogoutReasons();
    }
    @OnClick(R.id.tv_confirm_logout)
    void click(){
        // This guard also keeps the popup listener's mList.get(mPosition) from ever running with
        // -1.
        if(mPosition==-1){
            ToastUtil.showMsgShort(this,"请选择注销原因");
            return;
        }

        // Kept in a field so the shared onClickListener can dismiss the same popup it was shown
        // with.
        iosPop=new IosPop(this,onClickListener,"温馨提示","账号注销后，将无法再登录且无法查看与账户相关的任何信息，确定要注销吗？","注销","我再想想");
        new XPopup.Builder(this).asCustom(iosPop).show();

    }
    private View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                // A tap on tv_cancel dismisses the popup and submits the logout with the selected
                // reason's id, while tv_sure only dismisses it.
                case R.id.tv_cancel:
                    iosPop.dismiss();
                    mPresenter.setLogout(mList.get(mPosition).getId());
                    break;
                case R.id.tv_sure:
                        iosPop.dismiss();
                    break;
            }
        }
    };

    @Override
    public void onSuccess(List<FeedbackBean.TypesBean> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void successLogout() {
        // The token is overwritten with "-1" and the phone is cleared before all activities are
        // finished, so the login screen starts without the old session values.
        SharedPreferencesUtil.putString("token","-1");
        SharedPreferencesUtil.putString("phone","");
        App.getInstance().finishAllActivity();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
