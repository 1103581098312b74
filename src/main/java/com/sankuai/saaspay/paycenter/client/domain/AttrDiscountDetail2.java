/*
 * Lombok's @Data supplies accessors, equals and hashCode for an id and a discount amount; toString
 * is written by hand, so Lombok does not generate one.
 */
package com.sankuai.saaspay.paycenter.client.domain;

import lombok.Data;

@Data
public class AttrDiscountDetail2 {

    private Long id;

    /**
     * 优惠金额
     */
    private Long discountAmount;

    @Override
    public String toString() {
        return "CrmIntegrateAttrDiscountDetailTO(id=" + getId() + ", discountAmount=" + getDiscountAmount() + ")";
    }
}
