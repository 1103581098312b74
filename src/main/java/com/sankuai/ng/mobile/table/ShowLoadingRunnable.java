/*
 * Main-thread task that shows one loading dialog with the message captured when the task was
 * posted.
 */
package com.sankuai.ng.mobile.table;

class ShowLoadingRunnable implements Runnable {
    private final String message;

    public ShowLoadingRunnable(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        LoadingDialogManager.showLoadingDialog(message);
    }

}
