/*
 * Lets the user set a birthday once, or shows it read-only once it is set. startActivity passes
 * the current value as the "birthday" extra, and initView reads it. With no value, initView
 * enables the date field and adds a right-title confirm action; with a value, it fills and
 * disables the field and blanks the right title. Tapping the field opens a date picker seeded with
 * today. The confirm action hands the field text to BirthdayPresenter.setBirth, and onSuccess
 * closes the screen.
 */
package com.gj.GuaJiu.ui.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.mvp.contract.BirthdayContract;
import com.gj.GuaJiu.mvp.presenter.BirthdayPresenter;
import com.gj.GuaJiu.tool.DateUtils;
import com.gj.GuaJiu.tool.LogUtil;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.dialog.SelectDateDialog;
import com.gj.GuaJiu.ui.view.TitleView;

public class BirthdayActivity extends BaseMvpActivity<BirthdayPresenter> implements BirthdayContract.View {

    @BindView(R.id.tv_birthday)
    TextView mTextView;
    @BindView(R.id.title_view)
    TitleView mTitleView;
    /**
     * Built on the first tap and reused afterwards. It stays null if building it failed, so the
     * next tap tries again.
     */
    private DatePickerDialog mDialog;

    public static void startActivity(Context context, String birthday) {
        Intent intent = new Intent(context, BirthdayActivity.class);
        intent.putExtra("birthday", birthday);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        mPresenter = new BirthdayPresenter(this);
        mPresenter.attachView(this);
        String birth = getIntent().getStringExtra("birthday");
        // An empty or missing extra means no birthday is stored yet, so the field is editable;
        // otherwise it only displays the value.
        if (TextUtils.isEmpty(birth)) {
            mTextView.setEnabled(true);
            mTitleView.setTvRight("完成");
            mTitleView.rightLister(false, new TitleView.listerRight() {
                @Override
                public void onClick() {
                    // Nothing is sent until the field holds some text.
                    if (mTextView.getText().toString().equals("")) {
                        ToastUtil.showMsgShort(BirthdayActivity.this, "请选择日期");
                    } else {
                        // Dashes are stripped before sending, so text in the form yyyy-MM-dd
                        // reaches the presenter as yyyyMMdd.
                        mPresenter.setBirth(mTextView.getText().toString().replace("-", ""));
                    }
                }
            });
        } else {
            mTextView.setEnabled(false);
            mTextView.setText(birth);
            mTitleView.setTvRight("");
        }
    }

    @OnClick(R.id.tv_birthday)
    void click() {
        if (null == mDialog) {
            String currDate = DateUtils.currDay();
            // DateUtils.currDay is split on dashes and read as year, month and day. The month is
            // reduced by one because DatePickerDialog counts months from 0, so a current month of
            // 3 is passed as 2.
            String[] dates = currDate.split("-");
            try {
                mDialog = SelectDateDialog.selectDate(this, mTextView, false,
                        Integer.parseInt(dates[0]), (Integer.parseInt(dates[1])) - 1, Integer.parseInt(dates[2]));
            } catch (Exception e) {
                LogUtil.e("生成日历弹框失败", e);
            }
        }
        // If building failed, a toast reports it instead of showing a dialog.
        if (null != mDialog) {
            mDialog.show();
        } else {
            ToastUtil.showMsg(this, "日历选择器初始化失败");
        }
    }

    @Override
    public void onSuccess() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_birthday;
    }
}
