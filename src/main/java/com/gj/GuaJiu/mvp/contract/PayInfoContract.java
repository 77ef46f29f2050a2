/*
 * MVP contract for checking a payment result: the model queries by id, the presenter takes an
 * order id, and the view receives the PayDataBean.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.entity.PayDataBean;

import io.reactivex.Flowable;

public interface PayInfoContract {
    interface Model {
        Flowable<BaseObjectBean<PayDataBean>> queryPayResult(int id);
    }

    interface View extends BaseView {
        void onSuccess(PayDataBean bean);
    }

    interface Presenter {
        void queryPayResult(int orderId);
    }
}
