/*
 * Computes a payment-time reduction preview for one order amount under either a whole-order
 * discount or a whole-order full-reduce rule. calPayDiscount checks the model, then dispatches on
 * its type code to one of two private calculators. Each calculator parses the JSON rule text,
 * reads its nested "calculateRule" object and returns the original amount, the discount and the
 * amount left to pay. Bad rule factors raise a rule error code, and no state is kept between
 * calls.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.custom.pay;

import com.google.gson.JsonObject;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.pay.bo.PayDiscountCalModel;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.pay.bo.PayDiscountResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateGsonUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.exception.ErrorCode;
import com.sankuai.sjst.rms.promotioncenter.exception.PromotionCenterException;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

/**
 * @description 支付减免计算
 **/
public class PayDiscountCalculator {
    /**
     * 支付减免试算
     */
    public static PayDiscountResult calPayDiscount(PayDiscountCalModel payDiscountCalModel) throws PromotionCenterException {
        // A null model, or one failing validParam (non-positive amount, unsupported type, empty
        // rule text), is rejected before any JSON is parsed.
        if (payDiscountCalModel == null || !payDiscountCalModel.validParam()) {
            throw new PromotionCenterException(ErrorCode.PARAM_ERROR);
        }

        if (CampaignType.ORDER_DISCOUNT.getValue() == payDiscountCalModel.getType()) {
            return calByOrderDiscount(payDiscountCalModel);
        } else if (CampaignType.ORDER_FULL_REDUCE.getValue() == payDiscountCalModel.getType()) {
            return calByOrderFullReduce(payDiscountCalModel);
        } else {
            // validParam accepts only the two type codes tested above, so a model that passed it
            // does not reach this branch.
            return null;
        }
    }

    /**
     * 总价满减 计算减免
     */
    private static PayDiscountResult calByOrderFullReduce(PayDiscountCalModel payDiscountCalModel) {
        // 解析总价满减的计算因子
        JsonObject calContent = CalculateGsonUtil.parse(payDiscountCalModel.getCalculateRule()).getAsJsonObject()
                .get("calculateRule").getAsJsonObject();
        // JsonObject.get returns null for an absent member, so a rule without "repeatable" fails
        // here with a NullPointerException instead of the rule error below.
        boolean repeatable = calContent.get("repeatable").getAsBoolean();
        List<OrderFullReduceCampaign.OrderFullReduceLevel> fullReduceLevels = CalculateGsonUtil.json2List(calContent.get("fullReduceLevels").toString(),
                OrderFullReduceCampaign.OrderFullReduceLevel.class);

        // 总价满减缺少计算规则，返回异常
        if (CollectionUtils.isEmpty(fullReduceLevels)) {
            // A null or empty tier list leaves nothing to apply, so it is rejected instead of
            // giving a zero discount.
            throw new PromotionCenterException(ErrorCode.CAMPAIGN_CAL_RULE_ERROR);
        }

        // 实收金额
        Long originalAmount = payDiscountCalModel.getOriginalAmount();
        // 计算命中的阶梯
        OrderFullReduceCampaign.OrderFullReduceLevel hitLevel = null;
        // Keeps the valid tier with the highest threshold the amount reaches, in any list order.
        // With tiers 100→10 and 200→30, an amount of 250 ends on 200 and 150 ends on 100. On equal
        // thresholds the first listed tier wins.
        for (OrderFullReduceCampaign.OrderFullReduceLevel fullReduceLevel : fullReduceLevels) {
            if (!fullReduceLevel.isValid() || originalAmount < fullReduceLevel.getThreshold()) {
                continue;
            }
            if (hitLevel == null || hitLevel.getThreshold() < fullReduceLevel.getThreshold()) {
                hitLevel = fullReduceLevel;
            }
        }

        // No valid tier was reached, so nothing is taken off and the full amount is payable.
        if(hitLevel == null){
            return PayDiscountResult.builder().originalAmount(originalAmount).discountAmount(0L).actualAmount(originalAmount).build();
        }
        long discountAmount;
        // 可重复，计算减免
        if (repeatable) {
            // The reduction repeats once per whole multiple of the threshold. An amount of 450 on
            // a 200→30 tier gives 450/200 = 2, so 60 off and 390 payable.
            discountAmount = hitLevel.getReduceValue() * (int) (originalAmount / hitLevel.getThreshold());
        } else {
            discountAmount = hitLevel.getReduceValue();
        }
        return PayDiscountResult.builder().originalAmount(originalAmount).discountAmount(discountAmount).actualAmount(originalAmount-discountAmount).build();
    }

    /**
     * 整单折扣 计算减免
     */
    private static PayDiscountResult calByOrderDiscount(PayDiscountCalModel payDiscountCalModel) {
        //解析整单折扣计算规则的因子
        OrderDiscountCampaign orderDiscountCampaign = CalculateGsonUtil.json2T(CalculateGsonUtil.parse(payDiscountCalModel.getCalculateRule()).getAsJsonObject().
                get("calculateRule").toString(), OrderDiscountCampaign.class);
        // 没有计算规则，返回异常
        if (orderDiscountCampaign == null || orderDiscountCampaign.getDiscountRate() == null ||
                orderDiscountCampaign.getDiscountRate().intValue() <= 0) {
            // A rate whose integer part is zero or negative is rejected along with a missing rule
            // or rate, so a rate of 0.5 fails here.
            throw new PromotionCenterException(ErrorCode.CAMPAIGN_CAL_RULE_ERROR);
        }

        // 实收金额
        Long originalAmount = payDiscountCalModel.getOriginalAmount();
        // Only the rate's integer part is passed, and Math.round rounds halves up. The discount is
        // taken as the difference, so discount plus payable equals the original amount.
        long actualAmount = Math.round(CalculateUtils.calcDiscountPrice(originalAmount.longValue(),
                orderDiscountCampaign.getDiscountRate().intValue()).doubleValue());
        // 折扣优惠 折抵金额 = 原总价 - 折后金额
        long discountAmount = originalAmount - actualAmount;
        return PayDiscountResult.builder().originalAmount(originalAmount).discountAmount(discountAmount).actualAmount(actualAmount).build();
    }
}
