/*
 * Callbacks for a file download: its start, progress, failure reason, finished file, or abort.
 */
package com.gj.GuaJiu.progressmanager;

import com.gj.GuaJiu.progressmanager.body.ProgressInfo;

import java.io.File;

/**
 * 下载进度监听
 */
public interface DownloadListener {
    void onStart();

    void onProgress(ProgressInfo progressInfo);

    void onFailure(String reason);

    void onSuccess(File file);

    void onAbort();
}
