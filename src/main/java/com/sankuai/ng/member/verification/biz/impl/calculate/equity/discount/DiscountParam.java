package com.sankuai.ng.member.verification.biz.impl.calculate.equity.discount;

import com.sankuai.ng.member.verification.common.to.DiscountDTO;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Class Desc: 会员价计算参数
 */
@Getter
@ToString
@Setter
@EqualsAndHashCode
@Builder
public class DiscountParam {

    /**会员价计算配置*/
    private boolean havePrice;

    /**会员相关匹配结果*/
    private DiscountDTO discountDTO;

    /**会员价计算匹配参数*/
    private OrderCalculateParam orderCalculateParam;
}
