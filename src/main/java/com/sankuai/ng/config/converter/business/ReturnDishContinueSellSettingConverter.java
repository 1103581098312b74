/*
 * Converts the setting for selling a dish again after a refund into a ReturnDishContinueSellConfig
 * whose sale type is an enum rather than a flag.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellCanSaleType;
import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.ReturnDishContinueSellSettingTO;

/**
 * 退菜后继续售卖设置转换器
 *
 */
final class ReturnDishContinueSellSettingConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toDomain((ReturnDishContinueSellSettingTO) source);
    }

    public final ReturnDishContinueSellConfig toDomain(ReturnDishContinueSellSettingTO to) {
        // Unlike the boolean switches, the numeric canSale value is not compared with 1 but passed
        // to ReturnDishContinueSellCanSaleType.getType, which decides the resulting type.
        return new ReturnDishContinueSellConfig.ReturnDishContinueSellConfigBuilder()
                .setCanSaleType(ReturnDishContinueSellCanSaleType.getType(to.getCanSale()))
                .build();
    }

}
