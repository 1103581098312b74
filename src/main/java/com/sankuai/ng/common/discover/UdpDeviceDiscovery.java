/*
 * Announces devices on the local network. Each DeviceInfo is serialized to JSON, encrypted with
 * Rc4Cipher and the SecretKeyBuilder key, and the packet is enqueued on one UdpBroadcaster per
 * port. Broadcasters are created and started by listen as soon as the object is built, while start
 * only adds a single-thread scheduler that re-broadcasts every found device every five seconds.
 * reportFound and reportLost maintain the foundDevices list that this scheduler reads, with the
 * list itself as the lock. stop closes and drops every broadcaster but keeps listenedPorts, so a
 * later start recreates them.
 */
package com.sankuai.ng.common.discover;

import com.google.gson.Gson;
import com.sankuai.ng.common.cipher.rc4.Rc4Cipher;
import com.sankuai.ng.common.threadpool.ThreadPools;
import com.sankuai.ng.commonutils.NetworkUtils;

import java.net.DatagramPacket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

final class UdpDeviceDiscovery implements DeviceDiscovery {

    /**
     * Used when a constructor receives a null or empty port set.
     */
    private static final Set<Integer> DEFAULT_PORTS = new HashSet<>();

    private static final long SCAN_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(5);

    /**
     * One broadcaster per port; listen skips ports already present, so repeated calls never open a
     * second broadcaster for the same port.
     */
    private final Map<Integer, UdpBroadcaster> senders = new ConcurrentHashMap<>();

    /**
     * Every port ever opened; unlike senders it survives stop, so start can reopen the same ports.
     */
    private final Set<Integer> listenedPorts = new HashSet<>();

    private ScheduledExecutorService executor;

    private AtomicBoolean running = new AtomicBoolean(false);

    /**
     * Devices reported found and not yet lost, guarded by synchronizing on the list itself.
     */
    private List<DeviceInfo> foundDevices = new ArrayList<>();

    private Gson gson = new Gson();

    static {
        DEFAULT_PORTS.add(8008);
    }

    public UdpDeviceDiscovery(Set<Integer> ports) {
        if (ports == null || ports.size() == 0) {
            ports = DEFAULT_PORTS;
        }
        listen(ports);
    }

    public UdpDeviceDiscovery() {
        this(DEFAULT_PORTS);
    }

    @Override
    public void listen(Set<Integer> ports) {
        if (ports == null || ports.size() == 0) {
            return;
        }
        // Null entries and ports that already have a broadcaster are skipped; each new broadcaster
        // is started before it is stored.
        for (Integer port : ports) {
            if (port == null) {
                continue;
            }
            if (senders.containsKey(port)) {
                continue;
            }
            UdpBroadcaster broadcaster = new UdpBroadcaster(port);
            broadcaster.start();
            senders.put(port, broadcaster);
            listenedPorts.add(port);
        }
    }

    @Override
    public void reportFound(DeviceInfo device) {
        // Reporting a device starts the periodic re-broadcast if it is not running yet.
        if (!running.get()) {
            start();
        }
        device.deviceStatus = DeviceStatus.FOUND;
        synchronized (foundDevices) {
            // Removing first means an equal earlier entry is replaced by this instance instead of
            // being listed twice.
            foundDevices.remove(device);
            foundDevices.add(device);
        }
        broadcast(device);
    }

    @Override
    public void reportLost(DeviceInfo device) {
        // Before start, or after stop, a lost report is dropped.
        if (!running.get()) {
            return;
        }
        synchronized (foundDevices) {
            // Only a device still in the list is announced as lost, so a second report for the
            // same device sends nothing.
            if (foundDevices.contains(device)) {
                foundDevices.remove(device);
                device.deviceStatus = DeviceStatus.LOST;
                broadcast(device);
            }
        }
    }


    private void broadcast(DeviceInfo device) {
        if (device == null) {
            return;
        }
        // Stamps this host's current addresses into the device object itself before serializing,
        // so the caller's DeviceInfo is changed.
        device.deviceIp = NetworkUtils.getIpAddress();
        device.deviceIpList = NetworkUtils.getIpAddressList();
        String dataStr = gson.toJson(device);
        byte[] data = dataStr.getBytes(Charset.forName("UTF-8"));
        data = Rc4Cipher.encryptBytes(data, SecretKeyBuilder.buildKey());
        DatagramPacket datagramPacket = new DatagramPacket(data, 0);
        if (senders.size() == 0) {
            return;
        }
        // The same packet object is handed to every broadcaster.
        for (UdpBroadcaster broadcaster : senders.values()) {
            if (broadcaster != null) {
                broadcaster.enqueue(datagramPacket);
            }
        }


    }

    @Override
    public void start() {
        // compareAndSet lets only one caller move the state from stopped to running.
        if (running.compareAndSet(false, true)) {
            // Reopens ports closed by stop; it iterates a copy because listen adds back into
            // listenedPorts.
            listen(new HashSet<>(listenedPorts));
            // A new executor on each start, since stop shuts the old one down and clears it; the
            // first re-broadcast runs one interval (5000 ms) after start.
            executor = ThreadPools.newSingleThreadExecutor();
            // Re-broadcast every known device at a fixed interval.
            executor.scheduleAtFixedRate(
                    new Runnable() {
                        @Override
                        public void run() {
                            // The list lock is held for the whole pass, so reportFound and
                            // reportLost wait while a round of broadcasts is queued.
                            synchronized (foundDevices) {
                                for (DeviceInfo device : foundDevices) {
                                    broadcast(device);
                                }
                            }
                        }
                    },
                    SCAN_INTERVAL_MILLIS,
                    SCAN_INTERVAL_MILLIS,
                    TimeUnit.MILLISECONDS
            );
        }

    }

    @Override
    public void stop() {
        if (running.get()) {
            running.set(false);
            // Broadcasters are closed before the executor, and listenedPorts is left intact for a
            // restart.
            closeSenders();
            if (executor == null) {
                return;
            }
            executor.shutdownNow();
            executor = null;
        }
    }

    private void closeSenders() {
        if (senders.size() == 0) {
            return;
        }
        // Removing through the iterator empties senders, so a later listen treats every port as
        // new.
        Iterator<Map.Entry<Integer, UdpBroadcaster>> iter = senders.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<Integer, UdpBroadcaster> entry = iter.next();
            UdpBroadcaster broadcaster = entry.getValue();
            if (broadcaster != null) {
                broadcaster.stop();
            }
            iter.remove();
        }
    }
}
