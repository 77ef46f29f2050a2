/*
 * Login by mobile and password or by mobile and code, plus a request for that code. Both login
 * calls yield a LoginEntity and share the single onSuccess callback; sendLoginCode has no view
 * callback of its own.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.entity.LoginEntity;
import com.gj.GuaJiu.http.NullableResponse;

import io.reactivex.Flowable;

public interface LoginContract {
    interface Model {
        Flowable<BaseObjectBean<LoginEntity>> Login(String mobile, String password);

        Flowable<BaseObjectBean<LoginEntity>> LoginByCode(String mobile, String code);

        Flowable<NullableResponse> sendLoginCode(String mobile);
    }

    interface View extends BaseView {
        void onSuccess(LoginEntity bean);
    }

    interface Presenter {
        void Login(String mobile, String pwd);

        void LoginByCode(String mobile, String code);

        void sendLoginCode(String mobile);
    }
}
