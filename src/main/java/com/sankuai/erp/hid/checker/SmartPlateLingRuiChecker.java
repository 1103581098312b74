package com.sankuai.erp.hid.checker;

import com.sankuai.erp.hid.constants.HIDAdapterData;
import com.sankuai.erp.hid.constants.SmartPlateEnum;
import com.sankuai.erp.hid.smart.lingrui.LingRuiSmartPlateConfig;
import com.sankuai.peripheral.manage.check.CheckHandler;

public class SmartPlateLingRuiChecker extends DeviceChecker {

    public SmartPlateLingRuiChecker() {
        super(HIDAdapterData.of(SmartPlateEnum.LING_RUI));
    }

    @Override
    protected CheckHandler createHandler() {
        return new LingRuiSmartPlateConfig();
    }
}
