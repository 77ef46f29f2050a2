/*
 * Drives the feedback form: getPublishData loads what the form needs, image uploads a single
 * picture, and submitPublish sends the chosen type, the text and the images string. Each call
 * returns early when no view is attached, shows loading, subscribes through
 * RxScheduler.Flo_io_main and the view's auto-dispose binding, and hides loading on success,
 * rejection or error alike.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.FeedBackContract;
import com.gj.GuaJiu.mvp.model.FeedBackModel;
import com.gj.GuaJiu.tool.LogUtil;
import com.gj.GuaJiu.tool.ToastUtil;

public class FeedBackPresenter extends BasePresenter<FeedBackContract.View>  implements FeedBackContract.Presenter{

    private FeedBackContract.Model mModel;
    private Context mContext;

    /**
     * The same context both builds the model and is kept for toast messages shown from the
     * callbacks.
     */
    public FeedBackPresenter(Context context) {
        mModel = new FeedBackModel(context);
        mContext = context;
    }

    @Override
    public void getPublishData() {
        if (!isViewAttached())return;
        mView.showLoading();
        mModel.getPublishData()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        mView.onSuccess(bean.getData());
                    }else {
                        ToastUtil.showMsg(mContext,bean.getMsg());
                    }
                    mView.hideLoading();
                }, e->{
                    mView.onError("获取反馈页面",e);
                    mView.hideLoading();
                });
    }

    @Override
    public void submitPublish(int type_id, String content, String images) {
        if (!isViewAttached())return;
        mView.showLoading();
        mModel.submitPublish(type_id, content, images)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(response -> {
                    // Unlike the load calls, the server message is toasted whatever the code, so
                    // the user sees both confirmations and rejections; successSubmit runs only
                    // when the code is 0.
                    if (response.getCode() == 0) {
                        mView.successSubmit();
                    }
                    ToastUtil.showMsg(mContext,response.getMsg());
                    mView.hideLoading();
                }, e->{
                    mView.onError("提交反馈",e);
                    mView.hideLoading();
                });
    }

    @Override
    public void image(String file) {
        // The file argument is logged before the attached check, so this log line appears even
        // when no upload follows.
        LogUtil.i("测试--》图片上传"+file);
        if (!isViewAttached())return;
        mView.showLoading();
        mModel.image(file)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    // Only the response's data part reaches successImage; on a non-zero code the
                    // server message is toasted instead.
                    if (bean.getCode() == 0) {
                        mView.successImage(bean.getData());
                    }else {
                        ToastUtil.showMsg(mContext,bean.getMsg());
                    }
                    mView.hideLoading();
                }, e->{
                    mView.onError("提交反馈图片",e);
                    mView.hideLoading();
                });
    }
}
