/*
 * Converts the order's payments into calculation objects and stores the dish-voucher and
 * cash-voucher lists in the context. It then links the cash vouchers to the order's goods.
 */
package com.sankuai.sjst.rms.order.calculator.calculate;

import com.sankuai.sjst.rms.ls.order.bo.OrderPayCalcBOList;
import com.sankuai.sjst.rms.order.calculator.util.CalculatePayUtil;
import com.sankuai.sjst.rms.order.calculator.util.OrderPayUtil;

/**
 * @desc 代金券分担
 **/
public class PayRelateGoodsCalculator implements ICalculator {
    @Override
    public void calculate(OrderCalculateParam param, OrderCalculateResult result, OrderCalculateContext context) {
        OrderPayCalcBOList orderPayCalcBOList = OrderPayUtil.convert2OrderPayCalcBOList(param.getOrder());
        context.setDishVoucherPayCalcBOs(orderPayCalcBOList.getDishVoucherPayCalcBOs());
        context.setCashVoucherPayCalcBOs(orderPayCalcBOList.getCashVoucherPayCalcBOs());
        // The context holds the same list objects passed here, so any in-place changes this call
        // makes to them are visible through the context as well.
        CalculatePayUtil.cashVoucherRelateGoods(orderPayCalcBOList.getCashVoucherPayCalcBOs(), orderPayCalcBOList.getDishVoucherPayCalcBOs(),
                param.getOrder());
    }
}
