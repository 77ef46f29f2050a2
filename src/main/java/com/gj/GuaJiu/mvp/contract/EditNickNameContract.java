/*
 * Sends a new nickname as one request answered by a NullableResponse, and tells the view only that
 * it succeeded.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.http.NullableResponse;

import io.reactivex.Flowable;

public interface EditNickNameContract {
    interface Model {
        Flowable<NullableResponse> setName(String name);
    }

    interface View extends BaseView {
        void onSuccess();
    }

    interface Presenter {
        void setName(String name);
    }
}
