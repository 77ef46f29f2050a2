/*
 * Presenter for the message detail screen; it builds its MsgDetailModel from the given Context and
 * defines no request methods of its own.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.mvp.contract.MsgDetailContract;
import com.gj.GuaJiu.mvp.model.MsgDetailModel;

/**
 * 消息详情
 */
public class MsgDetailPresenter extends BasePresenter<MsgDetailContract.View> implements MsgDetailContract.Presenter{

    private MsgDetailContract.Model mModel;

    public MsgDetailPresenter(Context context){
        this.mModel = new MsgDetailModel(context);
    }
}
