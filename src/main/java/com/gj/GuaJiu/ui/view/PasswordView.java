/*
 * A numeric password field capped at six characters that reports every text change to one
 * listener: finish with the text once its length is exactly six, typing with the current text for
 * any other length, including an emptied field.
 */
package com.gj.GuaJiu.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 6 位数字支付密码输入框
 */
public class PasswordView extends AppCompatEditText {

    private static final int LENGTH = 6;
    private OnResultListener mListener;

    public interface OnResultListener {
        void finish(String result);

        void typing(String str);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Nothing is reported while no listener is set, and text typed before
                // setOnResultListener is called is not replayed to the listener when it arrives.
                if (mListener == null) return;
                if (s.length() == LENGTH) mListener.finish(s.toString());
                else mListener.typing(s.toString());
            }
        });
    }

    public void setOnResultListener(OnResultListener listener) {
        mListener = listener;
    }
}
