/*
 * Handles sign-up in two steps. sendRegisterCode asks the model to send a verification code to a
 * mobile number, and register submits the number, password, that code and an invite code. Both
 * responses are NullableResponse objects, read only for their code and message. Both subscribe
 * with anonymous Consumer classes, which behave the same as the lambdas in neighbouring
 * presenters. The order of the two calls is left to the view; this class holds no state between
 * them beyond the model and Context.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.http.NullableResponse;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.RegisterContract;
import com.gj.GuaJiu.mvp.model.RegisterModel;
import com.gj.GuaJiu.tool.ToastUtil;

import io.reactivex.functions.Consumer;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    private RegisterContract.Model mModel;
    private Context mContext;

    public RegisterPresenter(Context context) {
        mModel = new RegisterModel(context);
        mContext = context;
    }

    @Override
    public void sendRegisterCode(String mobile) {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.sendRegisterCode(mobile)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<NullableResponse>() {
                    @Override
                    public void accept(NullableResponse bean) throws Exception {
                        // For the code request, successSend fires only on code 0, but the message
                        // is toasted whatever the code.
                        if (bean.getCode() == 0) mView.successSend();
                        ToastUtil.showMsg(mContext, bean.getMsg());
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors pass a label naming the step to onError, then hide loading.
                        mView.onError("获取注册验证码", throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void register(String mobile, String password, String code, String inviteCode) {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.register(mobile, password, code, inviteCode)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<NullableResponse>() {
                    @Override
                    public void accept(NullableResponse bean) throws Exception {
                        // On success the server message goes to onSuccess instead of being
                        // toasted, so the view decides how to present it.
                        if (bean.getCode() == 0) {
                            mView.onSuccess(bean.getMsg());
                        } else {
                            // A non-zero code only toasts the message; the view gets no failure
                            // callback and stays on its current state.
                            ToastUtil.showMsg(mContext, bean.getMsg());
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError("注册", throwable);
                        mView.hideLoading();
                    }
                });
    }
}
