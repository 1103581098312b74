/*
 * A stateless Runnable whose shared INSTANCE dismissLoading posts to the main looper; run closes
 * the loading dialogs that LoadingDialogUtils tracks.
 */
package com.sankuai.ng.common.widget.mobile.dialog;

class DismissLoadingTask implements Runnable {
    public static final DismissLoadingTask INSTANCE = new DismissLoadingTask();

    public DismissLoadingTask() {
    }

    @Override
    public void run() {
        LoadingDialogUtils.dismissAllDialogs();
    }
}
