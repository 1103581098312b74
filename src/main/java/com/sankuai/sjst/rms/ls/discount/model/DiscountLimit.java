/*
 * Binds a discount's identity to its list of limit rules, and validates the whole tree.
 */
package com.sankuai.sjst.rms.ls.discount.model;

import com.sankuai.sjst.rms.ls.discount.service.model.Validate;
import com.sankuai.sjst.rms.ls.discount.util.ParamAssert;
import lombok.Data;

import java.util.List;

/**
 * 优惠包含的限额信息
 */

@Data
public class DiscountLimit implements Validate {

    /**
     * 优惠的唯一标识信息
     */
    public DiscountIdentify discountIdentify;

    /**
     * 优惠的限额配置
     */
    public List<DiscountLimitRule> discountLimitRules;

    /**
     * Presence of the identity and a non-empty rule list is checked before the nested valid calls
     * run, then the identity and each rule are validated in list order.
     */
    @Override
    public void valid() {
        ParamAssert.nonNull(discountIdentify, "discountIdentify");
        ParamAssert.notEmpty(discountLimitRules, "discountLimitRules");
        discountIdentify.valid();
        for (DiscountLimitRule discountLimitRule : discountLimitRules) {
            discountLimitRule.valid();
        }

    }
}
