/*
 * Tracks whether the app is in the background and starts or stops BLE scanning as the app moves
 * between foreground and background. A single instance registers one foreground callback and one
 * background callback with ActivityCallbackRegistry. Each callback first updates a shared static
 * flag. It then returns early unless an app context exists and the identity for that context is
 * enabled. Otherwise it queues a scan start or stop on SerialExecutor, and isInBackground reads
 * the flag the callbacks write.
 */
package com.meituan.android.common.locate.lifecycle;

import com.meituan.android.common.locate.provider.AppContextHolder;
import com.meituan.android.common.locate.provider.AppIdentityProvider;
import com.meituan.android.common.locate.provider.BleInfoProvider;
import com.meituan.android.common.locate.task.LocateAuroraTask;
import com.meituan.android.common.locate.util.LogUtils;
import com.meituan.android.common.locate.util.SerialExecutor;
import com.meituan.android.common.metricx.helpers.ActivityCallbackRegistry;

public class AppLifecycleMonitor {
    /**
     * Static and written before any early return, so it tracks app state even when scanning is
     * skipped; false until the first background callback fires.
     */
    private static boolean inBackground = false;
    /**
     * Set before the callbacks are added, so a later call returns at once instead of adding a
     * second pair of callbacks.
     */
    private boolean registered = false;

    private AppLifecycleMonitor() {
    }

    /**
     * The holder class is initialized on the first call here, which is when the instance is
     * created.
     */
    public static AppLifecycleMonitor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 注册前后台切换监听器。
     * <p>
     * 通过 {@link ActivityCallbackRegistry} 监听前后台变化：
     * <ul>
     *   <li>切前台：标记非后台状态 → 在 {@link SerialExecutor} 上启动 BLE 扫描</li>
     *   <li>切后台：标记后台状态 → 在 {@link SerialExecutor} 上停止 BLE 扫描</li>
     * </ul>
     * 当前状态可通过 {@link #isInBackground()} 查询。
     *
     * <p>幂等：多次调用无副作用。
     */
    public void register() {
        if (registered) {
            return;
        }
        registered = true;
        ActivityCallbackRegistry.getInstance().addCallback(new ActivityCallbackRegistry.ForegroundCallback() {
            @Override
            public void onForeground() {
                // Cleared before the checks below, so isInBackground reports foreground even if no
                // scan is queued.
                inBackground = false;
                if (AppContextHolder.getAppContext() == null) {
                    return;
                }
                if (!AppIdentityProvider.forContext(AppContextHolder.getAppContext()).isEnabled()) {
                    return;
                }
                // Until the aurora task has run, no scan start is queued. The background path
                // has no such check and queues a stop whenever the identity is enabled.
                if (!LocateAuroraTask.isExecuted()) {
                    return;
                }

                SerialExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The context is read again because the task runs later on the executor,
                        // not inside the callback.
                        if (AppContextHolder.getAppContext() != null) {
                            LogUtils.d("Beacon applicationEnterForeground");
                            BleInfoProvider.getInstance(AppContextHolder.getAppContext()).startBleScan();
                        }
                    }
                });

            }
        });
        ActivityCallbackRegistry.getInstance().addCallback(new ActivityCallbackRegistry.BackgroundCallback() {
            @Override
            public void onBackground() {
                inBackground = true;
                if (AppContextHolder.getAppContext() == null) {
                    return;
                }
                if (!AppIdentityProvider.forContext(AppContextHolder.getAppContext()).isEnabled()) {
                    return;
                }
                SerialExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (AppContextHolder.getAppContext() != null) {
                            LogUtils.d("Beacon applicationEnterBackground");
                            BleInfoProvider.getInstance(AppContextHolder.getAppContext()).stopBleScan();
                        }
                    }
                });

            }
        });
    }

    /**
     * Reads the static flag, so every caller sees the same value.
     */
    public boolean isInBackground() {
        return inBackground;
    }

    private static class InstanceHolder {
        private static final AppLifecycleMonitor INSTANCE = new AppLifecycleMonitor();
    }
}
