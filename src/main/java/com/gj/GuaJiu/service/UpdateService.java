/*
 * Downloads an application package in a bound service and reports the download both in a
 * notification and to a caller's listener. A client binds, then calls update on the returned
 * binder. The first call creates the notification and starts downloading LoadApkUrl into the app's
 * external files directory; later calls during a download only report onStart. Download callbacks
 * go to the listener, refresh the notification and toggle the shared isUpdate flag. A finished
 * file is installed only if its package name and signatures match this app. An aborted download
 * leaves a tap-to-retry notification, whose broadcast restarts the download through the receiver
 * registered in onCreate.
 */
package com.gj.GuaJiu.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.progressmanager.DownloadListener;
import com.gj.GuaJiu.progressmanager.body.ProgressInfo;

import java.io.File;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public class UpdateService extends Service {
    //apk下载地址
    public static String LoadApkUrl = "";
    private static final String channel_name = "huishishop notification channel";
    private static final String channel_id = "huishishop";
    /**
     * Every notify and cancel call uses this one id, so the progress, install and retry states
     * replace each other in a single notification.
     */
    private static final int NofityId = 100;
    //更新重试广播flag
    private String action = "action.Intent.RetryUpdateBroadCast";
    private RetryUpdateBroadCast retryUpdateBroadCast;
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager;

    /**
     * Replaced on every update call; only the latest caller receives download callbacks.
     */
    private UpdateListener updateListener;

    /**
     * Set true by onStart and false by success, abort or failure; isUpdating reads it, and update
     * starts a download only while it is false.
     */
    private boolean isUpdate;

    public interface CheckUpdateListener {
        void forceUpdate(boolean forceUpdate);

        void onMsg(String msg);
    }

    public interface UpdateListener {
        void onStart();

        void onSuccess();

        void onProgress(ProgressInfo progress);

        void onAbort();

        void onFailure(String msg);
    }

    public abstract static class UpdateBinder extends Binder{

        public abstract void update(UpdateListener listener);

        public abstract boolean isUpdating();

        public abstract void retryUpdate();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        retryUpdateBroadCast=new RetryUpdateBroadCast();
        IntentFilter intentFilter=new IntentFilter(action);
        // Stays registered for the service's whole lifetime and is unregistered in onDestroy, so
        // the retry notification keeps working after an abort while the service is alive.
        registerReceiver(retryUpdateBroadCast,intentFilter);
    }

    /**
     * 初始化通知栏
     */
    private void initNotification(){
        // From Android O a channel is required before posting; the low-importance channel keeps
        // the frequent progress updates silent.
        notificationManager= (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            NotificationChannel notificationChannel=new NotificationChannel(channel_id,
                    channel_name,NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder=new NotificationCompat.Builder(this,channel_id);
        }else {
            notificationBuilder=new NotificationCompat.Builder(this,channel_id)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        }
        // setOnlyAlertOnce stops the repeated notify calls from updateProgress from alerting
        // again.
        notificationBuilder.setCategory("应用更新中...")
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                .setOnlyAlertOnce(true)
                .setContentTitle("应用更新中...")
                .setContentIntent(null)
                .setSmallIcon(R.mipmap.ic_launcher_round);
        notificationManager.notify(NofityId,notificationBuilder.build());
    }

    /**
     *加载进度更新
     * @param progressInfo
     */
    private void updateProgress(ProgressInfo progressInfo){
        if (notificationManager==null||notificationBuilder==null){
            return;
        }
        // Byte counts become megabytes of 1,000,000 bytes, rounded to two places; e.g. 12,345,678
        // bytes gives 12.35. Dividing by a power of ten always terminates, so divide without a
        // rounding mode does not throw.
        float total=new BigDecimal(progressInfo.getContentLength()).divide(new BigDecimal(1000*1000))
                .setScale(2,BigDecimal.ROUND_HALF_UP).floatValue();
        float current=new BigDecimal(progressInfo.getCurrentbytes()).divide(new BigDecimal(1000*1000))
                .setScale(2,BigDecimal.ROUND_HALF_UP).floatValue();
        float speed=new BigDecimal(progressInfo.getSpeed()).divide(new BigDecimal(1000*1000))
                .setScale(2,BigDecimal.ROUND_HALF_UP).floatValue();
        int percent=progressInfo.getPercent();
        notificationBuilder.setContentTitle("应用更新中..."+speed+"M/s")
                .setContentText(current+"M/"+total+"M");
        // At 100 percent the notification becomes an install prompt. Tapping it opens the
        // installer for the same path that downLoadApkFile writes to. The old notification is
        // cancelled and then posted again with the new content.
        if (percent>=100){
            notificationBuilder.setContentTitle("点击安装")
                    .setContentText("");
            PendingIntent installPending=PendingIntent.getActivity(this,0,
                    getInstallIntent(new File(getExternalFilesDir(null).getAbsolutePath() + File.separator + "huishishop.apk")),0);
            notificationBuilder.setContentIntent(installPending);
            notificationManager.cancel(NofityId);
        }else {
            // Below 100 percent the content intent is cleared, so a tap does nothing during the
            // download, and the bar is drawn as indeterminate.
            notificationBuilder.setContentIntent(null);
            notificationBuilder.setProgress(100,percent,true);
        }
        notificationManager.notify(NofityId,notificationBuilder.build());
    }

    private void updateAbort(){
        if (notificationManager==null||notificationBuilder==null){
            return;
        }
        // A tap sends the retry broadcast, and the receiver answers it by starting the download
        // again.
        PendingIntent pendingIntent=PendingIntent.getBroadcast(this,0,
                getRetryIntent(),0);
        notificationBuilder.setContentTitle("下载失败，点击重试")
                .setContentIntent(pendingIntent);
        notificationManager.notify(NofityId,notificationBuilder.build());
    }

    private Intent getRetryIntent(){
        return new Intent(action);
    }

    /**
     * Results arrive through DownloadListener; each callback first informs the bound listener,
     * then updates the notification or the isUpdate flag.
     */
    private void downLoadApkFile(){
        UpdateUtil.newInstance().loadApk(LoadApkUrl,
                getExternalFilesDir(null).getAbsolutePath(), "huishishop.apk",
                new DownloadListener() {
                    @Override
                    public void onStart() {
                        if (updateListener!=null){
                            updateListener.onStart();
                        }
                        // isUpdate turns true only once the server has answered successfully,
                        // because UpdateUtil calls onStart just before writing the body.
                        updateStatus(true);
                    }

                    @Override
                    public void onSuccess(File apkFile) {
                        if (updateListener!=null){
                            updateListener.onSuccess();
                        }
                        // installApk runs before the flag is cleared and stops the service when it
                        // launches the installer.
                        installApk(apkFile);
                        updateStatus(false);
                    }

                    @Override
                    public void onProgress(ProgressInfo progressInfo) {
                        if (updateListener!=null){
                            updateListener.onProgress(progressInfo);
                        }
                        updateProgress(progressInfo);
                    }

                    @Override
                    public void onAbort() {
                        Log.v("qmjlog","onAbort");
                        if (updateListener!=null){
                            updateListener.onAbort();
                        }
                        // The service is not stopped here, so the retry notification's broadcast
                        // can still reach the registered receiver.
                        updateAbort();
                        updateStatus(false);
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        if (updateListener!=null){
                            updateListener.onFailure(errMsg);
                        }
                        updateStatus(false);
                        // A failure stops the service; onDestroy then removes the notification.
                        finishUpdate();
                    }
                });
    }

    /**
     * The installer is launched only for an existing file that passes the signature check;
     * otherwise the method logs and returns without stopping the service.
     */
    private void installApk(File file) {
        if (!file.exists()) {
            Log.v("qmjlog", "apk not exists,path=" + file.getAbsolutePath());
            return;
        }
        if (!isSignedLikeThisApp(file)) {
            Log.v("qmjlog", "apk signature mismatch,path=" + file.getAbsolutePath());
            return;
        }
        //installApk
        startActivity(getInstallIntent(file));
        finishUpdate();
    }

    /**
     * Returns true only when the archive parses, declares this app's package name, carries at
     * least one signature, and its signature array equals the installed app's array element by
     * element in order; if this app's own package cannot be found, it returns false.
     */
    private boolean isSignedLikeThisApp(File apkFile) {
        PackageManager pm = getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || !getPackageName().equals(archiveInfo.packageName)
                || archiveInfo.signatures == null || archiveInfo.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo ownInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(ownInfo.signatures, archiveInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private Intent getInstallIntent(File apkFile){
        Uri uri;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the activity is started from a service, which has no task of its own.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // From Android N a file URI cannot be exposed to other apps, so a FileProvider issues
            // a content URI under the authority package name plus .fileprovider; getUriForFile
            // throws if no such provider covers this path.
            uri = FileProvider.getUriForFile(UpdateService.this, getPackageName() + ".fileprovider", apkFile);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        List<ResolveInfo> resInfoList=getPackageManager().queryIntentActivities(intent,PackageManager.MATCH_DEFAULT_ONLY);
        // Every activity that can handle the intent is granted read and write access to the URI
        // explicitly, on top of the intent flags.
        for(ResolveInfo resolveInfo:resInfoList){
            String packageName=resolveInfo.activityInfo.packageName;
            grantUriPermission(packageName,uri,Intent.FLAG_GRANT_READ_URI_PERMISSION|Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        return intent;
    }

    private void updateStatus(boolean statu){
        this.isUpdate=statu;
    }

    private void finishUpdate() {
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new binder, but all of them share this service's listener,
        // notification and isUpdate state.
        return new UpdateBinder() {
            @Override
            public void update(UpdateListener listener) {
                updateListener=listener;
                if (!isUpdating()){
                    initNotification();
                    downLoadApkFile();
                }else {
                    if (listener!=null){
                        listener.onStart();
                    }
                }
            }

            @Override
            public boolean isUpdating() {
                return isUpdate;
            }

            @Override
            public void retryUpdate() {
                // Takes the same path as tapping the retry notification.
                sendBroadcast(getRetryIntent());
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v("qmjlog",UpdateService.class.getSimpleName()+" onDestroy");
        unregisterReceiver(retryUpdateBroadCast);
        if (notificationManager!=null){
            // Removes the progress, install or retry notification together with the service.
            notificationManager.cancelAll();
        }
    }

    /**
     * An inner class, so onReceive can call the service's downLoadApkFile; the builder made
     * earlier is reused, since initNotification is not called again.
     */
    public class RetryUpdateBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.v("qmjlog","retry update");
            downLoadApkFile();
        }
    }
}
