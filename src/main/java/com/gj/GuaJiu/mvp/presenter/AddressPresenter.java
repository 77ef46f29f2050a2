/*
 * Serves the address list screen with three server calls: load the list, delete an entry, and mark
 * one as default. Each call is skipped when no view is attached. Otherwise it shows loading and
 * calls AddressModel. On reply it notifies the view when the code is 0 and toasts the server
 * message otherwise, then hides loading. Failures go to onError with a fixed label.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.AddressContract;
import com.gj.GuaJiu.mvp.model.AddressModel;
import com.gj.GuaJiu.tool.ToastUtil;

public class AddressPresenter extends BasePresenter<AddressContract.View> implements AddressContract.Presenter {

    private AddressContract.Model mModel;
    private Context mContext;

    public AddressPresenter(Context context) {
        mModel = new AddressModel(context);
        mContext = context;
    }

    @Override
    public void getAddressList() {
        if (!isViewAttached()) {
            return ;
        }
        mView.showLoading();
        mModel.getAddressList()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // The view receives only the inner list taken from the response data, not
                        // the wrapping data object.
                        mView.onSuccess(bean.getData().getList());
                    } else {
                        ToastUtil.showMsg(mContext, bean.getMsg());
                    }
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError("地址列表", throwable);
                    mView.hideLoading();
                });
    }

    @Override
    public void deleteAddress(int id) {
        if (!isViewAttached()) {
            return ;
        }
        mView.showLoading();
        mModel.deleteAddress(id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        // Only a successful delete reaches the view. On failure the user sees only
                        // the server message toast.
                        mView.successDelete();
                    } else {
                        ToastUtil.showMsg(mContext, response.getMsg());
                    }
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError("删除地址", throwable);
                    mView.hideLoading();
                });
    }

    @Override
    public void setDefault(int id) {
        if (!isViewAttached()) {
            return ;
        }
        mView.showLoading();
        mModel.setDefault(id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        // A successful default change reports through successDelete, the same
                        // callback the delete path uses, so the view handles both the same way.
                        mView.successDelete();
                    } else {
                        ToastUtil.showMsg(mContext, response.getMsg());
                    }
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError("设置默认", throwable);
                    mView.hideLoading();
                });
    }
}
