package com.sankuai.sjst.rms.ls.config.common;

import lombok.Data;
import lombok.ToString;

/**
 * 团券收益立减规则。
 *
 */
@Data
@ToString
public class CouponIncomeRule {

    /**
     * 收益计算方式<br>
     * 1 立减百分比<br>
     * 2 立减固定金额
     */
    private Integer incomeMethod;

    /**
     * 售价（单位分）
     */
    private Long saleAmount;

    /**
     * 立减百分比方式传 售价*立减百分比 / 100<br>
     * 立减固定金额方式传 固定金额
     */
    private Long customIncomeAmount;

}
