/*
 * Answers whether the current order is a manual order, and of which manual type, by reading a
 * fresh order snapshot from DealOperations on every call. A missing snapshot or missing base info
 * yields false. The two type checks first require isManualOrder to pass, then compare the manual
 * type enum.
 */
package com.sankuai.ng.checkout.mobile.pay.helper;

import com.sankuai.ng.consants.enums.ManualOrderEnum;
import com.sankuai.ng.consants.enums.ManualOrderTypeEnum;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.DealOperations;

/**
 * 手动订单帮助类
 */
public final class ManualOrderHelper {

    private ManualOrderHelper() {
    }

    public static boolean isManualOrder(){
        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        if (order == null || order.getBase() == null) {
            return false;
        }
        return order.getBase().getManualOrderEnum() == ManualOrderEnum.MANUAL_ORDER;
    }

    public static boolean isWqElmOrder() {
        if (!isManualOrder()) {
            return false;
        }

        // The snapshot is fetched again here, apart from the one read inside isManualOrder, so it
        // needs its own null check.
        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        if (order == null || order.getBase() == null) {
            return false;
        }
        return order.getBase().getManualOrderTypeEnum() == ManualOrderTypeEnum.WQ_ELM;
    }

    public static boolean isWqMtOrder() {
        if (!isManualOrder()) {
            return false;
        }

        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        if (order == null || order.getBase() == null) {
            return false;
        }
        return order.getBase().getManualOrderTypeEnum() == ManualOrderTypeEnum.WQ_MT;
    }
}
