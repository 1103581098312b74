/*
 * Reads the VIP card type id from an order's extra data, returning an empty string when the order,
 * its base or its extra is missing.
 */
package com.sankuai.ng.deal.data.sdk.util;

import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderExtra;
import com.sankuai.sjst.rms.ls.order.bo.Order;

public final class OrderVipCardUtil {

    private OrderVipCardUtil() {

    }

    /**
     * This order type keeps its extra as a JSON string, which is parsed on every call; a null
     * parse result also yields an empty string.
     */
    public static String getVipCardTypeId(Order order) {
        if (order == null || order.getBase() == null || StringUtils.isEmpty(order.getBase().getExtra())) {
            return "";
        }

        OrderExtra orderExtra = OrderExtra.fromJson(order.getBase().getExtra());

        if (orderExtra != null) {
            return orderExtra.getVipCardTypeId();
        } else {
            return "";
        }
    }

    /**
     * This order type already holds a parsed OrderExtra, so no parsing happens here.
     */
    public static String getVipCardTypeId(com.sankuai.ng.deal.data.sdk.bean.order.Order order) {
        if (order == null || order.getBase() == null || order.getBase().getExtra() == null) {
            return "";
        }

        OrderExtra orderExtra = order.getBase().getExtra();

        return orderExtra.getVipCardTypeId();
    }
}
