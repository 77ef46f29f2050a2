/*
 * Backs the return-shipping flow: one call uploads an image given as a Base64 string, one loads
 * express submit data, and one submits the shipping details. Each is forwarded to the API service
 * from RetrofitManager.getInstance() and returned as an unsubscribed Flowable.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.entity.ExpressEntity;
import com.gj.GuaJiu.entity.ShareEntity;
import com.gj.GuaJiu.http.NullableResponse;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.RefundExpressContract;

import io.reactivex.Flowable;

/**
 * +------------------------------------------------------------------------------------------------------------------
 * 退货 提交物流信息
 */
public class RefundExpressModel implements RefundExpressContract.Model {
    private Context mContext;

    public RefundExpressModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<ShareEntity>> image(String imgBase64) {
        // The Base64 text is passed whole in one String; no encoding or size check happens here.
        return RetrofitManager.getInstance().getApiService(mContext).image(imgBase64);
    }

    @Override
    public Flowable<BaseObjectBean<ExpressEntity>> getExpressSubmitData() {
        return RetrofitManager.getInstance().getApiService(mContext).getExpressSubmitData();
    }

    @Override
    public Flowable<NullableResponse> submitExpress(String return_id, String express_no, int express_company_id, String express_note, String images) {
        // return_id is a String while express_company_id is an int; images is one String, so
        // several images must already be combined into it by the caller.
        return RetrofitManager.getInstance().getApiService(mContext).submitExpress(return_id, express_no, express_company_id, express_note, images);
    }
}
