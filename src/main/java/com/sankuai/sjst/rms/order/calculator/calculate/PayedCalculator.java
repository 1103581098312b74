/*
 * Works out how much of an order is paid, what is still receivable, and the resulting change or
 * shortfall, then decides on auto-oddment (rounding off the shortfall). calculate first settles
 * voucher pay amounts and runs auto pay. It then sums the order's pay records by type and status.
 * getReceivable may swap the receivable for the auto-oddment amount already held in the result
 * before this run. The payed, receivable and change values are written to the result, and an
 * auto-oddment amount is stored only when money is still owed. getReceivable also writes
 * autoOddment and oddment back onto the order in the param and lowers the result's
 * reductionBasePrice.
 */
package com.sankuai.sjst.rms.order.calculator.calculate;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.OrderPayCalcBO;
import com.sankuai.sjst.rms.ls.order.bo.OrderPayCalcSameDeductAggrBO;
import com.sankuai.sjst.rms.ls.order.bo.PayDeduction;
import com.sankuai.sjst.rms.ls.order.bo.PayDeductionGoods;
import com.sankuai.sjst.rms.ls.order.common.OddmentEnum;
import com.sankuai.sjst.rms.ls.order.common.OddmentPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.ls.order.util.OrderPayUtils;
import com.sankuai.sjst.rms.order.calculator.bo.GoodsApportion;
import com.sankuai.sjst.rms.order.calculator.bo.OrderApportion;
import com.sankuai.sjst.rms.order.calculator.calculate.autopay.AutoPayCalculator;
import com.sankuai.sjst.rms.order.calculator.constant.PosVersionConstants;
import com.sankuai.sjst.rms.order.calculator.util.AutoOddmentUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateMapUtils;
import com.sankuai.sjst.rms.order.calculator.util.CalculatePayUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateStringUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PayedCalculator implements ICalculator {

    /**
     * Pay methods whose pay records count toward payed even while still UNPAID; isCalUnpaid checks
     * this list.
     */
    private static final List<Integer> PAY_TYPE_UNPAID_CAL_AMOUNT = Lists.newArrayList(
            PayMethodTypeEnum.DEPOSIT_PAY.getCode(),
            PayMethodTypeEnum.DEBTOR_PAY.getCode());

    private static boolean autoOddmentSupportVirtualGood = false;

    @Override
    public void calculate(OrderCalculateParam param, OrderCalculateResult result, OrderCalculateContext context) {
        // Voucher pay amounts are recomputed before the loop below reads each pay record's payed
        // value.
        calculateVoucherPayed(param, result, context);
        //自动挂账
        AutoPayCalculator.calAutoPay(param, result, context);
        List<OrderPay> orderPays = param.getOrder().getPays();
        long receivable = result.getOrder().getBase().getReceivable();
        long payed = 0;
        long changeOddment;
        // With no pay records, payed stays 0 and the whole receivable is a shortfall: receivable
        // 1000 gives changeOddment -1000.
        if (CollectionUtils.isEmpty(orderPays)) {
            receivable = getReceivable(param, result, payed, receivable);
            changeOddment = -1L * receivable;
        } else {
            // Cancelled refunds and change records subtract, while paid pays, unpaid
            // deposit/debtor pays and change cancellations add. Paid PAY and unpaid PAY differ in
            // status, so no record is added twice. Example: a paid 1000 pay plus a 200 change
            // gives payed 800.
            for (OrderPay orderPay : orderPays) {
                // continue keeps a cancelled refund from reaching the later type checks.
                if (OrderPayTypeEnum.REFUND.getCode().equals(orderPay.getType()) && OrderPayStatusEnum.CANCEL.getStatus().equals(orderPay.getStatus())) {
                    payed -= orderPay.getPayed();
                    continue;
                }
                //只计算已支付的支付单
                if (OrderPayTypeEnum.PAY.getCode().equals(orderPay.getType()) && OrderPayStatusEnum.PAID.getStatus().intValue() == orderPay.getStatus()) {
                    payed += orderPay.getPayed();
                }

                if (isCalUnpaid(orderPay)) {
                    payed += orderPay.getPayed();
                }

                if (OrderPayTypeEnum.CHANGE.getCode().equals(orderPay.getType())) {
                    payed -= orderPay.getPayed();
                }

                if (OrderPayTypeEnum.CHANGE_CANCEL.getCode().equals(orderPay.getType())) {
                    payed += orderPay.getPayed();
                }
            }
            receivable = getReceivable(param, result, payed, receivable);
            // Positive means change is due back, negative means money is still owed: payed 800
            // against receivable 750 gives 50.
            changeOddment = payed - receivable;
        }
        result.getOrder().getBase().setPayed(payed);
        result.getOrder().getBase().setReceivable(receivable);
        result.setChangeOddment(changeOddment);

        // When the order's autoOddment is 0 or less, the whole shortfall is stored. Otherwise the
        // shortfall minus the amount rounded by the configured oddment type and POS version is
        // stored.
        if (needToCalculateAutoOddment(param, changeOddment)) {
            long autoOddmentAmount = AutoOddmentUtil.getAutoOddment(Math.abs(changeOddment),
                    OddmentEnum.getOddmenEnum(param.getAutoOddmentType()), param.getPosVersion());
            // 设置自动抹零的金额
            result.setAutoOddmentAmount(param.getOrder().getBase().getAutoOddment() <= 0 ? Math.abs(changeOddment) : (Math.abs(changeOddment) - autoOddmentAmount));
        }
    }

    /**
     * Skipped entirely on voucher-change POS versions. Otherwise it computes dish voucher payed,
     * then cash voucher payed, and writes the pay details of both calc lists held in the context.
     */
    private void calculateVoucherPayed(OrderCalculateParam param, OrderCalculateResult result, OrderCalculateContext context) {
        //代金券计算变更版本，不再重算代金券实付
        if (PosVersionConstants.isVoucherCalChangeVersion(param.getPosVersion())) {
            return;
        }
        //(1)计算代金券的Payed
        CalculatePayUtil.calculateDishVoucherPayed(param.getOrder(), context.getDishVoucherPayCalcBOs(), param.getPosVersion(), context.getNonNeedDeductionGoodsNos());
        CalculatePayUtil.calculateCashVoucherPayed(param, result, context.getCashVoucherPayCalcBOs(), context.getNonNeedDeductionGoodsNos());
        //（2）保存payDetail
        CalculatePayUtil.savePayDetailToOrderPay(context.getDishVoucherPayCalcBOs(), context);
        CalculatePayUtil.savePayDetailToOrderPay(context.getCashVoucherPayCalcBOs(), context);
    }

    /**
     * Groups calc entries whose pay deductions match the first entry of an existing group. The map
     * is keyed by payNo, so several keys can point to one group. aggrBOList holds each group once,
     * with ids 1, 2, … in creation order. Entries without a deduction are left out.
     */
    private void aggrOrderPayBySameDeduct(List<OrderPayCalcBO> orderPayCalcBOs, Map<String, OrderPayCalcSameDeductAggrBO> aggrBOMap, List<OrderPayCalcSameDeductAggrBO> aggrBOList) {
        long id = 0;
        for (OrderPayCalcBO orderPayCalcBO : orderPayCalcBOs) {
            if (orderPayCalcBO.getAbstractOrderPayDetail().getPayDeduction() == null) {
                // 代金券无优惠信息不参与按优惠聚合
                continue;
            }
            boolean merged = false;
            // values() may return the same group several times; break after the first match keeps
            // the entry from being added twice.
            for (OrderPayCalcSameDeductAggrBO aggrBO : aggrBOMap.values()) {
                if (!payDeductionIsSame(orderPayCalcBO.getAbstractOrderPayDetail().getPayDeduction(),
                        aggrBO.getCashVoucherPayCalcBOs().get(0).getAbstractOrderPayDetail().getPayDeduction())) {
                    continue;
                }

                aggrBO.getCashVoucherPayCalcBOs().add(orderPayCalcBO);
                aggrBOMap.put(orderPayCalcBO.getOrderPay().getPayNo(), aggrBO);
                merged = true;
                break;
            }
            if (!merged) {
                OrderPayCalcSameDeductAggrBO aggrBO = new OrderPayCalcSameDeductAggrBO();
                List<OrderPayCalcBO> newOrderPayCalcBOs = new ArrayList<>();
                newOrderPayCalcBOs.add(orderPayCalcBO);
                aggrBO.setCashVoucherPayCalcBOs(newOrderPayCalcBOs);
                aggrBO.setId(++id);
                aggrBOMap.put(orderPayCalcBO.getOrderPay().getPayNo(), aggrBO);
                aggrBOList.add(aggrBO);
            }
        }
    }

    /**
     * Two deductions match when their service-fee flags are equal and their goods lists hold the
     * same goodsNos. Order is ignored and both empty counts as a match. Example: [A,B] vs [B,A] is
     * true, while [A,A] vs [A,B] fails because B is not in the set {A}.
     */
    private boolean payDeductionIsSame(PayDeduction payDeduction1, PayDeduction payDeduction2) {
        if (!CalculateStringUtil.safeEquals(payDeduction1.getServiceFee(), payDeduction2.getServiceFee())) {
            return false;
        }

        if (CollectionUtils.isEmpty(payDeduction1.getPayDeductionGoodsList())) {
            if (CollectionUtils.isEmpty(payDeduction2.getPayDeductionGoodsList())) {
                return true;
            }
            return false;
        } else {
            if (CollectionUtils.isEmpty(payDeduction2.getPayDeductionGoodsList())) {
                return false;
            }
        }

        if (payDeduction1.getPayDeductionGoodsList().size() != payDeduction2.getPayDeductionGoodsList().size()) {
            return false;
        }

        Set<String> set = new HashSet<>();
        for (PayDeductionGoods payDeductionGoods : payDeduction1.getPayDeductionGoodsList()) {
            set.add(payDeductionGoods.getGoodsNo());
        }

        for (PayDeductionGoods payDeductionGoods : payDeduction2.getPayDeductionGoodsList()) {
            if (!set.contains(payDeductionGoods.getGoodsNo())) {
                return false;
            }

            // Removing each matched goodsNo makes a repeated goodsNo in the second list fail the
            // contains check.
            set.remove(payDeductionGoods.getGoodsNo());
        }

        // Anything left over appears only in the first list.
        return CollectionUtils.isEmpty(set);
    }

    /**
     * Sums the service-fee apportion when the deduction's serviceFee is "1", plus the total
     * apportion price of each listed goods found in the map. Goods missing from the map add
     * nothing, a repeated goodsNo is counted again, and a null deduction yields 0.
     */
    private long getDeductionGoodsApportionAmount(PayDeduction payDeduction, OrderApportion orderApportion) {
        long amount = 0;
        if (payDeduction == null) {
            return amount;
        }

        if (CalculateStringUtil.safeEquals(payDeduction.getServiceFee(), "1")) {
            amount += orderApportion.getServiceFeeApportion();
        }

        Map<String, GoodsApportion> goodsApportionMap = orderApportion.getGoodsApportionMap();
        if (!CollectionUtils.isNotEmpty(payDeduction.getPayDeductionGoodsList()) || !CalculateMapUtils.isNotEmpty(goodsApportionMap)) {
            return amount;
        }

        for (PayDeductionGoods payDeductionGoods : payDeduction.getPayDeductionGoodsList()) {
            GoodsApportion goodsApportion = goodsApportionMap.get(payDeductionGoods.getGoodsNo());
            if (goodsApportion == null) {
                continue;
            }

            amount += goodsApportion.getTotalApportionPrice();
        }


        return amount;
    }

    /**
     * True only for a PAY record still UNPAID whose pay method is deposit or debtor.
     */
    private boolean isCalUnpaid(OrderPay orderPay) {
        return OrderPayTypeEnum.PAY.getCode().equals(orderPay.getType())
                && PAY_TYPE_UNPAID_CAL_AMOUNT.contains(orderPay.getPayType())
                && OrderPayStatusEnum.UNPAID.getStatus().intValue() == orderPay.getStatus();
    }

    /**
     * When auto-oddment applies, the receivable becomes the result's stored auto-oddment amount
     * and the gap is saved as the order's autoOddment. reductionBasePrice drops by that gap,
     * floored at 0. Example: receivable 1005 and amount 1000 give autoOddment 5 and receivable
     * 1000; reductionBasePrice 300 becomes 295.
     */
    private long getReceivable(OrderCalculateParam param, OrderCalculateResult result, long payed, long receivable) {
        // 需要自动抹零时，应收取自动抹零后金额，差额记为自动抹零
        if (needToDoAutoOddment(param, result.getAutoOddmentAmount(), payed)) {
            param.getOrder().getBase().setAutoOddment(receivable - result.getAutoOddmentAmount());
            receivable = result.getAutoOddmentAmount();
            result.setReductionBasePrice(Math.max(0, result.getReductionBasePrice() - param.getOrder().getBase().getAutoOddment()));
            // Oddment is capped at the reduced reductionBasePrice. It is also set to that value
            // when nothing remains receivable.
            if (param.getOrder().getBase().getOddment() > result.getReductionBasePrice() || receivable <= 0) {
                param.getOrder().getBase().setOddment(result.getReductionBasePrice());
            }
        }

        // The returned receivable is never negative.
        return Math.max(receivable, 0L);
    }

    /**
     * 是否需要进行自动抹零：
     * 1、自动抹零支付方式为【现金】时，有效支付单须全部为现金支付或找零，且已支付金额 >= 抹零后金额，才需要
     * 2、其他自动抹零支付方式均需要
     *
     * @param autoOddmentAmount 自动抹零后金额
     * @param payed 已支付金额
     */
    private boolean needToDoAutoOddment(OrderCalculateParam param, long autoOddmentAmount, long payed) {
        // Only pays kept by OrderPayUtils.filterInvalidOrderPay are checked.
        List<OrderPay> orderPays = OrderPayUtils.filterInvalidOrderPay(param.getOrder().getPays());

        if (OddmentPayTypeEnum.CASH.getCode() == param.getAutoOddmentPayType()) {
            if (CollectionUtils.isEmpty(orderPays)) {
                return false;
            }
            // Any pay that is neither a change, a change cancellation nor a cashier payment rules
            // out cash auto-oddment.
            for (OrderPay orderPay : orderPays) {
                if (OrderPayTypeEnum.CHANGE.getCode().intValue() != orderPay.getType() && OrderPayTypeEnum.CHANGE_CANCEL.getCode().intValue() != orderPay.getType()
                        && PayMethodTypeEnum.CASHIER.getCode() != orderPay.getPayType()) {
                    return false;
                }
            }

            // 已支付金额不低于抹零后金额，才可以进行自动抹零
            return payed >= autoOddmentAmount;
        } else {
            // Non-cash auto-oddment pay types apply even when the order has no pays.
            return true;
        }
    }

    /**
     * 是否需要计算自动抹零金额：
     * 1、找零金额 >= 0（已付清）时不需要
     * 2、自动抹零支付方式为【现金】时，有效支付单须全部为现金支付或找零，才需要
     *
     * @param changeOddment 找零金额
     */
    private boolean needToCalculateAutoOddment(OrderCalculateParam param, long changeOddment) {
        if (changeOddment >= 0) {
            // 已付清，无需计算自动抹零
            return false;
        }

        List<OrderPay> orderPays = OrderPayUtils.filterInvalidOrderPay(param.getOrder().getPays());

        // Same cash-only pay check as needToDoAutoOddment, but without the payed-amount threshold.
        if (OddmentPayTypeEnum.CASH.getCode() == param.getAutoOddmentPayType()) {
            if (CollectionUtils.isEmpty(orderPays)) {
                return false;
            }

            for (OrderPay orderPay : orderPays) {
                if (OrderPayTypeEnum.CHANGE.getCode().intValue() != orderPay.getType() && OrderPayTypeEnum.CHANGE_CANCEL.getCode().intValue() != orderPay.getType()
                        && PayMethodTypeEnum.CASHIER.getCode() != orderPay.getPayType()) {
                    return false;
                }
            }
        }

        return true;
    }
}
