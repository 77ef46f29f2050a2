/*
 * Loads the stored real-name result with no arguments and passes the unwrapped AuthResultEntity to
 * the view through onSuccess.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.entity.AuthResultEntity;

import io.reactivex.Flowable;

public interface RealNameInfoContract {
    interface Model {
        Flowable<BaseObjectBean<AuthResultEntity>> getAuthData();
    }

    interface View extends BaseView {
        void onSuccess(AuthResultEntity authResultEntity);
    }

    interface Presenter {
        void getAuthData();
    }
}
