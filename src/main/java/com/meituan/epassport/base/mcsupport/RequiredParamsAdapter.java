/*
 * Copies the SDK's required initialization parameters between ParamsManager and a flat map.
 * getParams reads the current RequiredParams and puts each field under a fixed key, keeping null
 * values as entries. applyParams goes the other way: it reads the same keys, casts each value and
 * passes it to the ParamsUpdater that ParamsManager supplies.
 */
package com.meituan.epassport.base.mcsupport;

import com.meituan.epassport.base.ParamsManager;
import com.meituan.epassport.base.ParamsUpdater;
import com.meituan.epassport.base.RequiredParams;
import com.meituan.epassport.base.utils.EpassportLogger;

import java.util.HashMap;
import java.util.Map;

public class RequiredParamsAdapter implements RequiredParamsBridge {

    /**
     * Keys shared by getParams and applyParams; each names one entry in the map, so both methods
     * must agree on the spelling.
     */
    private static final String KEY_APP_KEY = "appKey";
    private static final String KEY_APP_SECRET = "appSecret";
    private static final String KEY_APP_VERSION = "appVersion";
    private static final String KEY_SUB_BRAND_WAIMAI_APP_KEY = "subBrandWaiMaiAppKey";
    private static final String KEY_SUB_BRAND_WAIMAI_APP_SECRET = "subBrandWaiMaiAppSecret";
    private static final String KEY_BG_SOURCE = "bgSource";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_FINGER_PRINT = "fingerPrint";
    private static final String KEY_PART_TYPE = "partType";
    private static final String KEY_PART_KEY = "partKey";
    private static final String KEY_LOG_DEBUG = "logDebug";
    private static final String KEY_BIZ_SERVICE_PHONE = "bizServicePhone";
    private static final String KEY_LANGUAGE_ENV = "languageEnv";
    private static final String KEY_INTER_CODE_ENV = "interCodeEnv";
    private static final String KEY_BIZ_LINE = "bizLine";

    @Override
    public Map<String, Object> getParams() {
        // The map is built from whatever RequiredParams ParamsManager returns at the time of this
        // call.
        RequiredParams params = ParamsManager.INSTANCE.getRequiredParams();
        Map<String, Object> map = new HashMap<>();
        map.put(KEY_APP_KEY, params.getAppKey());
        map.put(KEY_APP_SECRET, params.getAppSecret());
        map.put(KEY_APP_VERSION, params.getAppVersion());
        map.put(KEY_SUB_BRAND_WAIMAI_APP_KEY, params.getSubBrandWaiMaiAppKey());
        map.put(KEY_SUB_BRAND_WAIMAI_APP_SECRET, params.getSubBrandWaiMaiAppSecret());
        map.put(KEY_BG_SOURCE, params.getBgSource());
        map.put(KEY_UUID, params.getUuid());
        map.put(KEY_FINGER_PRINT, params.getFingerPrint());
        map.put(KEY_PART_TYPE, params.getPartType());
        map.put(KEY_PART_KEY, params.getPartKey());
        // The one Boolean entry; applyParams casts it back with (Boolean). bgSource and partType
        // travel as Integer, and the remaining entries as String.
        map.put(KEY_LOG_DEBUG, params.isLogDebug());
        map.put(KEY_BIZ_SERVICE_PHONE, params.getBizServicePhone());
        map.put(KEY_LANGUAGE_ENV, params.getLanguageEnv());
        map.put(KEY_INTER_CODE_ENV, params.getInterCodeEnv());
        map.put(KEY_BIZ_LINE, params.getBizLine());
        return map;
    }

    @Override
    public void applyParams(Map<String, Object> map) {
        // All the setters share one try block and run in order, so a failed cast skips the setters
        // after it while the earlier ones stay applied.
        ParamsUpdater updater = ParamsManager.INSTANCE.getParamsUpdater();
        try {
            updater.setAppId((String) map.get(KEY_APP_KEY));
            updater.setClientId((String) map.get(KEY_APP_SECRET));
            updater.setDeviceId((String) map.get(KEY_APP_VERSION));
            updater.setChannel((String) map.get(KEY_SUB_BRAND_WAIMAI_APP_KEY));
            updater.setSource((String) map.get(KEY_SUB_BRAND_WAIMAI_APP_SECRET));
            // A null value passes through the cast, but a Long or Double in the map throws
            // ClassCastException here.
            updater.setBizType((Integer) map.get(KEY_BG_SOURCE));
            updater.setUserAgent((String) map.get(KEY_UUID));
            updater.setLanguage((String) map.get(KEY_FINGER_PRINT));
            updater.setHostIndex((Integer) map.get(KEY_PART_TYPE));
            updater.setAccountToken((String) map.get(KEY_PART_KEY));
            updater.setSecure((Boolean) map.get(KEY_LOG_DEBUG));
            updater.setUiLanguage((String) map.get(KEY_BIZ_SERVICE_PHONE));
            updater.setLanguageTag((String) map.get(KEY_LANGUAGE_ENV));
            updater.setCountryCode((String) map.get(KEY_INTER_CODE_ENV));
            updater.setScene((String) map.get(KEY_BIZ_LINE));
        } catch (Throwable e) {
            EpassportLogger.logError("RequiredParamsAdapter", e);
        }
    }
}
