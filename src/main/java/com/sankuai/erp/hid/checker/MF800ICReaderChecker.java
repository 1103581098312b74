package com.sankuai.erp.hid.checker;

import com.sankuai.erp.hid.constants.HIDAdapterData;
import com.sankuai.erp.hid.constants.ReaderCardEnum;
import com.sankuai.peripheral.manage.SerialConfig;
import com.sankuai.peripheral.manage.check.CheckHandler;
import com.sankuai.peripheral.manage.constant.BaudRate;

/**
 * 达华MF800读卡器：19200波特率下发送探测指令，应答以AA BB开头（与外设管理的IcCardChecker相同）
 */
public class MF800ICReaderChecker extends DeviceChecker {

    private static final byte[] PROBE_COMMAND = {
            (byte) 0xAA, (byte) 0xBB, 0x05, 0x00, 0x00, 0x00, 0x03, 0x01, 0x02
    };
    private static final int REPLY_LENGTH = 12;
    private static final SerialConfig SERIAL_CONFIG = new SerialConfig.Builder2()
            .setBaudRate(BaudRate._19200)
            .build();

    public MF800ICReaderChecker() {
        super(HIDAdapterData.of(ReaderCardEnum.DHMF800));
    }

    @Override
    protected CheckHandler createHandler() {
        return new CheckHandler(SERIAL_CONFIG, PROBE_COMMAND, new byte[16], "IcReader", ReaderCardEnum.DHMF800.getPuid()) {
            @Override
            public boolean matches() {
                return response[0] == (byte) 0xAA && response[1] == (byte) 0xBB;
            }

            @Override
            public int getExpectedLength() {
                return REPLY_LENGTH;
            }
        };
    }
}
