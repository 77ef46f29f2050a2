/*
 * Manages the shopping cart screen: load the cart, change an item's quantity, and delete items.
 * Each request goes through CarModel, composes with RxScheduler.Flo_io_main and binds with
 * bindAutoDispose. Code 0 is the only success value, and failures reach the view's onError with a
 * fixed label.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.CarContract;
import com.gj.GuaJiu.mvp.model.CarModel;
import com.gj.GuaJiu.tool.ToastUtil;

public class CarPresenter extends BasePresenter<CarContract.View> implements CarContract.Presenter {

    private CarContract.Model mModel;
    private Context mContext;

    public CarPresenter(Context context) {
        mModel = new CarModel(context);
        mContext = context;
    }

    @Override
    public void getCarList() {
        if (!isViewAttached()) {
            return ;
        }
        mView.showLoading();
        mModel.getCarList()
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
                    mView.onError("获取购物车列表", throwable);
                    mView.hideLoading();
                });
    }

    @Override
    public void numChange(int id, String action, int position) {
        if (!isViewAttached()) {
            return ;
        }
        // Quantity changes call no showLoading, and the success handler leaves the loading state
        // untouched.
        mModel.numChange(id, action)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        // action and position are echoed back unchanged. The view can then update
                        // the row it asked about, such as position 3 with the action it sent,
                        // without reloading the cart.
                        mView.successChange(action, position);
                    } else {
                        ToastUtil.showMsg(mContext, response.getMsg());
                    }
                }, throwable -> {
                    mView.onError("修改购物车商品数量", throwable);
                    mView.hideLoading();
                });
    }

    @Override
    public void deleteCar(String ids) {
        if (!isViewAttached()) {
            return ;
        }
        mView.showLoading();
        // All ids go to the model as one String, so several items are removed in a single request.
        mModel.deleteCar(ids)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        mView.successDelete();
                    }
                    // The server message is toasted after both successful and failed deletes.
                    // successDelete fires only for code 0.
                    ToastUtil.showMsg(mContext, response.getMsg());
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError("删除购物车商品", throwable);
                    mView.hideLoading();
                });
    }
}
