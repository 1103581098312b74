/*
 * Runnable that captures a message at construction and, when run, passes it to
 * LoadingDialogHelper.showLoadingInternal, so the dialog call is deferred to whoever runs it.
 */
package com.sankuai.ng.kmp.mrn.bridge.mobile.common;

class StringTaskRunnable implements Runnable {
    private final String message;

    /**
     * 创建带字符串标签的 Runnable
     *
     * @param message 要显示的消息内容
     */
    public StringTaskRunnable(String message) {
        this.message = message;
    }

    /**
     * 显示加载对话框
     */
    @Override
    public void run() {
        LoadingDialogHelper.showLoadingInternal(message);
    }
}
