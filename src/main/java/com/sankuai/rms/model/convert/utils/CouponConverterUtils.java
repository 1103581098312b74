/*
 * Maps an order's calculate-rule code to the promotion SDK's CalRule value.
 */
package com.sankuai.rms.model.convert.utils;

import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;

import java.util.Objects;

/**
 * 优惠券转换工具类
 */
public class CouponConverterUtils {

    /**
     * 转换为sdk计算规则
     *
     * @param calculateRule 订单请求参数
     * @return CalRule
     */
    public static int convertToSDKCalRule(Integer calculateRule) {
        if (Objects.isNull(calculateRule)){
            return CalRule.DEFAULT_DISCOUNT_ORDER.getValue();
        }
        // Code 2 discounts the cheapest goods and 1 the most expensive. Null and any other code,
        // such as 0, fall back to the default order-level discount.
        switch (calculateRule) {
            case 2:
                return CalRule.DISCOUNT_CHEAPEST_GOODS.getValue();
            case 1:
                return CalRule.DISCOUNT_MOST_EXPENSIVE_GOODS.getValue();
            default:
                return CalRule.DEFAULT_DISCOUNT_ORDER.getValue();
        }
    }
}
