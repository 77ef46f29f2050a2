/*
 * Drives a verification-code button through a countdown: each tick disables it, shows the
 * remaining seconds and greys the text, and finishing re-enables it and restores the colour
 * captured at construction. onCancel resets the label and stops the timer.
 */
package com.gj.GuaJiu.ui.view;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码计时器
 *
 */
@SuppressLint("SetTextI18n")
public class CountDown extends CountDownTimer {

    private TextView mCodeBtn;
    private int textColor;

    public CountDown(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public CountDown(long millisInFuture, long countDownInterval, TextView codeBtn) {
        super(millisInFuture, countDownInterval);
        mCodeBtn = codeBtn;
        // Captured before any tick greys the text, so onFinish can put the original colour back.
        textColor = codeBtn.getTextColors().getDefaultColor();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mCodeBtn == null) {
            cancel();
            return;
        }
        mCodeBtn.setClickable(false);
        // Integer division truncates, so 59400 ms left shows 59.
        mCodeBtn.setText(millisUntilFinished / 1000 + " s后重新获取");
        mCodeBtn.setTextColor(Color.GRAY);
    }

    @Override
    public void onFinish() {
        mCodeBtn.setText("重新获取");
        mCodeBtn.setClickable(true);
        mCodeBtn.setTextColor(textColor);
    }

    public void onCancel() {
        mCodeBtn.setText("获取验证码");
        cancel();
    }

}
