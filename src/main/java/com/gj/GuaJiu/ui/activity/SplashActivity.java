/*
 * Chooses at launch between the privacy prompt and the main screen. If FIRST_LOGIN is "1", consent
 * was given before, so goMain runs after 2 seconds, or sooner through the skip button. Otherwise a
 * PrivacyDialog is shown that cannot be dismissed by tapping outside. Confirming stores "1" and
 * continues; cancelling closes this screen.
 */
package com.gj.GuaJiu.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import butterknife.OnClick;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.tool.SharedConstants;
import com.gj.GuaJiu.tool.SharedPreferencesUtil;
import com.gj.GuaJiu.ui.dialog.PrivacyDialog;
import com.lxj.xpopup.XPopup;

/**
 * 启动页：首次启动先同意隐私政策，之后进入主页
 */
public class SplashActivity extends BaseMvpActivity<BasePresenter> {

    /**
     * Bound to the main looper so the delayed goMain runs on the UI thread, and its callbacks can
     * be cleared in goMain.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        if ("1".equals(SharedPreferencesUtil.getString(SharedConstants.FIRST_LOGIN, ""))) {
            mHandler.postDelayed(this::goMain, 2000);
            return;
        }
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(new PrivacyDialog(this, new PrivacyDialog.onClickListener() {
                    @Override
                    public void onConfirm() {
                        SharedPreferencesUtil.putString(SharedConstants.FIRST_LOGIN, "1");
                        goMain();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                }))
                .show();
    }

    @OnClick(R.id.tv_skip)
    void skip() {
        // Skip does nothing until consent has been recorded, so it cannot bypass the privacy
        // dialog.
        if ("1".equals(SharedPreferencesUtil.getString(SharedConstants.FIRST_LOGIN, ""))) goMain();
    }

    private void goMain() {
        // The isFinishing check, plus clearing the pending post, stop the skip button and the
        // 2-second timer from both opening MainActivity.
        if (isFinishing()) return;
        mHandler.removeCallbacksAndMessages(null);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
