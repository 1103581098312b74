/*
 * Holds the SDK's shared state and routes key events to four handlers: a buffered handler feeding
 * registered scan listeners, an unadapted-device handler, an adapted-device scan code handler and
 * a special prefix/suffix code handler. Every event first has its device rebuilt from the preset
 * device set, and that decides whether it counts as adapted. The platform manager is given a
 * NativeKeyEventReceiver that runs the whole chain for each event it delivers. The handle methods
 * push one event into one handler and return false or do nothing on Windows.
 */
package com.sankuai.erp.hid;

import com.sankuai.erp.hid.bean.HIDevice;
import com.sankuai.erp.hid.bean.HIDeviceSet;
import com.sankuai.erp.hid.bean.ScanningProperty;
import com.sankuai.erp.hid.bean.UnifiedKeyEvent;
import com.sankuai.erp.hid.callback.DeviceEventCallback;
import com.sankuai.erp.hid.callback.DeviceExtendCallback;
import com.sankuai.erp.hid.callback.ExtendedDeviceCallback;
import com.sankuai.erp.hid.callback.KeyEventCallback;
import com.sankuai.erp.hid.callback.KeyInterceptCallback;
import com.sankuai.erp.hid.constants.HIDeviceType;
import com.sankuai.erp.hid.exception.HIDException;
import com.sankuai.erp.hid.exception.HIDNotInitException;
import com.sankuai.erp.hid.helper.PresetDeviceRegistry;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.util.OsUtils;
import com.sankuai.erp.hid.util.StringUtils2;

class KeyEventService {

    private static final String TAG = "KeyEventService";

    /**
     * Non-null only from a successful init until destroy; checkInit tests it.
     */
    private static AbstractPlatformManager hidService;
    private static final UnadaptedDeviceKeyEventHandler unadaptedDeviceHandler = new UnadaptedDeviceKeyEventHandler();
    private static final DeviceInputDispatcher scanListenerRegistry = new DeviceInputDispatcher();
    /**
     * Built with the same dispatcher that registerScanListener and unregisterScanListener fill.
     */
    private static final KeyEventHandler keyEventHandler = new BufferedKeyEventHandler(scanListenerRegistry);
    private static final ScanCodeHandler adaptedDeviceHandler = new ScanCodeHandler();
    private static final SpecialScanCodeHandler specialScanCodeHandler = new SpecialScanCodeHandler();

    /**
     * windows系统专用，安卓系统无效
     */
    private static KeyInterceptCallback nativeEventListener;

    static void init() throws HIDException {
        synchronized (KeyEventService.class){
            // The manager is assigned only after init and setCallback return. If manager.init
            // throws, hidService stays null and the next init tries again.
            if (hidService == null) {
                AbstractPlatformManager manager = EnvComponentProvider.getPlatformManager();
                manager.init();
                manager.setCallback(new NativeKeyEventReceiver());
                hidService = manager;
            }
        }
    }

    /**
     * Reads only the preset set, not the platform manager, so it needs no init.
     */
    static boolean isHIDSupportHardwareInput(UnifiedKeyEvent event) {
        HIDeviceSet configListDevice = PresetDeviceRegistry.getInstance().getDeviceSet();
        if (configListDevice == null) {
            HIDLog.e(TAG, "isHIDSupportHardwareInput HIDeviceSet is null");
            return false;
        }

        HIDevice device = event.getHIDevice();
        if (device == null) {
            HIDLog.e(TAG, "isHIDSupportHardwareInput event:device is null");
            return false;
        }
        HIDevice config = configListDevice.getHIDConfigByPuid(device.getPuid());
        return config != null;
    }

    /**
     * 根据配置填充事件的设备信息
     * @param event
     */
    private static void attachHIDevice(UnifiedKeyEvent event, String msg) {
        // The event's own device object is discarded and replaced. Without a device, puid is null
        // and guid empty, and a warning naming the caller is logged.
        HIDevice device = event.getHIDevice();
        String puid = device == null ? null : device.getPuid();
        String guid = device == null || StringUtils2.isEmpty(device.getGuid()) ? "" : device.getGuid();

        if (device == null) {
            HIDLog.w(TAG, msg + " --> hiDevice == null");
        }

        device = buildHIDevice(puid, guid);
        HIDLog.i(TAG, "source: " + device.getType());
        event.setHIDevice(device);
    }

    /**
     * A puid with a config entry gets a copy of all config fields plus the event's guid. Any other
     * puid gets a record with type DEFAULT and just the puid, so its guid is not kept. DEFAULT is
     * the type handleUnadaptedDeviceFastEvent checks for.
     */
    private static HIDevice buildHIDevice(String puid, String guid) {
        HIDeviceSet configListDevice = PresetDeviceRegistry.getInstance().getDeviceSet();
        HIDevice config = configListDevice.getHIDConfigByPuid(puid);
        HIDevice device;
        if (config == null) {
            device = new HIDevice.Builder()
                    .withType(HIDeviceType.DEFAULT)
                    .withPuid(puid)
                    .build();
        } else {
            device = new HIDevice.Builder()
                    .withBrand(config.getBrand())
                    .withPuid(config.getPuid())
                    .withManufacturerName(config.getManufacturerName())
                    .withGuid(guid)
                    .withProductName(config.getProductName())
                    .withType(config.getType())
                    .withModel(config.getModel())
                    .withName(config.getName())
                    .build();
        }
        return device;
    }

    static boolean handleKeyEvent(UnifiedKeyEvent event) throws HIDException {
        checkInit();
        if (OsUtils.isWindows()) {
            //windows端不在此处理
            return false;
        }
        attachHIDevice(event, "handleKeyEvent");
        return keyEventHandler.handleKeyEvent(event);
    }

    /**
     * Needs init and asks the platform manager rather than the preset set, without refilling the
     * event's device first.
     */
    public static HIDeviceType getHIDeviceType(UnifiedKeyEvent event) throws HIDException {
        checkInit();
        String puid = event.getHIDevice() == null ? null : event.getHIDevice().getPuid();
        return hidService.findDevice(puid).getType();
    }

    private static void checkInit() throws HIDException {
        // Also rejects a manager that exists but reports itself uninitialized.
        if (hidService == null || !hidService.isInitialized()) {
            throw new HIDNotInitException();
        }
    }

    static void setKeyEventHandlerInvalid() throws HIDException {
        checkInit();

        // Only the buffered and unadapted handlers are paused; adapted and special-code handling
        // goes on.
        keyEventHandler.stop();
        unadaptedDeviceHandler.setEnabled(false);
    }

    static void setKeyEventHandlerValid() throws HIDException {
        checkInit();

        keyEventHandler.start();
        unadaptedDeviceHandler.setEnabled(true);
    }

    public static void registerScanListener(DeviceEventCallback scanCallback) {
        scanListenerRegistry.addListener(scanCallback);
    }

    public static void unregisterScanListener(DeviceEventCallback scanCallback) {
        scanListenerRegistry.removeListener(scanCallback);
    }

    static void destroy(){
        // Clearing hidService under the class lock lets a later init build a new manager;
        // handlers, callbacks and the native listener are kept.
        synchronized (KeyEventService.class){
            if (hidService != null) {
                hidService.destroy();
                hidService = null;
            }
        }
    }

    public static void setScanningDelayTime(int delayTime) throws HIDException {
        checkInit();
        keyEventHandler.setScanningDelayTime(delayTime);
    }

    public static void setNativeEventListener(KeyInterceptCallback nativeEventListener) {
        KeyEventService.nativeEventListener = nativeEventListener;
    }

    public static void removeNativeEventListener() {
        KeyEventService.nativeEventListener = null;
    }

    //region [ 未适配设备事件处理 ]
    public static void handleUnadaptedDeviceFastEvent(UnifiedKeyEvent event) throws HIDException {
        checkInit();
        if (OsUtils.isWindows()) {
            //windows端不在此处理
            return;
        }
        attachHIDevice(event, "handleUnadaptedDeviceFastEvent");
        // After attachHIDevice, DEFAULT means the puid has no preset config, so only such devices
        // reach the unadapted handler on this path.
        if (event.getHIDevice().getType() == HIDeviceType.DEFAULT){
            unadaptedDeviceHandler.handleEvent(event);
        }
    }

    public static void registerUnadaptedDeviceFasInputCallback(ExtendedDeviceCallback scanCallback, ScanningProperty scanningProperty) {
        // Registrations and delay setters here skip checkInit, so they may run before init.
        unadaptedDeviceHandler.registerCallback(scanCallback, scanningProperty);
    }

    public static void unregisterUnadaptedDeviceFasInputCallback(ExtendedDeviceCallback scanCallback) {
        unadaptedDeviceHandler.unregisterCallback(scanCallback);
    }

    public static void setUnadaptedDeviceScanningDelayTime(long delayTime){
        unadaptedDeviceHandler.setDelay(delayTime);
    }
    //endregion [ 未适配设备事件处理 ]

    //region [ 适配设备事件处理 ]
    static boolean handleAdaptedDeviceKeyEvent(UnifiedKeyEvent unifiedKeyEvent) throws HIDException{
        checkInit();
        if (OsUtils.isWindows()) {
            //windows端不在此处理
            return false;
        }
        attachHIDevice(unifiedKeyEvent, "handleAdaptedDeviceKeyEvent");
        return adaptedDeviceHandler.handleEvent(unifiedKeyEvent);
    }

    static void setAdaptedDeviceScanningDelayTime(int delayTime){
        adaptedDeviceHandler.setDelay(delayTime);
    }

    static void registerAdaptedDeviceScanningCallback(DeviceExtendCallback callback){
        adaptedDeviceHandler.addCallback(callback);
    }

    static void unregisterAdaptedDeviceScanningCallback(DeviceExtendCallback callback){
        adaptedDeviceHandler.removeCallback(callback);
    }

    //endregion [ 适配设备事件处理 ]

    //region 特殊扫码事件处理
    static boolean handleSpecialScanCodeEvent(UnifiedKeyEvent unifiedKeyEvent) throws HIDException{
        checkInit();
        if (OsUtils.isWindows()) {
            //windows端不在此处理
            return false;
        }
        attachHIDevice(unifiedKeyEvent, "handleSpecialScanCodeEvent");
        return specialScanCodeHandler.handleEvent(unifiedKeyEvent);
    }

    /**
     * Prefix and suffix go to the one special-code handler shared by handleSpecialScanCodeEvent
     * and the native receiver.
     */
    static void setSpecialCodePrefix(char prefix){
        specialScanCodeHandler.setPrefixChar(prefix);
    }

    static void setSpecialCodeSuffix(char suffix){
        specialScanCodeHandler.setSuffixChar(suffix);
    }

    static void setSpecialScanCodeDelayTime(int delayTime){
        specialScanCodeHandler.setDelay(delayTime);
    }

    static void registerSpecialScanCodeCallback(DeviceExtendCallback callback){
        specialScanCodeHandler.addCallback(callback);
    }

    static void unregisterSpecialScanCodeCallback(DeviceExtendCallback callback){
        specialScanCodeHandler.removeCallback(callback);
    }
    //endregion 特殊扫码事件处理

    private static class NativeKeyEventReceiver implements KeyEventCallback {

        @Override
        public void onKeyEvent(UnifiedKeyEvent hidEvent) {
            // Order matters. The special-code handler sees the event first and can consume it,
            // then the business listener gets it. The remaining handlers come only after both.
            HIDLog.i(TAG, "onNativeKeyReceived:" + hidEvent);
            //填充设备信息
            attachHIDevice(hidEvent, "windows listener");
            try {
                // A failure in special-code handling is logged and the event continues down the
                // chain instead of being dropped.
                if (specialScanCodeHandler.handleEvent(hidEvent)){
                    HIDLog.i(TAG, "sdk 拦截特殊扫码");
                    return;
                }
            } catch (Exception e) {
                HIDLog.w(TAG, "specially handle native event exception!", e);
            }
            // 业务层需要拦截事件自行处理
            KeyInterceptCallback l = nativeEventListener;
            // The listener is read once into a local, so a concurrent removeNativeEventListener
            // between the check and the call cannot lead to a call on null.
            if (l != null && l.onKeyIntercept(hidEvent)) {
                HIDLog.i(TAG, "The key[" + hidEvent.getKeyCode() +  "] is consumed by business.");
                return;
            }

            try {
                // All three handlers get every remaining event whatever its device type, unlike
                // handleUnadaptedDeviceFastEvent. Their results are ignored, and an exception in
                // one skips the handlers after it.
                keyEventHandler.handleKeyEvent(hidEvent);
                unadaptedDeviceHandler.handleEvent(hidEvent);
                adaptedDeviceHandler.handleEvent(hidEvent);
            } catch (Exception e) {
                HIDLog.w(TAG, "handle native event exception!", e);
            }
        }
    }
}
