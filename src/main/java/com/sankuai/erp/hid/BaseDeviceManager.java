/*
 * Keeps a per-type cache of attached HID devices, fed by a DeviceScanner and reported to a
 * HIDeviceStateCallback. start registers a listener on the scanner, starts it and queues the
 * devices the scanner currently lists for adding. stop marks the manager as destroying, queues
 * removal of the listed devices, stops the scanner and shuts the check executor down. Every add or
 * remove, whether from a startup listing or a scanner event, goes through checkDevices on
 * checkExecutor, which hands each raw device to the subclass's addDevice or removeDevice.
 * updateDevice edits the cache, keyed by puid, and then fires onAttach or onDetach.
 */
package com.sankuai.erp.hid;

import com.sankuai.erp.hid.bean.HIDevice;
import com.sankuai.erp.hid.bean.HIDeviceSet;
import com.sankuai.erp.hid.bean.ICReaderInfo;
import com.sankuai.erp.hid.bean.RawDevice;
import com.sankuai.erp.hid.bean.SmartPlateInfo;
import com.sankuai.erp.hid.callback.HIDeviceStateCallback;
import com.sankuai.erp.hid.callback.RawDeviceCallback;
import com.sankuai.erp.hid.constants.HIDeviceType;
import com.sankuai.erp.hid.constants.ReaderCardEnum;
import com.sankuai.erp.hid.constants.SmartPlateEnum;
import com.sankuai.erp.hid.helper.PresetDeviceRegistry;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.util.EmptyUtils;
import com.sankuai.erp.hid.util.SafeRunnable;
import com.sankuai.erp.hid.util.ThreadUtils2;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public abstract class BaseDeviceManager {
    private static final String TAG = "BaseDeviceManager";

    /**
     * Action codes passed to checkDevices to choose between addDevice and removeDevice for every
     * device in the list.
     */
    private static final int ACTION_ADD = 1;
    private static final int ACTION_REMOVE = 2;
    /**
     * Set by stop; while it is true, addDevices does not queue the scanner's device list.
     */
    private volatile boolean destroying = false;

    /**
     * Holds one ConcurrentHashMap per HIDeviceType, keyed by puid. All are created in the
     * constructor, so looking up any enum value returns a map, never null.
     */
    public Map<HIDeviceType, Map<String, HIDevice>> devicesByType = new EnumMap<>(HIDeviceType.class);
    public DeviceScanner deviceService;
    public DeviceServiceListener deviceListener = new DeviceServiceListener();
    HIDeviceStateCallback stateListener;
    /**
     * Runs checkDevices work off the caller's thread. start replaces it if stop has shut it down,
     * so the field is volatile for readers on other threads.
     */
    private volatile ExecutorService checkExecutor = ThreadUtils2.newExecutor("mDeviceCheckThread");

    BaseDeviceManager(HIDeviceStateCallback listener, DeviceScanner deviceService) {
        this.stateListener = listener;
        this.deviceService = deviceService;

        // Pre-creates every type's map, so getDevices, findDevice and clearDevicesByType can use
        // the result without a null check.
        for (HIDeviceType devicesType : HIDeviceType.values()) {
            devicesByType.put(devicesType, new ConcurrentHashMap<>());
        }
    }

    /**
     * 初始化并启动设备监听操作
     */
    public void start() {
        if (deviceService == null) {
            HIDLog.e(TAG, "start: DeviceService is null");
            return;
        }
        // Lets start run again after stop by replacing the shut-down executor before any work is
        // queued on it.
        if (checkExecutor.isShutdown()) {
            checkExecutor = ThreadUtils2.newExecutor("mDeviceCheckThread");
        }
        // The listener is registered before the scanner starts, so attach events it raises once
        // running are routed to checkDevices.
        deviceService.addListener(deviceListener);
        deviceService.start();
        initDevices();
    }

    /**
     * 初始化设备
     */
    protected void initDevices() {
        addDevices();
    }

    /**
     * 释放设备
     */
    protected void releaseDevices() {
        removeAllDevices();
    }

    /**
     * 添加设备，在启动时，将所有已连接的设备添加到缓存中
     */
    protected void addDevices() {
        if (destroying) {
            HIDLog.w(TAG, "如果当前处于是destroy流程中，不去初始化设备列表");
            return;
        }
        // The current list is handed to the executor. An empty or null list returns at once
        // without queuing anything.
        checkDevices(deviceService.listDevices(), ACTION_ADD);
    }

    /**
     * 移除所有设备，在销毁时，将所有已连接设备从缓存中移除
     */
    protected void removeAllDevices() {
        checkDevices(deviceService.listDevices(), ACTION_REMOVE);
    }

    /**
     * 关闭设备统一管理服务
     */
    public void stop() {
        // The flag is set before the null check, so even a stop that returns early blocks later
        // startup listings.
        destroying = true;
        if (deviceService == null) {
            HIDLog.e(TAG, "stop: DeviceService is null");
            return;
        }
        // releaseDevices only queues removal on checkExecutor. shutdown on the last line still
        // lets already queued tasks finish, per the ExecutorService contract.
        releaseDevices();
        deviceService.stop();
        deviceService.removeListener(deviceListener);
        checkExecutor.shutdown();
    }

    /**
     * 更新设备缓存
     *
     * @param isAdded true add otherwise remove
     */
    protected void updateDevice(HIDevice device, boolean isAdded) {
        // A null device or one without a type is ignored: no cache change and no callback.
        if (device == null || device.getType() == null) {
            return;
        }
        Map<String, HIDevice> iDeviceInfoMap = devicesByType.get(device.getType());
        if (iDeviceInfoMap == null) {
            return;
        }
        if (isAdded) {
            // A second device with the same puid replaces the first, and onAttach still fires.
            // Removing a puid that is not cached still fires onDetach.
            iDeviceInfoMap.put(device.getPuid(), device);
        } else {
            iDeviceInfoMap.remove(device.getPuid());
        }
        // Copied into a local, so the null check and the call see the same listener.
        HIDeviceStateCallback callback = stateListener;
        if (callback == null) {
            HIDLog.e(TAG, "DeviceStateListener is null");
            return;
        }
        if (isAdded) {
            callback.onAttach(device);
        } else {
            callback.onDetach(device);
        }
    }

    ICReaderInfo getIcReaderInfo() {
        // Works on a copy of the live map's values. ConcurrentHashMap has no defined order, so
        // with several readers the one taken at index 0 is arbitrary.
        final List<HIDevice> hiDevices = new ArrayList<>(getDevices(HIDeviceType.IC_READER).values());
        if (hiDevices.isEmpty()) {
            return null;
        }
        // FIXME 当前读卡器，只支持单一设备
        final HIDevice icDevice = hiDevices.get(0);
        ICReaderInfo icReaderInfo = new ICReaderInfo();
        icReaderInfo.setName(icDevice.getName());
        // The reader type is derived from the puid, not from the device name.
        icReaderInfo.setType(ReaderCardEnum.getReaderEnum(icDevice.getPuid()));
        return icReaderInfo;
    }

    SmartPlateInfo getSmartPlateInfo() {
        final List<HIDevice> hiDevices = new ArrayList<>(getDevices(HIDeviceType.SMART_PLATE).values());
        if (hiDevices.isEmpty()) {
            return null;
        }
        HIDLog.i(TAG,"缓存的智能盘列表：" + hiDevices);
        for (HIDevice device : hiDevices) {
            HIDLog.i(TAG, "device -> " + device);
        }
        // FIXME 当前智能盘，只支持单一设备
        final HIDevice icDevice = hiDevices.get(0);
        SmartPlateInfo plateInfo = new SmartPlateInfo();
        plateInfo.setName(icDevice.getName());
        plateInfo.setType(SmartPlateEnum.getSmartPlateEnum(icDevice.getPuid()));
        return plateInfo;
    }

    /**
     * 根据puid获取ConfigBean配置
     */
    public HIDevice getDeviceConfig(String puid) {
        // Looks up the preset configuration from PresetDeviceRegistry, not the live device cache.
        if (puid == null) {
            HIDLog.e(TAG, "getDeviceType params is null");
            return null;
        }
        HIDeviceSet hiDeviceSet = PresetDeviceRegistry.getInstance().getDeviceSet();
        if (hiDeviceSet == null) {
            HIDLog.e(TAG, "getDeviceType hiDeviceSet is null");
            return null;
        }
        return hiDeviceSet.getHIDConfigByPuid(puid);
    }

    /**
     * Searches the type maps in enum declaration order and returns the first hit. The maps are
     * keyed by puid, so only a matching puid is found.
     */
    public HIDevice findDevice(String deviceGuid) {
        if (deviceGuid == null) {
            return null;
        }
        HIDevice hiDevice = null;
        for (HIDeviceType type : HIDeviceType.values()) {
            Map<String, HIDevice> hiDeviceMap = devicesByType.get(type);
            if (hiDeviceMap.containsKey(deviceGuid)) {
                hiDevice = hiDeviceMap.get(deviceGuid);
                break;
            }
        }
        return hiDevice;
    }

    /**
     * Returns the live cache map, so a caller's changes alter the manager's state directly.
     */
    public Map<String, HIDevice> getDevices(HIDeviceType type) {
        return devicesByType.get(type);
    }

    public void clearDevicesByType(HIDeviceType type) {
        devicesByType.get(type).clear();
    }

    /**
     * A null or empty list logs and returns without submitting a task. Inside the task, null
     * entries are skipped.
     */
    private void checkDevices(final List<RawDevice> devices, final int action) {
        if (EmptyUtils.isEmpty(devices)) {
            HIDLog.i(TAG, "checkInSubThread rawDeviceList size 0");
            return;
        }
        checkExecutor.execute(new SafeRunnable() {
            @Override
            protected void execute() {
                for (RawDevice device : devices) {
                    if (device == null) {
                        continue;
                    }
                    if (action == ACTION_ADD) {
                        addDevice(device);
                    } else if (action == ACTION_REMOVE) {
                        removeDevice(device);
                    }
                }
            }
        });
    }

    protected abstract boolean addDevice(RawDevice device);

    public abstract boolean removeDevice(RawDevice device);

    /**
     * A connect is handled like an attach and a disconnect like a detach, each wrapped in a
     * one-element list for checkDevices.
     */
    private class DeviceServiceListener implements RawDeviceCallback {

        @Override
        public void onAttach(RawDevice device) {
            checkDevices(wrapSingle(device), ACTION_ADD);
        }

        @Override
        public void onDetach(RawDevice device) {
            checkDevices(wrapSingle(device), ACTION_REMOVE);
        }

        @Override
        public void onConnect(RawDevice device) {
            checkDevices(wrapSingle(device), ACTION_ADD);
        }

        @Override
        public void onDisconnect(RawDevice device) {
            checkDevices(wrapSingle(device), ACTION_REMOVE);
        }

        /**
         * Wraps even a null device, so the null check inside checkDevices is what skips it.
         */
        private List<RawDevice> wrapSingle(RawDevice device) {
            List<RawDevice> devices = new ArrayList<>(1);
            devices.add(device);
            return devices;
        }
    }
}
