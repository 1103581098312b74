/*
 * Splits the order's payments into dish-voucher and cash-voucher pay lists and stores both lists
 * in the context for later steps. It then links the cash-voucher pays to goods on the order
 * through CalculatePayUtil.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.calculate;

import com.sankuai.sjst.rms.order.calculator.newcal.model.CalculatePayVoucher;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateOrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculatepay.CalculatePayUtil;

/**
 * @desc 付款关联商品
 **/
public class PayRelateGoodsCalculator implements ICalculator {
    @Override
    public void calculate(CalculateOrderCalculateParam param, CalculateOrderCalculateResult result, CalculateOrderCalculateContext context) {
        CalculatePayVoucher calculatePayVoucher = CalculatePayUtil.convert2CalculatePayVoucher(param.getCalculateOrder());
        context.setDishVoucherCalculatePayList(calculatePayVoucher.getDishVoucherCalculatePayList());
        context.setCashVoucherCalculatePayList(calculatePayVoucher.getCashVoucherCalculatePayList());
        // Only the cash-voucher pays are linked to goods here; the dish-voucher list is only
        // stored in the context.
        CalculatePayUtil.cashVoucherRelateGoods(calculatePayVoucher.getCashVoucherCalculatePayList(), param.getCalculateOrder());
    }
}
