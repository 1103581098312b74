/*
 * Writes the goods numbers that need no stock deduction by payment into the order base's extra
 * field under "nonNeedDeductionGoodsByPayment", or removes that key, depending on the POS version.
 */
package com.sankuai.sjst.rms.order.calculator.calculate;

import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.util.ExtraUtils;
import com.sankuai.sjst.rms.order.calculator.constant.PosVersionConstants;
import com.sankuai.sjst.rms.order.calculator.util.CalculateGsonUtil;

public class NonNeedDeductionGoodsCalculator implements ICalculator {

    @Override
    public void calculate(OrderCalculateParam orderCalculateParam, OrderCalculateResult result, OrderCalculateContext orderCalculateContext) {
        // The base comes from the parameter's order, not the result's, so the extra field is
        // changed on the input order object.
        OrderBase base = orderCalculateParam.getOrder().getBase();
        if (PosVersionConstants.isPayRealDeductionGoodsVersion(orderCalculateParam.getPosVersion())) {
            //支持该功能的版本，把不需要扣减库存的商品编号放在额外字段
            base.setExtra(ExtraUtils.setExtra(base.getExtra(), "nonNeedDeductionGoodsByPayment", CalculateGsonUtil.t2Json(orderCalculateContext.getNonNeedDeductionGoodsNos())));
        }else {
            //其他版本，移除额外字段中的不需要扣减库存的商品编号
            base.setExtra(ExtraUtils.removeKeyAndSetExtra(base.getExtra(), "nonNeedDeductionGoodsByPayment"));
        }

    }
}
