/*
 * Sends a new birthday string to the server through BirthdayModel and reports the result to the
 * view. Nothing happens without an attached view. Otherwise loading is shown, code 0 calls
 * onSuccess, and the server message is toasted on every reply. Loading is hidden after success,
 * failure and error alike.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.BirthdayContract;
import com.gj.GuaJiu.mvp.model.BirthdayModel;
import com.gj.GuaJiu.tool.ToastUtil;

public class BirthdayPresenter extends BasePresenter<BirthdayContract.View> implements BirthdayContract.Presenter {

    private Context mContext;
    private BirthdayContract.Model mModel;

    public BirthdayPresenter(Context context) {
        this.mContext = context;
        this.mModel = new BirthdayModel(context);
    }

    @Override
    public void setBirth(String birth) {
        if (!isViewAttached()) {
            return ;
        }
        mView.showLoading();
        mModel.setBirth(birth)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(response -> {
                    // onSuccess carries no data; only the code and message of the response are
                    // read.
                    if (response.getCode() == 0) {
                        mView.onSuccess();
                    }
                    ToastUtil.showMsg(mContext, response.getMsg());
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError("修改生日", throwable);
                    mView.hideLoading();
                });
    }
}
