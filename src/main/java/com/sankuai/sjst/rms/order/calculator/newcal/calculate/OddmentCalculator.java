/*
 * Works out the automatic oddment, the amount rounded off the order's receivable. It records the
 * amount left after rounding on the result and the rounded-off part on the context. Only the
 * eligible part of the receivable is passed to AutoOddmentUtil: voucher amounts are removed first
 * and, unless the constant allows virtual goods, so are net virtual-goods amounts.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.calculate;

import com.sankuai.sjst.rms.ls.order.common.OddmentEnum;
import com.sankuai.sjst.rms.ls.order.common.OddmentPayTypeEnum;
import com.sankuai.sjst.rms.order.calculator.constant.PosVersionConstants;
import com.sankuai.sjst.rms.order.calculator.newcal.common.Constants;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateBaseEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateOrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculatepay.CalculatePayUtil;
import com.sankuai.sjst.rms.order.calculator.util.AutoOddmentUtil;

/**
 * @desc 自动抹零计算
 **/
public class OddmentCalculator implements ICalculator {
    @Override
    public void calculate(CalculateOrderCalculateParam param, CalculateOrderCalculateResult result, CalculateOrderCalculateContext context) {
        int autoOddmentType = param.getAutoOddmentType();
        CalculateBaseEntity base = result.getOrder().getBase();
        long receivable = base.getReceivable();
        // A type of 0 or less means no oddment; the amount after oddment equals the receivable and
        // the context oddment is left untouched.
        if (autoOddmentType <= 0) {
            result.setAutoOddmentAmount(receivable);
            return;
        }
        OddmentEnum oddmenEnum = OddmentEnum.getOddmenEnum(autoOddmentType);
        long canDisountReceivable = receivable;
        // Newer versions exclude both goods and order voucher totals, older ones only goods
        // vouchers; for example, receivable 10000 with 1500 goods and 500 order vouchers leaves
        // 8000 on newer versions and 8500 on older ones.
        if (PosVersionConstants.isVoucherCalChangeVersion(param.getPosVersion())) {
            canDisountReceivable = receivable
                    - CalculatePayUtil.calculateGoodsVoucherTotalAmount(result.getOrder())
                    - CalculatePayUtil.calculateOrderVoucherTotalAmount(result.getOrder());
        } else {
            // 券商品不进入自动抹零
            canDisountReceivable = canDisountReceivable - CalculatePayUtil.calculateGoodsVoucherTotalAmount(result.getOrder());
        }

        // Virtual goods are removed net of their discount; for example, 2000 virtual with 300
        // discount takes 1700 more off the eligible amount.
        if (!Constants.autoOddmentSupportVirtualGood) {
            // 虚拟商品不进入抹零
            // 如果虚拟商品做了满减活动，则虚拟实收不包含满减金额，应从可优惠自动优惠金额中去除
            canDisountReceivable = canDisountReceivable - (context.getVirtualGoodsAmount() - context.getVirtualGoodsDiscountAmount());
        }

        long autoOddment = AutoOddmentUtil.getAutoOddment(canDisountReceivable, oddmenEnum, param.getPosVersion());
        // The oddment is computed on the eligible amount but subtracted from the full receivable;
        // for example, receivable 10000 and oddment 40 give 9960.
        result.setAutoOddmentAmount(receivable - autoOddment);
        base.setReceivable(receivable);

        // When the oddment is paid as cash the context gets 0; otherwise it gets the rounded-off
        // amount.
        context.setAutoOddment(OddmentPayTypeEnum.CASH.getCode() == param.getAutoOddmentPayType() ? 0L : autoOddment);
    }
}
