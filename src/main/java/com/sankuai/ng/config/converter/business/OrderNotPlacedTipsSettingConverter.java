/*
 * Converts the order-not-placed tips flag into the boolean of an OrderNotPlacedTipsConfig, true
 * only for 1.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.OrderNotPlacedTipsConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.OrderNotPlacedTipsSettingTO;

final class OrderNotPlacedTipsSettingConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        return buildOrderNotPlacedTipsSetting((OrderNotPlacedTipsSettingTO) input);
    }

    public final OrderNotPlacedTipsConfig buildOrderNotPlacedTipsSetting(OrderNotPlacedTipsSettingTO to) {
        // Values other than 1, for example 0 or 3, leave tips off in the result.
        return new OrderNotPlacedTipsConfig.OrderNotPlacedTipsConfigBuilder()
                .setOrderNotPlacedTips(to.getOrderNotPlacedTips() == 1)
                .build();
    }
}
