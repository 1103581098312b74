/*
 * Totals what has been paid on an order and from that derives the receivable, the change or
 * shortfall, and the automatic rounding-off (oddment) amount. calculate first runs voucher payment
 * calculation for older POS versions and then auto-pay, so those payments are already in the pay
 * list when it is summed. The sum feeds getReceivable, which can replace the receivable with an
 * earlier auto-oddment amount; payed, receivable and changeOddment are then written to the result.
 * When the order is still short, the shortfall is rounded through AutoOddmentUtil. Both oddment
 * checks apply the same cash rule: under the cash oddment pay type, every valid pay must be a
 * change, change-cancel or cashier pay.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.calculate;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.ls.order.common.OddmentEnum;
import com.sankuai.sjst.rms.ls.order.common.OddmentPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.order.calculator.constant.PosVersionConstants;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculatePayEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateOrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculatepay.CalculatePayUtil;
import com.sankuai.sjst.rms.order.calculator.util.AutoOddmentUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

/**
 * <p>
 * 支付计算
 * </p>
 *
 */
public class PayedCalculator implements ICalculator {

    /**
     * 需要参与计算支付金额的 payType
     */
    private static final List<Integer> PAY_TYPE_UNPAID_CAL_AMOUNT =
            Lists.newArrayList(PayMethodTypeEnum.DEPOSIT_PAY.getCode(), PayMethodTypeEnum.DEBTOR_PAY.getCode());

    /**
     * Returns true only when changeOddment is negative, meaning something is still owed. Under the
     * cash oddment pay type there must also be valid pays, and each must be change, change-cancel
     * or cashier; any other oddment pay type qualifies on the shortfall alone. Example: receivable
     * 1005 with one cashier pay of 1000 gives changeOddment -5, so the result is true.
     */
    private boolean needToCalculateAutoOddment(CalculateOrderCalculateParam param, long changeOddment) {
        // Zero or positive means the order is settled or change is due, so there is no shortfall
        // to round off.
        if (changeOddment >= 0) {
            return false;
        }
        List<CalculatePayEntity> validOrderPays = CalculatePayUtil.filterInvalidOrderPay(param.getCalculateOrder().getCalculatePayEntityList());
        if (OddmentPayTypeEnum.CASH.getCode() == param.getAutoOddmentPayType()) {
            if (CollectionUtils.isEmpty(validOrderPays)) {
                return false;
            }
            for (CalculatePayEntity orderPay : validOrderPays) {
                // Change and change-cancel rows are skipped whatever their pay method, so they
                // never block the cash-only rule.
                if (OrderPayTypeEnum.CHANGE.getCode().intValue() == orderPay.getType() || OrderPayTypeEnum.CHANGE_CANCEL.getCode().intValue() == orderPay.getType()) {
                    continue;
                }
                if (PayMethodTypeEnum.CASHIER.getCode() == orderPay.getPayType()) {
                    continue;
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public void calculate(CalculateOrderCalculateParam param, CalculateOrderCalculateResult result, CalculateOrderCalculateContext context) {
        // Voucher pays and auto-pays must be computed before the loop below, because it sums their
        // payed amounts.
        calculateVoucherPayed(param, result, context);
        AutoPayCalculator.calAutoPay(param, result, context);
        List<CalculatePayEntity> list = param.getCalculateOrder().getCalculatePayEntityList();
        long receivable = result.getOrder().getBase().getReceivable();
        long changeOddment;
        long payed;
        // With no pays, payed is 0 and the whole receivable is owed, e.g. receivable 500 gives
        // changeOddment -500.
        if (CollectionUtils.isEmpty(list)) {
            payed = 0;
            receivable = getReceivable(param, result, payed, receivable);
            changeOddment = -1 * receivable;
        } else {
            payed = 0;
            for (CalculatePayEntity pay : list) {
                // A cancelled refund subtracts its payed amount and skips the other checks for
                // that pay.
                if (OrderPayTypeEnum.REFUND.getCode().equals(pay.getType()) && OrderPayStatusEnum.CANCEL.getStatus().equals(pay.getStatus())) {
                    payed += -1 * pay.getPayed();
                    continue;
                }
                // The remaining checks add a paid PAY, add an unpaid deposit or debtor PAY,
                // subtract a CHANGE and add back a CHANGE_CANCEL. Example: cash paid 1000 with
                // change 50 gives payed 950.
                if (OrderPayTypeEnum.PAY.getCode().equals(pay.getType()) && OrderPayStatusEnum.PAID.getStatus().intValue() == pay.getStatus()) {
                    payed += pay.getPayed();
                }
                if (isCalUnpaid(pay)) {
                    payed += pay.getPayed();
                }
                if (OrderPayTypeEnum.CHANGE.getCode().equals(pay.getType())) {
                    payed += -1 * pay.getPayed();
                }
                if (OrderPayTypeEnum.CHANGE_CANCEL.getCode().equals(pay.getType())) {
                    payed += pay.getPayed();
                }
            }
            receivable = getReceivable(param, result, payed, receivable);
            // Positive means change is due and negative means an amount is still owed, e.g. payed
            // 950 against receivable 900 gives 50.
            changeOddment = payed - receivable;
        }
        result.getOrder().getBase().setPayed(payed);
        result.getOrder().getBase().setReceivable(receivable);
        result.setChangeOddment(changeOddment);

        // 计算自动抹分金额，根据找零和默认抹，按照找零金额计算
        if (needToCalculateAutoOddment(param, changeOddment)) {
            // Works on the absolute shortfall, with the configured oddment type and the POS
            // version.
            long autoOddment = AutoOddmentUtil.getAutoOddment(Math.abs(changeOddment),
                    OddmentEnum.getOddmenEnum(param.getAutoOddmentType()), param.getPosVersion());
            // 返回实收金额自动抹零金额
            result.setAutoOddmentAmount((param.getCalculateOrder().getBase().getAutoOddment() > 0) ? (Math.abs(changeOddment) - autoOddment) : Math.abs(changeOddment));
        }
    }

    /**
     * 新版本的订单优惠券使用和优惠券找零由pos算，旧版本在这里计算
     */
    private void calculateVoucherPayed(CalculateOrderCalculateParam param, CalculateOrderCalculateResult result, CalculateOrderCalculateContext context) {
        // Newer POS versions skip this step, leaving the voucher pays as they arrived.
        if (PosVersionConstants.isVoucherCalChangeVersion(param.getPosVersion())) {
            return;
        }
        // 菜品抵扣权益
        CalculatePayUtil.calculateDishVoucherPayed(param.getCalculateOrder(), context.getDishVoucherCalculatePayList(), param.getPosVersion(), context.getNonNeedDeductionGoodsNos());

        // 现金券
        CalculatePayUtil.calculateCashVoucherPayed(param, result, context.getCashVoucherCalculatePayList(), context.getNonNeedDeductionGoodsNos());

        // 计算完将支付数量和实际支付金额存到支付明细中
        CalculatePayUtil.savePayDetailToOrderPay(context.getDishVoucherCalculatePayList(), context);
        CalculatePayUtil.savePayDetailToOrderPay(context.getCashVoucherCalculatePayList(), context);
    }

    // 待支付
    private boolean isCalUnpaid(CalculatePayEntity pay) {
        // An unpaid pay counts toward payed only when it is a PAY made through the deposit or
        // debtor method.
        return OrderPayTypeEnum.PAY.getCode().equals(pay.getType()) &&
                PAY_TYPE_UNPAID_CAL_AMOUNT.contains(pay.getPayType()) &&
                OrderPayStatusEnum.UNPAID.getStatus().intValue() == pay.getStatus();
    }

    /**
     * 获取应收金额
     */
    private long getReceivable(CalculateOrderCalculateParam param, CalculateOrderCalculateResult result, long payed, long receivable) {
        // 满足自动抹零条件，则使用自动抹零金额作为应收金额
        if (needToDoAutoOddment(param, result.getAutoOddmentAmount(), payed)) {
            // result's autoOddmentAmount is still the value it had before calculate sets a new one
            // further on. It becomes the receivable, and the difference is stored as the base
            // autoOddment; e.g. receivable 1005 with amount 1000 gives autoOddment 5 and
            // receivable 1000.
            param.getCalculateOrder().getBase().setAutoOddment(receivable - result.getAutoOddmentAmount());
            receivable = result.getAutoOddmentAmount();
            // reductionBasePrice is lowered by the autoOddment but never below 0. The manual
            // oddment is then capped to it when it exceeds that price or when the receivable is
            // not positive.
            result.setReductionBasePrice(Math.max(0,result.getReductionBasePrice()-param.getCalculateOrder().getBase().getAutoOddment()));
            if(param.getCalculateOrder().getBase().getOddment()>result.getReductionBasePrice() || receivable<=0){
                param.getCalculateOrder().getBase().setOddment(result.getReductionBasePrice());
            }

        }
        // Floors the result at 0, so a negative receivable never reaches the changeOddment
        // calculation.
        return Math.max(receivable, 0);
    }

    /**
     * 是否满足自动抹零条件
     */
    private boolean needToDoAutoOddment(CalculateOrderCalculateParam param, long autoOddmentAmount, long payed) {
        List<CalculatePayEntity> validOrderPays = CalculatePayUtil.filterInvalidOrderPay(param.getCalculateOrder().getCalculatePayEntityList());

        if (OddmentPayTypeEnum.CASH.getCode() == param.getAutoOddmentPayType()) {

            // 没有有效支付时不满足自动抹零条件
            if (CollectionUtils.isEmpty(validOrderPays)) {
                return false;
            }

            // 现金支付时，在没有其他非找零、非现金支付的情况下才执行自动抹零操作
            for (CalculatePayEntity orderPay : validOrderPays) {
                if (OrderPayTypeEnum.CHANGE.getCode().intValue() == orderPay.getType() || OrderPayTypeEnum.CHANGE_CANCEL.getCode().intValue() == orderPay.getType()) {
                    continue;
                }
                if (PayMethodTypeEnum.CASHIER.getCode() == orderPay.getPayType()) {
                    continue;
                }
                return false;
            }

            // 已支付金额不小于自动抹零金额时才执行自动抹零
            return payed >= autoOddmentAmount;
        }
        // Oddment pay types other than cash meet the condition without any check on the pays.
        return true;
    }
}
