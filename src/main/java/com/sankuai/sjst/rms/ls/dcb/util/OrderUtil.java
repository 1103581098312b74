/*
 * Treats an order as paid once its paid amount reaches or exceeds the receivable amount.
 */
package com.sankuai.sjst.rms.ls.dcb.util;

import com.sankuai.sjst.rms.ls.order.bo.Order;

public class OrderUtil {

    private OrderUtil() {
    }

    public static Boolean isPayed(Order order) {
        return order.getBase().getPayed() >= order.getBase().getReceivable() ? Boolean.TRUE : Boolean.FALSE;
    }
}
