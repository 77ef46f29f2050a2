/*
 * Defines the refund application flow: the model loads the form data for an order, uploads an
 * image and submits the application, and the view receives the form data, the resulting order
 * detail or the uploaded image's ShareEntity.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.entity.ApplyDataBean;
import com.gj.GuaJiu.entity.OrderDetailEntity;
import com.gj.GuaJiu.entity.ShareEntity;

import io.reactivex.Flowable;

public interface ApplyRefundContract {
    interface Model {
        Flowable<BaseObjectBean<ApplyDataBean>> getApplyData(String order_id);

        /**
         * Submission answers with an OrderDetailEntity rather than a bare success, and that entity
         * reaches the view through onApplySuccess.
         */
        Flowable<BaseObjectBean<OrderDetailEntity>> submitApply(String id, int type, int reason_id, String content, String images);

        Flowable<BaseObjectBean<ShareEntity>> image(String avatar);
    }

    interface View extends BaseView {
        void onSuccess(ApplyDataBean applyDataBean);

        void onApplySuccess(OrderDetailEntity orderDetailEntity);

        void successImage(ShareEntity entity);
    }

    interface Presenter {
        void getApplyData(String order_id);

        void submitApply(String id, int type, int reason_id, String content, String images);

        void image(String file);
    }
}
