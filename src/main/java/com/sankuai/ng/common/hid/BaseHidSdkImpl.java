/*
 * Routes scanner and card-reader events from the HID layer to registered business listeners. Along
 * the way it applies debouncing, an optional key-event filter, forced interception and a global
 * scan-call path for '#'-prefixed codes. Old-interface events arrive through accept2 and
 * new-interface events through onEvent. Both pass first through dispatchHidEvent, and only events
 * it does not swallow reach scanListeners or adaptedHidEventListeners. IC reader reads started by
 * openDevice or openDeviceWithCallback become HidEvents fed back into accept2, while device
 * connection states are kept in deviceStates and pushed to state listeners; start() resets
 * interception and debouncers, and stop() switches global scan-call handling on.
 */
package com.sankuai.ng.common.hid;

import com.sankuai.erp.hid.ICReaderSdk;
import com.sankuai.erp.hid.KeyEventSdk;
import com.sankuai.erp.hid.bean.ExtendInfo;
import com.sankuai.erp.hid.bean.ICCardInfo;
import com.sankuai.erp.hid.bean.UnifiedKeyEvent;
import com.sankuai.erp.hid.callback.ICCardCallback;
import com.sankuai.erp.hid.callback.ReaderCallback;
import com.sankuai.erp.hid.constants.HIDeviceType;
import com.sankuai.erp.hid.exception.HIDException;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.ng.common.hid.store.HidStoreManager;
import utils.ScanDebouncer;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.erp.hid.util.ConfigUtils;
import com.sankuai.peripheral.util.OsUtil;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * HID SDK基类实现
 */
public class BaseHidSdkImpl implements HidSdk, ScanEventListener, DeviceStateListener, ScanCallback2 {
    private static final String TAG = "BaseHidSdkImpl";

    /**
     * Marks global scan-call codes: stop() registers it with KeyEventSdk, and dispatchHidEvent
     * treats scan-gun or white-box content starting with it as a call code.
     */
    protected static final char SCAN_PREFIX = '#';

    /**
     * 全局扫码回调
     */
    private ScanCallback2 globalScanListener;

    /**
     * 强制捕获开关
     */
    private boolean forceIntercept;

    /**
     * 强制捕获时的事件回调
     */
    private ScanCallback2 forceInterceptListener;

    /**
     * Old-interface listeners fed by accept2, keyed by hashCode, so adding the same object twice
     * keeps one entry and a different listener with an equal hash code replaces the earlier one.
     */
    private Map<Integer, ScanCallback2> scanListeners = new ConcurrentHashMap<>();

    /**
     * New-interface listeners fed by onEvent, keyed by hashCode in the same way as scanListeners.
     */
    private Map<Integer, ScanEventListener> adaptedHidEventListeners = new ConcurrentHashMap<>();

    /**
     * Device state listeners keyed by hashCode; each receives every state change, plus a replay of
     * deviceStates whenever any listener is added.
     */
    private Map<Integer, DeviceStateListener> connectListeners = new ConcurrentHashMap<>();

    /**
     * Last reported connection state per device type, written by onDeviceStateChanged and cleared
     * by release().
     */
    private Map<HidDeviceType, Boolean> deviceStates = new ConcurrentHashMap<>();

    /**
     * Turned on only by stop() and reported by isRunning(); while false, no content is treated as
     * a global scan-call code.
     */
    private boolean globalScanEnabled = false;

    /**
     * Single filter slot; when non-null, dispatchHidEvent consults it on both interfaces after
     * debouncing.
     */
    private KeyEventFilter filterListener = null;

    /**
     * Debouncer for old-interface events that are not global call codes; start() replaces it so a
     * changed interval setting takes effect.
     */
    protected ScanDebouncer doubleScanFilter = new ScanDebouncer(HidAdapterSettingHelper.getDoubleScanCheckIntervalTime());
    /**
     * 全局扫码的防双扫
     */
    protected ScanDebouncer globalDoubleScanFilter = new ScanDebouncer(HidAdapterSettingHelper.getDoubleGlobalScanCheckIntervalTime());
    /**
     * Debouncer for the new-interface branch of dispatchHidEvent, created once with the same
     * interval setting as doubleScanFilter; start() does not replace it.
     */
    protected ScanDebouncer unadaptedScanFilter = new ScanDebouncer(HidAdapterSettingHelper.getDoubleScanCheckIntervalTime());


    protected KeyEventListener legacyCallback;

    /**
     * Replaces any earlier filter; passing null turns filtering off because dispatchHidEvent skips
     * a null filter.
     */
    @Override
    public void addKeyEventFilter(KeyEventFilter onFiterHidEventListener) {
        this.filterListener = onFiterHidEventListener;
    }


    /**
     * Turns off forced interception and drops its callback, rebuilds both old-interface debouncers
     * from current settings, then re-registers stored scan device paths with the SDK.
     */
    @Override
    public void start() {
        setEnabled(false);
        setScanCallback(null);

        doubleScanFilter = new ScanDebouncer(HidAdapterSettingHelper.getDoubleScanCheckIntervalTime());
        globalDoubleScanFilter = new ScanDebouncer(HidAdapterSettingHelper.getDoubleGlobalScanCheckIntervalTime());
        restoreStoredDevices();
    }

    /**
     * While true, old-interface events that pass the global-call, debounce and filter steps go
     * only to forceInterceptListener and never to scanListeners; if that callback is null they are
     * dropped.
     */
    @Override
    public HidSdk setEnabled(boolean enabled) {
        forceIntercept = enabled;
        return this;
    }

    @Override
    public HidSdk setScanCallback(ScanCallback2 callback) {
        forceInterceptListener = callback;
        return this;
    }

    /**
     * Switches global scan-call handling on: sets the flag, registers SCAN_PREFIX with KeyEventSdk
     * and applies the global scanning delay; a HIDException from the delay call is only logged and
     * the flag stays on.
     */
    @Override
    public void stop() {
        LogHelper.monitor(TAG, "启用全局扫码呼号");
        globalScanEnabled = true;

        KeyEventSdk.setSpecialCodePrefix(SCAN_PREFIX);
        try {
            KeyEventSdk.setScanningDelayTime(HidAdapterSettingHelper.getGlobalScanningDelayTime());
        } catch (HIDException e) {
            HIDLog.i(TAG, e.getMessage());
        }
    }

    /**
     * Returns the global scan-call flag that stop() sets.
     */
    @Override
    public boolean isRunning() {
        return globalScanEnabled;
    }

    /**
     * Single slot for the listener that receives global scan-call codes; a new call replaces the
     * old one.
     */
    @Override
    public HidSdk addScanCallback(ScanCallback2 callback) {
        globalScanListener = callback;
        return this;
    }

    /**
     * Empties the old-interface listener map, the state listener map and the recorded states, then
     * turns forced interception off together with its callback.
     */
    @Override
    public void release() {
        scanListeners.clear();
        connectListeners.clear();
        deviceStates.clear();

        setEnabled(false);
        setScanCallback(null);
    }

    @Override
    @Deprecated
    public void setKeyEventListenerLegacy(KeyEventListener callback) {
        this.legacyCallback = callback;
    }

    /**
     * This and the next three methods forward straight to KeyEventSdk and let its HIDException
     * reach the caller.
     */
    @Override
    public boolean dispatchKeyEvent(UnifiedKeyEvent keyEvent) throws HIDException {
        return KeyEventSdk.isHIDSupportHardwareInput(keyEvent);
    }

    @Override
    public boolean consumeKeyEvent(UnifiedKeyEvent keyEvent) throws HIDException {
        return KeyEventSdk.handleAdaptedDeviceKeyEvent(keyEvent);
    }

    @Override
    public void feedKeyEvent(UnifiedKeyEvent keyEvent) throws HIDException {
        KeyEventSdk.handleUnadaptedDeviceFastEvent(keyEvent);
    }

    @Override
    public boolean handleKeyEvent(UnifiedKeyEvent keyEvent) throws HIDException {
        return KeyEventSdk.handleSpecialScanCodeEvent(keyEvent);
    }

    /**
     * 设置扫码回调
     *
     * @param callback 回调
     */
    @Override
    public void registerScanCallback(ScanCallback2 callback) {
        LogHelper.monitor(TAG, "[addScanListener]");
        if (callback == null) {
            return;
        }
        // Null callbacks are ignored; keying by hashCode means registering the same callback again
        // leaves a single entry.
        scanListeners.put(callback.hashCode(), callback);
    }

    /**
     * 取消注册扫码回调
     *
     * @param callback 回调
     */
    @Override
    public void unregisterScanCallback(ScanCallback2 callback) {
        LogHelper.monitor(TAG, "[removeScanListener]");
        if (callback == null) {
            return;
        }
        // Removal also goes by hashCode, so it removes whichever callback is stored under an equal
        // hash code.
        if (scanListeners.containsKey(callback.hashCode())) {
            scanListeners.remove(callback.hashCode());
        }

    }

    @Override
    public void addScanListener(ScanEventListener listener) {
        LogHelper.monitor(TAG, "[add onAdaptedHidEventListener]");
        if (listener == null) {
            return;
        }
        // Same hashCode keying as registerScanCallback, for the new-interface map.
        adaptedHidEventListeners.put(listener.hashCode(), listener);
    }

    @Override
    public void removeScanListener(ScanEventListener listener) {
        LogHelper.monitor(TAG, "[remove onAdaptedHidEventListener]");
        if (listener == null) {
            return;
        }
        if (adaptedHidEventListeners.containsKey(listener.hashCode())) {
            adaptedHidEventListeners.remove(listener.hashCode());
        }
    }


    @Override
    public void addDeviceFilter(List<HidDeviceType> blockList, Set<Integer> blockIdSet) {

    }

    @Override
    public void removeDeviceFilter(List<HidDeviceType> skipList, Set<Integer> skipIdSet) {
    }

    @Override
    public void addDeviceStateListener(DeviceStateListener listener) {
        LogHelper.monitor(TAG, "[addConnectListener]");
        if (listener == null) {
            return;
        }
        // The replay below goes to every registered state listener, so listeners added earlier
        // receive all recorded states again.
        connectListeners.put(listener.hashCode(), listener);

        // 立即给予已连接设备的当前状态
        notifyConnectListeners();
    }

    @Override
    public void removeDeviceStateListener(DeviceStateListener listener) {
        LogHelper.monitor(TAG, "[removeConnectListener]");
        if (listener == null) {
            return;
        }
        if (connectListeners.containsKey(listener.hashCode())) {
            connectListeners.remove(listener.hashCode());
        }
    }

    /**
     * Old-interface entry point: dispatchHidEvent may swallow the event; otherwise it goes to
     * every callback in scanListeners.
     */
    @Override
    public void accept2(HidEvent hidEvent) {
        if (dispatchHidEvent(hidEvent, false)) {
            return;
        }
        if (CollectionUtils.isEmpty(scanListeners)) {
            LogHelper.info(TAG, "没有业务方注册扫码回调");
            return;
        }
        LogHelper.info(TAG, "onHidEvent 回调给所有注册了事件的业务方， hidEvent = " + hidEvent);
        for (Map.Entry<Integer, ScanCallback2> entry : scanListeners.entrySet()) {
            if (entry != null) {
                notifyScanListener(hidEvent, entry.getValue());
            }
        }
    }

    /**
     * New-interface entry point: same pattern as accept2, but the event runs the new-interface
     * branch of dispatchHidEvent and then goes to adaptedHidEventListeners.
     */
    @Override
    public void onEvent(HidEvent hidEvent) {
        if (dispatchHidEvent(hidEvent, true)) {
            return;
        }
        if (CollectionUtils.isEmpty(adaptedHidEventListeners)) {
            LogHelper.info(TAG, "没有业务方注册适配扫码回调");
            return;
        }
        LogHelper.info(TAG, "onAdaptedHidEvent 适配注册回调给所有注册了事件的业务方， hidEvent = " + hidEvent);
        for (Map.Entry<Integer, ScanEventListener> entry : adaptedHidEventListeners.entrySet()) {
            if (entry != null) {
                notifyAdaptedListener(hidEvent, entry.getValue());
            }
        }
    }

    /**
     * 分发实现
     *
     * @param newInterface true新接口 false老接口
     * @return true 表示事件已被拦截，不再向下分发
     */
    public boolean dispatchHidEvent(HidEvent hidEvent, boolean newInterface) {
        // Old-interface order is global call check, debounce, filter, forced interception;
        // new-interface order is global call drop, debounce, filter. Each step that returns true
        // ends delivery, so reordering changes which listeners see an event.
        LogHelper.info(TAG, "收到扫码回调： " + hidEvent + "是否新接口：" + newInterface);
        if (newInterface == false) {
            // 检查是否是全局扫码呼号
            String scanContent = hidEvent.getContent();
            // Global call candidates must come from a scan gun or white box, with global handling
            // on and content of at least two characters starting with SCAN_PREFIX; card reader
            // events never take this path.
            if ((hidEvent.getDeviceType() == HidDeviceType.SCAN_GUN || hidEvent.getDeviceType() == HidDeviceType.WHITE_BOX)
                    && globalScanEnabled
                    && scanContent != null
                    && scanContent.length() > 1
                    && scanContent.charAt(0) == SCAN_PREFIX) {
                LogHelper.info(TAG, "全局扫码回调：" + hidEvent);
                //检查间隔
                if (globalDoubleScanFilter.checkScan(hidEvent)) {
                    // A call code that the global debouncer flags is dropped before the length
                    // check and before the normal debouncer.
                    return true;
                }
                // 符合全局叫号协议
                if (scanContent.length() > 3) {
                    // Content longer than three characters, such as "#123", goes only to
                    // globalScanListener and is swallowed even when no global listener is set.
                    if (globalScanListener != null) {
                        globalScanListener.accept2(hidEvent);
                    }

                    return true;
                } else {
                    // Content of two or three characters, such as "#12", is logged and then
                    // dispatched like an ordinary scan.
                    LogHelper.info(TAG, "onHidEvent 叫号扫码枪设备，内容不合法，继续分发，content= " + scanContent);
                }
            }

            //检查间隔
            if (doubleScanFilter.checkScan(hidEvent)) {
                // A repeat flagged by doubleScanFilter is dropped for all old-interface listeners,
                // including the forced callback.
                return true;
            }

            // 业务方过滤了事件则不再向下分发
            if (filterListener != null) {
                // If the filter's accept2 returns true, the event is consumed here and never
                // reaches scanListeners or the forced callback.
                LogHelper.info(TAG, "获取到onFiterHidEventListener不为空， hidEvent = " + hidEvent);
                if (filterHidEvent(hidEvent, filterListener)) {
                    LogHelper.info(TAG, "onFiterHidEventListener过滤了事件从而不向下分发");
                    // handle() is called on this path only off Windows, while the new-interface
                    // branch calls it only on Windows, so each platform runs it from one path.
                    if (!OsUtil.isWindows()) {
                        // 老接口根据此字段决定是否调用老接口
                        filterListener.handle(hidEvent);
                    }
                    return true;
                }
            }

            // 如果捕获捕获开关被开启, 则不再回调给其他
            if (forceIntercept) {
                // Forced interception wins over the normal listeners: the event is swallowed even
                // when forceInterceptListener is null.
                LogHelper.monitor(TAG, "onHidEvent mForceIntercept: " + forceIntercept + " hidEvent： " + hidEvent);
                LogHelper.info(TAG, "onHidEvent 回调给强制注册业务mForceIntercept， hidEvent = " + hidEvent);
                if (forceInterceptListener != null) {
                    notifyScanListener(hidEvent, forceInterceptListener);
                }
                return true;
            }
        } else {
            String scanContent = hidEvent.getContent();
            // On the new interface a complete call code, "#" plus at least three characters, is
            // dropped outright with no debounce and no listener call.
            if ((hidEvent.getDeviceType() == HidDeviceType.SCAN_GUN || hidEvent.getDeviceType() == HidDeviceType.WHITE_BOX)
                    && globalScanEnabled
                    && scanContent != null
                    && scanContent.length() > 1
                    && scanContent.charAt(0) == SCAN_PREFIX
                    && scanContent.length() > 3) {
                // 符合全局叫号协议
                return true;
            }
            // The new interface has its own debouncer, so a repeat can be dropped here
            // independently of the old-interface one.
            if (unadaptedScanFilter.checkScan(hidEvent)) {
                return true;
            }

            // 业务方过滤了事件则不再回调给新接口的其他业务方
            if (filterListener != null) {
                LogHelper.info(TAG, "新接口获取到onFiterHidEventListener不为空， hidEvent = " + hidEvent);
                if (filterHidEvent(hidEvent, filterListener)) {
                    LogHelper.info(TAG, "新接口onFiterHidEventListener过滤了事件从而不向下分发");
                    if (OsUtil.isWindows()) {
                        LogHelper.info(TAG, "新接口onFiterHidEventListener执行了拦截业务逻辑");
                        filterListener.handle(hidEvent);
                    }
                    return true;
                }
            }
        }
        // Nothing intercepted; the caller then delivers to its own listener map.
        return false;
    }

    /**
     * 读取IC卡信息
     *
     * @param deviceType 设备
     */
    @Override
    public void openDevice(HidDeviceType deviceType) {
        // Only IC_READER starts a read; every other type returns without effect.
        if (deviceType != HidDeviceType.IC_READER) {
            return;
        }

        try {
            // Card data returns as a scan-finish event with empty content and the card fields in
            // DeviceInfo2; the start, stop and error callbacks each become a reader-message event,
            // and all of them go through accept2.
            ICReaderSdk.readCardInfo(new ICCardCallback() {
                @Override
                public void onStart() {
                    postReaderMessage("未接入读卡器", HidDeviceType.IC_READER);
                }

                @Override
                public void onCardInfo(ICCardInfo card) {
                    if (card == null) {
                        postReaderMessage("卡片信息为空", HidDeviceType.IC_READER);
                        return;
                    }
                    // Card UID becomes the device name, card type the device id and manufacturer
                    // info the device address.
                    DeviceInfo2.Builder2 builder = new DeviceInfo2.Builder2();
                    builder.setDeviceName(card.getUID());
                    builder.setDeviceId(card.getCardType());
                    builder.setDeviceAddress(card.getManufacturerInfo());
                    makeScanFinishCallback("", HidDeviceType.IC_READER, null, null, null, builder.build());
                }

                @Override
                public void onStop() {
                    postReaderMessage("未读取到卡片信息", HidDeviceType.IC_READER);
                }

                @Override
                public void onError(String error) {
                    postReaderMessage(error, HidDeviceType.IC_READER);
                }
            });
        } catch (HIDException e) {
            // A HIDException from starting the read is logged and not passed on, so no error event
            // is produced for it.
            HIDLog.i(TAG, e.getMessage());
            LogHelper.info(TAG + e.getMessage());
        }
    }

    /**
     * 打开指定的设备
     *
     * @param deviceType 设备
     */
    @Override
    public void openDeviceWithCallback(HidDeviceType deviceType, ScanCallback2 callback) {
        // Results go through accept2 to the old-interface listeners, as in openDevice.
        if (deviceType != HidDeviceType.IC_READER) {
            return;
        }

        try {
            ICReaderSdk.readCard(new ReaderCallback() {
                @Override
                public void onWarning(String cardInfoString) {
                    // Empty reader text produces no event.
                    if (StringUtils.isEmpty(cardInfoString)) {
                        return;
                    }
                    // Cleaned text is "" when the reader text fails validation, and such an event
                    // is still dispatched with empty content.
                    String content = ScanContentCleaner.cleanScanContent(cardInfoString);
                    makeScanFinishCallback(content, HidDeviceType.IC_READER, null, null, null, null);
                }

                @Override
                public void onStop() {
                    postReaderMessage("读卡失败", HidDeviceType.IC_READER);
                }

                @Override
                public void onStart() {
                    postReaderMessage("未接入读卡器", HidDeviceType.IC_READER);
                }

                @Override
                public void onError(String error) {
                    postReaderMessage(error, HidDeviceType.IC_READER);
                }
            });
        } catch (HIDException e) {
            HIDLog.i(TAG, e.getMessage());
            LogHelper.info(TAG + e.getMessage());
        }
    }

    /**
     * Builds an EVENT_SCAN_FINISH event, storing type as the puid and message as the device name,
     * and copies withEnter and duration from ExtendInfo when given. It feeds accept2, so generated
     * events face the same debouncing, filtering and forced interception as hardware scans.
     */
    private void makeScanFinishCallback(
            String content,
            HidDeviceType deviceType,
            String type,
            String message,
            ExtendInfo info,
            DeviceInfo2 deviceInfo) {
        HidEvent.Builder2 eventBuilder = new HidEvent.Builder2();
        eventBuilder.setContent(content);
        eventBuilder.setEventCode(HidEvent.EVENT_SCAN_FINISH);
        eventBuilder.setPuid(type);
        eventBuilder.setDeviceName(message);
        if (deviceType != null) {
            eventBuilder.setDeviceType(deviceType);
        }
        if (info != null) {
            HidExtendInfo.Builder2 builder2 = new HidExtendInfo.Builder2();
            builder2.setWithEnter(info.withEnter);
            builder2.setDuration(info.duration);
            eventBuilder.setExtendInformation(builder2.build());
        } else {
            eventBuilder.setExtendInformation((HidExtendInfo) null);
        }
        eventBuilder.setIcCardInformation(deviceInfo);

        final HidEvent hidEvent = eventBuilder.build();
        LogHelper.info(TAG, "{method = makeScanFinishCallback, hidEvent = }" + hidEvent);
        accept2(hidEvent);
    }

    /**
     * Builds an EVENT_READER_MESSAGE event with only message, device type and code set, then
     * routes it through accept2 like scan results.
     */
    private void postReaderMessage(String message, HidDeviceType deviceType) {
        HidEvent.Builder2 builder2 = new HidEvent.Builder2();
        builder2.setMessage(message);
        builder2.setDeviceType(deviceType);
        builder2.setEventCode(HidEvent.EVENT_READER_MESSAGE);
        final HidEvent hidEvent = builder2.build();
        accept2(hidEvent);
    }

    /**
     * Asks for interception only for IC or ID reader devices and only for the listed key codes;
     * any other device or key returns false.
     */
    @Override
    public boolean dispatchKeyEventForDevice(UnifiedKeyEvent unifiedKeyEvent, HIDeviceType hideviceType) {
        if (hideviceType != HIDeviceType.IC_READER && hideviceType != HIDeviceType.ID_READER) {
            return false;
        }
        int keyCode = unifiedKeyEvent.getKeyCode();
        // 读卡器需要拦截的按键码
        if (keyCode == 67 ||
                keyCode == 111 ||
                keyCode == 4 ||
                keyCode == 131 ||
                keyCode == 132 ||
                keyCode == 133 ||
                keyCode == 134 ||
                keyCode == 135 ||
                keyCode == 136) {
            return true;
        }
        return false;
    }

    /**
     * 设备状态变化通知
     *
     * @param deviceType  设备类型
     * @param isConnected 是否接入
     */
    @Override
    public final void onDeviceStateChanged(HidDeviceType deviceType, boolean isConnected) {
        // Records the state before dispatching so that listeners added later receive it in the
        // replay.
        deviceStates.put(deviceType, isConnected);
        dispatchDeviceState(deviceType, isConnected);
    }

    /**
     * Does nothing when no state has been recorded or no listener is registered; otherwise replays
     * each recorded state to every listener.
     */
    private void notifyConnectListeners() {
        if (CollectionUtils.isEmpty(deviceStates) || CollectionUtils.isEmpty(connectListeners)) {
            return;
        }
        for (Map.Entry<HidDeviceType, Boolean> entry : deviceStates.entrySet()) {
            if (entry != null) {
                dispatchDeviceState(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * A null device type is skipped; otherwise every registered listener is called.
     */
    private void dispatchDeviceState(HidDeviceType deviceType, boolean isConnected) {
        if (CollectionUtils.isEmpty(connectListeners) || deviceType == null) {
            return;
        }
        for (Map.Entry<Integer, DeviceStateListener> entry : connectListeners.entrySet()) {
            if (entry != null) {
                notifyConnectListener(deviceType, isConnected, entry.getValue());
            }
        }
    }

    /**
     * Null-safe single delivery used by dispatchDeviceState; like notifyScanListener and
     * notifyAdaptedListener it is protected, so subclasses can override delivery.
     */
    protected void notifyConnectListener(HidDeviceType deviceType, boolean isConnected, DeviceStateListener listener) {
        if (deviceType == null || listener == null) {
            return;
        }
        listener.onDeviceStateChanged(deviceType, isConnected);
    }

    protected void notifyScanListener(HidEvent hidEvent, ScanCallback2 listener) {
        if (hidEvent == null || listener == null) {
            return;
        }
        listener.accept2(hidEvent);
    }

    /**
     * True from the filter means the event is consumed; a null event or null filter counts as not
     * filtered.
     */
    protected boolean filterHidEvent(HidEvent hidEvent, KeyEventFilter onFiterHidEventListener) {
        if (hidEvent == null || onFiterHidEventListener == null) {
            return false;
        }
        // 如果捕获开关被开启并且被业务方过滤了，则不再回调给新接口的其他业务方
        return onFiterHidEventListener.accept2(hidEvent);
    }

    protected void notifyAdaptedListener(HidEvent hidEvent, ScanEventListener listener) {
        if (hidEvent == null || listener == null) {
            return;
        }
        listener.onEvent(hidEvent);
    }

    /**
     * Re-registers each stored scan device path as an offline config with the SDK; with no stored
     * paths nothing happens.
     */
    protected void restoreStoredDevices() {
        List<String> scanDevices = HidStoreManager.getInstance().getScanDevices();
        if (CollectionUtils.isEmpty(scanDevices)) {
            return;
        }
        for (String path : scanDevices) {
            ConfigUtils.addOfflineConfig(path);
        }
    }
}
