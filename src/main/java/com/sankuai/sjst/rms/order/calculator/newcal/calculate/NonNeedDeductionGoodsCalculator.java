/*
 * Writes the goods numbers that payment need not deduct, gathered in the context, into the order's
 * extra data as a JSON entry keyed nonNeedDeductionGoodsByPayment. This happens only for POS
 * versions that support pay real-deduction goods; for other versions the entry is set to null so
 * the field is left out.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.calculate;

import com.sankuai.sjst.rms.order.calculator.constant.PosVersionConstants;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateExtraEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateOrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.util.CalculateGsonUtil;

/**
 * @desc 无需支付抵扣的菜品计算
 */
public class NonNeedDeductionGoodsCalculator implements ICalculator {
    @Override
    public void calculate(CalculateOrderCalculateParam param, CalculateOrderCalculateResult result, CalculateOrderCalculateContext context) {
        param.getCalculateOrder().getBase();

        // 支持支付实抵商品的版本回传无需抵扣的商品编号
        if (PosVersionConstants.isPayRealDeductionGoodsVersion(param.getPosVersion())) {
            // The list is serialized to a JSON string here, so later changes to the context list
            // do not reach this entry.
            param.getCalculateOrder().getCalculateExtraEntity().setNonNeedDeductionGoodsByPayment(new CalculateExtraEntity.Entry<>("nonNeedDeductionGoodsByPayment",
                    CalculateGsonUtil.t2Json(context.getNonNeedDeductionGoodsNos())));
        } else {
            // 回传不包含该字段
            param.getCalculateOrder().getCalculateExtraEntity().setNonNeedDeductionGoodsByPayment(null);
        }
    }
}
