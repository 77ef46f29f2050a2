/*
 * Shows a position-mode popup from the library, inflating its layout resource and adding no
 * behavior of its own.
 */
package com.gj.GuaJiu.ui.dialog;

import android.content.Context;

import com.gj.GuaJiu.R;
import com.lxj.xpopup.core.PositionPopupView;

public class QQMsgPopup extends PositionPopupView {
    public QQMsgPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_qq_msg;
    }
}
