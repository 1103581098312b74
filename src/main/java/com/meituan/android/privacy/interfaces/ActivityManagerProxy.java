/*
 * Read-only access to lists of running app processes, tasks and services; of the three, only
 * getRunningTasks carries a permission tag.
 */
package com.meituan.android.privacy.interfaces;

import android.app.ActivityManager;

import java.util.List;

public interface ActivityManagerProxy {
    List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses();

    @RequiresPermission(value = "Al")
    List<ActivityManager.RunningTaskInfo> getRunningTasks(int maxNum);

    List<ActivityManager.RunningServiceInfo> getRunningServices(int maxNum);
}
