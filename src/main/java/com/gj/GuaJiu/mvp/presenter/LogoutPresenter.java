/*
 * Drives the account-cancellation screen: it fetches the list of cancellation reasons, then
 * submits the chosen reason id to cancel the account. Both requests follow the same path: confirm
 * a view is attached, show loading, call the LogoutModel built in the constructor, and apply
 * RxScheduler.Flo_io_main and the view's bindAutoDispose. They then report success, a server
 * message or an error to the view and hide loading. If no view is attached, either call returns
 * without doing anything.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.entity.FeedbackBean;
import com.gj.GuaJiu.http.NullableResponse;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.LogoutContract;
import com.gj.GuaJiu.mvp.model.LogoutModel;
import com.gj.GuaJiu.tool.ToastUtil;

import io.reactivex.functions.Consumer;

/**
 * 注销
 */
public class LogoutPresenter extends BasePresenter<LogoutContract.View> implements LogoutContract.Presenter{

    /**
     * Created once in the constructor from the same Context and used for both requests.
     */
    private LogoutContract.Model mModel;
    private Context mContext;

    public LogoutPresenter(Context mContext){
        this.mContext = mContext;
        this.mModel = new LogoutModel(mContext);
    }


    @Override
    public void getLogoutReasons() {
        // The attachment check is made once, before the request is issued; the callbacks below use
        // mView directly.
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getLogoutReasons()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<FeedbackBean>>() {
                    @Override
                    public void accept(BaseObjectBean<FeedbackBean> bean) throws Exception {
                        // A code of 0 marks success, and only then is the reason list taken out of
                        // the data and passed on; any other code shows the server's message as a
                        // toast instead.
                        if (bean.getCode() == 0){
                            mView.onSuccess(bean.getData().getList());
                        }else {
                            ToastUtil.showMsg(mContext,bean.getMsg());
                        }
                        // Loading is hidden after either branch here and again in the error
                        // callback, so each path that ends normally clears the indicator shown at
                        // the start.
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The label names the failed step and is passed to onError together with
                        // the throwable.
                        mView.onError("注销原因",e);
                        mView.hideLoading();
                    }
                });

    }

    @Override
    public void setLogout(int id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.setLogout(id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<NullableResponse>() {
                    @Override
                    public void accept(NullableResponse response) throws Exception {
                        // Unlike getLogoutReasons, the server message is toasted whether or not
                        // the code is 0, so a successful cancellation also shows its message text.
                        if (response.getCode() == 0){
                            mView.successLogout();
                        }
                        ToastUtil.showMsg(mContext,response.getMsg());
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError("注销账号",e);
                        mView.hideLoading();
                    }
                });
    }
}
