/*
 * Chain step that continues only when the app holds fine location permission; without it the
 * callback gets onStartResult(false) followed by a location permission error, and the chain stops.
 */
package com.android.scancenter.scan.chain;

import android.Manifest.permission;
import android.support.annotation.NonNull;

import com.android.scancenter.scan.exception.BleLocationPermissionError;
import com.android.scancenter.scan.util.ScanUtils;

public class LocationPermissionCheck implements ScanChecker {

    @Override
    public boolean check(@NonNull CheckContext context) {
        if (!ScanUtils.hasPermission(permission.ACCESS_FINE_LOCATION, context.getContext())) {
            context.getCallback().onStartResult(false);
            context.getCallback().onError(new BleLocationPermissionError());
            return false;
        }
        return context.proceed();
    }

}
