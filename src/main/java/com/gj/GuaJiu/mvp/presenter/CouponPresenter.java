/*
 * Loads one page of coupons for a tab through CouponModel and passes the data to the view. No
 * request is made without an attached view. Code 0 goes to onSuccess and any other code is
 * toasted. Loading is hidden after success, failure and error alike.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.CouponContract;
import com.gj.GuaJiu.mvp.model.CouponModel;
import com.gj.GuaJiu.tool.ToastUtil;

public class CouponPresenter extends BasePresenter<CouponContract.View> implements CouponContract.Presenter {

    private Context mContext;
    private CouponContract.Model mModel;

    public CouponPresenter(Context context) {
        this.mContext = context;
        this.mModel = new CouponModel(context);
    }

    @Override
    public void getCouponList(int tab, int page) {
        if (!isViewAttached()) {
            return ;
        }
        mView.showLoading();
        // tab and page are forwarded unchanged, so paging state is kept by the caller, not by this
        // presenter.
        mModel.getCouponList(tab, page)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        mView.onSuccess(bean.getData());
                    } else {
                        ToastUtil.showMsg(mContext, bean.getMsg());
                    }
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError("获取优惠券列表", throwable);
                    mView.hideLoading();
                });
    }
}
