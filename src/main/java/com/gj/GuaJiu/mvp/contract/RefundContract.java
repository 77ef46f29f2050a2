/*
 * MVP contract for loading refund application data: the model fetches by a String id, the
 * presenter takes an order id, and the view receives the entity or onFail.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.entity.ApplyEntity;

import io.reactivex.Flowable;

public interface RefundContract {
    interface Model {
        Flowable<BaseObjectBean<ApplyEntity>> getApplyData(String sku_id);
    }

    interface View extends BaseView {
        void onSuccess(ApplyEntity entity);

        void onFail();
    }

    interface Presenter {
        void getApplyData(String orderId);
    }
}
