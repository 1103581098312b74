package com.sankuai.erp.hid.checker;

import com.sankuai.erp.device.SerialDevice2;
import com.sankuai.erp.hid.constants.HIDAdapterData;
import com.sankuai.erp.hid.constants.NormalCode;
import com.sankuai.peripheral.manage.check.CheckHandler;

/**
 * 串口设备检测器：在设备上发送一个型号的探测指令，应答符合该型号时检测成功。
 */
public abstract class DeviceChecker {

    private final HIDAdapterData adapterData;

    protected DeviceChecker(HIDAdapterData adapterData) {
        this.adapterData = adapterData;
    }

    /**
     * 检测成功时代表的已适配设备
     */
    public HIDAdapterData getAdapterData() {
        return adapterData;
    }

    /**
     * 该型号的探测（每次新建，应答缓冲不在检测之间共享）
     */
    protected abstract CheckHandler createHandler();

    public NormalCode check(SerialDevice2 device) {
        if (device == null) {
            return NormalCode.DEVICE_PARAMS_ERROR;
        }
        if (!device.isOpen()) {
            return NormalCode.DEVICE_OPEN_FAILURE;
        }
        return createHandler().check(new SerialDeviceConnection(device)) != null
                ? NormalCode.SUCCESS : NormalCode.DEVICE_CHECK_FAILURE;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + adapterData + "}";
    }
}
