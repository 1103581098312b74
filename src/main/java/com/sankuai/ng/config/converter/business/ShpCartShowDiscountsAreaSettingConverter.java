package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.ShpCartShowDiscountsAreaOption;
import com.sankuai.rmsconfig.config.thrift.model.business.ShpCartShowDiscountsAreaSettingTO;

/**
 * 菜品价格展示位置是否开单独到购物车展示转换器
 *
 */
final class ShpCartShowDiscountsAreaSettingConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toDomain((ShpCartShowDiscountsAreaSettingTO) source);
    }

    /**
     * 将thrift传输对象转换为领域对象
     */
    public final ShpCartShowDiscountsAreaOption toDomain(ShpCartShowDiscountsAreaSettingTO to) {
        // Only a stored 1 enables the separate area; any other number, such as 0 or 2, disables
        // it.
        return new ShpCartShowDiscountsAreaOption.ShpCartShowDiscountsAreaOptionBuilder()
                .setShpCartShowDiscountsArea(to.getShpCartShowDiscountsArea() == 1)
                .build();
    }

}
