/*
 * Wraps the self-pickup meal number from thrift in a SelfExtractedMealNumberSetting, copying the
 * value as it is with no comparison or enum lookup.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.SelfExtractedMealNumberSetting;
import com.sankuai.rmsconfig.config.thrift.model.business.SelfExtractedMealNumberSettingTO;

/**
 * 自提取餐号设置转换器
 *
 */
final class SelfExtractedMealNumberSettingConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toDomain((SelfExtractedMealNumberSettingTO) source);
    }

    /**
     * 将thrift传输对象转换为领域对象
     */
    public final SelfExtractedMealNumberSetting toDomain(SelfExtractedMealNumberSettingTO to) {
        return new SelfExtractedMealNumberSetting.Builder2()
                .setSelfExtractedMealNumber(to.getSelfExtractedMealNumber())
                .build();
    }

}
