/*
 * Pairs skuId with an integer discount rate; both are boxed and may be null.
 */
package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

@Keep
public class GoodsDiscountElementRuleDTO implements Serializable {
    public Long skuId;
    public Integer discountRate;
}
