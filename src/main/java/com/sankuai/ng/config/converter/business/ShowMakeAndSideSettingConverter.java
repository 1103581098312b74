/*
 * Converts the setting for listing cooking methods and side dishes separately into a
 * CanShowOption.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.CanShowOption;
import com.sankuai.rmsconfig.config.thrift.model.business.ShowMakeAndSideSettingTO;

/**
 * 做法/配菜项是否单独展示转换器
 *
 */
final class ShowMakeAndSideSettingConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toDomain((ShowMakeAndSideSettingTO) source);
    }

    /**
     * 将thrift传输对象转换为领域对象
     */
    public final CanShowOption toDomain(ShowMakeAndSideSettingTO to) {
        // canShow is true only when the stored value is exactly 1, so 0 keeps them from being
        // shown separately.
        return new CanShowOption.CanShowOptionBuilder()
                .setCanShow(to.getCanShow() == 1)
                .build();
    }

}
