/*
 * Maps the shift setting for opening the cash box when an order is placed into an OpenOption
 * holding one boolean.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.OpenOption;
import com.sankuai.rmsconfig.config.thrift.model.business.RotaAutoOpenBoxSettingTO;

/**
 * 罗塔参数设置 下单自动开钱箱转换器
 *
 */
final class RotaAutoOpenBoxSettingConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toDomain((RotaAutoOpenBoxSettingTO) source);
    }

    public final OpenOption toDomain(RotaAutoOpenBoxSettingTO to) {
        // A stored 1 means open; anything else, such as 0, means do not open.
        return new OpenOption.OpenOptionBuilder()
                .setOpen(to.getOpen() == 1)
                .build();
    }

}
