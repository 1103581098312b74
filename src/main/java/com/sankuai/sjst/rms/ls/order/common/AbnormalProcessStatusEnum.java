/*
 * Lists the reasons an order's checkout or cancellation was automatically undone; each constant
 * carries a numeric process type, a short description and a toast message for the user. Checkout
 * reasons use types 10 to 14, cancellation reasons use 20 to 24, and DEFAULT (0) means there is no
 * abnormal case. The two trans methods choose a constant from the order status plus a payStatus or
 * an odcStatus. The other static helpers test which family a type belongs to and turn a type into
 * text, a list or the coarser AbnormalTableOrderStatusEnum code.
 */
package com.sankuai.sjst.rms.ls.order.common;

import com.google.common.collect.Lists;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum AbnormalProcessStatusEnum {

    /**
     * Both trans methods return this when nothing matches, and type 0 belongs to neither family.
     */
    DEFAULT(0, "默认", "默认"),

    AUTO_CANCEL_CHECKOUT_FOR_AUTOMATIC_ORDER(10, "订单在结账后收到1笔自动接单的订单", "因\"订单在结账后收到1笔自动接单的订单\"，系统触发了自动取消结账，请您处理这笔订单后再结账"),
    AUTO_CANCEL_CHECKOUT_FOR_PAY_SUCCESS(11, "订单在结账后收到1笔支付成功的支付流水", "因\"订单在结账后收到了1笔支付成功的支付流水\"，系统触发了自动取消结账，请您处理这笔支付后再结账"),
    AUTO_CANCEL_CHECKOUT_FOR_REFUND_FAIL(12, "订单在结账后收到1笔退款失败的支付流水", "因\"订单在结账后收到了1笔退款失败的支付流水\"，系统触发了自动取消结账，请您处理这笔支付后再结账"),
    AUTO_CANCEL_CHECKOUT_FOR_MANUAL_ACCEPT_ORDER(13, "订单在结账后操作接单", "因\"订单在结账后操作接单\"，系统触发了自动取消结账，请您处理这笔订单后再结账"),
    AUTO_CANCEL_CHECKOUT_FOR_REFUND_SUCCESS(14, "订单在结账后收到1笔退款成功的支付流水", "因\"订单在结账后收到了1笔退款成功的支付流水\"，系统触发了自动取消结账，请您处理这笔支付后再结账"),

    AUTO_CANCEL_CANCEL_ORDER_FOR_AUTOMATIC_ORDER(20, "订单在撤单后收到1笔自动接单的订单", "因\"订单在撤单后收到了1笔自动接单的订单\"，系统触发了自动取消撤单，请您处理这笔订单后再撤单"),
    AUTO_CANCEL_CANCEL_ORDER_PAY_SUCCESS(21, "订单在撤单后收到1笔支付成功的支付流水", "因\"订单在撤单后收到了1笔支付成功的支付流水\"，系统触发了自动取消撤单，请您处理这笔支付后再撤单"),
    AUTO_CANCEL_CANCEL_ORDER_FOR_REFUND_FAIL(22, "订单在撤单后收到1笔退款失败的支付流水", "因\"订单在撤单后收到了1笔退款失败的支付流水\"，系统触发了自动取消撤单，请您处理这笔支付后再撤单"),
    AUTO_CANCEL_CANCEL_ORDER_FOR_MANUAL_ACCEPT_ORDER(23, "订单在撤单后操作接单", "因\"订单在撤单后操作接单\"，系统触发了自动取消撤单，请您处理这笔订单后再撤单"),
    AUTO_CANCEL_CANCEL_ORDER_FOR_REFUND_SUCCESS(24, "订单在撤单后收到1笔退款成功的支付流水", "因\"订单在撤单后收到了1笔退款成功的支付流水\"，系统触发了自动取消撤单，请您处理这笔支付后再撤单"),
    ;

    /**
     * Type values are unique across constants, so each lookup by type matches at most one
     * constant.
     */
    private final int processType;

    private final String describe;

    private final String toastMessage;

    /**
     * True only for types 10 to 14; a type counts only if its constant is listed here.
     */
    public static boolean checkIsCancelCheckOut(int processType) {
        return (processType == AUTO_CANCEL_CHECKOUT_FOR_AUTOMATIC_ORDER.getProcessType() ||
                processType == AUTO_CANCEL_CHECKOUT_FOR_PAY_SUCCESS.getProcessType() ||
                processType == AUTO_CANCEL_CHECKOUT_FOR_REFUND_FAIL.getProcessType() ||
                processType == AUTO_CANCEL_CHECKOUT_FOR_MANUAL_ACCEPT_ORDER.getProcessType() ||
                processType == AUTO_CANCEL_CHECKOUT_FOR_REFUND_SUCCESS.getProcessType());
    }

    /**
     * Same test for types 20 to 24.
     */
    public static boolean checkIsCancelCancelOrder(int processType) {
        return (processType == AUTO_CANCEL_CANCEL_ORDER_FOR_AUTOMATIC_ORDER.getProcessType() ||
                processType == AUTO_CANCEL_CANCEL_ORDER_PAY_SUCCESS.getProcessType() ||
                processType == AUTO_CANCEL_CANCEL_ORDER_FOR_REFUND_FAIL.getProcessType() ||
                processType == AUTO_CANCEL_CANCEL_ORDER_FOR_MANUAL_ACCEPT_ORDER.getProcessType() ||
                processType == AUTO_CANCEL_CANCEL_ORDER_FOR_REFUND_SUCCESS.getProcessType());
    }

    /**
     * The first constant in declaration order with a matching type wins; an unknown type gives an
     * empty string, not null.
     */
    public static String getDesc(int processType) {
        for (AbnormalProcessStatusEnum apse : AbnormalProcessStatusEnum.values()) {
            if (apse.getProcessType() == processType) {
                return apse.getDescribe();
            }
        }
        return "";
    }

    /**
     * Same scan as getDesc, and it also returns an empty string for an unknown type.
     */
    public static String getToastMessage(int processType) {
        for (AbnormalProcessStatusEnum apse : AbnormalProcessStatusEnum.values()) {
            if (apse.getProcessType() == processType) {return apse.toastMessage;}
        }
        return "";
    }

    /**
     * Only SETTLED and CANCELED orders yield a reason: payStatus 6, 2 and 1 pick that family's
     * refund-fail, refund-success and pay-success constants, and anything else gives DEFAULT. For
     * example, CANCELED with payStatus 2 yields type 24.
     */
    public static AbnormalProcessStatusEnum transToAbnormalStatusForPay(int status, int payStatus) {
        if (status == OrderStatusEnum.SETTLED.getStatus()) {
            switch (payStatus) {
                case 6:
                    return AbnormalProcessStatusEnum.AUTO_CANCEL_CHECKOUT_FOR_REFUND_FAIL;
                case 2:
                    return AbnormalProcessStatusEnum.AUTO_CANCEL_CHECKOUT_FOR_REFUND_SUCCESS;
                case 1:
                    return AbnormalProcessStatusEnum.AUTO_CANCEL_CHECKOUT_FOR_PAY_SUCCESS;
                default:
                    return AbnormalProcessStatusEnum.DEFAULT;
            }
        } else if (status == OrderStatusEnum.CANCELED.getStatus()) {
            switch (payStatus) {
                case 6:
                    return AbnormalProcessStatusEnum.AUTO_CANCEL_CANCEL_ORDER_FOR_REFUND_FAIL;
                case 2:
                    return AbnormalProcessStatusEnum.AUTO_CANCEL_CANCEL_ORDER_FOR_REFUND_SUCCESS;
                case 1:
                    return AbnormalProcessStatusEnum.AUTO_CANCEL_CANCEL_ORDER_PAY_SUCCESS;
                default:
                    return AbnormalProcessStatusEnum.DEFAULT;
            }
        }
        return AbnormalProcessStatusEnum.DEFAULT;
    }


    /**
     * For a SETTLED or CANCELED order, a positive manualAcceptNum wins before odcStatus is read,
     * so odcStatus 5 with one manual accept gives type 13 or 23. Otherwise odcStatus 2, 3 or 4
     * gives the automatic-order constant, 5 gives the pay-success constant, and anything else
     * gives DEFAULT.
     */
    public static AbnormalProcessStatusEnum transToAbnormalStatusForOdc(int status, int odcStatus, int manualAcceptNum) {
        if (status == OrderStatusEnum.SETTLED.getStatus()) {
            //人工接单优先级大于自动接单
            if (manualAcceptNum > 0) {
                return AbnormalProcessStatusEnum.AUTO_CANCEL_CHECKOUT_FOR_MANUAL_ACCEPT_ORDER;
            }
            switch (odcStatus) {
                case 2:
                case 3:
                case 4:
                    return AbnormalProcessStatusEnum.AUTO_CANCEL_CHECKOUT_FOR_AUTOMATIC_ORDER;
                case 5:
                    return AbnormalProcessStatusEnum.AUTO_CANCEL_CHECKOUT_FOR_PAY_SUCCESS;
                default:
                    return AbnormalProcessStatusEnum.DEFAULT;
            }
        } else if (status == OrderStatusEnum.CANCELED.getStatus()) {
            if (manualAcceptNum > 0) {
                return AbnormalProcessStatusEnum.AUTO_CANCEL_CANCEL_ORDER_FOR_MANUAL_ACCEPT_ORDER;
            }
            switch (odcStatus) {
                case 2:
                case 3:
                case 4:
                    return AbnormalProcessStatusEnum.AUTO_CANCEL_CANCEL_ORDER_FOR_AUTOMATIC_ORDER;
                case 5:
                    return AbnormalProcessStatusEnum.AUTO_CANCEL_CANCEL_ORDER_PAY_SUCCESS;
                default:
                    return AbnormalProcessStatusEnum.DEFAULT;
            }
        }
        return AbnormalProcessStatusEnum.DEFAULT;
    }

    /**
     * Builds a new list on each call, in declaration order with DEFAULT included: [0, 10, 11, 12,
     * 13, 14, 20, 21, 22, 23, 24].
     */
    public static List<Integer> getAllStatus() {
        AbnormalProcessStatusEnum[] apses = AbnormalProcessStatusEnum.values();
        List<Integer> list = Lists.newArrayList();
        for (AbnormalProcessStatusEnum apse : apses) {
            list.add(apse.getProcessType());
        }
        return list;
    }

    /**
     * Types 10 to 14 map to AUTO_CANCEL_CHECK_OUT's type 1, types 20 to 24 map to
     * AUTO_CANCEL_CANCEL_ORDER's type 2, and anything else maps to 0; for example, 21 gives 2.
     */
    public static int getTableComboToOrderAbnormalStatus(int processType) {
        if (checkIsCancelCheckOut(processType)) {
            return AbnormalTableOrderStatusEnum.AUTO_CANCEL_CHECK_OUT.getProcessType();
        } else if (checkIsCancelCancelOrder(processType)) {
            return AbnormalTableOrderStatusEnum.AUTO_CANCEL_CANCEL_ORDER.getProcessType();
        }
        return 0;
    }

    public static String getAbnormalDesc(Integer code) {
        // Returns early on null because the check methods take an int, and unboxing null would
        // throw.
        if (code == null) {
            return "";
        }
        if (checkIsCancelCheckOut(code)) {
            return "结账";
        }
        if (checkIsCancelCancelOrder(code)) {
            return "撤单";
        }
        return "";
    }
}
