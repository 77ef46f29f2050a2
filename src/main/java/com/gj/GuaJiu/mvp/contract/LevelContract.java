/*
 * Loads the level list with no paging argument, even though the model returns a BasePageBean; the
 * view callback receives a plain List of LevelEntity.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BasePageBean;
import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.entity.LevelEntity;

import java.util.List;

import io.reactivex.Flowable;

public interface LevelContract {
    interface Model {
        Flowable<BasePageBean<LevelEntity>> getLevelList();
    }

    interface View extends BaseView {
        void onSuccess(List<LevelEntity> list);
    }

    interface Presenter {
        void getLevelList();
    }
}
