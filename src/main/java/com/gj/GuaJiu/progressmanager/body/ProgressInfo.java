/*
 * Mutable progress snapshot for one download, filled in by ProgressResponseBody through the
 * package-private update.
 */
package com.gj.GuaJiu.progressmanager.body;

/**
 * 一次下载的进度
 */
public class ProgressInfo {

    private final long id;
    private long currentBytes;
    private long contentLength;
    private long speed;

    public ProgressInfo(long id) {
        this.id = id;
    }

    void update(long currentBytes, long contentLength, long speed) {
        this.currentBytes = currentBytes;
        this.contentLength = contentLength;
        this.speed = speed;
    }

    public long getId() {
        return id;
    }

    public long getCurrentbytes() {
        return currentBytes;
    }

    public long getContentLength() {
        return contentLength;
    }

    /**
     * 每秒字节数
     */
    public long getSpeed() {
        return speed;
    }

    public int getPercent() {
        // Unknown length, which OkHttp reports as -1, and zero give 0; otherwise 250 of 1000 bytes
        // gives 25, truncated toward zero.
        if (contentLength <= 0) return 0;
        return (int) (currentBytes * 100 / contentLength);
    }
}
