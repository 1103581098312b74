/*
 * Exposes smart-plate features as static entry points; each logs the call through HIDLog.m and
 * then delegates to the matching SmartPlateService method. Expected use is init first, then
 * configuration, either set directly or found by searchSmartPlateConfig, then tag reads, writes or
 * the periodic read service, and finally destroy. Most methods pass HIDException on to the caller.
 * initDataLength instead logs the exception and returns normally, and the strategy setters and
 * getter declare no checked exception.
 */
package com.sankuai.erp.hid;

import com.sankuai.erp.hid.bean.HIDSmartPlateConfig;
import com.sankuai.erp.hid.callback.SmartPlateConfigCallback;
import com.sankuai.erp.hid.callback.SmartPlateTagCallback;
import com.sankuai.erp.hid.callback.SmartPlateTagsCallback;
import com.sankuai.erp.hid.callback.PowerCallback;
import com.sankuai.erp.hid.constants.SmartPlateEnum;
import com.sankuai.erp.hid.constants.StrategyEnum;
import com.sankuai.erp.hid.exception.HIDException;
import com.sankuai.erp.hid.log.HIDLog;

public class SmartPlateSdk {

    private static final String TAG = "SmartPlateSdk";

    /**
     * 初始化
     */
    public static void init() throws HIDException {
        HIDLog.m(TAG, "init");
        SmartPlateService.start();
    }

    /**
     * 销毁
     */
    public static void destroy() throws HIDException {
        HIDLog.m(TAG, "destroy");
        SmartPlateService.stop();
    }

    /**
     * Catches a HIDException from the service and logs only its message, so callers cannot tell
     * whether the length was applied.
     */
    public static void initDataLength(int length) {
        HIDLog.m(TAG, "initDataLength -> " + length);

        try {
            SmartPlateService.initDataLength(length);
        } catch (HIDException e) {
            HIDLog.i(TAG, e.getMessage());
        }
    }

    /**
     * 手动设置SmartPlate设备的配置
     */
    public static void setSmartPlateConfig(HIDSmartPlateConfig plateConfig) throws HIDException {
        HIDLog.m(TAG, "setSmartPlateConfig config -> " + plateConfig);
        SmartPlateService.setSmartPlateConfig(plateConfig);
    }

    /**
     * 设备异步搜索
     */
    public static void searchSmartPlateConfig(SmartPlateEnum type, SmartPlateConfigCallback listener) throws HIDException {
        HIDLog.m(TAG, "searchSmartPlateConfig type -> " + type + ", listener -> " + listener);
        // The listener receives the search progress and result; the search itself runs
        // asynchronously in the service.
        SmartPlateService.openSmartPlate(type, listener);
    }

    /**
     * 获取智盘连接状态
     */
    public static boolean getSmartPlateConnectStatus() throws HIDException {
        HIDLog.m(TAG, "getSmartPlateConnectStatus");
        // Returns whatever SmartPlateService.isConfigured reports.
        return SmartPlateService.isConfigured();
    }

    /**
     * 监听连接状态
     */
    public static void setConnectStatusChangeListener(PowerCallback listener) throws HIDException {
        HIDLog.m(TAG, "setConnectStatusChangeListener callback -> " + listener);
        SmartPlateService.setConfigCallback(listener);
    }

    /**
     * 清除连接状态监听
     */
    public static void clearConnectStatusChangeListener() throws HIDException {
        HIDLog.m(TAG, "setConnectStatusChangeListener");
        SmartPlateService.clearConfigCallback();
    }

    /**
     * 写数据到所有标签
     */
    public static void writeAllTag(String tag, SmartPlateTagCallback callback) throws HIDException {
        HIDLog.m(TAG, "writeAllTag data -> " + tag + ", callback -> " + callback);
        // The same data is written to every tag, and the outcome arrives through the callback.
        SmartPlateService.writeAllTag(tag, callback);
    }

    /**
     * 读取所有标签
     */
    public static void readAllTag(SmartPlateTagsCallback listener) throws HIDException {
        HIDLog.m(TAG, "readAllTag callback -> " + listener);
        SmartPlateService.readAllTag(listener);
    }

    /**
     * 开始定期读取智盘
     */
    public static void startReadTagService(SmartPlateTagsCallback listener) throws HIDException {
        HIDLog.m(TAG, "startReadTagService callback -> " + listener);
        // The listener receives tag lists from the periodic reads; how they are filtered is set
        // separately through setTagListHandleStrategy.
        SmartPlateService.startAutoRead(listener);
    }

    /**
     * 结束定期读取智盘
     */
    public static void stopReadTagService() throws HIDException {
        HIDLog.m(TAG, "stopReadTagService");
        SmartPlateService.stopAutoRead();
    }

    /**
     * 设置定时读取智盘回调函数过滤策略
     */
    public static void setTagListHandleStrategy(TagCallbackStrategy strategy) {
        // Installs a caller-supplied TagCallbackStrategy; the StrategyEnum overload below instead
        // passes an enum value to setStrategy.
        HIDLog.m(TAG, "setTagListHandleStrategy -> " + strategy);
        SmartPlateService.setTagCallback(strategy);
    }

    /**
     * 设置定时读取智盘回调函数过滤策略
     */
    public static void setTagListHandleStrategy(StrategyEnum strategy) {
        HIDLog.m(TAG, "setTagListHandleStrategy -> " + strategy);
        SmartPlateService.setStrategy(strategy);
    }

    /**
     * 获取定时读取智盘回调函数过滤策略
     */
    public static TagCallbackStrategy getTagListHandleStrategy() {
        HIDLog.m(TAG, "getTagListHandleStrategy");
        // Returns what SmartPlateService.getTagCallback holds, which the TagCallbackStrategy
        // overload above sets.
        return SmartPlateService.getTagCallback();
    }

}
