/*
 * Smart-plate handler for one model. It probes at 19200 baud with even parity, reads into a
 * 1024-byte buffer, and accepts a reply by its first three bytes. The two overrides supply the
 * match test and the reply length for CheckHandler.
 */
package com.sankuai.peripheral.manage.check;

import com.sankuai.peripheral.manage.SerialConfig;
import com.sankuai.peripheral.manage.constant.BaudRate;
import com.sankuai.peripheral.manage.constant.Parity;

/**
 * 浩顺RP9113
 */
public class EvenParitySmartPlateChecker extends CheckHandler {

    private static final String model = "浩顺RP9113";
    private static final int BUFFER_SIZE = 1024;
    private static final byte[] probeCommand = new byte[]{(byte) 0x55, (byte) 0xAA, (byte) 0x00, (byte) 0x01, (byte) 0x00, (byte) 0x01, (byte) 0x01};

    /**
     * This is the only handler in the chain built by SmartPlateChecker that sets parity.
     */
    private static final SerialConfig serialConfig = new SerialConfig.Builder2().setBaudRate(BaudRate._19200).setParity(Parity.EVEN).build();

    public EvenParitySmartPlateChecker() {
        super(serialConfig, probeCommand, new byte[BUFFER_SIZE], "SmartPlate", model);
    }

    @Override
    public boolean matches() {
        // Only the three header bytes are checked. The rest of the 27-byte reply is not looked at
        // here.
        return response[0] == (byte) 0x5A && response[1] == (byte) 0xA5 && response[2] == (byte) 0x03;
    }

    @Override
    public int getExpectedLength() {
        return 27;
    }
}
