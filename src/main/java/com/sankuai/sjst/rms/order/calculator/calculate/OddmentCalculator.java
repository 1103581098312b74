/*
 * Works out the automatic oddment (rounding-off) for the order and records it in both the result
 * and the shared context. A type of zero or below skips rounding. Otherwise voucher totals are
 * taken off the receivable, and for newer POS versions order vouchers are taken off as well.
 * Virtual goods are also removed unless the static flag is set. AutoOddmentUtil then rounds what
 * remains.
 */
package com.sankuai.sjst.rms.order.calculator.calculate;

import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.common.OddmentEnum;
import com.sankuai.sjst.rms.ls.order.common.OddmentPayTypeEnum;
import com.sankuai.sjst.rms.order.calculator.constant.PosVersionConstants;
import com.sankuai.sjst.rms.order.calculator.util.AutoOddmentUtil;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.order.calculator.util.OrderPayUtil;

public class OddmentCalculator implements ICalculator {

    /**
     * Static, so it is shared by all instances. While it is false, the virtual goods amount is
     * left out of the amount that gets rounded.
     */
    private static boolean autoOddmentSupportVirtualGood;

    @Override
    public void calculate(OrderCalculateParam orderCalculateParam, OrderCalculateResult result, OrderCalculateContext orderCalculateContext) {
        int autoOddmentType = orderCalculateParam.getAutoOddmentType();
        OrderBase base = result.getOrder().getBase();
        long receivable = base.getReceivable();

        // A zero or negative type means no oddment. The whole receivable is reported, and the
        // context's autoOddment keeps its previous value.
        if (autoOddmentType <= 0) {
            result.setAutoOddmentAmount(receivable);
            return;
        }

        OddmentEnum oddmenEnum = OddmentEnum.getOddmenEnum(autoOddmentType);
        long payableAmount = 0L;
        if (PosVersionConstants.isVoucherCalChangeVersion(orderCalculateParam.getPosVersion())) {
            payableAmount = receivable - OrderPayUtil.calculateGoodsVoucherTotalAmount(result.getOrder()) - OrderPayUtil.calculateOrderVoucherTotalAmount(result.getOrder());
        }else{
            payableAmount = receivable - OrderPayUtil.calculateGoodsVoucherTotalAmount(result.getOrder());
        }
        payableAmount = autoOddmentSupportVirtualGood ? payableAmount : payableAmount - OrderGoodsUtils.calculateVirtualGoodsAmount(result.getOrder().getGoods());
        long autoOddment = AutoOddmentUtil.getAutoOddment(payableAmount, oddmenEnum, orderCalculateParam.getPosVersion());
        // For example, a receivable of 1000 with 200 in goods vouchers gives a payable amount of
        // 800. If the util returns 5 for that, the result amount is 995.
        long autoOddmentAmount = receivable - autoOddment;
        result.setAutoOddmentAmount(autoOddmentAmount);
        base.setReceivable(receivable);

        // 现金支付类型时自动抹零置为0
        autoOddment = OddmentPayTypeEnum.CASH.getCode() == orderCalculateParam.getAutoOddmentPayType() ? 0L : autoOddment;
        // With the cash pay type the context stores zero, but the result's autoOddmentAmount set
        // above still reflects the rounding.
        orderCalculateContext.setAutoOddment(autoOddment);
    }
}
