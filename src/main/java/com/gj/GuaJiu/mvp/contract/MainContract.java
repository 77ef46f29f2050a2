/*
 * Fetches version information with no arguments and hands the VersionEntity to the view through
 * successUpdate; SettingContract declares the same request.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.entity.VersionEntity;

import io.reactivex.Flowable;

public interface MainContract {
    interface Model {
        Flowable<BaseObjectBean<VersionEntity>> getVersion();
    }

    interface View extends BaseView {
        void successUpdate(VersionEntity entity);
    }

    interface Presenter {
        void getVersion();
    }
}
