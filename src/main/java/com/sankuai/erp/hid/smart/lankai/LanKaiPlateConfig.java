/*
 * Holds the serial-detection settings for one plate model: 19200 baud, a 1024-byte response
 * buffer, and FRAME_HEADER, which is passed to CheckHandler together with the category and model
 * name. A reply counts as a match by its first three bytes, and 21 is given as its expected
 * length.
 */
package com.sankuai.erp.hid.smart.lankai;

import com.sankuai.peripheral.manage.check.CheckHandler;
import com.sankuai.peripheral.manage.SerialConfig;
import com.sankuai.peripheral.manage.constant.BaudRate;

public class LanKaiPlateConfig extends CheckHandler {

    private static final int BUFFER_SIZE = 1024;
    private static final String MODEL_NAME = "蓝凯LK4103";
    private static final byte[] FRAME_HEADER = {-35, 51, -17, 9, 0, 0, 0, -63, 29};
    private static final SerialConfig SERIAL_CONFIG =
            new SerialConfig.Builder2()
                    .setBaudRate(BaudRate._19200)
                    .build();

    public LanKaiPlateConfig() {
        super(SERIAL_CONFIG, FRAME_HEADER, new byte[BUFFER_SIZE], "SmartPlate", MODEL_NAME);
    }

    /**
     * Only the first three response bytes are compared (0xDD 0x33 0xEF, the same header
     * LanKaiProtocol uses), not the whole FRAME_HEADER.
     */
    @Override
    public boolean matches() {
        return response[0] == (byte) 0xdd &&
                response[1] == 51 &&
                response[2] == (byte) 0xef;
    }

    @Override
    public int getExpectedLength() {
        return 21;
    }
}
