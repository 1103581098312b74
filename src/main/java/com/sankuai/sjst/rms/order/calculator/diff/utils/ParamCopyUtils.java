/*
 * Copies calculator inputs through each object's own clone method, so how deep a copy goes depends
 * on each type's clone. A CloneNotSupportedException thrown by any clone reaches the caller, which
 * ArgsCopyUtils uses to decide whether to fall back to the original objects.
 */
package com.sankuai.sjst.rms.order.calculator.diff.utils;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ServiceFeeCalInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignMatchModel;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class ParamCopyUtils {

    /**
     * A null input returns null and does not throw, so a missing order argument stays null in the
     * copied list.
     */
    public static OrderInfo copyOrderInfo(OrderInfo orderInfo) throws CloneNotSupportedException {
        if (orderInfo == null) {
            return null;
        }
        return orderInfo.clone();
    }

    public static ServiceFeeCalInfo copyServiceFeeCalInfo(ServiceFeeCalInfo serviceFeeCalInfo) throws CloneNotSupportedException {
        if (serviceFeeCalInfo == null) {
            return null;
        }
        return serviceFeeCalInfo.clone();
    }

    public static CampaignMatchModel copyCampaignMatchModel(CampaignMatchModel orderInfo) throws CloneNotSupportedException {
        if (orderInfo == null) {
            return null;
        }
        return orderInfo.clone();
    }

    /**
     * A null or empty input is returned as is, so null stays null. Otherwise the result is a new
     * list of clones with null elements dropped: [a, null, b] becomes [a', b'], size two. If any
     * element's clone throws, the exception propagates and no partial list is returned.
     */
    public static List<AbstractCampaign> copyAbstractCampaigns(List<AbstractCampaign> abstractCampaigns) throws CloneNotSupportedException {
        List<AbstractCampaign> clones = Lists.newArrayList();
        if (CollectionUtils.isEmpty(abstractCampaigns)) {
            return abstractCampaigns;
        }
        for (AbstractCampaign abstractCampaign : abstractCampaigns) {
            if (abstractCampaign == null) {
                continue;
            }
            clones.add(abstractCampaign.clone());
        }
        return clones;
    }

    /**
     * Same rules as copyAbstractCampaigns: [c1, null] yields a new list holding only c1's clone,
     * and an empty input list is returned itself.
     */
    public static List<CouponInfo> copyCoupons(List<CouponInfo> couponInfos) throws CloneNotSupportedException {
        List<CouponInfo> clones = Lists.newArrayList();
        if (CollectionUtils.isEmpty(couponInfos)) {
            return couponInfos;
        }
        for (CouponInfo couponInfo : couponInfos) {
            if (couponInfo == null) {
                continue;
            }
            clones.add(couponInfo.clone());
        }
        return clones;
    }

}
