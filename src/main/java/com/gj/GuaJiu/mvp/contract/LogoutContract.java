/*
 * Account logout flow: the model loads the reasons, wrapped in a FeedbackBean, and submits the
 * chosen reason id; the view gets only the TypesBean list and a logout success.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.entity.FeedbackBean;
import com.gj.GuaJiu.http.NullableResponse;

import java.util.List;

import io.reactivex.Flowable;

public interface LogoutContract {
    interface Model {
        Flowable<BaseObjectBean<FeedbackBean>> getLogoutReasons();

        Flowable<NullableResponse> setLogout(int reason_id);
    }

    interface View extends BaseView {
        void onSuccess(List<FeedbackBean.TypesBean> list);

        void successLogout();
    }

    interface Presenter {
        void getLogoutReasons();

        void setLogout(int id);
    }
}
