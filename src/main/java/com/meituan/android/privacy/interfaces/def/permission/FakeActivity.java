/*
 * A bare Activity object built around a Context rather than launched, with getPackageManager
 * forwarded to that Context. Sys passes one to
 * ActivityCompat.shouldShowRequestPermissionRationale.
 */
package com.meituan.android.privacy.interfaces.def.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

public class FakeActivity extends Activity {
    @NonNull
    private final Context mContext;

    public FakeActivity(@NonNull Context context) {
        mContext = context;
    }

    @Override
    public PackageManager getPackageManager() {
        return mContext.getPackageManager();
    }
}
