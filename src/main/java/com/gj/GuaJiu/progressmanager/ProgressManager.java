/*
 * Adds download progress reporting to OkHttp clients, keyed by exact request URL. with installs a
 * network interceptor that wraps each response whose URL has listeners in a ProgressResponseBody;
 * listeners added later reach bodies already wrapped, since they share the list.
 */
package com.gj.GuaJiu.progressmanager;

import com.gj.GuaJiu.progressmanager.body.ProgressResponseBody;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * 按 url 监听 OkHttp 下载进度
 */
public class ProgressManager {

    private static final ProgressManager INSTANCE = new ProgressManager();
    /**
     * Each list is a CopyOnWriteArrayList, so a body can iterate it while another thread adds a
     * listener.
     */
    private final Map<String, List<ProgressListener>> mResponseListeners = new ConcurrentHashMap<>();

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    /**
     * 给 builder 加上进度拦截
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addNetworkInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            List<ProgressListener> listeners = mResponseListeners.get(chain.request().url().toString());
            // Responses with no listener or no body pass through unchanged.
            if (listeners == null || response.body() == null) return response;
            return response.newBuilder().body(new ProgressResponseBody(response.body(), listeners)).build();
        });
    }

    public void addResponseListener(String url, ProgressListener listener) {
        mResponseListeners.computeIfAbsent(url, k -> new CopyOnWriteArrayList<>()).add(listener);
    }
}
