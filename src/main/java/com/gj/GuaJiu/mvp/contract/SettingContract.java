/*
 * Settings screen: loads the InfoEntity shown there and fetches version information, the same
 * getVersion request and successUpdate callback that MainContract declares.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.entity.InfoEntity;
import com.gj.GuaJiu.entity.VersionEntity;

import io.reactivex.Flowable;

public interface SettingContract {
    interface Model {
        Flowable<BaseObjectBean<InfoEntity>> getSetData();

        Flowable<BaseObjectBean<VersionEntity>> getVersion();
    }

    interface View extends BaseView {
        void onSuccess(InfoEntity entity);

        void successUpdate(VersionEntity entity);
    }

    interface Presenter {
        void getSetData();

        void getVersion();
    }
}
