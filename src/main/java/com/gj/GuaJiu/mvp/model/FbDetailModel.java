/*
 * Loads a single feedback record by its int id. It forwards to the API service's feedbackDetail
 * and returns the resulting BaseObjectBean of FeedbackDetailBean Flowable without changes.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.entity.FeedbackDetailBean;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.FbDetailContract;

import io.reactivex.Flowable;

public class FbDetailModel implements FbDetailContract.Model {

    private Context mContext;

    public FbDetailModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<FeedbackDetailBean>> feedbackDetail(int id) {
        return RetrofitManager.getInstance().getApiService(mContext).feedbackDetail(id);
    }
}
