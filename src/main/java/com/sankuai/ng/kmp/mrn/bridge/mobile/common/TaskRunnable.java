/*
 * Stateless Runnable whose run calls LoadingDialogHelper.dismissAllInternal; holding no state, the
 * one INSTANCE can be reused.
 */
package com.sankuai.ng.kmp.mrn.bridge.mobile.common;

class TaskRunnable implements Runnable {
    public static final TaskRunnable INSTANCE = new TaskRunnable();

    public TaskRunnable() {}

    /**
     * 关闭所有加载对话框
     */
    @Override
    public void run() {
        LoadingDialogHelper.dismissAllInternal();
    }
}
