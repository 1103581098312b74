/*
 * Stateless member-verification helpers that find a payment trade number in an order's discount
 * extra data, decide whether a cancel-verification response fully succeeded, and turn a member
 * card's campaign rules into calculator campaigns. When input is missing they return an empty
 * string, false or an empty list.
 */
package com.sankuai.ng.member.verification.biz.impl.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscountExtra;
import com.sankuai.ng.deal.data.sdk.converter.campaign.CampaignConverterHelper;
import com.sankuai.ng.member.verification.common.to.CompleteCardInfoDTO;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.to.CouponBackResultItem;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResultItem;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MemberInfoUtils {

    private MemberInfoUtils() {
    }

    /**
     * Scans the order's discounts for the first one whose discountNo equals the given value and
     * parses that discount's extra JSON to get the trade number. An empty string means the list
     * was empty, discountNo was empty, or nothing matched.
     */
    public static String findTradeNoByDiscountNo(@NonNull Order order, String discountNo) {
        List<OrderDiscount> orderDiscountList = order.getDiscounts();
        if (CollectionUtils.isEmpty(orderDiscountList) || StringUtils.isEmpty(discountNo)) {
            return "";
        }
        for (OrderDiscount orderDiscount : orderDiscountList) {
            if (orderDiscount.discountNo.equals(discountNo)) {
                return OrderDiscountExtra.fromJson(orderDiscount.getExtra()).getTradeNo();
            }
        }
        return "";
    }


    /**
     * Success requires that every coupon item and every pay item in the response has status true.
     * A null response is a failure, and a response with both lists empty counts as success. For
     * example, two coupon items with true and one pay item with false give false.
     */
    public static boolean isCancelVerifySuccess(@Nullable VipPayBackResp cancelResp) {
        LogHelper.info("MemberInfo", "cancelVerifySuccess#VipPayBackResp:\n" + cancelResp);
        if (cancelResp == null) {
            return false;
        }
        if (CollectionUtils.isEmpty(cancelResp.couponList) && CollectionUtils.isEmpty(cancelResp.payList)) {
            return true;
        }
        if (!CollectionUtils.isEmpty(cancelResp.couponList)) {
            for (CouponBackResultItem integral : cancelResp.couponList) {
                if (!integral.status) {
                    return false;
                }
            }
        }
        if (!CollectionUtils.isEmpty(cancelResp.payList)) {
            for (VipPayBackResultItem payItem : cancelResp.payList) {
                if (!payItem.status) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns an immutable empty list when the card, its right or the right's rule list is
     * missing. Rules that the converter maps to null are dropped. Each campaign that is kept takes
     * the right's vip-price-together flag as its shared-with-member-price setting.
     */
    public static List<AbstractCampaign> toAbstractCampaigns(CompleteCardInfoDTO completeCardInfoDTO) {
        if (completeCardInfoDTO == null
                || completeCardInfoDTO.getRight() == null
                || CollectionUtils.isEmpty(completeCardInfoDTO.getRight().getCampaignRules())) {
            LogHelper.info("MemberInfo", "缺少会员方案折规则");
            return Collections.emptyList();
        }

        List<AbstractCampaign> campaignList = new ArrayList<>();
        for (StoreCampaignTO storeCampaignTO : completeCardInfoDTO.getRight().getCampaignRules()) {

            AbstractCampaign abstractCampaign = CampaignConverterHelper.convertCampaign(storeCampaignTO);
            if (abstractCampaign != null) {
                abstractCampaign.setSharedWithMemberPrice(completeCardInfoDTO.getRight().isVipPriceDiscountTogether());
                campaignList.add(abstractCampaign);
            }
        }
        return campaignList;
    }

}
