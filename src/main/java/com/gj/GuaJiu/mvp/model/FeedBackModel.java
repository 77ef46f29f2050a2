/*
 * Backs the feedback-submission screen. getPublishData loads the form data, image uploads a
 * picture, and submitPublish sends the type id, text and image string. Each call gets the API
 * service with the stored Context and returns its Flowable directly.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.entity.FeedbackBean;
import com.gj.GuaJiu.entity.ShareEntity;
import com.gj.GuaJiu.http.NullableResponse;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.FeedBackContract;

import io.reactivex.Flowable;

public class FeedBackModel implements FeedBackContract.Model {

    private Context mContext;

    public FeedBackModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<FeedbackBean>> getPublishData() {
        return RetrofitManager.getInstance().getApiService(mContext).getPublishData();
    }

    @Override
    public Flowable<NullableResponse> submitPublish(int type_id, String content, String images) {
        return RetrofitManager.getInstance().getApiService(mContext).submitPublish(type_id,content,images);
    }

    @Override
    public Flowable<BaseObjectBean<ShareEntity>> image(String avatar) {
        return RetrofitManager.getInstance().getApiService(mContext).image(avatar);
    }
}
