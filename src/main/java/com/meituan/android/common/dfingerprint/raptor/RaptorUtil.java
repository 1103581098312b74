/*
 * Forwards per-API metrics to RaptorMonitorService and does nothing while that service reports
 * itself invalid. raptorFakeAPI buffers costs in the shared static cache while no service instance
 * exists. The first call that finds an instance replays every buffered cost before reporting its
 * own. Both entry points are synchronized on the class, so the cache is only touched under that
 * lock.
 */
package com.meituan.android.common.dfingerprint.raptor;

import com.meituan.android.common.utils.mtguard.MTGLog.MTGuardLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RaptorUtil {
    // Metrics collected before the monitor service is available, flushed on the next report
    private static Map<String, List<Long>> metricsCache;

    private static List<Long> wrapValue(Long value) {
        List<Long> list = new ArrayList<>(1);
        list.add(value);
        return list;
    }

    public synchronized static void raptorFakeAPI(String apiName, long cost) {
        try {
            if (!RaptorMonitorService.isRaptorValid()) {
                return;
            }
            // This truncates to int, so a cost above Integer.MAX_VALUE wraps; for example,
            // 2147483648 becomes -2147483648.
            int costMs = (int) cost;
            if (RaptorMonitorService.getInstance() == null) {
                if (metricsCache == null) {
                    metricsCache = new HashMap<>();
                }
                // This appends to the existing list, keeping each call's cost in arrival order,
                // and the put stores the same list again.
                if (metricsCache.containsKey(apiName)) {
                    List<Long> list = metricsCache.get(apiName);
                    list.add(cost);
                    metricsCache.put(apiName, list);
                } else {
                    metricsCache.put(apiName, wrapValue(cost));
                }
            } else {
                if (metricsCache != null) {
                    // Each cached cost is replayed with the same fixed arguments as the live
                    // report, so calls made before the instance existed are not lost.
                    for (String key : metricsCache.keySet()) {
                        for (Long cached : metricsCache.get(key)) {
                            int cachedCost = cached.intValue();
                            RaptorMonitorService.getInstance().pv4(0, key, 0, 8, 200,
                                    cachedCost, cachedCost, cachedCost, null, null);
                        }
                    }
                    // The cache is cleared after replay, so later calls send only their own cost.
                    metricsCache = null;
                }
                RaptorMonitorService.getInstance().pv4(0, apiName, 0, 8, 200,
                        costMs, costMs, costMs, null, null);
            }
        } catch (Throwable e) {
            // Any failure, including one from the monitor service, is logged and swallowed, so
            // callers never see it.
            MTGuardLog.error(e);
        }
    }

    /**
     * Sends four caller-supplied values with no caching. If no instance exists yet, the call fails
     * inside the try and the value is dropped without logging.
     */
    public synchronized static void raptorAPI(String apiName, int value1, int value2, int value3, int value4) {
        try {
            if (!RaptorMonitorService.isRaptorValid()) {
                return;
            }
            RaptorMonitorService.getInstance().pv4(0, apiName, 0, 8, value1,
                    value2, value3, value4, null, null);
        } catch (Throwable e) {
        }
    }


    /**
     * Each value, when passed as apiName, becomes the key under which costs are cached and
     * reported.
     */
    public static final String API_KEY_init = "init";
    public static final String API_KEY_deviceInfo = "deviceInfo";
    public static final String API_KEY_fetchDfpId = "fetchDfpId";
    public static final String API_reportdeviceinfo = "/v3/device-info";
    public static final String API_reportdfpidsync = "/v3/sign";
    public static final String API_KEY_encryptAppMode = "encryptAppMode";
    public static final String API_KEY_encryptAppMode_S = "encryptAppMode_s";
    public static final String API_KEY_requestSignatureForWebViewV4 = "requestSignatureForWebViewV4";
    public static final String API_KEY_requestSignatureForBabelV4 = "requestSignatureForBabelV4";
    public static final String API_KEY_genSiuaInternal = "genSiuaInternal";
    public static final String API_KEY_initNative = "initNative";
    public static final String API_KEY_loadLibrary = "loadLibrary";
    public static final String API_KEY_addSigProcessor = "addSigProcessor";
    public final static String API_KEY_dfpData = "dfpData";
    public final static String API_KEY_encStore = "encStore";
    public final static String API_KEY_encLoad = "encLoad";
    public final static String API_KEY_decrypt = "decrypt";
    public final static String API_KEY_encrypt = "encrypt";
    public static final String API_KEY_siua = "siua";
}
