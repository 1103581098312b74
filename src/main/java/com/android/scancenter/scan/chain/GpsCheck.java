/*
 * Chain step that fails the scan start with onStartResult(false) and a GPS-disabled error when
 * location services are reported off for the context; otherwise it continues the chain.
 */
package com.android.scancenter.scan.chain;

import android.support.annotation.NonNull;

import com.android.scancenter.scan.exception.BleGPSDisableError;
import com.android.scancenter.scan.util.ScanUtils;

public class GpsCheck implements ScanChecker {

    @Override
    public boolean check(@NonNull CheckContext context) {
        if (!ScanUtils.isGpsEnabled(context.getContext())) {
            context.getCallback().onStartResult(false);
            context.getCallback().onError(new BleGPSDisableError());
            return false;
        }
        return context.proceed();
    }
}
