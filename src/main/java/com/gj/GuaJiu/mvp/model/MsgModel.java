/*
 * Backs the message screens with three calls: unread statistics, a page of messages of one type,
 * and marking a message read. msg_type is a String passed unchanged to both getMsgList and
 * setRead, so the type value used for listing is the one to send when marking read. Each call
 * delegates to the API service.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BasePageBean;
import com.gj.GuaJiu.entity.MsgEntity;
import com.gj.GuaJiu.entity.NoReadEntity;
import com.gj.GuaJiu.http.NullableResponse;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.MsgContract;

import io.reactivex.Flowable;

public class MsgModel implements MsgContract.Model {

    private Context mContext;

    public MsgModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<NoReadEntity>> getNoReadStats() {
        return RetrofitManager.getInstance().getApiService(mContext).getNoReadStats();
    }

    @Override
    public Flowable<BasePageBean<MsgEntity>> getMsgList(String msg_type, int page) {
        return RetrofitManager.getInstance().getApiService(mContext).getMsgList(msg_type,page);
    }

    @Override
    public Flowable<NullableResponse> setRead(String msg_type, int msg_id) {
        return RetrofitManager.getInstance().getApiService(mContext).setRead(msg_type,msg_id);
    }
}
