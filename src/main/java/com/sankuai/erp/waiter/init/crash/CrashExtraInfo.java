/*
 * Assembles a JSON object of extra context for crash reports. It gathers store and tenant ids, the
 * device serial, version and build fields, the account, thread and file-descriptor counts, a stack
 * hash saved in preferences, and the push token, then appends pool and system memory figures.
 * buildExtraInfo fills most keys itself and then calls addPoolMemoryInfo and addMemoryInfo, which
 * each add keys and catch their own exceptions. Both helpers pass byte counts through formatBytes
 * to get readable size strings.
 */
package com.sankuai.erp.waiter.init.crash;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.text.TextUtils;

import com.dianping.base.push.pushservice.PushUtils;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogUtils;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.business.common.devtools.monitor.ProcessStats;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.common.DeviceInfoUtil;
import com.sankuai.xm.login.net.mempool.heap.TiHeapByteMemoryPool;
import com.sankuai.xm.login.net.mempool.heap.TiHeapBytePool;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 异常捕获扩展信息获取工具类
 *
 */
public final class CrashExtraInfo {

    private static final String LOG_TAG = "WaiterExtraInfoHelper";

    private CrashExtraInfo() {
    }
    /**
     * Never returns null: any exception stops adding keys, but the object built so far is still
     * returned. The HardwareIds suppression covers the read of Build.SERIAL.
     */
    @SuppressLint("HardwareIds")
    public static JSONObject buildExtraInfo() {
        JSONObject result = new JSONObject();
        try {
            Preferences2 preferences = PreferenceManager2.getInstance().getDefault();
            // A missing store id falls back to 0 and is still reported, unlike accountId below.
            int poiId = preferences.getInt("key_poi_id", 0);
            String crashStackMd5 = preferences.getString("crash_stack_md5", "");
            // The hash is removed right after it is read, so a second call gets "" and leaves
            // crashStackMd5 out unless a new hash has been stored since.
            preferences.remove("crash_stack_md5");
            String tenantId = UserCenter2.getInstance().getMerchantNo();
            result.put("poiId", poiId);
            result.put("tenantId", tenantId);
            result.put("SN", Build.SERIAL);
            result.put("version", AppInfo.versionCode);
            result.put("versionName", AppInfo.versionName);
            // accountId 为 0 时不上报
            if(UserCenter2.getInstance().getAccountId() != 0){
                result.put("accountId", UserCenter2.getInstance().getAccountId());
            }
            // buildTime and buildType are fixed literals in the code, not values read from the
            // build at runtime.
            result.put("buildTime", "2024.08.27-14:14:28");
            result.put("loginName", UserCenter2.getInstance().getUserName());
            // Both counts are sampled at the moment of the call, so they show the process state
            // while the report is being built.
            result.put("activeThreadCount", ProcessStats.getThreadCount());
            result.put("procFdCount", ProcessStats.getFdCount());
            if (!TextUtils.isEmpty(crashStackMd5)) {
                result.put("crashStackMd5", crashStackMd5);
            }
            result.put("buildType", "release");
            if (!StringUtils.isEmpty(AppInfo.gitBranchName)) {
                result.put("branch", AppInfo.gitBranchName);
            }
            String pushToken = PushUtils.getToken(DeviceInfoUtil.getApplication());
            if (!TextUtils.isEmpty(pushToken)) {
                result.put("pushToken", pushToken);
            }
            // The pool figures are added first. Each helper has its own try/catch, so a failure in
            // one neither skips the other nor drops keys already added.
            addPoolMemoryInfo(result);
            addMemoryInfo(DeviceInfoUtil.getApplication(), result);
        } catch (Exception e) {
            LogUtils.error(LOG_TAG, e);
        }
        return result;
    }

    /**
     * Adds system-wide availMem, totalMem and heapMaxMemory first. It then adds per-process
     * figures for the first running process whose name equals the fixed package-style string. A
     * null context or ActivityManager adds nothing.
     */
    private static void addMemoryInfo(Context context, JSONObject result) {
        if (context == null) {
            return;
        }
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null) {
                return;
            }
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(memoryInfo);
            result.put("availMem", formatBytes(memoryInfo.availMem));
            result.put("totalMem", formatBytes(memoryInfo.totalMem));
            // getLargeMemoryClass() 单位为 MB
            result.put("heapMaxMemory", formatBytes(am.getLargeMemoryClass() * 1024L * 1024L));

            List<ActivityManager.RunningAppProcessInfo> infoList = am.getRunningAppProcesses();
            // With no running-process list, the three system-wide keys already added are kept.
            if (CollectionUtils.isEmpty(infoList)) {
                return;
            }

            for (ActivityManager.RunningAppProcessInfo mi : infoList) {
                if (!TextUtils.equals("com.sankuai.erp.ng.waiter", mi.processName)) {
                    continue;
                }

                Debug.MemoryInfo[] memInfoArray = am.getProcessMemoryInfo(new int[]{mi.pid});
                if (memInfoArray != null && memInfoArray.length > 0) {
                    // On API 23 and later, every non-empty entry of getMemoryStats, whose values
                    // are in kB, is copied under its own key. Earlier versions report only total
                    // PSS as appMemory. A null stats map returns without adding per-process keys.
                    if (Build.VERSION.SDK_INT >= 23) {
                        Map<String, String> map = memInfoArray[0].getMemoryStats();
                        if (map == null) {
                            return;
                        }
                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            if (TextUtils.isEmpty(entry.getValue())) {
                                continue;
                            }
                            // Example: a value of "2048" kB becomes 2048*1024 = 2097152 bytes,
                            // shown as "2.00MB".
                            result.put(entry.getKey(), formatBytes(NumberUtils.parseLongSafe(entry.getValue()) * 1024L));
                        }
                    } else {
                        result.put("appMemory", formatBytes(memInfoArray[0].getTotalPss() * 1024));
                    }
                }
                // Only the first process with a matching name is measured.
                break;
            }
        } catch (Exception e) {
            LoganLogger.error(LOG_TAG, "获取系统进程内存信息失败", e);
        }
    }

    /**
     * Reads the private fields mPool and mAllocCount of the pool singleton by reflection. It
     * reports pool size times the allocation count, with the count floored at 1. Example: pool
     * size 4096 and count 0 give 4096*1 = 4096 bytes, shown as "4.00KB". If a field is missing,
     * the error is logged and the key is left out.
     */
    private static void addPoolMemoryInfo(JSONObject result) {
        try {
            TiHeapByteMemoryPool memoryPool = TiHeapByteMemoryPool.getInstance();
            if (memoryPool == null) {
                return;
            }
            Field poolField = TiHeapByteMemoryPool.class.getDeclaredField("mPool");
            poolField.setAccessible(true);
            TiHeapBytePool pool = (TiHeapBytePool) poolField.get(memoryPool);

            Field allocCountField = TiHeapByteMemoryPool.class.getDeclaredField("mAllocCount");
            allocCountField.setAccessible(true);
            Integer allocCount = (Integer) allocCountField.get(memoryPool);

            int poolSize = pool.getPoolSize();
            result.put("4GMemoryInfo", formatBytes(poolSize * Math.max(1, allocCount)));
        } catch (Exception e) {
            LoganLogger.error(LOG_TAG, "获取4G内存信息失败", e);
        }
    }

    /**
     * Negative input is clamped to 0. Values below 1024 print as a whole number with "B". Larger
     * values are divided down to KB, MB or GB and printed with two decimals, so 1536 gives 1.5,
     * shown as "1.50KB". From 1024^4 bytes upward it returns "size: error".
     */
    private static String formatBytes(long bytes) {
        if (bytes < 0) {
            bytes = 0;
        }
        DecimalFormat df = new DecimalFormat("####.00");
        if (bytes < 1024) { // byte
            return bytes + "B";
        }
        if (bytes < 1024 * 1024) { // K
            return df.format(bytes / 1024f) + "KB";
        }
        if (bytes < 1024 * 1024 * 1024) { // M
            return df.format(bytes / 1024f / 1024f) + "MB";
        }
        // The 1024L forces long arithmetic; in int, 1024^4 = 2^40 wraps to 0, and no byte count
        // would ever be below it.
        if (bytes < 1024L * 1024 * 1024 * 1024) { // G
            return df.format(bytes / 1024f / 1024f / 1024f) + "GB";
        }
        return "size: error";
    }
}
