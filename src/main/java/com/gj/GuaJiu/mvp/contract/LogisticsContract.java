/*
 * Fetches express tracking data by one of two int ids; both model calls return the same
 * ExpressEntity type and share the single onSuccess callback.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.entity.ExpressEntity;

import io.reactivex.Flowable;

public interface LogisticsContract {
    interface Model {
        Flowable<BaseObjectBean<ExpressEntity>> getExpressData(int id);

        Flowable<BaseObjectBean<ExpressEntity>> getExpressData2(int id);
    }

    interface View extends BaseView {
        void onSuccess(ExpressEntity entity);
    }

    interface Presenter {
        void getExpressData(int id);

        /**
         * The presenter names this id refund_id.
         */
        void getExpressData2(int refund_id);
    }
}
