/*
 * Forgotten-password reset: one request sends a code for an account and another resets the
 * password with that code. Only one view callback, onSuccess with a message String, is declared
 * for both.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.http.NullableResponse;

import io.reactivex.Flowable;

public interface ResetPwdContract {
    interface Model {
        Flowable<NullableResponse> sendForgetCode(String account);

        Flowable<NullableResponse> resetPwd(String account, String password, String code);
    }

    interface View extends BaseView {
        void onSuccess(String msg);
    }

    interface Presenter {
        void sendForgetCode(String mobile);

        void resetPwd(String mobile, String password, String code);
    }
}
