/*
 * Loads one feedback entry by int id; the model's BaseObjectBean wrapper is absent from the view
 * callback, which receives the FeedbackDetailBean itself.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.entity.FeedbackDetailBean;

import io.reactivex.Flowable;

public interface FbDetailContract {
    interface Model {
        Flowable<BaseObjectBean<FeedbackDetailBean>> feedbackDetail(int id);
    }

    interface View extends BaseView {
        void onSuccess(FeedbackDetailBean d);
    }

    interface Presenter {
        void feedbackDetail(int id);
    }
}
