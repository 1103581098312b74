/*
 * Smart plate factory for Android whose createPlate returns null for every SmartPlateEnum value.
 */
package com.sankuai.erp.hid.device;

import com.sankuai.erp.hid.AbsSmartPlate;
import com.sankuai.erp.hid.AbsSmartPlateFactory;
import com.sankuai.erp.hid.constants.SmartPlateEnum;

/**
 * 智能盘设备工厂类
 */
public class AndroidSmartPlateFactory extends AbsSmartPlateFactory {

    @Override
    protected AbsSmartPlate createPlate(SmartPlateEnum smartPlateEnum) {
        return null;
    }

}
