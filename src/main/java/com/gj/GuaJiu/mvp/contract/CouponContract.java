/*
 * Pages through coupons by tab and page number; the model returns a BasePageBean while the view's
 * callback receives only its ListData part.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BasePageBean;
import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.entity.CouponEntity;

import io.reactivex.Flowable;

public interface CouponContract {
    interface Model {
        Flowable<BasePageBean<CouponEntity>> getCouponList(int tab, int page);
    }

    interface View extends BaseView {
        void onSuccess(BasePageBean.ListData<CouponEntity> data);
    }

    interface Presenter {
        void getCouponList(int tab, int page);
    }
}
