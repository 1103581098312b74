package com.meituan.epassport.plugins.callbacks;

import android.support.v4.app.FragmentActivity;

/**
 * Lets the host take over the results of the bind-phone screen. Returning true means handled and
 * the screen skips its own toast/finish; this default handles nothing.
 */
public class BindPhoneHook {

    public boolean handleCheckPhoneFailure(FragmentActivity activity, Throwable throwable) {
        return false;
    }

    public boolean handleBindPhoneSuccess(FragmentActivity activity) {
        return false;
    }

    public boolean handleBindPhoneFailure(FragmentActivity activity, Throwable throwable) {
        return false;
    }
}
