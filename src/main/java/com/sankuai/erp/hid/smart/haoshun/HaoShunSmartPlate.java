/*
 * Supplies its base CheckHandler with the serial settings, INIT_COMMAND and a 1024-byte reply
 * buffer. A reply is accepted when it starts with 5A A5 03, the same header and type-3 record that
 * HaoShunInstructProtocol.parseResponse skips before reading data.
 */
package com.sankuai.erp.hid.smart.haoshun;

import com.sankuai.peripheral.manage.check.CheckHandler;
import com.sankuai.peripheral.manage.SerialConfig;
import com.sankuai.peripheral.manage.constant.BaudRate;
import com.sankuai.peripheral.manage.constant.Parity;

/**
 * Detector for a reader at 19200 baud, even parity. INIT_COMMAND is sent and matches
 * checks the reply.
 */
public class HaoShunSmartPlate extends CheckHandler {
    private static final String MODEL = "浩顺RP9113";
    private static final int BUFFER_SIZE = 1024;
    private static final byte[] INIT_COMMAND = new byte[]{
            (byte) 0x55, (byte) 0xAA,
            (byte) 0x00, (byte) 0x01,
            (byte) 0x00, (byte) 0x01,
            (byte) 0x01
    };
    private static final SerialConfig SERIAL_CONFIG = new SerialConfig.Builder2()
            .setBaudRate(BaudRate._19200)
            .setParity(Parity.EVEN)
            .build();

    public HaoShunSmartPlate() {
        super(SERIAL_CONFIG, INIT_COMMAND, new byte[BUFFER_SIZE], "SmartPlate", MODEL);
    }

    @Override
    public int getExpectedLength() {
        return 27;
    }

    @Override
    public boolean matches() {
        // Only the first three bytes are checked, and the rest of the reply is ignored.
        return response[0] == 0x5A
                && response[1] == (byte) 0xa5
                && response[2] == 0x03;
    }
}
