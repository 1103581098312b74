/*
 * Pairs a result type constant with the order parameter produced by applying an equity. The three
 * factory methods build it through the Lombok builder and differ only in the type they set.
 * EquityServiceImpl later updates the carried order parameter in place with the recalculated
 * order.
 */
package com.sankuai.ng.member.verification.biz.impl.calculate.equity.service;

import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class OperateEquityResult {

    public static final int TYPE_ONE = 1;

    public static final int TYPE_TWO = 2;

    public static final int TYPE_THREE = 3;

    /**
     * 操作结果，见本类常量
     */
    private int result;

    /**
     * 使用会员价或活动后，算价返回的新订单
     */
    private OrderCalculateParam orderCalculateParam;

    /**
     * 当前是否有冲突
     */
    public boolean isConflict = false;

    /**
     * isConflict is not given to the builder here, so it ends up false.
     */
    public static OperateEquityResult createType1(OrderCalculateParam orderCalculateParam) {
        return builder().orderCalculateParam(orderCalculateParam).result(TYPE_ONE).build();
    }

    public static OperateEquityResult createType2(OrderCalculateParam orderCalculateParam) {
        return builder().orderCalculateParam(orderCalculateParam).result(TYPE_TWO).build();
    }

    public static OperateEquityResult createType3(OrderCalculateParam orderCalculateParam) {
        return builder().orderCalculateParam(orderCalculateParam).result(TYPE_THREE).build();
    }
}
