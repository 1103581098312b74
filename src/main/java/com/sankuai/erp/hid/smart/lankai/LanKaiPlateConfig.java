package com.sankuai.erp.hid.smart.lankai;

import com.sankuai.erp.hid.smart.BaseSmartPlate;
import com.sankuai.peripheral.manage.SerialPortConfig;
import com.sankuai.peripheral.manage.constant.BaudRate;

public class LanKaiPlateConfig extends BaseSmartPlate {

    private static final int BUFFER_SIZE = 1024;
    private static final String MODEL_NAME = "蓝凯LK4103";
    private static final byte[] FRAME_HEADER = {-35, 51, -17, 9, 0, 0, 0, -63, 29};
    private static final SerialPortConfig SERIAL_CONFIG =
            new SerialPortConfig.Builder()
                    .baudRate(BaudRate._19200)
                    .build();

    public LanKaiPlateConfig() {
        super(SERIAL_CONFIG, FRAME_HEADER, new byte[BUFFER_SIZE], "SmartPlate", MODEL_NAME);
    }

    /**
     * Only the first three buffer bytes are compared (0xDD 0x33 0xEF, the same header
     * LanKaiProtocol uses), not the whole FRAME_HEADER.
     */
    @Override
    public boolean matchesHeader() {
        return buffer[0] == (byte) 0xdd &&
                buffer[1] == 51 &&
                buffer[2] == (byte) 0xef;
    }

    @Override
    public int getReadBlockCount() {
        return 21;
    }
}
