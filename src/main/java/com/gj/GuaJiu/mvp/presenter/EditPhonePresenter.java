/*
 * Runs the two-step phone change. sendBindCode asks the server to send a verification code for a
 * number, and setMobile submits a number with the received code. The presenter keeps no state
 * between the steps, so the caller passes the mobile again to setMobile. Each call is skipped
 * without an attached view and toasts the server message on every reply.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.EditPhoneContract;
import com.gj.GuaJiu.mvp.model.EditPhoneModel;
import com.gj.GuaJiu.tool.ToastUtil;

public class EditPhonePresenter extends BasePresenter<EditPhoneContract.View> implements EditPhoneContract.Presenter {

    /**
     * The model field is protected, unlike the private context, so subclasses can reach it.
     */
    protected EditPhoneContract.Model mModel;
    private Context mContext;

    public EditPhonePresenter(Context context) {
        this.mModel = new EditPhoneModel(context);
        this.mContext = context;
    }

    @Override
    public void sendBindCode(String mobile) {
        if (!isViewAttached()) {
            return ;
        }
        mView.showLoading();
        mModel.sendBindCode(mobile)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        // successCode fires only for code 0. A rejected request gives the view no
                        // callback beyond the toast.
                        mView.successCode();
                    }
                    ToastUtil.showMsg(mContext, response.getMsg());
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError("发送修改手机的验证码", throwable);
                    mView.hideLoading();
                });
    }

    @Override
    public void setMobile(String mobile, String code) {
        if (!isViewAttached()) {
            return ;
        }
        mView.showLoading();
        mModel.setMobile(mobile, code)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        // Only code 0 reaches successMobile. hideLoading still runs on every
                        // outcome, including errors.
                        mView.successMobile();
                    }
                    ToastUtil.showMsg(mContext, response.getMsg());
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError("修改手机号", throwable);
                    mView.hideLoading();
                });
    }
}
