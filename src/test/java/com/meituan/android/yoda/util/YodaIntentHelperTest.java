package com.meituan.android.yoda.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Looper;

import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.retrofit.Error;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The verification result broadcast below Android 13: a sender without the app's own permission,
 * as every other app is, gives the waiting listener nothing; the app's own result still arrives.
 */
@RunWith(RobolectricTestRunner.class)
public class YodaIntentHelperTest {

    @Test
    public void belowAndroid13AResultFromASenderWithoutTheAppsPermissionIsNotTaken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            PackageInfo otherApp = new PackageInfo();
            otherApp.packageName = "com.example.other";
            otherApp.applicationInfo = new ApplicationInfo();
            otherApp.applicationInfo.packageName = otherApp.packageName;
            shadowOf(app.getPackageManager()).installPackage(otherApp);
            final List<String> results = new ArrayList<>();
            YodaIntentHelper.openUrlForResult(app, "yoda://www.app.example/verify", "req", 1, 0, new YodaResponseListener() {
                @Override
                public void onYodaResponse(String requestCode, String responseCode) {
                    results.add("passed " + responseCode);
                }

                @Override
                public void onCancel(String requestCode) {
                    results.add("cancelled");
                }

                @Override
                public void onError(String requestCode, Error error) {
                    results.add("failed");
                }
            });

            app.createPackageContext(otherApp.packageName, 0).sendBroadcast(new Intent("com.meituan.android.yoda.result").putExtra("errorCode", 1).putExtra("responseCode", "forged"));
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(0, results.size());

            app.sendBroadcast(new Intent("com.meituan.android.yoda.result").putExtra("errorCode", 1).putExtra("responseCode", "ok"));
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals("passed ok", results.get(0));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
