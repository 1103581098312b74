/*
 * Input to an item-coupon relation check: the order and the item numbers to check within it.
 */
package com.sankuai.sjst.rms.order.calculator.util.checkorder;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import lombok.Data;

import java.util.List;

@Data
public class ItemRelationCouponCheckParam {
    /**
     * 订单
     */
    private Order order;
    /**
     * 需要校验的商品
     */
    private List<String> checkItemsNos;
}
