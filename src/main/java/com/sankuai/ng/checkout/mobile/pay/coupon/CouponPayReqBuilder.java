/*
 * Builds the member-coupon pay request from a selected coupon's info and the order currently held
 * by OrderDataCenter. Each part of the coupon info fills its request fields only when it is
 * present, with nested objects turned into JSON strings by GsonUtils. The order id and version are
 * copied last.
 */
package com.sankuai.ng.checkout.mobile.pay.coupon;

import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.member.verification.biz.impl.calculate.equity.util.MemberConverter;
import com.sankuai.ng.sdk.groupcoupon.bean.DiscountTypeEnum;
import com.sankuai.ng.sdk.groupcoupon.bean.PromotionCouponInfo;
import com.sankuai.sjst.rms.ls.order.to.MemberCouponPayReq;

import java.util.HashMap;
import java.util.Map;

public class CouponPayReqBuilder {

    /**
     * A null promotionCouponInfo returns a request with no fields set. Otherwise couponPayScenes
     * is always set to the UNBINDMEMBER type.
     */
    public static MemberCouponPayReq buildMemberCouponPayReq(int discountType, PromotionCouponInfo promotionCouponInfo) {
        MemberCouponPayReq memberCouponPayReq = new MemberCouponPayReq();
        if (promotionCouponInfo == null) {
            return memberCouponPayReq;
        }
        if (promotionCouponInfo.memberCouponInfo != null) {
            memberCouponPayReq.memberId = promotionCouponInfo.memberCouponInfo.userId;
            // The map holds exactly one entry, from the member coupon's id to its code.
            Map<Long, String> couponCodeMap = new HashMap<>();
            couponCodeMap.put(promotionCouponInfo.memberCouponInfo.couponId, promotionCouponInfo.memberCouponInfo.couponCode);
            memberCouponPayReq.couponCodeMap = couponCodeMap;
        }
        if (promotionCouponInfo.usableCouponInfo != null) {
            //不需要匹配结果相关的信息
            promotionCouponInfo.usableCouponInfo.setCommonMatchResult(null);
            memberCouponPayReq.usableCouponInfo = GsonUtils.toJson(promotionCouponInfo.usableCouponInfo);
        }
        if (promotionCouponInfo.couponSummaryTO != null) {
            memberCouponPayReq.couponInfoList = GsonUtils.toJson(com.sankuai.ng.member.verification.sdk.helper.MemberConverter.toAvailableCouponInfos(promotionCouponInfo.couponSummaryTO));
            memberCouponPayReq.couponItemInfos = GsonUtils.toJson(MemberConverter.convertCouponItems(promotionCouponInfo.couponSummaryTO));
        }
        memberCouponPayReq.couponPayScenes = DiscountTypeEnum.UNBINDMEMBER.getType();
        // When no order is loaded, orderId and orderVersion keep their defaults.
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order != null) {
            memberCouponPayReq.orderVersion = order.getOrderVersion();
            memberCouponPayReq.orderId = order.getOrderId();
        }
        return memberCouponPayReq;
    }
}
