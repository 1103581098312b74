/*
 * Provides a Runnable base whose run calls the subclass's execute and then catches and logs any
 * Exception, so a failing task does not throw out of run.
 */
package com.sankuai.erp.hid.util;

import com.sankuai.erp.hid.log.HIDLog;

/**
 * 任务执行类, 顶层捕获并记录异常
 *
 */
public abstract class SafeRunnable implements Runnable {

    private static final String TAG = "SafeRunnable";

    @Override
    public void run() {
        try {
            execute();
        } catch (Exception e) {
            HIDLog.e("run()", e);
        }
    }

    /**
     * 填充执行任务函数
     */
    protected abstract void execute();

}
