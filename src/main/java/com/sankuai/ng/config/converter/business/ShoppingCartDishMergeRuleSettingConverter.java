/*
 * Converts the shopping-cart dish merge rule into a DishMergeRuleOption, whose rule is an enum
 * chosen by DishMergeRuleEnum.getType from the stored number.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.DishMergeRuleEnum;
import com.sankuai.ng.config.sdk.business.DishMergeRuleOption;
import com.sankuai.rmsconfig.config.thrift.model.business.ShoppingCartDishMergeRuleSettingTO;

/**
 * 购物车菜品合并规则设置转换器
 *
 */
final class ShoppingCartDishMergeRuleSettingConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        // The cast fails with ClassCastException for other source types; a null source fails later
        // on getMergeRule.
        return toDomain((ShoppingCartDishMergeRuleSettingTO) source);
    }

    /**
     * 将thrift传输对象转换为领域对象
     */
    public final DishMergeRuleOption toDomain(ShoppingCartDishMergeRuleSettingTO to) {
        return new DishMergeRuleOption.DishMergeRuleOptionBuilder()
                .setMergeRule(DishMergeRuleEnum.getType(to.getMergeRule()))
                .build();
    }

}
