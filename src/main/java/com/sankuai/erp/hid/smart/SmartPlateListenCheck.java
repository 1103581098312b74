package com.sankuai.erp.hid.smart;

import com.sankuai.erp.hid.smart.Sinlan.SinLanCheckHandler;
import com.sankuai.peripheral.manage.CnxException;
import com.sankuai.peripheral.manage.Connection2;
import com.sankuai.peripheral.manage.DetectResult;
import com.sankuai.peripheral.manage.Device;
import com.sankuai.peripheral.manage.DeviceManager;
import com.sankuai.peripheral.manage.Exclusive;
import com.sankuai.peripheral.manage.NullDeviceChecker;

/**
 * 新蓝智能盘检测器：新蓝盘不应答探测指令，由厂商库在该串口上盘点标签来确认（见SinLanCheckHandler）。
 * 与SmartPlateChecker（按探测指令检测的型号）一起启动。
 */
public class SmartPlateListenCheck extends NullDeviceChecker {
    private static final String checkerClassName = "com.sankuai.erp.hid.smart.SmartPlateListenCheck";
    private final Exclusive plateConfig = new Exclusive("SmartPlate", "listen", "saas");

    public SmartPlateListenCheck() {
        super(checkerClassName, 60);
        releaseExclusive(plateConfig);
    }

    @Override
    public DetectResult performCheck(Device device) throws CnxException {
        Connection2 connection = DeviceManager.getInstance().connect(device, plateConfig);
        try {
            // 真实串口由厂商库自己打开，连接只在FakeDevice时打开读写
            if (device.deviceName.contains("Fake")) {
                connection.openOrThrow();
            }
            SinLanCheckHandler handler = new SinLanCheckHandler();
            handler.setDevice(device);
            return handler.check(connection);
        } finally {
            connection.close();
        }
    }
}
