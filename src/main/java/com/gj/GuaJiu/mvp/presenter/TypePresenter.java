/*
 * Loads the goods categories and a paged goods list for one category, each through TypeModel with
 * the same attach check, loading indicator and code-0 success test. A non-zero code shows the
 * server message as a toast, and a stream error goes to onError with a label.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.TypeContract;
import com.gj.GuaJiu.mvp.model.TypeModel;
import com.gj.GuaJiu.tool.ToastUtil;

public class TypePresenter extends BasePresenter<TypeContract.View> implements TypeContract.Presenter {

    private Context mContext;
    private TypeContract.Model mModel;

    public TypePresenter(Context context) {
        this.mContext = context;
        mModel = new TypeModel(context);
    }

    @Override
    public void getGoodsType() {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getGoodsType().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0){
                        // Only the inner list of the response data reaches successType, whereas
                        // getGoodsList below hands the whole response to successGoods.
                        mView.successType(bean.getData().getList());
                    }else {
                        ToastUtil.showMsg(mContext,bean.getMsg());
                    }
                    mView.hideLoading();
                }, e -> {
                    mView.onError("商品分类",e);
                    mView.hideLoading();
                });
    }

    @Override
    public void getGoodsList(int page, int cid) {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getGoodsList(page, cid).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0){
                        mView.successGoods(bean);
                    }else {
                        ToastUtil.showMsg(mContext,bean.getMsg());
                    }
                    // hideLoading runs for both success and non-zero codes, so the indicator
                    // clears after every completed response.
                    mView.hideLoading();
                }, e -> {
                    mView.onError("商品列表",e);
                    mView.hideLoading();
                });
    }
}
