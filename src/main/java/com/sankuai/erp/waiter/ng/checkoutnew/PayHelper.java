package com.sankuai.erp.waiter.ng.checkoutnew;

import com.meituan.android.time.ServerClock;
import com.sankuai.erp.waiter.ng.bean.WaiterUser;
import com.sankuai.erp.waiter.service.business.envdata.payment.PaymentTO;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.util.PayUtil;

import java.util.ArrayList;
import java.util.UUID;

/**
 * The payments the waiter records on an order at checkout.
 */
public final class PayHelper {

    private PayHelper() {
    }

    /** Paid through an online channel (scan, wallet, group buy) rather than recorded by hand. */
    public static boolean isOnlinePay(int payTypeId) {
        return PayUtil.isOnlinePay(payTypeId);
    }

    /**
     * What may be paid in that way beyond the amount due; no way of paying takes more than is due
     * here, so 0.
     */
    public static long getExtraPayAmount(OrderTO orderTO, PaymentTO payment) {
        return 0;
    }

    /** A paid, hand-recorded payment of amount (cents) in that way, by the current waiter. */
    public static OrderPay buildOrderPay(Order order, PaymentTO payment, long amount, String remark) {
        OrderPay pay = new OrderPay();
        pay.payType = payment.getTypeId();
        pay.payTypeName = payment.getName();
        pay.payed = amount;
        pay.income = amount;
        pay.status = OrderPayStatusEnum.PAID.getStatus();
        pay.type = OrderPayTypeEnum.PAY.getCode();
        pay.isManual = true;
        pay.reason = remark;
        pay.payNo = UUID.randomUUID().toString();
        WaiterUser waiter = WaiterUser.getInstance();
        pay.creator = waiter.getId();
        pay.operator = String.valueOf(waiter.getId());
        pay.operatorName = waiter.getStaffName();
        pay.createdTime = ServerClock.currentTimeMillis();
        return pay;
    }

    /** Adds such a payment to the order's payments. */
    public static void addPay(Order order, PaymentTO payment, long amount, String remark) {
        if (order.pays == null) {
            order.pays = new ArrayList<>();
        }
        order.pays.add(buildOrderPay(order, payment, amount, remark));
    }
}
