/*
 * Contract for the add/edit address screen. The presenter's two methods mirror the model's two
 * requests, and results come back through the view's success callbacks; errors and loading go
 * through BaseView. successRegion delivers the region tree but has no matching model or presenter
 * method in this contract.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.entity.AddressDataEntity;
import com.gj.GuaJiu.entity.AddressEntity;
import com.gj.GuaJiu.entity.RegionBean;

import java.util.List;

import io.reactivex.Flowable;

public interface AddAddressContract {
    interface Model {
        Flowable<BaseObjectBean<AddressDataEntity>> getInnerData(int id);

        Flowable<BaseObjectBean<AddressEntity>> saveAddress(int address_id, String name, String mobile, int province_id, int city_id, int county_id, String address, int is_default);
    }

    interface View extends BaseView {
        void onSuccess(AddressDataEntity bean);

        void successSave(AddressEntity entity);

        void successRegion(List<RegionBean> bean);
    }

    interface Presenter {
        void getInnerData(int id);

        void saveAddress(int id, String name, String mobile, int province, int city, int county, String address, int is_default);
    }
}
