/*
 * Carries the input for pricing one combo: its id, default sale price, default member price and
 * the list of priced sub-goods, with Lombok supplying accessors, equality, toString and empty or
 * full constructors.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * @description: 套餐定价的入参
 */

@Setter
@Getter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
public class PricingComboParam {
    /**
     * 套餐id
     */
    private Long comboId;
    /**
     * 默认售卖价格
     */
    private Long defaultPrice;
    /**
     * 默认会员价格
     */
    private Long defaultMemberPrice;

    /**
     * 定价子菜品
     */
    private List<com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.GoodsPrice> goodsPriceList;

    /**
     * Leaves goodsPriceList null, so callers that need sub-goods prices must set them afterwards.
     */
    public PricingComboParam(Long comboId, Long defaultPrice, Long defaultMemberPrice) {
        this.comboId = comboId;
        this.defaultPrice = defaultPrice;
        this.defaultMemberPrice = defaultMemberPrice;
    }
}
