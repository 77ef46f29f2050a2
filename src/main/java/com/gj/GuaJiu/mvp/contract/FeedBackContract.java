/*
 * Feedback submission screen: the model loads the publish data, uploads an image and submits a
 * feedback entry with a type id, text and an images string, and the view gets the loaded
 * FeedbackBean, the upload's ShareEntity or a submit success.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.entity.FeedbackBean;
import com.gj.GuaJiu.entity.ShareEntity;
import com.gj.GuaJiu.http.NullableResponse;

import io.reactivex.Flowable;

public interface FeedBackContract {
    interface Model {
        Flowable<BaseObjectBean<FeedbackBean>> getPublishData();

        Flowable<NullableResponse> submitPublish(int type_id, String content, String images);

        Flowable<BaseObjectBean<ShareEntity>> image(String avatar);
    }

    interface View extends BaseView {
        void onSuccess(FeedbackBean bean);

        void successSubmit();

        void successImage(ShareEntity entity);
    }

    interface Presenter {
        void getPublishData();

        void submitPublish(int type_id, String content, String images);

        void image(String file);
    }
}
