package com.sankuai.erp.hid.checker;

import com.sankuai.erp.hid.constants.HIDAdapterData;
import com.sankuai.erp.hid.constants.SmartPlateEnum;
import com.sankuai.erp.hid.smart.haoshun.HaoShunSmartPlate;
import com.sankuai.peripheral.manage.check.CheckHandler;

public class SmartPlateHaoShunChecker extends DeviceChecker {

    public SmartPlateHaoShunChecker() {
        super(HIDAdapterData.of(SmartPlateEnum.HAO_SHUN));
    }

    @Override
    protected CheckHandler createHandler() {
        return new HaoShunSmartPlate();
    }
}
