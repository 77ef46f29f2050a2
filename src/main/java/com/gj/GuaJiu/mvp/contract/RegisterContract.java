/*
 * Registration in two requests: one sends a code to an account, the other registers with account,
 * password, code and invite code. Registration success carries a message String.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.http.NullableResponse;

import io.reactivex.Flowable;

public interface RegisterContract {
    interface Model {
        Flowable<NullableResponse> sendRegisterCode(String account);

        Flowable<NullableResponse> register(String account, String password, String code, String invite_code);
    }

    interface View extends BaseView {
        void onSuccess(String msg);

        void successSend();
    }

    interface Presenter {
        void sendRegisterCode(String mobile);

        void register(String mobile, String password, String code, String inviteCode);
    }
}
