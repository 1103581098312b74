/*
 * Contract for one step in the scan start checks: a checker inspects the context and calls proceed
 * to pass control to the next step.
 */
package com.android.scancenter.scan.chain;

import android.content.Context;
import android.support.annotation.NonNull;

import com.android.scancenter.scan.callback.ScanCallback2;
import com.android.scancenter.scan.setting.ScanSetting;

public interface ScanChecker {


    boolean check(@NonNull CheckContext context);

    interface CheckContext {
        @NonNull
        Context getContext();

        ScanSetting getSetting();

        ScanCallback2 getCallback();

        boolean proceed();
    }
}
