/*
 * Login screen base that, on creation, stops with a RuntimeException when a content provider with
 * the passport library's own authority is found for the current process name and uid, treating
 * that as a missing applicationId setup. Back presses go through finishAndNotify, which reports a
 * cancelled login to UserCenter only if the activity really ends. An OK result from the bind-phone
 * screen is passed on as this activity's own OK result before it finishes.
 */
package com.meituan.passport;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.os.Process;
import android.support.annotation.RestrictTo;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class AbsLoginActivityImpl extends BaseActivity implements LoginActivityContract {
    public static final int BIND_PHONE_REQUEST_CODE = 11;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after BaseActivity's onCreate, so theme, arguments and back handling are already
        // set up when the check may throw.
        checkApplicationId(this);
    }

    private void checkApplicationId(Context context) {
        // The process name comes from getAppNameByPID; a null provider list skips the check.
        List<ProviderInfo> providers = context.getPackageManager().queryContentProviders(
                getAppNameByPID(context, Process.myPid()), Process.myUid(), 0);
        if (providers == null) {
            return;
        }
        String authority = "com.meituan.passport.passport";
        for (ProviderInfo providerInfo : providers) {
            if (authority.equals(providerInfo.authority)) {
                throw new RuntimeException("You haven't configure applicationid in your gradle file");
            }
        }
    }

    private String getAppNameByPID(Context context, int pid) {
        try {
            ActivityManager manager
                    = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            // getRunningAppProcesses can return null; the resulting exception, like any other
            // failure, falls to the catch and gives an empty name.
            for (RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
                if (processInfo.pid == pid) {
                    return processInfo.processName;
                }
            }
            return "";
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onBackPressed() {
        finishAndNotify();
    }

    protected void finishAndNotify() {
        // BaseActivity may let a registered back handler consume the press, in which case
        // isFinishing stays false and no cancel is reported.
        super.onBackPressed();
        if (isFinishing()) {
            UserCenter.getInstance(this).loginCancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only the bind-phone request is handled; a non-OK result leaves this screen open.
            case BIND_PHONE_REQUEST_CODE:
                // 绑定手机号
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;
        }
    }
}
