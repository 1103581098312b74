/*
 * Stateless task that closes every loading dialog when run, so the shared INSTANCE can be posted
 * any number of times.
 */
package com.sankuai.ng.mobile.table;

class DismissLoadingRunnable implements Runnable {

    public static final DismissLoadingRunnable INSTANCE = new DismissLoadingRunnable();

    public DismissLoadingRunnable() {
    }

    @Override
    public void run() {
        LoadingDialogManager.dismissAllDialogs();
    }

}
