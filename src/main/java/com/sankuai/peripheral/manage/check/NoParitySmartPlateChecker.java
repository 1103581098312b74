/*
 * Smart-plate handler that probes at 19200 baud without setting parity. It accepts a reply whose
 * first three bytes equal the first three bytes of its probe command, and reports 21 as the
 * expected length.
 */
package com.sankuai.peripheral.manage.check;

import com.sankuai.peripheral.manage.SerialConfig;
import com.sankuai.peripheral.manage.constant.BaudRate;

/**
 * 蓝凯LK4103
 */
public class NoParitySmartPlateChecker extends CheckHandler {

    private static final String model = "蓝凯LK4103";
    private static final int BUFFER_SIZE = 1024;
    private static final byte[] probeCommand = new byte[]{(byte) 0xDD, (byte) 0x33, (byte) 0xEF, (byte) 0x09, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0xC1, (byte) 0x1D};

    /**
     * Same baud rate as the even-parity handler, but parity is left at the builder's default.
     */
    private static final SerialConfig serialConfig = new SerialConfig.Builder2().setBaudRate(BaudRate._19200).build();

    public NoParitySmartPlateChecker() {
        super(serialConfig, probeCommand, new byte[BUFFER_SIZE], "SmartPlate", model);
    }

    @Override
    public boolean matches() {
        return response[0] == (byte) 0xDD && response[1] == (byte) 0x33 && response[2] == (byte) 0xEF;
    }

    @Override
    public int getExpectedLength() {
        return 21;
    }
}
