/*
 * Converts the setting for ordering combo sub-items into a SupportComboChildConfig holding one
 * boolean.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.SupportComboChildConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.SupportComboChildSettingTO;

/**
 * 是否支持点套餐子品转换器
 *
 */
final class SupportComboChildSettingConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toDomain((SupportComboChildSettingTO) source);
    }

    /**
     * 将thrift传输对象转换为领域对象
     */
    public final SupportComboChildConfig toDomain(SupportComboChildSettingTO to) {
        // Built in one expression; only a stored value of exactly 1 yields true, so 0 or 2 give
        // false.
        return new SupportComboChildConfig.Builder2().setSupportComboChild(to.getSupportComboChild() == 1).build();
    }

}
