package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.entity.MyEntity;
import com.gj.GuaJiu.entity.NoReadEntity;
import com.gj.GuaJiu.entity.OrderStatsEntity;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.MyContract;
import com.gj.GuaJiu.mvp.model.MyModel;
import com.gj.GuaJiu.tool.ToastUtil;

import io.reactivex.functions.Consumer;

/**
 * 我的
 */
public class MyPresenter extends BasePresenter<MyContract.View> implements MyContract.Presenter{

    /**
     * Built from the context in the constructor.
     */
    private MyContract.Model mModel;
    /**
     * Used only for toasts in the callbacks.
     */
    private Context mContext;

    public MyPresenter(Context context){
        this.mModel = new MyModel(context);
        this.mContext = context;
    }

    /**
     * Loads the data for the "my" page.
     */
    @Override
    public void getMyData() {
        // Every request here starts with this guard, so nothing is sent while no view is attached.
        if (!isViewAttached()) return;
        // Each of the three requests opens and closes loading on its own. If they run together,
        // the first one to finish closes it while the others are still pending.
        mView.showLoading();
        mModel.getMyData()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<MyEntity>>() {
                    @Override
                    public void accept(BaseObjectBean<MyEntity> bean) throws Exception {
                        if (bean.getCode() == 0){
                            // On code 0 the data is passed on without a null check.
                            mView.success(bean.getData());
                        }else {
                            ToastUtil.showMsg(mContext,bean.getMsg());
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError("我的数据",e);
                        mView.hideLoading();
                    }
                });

    }

    /**
     * Same unread-count request as in MsgPresenter, delivered to successNoRead instead.
     */
    @Override
    public void getNoReadNotices() {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getNoReadNotices()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<NoReadEntity>>() {
                    @Override
                    public void accept(BaseObjectBean<NoReadEntity> bean) throws Exception {
                        if (bean.getCode() == 0){
                            mView.successNoRead(bean.getData());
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
     * Fetches per-status order counts.
     */
    @Override
    public void getOrderStats() {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getOrderStats()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<OrderStatsEntity>>() {
                    @Override
                    public void accept(BaseObjectBean<OrderStatsEntity> bean) throws Exception {
                        if (bean.getCode() == 0){
                            // Any non-zero code skips the view and shows the server message
                            // instead.
                            mView.successOrder(bean.getData());
                        }else {
                            ToastUtil.showMsg(mContext,bean.getMsg());
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The label names the failing request for the view's error handling.
                        mView.onError("订单状态",e);
                        mView.hideLoading();
                    }
                });
    }

}
