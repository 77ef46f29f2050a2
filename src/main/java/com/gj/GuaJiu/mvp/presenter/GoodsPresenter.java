/*
 * Feeds the goods screen with the category list and with paged goods for one category. Both
 * requests return early when no view is attached, show loading, and hide it after success, a toast
 * of the server message, or an error.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.GoodsContract;
import com.gj.GuaJiu.mvp.model.GoodsModel;
import com.gj.GuaJiu.tool.ToastUtil;

public class GoodsPresenter extends BasePresenter<GoodsContract.View> implements GoodsContract.Presenter{

    private GoodsContract.Model mModel;
    private Context mContext;
    public GoodsPresenter(Context context) {
        mModel = new GoodsModel(context);
        mContext = context;
    }

    @Override
    public void getGoodsType() {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getGoodsType()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // Only the list inside data reaches the view, not the wrapping response.
                        mView.successType(bean.getData().getList());
                    }else {
                        ToastUtil.showMsg(mContext,bean.getMsg());
                    }
                    mView.hideLoading();
                }, e->{
                    mView.onError("商品分类",e);
                    mView.hideLoading();
                });
    }

    @Override
    public void getGoodsList(int page, int cid) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // page and cid go to the model as given; successGoods receives the whole response, so the
        // view gets code, message and data together.
        mModel.getGoodsList(page, cid)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        mView.successGoods(bean);
                    }else {
                        ToastUtil.showMsg(mContext,bean.getMsg());
                    }
                    mView.hideLoading();
                }, e->{
                    mView.onError("商品列表",e);
                    mView.hideLoading();
                });
    }
}
