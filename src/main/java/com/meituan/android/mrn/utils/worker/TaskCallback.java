package com.meituan.android.mrn.utils.worker;

/**
 * 任务状态回调通知
 */
public interface TaskCallback {
    /**
     * Task.run calls this only after execute returns without throwing.
     */
    void onSuccess();
    void onError(Throwable th);
}
