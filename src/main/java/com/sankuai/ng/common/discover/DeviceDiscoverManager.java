/*
 * Holds one process-wide manager that keeps the current device's DeviceInfo both in memory and in
 * a DeviceSession, and lazily creates one broadcaster and one finder for LAN discovery.
 * createInstance must run before getInstance; it sets the initialized flag and builds the instance
 * on its first call only. Broadcasting goes through a DeviceDiscovery (a UdpDeviceDiscovery) and
 * searching goes through a DeviceFinder (a UdpDiscoverService). Each is created under the instance
 * lock on first use and then reused, while the calls that send or search run after the lock is
 * released.
 */
package com.sankuai.ng.common.discover;

import com.sankuai.ng.commonutils.NetworkUtils;

import java.util.Set;

/**
 * 设备发现广播管理器，单例，发现、搜索设备，增加与减少
 */
public final class DeviceDiscoverManager {

    /**
     * Volatile and also assigned under the class lock; once createInstance has returned, every
     * later call gets this same object.
     */
    private static volatile DeviceDiscoverManager instance;

    /**
     * Set by markInitialized and read by checkInitialized; it only ever changes from false to
     * true.
     */
    private static boolean initialized = false;

    //缓存
    private DeviceSession cache = null;

    /**
     * Created by broadcast or broadcastToPorts on first use and kept after a stop, so a later
     * broadcast reuses the same object.
     */
    private DeviceDiscovery broadcaster;

    /**
     * Created by subscribe or subscribeToPort on first use and never reset; after stopDiscovery, a
     * later subscribe calls search on the same UdpDiscoverService, and that search starts it
     * again.
     */
    private DeviceFinder discoverService;

    /**
     * In-memory copy written only by setDeviceInfo and cleared by clearDeviceInfo; hasDeviceInfo
     * looks at this field alone.
     */
    private DeviceInfo cachedDevice;

    private DeviceDiscoverManager(DeviceSession cache) {
        this.cache = cache;
    }

    /**
     * 使用缓存实现类
     */
    public static synchronized DeviceDiscoverManager createInstance(DeviceSession cache) {

        // A null cache is rejected before the flag is set, so after a failed call getInstance
        // still throws.
        if (cache == null) {
            throw new IllegalArgumentException("Invalid hitCache argument");
        }

        markInitialized();

        // Only the first call builds the instance; a later call with another cache gets the
        // existing manager, which keeps its first cache.
        if (instance == null) {
            instance = new DeviceDiscoverManager(cache);
        }
        return instance;
    }

    public static synchronized DeviceDiscoverManager getInstance() {
        checkInitialized();
        return instance;
    }

    /**
     * 当前缓存的设备信息
     *
     * @return 设备信息
     */
    public synchronized DeviceInfo getDeviceInfo() {
        // Resolution order is the in-memory value, then the value read from the DeviceSession,
        // then a new DeviceInfo that carries only the filtered local IP; the two fallbacks are
        // returned but never stored in cachedDevice.
        DeviceInfo deviceInfo = cachedDevice;
        if (deviceInfo == null) {
            deviceInfo = cache.getDevice();
        }
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfo();
            deviceInfo.deviceIp = NetworkUtils.getIpAddressFiltered(true);
        }
        return deviceInfo;
    }

    public synchronized boolean hasDeviceInfo() {
        // True only after setDeviceInfo has run in this process; a device saved only in the
        // DeviceSession still gives false.
        return cachedDevice != null;
    }

    /**
     * 写入/更新 指定设备信息
     *
     * @param deviceInfo 设备信息
     */
    public synchronized void setDeviceInfo(DeviceInfo deviceInfo) {
        cachedDevice = deviceInfo;
        // With DeviceInfoFileCache, a null device leaves the saved file unchanged even though the
        // memory copy becomes null.
        cache.setDevice(deviceInfo);
    }

    /**
     * 清除当前设备
     */
    public synchronized void clearDeviceInfo() {
        cachedDevice = null;
        // With DeviceInfoFileCache, close deletes the saved file, so getDeviceInfo then falls back
        // to the local-IP DeviceInfo.
        cache.close();
    }

    /**
     * 使用默认端口广播
     *
     * @param deviceInfo 广播设备信息
     */
    public void broadcast(DeviceInfo deviceInfo) {
        synchronized (this) {
            if (broadcaster == null) {
                broadcaster = new UdpDeviceDiscovery();
                broadcaster.start();
            }
        }

        // Called after the lock is released; the field was set above and no method shown resets
        // it, so it is not null here.
        broadcaster.reportFound(deviceInfo);
    }

    /**
     * 使用指定端口广播
     *
     * @param deviceInfo 广播设备信息
     * @param ports      端口
     */
    public void broadcastToPorts(DeviceInfo deviceInfo, Set<Integer> ports) {
        synchronized (this) {
            if (broadcaster == null) {
                broadcaster = new UdpDeviceDiscovery(ports);
                broadcaster.start();
            } else {
                // When a broadcaster already exists, the ports are passed to listen instead of
                // building a new broadcaster.
                broadcaster.listen(ports);
            }
        }

        broadcaster.reportFound(deviceInfo);
    }

    /**
     * 使用默认端口停止广播
     *
     * @param deviceInfo 广播目标设备
     */
    public void stopBroadcast(DeviceInfo deviceInfo) {

        synchronized (this) {
            // Without a broadcaster there is nothing to report as lost, so the call does nothing.
            if (broadcaster == null) {
                return;
            }
        }

        broadcaster.reportLost(deviceInfo);
    }

    /**
     * 使用指定端口搜索指定设备
     *
     * @param deviceKey      设备识别
     * @param customPort     自定义端口
     * @param deviceListener 搜索结果回调
     */
    public void subscribeToPort(String deviceKey, int customPort,
                                DeviceDiscoveryListener deviceListener) {

        synchronized (this) {
            // customPort is used only when the finder is first created; if a finder already
            // exists, this search runs on the port it was created with.
            if (discoverService == null) {
                discoverService = new UdpDiscoverService(customPort);
                discoverService.start();
            }
        }

        discoverService.search(deviceKey, deviceListener);
    }

    /**
     * 使用默认端口搜索指定设备
     *
     * @param deviceKey      设备识别
     * @param deviceListener 搜索结果回调
     */
    public void subscribe(String deviceKey, DeviceDiscoveryListener deviceListener) {

        synchronized (this) {
            if (discoverService == null) {
                discoverService = new UdpDiscoverService();
                discoverService.start();
            }
        }

        discoverService.search(deviceKey, deviceListener);
    }

    /**
     * 允许的前提下停止所有动作
     */
    public void stopAll() {
        synchronized (this) {
            // The fields stay set after stopping, so later broadcast or subscribe calls reuse
            // these same objects.
            if (discoverService != null) {
                discoverService.stop();
            }
            if (broadcaster != null) {
                broadcaster.stop();
            }
        }
    }

    /**
     * 允许的前提下停止搜索设备
     */
    public void stopDiscovery() {
        synchronized (this) {
            if (discoverService != null) {
                discoverService.stop();
            }
        }
    }

    /**
     * 允许的前提下停止广播设备
     */
    public void stopBroadcasting() {
        synchronized (this) {
            if (broadcaster != null) {
                broadcaster.stop();
            }
        }
    }

    /**
     * Package-private so that createInstance and other code in the package can set the flag;
     * nothing clears it.
     */
    static void markInitialized() {
        initialized = true;
    }

    private static void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException(
                    "DeviceDiscoverManager::createInstance() needs to be called before DeviceDiscoverManager::getInstance()");
        }
    }

}
