/*
 * Requests a share poster with no arguments and hands the unwrapped ShareEntity to the view
 * through onSuccess.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.entity.ShareEntity;

import io.reactivex.Flowable;

public interface WebContract {
    interface Model {
        Flowable<BaseObjectBean<ShareEntity>> getSharePoster();
    }

    interface View extends BaseView {
        void onSuccess(ShareEntity entity);
    }

    interface Presenter {
        void getSharePoster();
    }
}
