/*
 * Downloads a file over HTTP with OkHttp and reports start, progress and outcome through a
 * DownloadListener. loadApk builds a client with 10-second timeouts from ProgressManager's wrapped
 * builder. It registers a progress listener under the URL, which stores the latest percent, then
 * queues the request asynchronously. On a successful response the body is written to
 * filePath/fileName, and after a short pause the stored percent decides between onSuccess and
 * onAbort.
 */
package com.gj.GuaJiu.service;

import android.os.SystemClock;
import android.util.Log;

import com.gj.GuaJiu.progressmanager.DownloadListener;
import com.gj.GuaJiu.progressmanager.ProgressListener;
import com.gj.GuaJiu.progressmanager.ProgressManager;
import com.gj.GuaJiu.progressmanager.body.ProgressInfo;
import com.gj.GuaJiu.tool.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateUtil {

    private final String TAG="qmj "+UpdateUtil.class.getSimpleName();

    /**
     * Written by the progress listener and read after the body is written; newInstance creates a
     * fresh object, so each download starts from 0.
     */
    private int percent;

    public static UpdateUtil newInstance(){
        return new UpdateUtil();
    }

    private UpdateUtil(){}

    public void loadApk(final String loadUrl, final String filePath, final String fileName, final DownloadListener downloadListener){
        OkHttpClient.Builder builder=new OkHttpClient().newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10,TimeUnit.SECONDS)
                .writeTimeout(10,TimeUnit.SECONDS);
        OkHttpClient client=ProgressManager.getInstance().with(builder).build();
        ProgressManager.getInstance().addResponseListener(loadUrl, new ProgressListener() {

            @Override
            public void onProgress(ProgressInfo progressInfo) {
                percent=progressInfo.getPercent();
                if (downloadListener!=null){
                    downloadListener.onProgress(progressInfo);
                }
            }

            @Override
            public void onError(long id, Exception e) {

            }
        });
        Request request=new Request.Builder().url(loadUrl).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG,"load onFailure="+e.getMessage());
                if (downloadListener!=null){
                    downloadListener.onFailure(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                Log.i(TAG,"apk load onResponse");
                // A non-2xx status closes the response and reports text such as HTTP 404 without
                // calling onStart.
                if (!response.isSuccessful()){
                    Log.i(TAG,"load onFailure,code="+response.code());
                    response.close();
                    if (downloadListener!=null){
                        downloadListener.onFailure("HTTP "+response.code());
                    }
                    return;
                }
                if (downloadListener!=null){
                    downloadListener.onStart();
                }
                // The write runs on OkHttp's callback thread, so the callbacks from here on run
                // off the main thread.
                File file=FileUtil.write2FileFromInput(filePath,fileName,response.body().byteStream());
                // The percent check below reads whatever value the progress listener stored by the
                // end of this pause.
                SystemClock.sleep(100);//延迟100毫秒回调
                Log.i(TAG,"apk load complete,percent="+percent);
                // A body that ended before progress reached 100 percent is reported as onAbort
                // rather than onFailure.
                if (percent>=100){
                    if (downloadListener!=null){
                        downloadListener.onSuccess(file);
                    }
                }else {
                    if (downloadListener!=null){
                        downloadListener.onAbort();
                    }
                }
            }
        });
    }
}
