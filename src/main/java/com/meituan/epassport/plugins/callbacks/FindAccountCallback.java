package com.meituan.epassport.plugins.callbacks;

import android.support.v4.app.FragmentActivity;

/**
 * Told which find-account option the user picked, after the SDK has opened that flow.
 */
public interface FindAccountCallback {

    void onForgetAccountClick(FragmentActivity activity);

    void onForgetAccAndPwdClick(FragmentActivity activity);
}
