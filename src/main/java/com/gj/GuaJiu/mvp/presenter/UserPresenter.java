/*
 * Fetches the current user's profile and uploads a new avatar through UserModel, each guarded by
 * the attach check and wrapped in showing and hiding the loading indicator. Code 0 delivers the
 * data to the view, other codes show the server message as a toast, and stream errors reach
 * onError with a label.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.UserContract;
import com.gj.GuaJiu.mvp.model.UserModel;
import com.gj.GuaJiu.tool.ToastUtil;

public class UserPresenter extends BasePresenter<UserContract.View> implements UserContract.Presenter {


    private UserContract.Model mModel;
    private Context mContext;

    public UserPresenter(Context context) {
        mModel = new UserModel(context);
        mContext = context;
    }

    @Override
    public void getBaseInfo() {
        if (!isViewAttached()) return;
        mView.showLoading();
        // The profile comes from the model's userInfo call, and its data is passed to onSuccess.
        mModel.userInfo().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0){
                        mView.onSuccess(bean.getData());
                    }else {
                        ToastUtil.showMsg(mContext,bean.getMsg());
                    }
                    mView.hideLoading();
                }, e -> {
                    mView.onError("获取个人信息",e);
                    mView.hideLoading();
                });
    }

    @Override
    public void setAvatar(String base64_img) {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.setAvatar(base64_img).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0){
                        mView.successAvatar(bean.getData());
                    }else {
                        ToastUtil.showMsg(mContext,bean.getMsg());
                    }
                    mView.hideLoading();
                }, e -> {
                    mView.onError("修改头像",e);
                    mView.hideLoading();
                });
    }
}
