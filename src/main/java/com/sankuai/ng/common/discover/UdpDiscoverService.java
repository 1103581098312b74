/*
 * Finds other devices on the LAN by listening for their discovery packets on one UDP port. A
 * UdpReceiver delivers each datagram to PacketHandler, which decodes it into a DeviceInfo, updates
 * the list of FOUND devices with a receive time, and calls each listener registered for that
 * device type or for ANY. A scheduled task runs every 30 s, drops devices not heard from for more
 * than 60 s and reports them as lost. search starts the service lazily, registers the listener and
 * replays devices already known. stop ends receiving and checking, and drops the listeners.
 */
package com.sankuai.ng.common.discover;

import com.google.gson.Gson;
import com.sankuai.ng.common.cipher.rc4.Rc4Cipher;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.threadpool.ThreadPools;
import com.sankuai.ng.commonutils.StringUtils;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 发现设备广播
 */
final class UdpDiscoverService implements DeviceFinder {

    private static final String TAG = "DeviceDiscoverAgent";

    /**
     * Key used when deviceKey is null or empty; a listener under this key receives every device
     * type.
     */
    private static final String ANY_TYPE = "ANY";
    // 30s检查一次
    private static final long CHECK_INTERVAL_MS = TimeUnit.SECONDS.toMillis(30L);
    // 1分钟未更新，则判定为未发现
    private static final long TIMEOUT_MS = TimeUnit.SECONDS.toMillis(60L);

    private final int port; // 监听端口号

    private UdpReceiver receiver;

    /**
     * Holds one listener per key, so a second search with the same key replaces the earlier
     * listener; guarded by its own monitor.
     */
    private Map<String, DeviceDiscoveryListener> listeners = new HashMap<>();

    private AtomicBoolean started = new AtomicBoolean(false);

    private ScheduledExecutorService scheduler;

    /**
     * Holds only devices whose last packet was FOUND, each with its receive time; the timeout task
     * holds this monitor while it takes the listeners lock.
     */
    private List<DeviceInfo> devices = new ArrayList<>();

    private Gson gson = new Gson();

    public UdpDiscoverService() {
        this(DiscoverPorts.DEFAULT_PORT);
    }

    public UdpDiscoverService(int port) {
        this.port = port;
    }

    @Override
    public void search(String deviceKey, DeviceDiscoveryListener listener) {

        if (!started.get()) {
            start();
        }

        if (deviceKey == null || deviceKey.length() == 0) {
            deviceKey = ANY_TYPE;
        }

        synchronized (listeners) {
            listeners.put(deviceKey, listener);
        }

        synchronized (devices) {
            for (DeviceInfo deviceInfo : devices) {
                // The replay runs on the caller's thread, so a new listener also hears of devices
                // found before it registered.
                if (deviceKey.equals(deviceInfo.deviceType) || ANY_TYPE.equals(deviceKey)) {
                    // 支持已发现的设备，直接回调
                    if (deviceInfo.deviceStatus == DeviceStatus.FOUND) {
                        listener.onDeviceFound(deviceInfo);
                    }
                }
            }
        }
    }

    private final class PacketHandler implements UdpReceiver.PacketListener {

        @Override
        public void onPacket(DatagramPacket packet) {
            if (packet == null) {
                return;
            }
            try {
                DeviceInfo deviceInfo = null;
                byte[] byteArray = packet.getData();
                String key = SecretKeyBuilder.buildKey();
                // The result is read as UTF-8 JSON, so the payload must decode with the key from
                // SecretKeyBuilder to yield a DeviceInfo.
                byte[] decryptedBytes = Rc4Cipher.encryptRaw(byteArray, key, false);
                String jsonContent = new String(decryptedBytes, Charset.forName("UTF-8"));
                deviceInfo = gson.fromJson(jsonContent, DeviceInfo.class);
                InetAddress inetAddress = packet.getAddress();
                // The sender's source address overrides any deviceIp carried in the JSON.
                if (inetAddress != null && !StringUtils.isEmpty(inetAddress.getHostAddress())) {
                    deviceInfo.deviceIp = inetAddress.getHostAddress();
                }
                synchronized (devices) {
                    // remove relies on DeviceInfo.equals (deviceId, or MAC address for KDS_TV), so
                    // a new packet replaces the old entry for that device; a LOST packet only
                    // removes it.
                    devices.remove(deviceInfo);
                    if (deviceInfo.deviceStatus == DeviceStatus.FOUND) {
                        deviceInfo.setLastestUpdateTime(System.currentTimeMillis());
                        devices.add(deviceInfo);
                    }
                }
                // Listeners run on the receiver thread while this lock is held; an exception
                // thrown by one skips the remaining listeners and lands in the catch below.
                synchronized (listeners) {
                    for (final Map.Entry<String, DeviceDiscoveryListener> entry : listeners
                            .entrySet()) {
                        if (entry == null) {
                            continue;
                        }
                        if (entry.getKey().equals(deviceInfo.deviceType) || entry.getKey()
                                .equals(ANY_TYPE)) {
                            if (deviceInfo.deviceStatus == DeviceStatus.FOUND) {
                                entry.getValue().onDeviceFound(deviceInfo);
                            } else {
                                entry.getValue().onDeviceLost(deviceInfo);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Decoding, parsing or callback failures are printed and the packet is dropped.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void start() {
        // Only the first start after construction or after stop creates a receiver and a
        // scheduler; each start builds a new UdpReceiver because stop clears the old receiver's
        // listeners.
        if (started.compareAndSet(false, true)) {
            receiver = new UdpReceiver(port);
            receiver.addListener(new PacketHandler());
            receiver.start();
            LogHelper.debug(TAG, "DatagramBroadcastReceiver with PORT: " + port + " started");
            scheduler = ThreadPools.newSingleThreadExecutor();
            // Timing example: a device last heard at 10 s is kept at the 60 s check (50 s old) and
            // removed at the 90 s check (80 s old), so a loss is reported between 60 and 90 s
            // after the last packet.
            scheduler.scheduleAtFixedRate(new Runnable() {

                @Override
                public void run() {
                    synchronized (devices) {
                        Iterator<DeviceInfo> iterator = devices.iterator();
                        while (iterator.hasNext()) {
                            DeviceInfo deviceInfo = iterator.next();
                            if ((System.currentTimeMillis() - deviceInfo.getLastestUpdateTime())
                                    > TIMEOUT_MS) {
                                iterator.remove();
                                synchronized (listeners) {
                                    for (final Map.Entry<String, DeviceDiscoveryListener> entry : listeners
                                            .entrySet()) {
                                        if (entry == null) {
                                            continue;
                                        }
                                        if (entry.getKey().equals(deviceInfo.deviceType) || entry
                                                .getKey().equals(ANY_TYPE)) {
                                            // The entry is marked LOST before the callback, so
                                            // listeners see the same status a LOST packet would
                                            // give.
                                            deviceInfo.deviceStatus = DeviceStatus.LOST;
                                            entry.getValue().onDeviceLost(deviceInfo);
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }, CHECK_INTERVAL_MS, CHECK_INTERVAL_MS, TimeUnit.MILLISECONDS);
        }

    }

    @Override
    public void stop() {
        // The devices list is left as it is, so a later search replays entries still in it;
        // listeners must register again through search.
        if (started.get()) {
            started.set(false);
            receiver.stop();
            synchronized (listeners) {
                listeners.clear();
            }
            scheduler.shutdownNow();
            scheduler = null;
        }
    }
}
