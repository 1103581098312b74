/*
 * Works out what dish vouchers and then cash vouchers pay toward the order, leaving out the goods
 * the context lists as needing no deduction, then saves both voucher pay lists from the context
 * into the order pay. The dish-voucher step takes the calculate order and POS version, while the
 * cash-voucher step works from the whole param and the result.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.calculate;

import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateOrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculatepay.CalculatePayUtil;

public class RelateItemPayCalculator implements ICalculator {

    @Override
    public void calculate(CalculateOrderCalculateParam param, CalculateOrderCalculateResult result, CalculateOrderCalculateContext context) {
        CalculatePayUtil.calculateDishVoucherPayed(param.getCalculateOrder(), context.getDishVoucherCalculatePayList(), param.getPosVersion(), context.getNonNeedDeductionGoodsNos());
        CalculatePayUtil.calculateCashVoucherPayed(param, result, context.getCashVoucherCalculatePayList(), context.getNonNeedDeductionGoodsNos());
        // Saving comes after both calculation steps, so each list is stored only once both have
        // run on it; dish-voucher details are saved before cash-voucher ones.
        CalculatePayUtil.savePayDetailToOrderPay(context.getDishVoucherCalculatePayList(), context);
        CalculatePayUtil.savePayDetailToOrderPay(context.getCashVoucherCalculatePayList(), context);
    }

}
