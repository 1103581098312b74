/*
 * Runs one calculator call on the PromotionCalculatorV2 singleton, chosen by DiffMethodEnum, and
 * wraps its return value in a TempResult. It unpacks positional arguments by index and casts each
 * one to that call's parameter type. The positions match ArgsCopyUtils: order info then date for
 * order calculation, one model for the three campaign matches, and order, coupon list and date for
 * coupon matching.
 */
package com.sankuai.sjst.rms.order.calculator.diff.utils;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ServiceFeeCalInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignMatchModel;
import com.sankuai.rms.promotioncenter.calculatorv3.PromotionCalculatorV2;
import com.sankuai.sjst.rms.order.calculator.diff.model.DiffMethodEnum;
import com.sankuai.sjst.rms.order.calculator.diff.model.TempResult;

import java.util.Date;
import java.util.List;

public class DiffCallNewMethodUtils {

    public static TempResult proceed(DiffMethodEnum diffMethodEnum, List<Object> args) {
        TempResult tempResult = new TempResult();
        Object data = null;
        // Each case expects args to have at least the positions it reads, with the listed types. A
        // shorter list throws IndexOutOfBoundsException and a wrong type throws
        // ClassCastException; neither is caught here.
        switch (diffMethodEnum) {
            case CALCULATE_ORDER:
                data = PromotionCalculatorV2.INSTANCE.calculateOrder((OrderInfo) args.get(0), (Date) args.get(1));
                break;
            case CALCULATE_FEE_CAL_INFO:
                data = PromotionCalculatorV2.INSTANCE.calculateServiceFee((ServiceFeeCalInfo) args.get(0));
                break;
            case MATCH_TIME_EXPIRED_CAMPAIGN:
                data = PromotionCalculatorV2.INSTANCE.matchTimeExpiredCampaign((CampaignMatchModel) args.get(0));
                break;
            case MATCH_CAMPAIGN:
                data = PromotionCalculatorV2.INSTANCE.matchCampaign((CampaignMatchModel) args.get(0));
                break;
            case MATCH_MEMBER_CAMPAIGN:
                data = PromotionCalculatorV2.INSTANCE.matchMemberCampaign((CampaignMatchModel) args.get(0));
                break;
            case MATCH_COUPON:
                data = PromotionCalculatorV2.INSTANCE.matchCoupon((OrderInfo) args.get(0), (List) args.get(1), (Date) args.get(2));
                break;
            case MATCH_MEMBER_PRICE:
                data = PromotionCalculatorV2.INSTANCE.matchMemberPrice((OrderInfo) args.get(0));
                break;
            default:
        }
        // data stays null for an unmatched enum value or when the calculator returns null, and
        // TempResultUtils.fillJson then leaves the JSON unset.
        tempResult.setData(data);
        return tempResult;
    }

}
