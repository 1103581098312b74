/*
 * A Runnable holding a message; showLoading posts it to the main looper, and run passes the
 * message to LoadingDialogUtils.showLoadingDialog.
 */
package com.sankuai.ng.common.widget.mobile.dialog;

class ShowLoadingTask implements Runnable {
    private final String message;

    public ShowLoadingTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        LoadingDialogUtils.showLoadingDialog(message);
    }
}
