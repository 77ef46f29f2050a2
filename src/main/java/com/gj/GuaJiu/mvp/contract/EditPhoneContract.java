/*
 * Mobile change in two requests: one sends a bind code for a mobile number, the other submits the
 * number together with a code, and each has its own view success callback.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.http.NullableResponse;

import io.reactivex.Flowable;

public interface EditPhoneContract {
    interface Model {
        Flowable<NullableResponse> sendBindCode(String mobile);

        Flowable<NullableResponse> setMobile(String mobile, String code);
    }

    interface View extends BaseView {
        void successCode();

        void successMobile();
    }

    interface Presenter {
        void sendBindCode(String mobile);

        void setMobile(String mobile, String code);
    }
}
