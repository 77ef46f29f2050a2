/*
 * Handles password recovery. sendForgetCode requests a reset code for a mobile number, and
 * resetPwd sends the number, the new password and the code. Both use NullableResponse and the same
 * sequence of attached-view check, showLoading, model request, and hideLoading on every outcome.
 * Only resetPwd distinguishes success from failure by code.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.http.NullableResponse;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.ResetPwdContract;
import com.gj.GuaJiu.mvp.model.ResetPwdModel;
import com.gj.GuaJiu.tool.ToastUtil;

import io.reactivex.functions.Consumer;

public class ResetPwdPresenter extends BasePresenter<ResetPwdContract.View> implements ResetPwdContract.Presenter {

    private ResetPwdContract.Model mModel;
    private Context mContext;

    public ResetPwdPresenter(Context context) {
        mModel = new ResetPwdModel(context);
        mContext = context;
    }

    @Override
    public void sendForgetCode(String mobile) {
        if (!isViewAttached())return;
        mView.showLoading();
        mModel.sendForgetCode(mobile)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<NullableResponse>() {
                    @Override
                    public void accept(NullableResponse bean) throws Exception {
                        // The server message is toasted in every case and the view gets no success
                        // callback, so this call gives it no way to tell whether a code was sent.
                        ToastUtil.showMsg(mContext,bean.getMsg());
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A stream error reports through onError with a label and hides loading,
                        // with no toast.
                        mView.onError("获取重置密码验证码",throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void resetPwd(String mobile, String password, String code) {
        if (!isViewAttached())return;
        mView.showLoading();
        mModel.resetPwd(mobile,password,code)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<NullableResponse>() {
                    @Override
                    public void accept(NullableResponse bean) throws Exception {
                        // Code 0 passes the message to onSuccess without a toast; any other code
                        // toasts it instead.
                        if (bean.getCode() == 0) {
                            mView.onSuccess(bean.getMsg());
                        } else {
                            ToastUtil.showMsg(mContext, bean.getMsg());
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError("重置密码",throwable);
                        mView.hideLoading();
                    }
                });

    }
}
