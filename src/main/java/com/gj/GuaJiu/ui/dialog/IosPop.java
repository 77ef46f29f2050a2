/*
 * Centered confirm dialog with a main message, an optional second message and two buttons whose
 * texts come from the caller. Both buttons share one click listener, so the caller tells them
 * apart by view id and closes the dialog itself. The width is capped at 344dp.
 */
package com.gj.GuaJiu.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.gj.GuaJiu.R;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class IosPop extends CenterPopupView {
    TextView tv_cancel, tv_content, tv_content2, tv_sure;
    /**
     * The second message defaults to empty, so the five-argument constructor leaves that line
     * hidden.
     */
    private String tvcontent, tvcontent2 = "", tvCancel, tvSure;
    private View.OnClickListener onClickListener;

    /**
     * Leaves the listener and all texts null, so the buttons have no listener and show no text.
     */
    public IosPop(Context context) {
        super(context);
    }

    public IosPop(Context context, View.OnClickListener onClickListener, String content, String cancel, String sure) {
        super(context);
        this.onClickListener = onClickListener;
        this.tvcontent = content;
        this.tvCancel = cancel;
        this.tvSure = sure;
    }

    public IosPop(Context context, View.OnClickListener onClickListener, String content, String content2, String cancel, String sure) {
        super(context);
        this.onClickListener = onClickListener;
        this.tvcontent = content;
        this.tvcontent2 = content2;
        this.tvCancel = cancel;
        this.tvSure = sure;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_content = findViewById(R.id.tv_content);
        tv_content.setText(tvcontent);
        tv_content2 = findViewById(R.id.tv_content2);
        // TextUtils.isEmpty treats both null and "" as empty, so either value hides the second
        // line.
        if (TextUtils.isEmpty(tvcontent2)) {
            tv_content2.setVisibility(GONE);
        } else {
            tv_content2.setVisibility(VISIBLE);
        }
        tv_content2.setText(tvcontent2);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_sure = findViewById(R.id.tv_sure);
        tv_cancel.setOnClickListener(onClickListener);
        tv_sure.setOnClickListener(onClickListener);
        tv_sure.setText(tvSure);
        tv_cancel.setText(tvCancel);

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getMaxWidth() {
        return ArmsUtils.dip2px(getContext(), 344f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_ios_pop;
    }
}
