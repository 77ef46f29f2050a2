/*
 * Pairs a single birthday update request, sent as a String and answered with a NullableResponse,
 * with a no-argument success callback on the view.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.http.NullableResponse;

import io.reactivex.Flowable;

public interface BirthdayContract {
    interface Model {
        Flowable<NullableResponse> setBirth(String binrth);
    }

    interface View extends BaseView {
        void onSuccess();
    }

    interface Presenter {
        void setBirth(String birth);
    }
}
