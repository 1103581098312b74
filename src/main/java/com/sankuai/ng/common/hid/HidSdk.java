/*
 * Contract for the HID layer behind HidManager. It covers a lifecycle (start, stop, release,
 * isRunning, setEnabled) and several ways to receive scans (ScanCallback2, ScanEventListener,
 * DeviceStateListener, KeyEventFilter). It also provides entry points through which the app passes
 * in UnifiedKeyEvent objects. Of those entry points, all except dispatchKeyEventForDevice declare
 * HIDException.
 */
package com.sankuai.ng.common.hid;

import com.sankuai.erp.hid.bean.UnifiedKeyEvent;
import com.sankuai.erp.hid.constants.HIDeviceType;
import com.sankuai.erp.hid.exception.HIDException;

import java.util.List;
import java.util.Set;

public interface HidSdk {

    boolean isRunning();

    HidSdk setEnabled(boolean enabled);

    void start();

    void stop();

    void release();


    HidSdk setScanCallback(ScanCallback2 callback);

    /**
     * 基于deviceType得到一个device
     */
    void openDevice(HidDeviceType deviceType);

    /**
     * 使用ScanCallback 扫码设备
     */
    void openDeviceWithCallback(HidDeviceType deviceType, ScanCallback2 callback);

    HidSdk addScanCallback(ScanCallback2 callback);

    void addScanListener(ScanEventListener listener);
    void removeScanListener(ScanEventListener listener);

    void addDeviceStateListener(DeviceStateListener listener);
    void removeDeviceStateListener(DeviceStateListener listener);

    void addKeyEventFilter(KeyEventFilter filter);

    /**
     * 设置事件分发器
     *
     * @param keyEventListener 新设置的事件分发器
     */
    @Deprecated
    void setKeyEventListenerLegacy(KeyEventListener keyEventListener);

    /**
     * The exclusions pair a list of device types with a set of integers named as original hash
     * codes; removeDeviceFilter takes the same two arguments.
     */
    void addDeviceFilter(List<HidDeviceType> exclusionDeviceType, Set<Integer> exclusionOriginalHashCode);

    void removeDeviceFilter(List<HidDeviceType> exclusionDeviceType, Set<Integer> exclusionOriginalHashCode);

    /**
     * 给sdk中注册的所有consumer分发事件
     * @return true代表被拦截了，不需要下传视图层
     */
    boolean dispatchKeyEvent(UnifiedKeyEvent keyEvent) throws HIDException;

    /**
     * Takes the library's HIDeviceType rather than this package's HidDeviceType, and unlike the
     * other key-event methods it declares no HIDException.
     */
    boolean dispatchKeyEventForDevice(UnifiedKeyEvent keyEvent, HIDeviceType deviceType);

    /**
     * 消费KeyEvent
     */
    boolean consumeKeyEvent(UnifiedKeyEvent keyEvent) throws HIDException;

    void feedKeyEvent(UnifiedKeyEvent keyEvent) throws HIDException;

    /**
     * 注册扫码回调
     */
    void registerScanCallback(ScanCallback2 callback);

    /**
     * 解除注册扫码回调
     */
    void unregisterScanCallback(ScanCallback2 callback);

    /**
     * @return true代表消费事件
     */
    boolean handleKeyEvent(UnifiedKeyEvent event) throws HIDException;
}
