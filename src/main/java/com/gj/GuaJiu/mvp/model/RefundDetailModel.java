/*
 * Forwards refund detail and cancel requests to the API service from
 * RetrofitManager.getInstance(), returning each Flowable unsubscribed.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.entity.RefundEntity;
import com.gj.GuaJiu.http.NullableResponse;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.RefundDetailContract;

import io.reactivex.Flowable;

/**
 * +------------------------------------------------------------------------------------------------------------------
 * 退货详情
 */
public class RefundDetailModel implements RefundDetailContract.Model {
    private Context mContext;

    public RefundDetailModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<RefundEntity>> getRefundDetail(int id) {
        // The service takes the id as a String, so id + "" turns it into its decimal text: 42
        // becomes "42" and -7 becomes "-7".
        return RetrofitManager.getInstance().getApiService(mContext).getRefundDetail(id + "");
    }

    @Override
    public Flowable<NullableResponse> cancelApply(int id) {
        // Same int-to-String conversion as getRefundDetail.
        return RetrofitManager.getInstance().getApiService(mContext).cancelApply(id + "");
    }

}
