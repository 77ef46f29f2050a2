/*
 * Payment screen: loads the payment data for an order and submits a payment with a pay type,
 * channel id and pay password, returning a PayEntity; a third pair, pay and testPay, is marked
 * deprecated.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.entity.PayDataBean;
import com.gj.GuaJiu.entity.PayEntity;
import com.gj.GuaJiu.entity.PayTestEntity;

import io.reactivex.Flowable;

public interface OrderPayContract {
    interface Model {
        Flowable<BaseObjectBean<PayDataBean>> getPayData(int id, int from_type);

        /**
         * Argument order differs from getPayData: the type comes first here and the id second.
         */
        Flowable<BaseObjectBean<PayEntity>> submitPay(int form_type, int id, int pay_type, int channel_id, String pay_pwd);

        @Deprecated
        Flowable<BaseObjectBean<PayTestEntity>> pay();
    }

    interface View extends BaseView {
        void successPay(PayEntity entity);

        void onSuccess(PayDataBean entity);

        void successTestPay(PayTestEntity entity);
    }

    interface Presenter {
        void submitPay(int form_type, int id, int pay_type, int channel_id, String pay_pwd);

        void getPayData(int id, int from_type);

        @Deprecated
        void testPay();
    }
}
