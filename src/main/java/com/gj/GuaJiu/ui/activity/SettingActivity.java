/*
 * Runs the settings screen, opening other screens, web pages and a logout confirmation, and
 * checking for app updates. The web-page entries send a url and title to H5Activity; confirming
 * logout writes "-1" under "token" and finishes the screen. When conn connects, the binder is
 * stored and the presenter asks for the version; successUpdate then reports that no update is
 * needed or shows an update dialog. Confirming that dialog starts the binder's update with
 * updateListener, which drives a progress dialog. isUnbind records whether onDestroy still has to
 * unbind the service.
 */
package com.gj.GuaJiu.ui.activity;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.entity.InfoEntity;
import com.gj.GuaJiu.entity.VersionEntity;
import com.gj.GuaJiu.mvp.contract.SettingContract;
import com.gj.GuaJiu.mvp.presenter.SettingPresenter;
import com.gj.GuaJiu.progressmanager.AppUpdateDialog;
import com.gj.GuaJiu.progressmanager.body.ProgressInfo;
import com.gj.GuaJiu.service.UpdateService;
import com.gj.GuaJiu.tool.SharedPreferencesUtil;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.dialog.IosPop;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.XPopup;

public class SettingActivity extends BaseMvpActivity<SettingPresenter> implements SettingContract.View {
    /**
     * Stored by onSuccess; not read elsewhere in this class.
     */
    private InfoEntity mInfoEntity;

    @Override
    public void initView() {
        mPresenter = new SettingPresenter(this);
        mPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * Created anew on each logout click; onClickListener dismisses it from either button.
     */
    IosPop iosPop;

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    iosPop.dismiss();
                    break;
                case R.id.tv_sure:
                    iosPop.dismiss();
                    // On confirm, the token is overwritten with "-1" before the screen closes.
                    SharedPreferencesUtil.putString("token", "-1");
                    finish();
                    break;
            }
        }
    };


    @OnClick({R.id.rl_info, R.id.tv_address, R.id.tv_account_safe, R.id.tv_out_login
            , R.id.tv_about_us, R.id.tv_private, R.id.tv_user_xieyi})
    void click(View view) {
        // Built up front but used only by the three web-page cases; the others start their own
        // intents.
        Intent intent = new Intent(this, H5Activity.class);
        switch (view.getId()) {
            case R.id.rl_info: {
                Intent info = new Intent(this, UserActivity.class);
                startActivity(info);
                break;
            }
            case R.id.tv_address: {
                Intent address = new Intent(this, AddressActivity.class);
                startActivity(address);
                break;
            }
            case R.id.tv_out_login: {
                iosPop = new IosPop(this, onClickListener, "确定要退出登录吗？", "取消", "确认");
                new XPopup.Builder(this).asCustom(iosPop).show();

                break;
            }
            case R.id.tv_about_us: {
                intent.putExtra("url", "http://app.shop.example/web/page/index/page/about.html");
                intent.putExtra("title", "关于我们");
                startActivity(intent);
                break;
            }
            case R.id.tv_account_safe: {
                Intent safe = new Intent(this, SafeActivity.class);
                startActivity(safe);
                break;
            }
            case R.id.tv_private: {
                intent.putExtra("url", "http://app.shop.example/web/page/index/page/privac_policy.html");
                intent.putExtra("title", "隐私协议");
                startActivity(intent);
                break;
            }
            case R.id.tv_user_xieyi: {
                intent.putExtra("url", "http://app.shop.example/web/page/index/page/user_agreement.html");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void onSuccess(InfoEntity entity) {
        mInfoEntity = entity;
    }

    /**
     * Progress dialog created in updateListener.onStart; successUpdate shows it again if an update
     * is already running.
     */
    private ProgressDialog updateDialog;
    private UpdateService.UpdateBinder updateBinder;
    /**
     * Only connection starts the version request, so successUpdate always follows a bind.
     */
    private final ServiceConnection conn = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder service) {
            updateBinder = (UpdateService.UpdateBinder) service;
            mPresenter.getVersion();
        }

        public void onServiceDisconnected(ComponentName name) {
            updateBinder = null;
        }
    };

    /**
     * True when onDestroy must not unbind; successUpdate clears it and sets it again only after it
     * unbinds for state 0.
     */
    private boolean isUnbind = true;
    /**
     * True for state 2; it sets the force flag on the update dialog and leaves the progress dialog
     * without its hide button.
     */
    private boolean isForce = false;

    @Override
    public void successUpdate(VersionEntity entity) {
        // From here the connection counts as still bound unless the branch below unbinds it.
        isUnbind = false;
        if (entity.getState() == 0) { //不需要更新
            ToastUtil.showMsg(this, "当前已是最新版本！");
            if (updateBinder != null) {
                isUnbind = true;
                unbindService(conn);
            }
        } else {
            // The download address goes into the service's static field before any update starts.
            UpdateService.LoadApkUrl = entity.getDownload();
            // While an update is running and its progress dialog exists, that dialog is shown
            // again instead of offering a second update.
            if (updateBinder != null && updateBinder.isUpdating() && updateDialog != null) {
                updateDialog.show();
            } else {
                // This local dialog hides the updateDialog field, so the click handlers below
                // close the offer dialog, not the progress one.
                final AppUpdateDialog updateDialog = new AppUpdateDialog(this, R.style.common_dialog);// 加载自定义style
                // Empty release notes fall back to a default text, and every "<br>" is removed.
                updateDialog.setUpdateText((TextUtils.isEmpty(entity.getContent()) ? "版本更新暂无说明" : entity.getContent())
                        .replace("<br>", ""));
                if (entity.getState() == 2) {
                    isForce = true;
                } else {
                    isForce = false;
                }
                updateDialog.setForceUpdate(this, isForce);
                updateDialog.setOnClickCancel(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        updateDialog.cancel();
                    }
                });
                // Hands updateListener to the binder before closing the offer dialog, so progress
                // callbacks reach this screen.
                updateDialog.setOnUpdate(v -> {
                    updateBinder.update(updateListener);
                    updateDialog.cancel();
                });
                updateDialog.show();
            }
        }
    }

    private final UpdateService.UpdateListener updateListener = new UpdateService.UpdateListener() {

        @Override
        public void onStart() {
            // Builds and shows the progress dialog on the main thread, since the dialog is a view.
            runOnUiThread(() -> {
                updateDialog = new ProgressDialog(SettingActivity.this);
                updateDialog.setTitle("正在更新");
                updateDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                updateDialog.setCanceledOnTouchOutside(false);
                updateDialog.setCancelable(false);
                if (!isForce) {
                    // The button only dismisses the dialog; it makes no call on the binder.
                    updateDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "隐藏到后台", (dialog, which) -> {
                        dialog.dismiss();
                    });
                }
                updateDialog.show();
            });
        }

        @Override
        public void onProgress(ProgressInfo progressInfo) {
            runOnUiThread(() -> updateDialog.setProgress(progressInfo.getPercent()));
        }

        @Override
        public void onAbort() {
            updateDialog.dismiss();
        }

        @Override
        public void onSuccess() {
            updateDialog.dismiss();
        }

        @Override
        public void onFailure(String msg) {
            // The message toast needs an existing progress dialog, while the snackbar is shown in
            // every failure case.
            if (updateDialog != null) {
                updateDialog.dismiss();
                runOnUiThread(() -> ToastUtil.showMsg(SettingActivity.this, msg));
            }
            ArmsUtils.snackbarText("网络连接错误");
        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds only when a binder was received and successUpdate has not already unbound it.
        if (updateBinder != null) {
            if (!isUnbind) {
                unbindService(conn);
            }
        }
    }
}
