/*
 * Static helpers for orders: they build trade and payment numbers, decide whether an overpayment
 * can be returned as change, fill fee and goods totals on an order and its sub-orders, and decide
 * whether an order may be charged back. Both change checks sort each pay into a bucket by pay type
 * or detail type, then apply fixed-priority rules: debtor pay blocks, cash covering the change
 * gives cash change, cash plus other pays covering it gives other-pay change, stored-value pays
 * block, and otherwise no change. The three charge-back checks run the same pay, goods and
 * discount tests and differ only in the order-base test.
 */
package com.sankuai.sjst.rms.ls.order.util;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.server.utils.UUIDUtil;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.order.bo.KoubeiCardPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.PayDeduction;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderChangeCheckBlockPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderChangeCheckResult;
import com.sankuai.sjst.rms.ls.order.common.OrderChangeCheckResultEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderRefundStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class OrderUtils {

    /**
     * Number of trailing characters that getOrderNoTail keeps from an order number.
     */
    private static final int ORDER_NO_TAIL_LENGTH = 4;

    /**
     * Pay method codes that, once paid, block over-pay change on an order whose receivable is
     * zero; getR0OverPayBlockOrderPays matches a pay against this list or the detail-type list
     * below.
     */
    private static final List<Integer> r0OverPayBlockPayTypeList = Lists.newArrayList(PayMethodTypeEnum.MTDP_GROUP.getCode(), PayMethodTypeEnum.KOUBEI_COUPON.getCode());

    /**
     * Pay detail type codes with the same blocking role as the pay-method list above; a pay is
     * blocked if it matches either list.
     */
    private static final List<Integer> r0OverPayBlockPayDetailTypeList =
            Lists.newArrayList(
                    PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType(),
                    PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType(),
                    PayDetailTypeEnum.KOUBEI_CASH.getType(),
                    PayDetailTypeEnum.KOUBEI_DISH.getType(),
                    PayDetailTypeEnum.KOUBEI_CARD.getType());

    /**
     * Concatenates three fixed parts, so the result is all digits when the store id and time are
     * non-negative.
     */
    public static String generateTradeNo() {
        // The store id is zero-padded to ten digits, e.g. 42 becomes "0000000042"; a longer id is
        // kept at full width.
        String poiIdStr = String.format("%010d", MasterPosContext.getPoiId());
        String ts = String.valueOf(DateUtils.getTime());
        // Three-digit suffix from 000 to 999, e.g. 7 becomes "007"; a new Random is created on
        // each call.
        String random  = String.format("%03d", new Random().nextInt(1000));
        return poiIdStr + ts + random;
    }

    /**
     * Payment numbers come straight from a random UUID and carry no store or time part, unlike
     * generateTradeNo.
     */
    public static String generatePayNo(){
        return UUIDUtil.randomUUID();
    }

    /**
     * Decides how the excess of payed over receivable can be returned, from the pay list alone;
     * unlike changeCheck it skips the zero-receivable and zero-deduction blocking checks. Worked
     * case: receivable 1000, payed 1500, cash 300 and other 400 gives change 500; cash alone is
     * short but 700 covers it, so the result is OTHER_PAY_CHANGE.
     */
    public static OrderChangeCheckResult changeCheckForIos(List<OrderPay> orderPayList, long receivable, long payed) {
        OrderChangeCheckResult checkResult = new OrderChangeCheckResult();
        if (CollectionUtils.isEmpty(orderPayList)) {
            checkResult.setOrderChangeCheckCode(OrderChangeCheckResultEnum.NO_NEED_CHANGE.getCode());
            return checkResult;
        }
        // Exact or under payment, e.g. payed 1000 against receivable 1000, needs no change, so the
        // per-type buckets are never built.
        long changeAmount = payed - receivable;
        if (changeAmount <= 0L) {
            checkResult.setOrderChangeCheckCode(OrderChangeCheckResultEnum.NO_NEED_CHANGE.getCode());
            return checkResult;
        }

        long voucherPayed = 0L;
        long crmStorePayed = 0L;
        long crmPointPayed = 0L;
        long debtorPayed = 0L;
        long cashierPayed = 0L;
        long otherPayed = 0L;
        // Each pay lands in exactly one bucket; the pay-type tests come first, so a debtor, cash
        // or stored-value pay is never counted as a voucher even if its detail type is a voucher
        // type.
        for (OrderPay orderPay : orderPayList) {
            long itemPayed = OrderPayUtils.getPayed(orderPay);
            if (ObjectsUtil.safeEquals(orderPay.getPayType(), PayMethodTypeEnum.DEBTOR_PAY.getCode())) {
                debtorPayed += itemPayed;
            } else if (ObjectsUtil.safeEquals(orderPay.getPayType(), PayMethodTypeEnum.CASHIER.getCode())) {
                cashierPayed += itemPayed;
            } else if (ObjectsUtil.safeEquals(orderPay.getPayType(), PayMethodTypeEnum.CRM_STORE_PAY.getCode())) {
                crmStorePayed += itemPayed;
            } else if (ObjectsUtil.safeEquals(orderPay.getPayType(), PayMethodTypeEnum.CRM_POINT_PAY.getCode())) {
                crmPointPayed += itemPayed;
            } else if (PayDetailTypeEnum.isPayVoucher(orderPay.getPayDetailType())) {
                voucherPayed += itemPayed;
            } else {
                otherPayed += itemPayed;
            }
        }

        // Only the pure stored-value branch uses this; e.g. receivable 1000 with 300 in vouchers
        // leaves 700 for stored-value pays to cover.
        long receivableAfterVoucher = receivable - voucherPayed;
        long crmTotalPayed = crmStorePayed + crmPointPayed;

        // Any debtor pay blocks change before the other buckets are weighed, whatever the amounts.
        if (debtorPayed > 0) {
            checkResult.setOrderChangeCheckCode(OrderChangeCheckResultEnum.BLOCK.getCode());
            checkResult.setBlockPayTypeList(Arrays.asList(OrderChangeCheckBlockPayTypeEnum.DEBTOR_PAY.getCode()));
            return checkResult;
        }

        // Cash is tried first: cash 600 against change 500 gives CASH_CHANGE, even when other pays
        // exist.
        if (cashierPayed > 0 || otherPayed > 0) {
            if (cashierPayed >= changeAmount) {
                checkResult.setOrderChangeCheckCode(OrderChangeCheckResultEnum.CASH_CHANGE.getCode());
                return checkResult;
            } else {
                // Cash and other pays together must cover the change; e.g. 200 + 200 against 500
                // falls through to the stored-value check.
                if (cashierPayed + otherPayed >= changeAmount) {
                    checkResult.setOrderChangeCheckCode(OrderChangeCheckResultEnum.OTHER_PAY_CHANGE.getCode());
                    return checkResult;
                }
                // 返回不能找零-crm账户支付
                if (crmTotalPayed > 0) {
                    // Passing 0 as the threshold makes every positive stored-value or points
                    // amount a blocking pay type.
                    getCrmBlockResult(checkResult, crmStorePayed, crmPointPayed, 0);
                    return checkResult;
                } else {
                    checkResult.setOrderChangeCheckCode(OrderChangeCheckResultEnum.NO_NEED_CHANGE.getCode());
                    return checkResult;
                }
            }
        } else {
            // 纯储值支付的金额超过了单子金额
            if (crmTotalPayed > 0 && crmTotalPayed >= receivableAfterVoucher) {
                // Reached only when no cash or other pay exists; e.g. 800 in stored value against
                // 700 left after vouchers blocks change.
                getCrmBlockResult(checkResult, crmStorePayed, crmPointPayed, receivableAfterVoucher);
                return checkResult;
            }
            checkResult.setOrderChangeCheckCode(OrderChangeCheckResultEnum.NO_NEED_CHANGE.getCode());
            return checkResult;
        }
    }

    /**
     * 需要找零的情况（极端情况可找零，使用现金，其余支付方式退款）
     */
    @Deprecated
    public static OrderChangeCheckResult changeCheck(List<OrderPay> orderPayList, long receivable, long payed) {
        // Same bucket rules as changeCheckForIos, preceded by blocking checks on the voucher-like
        // pays picked by getR0OverPayBlockOrderPays.
        OrderChangeCheckResult checkResult = new OrderChangeCheckResult();

        if (CollectionUtils.isEmpty(orderPayList)) {
            checkResult.setOrderChangeCheckCode(OrderChangeCheckResultEnum.NO_NEED_CHANGE.getCode());
            return checkResult;
        }

        // With zero receivable, any paid pay matching the block lists stops the check before the
        // change amount is looked at.
        if(receivable == 0L){
            List<OrderPay> orderPays = getR0OverPayBlockOrderPays(orderPayList);
            if(CollectionUtils.isNotEmpty(orderPays)){
                checkResult.setOrderChangeCheckCode(OrderChangeCheckResultEnum.BLOCK_R0_OVER_PAY.getCode());
                checkResult.setBlockOrderPayList(orderPays);
                return checkResult;
            }
        } else {
            // With a non-zero receivable, the same matching pays are kept, but only those failing
            // the deduction test below are blocked.
            List<OrderPay> orderPays = getR0OverPayBlockOrderPays(orderPayList);

            List<OrderPay> blockOrderPayList = new ArrayList<>();
            // A pay is kept here when its payed is 0, or when it is a card voucher whose goods
            // deduction is not complete; e.g. a card pay of 800 with count 2 and one deducted
            // goods is blocked.
            for(OrderPay orderPay : orderPays){
                //实际支付和核销券金额均为0不允许退款，如果是核销券则核销券需要全抵成功才不被拦截，其它不需要校验券金额
                boolean notDeduction0Pay =
                        orderPay.getPayed() != 0L
                                //判断券是否是抵扣券，抵扣券需要拦截抵扣金额0的进行拦截
                                && (!PayDetailTypeEnum.isCardVoucher(orderPay.getPayDetailType()) || cardVoucherIsFullDeduction(orderPay));
                if(notDeduction0Pay){
                    continue;
                }
                blockOrderPayList.add(orderPay);
            }
            // A non-empty list ends the check; the blocked pays are returned to the caller in the
            // result.
            if(CollectionUtils.isNotEmpty(blockOrderPayList)){
                checkResult.setOrderChangeCheckCode(OrderChangeCheckResultEnum.BLOCK_DEDUCTION_AMOUNT0_PAY.getCode());
                checkResult.setBlockOrderPayList(blockOrderPayList);
                return checkResult;
            }
        }

        // From here the logic repeats changeCheckForIos step for step, so a change to one set of
        // rules must be mirrored in the other.
        long changeAmount = payed - receivable;

        if (changeAmount <= 0L) {
            checkResult.setOrderChangeCheckCode(OrderChangeCheckResultEnum.NO_NEED_CHANGE.getCode());
            return checkResult;
        }
        long voucherPayed = 0L;
        long crmStorePayed = 0L;
        long crmPointPayed = 0L;
        long debtorPayed = 0L;
        long cashierPayed = 0L;
        long otherPayed = 0L;
        for (OrderPay orderPay : orderPayList) {
            long itemPayed = OrderPayUtils.getPayed(orderPay);
            if (ObjectsUtil.safeEquals(orderPay.getPayType(), PayMethodTypeEnum.DEBTOR_PAY.getCode())) {
                debtorPayed += itemPayed;
            } else if (ObjectsUtil.safeEquals(orderPay.getPayType(), PayMethodTypeEnum.CASHIER.getCode())) {
                cashierPayed += itemPayed;
            } else if (ObjectsUtil.safeEquals(orderPay.getPayType(), PayMethodTypeEnum.CRM_STORE_PAY.getCode())) {
                crmStorePayed += itemPayed;
            } else if (ObjectsUtil.safeEquals(orderPay.getPayType(), PayMethodTypeEnum.CRM_POINT_PAY.getCode())) {
                crmPointPayed += itemPayed;
            } else if (PayDetailTypeEnum.isPayVoucher(orderPay.getPayDetailType())) {
                voucherPayed += itemPayed;
            } else {
                otherPayed += itemPayed;
            }
        }

        // Used only by the pure stored-value branch at the end of this method.
        long receivableAfterVoucher = receivable - voucherPayed;


        long crmTotalPayed = crmStorePayed + crmPointPayed;

        if (debtorPayed > 0) {
            checkResult.setOrderChangeCheckCode(OrderChangeCheckResultEnum.BLOCK.getCode());
            checkResult.setBlockPayTypeList(Arrays.asList(OrderChangeCheckBlockPayTypeEnum.DEBTOR_PAY.getCode()));
            return checkResult;
        }

        if (cashierPayed > 0 || otherPayed > 0) {
            if (cashierPayed >= changeAmount) {
                checkResult.setOrderChangeCheckCode(OrderChangeCheckResultEnum.CASH_CHANGE.getCode());
                return checkResult;
            } else {
                if (cashierPayed + otherPayed >= changeAmount) {
                    checkResult.setOrderChangeCheckCode(OrderChangeCheckResultEnum.OTHER_PAY_CHANGE.getCode());
                    return checkResult;
                }
                // 返回不能找零-crm账户支付
                if (crmTotalPayed > 0) {
                    getCrmBlockResult(checkResult, crmStorePayed, crmPointPayed, 0);
                    return checkResult;
                } else {
                    checkResult.setOrderChangeCheckCode(OrderChangeCheckResultEnum.NO_NEED_CHANGE.getCode());
                    return checkResult;
                }
            }
        } else {
            // 纯储值支付的金额超过了单子金额
            if (crmTotalPayed > 0 && crmTotalPayed >= receivableAfterVoucher) {
                getCrmBlockResult(checkResult, crmStorePayed, crmPointPayed, receivableAfterVoucher);
                return checkResult;
            }
            checkResult.setOrderChangeCheckCode(OrderChangeCheckResultEnum.NO_NEED_CHANGE.getCode());
            return checkResult;
        }
    }

    /**
     * 应收为0，部分支付方式不让找零，如果拦截则不能操作找零
     */
    private static List<OrderPay> getR0OverPayBlockOrderPays(List<OrderPay> orderPayList){
        List<OrderPay> blockOrderPayList = new ArrayList<>();
        List<OrderPay> orderPays = OrderPayUtils.filterInvalidOrderPay(orderPayList);

        for(OrderPay templateOrderPay : orderPays){
            //订单级已支付成功，枚举列表包含，则返回
            if(templateOrderPay.getStatus() == OrderPayStatusEnum.PAID.getStatus()
                        && (r0OverPayBlockPayTypeList.contains(templateOrderPay.getPayType()) || r0OverPayBlockPayDetailTypeList.contains(templateOrderPay.getPayDetailType()))){
                    // Only pays with PAID status and a matching pay type or detail type are
                    // returned, in list order; pays removed by filterInvalidOrderPay are never
                    // considered.
                    blockOrderPayList.add(templateOrderPay);
                }
        }
        return blockOrderPayList;
    }

    /**
     * Blocks change and names which stored-value kinds went past the threshold. Worked case: store
     * 500, points 200, threshold 400 blocks store only; with threshold 600 neither passes, so the
     * combined store-and-points code is used.
     */
    private static void getCrmBlockResult(OrderChangeCheckResult checkResult, long crmStorePayed, long crmPointPayed, long receivableAfterVoucher) {
        List<Integer> blockPayTypeList = new ArrayList<>();
        if (crmStorePayed > receivableAfterVoucher) {
            blockPayTypeList.add(OrderChangeCheckBlockPayTypeEnum.CRM_STORE_PAY.getCode());
        }
        if (crmPointPayed > receivableAfterVoucher) {
            blockPayTypeList.add(OrderChangeCheckBlockPayTypeEnum.CRM_POINT_PAY.getCode());
        }
        // Makes sure the block list is never empty; if neither amount alone passes the threshold,
        // the combined code stands in for both.
        if (CollectionUtils.isEmpty(blockPayTypeList)) {
            blockPayTypeList.add(OrderChangeCheckBlockPayTypeEnum.CRM_STORE_POINT_PAY.getCode());
        }
        checkResult.setOrderChangeCheckCode(OrderChangeCheckResultEnum.BLOCK.getCode());
        checkResult.setBlockPayTypeList(blockPayTypeList);
    }

    /**
     * 是否是反结订单
     */
    public static boolean isStrikeOrder(OrderBase orderBase) {
        // Any positive strike count counts as a re-settled order; the base must be non-null.
        return orderBase.getStrikeCount() > 0;
    }

    /**
     * Returns the main order id first, then each sub-order id in list order; the main base and
     * each sub base must be non-null.
     */
    public static List<String> getOrderIds(Order order) {

        List<String> result = Lists.newArrayList();

        result.add(order.getBase().getOrderId());

        List<SubOrder> subOrders = order.getSubs();
        if (CollectionUtils.isEmpty(subOrders)) {
            return result;
        }

        for (SubOrder subOrder : subOrders) {
            result.add(subOrder.getBase().getOrderId());
        }

        return result;
    }

    /**
     * 计算手续费及商品总金额
     */
    public static void calculateSumAmount(Order order) {

        //计算手续费
        calculatePayExpenseTotal(order);

        //计算商品总金额(主单)
        OrderBase orderBase = order.getBase();
        // Goods total is amount minus service fee, floored at zero: amount 5000 and fee 600 give
        // 4400, while fee 6000 gives 0.
        orderBase.setGoodsTotalPrice(Math.max(orderBase.getAmount() - orderBase.getServiceFee(),0));

        //计算商品总金额(子单)
        if (CollectionUtils.isNotEmpty(order.getSubs())) {
            for (SubOrder subOrder : order.getSubs()) {
                // Sub-orders without a base are skipped rather than failing; the main base has no
                // such guard.
                if (subOrder.getBase() == null) {
                    continue;
                }
                subOrder.getBase().setGoodsTotalPrice(Math.max(subOrder.getBase().getAmount() - subOrder.getBase().getServiceFee(),0));
            }
        }
    }

    /**
     * Sums each pay's expense into the base of the order that owns the pays; an order with no pays
     * gets a total of 0, so any previous value is overwritten.
     */
    private static void calculatePayExpenseTotal(Order order) {
        // 计算手续费(主单)
        long payExpenseTotal = 0L;
        List<OrderPay> orderPayList = order.getPays();
        if (CollectionUtils.isNotEmpty(orderPayList)) {
            for (OrderPay orderPay : orderPayList) {
                payExpenseTotal += orderPay.getExpense();
            }
        }
        order.getBase().setPayExpense(payExpenseTotal);

        // 计算手续费(子单)
        if (CollectionUtils.isNotEmpty(order.getSubs())) {
            for (SubOrder subOrder : order.getSubs()) {
                if (subOrder.getBase() == null) {
                    continue;
                }
                long subPayExpenseTotal = 0L;
                List<OrderPay> subOrderPayList = subOrder.getPays();
                if (CollectionUtils.isNotEmpty(subOrderPayList)) {
                    for (OrderPay orderPay : subOrderPayList) {
                        subPayExpenseTotal += orderPay.getExpense();
                    }
                }
                // Each sub-order total counts only that sub-order's own pays, never the main
                // order's.
                subOrder.getBase().setPayExpense(subPayExpenseTotal);
            }
        }
    }

    /**
     * The &= chain runs all four tests even after one fails, and the result is true only if each
     * passes; a null order or base gives false.
     */
    public static boolean checkOrderCanChargeBack(Order order) {
        if (order == null || order.getBase() == null) {
            return false;
        }
        boolean canChargeBack = checkOrderBaseCanChargeBack(order.getBase());
        canChargeBack &= checkOrderPayCanCheckBack(order.getPays());
        canChargeBack &= checkOrderGoodsCanChargeBack(order.getGoods());
        canChargeBack &= checkOrderDiscountCanChargeBack(order.getDiscounts());
        return canChargeBack;
    }

    /**
     * 判断订单已支付金额是否等于应收金额
     */
    public static boolean checkOrderPartRefund(Order order) {
        // True only when payed exactly equals receivable, e.g. 1000 and 1000; a null order or base
        // gives false.
        boolean result = false;
        if (order == null || order.getBase() == null) {
            return false;
        }
        if (order.getBase().getPayed() == order.getBase().getReceivable()) {
            return true;
        }
        return result;
    }

    /**
     * Same chain as checkOrderCanChargeBack, but the base test requires a strike count instead of
     * a refund status.
     */
    public static boolean checkOrderCanChargeBackV2(Order order) {
        if (order == null || order.getBase() == null) {
            return false;
        }
        boolean canChargeBack = checkOrderBaseCanChargeBackFromCheckout(order.getBase());
        canChargeBack &= checkOrderPayCanCheckBack(order.getPays());
        canChargeBack &= checkOrderGoodsCanChargeBack(order.getGoods());
        canChargeBack &= checkOrderDiscountCanChargeBack(order.getDiscounts());
        return canChargeBack;
    }

    /**
     * Same chain, but the base test requires SETTLED status instead of ORDERED.
     */
    public static boolean checkAdjustOrderCanChargeBack(Order order) {
        if (order == null || order.getBase() == null) {
            return false;
        }
        boolean canChargeBack = checkAdjustOrderBaseCanChargeBack(order.getBase());
        canChargeBack &= checkOrderPayCanCheckBack(order.getPays());
        canChargeBack &= checkOrderGoodsCanChargeBack(order.getGoods());
        canChargeBack &= checkOrderDiscountCanChargeBack(order.getDiscounts());
        return canChargeBack;
    }

    /**
     * Passes only for an ORDERED base whose refund status is not NO_REFUND and whose amount,
     * receivable and payed are all 0; a null base passes.
     */
    private static boolean checkOrderBaseCanChargeBack(OrderBase orderBase) {
        if (orderBase == null) {
            return true;
        }
        if(!OrderStatusEnum.ORDERED.getStatus().equals(orderBase.getStatus())){
            return false;
        }
        if(OrderRefundStatusEnum.NO_REFUND.getStatus().equals(orderBase.getRefundStatus())){
            return false;
        }
        // 金额为0的订单：合计为0，应收为0，已支付为0
        if (!(orderBase.getAmount() == 0
                && orderBase.getReceivable() == 0
                && orderBase.getPayed() == 0
        )) {
            // Any non-zero figure among amount, receivable and payed fails the test, e.g. amount 0
            // with payed 100.
            return false;
        }

        return true;
    }

    /**
     * Like checkOrderBaseCanChargeBack, but the refund-status test is replaced by a positive
     * strike count.
     */
    private static boolean checkOrderBaseCanChargeBackFromCheckout(OrderBase orderBase) {
        if (orderBase == null) {
            return true;
        }
        if(!OrderStatusEnum.ORDERED.getStatus().equals(orderBase.getStatus())){
            return false;
        }
        if(!isStrikeOrder(orderBase)){
            return false;
        }

        // 金额为0的订单：合计为0，应收为0，已支付为0
        if (!(orderBase.getAmount() == 0
                && orderBase.getReceivable() == 0
                && orderBase.getPayed() == 0
        )) {
            return false;
        }

        return true;
    }

    /**
     * Same rules as checkOrderBaseCanChargeBack, except the status must be SETTLED.
     */
    private static boolean checkAdjustOrderBaseCanChargeBack(OrderBase orderBase) {
        if (orderBase == null) {
            return true;
        }
        if(!OrderStatusEnum.SETTLED.getStatus().equals(orderBase.getStatus())){
            return false;
        }
        if(OrderRefundStatusEnum.NO_REFUND.getStatus().equals(orderBase.getRefundStatus())){
            return false;
        }
        if (!(orderBase.getAmount() == 0
                && orderBase.getReceivable() == 0
                && orderBase.getPayed() == 0
        )) {
            return false;
        }

        return true;
    }

    /**
     * One goods line still in ORDER status fails the whole order; an empty or null list passes.
     */
    private static boolean checkOrderGoodsCanChargeBack(List<OrderGoods> orderGoods) {
        if (CollectionUtils.isEmpty(orderGoods)) {
            return true;
        }
        for (OrderGoods orderGoods1 : orderGoods) {
            if(GoodsStatusEnum.ORDER.getType().equals(orderGoods1.getStatus())){
                return false;
            }
        }
        return true;
    }

    /**
     * Any discount in PLACE or PLACE_INVALID status fails the whole order; an empty or null list
     * passes.
     */
    private static boolean checkOrderDiscountCanChargeBack(List<OrderDiscount> orderDiscounts) {
        if (CollectionUtils.isEmpty(orderDiscounts)) {
            return true;
        }
        for (OrderDiscount orderDiscount : orderDiscounts) {
            if(OrderDiscountStatusEnum.PLACE.getStatus().equals(orderDiscount.getStatus()) ||
                    OrderDiscountStatusEnum.PLACE_INVALID.getStatus().equals(orderDiscount.getStatus())){
                return false;
            }
        }
        return true;
    }

    /**
     * Nets paid minus cancelled amounts over valid pays and requires the result to equal the
     * charge amount reported by OrderPayUtils. Worked case: one pay PAID 1000 and one CANCEL 1000
     * net to 0, so the check passes only if the charge amount is 0.
     */
    private static boolean checkOrderPayCanCheckBack(List<OrderPay> orderPays) {
        if (CollectionUtils.isEmpty(orderPays)) {
            return true;
        }
        // The charge amount is taken from the full list, before invalid pays are filtered out.
        long totalChargeAmount = OrderPayUtils.getChargeAmount(orderPays);
        List<OrderPay> validOrderPays = OrderPayUtils.filterInvalidOrderPay(orderPays);

        // If filtering leaves nothing, the netting is skipped and the check passes.
        if (CollectionUtils.isEmpty(validOrderPays)) {
            return true;
        }

        long payed = 0L;
        for (OrderPay orderPay : validOrderPays) {

            // 退款中或支付中的支付单不可退单
            if(OrderPayStatusEnum.REFUNDING.getStatus().equals(orderPay.getStatus()) ||
                    OrderPayStatusEnum.PAYING.getStatus().equals(orderPay.getStatus()))
            {
                return false;
            }

            // The in-progress test above runs first, so a change-type pay that is refunding or
            // paying still fails the check; otherwise change pays are left out of the net.
            if ( ObjectsUtil.safeEquals(OrderPayTypeEnum.CHANGE.getCode(), orderPay.getType())
            ) {
                continue;
            }

            // Pays in any status other than PAID or CANCEL add nothing to the net.
            if (ObjectsUtil.safeEquals(OrderPayStatusEnum.PAID.getStatus(), orderPay.getStatus())) {
                payed += orderPay.getPayed();
            }
            if (ObjectsUtil.safeEquals(OrderPayStatusEnum.CANCEL.getStatus(), orderPay.getStatus())){
                payed -= orderPay.getPayed();
            }
        }
        return payed == totalChargeAmount;
    }


    /**
     * True only for a card voucher whose detail has a count equal to the number of deducted goods,
     * e.g. count 3 with three deduction entries; any missing detail, count or deduction list gives
     * false.
     */
    public static boolean cardVoucherIsFullDeduction(OrderPay orderPay) {
        if(!PayDetailTypeEnum.isCardVoucher(orderPay.getPayDetailType())){
            return false;
        }

        // The converted pay detail is cast to the card detail type, so this line relies on the
        // voucher test above having passed.
        KoubeiCardPayDetail koubeiCardPayDetail =  (KoubeiCardPayDetail)OrderPayDetailUtils.convert2OrderPayCalcBO(orderPay).getAbstractOrderPayDetail();
        if(koubeiCardPayDetail == null || koubeiCardPayDetail.getCount() == null){
            return false;
        }

        PayDeduction payDeduction = koubeiCardPayDetail.getPayDeduction();
        if(payDeduction == null || CollectionUtils.isEmpty(payDeduction.getPayDeductionGoodsList())) {
           return false;
        }

        // The Integer count is unboxed here; it was checked for null just above.
        return koubeiCardPayDetail.getCount() == payDeduction.getPayDeductionGoodsList().size();

    }

    /**
     * 根据订单号获取订单尾号，如 1233，WQ1233
     */
    public static String getOrderNoTail(String orderNo) {
        // Keeps the last four characters, e.g. "WQ1233" gives "1233"; a null string or one shorter
        // than four characters, like "123", gives an empty string.
        return StringUtils.isNotEmpty(orderNo) && orderNo.length() >= ORDER_NO_TAIL_LENGTH ?
                orderNo.substring(orderNo.length() - ORDER_NO_TAIL_LENGTH) :
                "";
    }

}
