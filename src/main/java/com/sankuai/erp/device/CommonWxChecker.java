/*
 * Probes a serial device to see whether it answers the expected handshake. It sets the line
 * coding, sends the commandGet bytes, and accepts the device only when the reply starts with the
 * three commandOk bytes.
 */
package com.sankuai.erp.device;

public class CommonWxChecker {


    public static final byte[] commandGet = {0x47, 0x45, 0x54, 0x2A, 0x2A};
    public static final byte[] commandSet = {0x53, 0x45, 0x54};
    public static final byte[] commandGh = {0x47, 0x48, 0x31, 0x2E, 0x2E};
    public static final byte[] commandOk = {0x47, 0x4F, 0x4B};
    private static final org.slf4j.Logger LOG = org.slf4j.LoggerFactory.getLogger("dcb.CommonWxChecker");

    public boolean checkDevice(SerialDevice2 usbSerial) {
        if (usbSerial == null) {
            return false;
        }
        if (!usbSerial.isReady()) {
            LOG.info("device is not open");
            return false;
        }
        usbSerial.setLineCoding(115200, 8, 1, 0, 0);
        usbSerial.isOpen();
        DeviceBuffer response = usbSerial.readBuffer(commandGet);
        if (isValidResponse(response)) {
            LOG.info("is a ap  com");
        } else {
            LOG.info("no a ap  com");
            return false;
        }
        return true;
    }

    private static boolean isValidResponse(DeviceBuffer buffer) {
        // A size above 2 makes sure three bytes exist for prefixEquals; for example, a two-byte
        // reply fails before any comparison runs.
        return buffer != null && buffer.size() > 2 && DeviceUtils2.prefixEquals(buffer.toByteArray(), commandOk, 3);
    }
}
