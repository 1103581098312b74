package com.sankuai.peripheral.manage;

import com.sankuai.peripheral.manage.check.DeviceCheckManager;
import com.sankuai.peripheral.manage.check.DeviceChecker;
import com.sankuai.peripheral.manage.constant.CheckMode;
import com.sankuai.peripheral.manage.constant.CnxError;
import com.sankuai.peripheral.manage.constant.CtrlLine;
import com.sankuai.peripheral.manage.constant.DeviceStatus;
import com.sankuai.peripheral.manage.constant.FlowCtrl;
import com.sankuai.peripheral.manage.constant.Parity;
import com.sankuai.peripheral.manage.constant.StopBits;
import com.sankuai.peripheral.util.ThreadPools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Device manager over the port device files of a POSIX system: serial ports (/dev/ttyS*, and
 * USB-serial adapters /dev/ttyUSB*, /dev/ttyACM*) and parallel ports (/dev/lp*, /dev/usb/lp*).
 * A background scan every {@value #SCAN_INTERVAL_MS} ms reports ports that come and go; a new
 * serial port is handed to the registered checkers, whose result is kept in the registry.
 * Serial parameters are set with stty; the DTR/RTS lines are only recorded, as plain file I/O
 * cannot drive them.
 */
class DeviceManagerImpl extends DeviceManager {
    private static final long SCAN_INTERVAL_MS = 2000;
    private static final String[] SERIAL_PREFIXES = {"/dev/ttyS"};
    private static final String[] U2S_PREFIXES = {"/dev/ttyUSB", "/dev/ttyACM"};
    private static final String[] PARALLEL_PREFIXES = {"/dev/lp", "/dev/usb/lp"};

    private final DeviceCheckManager checkManager;
    private final Map<String, Device> present = new LinkedHashMap<>();
    private ScheduledExecutorService scanner;

    DeviceManagerImpl() {
        exclusiveManager = new ExclusiveManager();
        connectionRegistry = new KnownDeviceStore();
        checkManager = new DeviceCheckManager(connectionRegistry, new DeviceCheckManager.CheckCallback() {
            @Override
            public void onCheckFinished(boolean forceCheck, Device device, DetectResult result) {
                if (result != null) {
                    connectionRegistry.put(device, result);
                }
                statusDispatcher.onDeviceStatus(forceCheck ? DeviceStatus.FORCE_REFRESH : DeviceStatus.ATTACHED,
                        device, result);
            }
        });
    }

    @Override
    protected void onInit() {
        scanner = ThreadPools.newSingleScheduledExecutor("DeviceScanner");
        scanner.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                try {
                    updatePresent(scanDevices());
                } catch (RuntimeException e) {
                    Log2.error(LOG_TAG, "device scan failed", e);
                }
            }
        }, 0, SCAN_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    /**
     * Reports ports that appeared (and checks them) and ports that went away.
     */
    private void updatePresent(List<Device> devices) {
        List<Device> attached = new ArrayList<>();
        List<Device> detached = new ArrayList<>();
        synchronized (present) {
            Map<String, Device> now = new LinkedHashMap<>();
            for (Device device : devices) {
                now.put(device.deviceName, device);
                if (!present.containsKey(device.deviceName)) {
                    attached.add(device);
                }
            }
            for (Device device : present.values()) {
                if (!now.containsKey(device.deviceName)) {
                    detached.add(device);
                }
            }
            present.clear();
            present.putAll(now);
        }
        for (Device device : detached) {
            Log2.info(LOG_TAG, "Device detached: " + device.deviceName);
            connectionRegistry.remove(device);
            statusDispatcher.onDeviceStatus(DeviceStatus.DETACHED, device, null);
        }
        for (Device device : attached) {
            Log2.info(LOG_TAG, "Device attached: " + device.deviceName);
            checkManager.checkDevice(device, false);
        }
    }

    @Override
    protected List<Device> scanDevices() {
        List<Device> devices = new ArrayList<>();
        addPorts(devices, SERIAL_PREFIXES, Device.Type.SERIAL);
        addPorts(devices, U2S_PREFIXES, Device.Type.U2S);
        addPorts(devices, PARALLEL_PREFIXES, Device.Type.PARALLEL);
        return devices;
    }

    /**
     * The ports found by the last background scan, without new I/O.
     */
    @Override
    protected List<Device> scanDeviceList() {
        synchronized (present) {
            return new ArrayList<>(present.values());
        }
    }

    private static void addPorts(List<Device> devices, String[] prefixes, Device.Type type) {
        for (String prefix : prefixes) {
            File file = new File(prefix);
            File dir = file.getParentFile();
            String[] names = dir == null ? null : dir.list();
            if (names == null) {
                continue;
            }
            Arrays.sort(names);
            for (String name : names) {
                if (name.startsWith(file.getName()) && name.length() > file.getName().length()) {
                    String path = new File(dir, name).getPath();
                    devices.add(new Device(path, type, "", name, "", "", 0, 0, 0, 0, 0));
                }
            }
        }
    }

    private static boolean isParallel(String deviceName) {
        for (String prefix : PARALLEL_PREFIXES) {
            if (deviceName.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected Connection2 createConnection(String deviceName, Exclusive exclusive) {
        if (isParallel(deviceName)) {
            return new FileParallelConnection(exclusiveManager, connectionRegistry, deviceName, exclusive);
        }
        return new FileSerialConnection(exclusiveManager, connectionRegistry, deviceName, exclusive);
    }

    @Override
    protected void refreshDevice(Device device) {
        checkManager.checkDevice(device, true);
    }

    /**
     * Registers the checker; with now, the ports already present are checked at once.
     */
    @Override
    protected void runChecker(CheckMode mode, DeviceChecker checker, boolean now) {
        if (!checkManager.register(mode, checker) || !now) {
            return;
        }
        for (Device device : scanDeviceList()) {
            checkManager.checkDevice(device, false);
        }
    }

    @Override
    protected void stopCheckingImpl(DeviceChecker checker) {
        checkManager.unregister(checker);
    }

    /**
     * Reads and writes the port's device file. A read with a timeout waits for data by polling
     * available().
     */
    private static final class PortFile {
        private static final int POLL_MS = 10;
        private final String path;
        private FileInputStream in;
        private FileOutputStream out;

        PortFile(String path) {
            this.path = path;
        }

        void open() throws CnxException {
            File file = new File(path);
            if (!file.exists()) {
                throw new CnxException(CnxError.OTHER, path + " does not exist");
            }
            try {
                out = new FileOutputStream(file);
                in = new FileInputStream(file);
            } catch (IOException e) {
                close();
                throw new CnxException(CnxError.OTHER, path + ": " + e.getMessage());
            }
        }

        boolean isOpen() {
            return in != null && out != null;
        }

        int read(byte[] buffer, int start, int length, int timeoutMs) {
            if (!isOpen()) {
                return -1;
            }
            try {
                long deadline = System.currentTimeMillis() + timeoutMs;
                while (in.available() <= 0) {
                    if (timeoutMs != Integer.MAX_VALUE && System.currentTimeMillis() >= deadline) {
                        return 0;
                    }
                    ThreadPools.sleepPreservingInterrupt(POLL_MS);
                    if (Thread.currentThread().isInterrupted()) {
                        return 0;
                    }
                }
                return in.read(buffer, start, Math.min(length, in.available()));
            } catch (IOException e) {
                Log2.error(LOG_TAG, "read " + path + " failed", e);
                return -1;
            }
        }

        int write(byte[] buffer, int start, int length) {
            if (!isOpen()) {
                return -1;
            }
            try {
                out.write(buffer, start, length);
                out.flush();
                return length;
            } catch (IOException e) {
                Log2.error(LOG_TAG, "write " + path + " failed", e);
                return -1;
            }
        }

        void close() {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException ignore) {
            }
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignore) {
            }
            in = null;
            out = null;
        }
    }

    private static int timeoutOf(int timeoutMs) {
        return timeoutMs <= 0 ? Integer.MAX_VALUE : timeoutMs;
    }

    private static final class FileSerialConnection extends SerialConnection {
        private final PortFile port;
        private final Set<CtrlLine> lines = Collections.synchronizedSet(EnumSet.noneOf(CtrlLine.class));

        FileSerialConnection(ExclusiveManager manager, KnownDeviceStore registry, String deviceName, Exclusive exclusive) {
            super(manager, registry, deviceName, exclusive);
            port = new PortFile(deviceName);
        }

        @Override
        protected void doOpen() throws CnxException {
            port.open();
        }

        /**
         * Sets speed, data bits, stop bits, parity and flow control with stty in raw mode.
         */
        @Override
        protected void applyConfig(SerialConfig config) {
            if (config == null) {
                return;
            }
            List<String> cmd = new ArrayList<>(Arrays.asList("stty", "-F", deviceName, "raw", "-echo"));
            if (config.baudRate != null) {
                cmd.add(String.valueOf(config.baudRate.getRate()));
            }
            if (config.dataBits != null) {
                cmd.add("cs" + config.dataBits.getBits());
            }
            if (config.stopBits != null) {
                cmd.add(config.stopBits == StopBits._1 ? "-cstopb" : "cstopb");
            }
            if (config.parity != null) {
                if (config.parity == Parity.NONE) {
                    cmd.add("-parenb");
                } else {
                    cmd.add("parenb");
                    cmd.add(config.parity == Parity.ODD || config.parity == Parity.MARK ? "parodd" : "-parodd");
                }
            }
            if (config.flowCtrl != null) {
                cmd.add(config.flowCtrl == FlowCtrl.RTS_CTS ? "crtscts" : "-crtscts");
                cmd.add(config.flowCtrl == FlowCtrl.XON_XOFF ? "ixon" : "-ixon");
            }
            try {
                Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
                if (process.waitFor() != 0) {
                    Log2.warn(LOG_TAG, "stty failed for " + deviceName);
                }
            } catch (IOException e) {
                Log2.error(LOG_TAG, "stty " + deviceName, e);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        @Override
        protected int doRead(byte[] buffer, int start, int length, int timeoutMs) {
            return port.read(buffer, start, length, timeoutOf(timeoutMs));
        }

        @Override
        protected int doWrite(byte[] buffer, int start, int length, int timeoutMs) {
            return port.write(buffer, start, length);
        }

        @Override
        protected void doClose() {
            port.close();
            lines.clear();
        }

        @Override
        protected boolean isHardwareOpen() {
            return port.isOpen();
        }

        @Override
        protected void doSetLine(CtrlLine line) {
            lines.add(line);
        }

        @Override
        protected void doClearLine(CtrlLine line) {
            lines.remove(line);
        }

        @Override
        protected boolean doGetLine(CtrlLine line) {
            return lines.contains(line);
        }
    }

    private static final class FileParallelConnection extends BasicConnection {
        private final PortFile port;

        FileParallelConnection(ExclusiveManager manager, KnownDeviceStore registry, String deviceName, Exclusive exclusive) {
            super(manager, registry, deviceName, exclusive);
            port = new PortFile(deviceName);
        }

        @Override
        protected void doOpen() throws CnxException {
            port.open();
        }

        @Override
        protected void applyConfig(SerialConfig config) {
            // A parallel port has no line parameters.
        }

        @Override
        protected int doRead(byte[] buffer, int start, int length, int timeoutMs) {
            return port.read(buffer, start, length, timeoutOf(timeoutMs));
        }

        @Override
        protected int doWrite(byte[] buffer, int start, int length, int timeoutMs) {
            return port.write(buffer, start, length);
        }

        @Override
        protected void doClose() {
            port.close();
        }

        @Override
        protected boolean isHardwareOpen() {
            return port.isOpen();
        }
    }
}
