package com.sankuai.sjst.rms.order.calculator.util.point;

import lombok.Data;

/**
 * 使用积分的结果
 *
 */
@Data
public class PointResult {
    /**
     * 主经营可用积分数量
     */
    private long availablePointNum;

    /**
     * 积分抵扣的金额, 可大于可用积分
     */
    private long asAmount;

    /**
     * 本次操作需要使用的最大积分数量
     */
    private long maxPointNum;

    /**
     * 本次操作需要使用的最大积分抵扣金额
     */
    private long maxDeductAmount;


}
