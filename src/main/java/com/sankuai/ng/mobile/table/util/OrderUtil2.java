/*
 * Decides whether an order has an active time-based service fee that is still running, meaning it
 * is neither stopped nor marked manual. Only the first time-based fee in the order's fee list is
 * checked, and its rule is converted into a TimeServiceFeeInput to read the stop flag. Any missing
 * piece along the way yields false.
 */
package com.sankuai.ng.mobile.table.util;

import com.enums.servicefee.ServiceFeeTypeEnum;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.bo.TimeServiceFeeInput;
import com.sankuai.sjst.rms.ls.order.util.OrderServiceFeeUtils;

public final class OrderUtil2 {

    private static final String TAG = "OrderUtil";

    public static final int STATUS_OFF = 0;

    public static final int STATUS_ON = 1;

    private OrderUtil2() {

    }

    public static boolean hasNonStopTimeServiceFee(Order order) {
        if (order == null || CollectionUtils.isEmpty(order.serviceFees)) {
            return false;
        }

        OrderServiceFee orderServiceFee = null;
        for (OrderServiceFee tempServiceFee : order.serviceFees) {
            // Null entries and entries without a rule are skipped, and the loop stops at the first
            // match, so any later time-based fees are ignored.
            if (tempServiceFee != null && tempServiceFee.rule != null && tempServiceFee.rule.type == ServiceFeeTypeEnum.TIME_BASED.getType()) {
                orderServiceFee = tempServiceFee;
                break;
            }
        }

        if (orderServiceFee == null || !orderServiceFee.valid) {
            return false;
        }

        TimeServiceFeeInput timeServiceFeeInput = (TimeServiceFeeInput) OrderServiceFeeUtils.getInputFromRule(orderServiceFee.rule);

        if (timeServiceFeeInput == null) {
            LogHelper.error(TAG, "hasNonStopTimeServiceFee timeServiceFeeInput 为空！");
            return false;
        }

        // A null stop counts as not stopped: a null stop with manual 0 gives true, while a stop of
        // 1 or a manual of 1 gives false.
        return (timeServiceFeeInput.getStop() == null || timeServiceFeeInput.getStop().intValue() == STATUS_OFF) && orderServiceFee.manual == STATUS_OFF;
    }
}
