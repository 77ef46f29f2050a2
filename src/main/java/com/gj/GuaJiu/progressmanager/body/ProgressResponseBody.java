/*
 * Wraps a ResponseBody so that every read through its source updates one shared ProgressInfo and
 * notifies each listener, and read failures are reported before being rethrown.
 */
package com.gj.GuaJiu.progressmanager.body;

import android.os.SystemClock;

import com.gj.GuaJiu.progressmanager.ProgressListener;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * 读取时报告进度的响应体
 */
public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody mDelegate;
    private final List<ProgressListener> mListeners;
    /**
     * The id is the creation time in milliseconds; onError passes the same id, and every
     * onProgress passes this same mutated object.
     */
    private final ProgressInfo mInfo = new ProgressInfo(System.currentTimeMillis());
    private BufferedSource mSource;

    public ProgressResponseBody(ResponseBody delegate, List<ProgressListener> listeners) {
        mDelegate = delegate;
        mListeners = listeners;
    }

    @Override
    public MediaType contentType() {
        return mDelegate.contentType();
    }

    @Override
    public long contentLength() {
        return mDelegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The source is built once and reused, so the byte count and start time survive repeated
        // source() calls.
        if (mSource == null) {
            // Timing starts when the body is first read, not when the response arrived.
            long start = SystemClock.elapsedRealtime();
            mSource = Okio.buffer(new ForwardingSource(mDelegate.source()) {
                private long read;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long n;
                    try {
                        n = super.read(sink, byteCount);
                    } catch (IOException e) {
                        // Every listener hears the failure before it propagates to the caller.
                        for (ProgressListener l : mListeners) l.onError(mInfo.getId(), e);
                        throw e;
                    }
                    // End of stream returns -1 without a progress event.
                    if (n == -1) return n;
                    read += n;
                    // At least 1 ms avoids division by zero; 50,000 bytes after 200 ms gives
                    // 250,000 bytes per second.
                    long millis = Math.max(1, SystemClock.elapsedRealtime() - start);
                    mInfo.update(read, contentLength(), read * 1000 / millis);
                    for (ProgressListener l : mListeners) l.onProgress(mInfo);
                    return n;
                }
            });
        }
        return mSource;
    }
}
