/*
 * User info screen: the model loads base info, uploads a new avatar and fetches user info, while
 * the presenter exposes only the first two. The view receives a UserBean through onSuccess and the
 * updated InfoEntity through successAvatar.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.entity.InfoEntity;
import com.gj.GuaJiu.entity.MyEntity;

import io.reactivex.Flowable;

public interface UserContract {
    interface Model {
        Flowable<BaseObjectBean<InfoEntity>> getBaseInfo();

        Flowable<BaseObjectBean<InfoEntity>> setAvatar(String avatar);

        Flowable<BaseObjectBean<MyEntity.UserBean>> userInfo();
    }

    interface View extends BaseView {
        void onSuccess(MyEntity.UserBean userBean);

        void successAvatar(InfoEntity entity);
    }

    interface Presenter {
        void getBaseInfo();

        void setAvatar(String base64_img);
    }
}
