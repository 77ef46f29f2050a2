/*
 * Holds only a Context and makes no server calls, so the contract's Model declares no methods this
 * class must implement.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.mvp.contract.MsgDetailContract;

public class MsgDetailModel implements MsgDetailContract.Model {

    private Context mContext;

    public MsgDetailModel(Context mContext) {
        this.mContext = mContext;
    }
}
