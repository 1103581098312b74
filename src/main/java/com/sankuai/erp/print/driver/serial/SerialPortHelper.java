package com.sankuai.erp.print.driver.serial;

import com.sankuai.erp.print.utils.PlatformUtils2;

import java.io.File;

/**
 * Serial port file helpers for {@link CommonSerialChannel}.
 */
final class SerialPortHelper {

    private SerialPortHelper() {
    }

    /**
     * Device file of the port; "" for null, so the channel finds no file and reports not connected.
     */
    static String getSerialPath(SerialDevice.Serial serial) {
        return serial == null || serial.getPath() == null ? "" : serial.getPath();
    }

    /**
     * True when this process may read and write the port file, granting that through su when it
     * may not yet.
     */
    static boolean acquirePermission(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        if (file.canRead() && file.canWrite()) {
            return true;
        }
        return PlatformUtils2.makeWorldWritable(file);
    }
}
