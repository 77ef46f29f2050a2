/*
 * Sends an invite code to the server and reports the outcome: onSuccess on code 0, and the server
 * message as a toast on every response. Loading is shown before the request and hidden after a
 * response or an error.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.InviteCodeContract;
import com.gj.GuaJiu.mvp.model.InviteCodeModel;
import com.gj.GuaJiu.tool.ToastUtil;

public class InviteCodePresenter extends BasePresenter<InviteCodeContract.View> implements InviteCodeContract.Presenter{

    private Context mContext;
    private InviteCodeContract.Model mModel;

    public InviteCodePresenter(Context context) {
        mContext = context;
        mModel = new InviteCodeModel(context);
    }

    @Override
    public void setInviteCode(String inviteCode) {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.setInviteCode(inviteCode)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(response -> {
                    if (response.getCode()==0){
                        mView.onSuccess();
                    }
                    // The toast runs on both success and failure, so a rejected code is explained
                    // by the server's own text.
                    ToastUtil.showMsg(mContext,response.getMsg());
                    mView.hideLoading();
                }, e->{
                    mView.onError("设置邀请码",e);
                    mView.hideLoading();
                });
    }
}
