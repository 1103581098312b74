/*
 * Turns key events from devices of DEFAULT type into a scanned string and delivers it to each
 * registered callback whose ScanningProperty accepts that string's length. While the handler is
 * enabled, printable keys are cached in separate key-down and key-up queues and Enter keys drive
 * the attach scheduling in the base class. takePending() pairs the queues into the result and
 * resets the scan state for the next code. Scan state (current device, start time, started flag,
 * queues) is shared mutable state in this instance.
 */
package com.sankuai.erp.hid;

import com.sankuai.erp.hid.bean.ExtendInfo;
import com.sankuai.erp.hid.bean.HIDevice;
import com.sankuai.erp.hid.bean.ScanningProperty;
import com.sankuai.erp.hid.bean.UnifiedKeyEvent;
import com.sankuai.erp.hid.callback.ExtendedDeviceCallback;
import com.sankuai.erp.hid.constants.HIDeviceType;
import com.sankuai.erp.hid.log.HIDLog;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 未适配设备扫码输入处理逻辑
 **/
public class UnadaptedDeviceKeyEventHandler extends BaseKeyEventHandler {
    private static final String TAG = "UnadaptedDeviceKeyEventHandler";
    /**
     * Static and volatile, so one limit applies to every instance; each of the two queues is
     * checked against it separately.
     */
    private static volatile int maxEventCacheSize = 500;
    protected HIDevice currentDevice;
    private long startTime;

    /**
     * False by default, so every event is ignored until setEnabled(true) is called.
     */
    private boolean enabled;
    private boolean scanStarted = false;
    private Map<ExtendedDeviceCallback, ScanningProperty> callbackProperties = new ConcurrentHashMap<>();

    // 未适配设备接收到的按键事件队列（按下 / 抬起）
    private LinkedList<UnifiedKeyEvent> keyDownEvents = new LinkedList<>();
    private LinkedList<UnifiedKeyEvent> keyUpEvents = new LinkedList<>();

    UnadaptedDeviceKeyEventHandler() {
        super(TAG);
    }

    public static void setMaxEventCacheSize(int size) {
        HIDLog.i(TAG, "setMaxEventCacheSize --> " + size);
        maxEventCacheSize = size;
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    protected boolean handleKeyEvent(UnifiedKeyEvent keyEvent) {
        if (!enabled) {
            HIDLog.w(TAG, "handleKeyBoardKeyEvent -> invalid");
            return false;
        }
        if (keyEvent.getHIDevice().getType() == HIDeviceType.DEFAULT) {
            if (keyEvent.isValidScanEvent()) {
                dispatchKeyEvent(keyEvent);
                return false;
            }
        }
        return false;
    }

    private boolean isEnterKeyEvent(UnifiedKeyEvent keyEvent) {
        // 回车键（66）抬起（1）事件
        return keyEvent != null
                && 66 == keyEvent.getKeyCode()
                && keyEvent.getAction() == 1;
    }

    /**
     * 分发键盘枪事件，处理扫码完成以及空输的确认逻辑（包括其他action）
     */
    private void dispatchKeyEvent(UnifiedKeyEvent keyEvent) {
        HIDevice keyBoardPlate = keyEvent.getHIDevice();
        // Enter key-up drains and then calls handleAttach; any other Enter action calls
        // scheduleAttach; a printable key is cached and then calls scheduleDetach. Other keys are
        // dropped.
        if (isEnterKeyEvent(keyEvent)) {
            drainEvents(keyBoardPlate);
            handleAttach(keyBoardPlate);
        } else if (keyEvent.getKeyCode() == 66) {
            // 回车键的其他action
            drainEvents(keyBoardPlate);
            scheduleAttach(keyBoardPlate);
        } else if (keyEvent.isDisplayableEvent()) {
            drainEvents(keyBoardPlate);
            cacheEvent(keyEvent);
            scheduleDetach(keyBoardPlate);
        }
    }

    /**
     * Only the first event of a scan records the nanoTime start and posts the device; the flag
     * stays set until takePending resets it.
     */
    private void drainEvents(HIDevice hiDevice) {
        currentDevice = hiDevice;
        if (!scanStarted) {
            scanStarted = true;
            startTime = System.nanoTime();
            postDevice(hiDevice);
        }
    }


    /**
     * 缓存输入字符
     */
    protected void cacheEvent(UnifiedKeyEvent keyEvent) {
        // If either queue has reached the limit, both are cleared and this event is dropped. With
        // a limit of 500, the event after the 500th key-down empties the buffer, so an over-long
        // code is lost and later keys start a new buffer.
        if (keyDownEvents.size() >= maxEventCacheSize || keyUpEvents.size() >= maxEventCacheSize) {
            keyDownEvents.clear();
            keyUpEvents.clear();
            HIDLog.e(TAG, "未适配设备不支持超过" + maxEventCacheSize + "长度的码");
            return;
        }
        currentDevice = keyEvent.getHIDevice();
        if (keyEvent.isDisplayableEvent()) {
            // action 0: 按下, 1: 抬起
            if (keyEvent.getAction() == 0) {
                keyDownEvents.add(keyEvent);
            } else if (keyEvent.getAction() == 1) {
                keyUpEvents.add(keyEvent);
            }
        }
    }


    @Override
    protected PendingEvent takePending(HIDevice keyBoardPlate) {
        StringBuilder sb = new StringBuilder();
        // Resetting here lets the next event start a new scan with a fresh start time.
        scanStarted = false;
        for (UnifiedKeyEvent event : keyDownEvents) {
            if (!keyUpEvents.isEmpty() && keyUpEvents.removeFirst().getKeyCode() == event.getKeyCode()) {
                sb.append(event.getKeyChar());
                continue;
            }

            if (keyDownEvents.size() > 1) {
                HIDLog.w(TAG, "未适配设备出现非扫码连续输入");
            }
            keyDownEvents.clear();
            keyUpEvents.clear();
            return null;
        }
        keyDownEvents.clear();
        keyUpEvents.clear();
        final String result = sb.toString();
        // Uses the device and start time recorded in drainEvents for this scan.
        return new PendingEvent(result, currentDevice, startTime);
    }

    @Override
    void onEvent(String result, ExtendInfo extendInfo) {
        for (Map.Entry<ExtendedDeviceCallback, ScanningProperty> entry : callbackProperties.entrySet()) {
            final ExtendedDeviceCallback callback = entry.getKey();
            final ScanningProperty property = entry.getValue();
            if (callback == null || property == null) {
                return;
            }
            final HIDevice sourcePlate = extendInfo.hidevice;
            // 仅当回调事件满足未适配接收长度时,才会主动出发回调
            if (property.confineTo(result.length())) {
                HIDLog.i(TAG, String.format(
                        "Unadapted device scanning callback -> \n"
                                + "source puid = %s, \n"
                                + "source type = %s, \n"
                                + "result = %s, \n"
                                + "withEnter = %s, \n"
                                + "duration = %s",
                        extendInfo.hidevice.getPuid(), extendInfo.hidevice.getType(), result,
                        extendInfo.withEnter, extendInfo.duration));
                callback.onDeviceEvent(result, extendInfo, sourcePlate);
            } else {
                // Rejected results are logged only when longer than one character.
                if (result.length() > 1) {
                    HIDLog.m(TAG,
                            String.format("UnadaptedDeviceFastInputCallback has not receiver: text = %s, source puid = %s,"
                                            + " withEnter = %s",
                                    result, sourcePlate == null ? "null" : sourcePlate.getPuid(), extendInfo.withEnter));
                }
            }
        }
    }

    @Override
    protected boolean shouldSkipMonitor(String text) {
        // True only for non-null text longer than three characters.
        return text != null && text.length() > 3;
    }

    void registerCallback(ExtendedDeviceCallback callback, ScanningProperty config) {
        // Registering a callback that is already present replaces its ScanningProperty.
        callbackProperties.put(callback, config);
    }

    void unregisterCallback(ExtendedDeviceCallback callback) {
        callbackProperties.remove(callback);
    }

    @Override
    void onDevice(HIDevice currentDevice) {
    }
}
