/*
 * Requests a share poster through WebModel and hands its data to the view's onSuccess. Loading is
 * shown first and hidden after success, a non-zero code or a stream error.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.WebContract;
import com.gj.GuaJiu.mvp.model.WebModel;
import com.gj.GuaJiu.tool.ToastUtil;

public class WebPresenter extends BasePresenter<WebContract.View> implements WebContract.Presenter {


    private Context mContext;
    private WebContract.Model mModel;

    public WebPresenter(Context context) {
        this.mContext = context;
        mModel = new WebModel(context);
    }

    @Override
    public void getSharePoster() {
        // With no view attached, no request is made and no indicator is shown.
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getSharePoster().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0){
                        mView.onSuccess(bean.getData());
                    }else {
                        // A non-zero code leaves onSuccess uncalled, so the view gets only the
                        // toast and the hidden indicator.
                        ToastUtil.showMsg(mContext,bean.getMsg());
                    }
                    mView.hideLoading();
                }, e -> {
                    mView.onError("获取分享海报",e);
                    mView.hideLoading();
                });
    }
}
