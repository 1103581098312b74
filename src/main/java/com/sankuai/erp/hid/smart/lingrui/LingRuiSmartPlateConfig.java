/*
 * Detects the reader on a serial port at 115200 baud. The CheckHandler base gets INIT_FRAME, which
 * has the same bytes buildFrame makes for command 0x02, along with a 1024-byte buffer. A device
 * matches when its first 5 reply bytes are 02 05 02 05 03.
 */
package com.sankuai.erp.hid.smart.lingrui;

import com.sankuai.peripheral.manage.constant.BaudRate;
import com.sankuai.peripheral.manage.SerialConfig;
import com.sankuai.peripheral.manage.check.CheckHandler;

public class LingRuiSmartPlateConfig extends CheckHandler {
    private final static int BUFFER_SIZE = 1024;
    private final static String MODEL_NAME = "灵瑞601A";
    /**
     * 初始化帧
     */
    private final static byte[] INIT_FRAME = {0x02, 0x05, 0x02, (byte) 0xaa, 0x03,};
    /**
     * 串口参数
     */
    private final static SerialConfig SERIAL_CONFIG = new SerialConfig.Builder2().setBaudRate(BaudRate._115200).build();

    public LingRuiSmartPlateConfig() {
        super(SERIAL_CONFIG, INIT_FRAME, new byte[BUFFER_SIZE], "SmartPlate", MODEL_NAME);
    }

    @Override
    public boolean matches() {
        return response[0] == 0x02 && response[1] == 0x05 && response[2] == 0x02 && response[3] == 0x05 && response[4] == 0x03;
    }

    @Override
    public int getExpectedLength() {
        return 5;
    }
}
