/*
 * Empty model, view and presenter roles for the message detail screen.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseView;

public interface MsgDetailContract {
    interface Model {
    }

    interface View extends BaseView {
    }

    interface Presenter {
    }
}
