/*
 * Turns the daily order-clearing setting for shifts into a RotaOrderDailyClearingOption; convert
 * is the cast-and-delegate entry used through the Converter2 interface.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.RotaOrderDailyClearingOption;
import com.sankuai.rmsconfig.config.thrift.model.business.RotaOrderDailyClearingSettingTO;

/**
 * 罗塔订单日清设置转换器
 *
 */
final class RotaOrderDailyClearingSettingConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toDomain((RotaOrderDailyClearingSettingTO) source);
    }

    public final RotaOrderDailyClearingOption toDomain(RotaOrderDailyClearingSettingTO to) {
        // Daily clearing is on only when the stored value is 1; 0 or other codes leave it off.
        return new RotaOrderDailyClearingOption.RotaOrderDailyClearingOptionBuilder()
                .setRotaOrderDailyClearing(to.getRotaOrderDailyClearing() == 1)
                .build();
    }

}
