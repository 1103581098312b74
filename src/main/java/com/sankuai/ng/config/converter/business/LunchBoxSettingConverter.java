/*
 * Converts the lunch box setting into a generic CanSaleConfig whose canSale flag is true only when
 * the source code is 1.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.CanSaleConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.LunchBoxSettingTO;

final class LunchBoxSettingConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        return convertLunchBoxSetting((LunchBoxSettingTO) inputText);
    }

    public final CanSaleConfig convertLunchBoxSetting(LunchBoxSettingTO lunchBoxSettingTO) {
        return new CanSaleConfig.CanSaleConfigBuilder()
                .setCanSale(lunchBoxSettingTO.getCanSale() == 1)
                .build();
    }
}
