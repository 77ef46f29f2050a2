/*
 * Submits a real-name check with an id number and a name; the view learns only of success.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.http.NullableResponse;

import io.reactivex.Flowable;

public interface RealNameContract {
    interface Model {
        Flowable<NullableResponse> submitAuth(String id_number, String name);
    }

    interface View extends BaseView {
        void onSuccess();
    }

    interface Presenter {
        void submitAuth(String idcard, String name);
    }
}
