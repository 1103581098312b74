/*
 * Public static entry point of the key event SDK. Each method logs, rejects missing arguments and
 * then delegates to KeyEventService, which holds all state. init must run first: the handle
 * methods, setScanningDelayTime, setKeyEventHandlerInvalid/Valid and getHIDeviceType throw through
 * checkInit until it succeeds. Registrations, listeners and the other delay and prefix setters
 * work without it. Methods marked synchronized share one class lock, so init, destroy and the
 * synchronized handlers never overlap.
 */
package com.sankuai.erp.hid;

import com.sankuai.erp.hid.bean.ScanningProperty;
import com.sankuai.erp.hid.bean.UnifiedKeyEvent;
import com.sankuai.erp.hid.callback.DeviceEventCallback;
import com.sankuai.erp.hid.callback.DeviceExtendCallback;
import com.sankuai.erp.hid.callback.ExtendedDeviceCallback;
import com.sankuai.erp.hid.callback.KeyInterceptCallback;
import com.sankuai.erp.hid.constants.HIDeviceType;
import com.sankuai.erp.hid.exception.HIDException;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.monitor.HidMonitorReporter;
import com.sankuai.erp.peripheral.monitor.PeripheralInfoListener;

public class KeyEventSdk {
    private static final String TAG = "KeyEventSdk";

    /**
     * Calls after a successful init only log, since KeyEventService builds the platform manager
     * only while none exists.
     */
    public synchronized static void init() throws HIDException {
        HIDLog.m(TAG, "init");
        KeyEventService.init();
    }

    /**
     * A null channel is logged and ignored; otherwise the HidMonitorReporter singleton is started
     * with it, with or without init.
     */
    public synchronized static void initMonitorReporter(PeripheralInfoListener reporterChannel){
        if (reporterChannel == null){
            HIDLog.e(TAG, "reporterChannel is null");
            return;
        }
        HIDLog.m(TAG, "HIDMonitorReporter init");
        HidMonitorReporter.getInstance().start(reporterChannel);
    }

    /**
     * True only when the event carries a device whose puid has an entry in the preset device set;
     * a null event gives false without reaching the service.
     */
    public static boolean isHIDSupportHardwareInput(UnifiedKeyEvent event) {
        if (event == null) {
            HIDLog.e(TAG, "isHIDSupportHardwareInput param: event is null");
            return false;
        }
        return KeyEventService.isHIDSupportHardwareInput(event);
    }

    /**
     * 处理按键事件
     *
     * @param unifiedKeyEvent
     * @return
     * @throws HIDException
     */
    @Deprecated
    public synchronized static boolean handleKeyEvent(UnifiedKeyEvent unifiedKeyEvent) throws HIDException {
        // Null gives false. Otherwise init is required and Windows returns false. Elsewhere the
        // event's device is rebuilt from the preset config before the buffered handler decides.
        if (unifiedKeyEvent == null) {
            HIDLog.e(TAG, "handleKeyEvent param: event is null");
            return false;
        }
        return KeyEventService.handleKeyEvent(unifiedKeyEvent);
    }

    /**
     * Obtain the type of the scan device on which this Unified key event came.
     *
     * @param unifiedKeyEvent
     * @return
     * @throws HIDException
     */
    public static HIDeviceType getHIDeviceType(UnifiedKeyEvent unifiedKeyEvent) throws HIDException {
        // A null event returns null rather than throwing. Otherwise init is required, and the type
        // comes from the platform manager's findDevice for the event's puid, not from the preset
        // set.
        if (unifiedKeyEvent == null) {
            HIDLog.e(TAG, "handleKeyEvent param: event is null");
            return null;
        }
        return KeyEventService.getHIDeviceType(unifiedKeyEvent);
    }

    /**
     * 设置扫码事件处理的延迟时间
     */
    public static void setScanningDelayTime(int delayTime) throws HIDException {
        // The int goes to the buffered key handler with no range check here, unlike
        // setUnadaptedDeviceScanningDelayTime.
        HIDLog.m(TAG, "setScanningDelayTime delayTime --> " + delayTime);
        KeyEventService.setScanningDelayTime(delayTime);
    }

    /**
     * 停止按键事件处理
     *
     * @throws HIDException
     */
    @Deprecated
    public synchronized static void setKeyEventHandlerInvalid() throws HIDException {
        // Stops the buffered handler and disables the unadapted-device handler; the adapted and
        // special-code handlers keep running.
        HIDLog.m(TAG, "setKeyEventHandlerInvalid");
        KeyEventService.setKeyEventHandlerInvalid();
    }

    /**
     * 恢复按键事件处理
     *
     * @throws HIDException
     */
    @Deprecated
    public synchronized static void setKeyEventHandlerValid() throws HIDException {
        // Reverses setKeyEventHandlerInvalid by restarting the buffered handler and re-enabling
        // the unadapted-device handler.
        HIDLog.m(TAG, "setKeyEventHandlerValid");
        KeyEventService.setKeyEventHandlerValid();
    }

    //region 重载统一订阅，监听，注销监听等事件
    @Deprecated
    public static void registerScanListener(DeviceEventCallback scanCallback) {
        // Callbacks added here go into the dispatcher the buffered key handler was built with.
        if (scanCallback == null) {
            HIDLog.e(TAG, "registerScanListener scanCallback is null");
            return;
        }
        HIDLog.m(TAG, "registerScanListener");
        KeyEventService.registerScanListener(scanCallback);
    }

    @Deprecated
    public static void unregisterScanListener(DeviceEventCallback scanCallback) {
        if (scanCallback == null) {
            HIDLog.e(TAG, "unregisterScanListener scanCallback is null");
            return;
        }
        HIDLog.m(TAG, "unregisterScanListener");
        KeyEventService.unregisterScanListener(scanCallback);
    }

    /**
     * 安卓不需要设置该监听器，只有windows需设置该监听器
     *
     * @param listener
     */
    public static void setOnNativeEventListener(KeyInterceptCallback listener){
        // Only one listener is held, and a new one replaces the old. In the native pipeline it
        // sees each event after special-code handling and consumes it by returning true.
        if (listener == null){
            HIDLog.e(TAG, "setOnNativeEventListener listener is null");
            return;
        }
        HIDLog.m(TAG, "setOnNativeEventListener");
        KeyEventService.setNativeEventListener(listener);
    }

    public static void removeOnNativeEventListener(){
        // With the listener cleared, native events go straight on to the key handlers.
        HIDLog.m(TAG, "removeOnNativeEventListener");
        KeyEventService.removeNativeEventListener();
    }

    //endregion

    //region 未适配设备的key事件处理，SDK如果识别到了未适配设备的键盘输入，该方法负责处理
    public static void handleUnadaptedDeviceFastEvent(UnifiedKeyEvent event) throws HIDException {
        // Null is logged and ignored. With init done and not on Windows, the device is refilled
        // from config. Only events whose puid has no config entry, so type DEFAULT, reach the
        // unadapted handler.
        if (event == null) {
            HIDLog.e(TAG, "handleUnadaptedDeviceFastEvent param: event is null");
            return;
        }
        KeyEventService.handleUnadaptedDeviceFastEvent(event);
    }

    public static void registerUnadaptedDeviceFasInputCallback(ExtendedDeviceCallback callback, ScanningProperty scanningProperty){
        // Both the callback and its scanning property are required; if either is null, nothing is
        // registered.
        if (callback == null || scanningProperty == null){
            HIDLog.e(TAG, "registerUnadaptedDeviceFasInputCallback args is null");
            return;
        }
        HIDLog.m(TAG, "registerUnadaptedDeviceFasInputCallback --> property = " + scanningProperty.toString());
        KeyEventService.registerUnadaptedDeviceFasInputCallback(callback, scanningProperty);
    }

    public static void unregisterUnadaptedDeviceFasInputCallback(ExtendedDeviceCallback callback){
        if (callback == null){
            HIDLog.e(TAG, "unregisterUnadaptedDeviceFasInputCallback callback is null");
            return;
        }
        HIDLog.m(TAG, "unregisterUnadaptedDeviceFasInputCallback");
        KeyEventService.unregisterUnadaptedDeviceFasInputCallback(callback);
    }

    public static void setUnadaptedDeviceScanningDelayTime(long delayTime){
        // Negative delays are rejected here; zero is passed through.
        if (delayTime < 0){
            HIDLog.e(TAG, "setUnadaptedDeviceScanningDelayTime: delayTime < 0");
            return;
        }
        HIDLog.m(TAG, "setUnadaptedDeviceScanningDelayTime delayTime --> " + delayTime);
        KeyEventService.setUnadaptedDeviceScanningDelayTime(delayTime);
    }
    //endregion

    //region 适配设备事件处理，SDK如果识别适配设备的键盘输入，该方法负责处理
    public synchronized static boolean handleAdaptedDeviceKeyEvent(UnifiedKeyEvent unifiedKeyEvent) throws HIDException{
        // Unlike the other entry points, a null event throws NullPointerException instead of
        // returning false.
        if (unifiedKeyEvent == null){
            throw new NullPointerException("UnifiedKeyEvent is null");
        }
        return KeyEventService.handleAdaptedDeviceKeyEvent(unifiedKeyEvent);
    }

    public static void registerAdaptedDeviceScanningCallback(DeviceExtendCallback callback){
        if (callback == null) {
            HIDLog.e(TAG, "registerAdaptedDeviceScanningCallback callback is null");
            return;
        }
        HIDLog.m(TAG, "registerAdaptedDeviceScanningCallback");
        KeyEventService.registerAdaptedDeviceScanningCallback(callback);
    }

    public static void unregisterAdaptedDeviceScanningCallback(DeviceExtendCallback callback){
        if (callback == null) {
            HIDLog.e(TAG, "unregisterAdaptedDeviceScanningCallback callback is null");
            return;
        }
        HIDLog.m(TAG, "unregisterAdaptedDeviceScanningCallback");
        KeyEventService.unregisterAdaptedDeviceScanningCallback(callback);
    }

    public static void setAdaptedDeviceScanningDelayTime(int delayTime){
        // No range check and no init needed; the value goes straight to the adapted handler.
        HIDLog.m(TAG, "setAdaptedDeviceScanningDelayTime delayTime --> " + delayTime);
        KeyEventService.setAdaptedDeviceScanningDelayTime(delayTime);
    }
    //endregion

    // region 具备特殊前后缀码的设备处理
    public static boolean handleSpecialScanCodeEvent(UnifiedKeyEvent event) throws HIDException{
        // Null gives false, and so does Windows. The native receiver runs the special-code handler
        // itself before any other handler.
        if (event == null) {
            HIDLog.e(TAG, "handleSpecialScanCodeEvent param: event is null");
            return false;
        }
        return KeyEventService.handleSpecialScanCodeEvent(event);
    }

    public static void setSpecialCodePrefix(char prefix) {
        // Prefix and suffix are stored on the one special-code handler, so they apply both to this
        // path and to the native receiver.
        HIDLog.m(TAG, "setSpecialCodePrefix --> " + prefix);
        KeyEventService.setSpecialCodePrefix(prefix);
    }

    public static void setSpecialCodeSuffix(char suffix) {
        HIDLog.m(TAG, "setSpecialCodeSuffix --> " + suffix);
        KeyEventService.setSpecialCodeSuffix(suffix);
    }

    public static void setSpecialScanCodeDelayTime(int delayTime) {
        HIDLog.m(TAG, "setSpecialScanCodeDelayTime delayTime --> " + delayTime);
        KeyEventService.setSpecialScanCodeDelayTime(delayTime);
    }

    public static void registerSpecialScanCodeCallback(DeviceExtendCallback callback) {
        HIDLog.m(TAG, "registerSpecialScanCodeCallback --> " + callback);
        KeyEventService.registerSpecialScanCodeCallback(callback);
    }

    public static void unregisterSpecialScanCodeCallback(DeviceExtendCallback callback) {
        HIDLog.m(TAG, "unregisterSpecialScanCodeCallback --> " + callback);
        KeyEventService.unregisterSpecialScanCodeCallback(callback);
    }
    // endregion

    public synchronized static void destroy() {
        // Destroys and clears the platform manager, so later handle calls throw until init runs
        // again; callbacks and delays stay in the handlers.
        HIDLog.m(TAG, "destroy");
        KeyEventService.destroy();
    }
}
