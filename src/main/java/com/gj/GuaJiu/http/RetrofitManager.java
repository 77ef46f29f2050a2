/*
 * Lazily builds one Retrofit ApiService and hands the same instance to every caller. The service
 * uses OkHttp timeouts, a token header interceptor, Gson conversion and RxJava 2 Flowable support.
 * The singleton itself uses double-checked locking on a volatile field.
 */
package com.gj.GuaJiu.http;

import android.content.Context;

import com.gj.GuaJiu.tool.SharedConstants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    /**
     * 服务器地址：系统属性 guajiu.base_url 可指向别的服务器（如本机的测试服务）
     */
    public static final String BASE_URL = System.getProperty("guajiu.base_url", "http://app.shop.example/");

    private static volatile RetrofitManager instance;
    private ApiService mApiService;

    public static RetrofitManager getInstance() {
        // The second null check inside the lock stops two racing threads from both constructing an
        // instance. volatile makes sure the published instance is fully built.
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) instance = new RetrofitManager();
            }
        }
        return instance;
    }

    public ApiService getApiService(Context context) {
        if (mApiService == null) {
            // The interceptor calls SharedConstants.getToken() on every request, not once at build
            // time. A token saved after login is therefore picked up without rebuilding the
            // client.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    // 每个请求带上登录凭证
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", SharedConstants.getToken()).build()))
                    .build();
            // BASE_URL must end with a slash for ApiService's relative paths to resolve under it.
            // Retrofit rejects a base URL without one.
            mApiService = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return mApiService;
    }
}
