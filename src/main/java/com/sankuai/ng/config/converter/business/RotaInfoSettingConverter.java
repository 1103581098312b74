/*
 * Converts the shift-related settings into RotaSettings, resolving four numeric codes through
 * their enum lookups and turning four switches into booleans.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.RotaCashType;
import com.sankuai.ng.config.sdk.business.RotaOrderBelongedType;
import com.sankuai.ng.config.sdk.business.RotaSettings;
import com.sankuai.ng.config.sdk.business.RotaShiftType;
import com.sankuai.ng.config.sdk.business.RoteHandoverSlipType;
import com.sankuai.rmsconfig.config.thrift.model.business.RotaInfoSettingTO;

/**
 * 罗塔相关设置转换器
 *
 */
final class RotaInfoSettingConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toDomain((RotaInfoSettingTO) source);
    }

    public final RotaSettings toDomain(RotaInfoSettingTO to) {
        // Handover slip, order ownership, shift type and cash type go through getType lookups, and
        // the cash type is read from getRotaCashOnly; the other four switches are each true only
        // when equal to 1, so shiftSwitchOn 1 and pettyCashSwitchOn 0 give true and false.
        return new RotaSettings.RotaSettingsBuilder()
                .setHandoverSlipType(RoteHandoverSlipType.getType(to.getHandoverSlip()))
                .setOrderBelongedType(RotaOrderBelongedType.getType(to.getOrderBelonged()))
                .setShiftType(RotaShiftType.getType(to.getShiftType()))
                .setShiftSwitchOn(to.getShiftSwitchOn() == 1)
                .setPettyCashSwitchOn(to.getPettyCashSwitchOn() == 1)
                .setCashType(RotaCashType.getType(to.getRotaCashOnly()))
                .setIncompleteOrderSwitchOn(to.getIncompleteOrderSwitchOn() == 1)
                .setNotCountPlatformSales(to.getNotCountPlatformSales() == 1)
                .build();
    }

}
