/*
 * Backs the refund-application flow with three delegating calls: loading form data for an order,
 * uploading an image and submitting the application. Each gets the API service from
 * RetrofitManager with the stored Context and returns its Flowable as is.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.entity.ApplyDataBean;
import com.gj.GuaJiu.entity.OrderDetailEntity;
import com.gj.GuaJiu.entity.ShareEntity;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.ApplyRefundContract;

import io.reactivex.Flowable;

public class ApplyRefundModel implements ApplyRefundContract.Model {

    private Context mContext;

    public ApplyRefundModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<ApplyDataBean>> getApplyData(String order_id) {
        return RetrofitManager.getInstance().getApiService(mContext).getApplyFormData(order_id);
    }

    @Override
    public Flowable<BaseObjectBean<OrderDetailEntity>> submitApply(String id, int type, int reason_id, String content, String images) {
        return RetrofitManager.getInstance().getApiService(mContext).submitApply(id,type,reason_id,content,images);
    }

    @Override
    public Flowable<BaseObjectBean<ShareEntity>> image(String avatar) {
        return RetrofitManager.getInstance().getApiService(mContext).image(avatar);
    }
}
