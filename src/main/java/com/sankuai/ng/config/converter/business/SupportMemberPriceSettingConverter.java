/*
 * Converts the member-price support setting into a SupportMemberPriceConfig with one boolean flag.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.SupportMemberPriceConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.SupportMemberPriceSettingTO;

/**
 * 菜品是否支持会员价格转换器
 *
 */
final class SupportMemberPriceSettingConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toDomain((SupportMemberPriceSettingTO) source);
    }

    public final SupportMemberPriceConfig toDomain(SupportMemberPriceSettingTO to) {
        // Member price is supported only when the value equals 1; every other code maps to false.
        return new SupportMemberPriceConfig.Builder2().setSupportMemberPrice(to.getSupportMemberPrice() == 1).build();
    }

}
