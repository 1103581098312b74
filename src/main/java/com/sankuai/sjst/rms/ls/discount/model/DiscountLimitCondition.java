package com.sankuai.sjst.rms.ls.discount.model;

import lombok.Data;

/**
 * 优惠限额 规则 条件
 */

@Data
public class DiscountLimitCondition {


    /**
     * 规则条件的类型
     */
    public Integer conditionType;

    /**
     * 条件匹配的数据, 根据条件的类型区分数据类型
     */
    public String conditionValue;
}
