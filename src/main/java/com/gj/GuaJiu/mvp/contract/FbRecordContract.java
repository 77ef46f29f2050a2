/*
 * Pages through the feedback records by page number; the view receives the whole BasePageBean,
 * wrapper included, rather than only its list.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BasePageBean;
import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.entity.FeedbackListBean;

import io.reactivex.Flowable;

public interface FbRecordContract {
    interface Model {
        Flowable<BasePageBean<FeedbackListBean>> feedbackList(int page);
    }

    interface View extends BaseView {
        void onSuccess(BasePageBean<FeedbackListBean> bean);
    }

    interface Presenter {
        void feedbackList(int page);
    }
}
