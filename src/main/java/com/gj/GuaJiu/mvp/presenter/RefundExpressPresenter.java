/*
 * Backs the screen where a user enters return shipping details for an after-sale record. It
 * uploads an image by file path, loads the data the form needs, and submits the tracking number,
 * carrier id, remark and images. Each call checks for an attached view, shows loading, runs the
 * model's request through RxScheduler.Flo_io_main and the view's bindAutoDispose converter, and
 * hides loading on every outcome. Each result goes to its own view callback: successImage,
 * onSuccess and successSubmit.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.RefundExpressContract;
import com.gj.GuaJiu.mvp.model.RefundExpressModel;
import com.gj.GuaJiu.tool.LogUtil;
import com.gj.GuaJiu.tool.ToastUtil;

public class RefundExpressPresenter extends BasePresenter<RefundExpressContract.View> implements RefundExpressContract.Presenter {

    private Context mContext;
    private RefundExpressContract.Model mModel;

    public RefundExpressPresenter(Context context) {
        mContext = context;
        mModel = new RefundExpressModel(context);
    }

    @Override
    public void image(String path) {
        // The path is logged before the view check, so it is logged even when no upload follows.
        LogUtil.i("测试--》图片上传"+path);
        if (!isViewAttached())return;
        mView.showLoading();
        mModel.image(path)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    // Only code 0 delivers the upload result, through successImage; other codes
                    // toast the server message and deliver nothing.
                    if (bean.getCode() == 0){ mView.successImage(bean.getData());}
                    else {ToastUtil.showMsg(mContext,bean.getMsg());}
                    mView.hideLoading();
                },e -> {
                    mView.onError("提交图片",e);
                    mView.hideLoading();
                });
    }


    @Override
    public void getExpressSubmitData() {
        if (!isViewAttached())return;
        mView.showLoading();
        mModel.getExpressSubmitData()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0){mView.onSuccess(bean.getData());}
                    else {ToastUtil.showMsg(mContext,bean.getMsg());}
                    mView.hideLoading();
                },e -> {
                    mView.onError("退货物流填写",e);
                    mView.hideLoading();
                });
    }

    @Override
    public void submitExpress(String saleId, String expressNo, int expressCompanyId, String remark, String images) {
        if (!isViewAttached())return;
        mView.showLoading();
        mModel.submitExpress(saleId,expressNo,expressCompanyId,remark,images)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(response -> {
                    // Submission toasts the server message for any code; successSubmit runs only
                    // for code 0.
                    if (response.getCode() == 0){mView.successSubmit();}
                    ToastUtil.showMsg(mContext,response.getMsg());
                    mView.hideLoading();
                },e -> {
                    mView.onError("退货物流填写提交",e);
                    mView.hideLoading();
                });
    }
}
