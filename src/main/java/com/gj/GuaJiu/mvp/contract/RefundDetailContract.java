/*
 * Refund detail screen: loads one refund by int id and can cancel that application, with a
 * callback for each; the presenter calls the id saleId.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.entity.RefundEntity;
import com.gj.GuaJiu.http.NullableResponse;

import io.reactivex.Flowable;

public interface RefundDetailContract {
    interface Model {
        Flowable<BaseObjectBean<RefundEntity>> getRefundDetail(int id);

        Flowable<NullableResponse> cancelApply(int id);
    }

    interface View extends BaseView {
        void onSuccess(RefundEntity entity);

        void successCancel();
    }

    interface Presenter {
        void getRefundDetail(int saleId);

        void cancelApply(int saleId);
    }
}
