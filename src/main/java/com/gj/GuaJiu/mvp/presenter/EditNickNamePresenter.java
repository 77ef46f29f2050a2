/*
 * Sends a new nickname through EditNickNameModel and reports the outcome to the view. Nothing is
 * requested without an attached view. Loading is shown for the request and hidden after any reply
 * or error, and errors reach onError with a fixed label.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.EditNickNameContract;
import com.gj.GuaJiu.mvp.model.EditNickNameModel;
import com.gj.GuaJiu.tool.ToastUtil;

public class EditNickNamePresenter extends BasePresenter<EditNickNameContract.View> implements EditNickNameContract.Presenter {

    private Context mContext;
    private EditNickNameContract.Model mModel;

    public EditNickNamePresenter(Context context) {
        this.mContext = context;
        this.mModel = new EditNickNameModel(context);
    }

    @Override
    public void setName(String name) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        mModel.setName(name)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(response -> {
                    // Only code 0 calls onSuccess, which carries no data. The server message is
                    // toasted after every reply, whether it succeeded or not.
                    if (response.getCode() == 0) {
                        mView.onSuccess();
                    }
                    ToastUtil.showMsg(mContext, response.getMsg());
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError("修改昵称", throwable);
                    mView.hideLoading();
                });
    }
}
