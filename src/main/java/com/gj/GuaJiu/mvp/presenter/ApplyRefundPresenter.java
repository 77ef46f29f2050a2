/*
 * Backs the refund application flow. getApplyData loads refund data for an order, image uploads
 * one picture, and submitApply sends the request with type, reason, text and images. Each call is
 * skipped without an attached view and otherwise is wrapped in showLoading and hideLoading. A code
 * 0 result goes to its own view callback, and errors go to onError with a fixed label.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.ApplyRefundContract;
import com.gj.GuaJiu.mvp.model.ApplyRefundModel;
import com.gj.GuaJiu.tool.LogUtil;
import com.gj.GuaJiu.tool.ToastUtil;

public class ApplyRefundPresenter extends BasePresenter<ApplyRefundContract.View> implements ApplyRefundContract.Presenter {

    private Context mContext;
    private ApplyRefundContract.Model mModel;

    public ApplyRefundPresenter (Context context) {
        this.mContext = context;
        this.mModel = new ApplyRefundModel(context);
    }

    @Override
    public void getApplyData(String order_id) {
        if (!isViewAttached()) {
            return ;
        }
        mView.showLoading();
        mModel.getApplyData(order_id)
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
                    mView.onError("获取退款数据", throwable);
                    mView.hideLoading();
                });
    }

    @Override
    public void submitApply(String id, int type, int reason_id, String content, String images) {
        if (!isViewAttached()) {
            return ;
        }
        mView.showLoading();
        mModel.submitApply(id, type, reason_id, content, images)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // submitApply toasts the server message on every reply, so successful
                        // submissions show it too. getApplyData and image toast only on a non-zero
                        // code.
                        mView.onApplySuccess(bean.getData());
                    }
                    ToastUtil.showMsg(mContext, bean.getMsg());
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError("提交申请", throwable);
                    mView.hideLoading();
                });
    }

    @Override
    public void image(String file) {
        // The log runs before the attachment check, so it is written even when no upload follows.
        LogUtil.i("测试--》图片上传" + file);
        if (!isViewAttached()) {
            return ;
        }
        mView.showLoading();
        mModel.image(file)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // successImage receives the upload's data only on code 0. Failures surface
                        // only as a toast.
                        mView.successImage(bean.getData());
                    } else {
                        ToastUtil.showMsg(mContext, bean.getMsg());
                    }
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError("提交图片", throwable);
                    mView.hideLoading();
                });
    }
}
