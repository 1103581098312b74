package com.sankuai.erp.print.driver.serial;

import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Finds the serial ports of the device and the serial printers on them.
 * <p>
 * Ports: every device file under /dev of the tty drivers that /proc/tty/drivers lists as
 * "serial" (e.g. /dev/ttyS0, /dev/ttyUSB0). Printers: the ports of the model's
 * {@link SerialDevice}; the puid of each is the SERIAL prefix followed by the port path.
 */
public final class SerialPortScanner {
    private static final Logger2 LOGGER = LoggerFactory2.getLogger("SerialPortScanner");
    private static final String TTY_DRIVERS = "/proc/tty/drivers";

    private static volatile List<String> serialPorts;

    private SerialPortScanner() {
    }

    /**
     * Scans the ports and loads the model's serial device, so later lookups need no I/O.
     */
    public static synchronized void init() {
        serialPorts = scanPorts();
        SerialDevice device = SerialDeviceManager.getSerialDevice();
        LOGGER.info("init() serial ports: {} serial device: {}", serialPorts, device == null ? null : device.getSerials());
    }

    /**
     * Paths of the device's serial ports, e.g. [/dev/ttyS0, /dev/ttyS1]. Scans on first use.
     */
    public static List<String> listSerialPorts() {
        List<String> ports = serialPorts;
        if (ports == null) {
            synchronized (SerialPortScanner.class) {
                if (serialPorts == null) {
                    serialPorts = scanPorts();
                }
                ports = serialPorts;
            }
        }
        return new ArrayList<>(ports);
    }

    /**
     * Puids of the serial printers of this model; empty when it has none.
     */
    public static List<String> getSerialPorts() {
        SerialDevice device = SerialDeviceManager.getSerialDevice();
        if (device == null) {
            return Collections.emptyList();
        }
        List<String> puids = new ArrayList<>();
        for (SerialDevice.Serial serial : device.getSerials()) {
            puids.add(toPuid(serial));
        }
        return puids;
    }

    /**
     * The serial printer port of the given puid, or null when the puid names none of this
     * model's printers.
     */
    public static SerialDevice.Serial findSerial(String puid) {
        SerialDevice device = SerialDeviceManager.getSerialDevice();
        if (device == null || StringUtils2.isEmpty(puid)) {
            return null;
        }
        for (SerialDevice.Serial serial : device.getSerials()) {
            if (puid.equals(toPuid(serial))) {
                return serial;
            }
        }
        return null;
    }

    static String toPuid(SerialDevice.Serial serial) {
        return DriverType.SERIAL.getPrefix() + serial.getPath();
    }

    private static List<String> scanPorts() {
        List<String> ports = new ArrayList<>();
        File dev = new File("/dev");
        File[] files = dev.listFiles();
        if (files == null) {
            return ports;
        }
        for (String root : readSerialDriverRoots()) {
            for (File file : files) {
                if (file.getAbsolutePath().startsWith(root)) {
                    ports.add(file.getAbsolutePath());
                }
            }
        }
        Collections.sort(ports);
        return ports;
    }

    /**
     * Device path prefixes of the serial tty drivers. A line of /proc/tty/drivers reads e.g.
     * "serial /dev/ttyS 4 64-111 serial": name, device prefix, major, minors, type.
     */
    private static List<String> readSerialDriverRoots() {
        List<String> roots = new ArrayList<>();
        File drivers = new File(TTY_DRIVERS);
        if (!drivers.canRead()) {
            return roots;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(drivers));
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.trim().split(" +");
                if (fields.length >= 5 && "serial".equals(fields[fields.length - 1]) && !roots.contains(fields[1])) {
                    roots.add(fields[1]);
                }
            }
        } catch (IOException e) {
            LOGGER.error("read " + TTY_DRIVERS + " failed", e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignore) {
                }
            }
        }
        return roots;
    }
}
