/*
 * Handles password login, login by verification code, and the request for that code. The two login
 * calls feed the same onSuccess with the response data, while sending the code only toasts the
 * server message. Every request is skipped when no view is attached, and loading is shown before
 * each one and hidden after every outcome.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.http.NullableResponse;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.LoginContract;
import com.gj.GuaJiu.mvp.model.LoginModel;
import com.gj.GuaJiu.tool.ToastUtil;

import io.reactivex.functions.Consumer;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter{

    private Context mContext;
    private LoginContract.Model mModel;

    public LoginPresenter(Context context) {
        mContext = context;
        mModel = new LoginModel(context);
    }

    @Override
    public void Login(String mobile, String pwd) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // mobile and pwd are forwarded as given; no format or empty check happens here.
        mModel.Login(mobile, pwd)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        mView.onSuccess(bean.getData());
                    }else {
                        ToastUtil.showMsg(mContext,bean.getMsg());
                    }
                    mView.hideLoading();
                }, e->{
                    mView.onError("登录",e);
                    mView.hideLoading();
                });
    }

    @Override
    public void LoginByCode(String mobile, String code) {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.LoginByCode(mobile, code)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // Shares the password login callback, so from this call alone the view
                        // cannot tell which login route succeeded.
                        mView.onSuccess(bean.getData());
                    }else {
                        ToastUtil.showMsg(mContext,bean.getMsg());
                    }
                    mView.hideLoading();
                }, e->{
                    mView.onError("快捷登录",e);
                    mView.hideLoading();
                });
    }

    @Override
    public void sendLoginCode(String mobile) {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.sendLoginCode(mobile)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<NullableResponse>() {
                    @Override
                    public void accept(NullableResponse bean) throws Exception {
                        ToastUtil.showMsg(mContext,bean.getMsg());
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError("获取快捷登录验证码",throwable);
                        mView.hideLoading();
                    }
                });
    }
}
