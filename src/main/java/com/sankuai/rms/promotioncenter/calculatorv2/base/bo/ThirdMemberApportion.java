/*
 * Lombok generates accessors, equals, hashCode and the empty and all-fields constructors; the
 * all-fields constructor takes arguments in field order, goodsNo first and discountAmount last.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

/**
 * 用于第三方价格传递给PC的每个goodsNo上应该承接的权重和分摊优惠
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ThirdMemberApportion {
    private String goodsNo;
    private Long skuId;
    private Long spuId;
    private Long cateId;
    private Integer count;
    private BigDecimal weight;
    private Long discountAmount;
}
