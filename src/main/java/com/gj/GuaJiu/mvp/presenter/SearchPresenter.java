/*
 * Serves the search screen with two requests: the list of hot search terms, and one page of
 * results for a keyword. Each checks for an attached view, shows loading, and hides it after the
 * response or error. On code 0 each delivers to its own callback, successHots or successResult.
 * Other codes only toast the server message.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.SearchContract;
import com.gj.GuaJiu.mvp.model.SearchModel;
import com.gj.GuaJiu.tool.ToastUtil;

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter {

    private SearchContract.Model mModel;
    private Context mContext;
    public SearchPresenter(Context context) {
        mModel = new SearchModel(context);
        mContext = context;
    }

    @Override
    public void getSearchHots() {
        if (!isViewAttached())return;
        mView.showLoading();
        mModel.getSearchHots()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0){
                        // Only the data part of the response reaches successHots.
                        mView.successHots(bean.getData());
                    } else {
                        ToastUtil.showMsg(mContext,bean.getMsg());
                    }
                    mView.hideLoading();
                },e -> {
                    mView.onError("搜索热词",e);
                    mView.hideLoading();
                });
    }

    @Override
    public void getSearchResult(int page,String keyword) {
        if (!isViewAttached())return;
        mView.showLoading();
        mModel.getSearchResult(page,keyword)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0){
                        // Here the whole response, not just its data, goes to successResult,
                        // leaving the view to read any fields beyond the data.
                        mView.successResult(bean);
                    } else {
                        ToastUtil.showMsg(mContext,bean.getMsg());
                    }
                    mView.hideLoading();
                },e -> {
                    // A failed page load reaches the view only through onError, so it gets no
                    // empty result to replace what it shows.
                    mView.onError("搜索结果",e);
                    mView.hideLoading();
                });
    }
}
