/*
 * Splits the address list screen into a model that issues list, delete and set-default requests as
 * RxJava Flowables, a view that receives the address list or a bare success signal, and a
 * presenter whose void methods mirror the model's.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseArrayBean;
import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.entity.AddressEntity;
import com.gj.GuaJiu.http.NullableResponse;

import java.util.List;

import io.reactivex.Flowable;

public interface AddressContract {
    interface Model {
        Flowable<BaseArrayBean<AddressEntity>> getAddressList();

        Flowable<NullableResponse> deleteAddress(int id);

        Flowable<NullableResponse> setDefault(int id);
    }

    interface View extends BaseView {
        void onSuccess(List<AddressEntity> entities);

        void successDefault();

        void successDelete();
    }

    interface Presenter {
        void getAddressList();

        void deleteAddress(int id);

        void setDefault(int id);
    }
}
