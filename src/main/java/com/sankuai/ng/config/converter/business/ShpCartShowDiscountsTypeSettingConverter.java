/*
 * Turns the switch for showing pre-discount dish prices in the cart into a
 * ShpCartShowDiscountsTypeOption holding one boolean.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.ShpCartShowDiscountsTypeOption;
import com.sankuai.rmsconfig.config.thrift.model.business.ShpCartShowDiscountsTypeSettingTO;

/**
 * 购物车中展示打折前菜品的价格开关转换器
 *
 */
final class ShpCartShowDiscountsTypeSettingConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toDomain((ShpCartShowDiscountsTypeSettingTO) source);
    }

    /**
     * 将thrift传输对象转换为领域对象
     */
    public final ShpCartShowDiscountsTypeOption toDomain(ShpCartShowDiscountsTypeSettingTO to) {
        return new ShpCartShowDiscountsTypeOption.ShpCartShowDiscountsTypeOptionBuilder()
                .setShpCartShowDiscountsType(to.getShpCartShowDiscountsType() == 1)
                .build();
    }

}
