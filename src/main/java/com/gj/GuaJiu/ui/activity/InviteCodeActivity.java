/*
 * Collects a referee invite code and hands it to the presenter, then closes the screen half a
 * second after the presenter reports success. The title bar's right-hand action is the submit
 * trigger. initView must run before that action is tapped, because it creates and attaches the
 * presenter.
 */
package com.gj.GuaJiu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.EditText;

import butterknife.BindView;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.mvp.contract.InviteCodeContract;
import com.gj.GuaJiu.mvp.presenter.InviteCodePresenter;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.view.TitleView;

public class InviteCodeActivity extends BaseMvpActivity<InviteCodePresenter> implements
    InviteCodeContract.View {

  @BindView(R.id.title_view)
  TitleView mTitleView;
  @BindView(R.id.et_referee)
  EditText etReferee;

  @Override
  public int getLayoutId() {
    return R.layout.activity_invite_code;
  }

  public static void startActivity(Context context) {
    Intent intent = new Intent(context, InviteCodeActivity.class);
    context.startActivity(intent);
  }

  @Override
  public void initView() {
    mPresenter = new InviteCodePresenter(this);
    mPresenter.attachView(this);
    mTitleView.rightLister(false, new TitleView.listerRight() {
      @Override
      public void onClick() {
        // An empty field only shows a prompt. Any non-empty text, even spaces, is sent exactly as
        // typed.
        if (etReferee.getText().toString().isEmpty()) {
          ToastUtil.showMsg(InviteCodeActivity.this, R.string.pl_input_referee);
        } else {
          mPresenter.setInviteCode(etReferee.getText().toString());
        }
      }
    });
  }

  @Override
  public void onSuccess() {
    // Waits 500 ms before closing instead of finishing at once.
    new Handler().postDelayed(() -> {
      finish();
    }, 500);

  }
}
