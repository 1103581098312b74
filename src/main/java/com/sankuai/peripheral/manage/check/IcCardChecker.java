/*
 * Identifies one IC-card reader model. It passes AbstractDeviceChecker its identity, a fixed
 * DetectResult and an Exclusive for the reader, separate response and read buffers, the probe
 * command and 19200-baud settings. A device counts as a match when the first two bytes read back
 * equal the first two bytes of the probe.
 */
package com.sankuai.peripheral.manage.check;

import com.sankuai.peripheral.manage.DetectResult;
import com.sankuai.peripheral.manage.Exclusive;
import com.sankuai.peripheral.manage.SerialConfig;
import com.sankuai.peripheral.manage.constant.BaudRate;

public class IcCardChecker extends AbstractDeviceChecker {

    private static final int RESPONSE_BUFFER_SIZE = 16;
    private static final int READ_BUFFER_SIZE = 12;

    private static final String MF800_CLASS_NAME = "com.sankuai.peripheral.manage.checker.MF800Checker";
    private static final String MF800_SIMPLE_NAME = "MF800Checker";
    private static final String model = "达华-MF800";
    private static final byte[] probeCommand = {
            (byte) 0xAA, (byte) 0xBB, 0x05, 0x00, 0x00, 0x00, 0x03, 0x01, 0x02
    };

    private static final SerialConfig serialConfig = new SerialConfig.Builder2()
            .setBaudRate(BaudRate._19200)
            .build();

    public IcCardChecker() {
        // Priority 70 is higher than SmartPlateChecker's 60. Ascending order means this checker is
        // tried after it, unless register offsets change that.
        super(MF800_CLASS_NAME, 70, MF800_SIMPLE_NAME,
                new DetectResult("IcReader", model),
                new Exclusive("IcReader", model, "saas"),
                new byte[RESPONSE_BUFFER_SIZE],
                probeCommand,
                new byte[READ_BUFFER_SIZE],
                serialConfig);
    }

    @Override
    public boolean matches() {
        // Only the two leading bytes of the 12-byte read buffer are checked.
        return readBuffer[0] == (byte) 0xAA && readBuffer[1] == (byte) 0xBB;
    }
}
