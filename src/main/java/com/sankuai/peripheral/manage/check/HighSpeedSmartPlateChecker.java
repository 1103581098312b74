/*
 * Smart-plate handler that probes at 115200 baud with a five-byte command and accepts a reply only
 * if all five bytes match exactly. The reply length it reports is also five.
 */
package com.sankuai.peripheral.manage.check;

import com.sankuai.peripheral.manage.SerialConfig;
import com.sankuai.peripheral.manage.constant.BaudRate;

/**
 * 灵瑞601A
 */
public class HighSpeedSmartPlateChecker extends CheckHandler {

    private static final String model = "灵瑞601A";
    private static final int BUFFER_SIZE = 1024;
    private static final byte[] probeCommand = new byte[]{(byte) 0x02, (byte) 0x05, (byte) 0x02, (byte) 0xAA, (byte) 0x03};

    /**
     * Only the baud rate is set; all other serial settings come from the builder.
     */
    private static final SerialConfig serialConfig = new SerialConfig.Builder2().setBaudRate(BaudRate._115200).build();

    public HighSpeedSmartPlateChecker() {
        super(serialConfig, probeCommand, new byte[BUFFER_SIZE], "SmartPlate", model);
    }

    @Override
    public boolean matches() {
        // The accepted reply differs from the probe command only in its fourth byte.
        return response[0] == (byte) 0x02 && response[1] == (byte) 0x05 && response[2] == (byte) 0x02
                && response[3] == (byte) 0x05 && response[4] == (byte) 0x03;
    }

    @Override
    public int getExpectedLength() {
        return 5;
    }
}
