/*
 * Supplies a reusable transformer, applied with compose. It moves subscription work onto the io
 * scheduler and delivers results on the Android main thread.
 */
package com.gj.GuaJiu.http;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxScheduler {

    /**
     * 在 io 线程请求，在主线程回调
     */
    public static <T> FlowableTransformer<T, T> Flo_io_main() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
