/*
 * Shows a centered popup holding a password entry view and reports the entered password through a
 * confirm callback. The entry view's listener stores the value when input finishes and clears it
 * on every keystroke, so confirm only passes on a finished entry. With nothing stored, confirm
 * shows a short toast asking for the password instead. Close just dismisses.
 */
package com.gj.GuaJiu.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.view.PasswordView;
import com.lxj.xpopup.core.CenterPopupView;

public class PasswordPop extends CenterPopupView {

    private Context mContext;
    @BindView(R.id.password)
    PasswordView mPasswordView;
    private onClickListener mListener;
    private String mPwd;

    /**
     * ButterKnife binds this to both the confirm and the close view. On confirm, dismiss runs
     * before the listener gets the password.
     */
    @OnClick({R.id.tv_confirm_btn, R.id.iv_close})
    void click(View view) {
        if (view.getId() == R.id.tv_confirm_btn) {
            if (TextUtils.isEmpty(mPwd)) {
                ToastUtil.showMsgShort(mContext, "请输入密码");
            } else {
                dismiss();
                mListener.onConfirm(mPwd);
            }
        } else if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    public PasswordPop(Context context, onClickListener listener) {
        super(context);
        mContext = context;
        mListener = listener;
    }

    @Override
    protected void onCreate() {
        // Binding comes first so that mPasswordView is set before initView registers its listener
        // on it.
        ButterKnife.bind(this);

        super.onCreate();

        initView();
    }

    private void initView() {
        mPasswordView.setOnResultListener(new PasswordView.OnResultListener() {
            @Override
            public void finish(String result) {
                mPwd = result;
            }

            @Override
            public void typing(String str) {
                // A new keystroke discards an earlier finished value, so an edited but unfinished
                // entry cannot be confirmed.
                mPwd = null;
            }
        });
    }

    public PasswordPop(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_pwd_pop;
    }

    public interface onClickListener {
        void onConfirm(String pwd);
    }
}
