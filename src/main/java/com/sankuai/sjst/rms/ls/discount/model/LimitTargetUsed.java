package com.sankuai.sjst.rms.ls.discount.model;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 已使用集合
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class LimitTargetUsed extends LimitTarget {

    /**
     * 其他订单已使用
     */
    private int limitUsed;

    /**
     * 本单已使用
     */
    private int orderUsed;
}
