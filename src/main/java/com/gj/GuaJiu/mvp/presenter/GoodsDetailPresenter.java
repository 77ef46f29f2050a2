/*
 * Backs the goods detail screen: it loads a product by id, adds or removes it from favourites, and
 * puts a chosen sku and quantity into the cart. All four requests share one shape: skip when no
 * view is attached, show loading, subscribe with the view's auto-dispose binding, then hide
 * loading after success, server rejection or a thrown error.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.GoodsDetailContract;
import com.gj.GuaJiu.mvp.model.GoodsDetailModel;
import com.gj.GuaJiu.tool.ToastUtil;

public class GoodsDetailPresenter  extends BasePresenter<GoodsDetailContract.View> implements GoodsDetailContract.Presenter{

    private GoodsDetailContract.Model mModel;
    private Context mContext;
    public GoodsDetailPresenter(Context context) {
        mModel = new GoodsDetailModel(context);
        mContext = context;
    }

    @Override
    public void getGoodsDetail(int id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getGoodsDetail(id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        mView.successDetail(bean.getData());
                    }else {
                        // A non-zero code also calls failDetail before the toast, so the view
                        // learns the product did not load and is not left with only a message.
                        mView.failDetail();
                        ToastUtil.showMsg(mContext,bean.getMsg());
                    }
                    mView.hideLoading();
                }, e->{
                    // Each error callback passes a label naming its action together with the
                    // throwable.
                    mView.onError("商品详情",e);
                    mView.hideLoading();
                });
    }

    @Override
    public void starAdd(int goodsId) {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.starAdd(goodsId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(response -> {
                    // The favourite, unfavourite and cart calls toast the server message on every
                    // response, success included; their success callbacks fire only for code 0.
                    if (response.getCode() == 0) {
                        mView.successStar();
                    }
                    ToastUtil.showMsg(mContext,response.getMsg());
                    mView.hideLoading();
                }, e->{
                    mView.onError("商品收藏",e);
                    mView.hideLoading();
                });
    }

    @Override
    public void starCancel(int goodsId) {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.starCancel(goodsId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        mView.successCancel();
                    }
                    ToastUtil.showMsg(mContext,response.getMsg());
                    mView.hideLoading();
                }, e->{
                    mView.onError("取消收藏",e);
                    mView.hideLoading();
                });
    }

    @Override
    public void carAdd(int goodsId, String skuId, String num) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // skuId and num travel as strings and are handed to the model unchanged; nothing here
        // checks the quantity or the sku.
        mModel.carAdd(goodsId, skuId, num)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        mView.successAddCar();
                    }
                    ToastUtil.showMsg(mContext,response.getMsg());
                    mView.hideLoading();
                }, e->{
                    mView.onError("添加购物车",e);
                    mView.hideLoading();
                });
    }
}
