/*
 * Drives a smart plate reader through a platform manager obtained in start, which must run before
 * any other call or checkInitialized throws. The nested listener follows attach and detach events
 * and owns the current plate handle in sSmartPlate. Write, read and auto-read calls check state on
 * the calling thread, then run the plate operation on the shared scheduled executor. Each result
 * goes to the caller's callback and is also stored as fields in ContextRegistry, which
 * reportSmartPlate hands to HidMonitorReporter. Auto-read results are first filtered by the
 * StrategyManager's current strategy.
 */
package com.sankuai.erp.hid;

import com.sankuai.erp.hid.bean.HIDSmartPlateConfig;
import com.sankuai.erp.hid.bean.HIDevice;
import com.sankuai.erp.hid.bean.Tag;
import com.sankuai.erp.hid.bean.TagInfo;
import com.sankuai.erp.hid.callback.HIDeviceStateCallback;
import com.sankuai.erp.hid.callback.PowerCallback;
import com.sankuai.erp.hid.callback.SmartPlateConfigCallback;
import com.sankuai.erp.hid.callback.SmartPlateTagCallback;
import com.sankuai.erp.hid.callback.SmartPlateTagsCallback;
import com.sankuai.erp.hid.callback.TagListCallback;
import com.sankuai.erp.hid.constants.HIDeviceType;
import com.sankuai.erp.hid.constants.SmartPlateCode;
import com.sankuai.erp.hid.constants.SmartPlateEnum;
import com.sankuai.erp.hid.constants.StrategyEnum;
import com.sankuai.erp.hid.exception.HIDException;
import com.sankuai.erp.hid.exception.HIDNotInitException;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.monitor.HidMonitorReporter;
import com.sankuai.erp.hid.smart.Sinlan.SinLanSmartPlate;
import com.sankuai.erp.hid.util.SafeRunnable;
import com.sankuai.erp.hid.util.ThreadUtils2;
import com.sankuai.erp.peripheral.monitor.ContextRegistry;
import com.sankuai.ng.business.common.monitor.bean.peripheral.PeripheralActionEnum;
import com.sankuai.ng.business.common.monitor.bean.peripheral.PeripheralDeviceEnum;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

class SmartPlateService {
    private static final String TAG = "SmartPlateService";
    /**
     * Blocks are 4 bytes throughout: the 8-byte default gives 2 blocks, and the 108-byte ceiling
     * gives 27 blocks, the block count quoted in initDataLength's error message.
     */
    private static final int DEFAULT_DATA_LENGTH = 8;
    private static final int MAX_DATA_LENGTH = 108;
    private static final int READ_INTERVAL_MS = 500;
    private static final Charset CHARSET = StandardCharsets.UTF_8;
    /**
     * initDataLength updates sDataLength and sBlockNum together under the class lock; the write
     * and read tasks read them when they run, so a change applies to the next operation.
     */
    private static int sDataLength = DEFAULT_DATA_LENGTH;
    private static int sBlockNum = DEFAULT_DATA_LENGTH / 4; // 默认8个字节
    /**
     * Every read and write starts at this block index, and nothing in this class changes it.
     */
    private static int sFirstBlock = 1;
    private static AbstractPlatformManager sDeviceManager;
    /**
     * Set by startAutoRead and nulled by stopAutoRead and stop; startAutoRead and stopAutoRead use
     * it as the running flag.
     */
    private static ScheduledFuture<?> sAutoReadFuture;
    private static ScheduledExecutorService sExecutor = ThreadUtils2.newScheduledExecutor(TAG);
    /**
     * Current plate handle, assigned by the listener on attach and cleared by releaseSmartPlate or
     * on detach; executor tasks copy it into a local first, so a clear before the task runs yields
     * ERROR_DISCONNECT instead of a null dereference.
     */
    private static AbsSmartPlate sSmartPlate;
    private static SmartPlateListener sConnectionListener = new SmartPlateListener();
    private static StrategyManager sStrategyManager = new StrategyManager();

    /**
     * Creates the platform manager lazily, once; further calls while started do nothing. The state
     * listener is added before init is called, and stop undoes these steps in reverse order.
     */
    static void start() throws HIDException {
        synchronized (SmartPlateService.class) {
            if (sDeviceManager == null) {
                sDeviceManager = EnvComponentProvider.getPlatformManager();
                sDeviceManager.addDeviceStateListener(sConnectionListener);
                sDeviceManager.init();
            }
        }
    }
    
    /**
     * Auto-read is cancelled first so no further scheduled read touches the plate being closed;
     * nulling sDeviceManager at the end makes checkInitialized fail until start runs again.
     */
    static void stop() {
        synchronized (SmartPlateService.class) {
            if (sDeviceManager != null) {
                if (sAutoReadFuture != null) {
                    sAutoReadFuture.cancel(true);
                    sAutoReadFuture = null;
                }
                releaseSmartPlate();
                sDeviceManager.stopMonitoring();
                sDeviceManager.removeDeviceStateListener(sConnectionListener);
                sDeviceManager.destroy();
                sDeviceManager = null;
            }
        }
    }

    /**
     * 设置智能盘存储的数据长度
     * @param length 指定长度，1~108个字节
     * @throws HIDException 异常
     */
    static void initDataLength(int length) throws HIDException {
        // Bounds are checked before the lock is taken, so an invalid length leaves the current
        // settings untouched.
        if (length > MAX_DATA_LENGTH) {
            throw new HIDException("最大存储长度为：" + (MAX_DATA_LENGTH / 4) + "块，" + MAX_DATA_LENGTH + "字节");
        }
        if (length <= 0) {
            throw new HIDException("指定存储长度不能小于1");
        }
        synchronized (SmartPlateService.class) {
            sDataLength = length;
            // Rounds up to whole 4-byte blocks: 10 bytes gives 10 / 4 = 2 with remainder 2, so 3
            // blocks, while 8 bytes gives exactly 2.
            sBlockNum = sDataLength / 4; // 每4个字节一个Block
            if (sDataLength % 4 != 0) {
                sBlockNum++;
            }
            HIDLog.i(TAG, "initDataLength sDataLength -> " + sDataLength +
                    ", sBlockNum -> " + sBlockNum +
                    ", sFirstBlock -> " + sFirstBlock);
        }
    }

    /**
     * 设置智能盘类型
     * @param config 配置
     */
    static void setSmartPlateConfig(final HIDSmartPlateConfig config) throws HIDException {
        // Once the initialization check passes, a null config or a non-COM type is only logged and
        // ignored, with no exception.
        checkInitialized();
        if (config == null) {
            HIDLog.i(TAG, "config is null");
            return;
        }
        SmartPlateEnum enumType = config.getEnumType();
        if (enumType == null || !enumType.isCOMType()) {
            HIDLog.i(TAG, "setSmartPlateConfig select type is not com");
            return;
        }
        // Release and apply run as one task on the executor, ordered with other queued plate work.
        // Releasing first closes any old handle and resets connected to false, so the next
        // onAttach is not dropped by its already-connected guard.
        sExecutor.execute(new SafeRunnable() {
            @Override
            protected void execute() {
                releaseSmartPlate();
                sDeviceManager.applyConfig(config);
            }
        });
    }

    /**
     * Clears smart plate devices from the manager, closes and drops the handle, and forces
     * connected to false; stop and both configuration tasks call it.
     */
    private static void releaseSmartPlate() {
        sDeviceManager.clearDevicesByType(HIDeviceType.SMART_PLATE);
        if (sSmartPlate != null) {
            HIDLog.i(TAG, "释放设备句柄调用");
            sSmartPlate.closeDevice();
            sSmartPlate = null;
        }
        // 兼容重复设置配置时，需要再次更新连接状态
        sConnectionListener.setConnected(false);
    }

    /**
     * 打开智能盘
     * @param smartPlateEnum 智能盘类型
     * @param callback 配置回调
     */
    static void openSmartPlate(final SmartPlateEnum smartPlateEnum,
                               final SmartPlateConfigCallback callback)
            throws HIDException {
        checkInitialized();
        // Same release-then-apply order as setSmartPlateConfig, but here the type and caller
        // callback go to the manager.
        sExecutor.execute(new SafeRunnable() {
            @Override
            protected void execute() {
                releaseSmartPlate();
                sDeviceManager.setSmartPlateCallback(smartPlateEnum, callback);
            }
        });
    }

    /**
     * 在标签中写入指定数据
     * @param data 要写入的数据
     * @param callback 回调
     * @throws HIDException 异常
     */
    static void writeAllTag(final String data, final SmartPlateTagCallback callback) throws HIDException {
        checkInitialized();
        synchronized (SmartPlateService.class) {
            if (data == null || callback == null) {
                HIDLog.e(TAG, "params is null");
                throw new HIDException("params is null");
            }
            // Length is checked first in characters, then in UTF-8 bytes, because multi-byte
            // characters can pass the first check and fail the second: with the default 8,
            // "abcdef中" is 7 characters but 9 bytes.
            if (data.length() > sDataLength) {
                HIDLog.e(TAG, "data length over " + sDataLength);
                throw new HIDException(SmartPlateCode.ERROR_OVER_LENGTH.getMessage() + ": " + data.length());
            }

            byte[] bytes = data.getBytes(CHARSET);
            if (bytes.length > sDataLength) {
                HIDLog.e(TAG, "data array length over " + sDataLength);
                throw new HIDException(SmartPlateCode.ERROR_OVER_LENGTH.getMessage() + ": " + bytes.length);
            }
            // This check gives the caller a synchronous error; the task checks again because the
            // handle can be cleared before it runs.
            if (sSmartPlate == null) {
                HIDLog.e(TAG, "设备未连接");
                throw new HIDException(SmartPlateCode.ERROR_DISCONNECT.getMessage());
            }
            sExecutor.execute(new SafeRunnable() {
                @Override
                protected void execute() {
                    final AbsSmartPlate plate = sSmartPlate;
                    if (plate == null) {
                        callback.onSmartPlateCode(SmartPlateCode.ERROR_DISCONNECT);
                        return;
                    }
                    try {
                        // The wrapper forwards each event to the caller first, then records
                        // resultType 0 on SUCCESS, or 1 plus the code's message for any other
                        // code, for the monitoring report.
                        plate.writeTags(data, sFirstBlock, sBlockNum, new SmartPlateTagCallback() {
                            @Override
                            public void onStart() {
                                callback.onStart();
                            }

                            @Override
                            public void onTag(TagInfo tagInfo, int blockSize, int length) {
                                callback.onTag(tagInfo, blockSize, length);
                            }

                            @Override
                            public void onSmartPlateCode(SmartPlateCode code) {
                                callback.onSmartPlateCode(code);
                                if (code == SmartPlateCode.SUCCESS) {
                                    ContextRegistry.putInt(SmartPlateService.class, "resultType", 0);
                                } else {
                                    ContextRegistry.putString(SmartPlateService.class, "errorMessage", code.getMessage());
                                    ContextRegistry.putInt(SmartPlateService.class, "resultType", 1);
                                }
                            }
                        });
                    } finally {
                        // Runs in finally, so the operation type is set and the report is sent
                        // even when writeTags throws.
                        HIDLog.i(TAG, "上报埋点");
                        ContextRegistry.putString(SmartPlateService.class, "operateType", PeripheralActionEnum.SMART_PLATE_MANUAL_WRITE_ALL_TAG.name());
                        reportSmartPlate(sSmartPlate);

                    }
                }
            });
        }
    }

    /**
     * 读取所有标签
     * @param callback 回调
     * @throws HIDException 异常
     */
    static void readAllTag(final SmartPlateTagsCallback callback) throws HIDException {
        checkInitialized();
        if (callback == null) {
            HIDLog.e(TAG, "callback is null");
            throw new HIDException("callback is null");
        }
        if (sSmartPlate == null) {
            HIDLog.e(TAG, "设备未连接");
            throw new HIDException(SmartPlateCode.ERROR_DISCONNECT.getMessage());
        }
        sExecutor.execute(new SafeRunnable() {
            @Override
            protected void execute() {
                final AbsSmartPlate plate = sSmartPlate;
                if (plate == null) {
                    callback.onSmartPlateCode(SmartPlateCode.ERROR_DISCONNECT);
                    return;
                }
                try {
                    // onTags records success and the tag count, counting a null list as 0;
                    // onSmartPlateCode records resultType 1 with the code's message for any code
                    // it receives.
                    plate.readTags(sFirstBlock, sBlockNum, new SmartPlateTagsCallback() {
                        @Override
                        public void onTags(List<Tag> tags) {
                            callback.onTags(tags);
                            ContextRegistry.putInt(SmartPlateService.class, "resultType", 0);
                            int size = 0;
                            if (tags != null) {
                                size = tags.size();
                            }
                            ContextRegistry.putInt(SmartPlateService.class, "tagNum", size);
                        }

                        @Override
                        public void onSmartPlateCode(SmartPlateCode code) {
                            callback.onSmartPlateCode(code);
                            ContextRegistry.putString(SmartPlateService.class, "errorMessage", code.getMessage());
                            ContextRegistry.putInt(SmartPlateService.class, "resultType", 1);
                        }
                    });
                } finally {
                    HIDLog.i(TAG, "上报埋点");
                    ContextRegistry.putString(SmartPlateService.class, "operateType", PeripheralActionEnum.SMART_PLATE_MANUAL_READ_ALL_TAG.name());
                    reportSmartPlate(sSmartPlate);
                }

            }
        });
    }

    /**
     * 定时任务启动
     * @param callback 结果回调
     * @throws HIDException 异常
     */
    static void startAutoRead(final SmartPlateTagsCallback callback) throws HIDException {
        checkInitialized();
        // A second call while a schedule exists returns quietly, before the callback is even
        // checked.
        if (sAutoReadFuture != null) {
            HIDLog.i(TAG, "already running");
            return;
        }
        if (callback == null) {
            HIDLog.e(TAG, "callback is null");
            throw new HIDException("callback is null");
        }
        if (sSmartPlate == null) {
            HIDLog.e(TAG, "设备未连接");
            throw new HIDException(SmartPlateCode.ERROR_DISCONNECT.getMessage());
        }
        // Every auto-read result is reported. The tags pass through the current strategy, which
        // decides what reaches the caller, but tagNum records the raw count, not the filtered one.
        final SmartPlateTagsCallback autoReadCallback = new SmartPlateTagsCallback() {

            @Override
            public void onTags(List<Tag> tags) {
                HIDLog.d(TAG, "正常回调 ----------------------------------> 数量：" + (tags == null ? 0 : tags.size()));

                try {
                    sStrategyManager.dispatchTags(tags, new TagListCallback() {
                        @Override
                        public void onTags(List<Tag> filteredTags) {
                            callback.onTags(filteredTags);
                        }
                    });
                } catch (HIDException e) {
                    // A missing strategy is only logged, so the success fields and report below
                    // still run for that cycle.
                    HIDLog.e(TAG, e);
                }

                // 采集埋点信息
                ContextRegistry.putInt(SmartPlateService.class, "resultType", 0);
                int size = 0;
                if (tags != null) {
                    size = tags.size();
                }
                ContextRegistry.putInt(SmartPlateService.class, "tagNum", size);

                HIDLog.d(TAG, "上报埋点");
                ContextRegistry.putString(SmartPlateService.class, "operateType", PeripheralActionEnum.SMART_PLATE_AUTO_READ_ALL_TAG.name());
                reportSmartPlate(sSmartPlate);
            }

            @Override
            public void onSmartPlateCode(SmartPlateCode code) {
                HIDLog.d(TAG, "自动批量读标签异常 -> " + code);
                callback.onSmartPlateCode(code);

                // 采集埋点信息
                ContextRegistry.putString(SmartPlateService.class, "errorMessage", code.getMessage());
                ContextRegistry.putInt(SmartPlateService.class, "resultType", 1);

                HIDLog.d(TAG, "上报埋点");
                ContextRegistry.putString(SmartPlateService.class, "operateType", PeripheralActionEnum.SMART_PLATE_AUTO_READ_ALL_TAG.name());
                reportSmartPlate(sSmartPlate);
            }
        };

        // 上传监控 开启自动读
        ContextRegistry.putString(SmartPlateService.class, "operateType", PeripheralActionEnum.SMART_PLATE_START_AUTO_READ_SERVICE.name());
        // The start event is reported before the first read is scheduled.
        reportSmartPlate(sSmartPlate);

        // Fixed delay: the first read starts at once, and each next one starts 500 ms after the
        // previous run returns, so runs on this schedule never overlap.
        sAutoReadFuture = sExecutor.scheduleWithFixedDelay(new SafeRunnable() {
            @Override
            protected void execute() {
                final AbsSmartPlate plate = sSmartPlate;
                // While the handle is gone, each tick reports ERROR_DISCONNECT through the same
                // callback, and the schedule keeps running until stopAutoRead or stop.
                if (plate == null) {
                    autoReadCallback.onSmartPlateCode(SmartPlateCode.ERROR_DISCONNECT);
                    return;
                }
                plate.readTags(sFirstBlock, sBlockNum, autoReadCallback);
            }
        }, 0L, READ_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    /**
     * Uses the plate's type string as the key to find the device, copies its details into this
     * class's ContextRegistry entry, then reports. When the plate or the device is missing, it
     * calls finishReport instead.
     */
    private static void reportSmartPlate(AbsSmartPlate smartPlate) {
        if (smartPlate == null) {
            HIDLog.e(TAG, "report smartPlate params is null");
            HidMonitorReporter.getInstance().finishReport(SmartPlateService.class);
            return ;
        }
        String puid = smartPlate.getPlateType();

        HIDevice device = sDeviceManager.findDeviceByKey(puid);
        if (device == null) {
            HIDLog.e(TAG, "report smartPlate device is null");
            HidMonitorReporter.getInstance().finishReport(SmartPlateService.class);
            return ;
        }

        ContextRegistry.putString(SmartPlateService.class, "puid", puid);
        ContextRegistry.putInt(SmartPlateService.class, "deviceType", PeripheralDeviceEnum.SMART_PLATE.getType());
        ContextRegistry.putString(SmartPlateService.class, "manufacturer", device.getManufacturerName());
        ContextRegistry.putString(SmartPlateService.class, "product", device.getProductName());
        ContextRegistry.putString(SmartPlateService.class, "brand", device.getBrand());
        ContextRegistry.putString(SmartPlateService.class, "model", device.getModel());
        HidMonitorReporter.getInstance().reportSmartPlateOperate(SmartPlateService.class);
    }

    /**
     * 定时任务结束
     *
     * @throws HIDException 异常
     */
    static void stopAutoRead() throws HIDException {
        checkInitialized();
        if (sAutoReadFuture == null) {
            HIDLog.i(TAG, "already stopped");
            return;
        }

        // 上报监控 停止自动读
        ContextRegistry.putString(SmartPlateService.class, "operateType", PeripheralActionEnum.SMART_PLATE_STOP_AUTO_READ_SERVICE.name());
        // The stop event is reported before cancelling, using whichever handle is current at that
        // moment.
        reportSmartPlate(sSmartPlate);

        // cancel(true) interrupts a read that is running at this moment.
        sAutoReadFuture.cancel(true);
        sAutoReadFuture = null;
    }

    /**
     * Thrown when start has not run, when stop has run since, or when the manager says it is not
     * initialized.
     */
    private static void checkInitialized() throws HIDException {
        if (sDeviceManager == null || !sDeviceManager.isInitialized()) {
            throw new HIDNotInitException();
        }
    }

    static boolean isConfigured() throws HIDException {
        checkInitialized();
        // A configured type alone is not enough: releaseSmartPlate resets connected, so true comes
        // back only after onAttach has run again.
        if (sDeviceManager.getSmartPlateType() == null) {
            return false;
        }
        // 兼容重复设置配置，通过状态确定
        HIDLog.i(TAG, "已配置config");
        return sConnectionListener.isConnected();
    }

    static void setConfigCallback(PowerCallback callback) throws HIDException {
        // The callback gets true on a successful attach and false on detach or close.
        sConnectionListener.setConfigCallback(callback);
    }

    static void clearConfigCallback() throws HIDException {
        sConnectionListener.setConfigCallback((PowerCallback) null);
    }

    static void setTagCallback(TagCallbackStrategy callback) {
        // Installs a custom strategy in place of whatever setStrategy chose; the later of the two
        // calls wins.
        sStrategyManager.setTagCallback(callback);

    }

    /**
     * 设置标签回调策略
     * @param strategy 策略类型
     */
    static void setStrategy(StrategyEnum strategy) {
        sStrategyManager.setStrategy(strategy);
    }

    static TagCallbackStrategy getTagCallback() {
        return sStrategyManager.getTagCallback();
    }

    /**
     * Tracks whether a smart plate is attached. Attach and detach events for devices whose puid
     * maps to no SmartPlateEnum are ignored, and each event is a no-op when it would not change
     * the state.
     */
    private static class SmartPlateListener implements HIDeviceStateCallback {
        private PowerCallback configCallback;
        private boolean connected;

        boolean isConnected() {
            return connected;
        }

        void setConnected(boolean connected) {
            this.connected = connected;
        }

        void setConfigCallback(PowerCallback configCallback) {
            this.configCallback = configCallback;
        }

        @Override
        public void onOpen() {
            // 兼容设备句柄之间的监听
        }

        @Override
        public void onAttach(HIDevice device) {
            SmartPlateEnum enumType = SmartPlateEnum.getSmartPlateEnum(device.getPuid());
            if (enumType == null) {
                return ;
            }

            if (connected) {
                HIDLog.i(TAG, "状态无变化");
                return;
            }
            // The handle comes from the manager, not from the event's device; only its puid is
            // taken from the device name.
            sSmartPlate = sDeviceManager.getAvailableSmartPlate();
            HIDLog.i(TAG, "获取智能盘对象：sSmartPlate -> " + sSmartPlate);
            if (sSmartPlate != null) {
                // 判断设备连接状态, 非通讯设备不需要打开
                sSmartPlate.setPuid(device.getName());
                SmartPlateCode deviceStatus = sSmartPlate.getDeviceStatus();
                // A failed status normally drops the attach: devices are cleared and connected
                // stays false. A SinLanSmartPlate skips this and is still marked connected, and a
                // null handle also falls through and marks connected.
                if (deviceStatus != SmartPlateCode.SUCCESS) { // 操作异常释放设备句柄，并清楚设备对象
                    if (!(sSmartPlate instanceof SinLanSmartPlate)) {
                        HIDLog.i(TAG, "智能盘打开设备失败 code -> " + deviceStatus);
                        sDeviceManager.clearDevicesByType(HIDeviceType.SMART_PLATE);
                        return;
                    } else {
                        HIDLog.i(TAG, "非指令设备不走打开流程");
                    }
                }
            }
            HIDLog.i(TAG, "设备连接");
            connected = true;
            if (configCallback != null) {
                configCallback.onResult(true);
            }
        }

        @Override
        public void onDetach(HIDevice device) {
            SmartPlateEnum enumType = SmartPlateEnum.getSmartPlateEnum(device.getPuid());
            if (enumType == null) {
                return ;
            }
            if (!connected) {
                HIDLog.i(TAG, "状态无变化");
                return;
            }
            HIDLog.i(TAG, "设备断连");
            // The flag is reset before the handle is closed and before the callback is told false.
            connected = false;
            // 断连之后释放智能盘句柄
            if (sSmartPlate != null) {
                HIDLog.i(TAG, "释放设备句柄调用");
                sSmartPlate.closeDevice();
                sSmartPlate = null;
            }
            if (configCallback != null) {
                configCallback.onResult(false);
            }
        }

        @Override
        public void onClose() {
            // 兼容设备句柄之间的监听
            if(configCallback == null){
                return;
            }
            // Reports false without changing connected or the handle.
            configCallback.onResult(false);
        }
    }
}
