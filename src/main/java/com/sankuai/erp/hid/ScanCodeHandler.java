/*
 * Collects keystrokes from keyboard-like scanning devices into one string per device and delivers
 * each finished string to registered callbacks. handleKeyEvent routes ID readers, magstripe
 * readers, white boxes and scan guns to handleScanEvent, which keeps a ScanSession per device key
 * in deviceResultBuffer. In that session, the first key posts the device, printable key-downs are
 * appended, and Shift events record the Shift state. Enter-down calls handleAttach, while other
 * keys call scheduleDetach on the base handler. takePending drains and resets a session into a
 * PendingEvent; onEvent reports the result to monitoring and then passes it to every callback.
 */
package com.sankuai.erp.hid;

import com.sankuai.erp.hid.bean.ExtendInfo;
import com.sankuai.erp.hid.bean.HIDevice;
import com.sankuai.erp.hid.bean.UnifiedKeyEvent;
import com.sankuai.erp.hid.callback.DeviceEventCallback;
import com.sankuai.erp.hid.callback.DeviceExtendCallback;
import com.sankuai.erp.hid.constants.HIDeviceType;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.monitor.HidMonitorReporter;
import com.sankuai.erp.hid.util.OsUtils;
import com.sankuai.erp.hid.util.StringUtils2;
import com.sankuai.erp.peripheral.monitor.ContextRegistry;
import com.sankuai.ng.business.common.monitor.bean.peripheral.PeripheralDeviceEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 适配设备扫码的事件处理。
 *
 */
class ScanCodeHandler extends BaseKeyEventHandler {
    /**
     * Copy-on-write list, so addCallback and removeCallback may run while onDevice or onEvent
     * iterate over it.
     */
    private final List<DeviceEventCallback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * reportMonitor reports only device types present in this map; results from other types still
     * reach the callbacks.
     */
    private static final Map<HIDeviceType, PeripheralDeviceEnum> deviceTypeMap = new HashMap<>();

    /**
     * 标识不同设备下的扫码结果
     */
    private final Map<String, ScanSession> deviceResultBuffer = new HashMap<>();

    static {
        deviceTypeMap.put(HIDeviceType.IC_READER, PeripheralDeviceEnum.SCANNER_IC_READER);
        deviceTypeMap.put(HIDeviceType.ID_READER, PeripheralDeviceEnum.SCANNER_ID_READER);
        deviceTypeMap.put(HIDeviceType.MAGSTRIPE_READER, PeripheralDeviceEnum.SCANNER_MS_READER);
        deviceTypeMap.put(HIDeviceType.SCAN_GUN, PeripheralDeviceEnum.SCANNER_SCAN_GUN);
        deviceTypeMap.put(HIDeviceType.SCAN_WHITE_BOX, PeripheralDeviceEnum.SCANNER_WHITE_BOX);
    }

    ScanCodeHandler() {
        super("AdaptedDeviceScanCodeHandler");
    }

    ScanCodeHandler(String tag) {
        super(tag);
    }

    @Override
    protected boolean handleKeyEvent(UnifiedKeyEvent event) {
        HIDLog.i(this.tag, "handleKeyEvent -> " + event);

        // IC_READER and every other type return false without touching any session.
        switch (event.getHIDevice().getType()) {
            case ID_READER:
            case MAGSTRIPE_READER:
            case SCAN_WHITE_BOX:
            case SCAN_GUN: /* 不可识别的扫码枪/刷盘设备走这里。 */
                handleScanEvent(event);
                return true;
            default:
        }
        return false;
    }

    private void handleScanEvent(UnifiedKeyEvent event) {
        // Invalid events are dropped first, and an Enter key-up is ignored because Enter is acted
        // on at key-down.
        if (!event.isValidScanEvent()) {
            return;
        }

        if (event.isEnterEvent() && event.isUpEvent()) {
            return;
        }

        HIDevice hidevice = event.getHIDevice();
        // The session is fetched or created before anything else, and its device is refreshed to
        // the latest HIDevice object for this key.
        ScanSession session = drainEvents(hidevice);
        session.device = hidevice;

        // Shift events only record the pressed state and call scheduleDetach; they neither start a
        // session nor add characters.
        if (event.isShiftEvent()) {
            //若检测到shift键，添加设置shift键状态
            session.setShiftState(event.isDownEvent());
            scheduleDetach(hidevice);
            return;
        }

        // The first non-Shift key of a scan records the start time and posts the device, once per
        // scan.
        if (!session.started) {
            session.started = true;
            session.startNanos = System.nanoTime();
            postDevice(event.getHIDevice());
        }

        // Enter-down calls handleAttach; every other key calls scheduleDetach instead.
        if (event.isEnterEvent() && event.isDownEvent()) {
            handleAttach(hidevice);
        } else {
            // Shift correction is applied only on Windows.
            if (OsUtils.isWindows()) {
                event = correctShiftState(event);
            }

            // Only key-downs of displayable keys are appended, so key-ups and non-printable keys
            // add nothing; e.g. down/up pairs for 'A' then '1' leave the buffer as "A1".
            if (event.isDisplayableEvent() && event.isDownEvent()) {
                session.buffer.append(event.getKeyChar());
            }

            scheduleDetach(hidevice);
        }
    }

    /**
     * Uses the same session as handleScanEvent for this device. When the event's Shift flag
     * differs from the state recorded from Shift events, it returns a copy carrying the recorded
     * state and a keyChar of '\0', leaving the original event unchanged.
     */
    protected UnifiedKeyEvent correctShiftState(UnifiedKeyEvent event) {
        ScanSession session = drainEvents(event.getHIDevice());

        /* 当前事件的Shift状态与session保存的状态不同时，
         * 将session保存的shift状态设置到event中，并将keyChar设置为'\0' */
        if (event.isShiftDown() != session.isShiftDown()) {
            UnifiedKeyEvent corEvent = new UnifiedKeyEvent(event);
            corEvent.setKeyChar('\0');
            corEvent.setShiftDown(session.isShiftDown());

            HIDLog.i(tag, "\u4e8b\u4ef6keyCode:" + corEvent.getKeyCode() + "shift\u72b6\u6001\u88ab\u4fee\u6b63\u4e3a" + session.isShiftDown());

            return corEvent;
        }
        return event;
    }

    void addCallback(DeviceEventCallback callback) {
        callbacks.add(callback);
    }

    void removeCallback(DeviceEventCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    void onDevice(HIDevice device) {
        HIDLog.i(this.tag, "onScanStart -> " + device);
        for (DeviceEventCallback callback : callbacks) {
            callback.onDeviceAttached(device);
        }
    }

    /**
     * Monitoring is reported before any callback runs. Callbacks implementing DeviceExtendCallback
     * get the ExtendInfo through onDeviceExtendEvent; all others get only the result and the
     * device.
     */
    @Override
    void onEvent(String result, final ExtendInfo info) {
        HIDLog.i(this.tag, String.format(
                "Scan code callback -> \nsource puid = %s, \nsource type = %s, \nresult = %s, \n" +
                        "withEnter = %s, \nduration = %s, \ncallback list size = %s",
                info.hidevice.getPuid(), info.hidevice.getType(), result,
                info.withEnter, info.duration, callbacks.size()));

        reportMonitor(info.hidevice, result);
        for (DeviceEventCallback callback : callbacks) {
            if (callback instanceof DeviceExtendCallback) {
                ((DeviceExtendCallback) callback).onDeviceExtendEvent(result, info.hidevice, info);
            } else {
                callback.onDeviceEvent(result, info.hidevice);
            }
        }
    }

    @Override
    protected PendingEvent takePending(HIDevice device) {
        // Reads the buffer, then resets the session so the next scan starts fresh, including its
        // Shift state. An empty buffer returns null, but the session is still reset.
        ScanSession buf = drainEvents(device);
        String result = buf.buffer.toString();
        PendingEvent pending = new PendingEvent(result, buf.device, buf.startNanos);
        buf.reset();
        return StringUtils2.isEmpty(result) ? null : pending;
    }

    private void reportMonitor(HIDevice hiDevice, String result) {
        // Writes this device's identity into this handler's monitoring context before reporting.
        // All of it is skipped for a null device, a null type, or a type absent from
        // deviceTypeMap.
        if (hiDevice != null && hiDevice.getType() != null) {
            PeripheralDeviceEnum type = deviceTypeMap.get(hiDevice.getType());
            if (type != null) {
                ContextRegistry.putString(this, "puid", hiDevice.getPuid());
                ContextRegistry.putInt(this, "deviceType", type.getType());
                ContextRegistry.putString(this, "manufacturer", hiDevice.getManufacturerName());
                ContextRegistry.putString(this, "product", hiDevice.getProductName());
                ContextRegistry.putString(this, "brand", hiDevice.getBrand());
                ContextRegistry.putString(this, "model", hiDevice.getModel());
                HidMonitorReporter.getInstance().reportDeviceInputCallback(this, result);
            }
        }
    }

    /**
     * The key is the guid, or the device name when the guid is empty; e.g. two devices with empty
     * guids but different names get separate sessions. takePending resets sessions but does not
     * remove them from the map.
     */
    protected ScanSession drainEvents(HIDevice hidevice) {
        // 优先使用guid，guid为空时使用设备名
        String key = StringUtils2.isEmpty(hidevice.getGuid())
                ? hidevice.getName()
                : hidevice.getGuid();

        // The map is a plain HashMap, so lookup and insert happen under its monitor; the returned
        // session is then used outside this lock.
        synchronized (deviceResultBuffer) {
            ScanSession session = deviceResultBuffer.get(key);
            if (session == null) {
                session = new ScanSession();
                session.device = hidevice;
                deviceResultBuffer.put(key, session);
            }
            return session;
        }
    }

    /**
     * Per-device scan state. reset clears every field except device, so the same session object is
     * reused for the next scan.
     */
    protected class ScanSession {
        HIDevice device;
        boolean started;
        long startNanos;
        private boolean shiftDown;
        final StringBuilder buffer = new StringBuilder();

        long lastEventTime = 0L;

        void setShiftState(boolean down) {
            HIDLog.i(tag, (device != null ? device.getName() : "null") + " shift\u7f13\u5b58\u72b6\u6001\u7f6e\u4e3a"
                    + down + "\u3002\u8bbe\u5907GUID\u4e3a\uff1a" + (device != null ? device.getGuid() : "null"));

            shiftDown = down;
        }

        boolean isShiftDown() {
            return shiftDown;
        }

        void reset() {
            HIDLog.i(tag, (device != null ? device.getName() : "null") + " \u626b\u7801\u8bb0\u5f55\u88ab\u6e05\u7406\u3002" + "\u8bbe\u5907GUID\u4e3a\uff1a" + (device != null ? device.getGuid() : "null"));

            started = false;
            startNanos = 0;
            buffer.delete(0, buffer.length());
            shiftDown = false;
            lastEventTime = 0;
        }
    }

}
