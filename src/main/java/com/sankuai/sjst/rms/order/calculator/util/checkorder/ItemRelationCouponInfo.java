/*
 * One item, given by its favor number and parent favor number, with the favor numbers its related
 * coupon is tied to.
 */
package com.sankuai.sjst.rms.order.calculator.util.checkorder;

import lombok.AllArgsConstructor;
import lombok.Data;

import java.util.List;

@Data
@AllArgsConstructor
public class ItemRelationCouponInfo {
    /**
     * 商品favorNo
     */
    private String itemNo;
    /**
     * 商品父favorNo
     */
    private String itemParentNo;
    /**
     * 关联优惠券关联的商品favorNo
     */
    private List<String> relationNos;

    /**
     * Private, so outside code must set all three fields through the all-args constructor.
     */
    private ItemRelationCouponInfo() {
    }
}
