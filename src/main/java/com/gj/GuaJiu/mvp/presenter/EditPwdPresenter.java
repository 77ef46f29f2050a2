/*
 * Runs the password change in two calls. sendPwdEditCode asks the server for a verification code,
 * and setPassword submits the new password together with that code. No state is kept between the
 * calls. Each is skipped without an attached view, toasts the server message on every reply, and
 * hides loading after success and error alike.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.EditPwdContract;
import com.gj.GuaJiu.mvp.model.EditPwdModel;
import com.gj.GuaJiu.tool.ToastUtil;

public class EditPwdPresenter extends BasePresenter<EditPwdContract.View> implements EditPwdContract.Presenter {

    private EditPwdContract.Model mModel;
    private Context mContext;

    public EditPwdPresenter(Context context) {
        mModel = new EditPwdModel(context);
        mContext = context;
    }

    @Override
    public void sendPwdEditCode() {
        if (!isViewAttached()) {
            return ;
        }
        mView.showLoading();
        // No phone number or account is passed, so the model alone decides where the code goes.
        mModel.sendPwdEditCode()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        mView.successSend();
                    }
                    ToastUtil.showMsg(mContext, response.getMsg());
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError("发送修改密码的验证码", throwable);
                    mView.hideLoading();
                });
    }

    @Override
    public void setPassword(String password, String code) {
        if (!isViewAttached()) {
            return ;
        }
        mView.showLoading();
        mModel.setPassword(password, code)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        // successSet fires only for code 0. The toast that follows shows the
                        // server message either way.
                        mView.successSet();
                    }
                    ToastUtil.showMsg(mContext, response.getMsg());
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError("修改密码", throwable);
                    mView.hideLoading();
                });
    }
}
