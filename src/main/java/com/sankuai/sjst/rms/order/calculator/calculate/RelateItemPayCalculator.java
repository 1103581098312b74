/*
 * Spreads dish-voucher payments and then cash-voucher payments across the order's goods, skipping
 * the goods in the context's non-deduction set, and then saves both computed pay-detail lists from
 * the context onto the order pay, dish vouchers first.
 */
package com.sankuai.sjst.rms.order.calculator.calculate;

import com.sankuai.sjst.rms.order.calculator.util.CalculatePayUtil;

/**
 * 关联商品
 *
 */
public class RelateItemPayCalculator implements ICalculator {

    @Override
    public void calculate(OrderCalculateParam param, OrderCalculateResult result, OrderCalculateContext context) {
        //电e卡/智能卡/快收券均摊应收
        CalculatePayUtil.calculateDishVoucherPayed(param.getOrder(), context.getDishVoucherPayCalcBOs(), param.getPosVersion(), context.getNonNeedDeductionGoodsNos());

        //现金券分摊应收
        CalculatePayUtil.calculateCashVoucherPayed(param, result, context.getCashVoucherPayCalcBOs(), context.getNonNeedDeductionGoodsNos());

        //叠加电e卡、快收券
        CalculatePayUtil.savePayDetailToOrderPay(context.getDishVoucherPayCalcBOs(), context);

        //叠加现金券
        CalculatePayUtil.savePayDetailToOrderPay(context.getCashVoucherPayCalcBOs(), context);
    }
}
