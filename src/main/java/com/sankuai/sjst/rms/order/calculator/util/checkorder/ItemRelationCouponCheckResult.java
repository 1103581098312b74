/*
 * Result of an item-coupon relation check: a success flag and the item relation details it found.
 */
package com.sankuai.sjst.rms.order.calculator.util.checkorder;

import lombok.Data;

import java.util.List;

@Data
public class ItemRelationCouponCheckResult {
    /**
     * 是否成功的
     */
    private boolean success;
    /**
     * 关联券的商品
     */
    private List<ItemRelationCouponInfo> relationCouponItemInfos;
}
