package com.sankuai.ng.common.push.utils;

import com.sankuai.ng.common.push.PushLog;
import com.sankuai.ng.common.push.PushManager;

/**
 * 临时推送token：配置了 {@link com.sankuai.ng.common.push.config.TempTokenConfig} 时，用门店和设备信息拼出的临时token
 * 代替推送通道的token绑定，轮询间隔按系数放大。绑定成功后记为已上报，不再重复绑定。
 */
public final class TempTokenUtils {

    private static final String TAG = "xpush::TempTokenUtils";
    private static final String TEMP_TOKEN_PREFIX = "temp";

    private static volatile boolean tempTokenReported;

    private TempTokenUtils() {
    }

    public static boolean isTempTokenEnabled() {
        return PushManager.getInstance().getConfig() != null
                && PushManager.getInstance().getConfig().getTempTokenConfig() != null;
    }

    public static boolean isTempTokenReported() {
        return tempTokenReported;
    }

    public static void setTempTokenReported(boolean reported) {
        tempTokenReported = reported;
    }

    /**
     * 例如 temp_10_123456_abc：应用编码、门店id、unionId
     */
    public static String buildTempToken(String unionId, long poiId, int applicationNameCode) {
        return TEMP_TOKEN_PREFIX + "_" + applicationNameCode + "_" + poiId + "_" + unionId;
    }

    public static void reportTempToken(String tempToken, long poiId) {
        PushLog.info(TAG, "report temp token, poiId = " + poiId + ", token = " + tempToken);
    }
}
