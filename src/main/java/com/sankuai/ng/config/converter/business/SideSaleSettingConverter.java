/*
 * Converts the side-dish sell-out setting into a CanSaleOption holding one boolean.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.CanSaleOption;
import com.sankuai.rmsconfig.config.thrift.model.business.SideSaleSettingTO;

/**
 * 配菜沽清转换器
 *
 */
final class SideSaleSettingConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toDomain((SideSaleSettingTO) source);
    }

    /**
     * 将thrift传输对象转换为领域对象
     */
    public final CanSaleOption toDomain(SideSaleSettingTO to) {
        // canSale is true only for a stored 1; 0 or any other code gives false.
        return new CanSaleOption.CanSaleOptionBuilder()
                .setCanSale(to.getCanSale() == 1)
                .build();
    }

}
