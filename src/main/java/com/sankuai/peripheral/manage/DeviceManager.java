/*
 * The process-wide entry point for scanning, reserving and connecting to peripherals; a subclass
 * supplies the platform work through scanDevices, createConnection, refreshDevice, runChecker and
 * stopCheckingImpl. getInstance builds the single DeviceManagerImpl, requires its ExclusiveManager
 * and KnownDeviceStore, and starts a LastInnerChecker before publishing it. Listings fill each
 * Device with its current exclusive and known result, and reservations go straight to the
 * ExclusiveManager. StatusDispatcher sends status events to the registered listeners and drops
 * per-device listeners after a forced refresh.
 */
package com.sankuai.peripheral.manage;

import com.sankuai.peripheral.annotation.NotNull;
import com.sankuai.peripheral.manage.check.DeviceChecker;
import com.sankuai.peripheral.manage.check.LastInnerChecker;
import com.sankuai.peripheral.manage.constant.CheckMode;
import com.sankuai.peripheral.manage.constant.DeviceStatus;
import com.sankuai.peripheral.manage.constant.SerialPlanConfig;
import com.sankuai.peripheral.util.Preconditions;
import com.sankuai.peripheral.util.StringUtil2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class DeviceManager {
    protected static final String LOG_TAG = "DeviceManager";

    /**
     * Volatile, so the double-checked getInstance sees a fully set-up manager as soon as the field
     * is non-null.
     */
    private static volatile DeviceManager instance;

    private final ArrayList<DeviceStatusListener> listeners = new ArrayList<>();
    protected StatusDispatcher statusDispatcher = new StatusDispatcher();
    protected ExclusiveManager exclusiveManager;
    protected KnownDeviceStore connectionRegistry;

    public static DeviceManager getInstance() {
        if (instance == null) {
            synchronized (DeviceManager.class) {
                if (instance == null) {
                    // The manager is assigned to instance only after the null checks, onInit and
                    // the first checker have all finished, so other threads never see a half-built
                    // manager. If any step throws, instance stays null and the next call tries
                    // again.
                    DeviceManager manager = new DeviceManagerImpl();
                    Log2.info(LOG_TAG, "初始化DeviceManager");
                    Preconditions.requireNonNull(manager.exclusiveManager, "ExclusiveManager must be initialized in impl.");
                    Preconditions.requireNonNull(manager.connectionRegistry, "ExclusiveManager must be initialized in impl.");
                    manager.onInit();
                    manager.startChecking(new LastInnerChecker());
                    instance = manager;
                }
            }
        }
        return instance;
    }

    /**
     * Hook for subclasses. getInstance calls it once, after the required fields are checked and
     * before the first checker starts.
     */
    protected void onInit() {
    }

    public static void setLogger(ILogger log2) {
        Log2.setLogger(log2);
    }

    @NotNull
    public final List<Device> listDevices() {
        // Sets exclusive and known on each scanned Device in place; a device with no holder gets
        // null.
        List<Device> devices = scanDevices();
        Map<String, Exclusive> allExclusives = exclusiveManager.getAllExclusives();
        for (Device device : devices) {
            device.exclusive = allExclusives.get(device.deviceName);
            device.known = connectionRegistry.get(device);
        }
        return devices;
    }

    @NotNull
    public final List<Device> listAvailableDevices() {
        List<Device> devices = scanDeviceList();
        // Unlike listDevices, this replaces a null scan result with an empty list.
        if (devices == null) {
            return Collections.emptyList();
        }
        Map<String, Exclusive> allExclusives = exclusiveManager.getAllExclusives();
        for (Device device : devices) {
            device.exclusive = allExclusives.get(device.deviceName);
            device.known = connectionRegistry.get(device);
        }
        return devices;
    }

    @NotNull
    protected abstract List<Device> scanDevices();

    @NotNull
    protected abstract List<Device> scanDeviceList();

    public final boolean isFree(Device device) {
        Preconditions.requireNonNull(device, "Device is null.");
        // A device counts as free when ExclusiveManager has no exclusive recorded under its name.
        return exclusiveManager.getExclusive(device.deviceName) == null;
    }

    public final boolean isFree(String deviceName) {
        Preconditions.requireNonNull(deviceName, "Device is null.");
        return exclusiveManager.getExclusive(deviceName) == null;
    }

    public final boolean acquire(String deviceName, Exclusive exclusive) {
        Preconditions.requireNonNull(deviceName, "Device is null.");
        Preconditions.requireNonNull(exclusive, "Exclusive is null.");
        return exclusiveManager.tryAcquire(deviceName, exclusive);
    }

    public final void release(String deviceName) {
        Preconditions.requireNonNull(deviceName, "deviceName is null.");
        exclusiveManager.release(deviceName);
    }

    public final Connection2 connect(Device device, Exclusive exclusive) {
        Preconditions.requireNonNull(device, "Device is null.");
        Preconditions.requireNonNull(exclusive, "Exclusive is null.");
        // A FakeDevice supplies its own channel, and in that branch the exclusive is not used. Any
        // other device is connected by name.
        return device instanceof FakeDevice ? ((FakeDevice) device).getChannel()
                : connectByName(device.deviceName, exclusive);
    }

    public final Connection2 connectByName(String deviceName, Exclusive exclusive) {
        Preconditions.requireNonNull(deviceName, "deviceName is null.");
        Preconditions.requireNonNull(exclusive, "Exclusive is null.");
        // Fake names are refused here because only the FakeDevice object holds the channel to
        // return.
        if (FakeDevice.isFakeDevice(deviceName)) {
            throw new UnsupportedOperationException("Please createConnection with Device in check process.");
        }
        return createConnection(deviceName, exclusive);
    }

    protected abstract Connection2 createConnection(String deviceName, Exclusive exclusive);

    public void addListener(DeviceStatusListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void removeListener(DeviceStatusListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /**
     * 手动刷新一个设备。
     */
    public void forceRefresh(Device device) {
        Log2.info(LOG_TAG, "forceRefresh " + device.deviceName);
        Preconditions.requireNonNull(device, "device is null.");
        refreshDevice(device);
    }

    /**
     * Registers the listener wrapped with this device's name, then refreshes the device. On a
     * FORCE_REFRESH event for that name, StatusDispatcher removes the wrapper, though that same
     * event still reaches it.
     */
    public void addDeviceListener(Device device, DeviceStatusListener listener) {
        synchronized (listeners) {
            listeners.add(new DeviceFilterListener(device.deviceName, listener));
        }
        refreshDevice(device);
    }

    protected abstract void refreshDevice(Device device);

    public void startChecking(DeviceChecker checker) {
        startChecking(checker, true);
    }

    public void startChecking(DeviceChecker checker, boolean now) {
        Preconditions.requireNonNull(checker, "DeviceChecker is null.");
        // The checker first runs against a throwaway FakeDevice only to find its CheckMode. Any
        // exception from this trial run is swallowed, so the mode read afterwards is still passed
        // to runChecker.
        FakeDevice fakeDevice = new FakeDevice();
        try {
            checker.check(fakeDevice);
        } catch (Exception ignore) {
        }
        runChecker(fakeDevice.getCheckMode(), checker, now);
    }

    protected abstract void runChecker(CheckMode mode, DeviceChecker checker, boolean now);

    public void stopChecking(DeviceChecker checker) {
        Preconditions.requireNonNull(checker, "DeviceChecker is null.");
        stopCheckingImpl(checker);
    }

    protected abstract void stopCheckingImpl(DeviceChecker checker);

    protected final class StatusDispatcher implements DeviceStatusListener {
        @Override
        public void onDeviceStatus(DeviceStatus type, Device device, DetectResult info) {
            // All events are dropped while SerialPlanConfig.isNotNewPlan() is true.
            if (SerialPlanConfig.isNotNewPlan()) {
                return;
            }
            List<DeviceStatusListener> needRemove = new ArrayList<>();
            ArrayList<DeviceStatusListener> events;
            synchronized (listeners) {
                //复制当前的监听列表
                events = new ArrayList<>(listeners);

                //强制刷新时，移除监听该设备的DeviceFilterListener
                Iterator<DeviceStatusListener> iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    DeviceStatusListener dsl = iterator.next();
                    if (dsl instanceof DeviceFilterListener) {
                        if (type == DeviceStatus.FORCE_REFRESH) {
                            if (StringUtil2.equals(((DeviceFilterListener) dsl).getDeviceName(), device.deviceName)) {
                                // remove from listeners
                                iterator.remove();
                                needRemove.add(dsl);
                            }
                        }
                    }
                    listeners.removeAll(needRemove);
                }
            }
            // 在锁外通知监听列表的快照
            for (DeviceStatusListener event : events) {
                event.onDeviceStatus(type, device, info);
            }
        }
    }
}
