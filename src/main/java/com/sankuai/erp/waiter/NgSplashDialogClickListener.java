/*
 * Dialog click listener that keeps an NgSplashActivity and passes every click, with its dialog and
 * button index, to a static method of that activity.
 */
package com.sankuai.erp.waiter;

import android.content.DialogInterface;

import com.sankuai.erp.waiter.ng.entry.NgSplashActivity;

public class NgSplashDialogClickListener implements DialogInterface.OnClickListener {
    private final NgSplashActivity activity;

    public NgSplashDialogClickListener(NgSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        NgSplashActivity.accessor$NgSplashActivity$lambda0(activity, dialog, which);
    }
}
