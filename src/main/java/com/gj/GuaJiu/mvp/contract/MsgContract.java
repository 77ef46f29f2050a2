/*
 * Message center: the model loads unread statistics, pages through messages of a given type and
 * marks one message of a type as read. Each result reaches the view through its own callback;
 * marking as read reports only success.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BasePageBean;
import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.entity.MsgEntity;
import com.gj.GuaJiu.entity.NoReadEntity;
import com.gj.GuaJiu.http.NullableResponse;

import io.reactivex.Flowable;

public interface MsgContract {
    interface Model {
        Flowable<BaseObjectBean<NoReadEntity>> getNoReadStats();

        Flowable<BasePageBean<MsgEntity>> getMsgList(String msg_type, int page);

        Flowable<NullableResponse> setRead(String msg_type, int msg_id);
    }

    interface View extends BaseView {
        void onSuccess(NoReadEntity entity);

        void successMsg(BasePageBean<MsgEntity> bean);

        void successRead();
    }

    interface Presenter {
        void getNoReadStats();

        void getMsgList(String type, int page);

        void setRead(String type, int id);
    }
}
