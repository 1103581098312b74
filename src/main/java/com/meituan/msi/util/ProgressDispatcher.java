/*
 * Builds a progress event for one upload or download task and sends it through the given
 * MsiContext. Updates that arrive within 100 ms of the last sent one are dropped unless the task
 * has finished. The time of the last send is the only mutable state, and each instance keeps its
 * own.
 */
package com.meituan.msi.util;

import android.content.Context;
import android.os.SystemClock;

import com.meituan.msi.bean.DownloadProgressUpdateEvent;
import com.meituan.msi.bean.MsiContext;
import com.meituan.msi.log.MsiLogger;

/**
 * 负责upload/download的进度回调
 */
public class ProgressDispatcher {

    private long lastDispatchTime;// 最近一次返回的时间


    private final String taskId;
    private final String taskType;

    public ProgressDispatcher(String taskType, String taskId, Context context) {

        this.taskType = taskType;
        this.taskId = taskId;
    }


    void dispatchProgress(long totalBytesWritten,
                          long totalBytesNeededToWrite,
                          boolean setHasFinish, MsiContext msiContext) {
        if (msiContext == null) {
            MsiLogger.log("onProgressUpdate msiContext is null");
            return;
        }
        DownloadProgressUpdateEvent progressUpdateRes = new DownloadProgressUpdateEvent();
        progressUpdateRes.taskId = taskId;
        progressUpdateRes.totalBytesWritten = totalBytesWritten;
        progressUpdateRes.totalBytesExpectedToWrite = totalBytesNeededToWrite;
        // This is an integer percentage, so 512 of 2048 bytes gives 25. A total of 0 gives 0
        // instead of dividing by zero.
        progressUpdateRes.progress = totalBytesNeededToWrite == 0 ? 0 : 100 * totalBytesWritten / totalBytesNeededToWrite;
        //控制回调频率：距上次回调超过100ms或已完成时才回调
        if (Math.abs(SystemClock.elapsedRealtime() - lastDispatchTime) > 100 || setHasFinish) {
            lastDispatchTime = SystemClock.elapsedRealtime();

            // upload/download event兼容处理
            String eventName = "UploadTask.onProgressUpdate".equals(taskType) ? "UploadTask.onProgressUpdate" : "DownloadTask.onProgressUpdate";
            msiContext.dispatchEvent(eventName, progressUpdateRes, taskId);
        }
    }
}
