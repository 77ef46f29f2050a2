/*
 * Submits one invite code string as a NullableResponse request; the view learns only of success,
 * through onSuccess.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.http.NullableResponse;

import io.reactivex.Flowable;

public interface InviteCodeContract {
    interface Model {
        Flowable<NullableResponse> setInviteCode(String code);
    }

    interface View extends BaseView {
        void onSuccess();
    }

    interface Presenter {
        void setInviteCode(String inviteCode);
    }
}
