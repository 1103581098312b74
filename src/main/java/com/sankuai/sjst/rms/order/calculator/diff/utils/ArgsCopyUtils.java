/*
 * Builds a copy of the argument list for one calculator call, chosen by DiffMethodEnum, by cloning
 * the order, service-fee, campaign-model and coupon arguments through ParamCopyUtils. Date
 * arguments are passed through as the same objects. The copy keeps the index positions that
 * DiffCallNewMethodUtils and DiffCallOldMethodUtils read. copyArgsNoException falls back to the
 * caller's own list when a clone fails.
 */
package com.sankuai.sjst.rms.order.calculator.diff.utils;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ServiceFeeCalInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignMatchModel;
import com.sankuai.sjst.rms.order.calculator.diff.model.DiffMethodEnum;

import java.util.List;

public class ArgsCopyUtils {

    public static List<Object> copyArgs(DiffMethodEnum diffMethodEnum, List<Object> args) throws CloneNotSupportedException {
        List<Object> clones = Lists.newArrayList();
        // An enum value with no case here goes to default and yields an empty list, not the
        // original arguments.
        switch (diffMethodEnum) {
            case CALCULATE_ORDER:
                clones.add(ParamCopyUtils.copyOrderInfo((OrderInfo) args.get(0)));
                // Date 参数直接使用原对象
                clones.add(args.get(1));
                break;
            case CALCULATE_FEE_CAL_INFO:
                clones.add(ParamCopyUtils.copyServiceFeeCalInfo((ServiceFeeCalInfo) args.get(0)));
                break;
            case MATCH_MEMBER_CAMPAIGN:
            case MATCH_CAMPAIGN:
            case MATCH_TIME_EXPIRED_CAMPAIGN:
                clones.add(ParamCopyUtils.copyCampaignMatchModel((CampaignMatchModel) args.get(0)));
                break;
            case MATCH_COUPON:
                clones.add(ParamCopyUtils.copyOrderInfo((OrderInfo) args.get(0)));
                // copyCoupons skips null entries and returns a null or empty list unchanged, so
                // position 1 may hold a shorter list than the input.
                clones.add(ParamCopyUtils.copyCoupons((List) args.get(1)));
                // Date 参数直接使用原对象
                clones.add(args.get(2));
                break;
            case MATCH_MEMBER_PRICE:
                clones.add(ParamCopyUtils.copyOrderInfo((OrderInfo) args.get(0)));
                break;
            default:
        }
        return clones;
    }

    /**
     * On CloneNotSupportedException from any argument, the same args list is returned, so whatever
     * call receives it works on the caller's objects rather than copies.
     */
    public static List<Object> copyArgsNoException(DiffMethodEnum diffMethodEnum, List<Object> args) {
        try {
            return copyArgs(diffMethodEnum, args);
        } catch (CloneNotSupportedException e) {
            // 拷贝失败，还是使用原对象吧
            return args;
        }
    }
}
