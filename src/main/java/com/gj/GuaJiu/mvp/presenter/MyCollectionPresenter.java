/*
 * Loads and edits the user's collection list: getStarList fetches one page of collected goods, and
 * deleteStar removes the entries named by ids. Both go through MyCollectionModel, apply
 * RxScheduler.Flo_io_main and bindAutoDispose, and report to the view. They show loading before
 * the request and hide it when a result or an error arrives. Nothing happens if no view is
 * attached.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePageBean;
import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.entity.GoodCollectionBean;
import com.gj.GuaJiu.http.NullableResponse;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.MyCollectionContract;
import com.gj.GuaJiu.mvp.model.MyCollectionModel;
import com.gj.GuaJiu.tool.ToastUtil;

import io.reactivex.functions.Consumer;

/**
 * 我的收藏
 */
public class MyCollectionPresenter extends BasePresenter<MyCollectionContract.View> implements MyCollectionContract.Presenter{

    private MyCollectionContract.Model mModel;
    private Context mContext;

    public MyCollectionPresenter(Context context){
        this.mModel = new MyCollectionModel(context);
        this.mContext = context;
    }

    @Override
    public void getStarList(int page) {
        // The page number is passed straight to the model without checks.
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getStarList(page)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BasePageBean<GoodCollectionBean.GoodsData>>() {
                    @Override
                    public void accept(BasePageBean<GoodCollectionBean.GoodsData> bean) throws Exception {
                        // On code 0 the whole BasePageBean goes to onSuccess, not just its items,
                        // so the view receives the full wrapper.
                        if (bean.getCode() == 0){
                            mView.onSuccess(bean);
                        }else {
                            ToastUtil.showMsg(mContext,bean.getMsg());
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The label tags the error as coming from the collection list load.
                        mView.onError("收藏列表",e);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Both action and ids are forwarded unchanged, so the caller must build them in the form the
     * model sends.
     */
    @Override
    public void deleteStar(String action, String ids) {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.deleteStar(action,ids)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<NullableResponse>() {
                    @Override
                    public void accept(NullableResponse response) throws Exception {
                        if (response.getCode() == 0){
                            mView.successDelete();
                        }
                        // The server message is toasted on success as well as on failure, while
                        // successDelete fires only on code 0.
                        ToastUtil.showMsg(mContext,response.getMsg());
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError("删除收藏",e);
                        mView.hideLoading();
                    }
                });
    }
}
