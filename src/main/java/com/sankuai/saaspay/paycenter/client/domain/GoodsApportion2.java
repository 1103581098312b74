/*
 * Holds one goods item's discount, split into a goods part that excludes attribute discounts and
 * an attribute part, with per-attribute details in a list of AttrDiscountDetail2. Lombok's @Data
 * supplies accessors, equals and hashCode.
 */
package com.sankuai.saaspay.paycenter.client.domain;

import java.util.List;

import lombok.Data;

@Data
public class GoodsApportion2 {
    /**
     * 商品ID
     */
    private String goodsNo;

    /**
     * 商品分摊的折扣金额，此金额不包含商品属性的折扣金额
     */
    private Long goodsDiscountAmount;
    /**
     * 商品属性分摊的折扣金额
     */
    private Long attrDiscountAmount;

    /**
     * 商品属性折扣详情
     */
    private List<AttrDiscountDetail2> crmIntegrateAttrDiscountDetailTOS;

    @Override
    public String toString() {
        // Replaces Lombok's toString; the detail list is printed through the list's own toString,
        // which prints each element's hand-written string.
        return "CrmIntegrateGoodsApportionTO(goodsNo=" + getGoodsNo() + ", goodsDiscountAmount=" + getGoodsDiscountAmount()
                + ", attrDiscountAmount=" + getAttrDiscountAmount() + ", crmIntegrateAttrDiscountDetailTOS="
                + getCrmIntegrateAttrDiscountDetailTOS() + ")";
    }

}
