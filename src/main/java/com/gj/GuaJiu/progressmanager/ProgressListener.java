package com.gj.GuaJiu.progressmanager;

import com.gj.GuaJiu.progressmanager.body.ProgressInfo;

/**
 * Progress updates and errors, each error tagged with the progress info id.
 */
public interface ProgressListener {

    /**
     * @param progressInfo 进度信息
     */
    void onProgress(ProgressInfo progressInfo);

    /**
     * @param id           进度信息的id
     * @param e            进度信息出现的异常
     */
    void onError(long id, Exception e);
}
