/*
 * Fetches one feedback entry by id through FbDetailModel and hands its data to the view. Nothing
 * is requested without an attached view. Code 0 calls onSuccess and other codes toast the server
 * message. hideLoading runs after every outcome, including errors reported through onError.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.FbDetailContract;
import com.gj.GuaJiu.mvp.model.FbDetailModel;
import com.gj.GuaJiu.tool.ToastUtil;

public class FbDetailPresenter extends BasePresenter<FbDetailContract.View> implements FbDetailContract.Presenter {

    private FbDetailContract.Model mModel;
    private Context mContext;

    public FbDetailPresenter(Context context) {
        this.mModel = new FbDetailModel(context);
        this.mContext = context;
    }

    @Override
    public void feedbackDetail(int id) {
        if (!isViewAttached()) {
            return ;
        }
        mView.showLoading();
        mModel.feedbackDetail(id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // The whole data object goes to the view unchanged; this presenter does no
                        // unwrapping or formatting.
                        mView.onSuccess(bean.getData());
                    } else {
                        ToastUtil.showMsg(mContext, bean.getMsg());
                    }
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError("获取反馈详情", throwable);
                    mView.hideLoading();
                });
    }
}
