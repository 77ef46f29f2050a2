package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BasePageBean;
import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.entity.MsgEntity;
import com.gj.GuaJiu.entity.NoReadEntity;
import com.gj.GuaJiu.http.NullableResponse;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.MsgContract;
import com.gj.GuaJiu.mvp.model.MsgModel;
import com.gj.GuaJiu.tool.ToastUtil;

import io.reactivex.functions.Consumer;

/**
 * 消息中心
 */
public class MsgPresenter extends BasePresenter<MsgContract.View> implements MsgContract.Presenter{

    private MsgContract.Model mModel;
    /**
     * Used only for toasts in the callbacks.
     */
    private Context mContext;

    public MsgPresenter(Context context){
        this.mModel = new MsgModel(context);
        this.mContext = context;
    }

    /**
     * Fetches the unread counts shown in the message centre.
     */
    @Override
    public void getNoReadStats() {
        // With no view attached this returns before showLoading, so no loading state can be left
        // open.
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getNoReadStats()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<NoReadEntity>>() {
                    @Override
                    public void accept(BaseObjectBean<NoReadEntity> bean) throws Exception {
                        // Only code 0 counts as success; any other code shows the server message
                        // and the view gets no data.
                        if (bean.getCode() == 0){
                            mView.onSuccess(bean.getData());
                        }else {
                            ToastUtil.showMsg(mContext,bean.getMsg());
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError("未读消息",e);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * type and page are forwarded unchanged; which values are valid is decided by the model and
     * server.
     */
    @Override
    public void getMsgList(String type, int page) {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getMsgList(type, page)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BasePageBean<MsgEntity>>() {
                    @Override
                    public void accept(BasePageBean<MsgEntity> bean) throws Exception {
                        if (bean.getCode() == 0){
                            // The whole page bean is handed over, not only its list, so the view
                            // keeps the paging fields.
                            mView.successMsg(bean);
                        }else {
                            ToastUtil.showMsg(mContext,bean.getMsg());
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError("消息列表",e);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Marks one message of the given type as read.
     */
    @Override
    public void setRead(String type, int id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.setRead(type, id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<NullableResponse>() {
                    @Override
                    public void accept(NullableResponse response) throws Exception {
                        // On success the view is told without a toast; only a failure shows the
                        // server message.
                        if (response.getCode() == 0){
                            mView.successRead();
                        }else {
                            ToastUtil.showMsg(mContext,response.getMsg());
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Loading is closed on error too, so a failed call leaves the screen
                        // usable.
                        mView.onError("设置已读",e);
                        mView.hideLoading();
                    }
                });
    }
}
