/*
 * Password change in two requests: sendPwdEditCode takes no arguments, and setPassword submits the
 * new password with a code; the view gets successSend and successSet respectively.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.http.NullableResponse;

import io.reactivex.Flowable;

public interface EditPwdContract {
    interface Model {
        Flowable<NullableResponse> sendPwdEditCode();

        Flowable<NullableResponse> setPassword(String password, String code);
    }

    interface View extends BaseView {
        void successSend();

        void successSet();
    }

    interface Presenter {
        void sendPwdEditCode();

        void setPassword(String password, String code);
    }
}
