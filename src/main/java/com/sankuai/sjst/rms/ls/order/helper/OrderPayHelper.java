/*
 * Provides static helpers over order payments. buildOnlinePay turns a payment result message into
 * a PAID pay inside an OnlinePayTO. Unsettled CHANGE-type pays can be found (first match) or
 * removed in place (all matches). getOfflinePays selects PAY-type entries whose pay type is not
 * online, and buildOrderPayRefund creates a REFUNDING counterpart that carries a reason.
 */
package com.sankuai.sjst.rms.ls.order.helper;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.domain.OrderPayDO;
import com.sankuai.sjst.rms.ls.order.message.PayResultMsg;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayTO;
import com.sankuai.sjst.rms.ls.order.util.PayUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class OrderPayHelper {


    /**
     * The extra holds only receiptFlag. The order id comes from the message's outOrderId, and the
     * result wraps exactly one pay.
     */
    public static OnlinePayTO buildOnlinePay(PayResultMsg resultMsg, int receiptFlag) {

        OrderPay orderPay = new OrderPay();
        Map<String, Object> extra = new HashMap<String, Object>();
        extra.put("receiptFlag", receiptFlag);
        orderPay.setExtra(GsonUtil.t2Json(extra));
        orderPay.setTradeNo(resultMsg.getTradeno())
                .setPayType(resultMsg.getPayType())
                .setPayTypeName(resultMsg.getPayTypeName())
                .setStatus(OrderPayStatusEnum.PAID.getStatus())
                .setType(OrderPayTypeEnum.PAY.getCode())
                .setPayed(resultMsg.getTotalFee())
                .setCreatedTime(resultMsg.getCreatedTime());

        OnlinePayTO onlinePay = new OnlinePayTO();
        onlinePay.setOrderId(resultMsg.getOutOrderId())
                .setOrderPays(Lists.newArrayList(orderPay));
        return onlinePay;
    }

    /**
     * Returns the first CHANGE pay not yet settled, in list order. A null or empty list, or no
     * match, gives null.
     */
    public static OrderPay getNotSettledChangePay(List<OrderPay> orderPays) {
        if (CollectionUtils.isNotEmpty(orderPays)) {
            Optional<OrderPay> changePayOptional = orderPays.stream().filter(
                    (pay) -> ObjectsUtil.safeEquals(OrderPayTypeEnum.CHANGE.getCode(), pay.getType()) && !pay.isSettled()
            ).findFirst();
            return changePayOptional.isPresent() ? changePayOptional.get() : null;
        } else {
            return null;
        }
    }

    /**
     * Copies the amount, trade no and extra from the original pay and adds the reason. Unlike the
     * on-account refund builder, it sets no refundNo.
     */
    public static OrderPayDO buildOrderPayRefund(OrderPayDO orderPay, String reason, String operatorName, Integer operatorId) {

        OrderPayDO refundOp = new OrderPayDO();
        refundOp.setOrderId(orderPay.getOrderId());
        refundOp.setPayType(orderPay.getPayType());
        refundOp.setPayTypeName(orderPay.getPayTypeName());
        refundOp.setTradeNo(orderPay.getTradeNo());
        refundOp.setStatus(OrderPayStatusEnum.REFUNDING.getStatus());
        refundOp.setType(OrderPayTypeEnum.REFUND.getCode());
        refundOp.setPayed(orderPay.getPayed());
        refundOp.setReason(reason);
        refundOp.setExtra(orderPay.getExtra());
        refundOp.setOperator(String.valueOf(operatorId));
        refundOp.setOperatorName(operatorName);
        return refundOp;
    }

    /**
     * Refunds, change entries and online pay types are all excluded. oldPays must be non-null,
     * since the loop has no empty check.
     */
    public static List<OrderPay> getOfflinePays(List<OrderPay> oldPays) {
        List<OrderPay> result = Lists.newArrayList();
        for (OrderPay orderPay : oldPays) {
            if (!PayUtil.isOnlinePay(orderPay.getPayType()) && ObjectsUtil.safeEquals(OrderPayTypeEnum.PAY.getCode(), orderPay.getType())) {
                result.add(orderPay);
            }
        }
        return result;
    }

    /**
     * Removes every unsettled CHANGE pay, not only the first one getNotSettledChangePay would
     * return. The list must support iterator removal.
     */
    public static void removeNotSettledChangePays(List<OrderPay> oldPays) {
        if (!CollectionUtils.isEmpty(oldPays)) {
            Iterator<OrderPay> iterator = oldPays.iterator();
            while (iterator.hasNext()) {
                OrderPay pay = iterator.next();
                if (ObjectsUtil.safeEquals(OrderPayTypeEnum.CHANGE.getCode(), pay.getType()) && !pay.isSettled()) {
                    iterator.remove();
                }
            }

        }
    }
}
