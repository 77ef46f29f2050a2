/*
 * Fetches one page of feedback list entries by passing the page number to the API service. It
 * returns the BasePageBean Flowable unchanged, so the caller drives the paging.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.base.BasePageBean;
import com.gj.GuaJiu.entity.FeedbackListBean;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.FbRecordContract;

import io.reactivex.Flowable;

public class FbRecordModel implements FbRecordContract.Model {

    private Context mContext;

    public FbRecordModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BasePageBean<FeedbackListBean>> feedbackList(int page) {
        return RetrofitManager.getInstance().getApiService(mContext).feedbackList(page);
    }
}
