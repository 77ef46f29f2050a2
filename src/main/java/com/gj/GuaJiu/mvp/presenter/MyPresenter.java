package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.entity.MyBean;
import com.gj.GuaJiu.entity.OrderStatsBean;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.MyContract;
import com.gj.GuaJiu.mvp.model.MyModel;
import com.gj.GuaJiu.tool.ToastUtil;

import java.math.BigDecimal;

import io.reactivex.functions.Consumer;

/**
 * 我的
 */
public class MyPresenter extends BasePresenter<MyContract.View> implements MyContract.Presenter{

    private MyContract.Model mModel;
    private Context mContext;

    public MyPresenter(Context context){
        this.mModel = new MyModel(context);
        this.mContext = context;
    }

    @Override
    public void getMyData() {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getMyData()
                .compose(RxScheduler.<BaseObjectBean<MyBean>>Flo_io_main())
                .as(mView.<BaseObjectBean<MyBean>>bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<MyBean>>() {
                    @Override
                    public void accept(BaseObjectBean<MyBean> bean) throws Exception {
                        if (bean.getCode() == 0){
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

    @Override
    public void getNoReadNotices() {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getNoReadNotices()
                .compose(RxScheduler.<BaseObjectBean<BigDecimal>>Flo_io_main())
                .as(mView.<BaseObjectBean<BigDecimal>>bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<BigDecimal>>() {
                    @Override
                    public void accept(BaseObjectBean<BigDecimal> bean) throws Exception {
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

    @Override
    public void getOrderStats() {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getOrderStats()
                .compose(RxScheduler.<BaseObjectBean<OrderStatsBean>>Flo_io_main())
                .as(mView.<BaseObjectBean<OrderStatsBean>>bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<OrderStatsBean>>() {
                    @Override
                    public void accept(BaseObjectBean<OrderStatsBean> bean) throws Exception {
                        if (bean.getCode() == 0){
                            mView.successOrder(bean.getData());
                        }else {
                            ToastUtil.showMsg(mContext,bean.getMsg());
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError("订单状态",e);
                        mView.hideLoading();
                    }
                });
    }

}
