/*
 * Static entry point for IC card readers: each method logs the request and forwards it to
 * ICReaderService, which does the actual work. Read, write and listener calls with a null callback
 * are logged and dropped, and writeCard reports a null code through the callback's onError instead
 * of forwarding it. The short readCard and writeCard overloads fix the function to FUNC1 and the
 * reminder to SUCCESS_REMINDER. The deprecated methods delegate to their replacements with the
 * same arguments.
 */
package com.sankuai.erp.hid;

import com.sankuai.erp.hid.bean.HIDICReaderConfig;
import com.sankuai.erp.hid.callback.ICCardCallback;
import com.sankuai.erp.hid.callback.ICReaderConfigCallback;
import com.sankuai.erp.hid.callback.ConnectCallback;
import com.sankuai.erp.hid.callback.EnabledCallback;
import com.sankuai.erp.hid.callback.ReadyCallback;
import com.sankuai.erp.hid.callback.ReaderCallback;
import com.sankuai.erp.hid.cipher.ByteCipher;
import com.sankuai.erp.hid.constants.Function;
import com.sankuai.erp.hid.constants.ICReaderReminder;
import com.sankuai.erp.hid.constants.ReaderCardEnum;
import com.sankuai.erp.hid.exception.HIDException;
import com.sankuai.erp.hid.log.HIDLog;

/**
 * IC卡读卡器Sdk
 *
 */

public class ICReaderSdk {

    private static final String TAG = "ICReaderSdk";

    /**
     * 初始化IC读卡器
     *
     * @throws HIDException
     */
    public static void init() throws HIDException {
        HIDLog.m(TAG, "init");
        // Forwards straight to ICReaderService.initReader; any HIDException it throws reaches the
        // caller.
        ICReaderService.initReader();
    }

    /**
     * 写入配置
     *
     * @param readerConfig
     * @throws HIDException
     */
    public static void setConfig(HIDICReaderConfig readerConfig) throws HIDException {
        // The config is logged through its string form before it is forwarded.
        HIDLog.m(TAG, "setICReaderConfig config -> " + readerConfig);
        ICReaderService.setReaderConfig(readerConfig);
    }

    /**
     * 外接IC读卡器配置项目
     *
     * @param readerCardEnum
     * @param configCallback
     * @throws HIDException
     */
    public static void searchConfig(ReaderCardEnum readerCardEnum, final ICReaderConfigCallback configCallback) throws
            HIDException {
        HIDLog.m(TAG, "searchICReaderConfig type -> " + readerCardEnum + ", listener -> " + configCallback);
        // configCallback is forwarded as given; no null check is made here, unlike the read and
        // write calls.
        ICReaderService.configureReader(readerCardEnum, configCallback);
    }

    /**
     * 读卡
     *
     * @param readCallback
     * @throws HIDException
     */
    public static void readCard(ReaderCallback readCallback) throws HIDException {
        // The null check for this path happens in the full overload.
        readCard(Function.FUNC1, readCallback, ICReaderReminder.SUCCESS_REMINDER);
    }

    /**
     * 写普通code卡片
     *
     * @param uniqueCode
     * @param writeCallback
     * @throws HIDException
     */
    public static void writeCard(String uniqueCode, ConnectCallback writeCallback) throws HIDException {
        writeCard(Function.FUNC1, uniqueCode, writeCallback, ICReaderReminder.SUCCESS_REMINDER);
    }

    public static void readCard(Function function, ReaderCallback readCallback, ICReaderReminder readerReminder) throws HIDException {
        // A null callback leaves no way to return a result, so the request is dropped after
        // logging instead of being forwarded.
        if (readCallback == null) {
            HIDLog.e(TAG, "readCallback is null");
            return;
        }
        // The log shows the callback's class name; this relies on readCallback being non-null,
        // which the check above ensures.
        HIDLog.m(TAG, String.format("readCard --> callback = %s, func = %s, reminder = %s", readCallback.getClass().getSimpleName(), function, readerReminder));
        ICReaderService.readCard(function, readCallback, readerReminder);
    }

    /**
     * 自定义密钥
     *
     * @param cipher
     */
    public static void setCipher(ByteCipher cipher) {
        // Only the cipher's class name is logged; a null cipher is logged as the text null and
        // still forwarded.
        HIDLog.m(TAG, "setCipher --> " + (cipher == null ? "null" : cipher.getClass().getSimpleName()));
        ICReaderService.setCipher(cipher);
    }

    /**
     * 设置密钥
     *
     * @param key
     */
    public static void setKey(byte[] key) {
        // Forwards the bytes to ICReaderService.setKeyA without logging them.
        ICReaderService.setKeyA(key);
    }

    /**
     * 设置密钥B
     *
     * @param iv
     */
    public static void setIv(byte[] iv) {
        // Forwards the bytes to ICReaderService.setKeyB, the counterpart of setKey, also without
        // logging.
        ICReaderService.setKeyB(iv);
    }

    public static void writeCard(Function function, String uniqueCode, ConnectCallback writeCallback, ICReaderReminder readerReminder) throws HIDException {
        // The callback is checked before the code, so a null code can still be reported back
        // through onError; with a null callback nothing is reported.
        if (writeCallback == null) {
            HIDLog.e(TAG, "writeCallback is null");
            return;
        }
        // The code itself is written to the log before it is validated.
        HIDLog.m(TAG, String.format("writeCard --> code = %s, callback = %s, func = %s, reminder = %s", uniqueCode, writeCallback.getClass().getSimpleName(), function, readerReminder));
        if (uniqueCode == null) {
            // A null code is rejected here: the reader service is not contacted and the message
            // goes to onError.
            writeCallback.onError("code is null");
            return;
        }
        ICReaderService.writeCard(function, uniqueCode, writeCallback, readerReminder);
    }

    public static void readCardInfo(ICCardCallback cardCallback) throws HIDException {
        // Same rule as readCard: a null callback is logged and the request ignored.
        if(cardCallback == null){
            HIDLog.e(TAG,"readICCardInfo callback is null");
            return;
        }

        HIDLog.m(TAG, String.format("readICCardInfo --> callback = %s", cardCallback.getClass().getSimpleName()));
        ICReaderService.readCardInfo(cardCallback);
    }

    /**
     * 监听外接读卡器状态
     *
     * @param connectStatusCallback
     * @throws HIDException
     * @deprecated {@link #setConnectStatusListener(ReaderCardEnum, ReadyCallback)}
     */
    @Deprecated
    public static void setConnectStatusListenerDeprecated(ReaderCardEnum deviceType, final ReadyCallback connectStatusCallback) throws HIDException {
        // Same checks and effect as setConnectStatusListener.
        setConnectStatusListener(deviceType, connectStatusCallback);
    }

    /**
     * 监听外接读卡器就绪状态
     *
     * @param readyCallback
     * @throws HIDException
     */
    public static void setConnectStatusListener(ReaderCardEnum deviceType, final ReadyCallback readyCallback) throws HIDException {
        // Both the callback and the device type must be non-null; if either is missing, only a log
        // line is written and nothing is registered.
        if (readyCallback == null) {
            HIDLog.e(TAG, "connectStatusCallback is null");
            return;
        }
        if(deviceType==null){
            HIDLog.e(TAG, "deviceType is null");
            return;
        }
        HIDLog.m(TAG, String.format("setConnectStatusChangeListener --> deviceType = %s, callback = %s", deviceType, readyCallback.getClass().getSimpleName()));
        // Registers the ready callback for that reader type with ICReaderService.
        ICReaderService.setCardCallback(deviceType,readyCallback);
    }

    /**
     * 监听外接读卡器连接
     * @param enabledCallback
     * @throws HIDException
     * @deprecated {@link #setConnectListener(EnabledCallback)}
     */
    @Deprecated
    public static void setConnectListenerDeprecated(EnabledCallback enabledCallback) throws HIDException {
        setConnectListener(enabledCallback);
    }

    /**
     * 连接状态
     * @param enabledCallback
     * @throws HIDException
     */
    public static void setConnectListener(EnabledCallback enabledCallback) throws HIDException {
        // A null callback is logged and ignored instead of being forwarded.
        if (enabledCallback == null) {
            HIDLog.e(TAG, "icConnectCallback is null");
            return;
        }
        HIDLog.m(TAG, String.format("setConnectStatusChangeListener --> callback = %s", enabledCallback.getClass().getSimpleName()));
        ICReaderService.setReaderStateCallback(enabledCallback);
    }

    /**
     * @throws HIDException
     * @deprecated {@link #clearConnectStatusListener()}
     */
    @Deprecated
    public static void clearConnectStatusListenerDeprecated() throws HIDException {
        clearConnectStatusListener();
    }

    /**
     * @throws HIDException
     */
    public static void clearConnectStatusListener() throws HIDException {
        HIDLog.m(TAG, "clearConnectStatusChangeListener");
        // Forwards to ICReaderService.clearCardCallback, the counterpart of the setCardCallback
        // call made by setConnectStatusListener.
        ICReaderService.clearCardCallback();
    }

    /**
     * 记录选中的读卡器类型 (null 清除)
     *
     * @param readerType
     */
    public static void setSaveReaderType(ReaderCardEnum readerType) {
        HIDLog.m(TAG, "setSaveReaderType --> " + readerType);
        // Unlike the listener setters, null is forwarded here, as the method's comment allows.
        ICReaderService.setSaveReaderType(readerType);
    }

    /**
     * 关闭IC读卡器
     */
    public static void destroy() throws HIDException {
        HIDLog.m(TAG, "destroy");
        // Shutdown is delegated to ICReaderService; a failure reaches the caller as HIDException.
        ICReaderService.shutdown();
    }
}
