/*
 * Runs one calculator call on the PromotionCalculator instance's methods with the Old suffix,
 * chosen by DiffMethodEnum, and wraps the return value in a TempResult. It reads the same argument
 * positions and types as DiffCallNewMethodUtils. Both can therefore be driven from one argument
 * list, or from copies made by ArgsCopyUtils.
 */
package com.sankuai.sjst.rms.order.calculator.diff.utils;

import com.sankuai.rms.promotioncenter.calculatorv2.PromotionCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ServiceFeeCalInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignMatchModel;
import com.sankuai.sjst.rms.order.calculator.diff.model.DiffMethodEnum;
import com.sankuai.sjst.rms.order.calculator.diff.model.TempResult;

import java.util.Date;
import java.util.List;

public class DiffCallOldMethodUtils {

    public static TempResult proceed(DiffMethodEnum diffMethodEnum, List<Object> args) {
        TempResult tempResult = new TempResult();
        Object data = null;
        // getInstance() is called again in each case rather than held in a field. An unmatched
        // enum value leaves data null.
        switch (diffMethodEnum) {
            case CALCULATE_ORDER:
                data = PromotionCalculator.getInstance().calculateOrderOld((OrderInfo) args.get(0), (Date) args.get(1));
                break;
            case CALCULATE_FEE_CAL_INFO:
                data = PromotionCalculator.getInstance().calculateServiceFeeOld((ServiceFeeCalInfo) args.get(0));
                break;
            case MATCH_TIME_EXPIRED_CAMPAIGN:
                data = PromotionCalculator.getInstance().matchTimeExpiredCampaignOld((CampaignMatchModel) args.get(0));
                break;
            case MATCH_CAMPAIGN:
                data = PromotionCalculator.getInstance().matchCampaignOld((CampaignMatchModel) args.get(0));
                break;
            case MATCH_MEMBER_CAMPAIGN:
                data = PromotionCalculator.getInstance().matchMemberCampaignOld((CampaignMatchModel) args.get(0));
                break;
            case MATCH_COUPON:
                data = PromotionCalculator.getInstance().matchCouponOld((OrderInfo) args.get(0), (List) args.get(1), (Date) args.get(2));
                break;
            case MATCH_MEMBER_PRICE:
                data = PromotionCalculator.getInstance().matchMemberPriceOld((OrderInfo) args.get(0));
                break;
            default:
        }
        // The result shape matches DiffCallNewMethodUtils, so both outputs can pass through
        // TempResultUtils.fillJson the same way.
        tempResult.setData(data);
        return tempResult;
    }

}
