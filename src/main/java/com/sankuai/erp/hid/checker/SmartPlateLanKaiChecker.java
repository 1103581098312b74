package com.sankuai.erp.hid.checker;

import com.sankuai.erp.hid.constants.HIDAdapterData;
import com.sankuai.erp.hid.constants.SmartPlateEnum;
import com.sankuai.erp.hid.smart.lankai.LanKaiPlateConfig;
import com.sankuai.peripheral.manage.check.CheckHandler;

public class SmartPlateLanKaiChecker extends DeviceChecker {

    public SmartPlateLanKaiChecker() {
        super(HIDAdapterData.of(SmartPlateEnum.LAN_KAI));
    }

    @Override
    protected CheckHandler createHandler() {
        return new LanKaiPlateConfig();
    }
}
