/*
 * Sets the end time on time-based service fees of dinner and banquet orders, and parses service
 * fee rule JSON into typed objects. A rule type equal to TIME_SERVICE_FEE_TYPE marks a time-based
 * fee. The order-level setServiceFeeEndTime picks each sub-order's fees for a parent union order
 * with subs, and otherwise the order's own fees. It passes each fee to the single-fee overload,
 * which decodes the rule input into a TimeServiceFeeInput, writes the end time and, optionally, a
 * stop flag, then stores the re-encoded JSON. Results report whether at least one fee changed.
 */
package com.sankuai.sjst.rms.ls.order.util;

import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.NumberUtils;
import com.sankuai.sjst.rms.ls.order.bo.AbstractFeeInput;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.servicefee.AbstractFeeRule;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.bo.ServiceFeeRule;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.ls.order.bo.TimeServiceFeeInput;
import com.sankuai.sjst.rms.ls.order.bo.TimeServiceFeeRule;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OrderServiceFeeUtils {
    /**
     * Rule type code compared against getType() to recognise a time-based service fee.
     */
    public static int TIME_SERVICE_FEE_TYPE = 6;

    /**
     * Returns false and changes nothing when the fee is null, marked manual (manual >= 1), has no
     * rule, is not time-based, has input that fails to parse, or is already stopped.
     */
    public static boolean setServiceFeeEndTime(OrderServiceFee orderServiceFee, long endTime, boolean close) {
        if (orderServiceFee == null) {
            return false;
        }

        if (orderServiceFee.getManual() >= 1) {
            return false;
        }

        if (orderServiceFee.getRule() == null) {
            return false;
        }

        if (TIME_SERVICE_FEE_TYPE != orderServiceFee.getRule().getType()) {
            return false;
        }

        TimeServiceFeeInput timeServiceFeeInput = GsonUtil.json2T(orderServiceFee.getRule().getInput(), TimeServiceFeeInput.class);
        // getIntegerValue maps a null stop to 0, so an input without a stop field can still be
        // updated.
        if (timeServiceFeeInput == null || NumberUtils.getIntegerValue(timeServiceFeeInput.getStop(), 0) > 0) {
            return false;
        }

        // The end time is always overwritten. Closing also sets stop to 1, after which later calls
        // return false above, which freezes the end time.
        timeServiceFeeInput.setEndTime(endTime);
        if (close) {
            timeServiceFeeInput.setStop(1);
        }
        // The edited input lives only in the parsed object, so it must be serialised back into the
        // rule or the change is lost.
        orderServiceFee.getRule().setInput(GsonUtil.t2Json(timeServiceFeeInput));

        return true;
    }

    public static boolean setServiceFeeEndTime(Order order, long endTime, boolean close) {
        // Only DINNER and BANQUET orders are handled; any other business type returns false.
        // order.getBase() must be non-null.
        if (!OrderBusinessTypeEnum.DINNER.getType().equals(order.getBase().getBusinessType()) && !OrderBusinessTypeEnum.BANQUET.getType().equals(order.getBase().getBusinessType())) {
            return false;
        }
        boolean hasSet = false;
        // For a parent with sub-orders, only the subs' fees are updated, never the parent's own.
        // Every sub is visited, and the result is true if any one of them changed.
        if (OrderUnionTypeEnum.PARENT.isEqual(order.getBase().getUnionType()) && OrderCollectionUtils.isNotEmpty(order.getSubs())) {
            for (SubOrder subOrder : order.getSubs()) {
                if (setServiceFeeList(subOrder.getServiceFees(), endTime, close).booleanValue()) {
                    hasSet = true;
                }
            }
        } else {
            hasSet = setServiceFeeList(order.getServiceFees(), endTime, close).booleanValue();
        }

        return hasSet;
    }

    /**
     * A null or empty list returns false. Otherwise each fee is tried, and the result is true if
     * at least one was updated.
     */
    private static Boolean setServiceFeeList(List<OrderServiceFee> orderServiceFeeList, long endTime, boolean close) {
        boolean hasSet = false;
        if (OrderCollectionUtils.isEmpty(orderServiceFeeList)) {
            return false;
        }
        for (OrderServiceFee orderServiceFee : orderServiceFeeList) {
            if (setServiceFeeEndTime(orderServiceFee, endTime, close)) {
                hasSet = true;
            }
        }
        return hasSet;
    }

    /**
     * Delegates to the order-level setServiceFeeEndTime, so calling it does change the fees.
     */
    public static boolean hasSetServiceFeeEndTime(Order order, long endTime, boolean close) {
        return setServiceFeeEndTime(order, endTime, close);
    }

    /**
     * Parses extendRule into a TimeServiceFeeRule for time-based rules; any other rule type, or a
     * null rule, gives null.
     */
    public static AbstractFeeRule getExtendRuleFromRule(ServiceFeeRule serviceFeeRule) {
        if (serviceFeeRule == null) {
            return null;
        }
        if (TIME_SERVICE_FEE_TYPE == serviceFeeRule.getType()) {
            return GsonUtil.json2T(serviceFeeRule.getExtendRule(), TimeServiceFeeRule.class);
        }
        return null;
    }

    /**
     * Parses input into a TimeServiceFeeInput for time-based rules; any other type, or a null
     * rule, gives null.
     */
    public static AbstractFeeInput getInputFromRule(ServiceFeeRule serviceFeeRule) {
        if (serviceFeeRule == null) {
            return null;
        }
        if (TIME_SERVICE_FEE_TYPE == serviceFeeRule.getType()) {
            return GsonUtil.json2T(serviceFeeRule.getInput(), TimeServiceFeeInput.class);
        }
        return null;
    }

    /**
     * A non-null fee must carry a non-null rule, because getRule() is dereferenced without a
     * check.
     */
    public static boolean isTimeServiceFee(OrderServiceFee serviceFee) {
        return serviceFee != null && TIME_SERVICE_FEE_TYPE == serviceFee.getRule().getType();
    }

    /**
     * Collects the numbers of fees whose isValid() is true. Duplicate numbers collapse in the set,
     * and a null or empty list gives an empty set.
     */
    public static Set<String> getValidServiceFeeNos(List<OrderServiceFee> orderServiceFees) {
        Set<String> validServiceFeeNos = new HashSet<>();
        if (OrderCollectionUtils.isEmpty(orderServiceFees)) {
            return validServiceFeeNos;
        }
        for (OrderServiceFee orderServiceFee : orderServiceFees) {
            if (orderServiceFee.isValid()) {
                validServiceFeeNos.add(orderServiceFee.getNo());
            }
        }
        return validServiceFeeNos;
    }
}
