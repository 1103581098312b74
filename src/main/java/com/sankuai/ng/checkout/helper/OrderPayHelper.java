package com.sankuai.ng.checkout.helper;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;

/**
 * Look-ups of the payments already on the current order (the order operation's snapshot).
 */
public final class OrderPayHelper {

    private OrderPayHelper() {
    }

    /**
     * Whether the current order already holds a successful payment of this pay type; a second
     * payment of the same type must first revoke that one.
     */
    public static boolean isOwnPaymentEnabled(int payType) {
        return findPayByType(payType) != null;
    }

    /**
     * The first successful PAY record of this pay type on the current order, or null when there is
     * no order, no pays or no match. Null entries are skipped.
     */
    public static OrderPay findPayByType(int payType) {
        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        if (order == null || CollectionUtils.isEmpty(order.getPays())) {
            return null;
        }
        for (OrderPay pay : order.getPays()) {
            if (pay != null && pay.getPayType() == payType && pay.getType() == OrderPayTypeEnum.PAY
                    && pay.getStatus() == OrderPayStatusEnum.PAID) {
                return pay;
            }
        }
        return null;
    }
}
