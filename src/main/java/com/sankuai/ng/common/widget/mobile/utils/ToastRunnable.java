/*
 * Carries an icon resource and text so a toast can be queued on the main handler and shown through
 * ToastUtils.showToastNow when it runs.
 */
package com.sankuai.ng.common.widget.mobile.utils;

class ToastRunnable implements Runnable {
    private final int icon;
    private final String text;

    public ToastRunnable(int icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    @Override
    public void run() {
        ToastUtils.showToastNow(icon, text);
    }
}
