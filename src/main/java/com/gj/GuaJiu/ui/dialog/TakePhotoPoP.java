/*
 * Shows a bottom popup with take-photo, pick-photo and cancel buttons. All three share the one
 * click listener from the constructor, so that listener must tell them apart by view id. With the
 * single-argument constructor the listener is null and the buttons get no click handling.
 */
package com.gj.GuaJiu.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.gj.GuaJiu.R;
import com.lxj.xpopup.core.BottomPopupView;

public class TakePhotoPoP extends BottomPopupView {
    TextView cancelBtn, takePhotoBtn, pickPhotoBtn;
    private View.OnClickListener onClickListener;

    public TakePhotoPoP(Context context) {
        super(context);
    }

    public TakePhotoPoP(Context context, View.OnClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        takePhotoBtn = findViewById(R.id.takePhotoBtn);
        cancelBtn = findViewById(R.id.cancelBtn);
        pickPhotoBtn = findViewById(R.id.pickPhotoBtn);
        // Listeners are set after super.onCreate so the ids resolve inside the inflated layout.
        takePhotoBtn.setOnClickListener(onClickListener);
        cancelBtn.setOnClickListener(onClickListener);
        pickPhotoBtn.setOnClickListener(onClickListener);

    }

    /**
     * onShow and onDismiss only call the base popup and add no behavior of their own.
     */
    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_pic; // 指定布局
    }
}
