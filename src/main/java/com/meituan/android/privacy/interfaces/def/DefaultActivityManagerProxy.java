package com.meituan.android.privacy.interfaces.def;

import android.app.ActivityManager;
import android.content.Context;

import com.meituan.android.privacy.interfaces.ActivityManagerProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps ActivityManager. Without a manager every list comes back new and empty.
 */
public class DefaultActivityManagerProxy extends BasePrivacyProxy implements ActivityManagerProxy {

    private ActivityManager activityManager;

    public DefaultActivityManagerProxy(Context context, String proxyClass) {
        super(context, proxyClass);
        if (customDiscountParam != null) {
            try {
                activityManager = (ActivityManager) customDiscountParam.getSystemService(Context.ACTIVITY_SERVICE);
            } catch (Exception e) {
                // the manager stays null when the service cannot be obtained
            }
        }
    }

    @Override
    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() {
        List<ActivityManager.RunningAppProcessInfo> list = activityManager == null ? null : activityManager.getRunningAppProcesses();
        return list == null ? new ArrayList<ActivityManager.RunningAppProcessInfo>() : list;
    }

    @Override
    public List<ActivityManager.RunningTaskInfo> getRunningTasks(int maxNum) {
        List<ActivityManager.RunningTaskInfo> list = activityManager == null ? null : activityManager.getRunningTasks(maxNum);
        return list == null ? new ArrayList<ActivityManager.RunningTaskInfo>() : list;
    }

    @Override
    public List<ActivityManager.RunningServiceInfo> getRunningServices(int maxNum) {
        List<ActivityManager.RunningServiceInfo> list = activityManager == null ? null : activityManager.getRunningServices(maxNum);
        return list == null ? new ArrayList<ActivityManager.RunningServiceInfo>() : list;
    }
}
