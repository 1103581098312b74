package com.sankuai.sjst.rms.ls.order.bo;

import lombok.Data;

/**
 * @description 定额标准
 */
@Data
public class FixedMealStandard extends AbstractMealStandard {

    /**
     * 金额
     */
    private long amount;

    /**
     * 餐标名称 (the banquet head's name)
     */
    private String name;
}
