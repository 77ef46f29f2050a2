/*
 * Hosts the four main tabs in an EasyNavigationBar and runs an in-app update check. initView
 * builds the tabs and binds UpdateService; only once the service connects does it ask the
 * presenter for version info, so updateBinder is set before successUpdate can start a download. A
 * non-zero version state opens AppUpdateDialog, and a started update feeds UpdateListener
 * callbacks into a ProgressDialog. String events posted on EventBus switch the visible tab, and
 * two back presses within two seconds leave the app.
 */
package com.gj.GuaJiu.ui.activity;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gj.GuaJiu.App;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.entity.VersionEntity;
import com.gj.GuaJiu.mvp.contract.MainContract;
import com.gj.GuaJiu.mvp.presenter.MainPresenter;
import com.gj.GuaJiu.progressmanager.AppUpdateDialog;
import com.gj.GuaJiu.progressmanager.body.ProgressInfo;
import com.gj.GuaJiu.service.UpdateService;
import com.gj.GuaJiu.tool.LogUtil;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.fragment.CarFragment;
import com.gj.GuaJiu.ui.fragment.HomeFragment;
import com.gj.GuaJiu.ui.fragment.MyFragment;
import com.gj.GuaJiu.ui.fragment.TypeFragment;
import com.gj.GuaJiu.ui.view.EasyNavigationBar;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.eb_main)
    EasyNavigationBar bottomNavigationView;

    private List<Fragment> fragments;

    /**
     * Set in onServiceConnected and cleared on disconnect; onDestroy also uses it to decide
     * whether to unbind.
     */
    private UpdateService.UpdateBinder updateBinder;
    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            updateBinder = (UpdateService.UpdateBinder) service;
            // The version request is made here rather than in initView so the binder already
            // exists when the update button calls update().
            mPresenter.getVersion();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            updateBinder = null;
        }
    };
    private ProgressDialog updateDialog;
    /**
     * True when the server state is 2; executeUpdate sets it and onStart reads it to decide
     * whether the dialog gets a hide button.
     */
    private boolean isForce=false;
    private UpdateService.UpdateListener updateListener = new UpdateService.UpdateListener() {
        @Override
        public void onStart() {
            // Each dialog change in this listener goes through runOnUiThread, so the dialog is
            // touched on the UI thread whatever thread UpdateService reports from.
            runOnUiThread(() -> {
                 updateDialog = new ProgressDialog(MainActivity.this);
                updateDialog.setTitle("正在更新");
                updateDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                updateDialog.setCanceledOnTouchOutside(false);
                updateDialog.setCancelable(false);
                // A forced update gets no button, and because the dialog is also not cancelable it
                // stays on screen until success or failure dismisses it.
                if (!isForce) {
                    updateDialog.setButton(DialogInterface.BUTTON_POSITIVE, "隐藏到后台", (di, i) -> di.dismiss());
                }
                updateDialog.show();
            });
        }
        @Override
        public void onProgress(ProgressInfo progressInfo) {
            // ProgressDialog's default maximum is 100, so getPercent is shown as a percentage of a
            // full bar.
            runOnUiThread(() -> updateDialog.setProgress(progressInfo.getPercent()));
        }
        @Override
        public void onAbort() {
            runOnUiThread(() -> updateDialog.setTitle("更新已暂停"));
        }
        @Override
        public void onSuccess() {
            updateDialog.dismiss();
        }
        @Override
        public void onFailure(String msg) {
            // The null check covers a failure before onStart created the dialog; the error toast
            // is shown only in that branch, the snackbar in every case.
            if (updateDialog != null) {
                updateDialog.dismiss();
                runOnUiThread(() -> ToastUtil.showMsg(MainActivity.this,msg));
            }
            ArmsUtils.snackbarText("网络连接错误");
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {

        mPresenter = new MainPresenter(this);
        mPresenter.attachView(this);
        EventBus.getDefault().register(this);
        isChangerImmersionBar=true;

        fragments=new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(TypeFragment.newInstance());
        fragments.add(CarFragment.newInstance());
        fragments.add(MyFragment.newInstance());
        // Tab order must match the fragment list and both icon arrays, and Event relies on these
        // indexes: 0 home, 1 categories, 2 cart, 3 mine.
        String[] tabs={"首页","分类","购物车","我的"};
         bottomNavigationView
                .titleItems(tabs)
                .iconSize(24)
                .centerAsFragment(true)
                .normalIconItems(new int[]{R.mipmap.icon_home, R.mipmap.icon_type_select, R.mipmap.icon_shop_car, R.mipmap.icon_my})
                .selectIconItems(new int[]{R.mipmap.icon_home_select, R.mipmap.icon_type, R.mipmap.icon_shop_car_select, R.mipmap.icon_my_select})
                .normalTextColor(Color.parseColor("#000000"))
                .selectTextColor(Color.parseColor("#F03928"))
                .tabTextSize(12)
                 .tabTextTop(2)
                 .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .navigationBackground(Color.WHITE)
                .smoothScroll(false)
                .canScroll(false)
                 .navigationHeight(65)
                .lineColor(Color.parseColor("#F1F1F1"))
                .build();

        // BIND_AUTO_CREATE creates the service if needed; the binding is kept until onDestroy.
        Intent updateIntent = new Intent(this, UpdateService.class);
        bindService(updateIntent, conn, BIND_AUTO_CREATE);
        bottomNavigationView.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });



    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        // Unbinding happens only when a binder was received through onServiceConnected.
        if (updateBinder != null) {
            unbindService(conn);
        }
    }
    /**
     * Time of the last back press; starting at 0 makes the first press always show the toast,
     * because the current time minus 0 is far above 2000.
     */
    private long firstTime = 0;
    /**
     * Strings posted by other screens select a tab: "car" 2, "my" 3, "更多商品" 1, "首页" 0; any other
     * string is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN )
    public void Event(String message) {
        LogUtil.d("---------------------->"+message);
        if(message.equals("car")){
            bottomNavigationView.getViewPager().setCurrentItem(2);
        }else if(message.equals("my")){
            bottomNavigationView.getViewPager().setCurrentItem(3);
        }else if(message.equals("更多商品")){
            bottomNavigationView.getViewPager().setCurrentItem(1);
        }else if(message.equals("首页")){
            bottomNavigationView.getViewPager().setCurrentItem(0);
        }
    }

    @Override
    public void successUpdate(VersionEntity entity) {
        // State 0 means no update; 2 marks a forced update and any other non-zero value an
        // optional one.
        if (entity.getState()!=0) {
            executeUpdate(entity);
        }
    }
    private void executeUpdate(VersionEntity bean) {
        // The download URL is stored in UpdateService's static field before the dialog can start
        // an update.
        UpdateService.LoadApkUrl = bean.getDownload();
        // 正在下载的话只显示进度条
        if (updateBinder != null && updateBinder.isUpdating()) {
            if (updateDialog != null) {
                updateDialog.show();
                return;
            }
        }
        AppUpdateDialog dialog = new AppUpdateDialog(this, R.style.common_dialog);
        // An empty description gets the fallback text, and "<br>" tags are stripped because the
        // dialog shows plain text.
        dialog.setUpdateText((TextUtils.isEmpty(bean.getContent()) ? "版本更新暂无说明" : bean.getContent()).replace("<br>", ""));
        isForce=bean.getState()==2;
        dialog.setForceUpdate(this,isForce );
        // Starting the download relies on updateBinder set in onServiceConnected; the listener
        // then drives the progress dialog.
        dialog.setOnUpdate(v -> {
            updateBinder.update(updateListener);
            dialog.cancel();
        });
        dialog.show();

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime =System.currentTimeMillis();
            // Example: presses at 10000 ms and 11500 ms are 1500 apart, not over 2000, so the
            // second one exits; a press at 13000 after a toast at 10000 only shows the toast
            // again.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;//更新firstTime
                return true;
            } else {
                // The task goes to the background first, then App finishes every tracked activity.
                moveTaskToBack(true);
                App.getInstance().finishAllActivity();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
