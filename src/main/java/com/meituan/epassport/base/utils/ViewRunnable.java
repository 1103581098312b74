/*
 * Runnable that, when run, passes the stored view to KeyboardUtils.checkKeyboard.
 */
package com.meituan.epassport.base.utils;

import android.view.View;

class ViewRunnable implements Runnable {

    private final View view;

    public ViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        KeyboardUtils.checkKeyboard(view);
    }
}
