package com.sankuai.erp.waiter.ng.member.utils;

import com.sankuai.erp.waiter.ng.member.api.bean.to.CertifyCouponVO;
import com.sankuai.ng.business.mobile.member.pay.utils.CouponConverter2;
import com.sankuai.ng.checkout.mobile.util.MemberCalculateUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CashCouponRule;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 会员券与订单：券能否用在订单上、订单上已用的券、券优惠金额。
 */
public final class CouponUtils {

    private static final String TAG = "CouponUtils";

    private CouponUtils() {
    }

    /**
     * 用优惠计算匹配这张券与订单（在订单副本上），匹配出错时按不可用处理
     */
    public static boolean canUse(Order order, CertifyCouponVO coupon) {
        if (order == null || coupon == null) {
            return false;
        }
        try {
            CouponInfo couponInfo = toCouponInfo(coupon);
            MatchCouponResult result = DiscountCalculator.getInstance()
                    .matchCoupon(order.deepCopy(), Collections.singletonList(couponInfo), new Date());
            if (result == null || result.getUsableCouponList() == null) {
                return false;
            }
            for (CouponInfo usable : result.getUsableCouponList()) {
                if (usable != null && usable.getCouponId() == coupon.couponId) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            MemberLogUtils.log(TAG, "[method = canUse] match failed:", e);
            return false;
        }
    }

    /**
     * 同 {@link #canUse(Order, CertifyCouponVO)}
     */
    public static boolean canUseCoupon(Order order, CertifyCouponVO coupon) {
        return canUse(order, coupon);
    }

    /**
     * 匹配可用，且券本身没有不可用状态
     */
    public static boolean isAvailable(CertifyCouponVO coupon) {
        return coupon != null && coupon.canuse
                && (coupon.unusableStatusList == null || coupon.unusableStatusList.isEmpty());
    }

    /**
     * 同 {@link #isAvailable(CertifyCouponVO)}
     */
    public static boolean isCouponUsable(CertifyCouponVO coupon) {
        return isAvailable(coupon);
    }

    /**
     * 订单上已用的券（有效的券优惠），按券合并
     */
    public static List<CertifyCouponVO> getOrderCoupons(Order order) {
        List<CertifyCouponVO> coupons = new ArrayList<>();
        if (order == null || order.discounts == null) {
            return coupons;
        }
        List<OrderDiscount> valid = new ArrayList<>();
        for (OrderDiscount discount : MemberCardUtils.getCouponDiscounts(order)) {
            if (discount.status != DiscountStatusEnum.PLACE_INVALID.getStatus()) {
                valid.add(discount);
            }
        }
        for (CouponDetail detail : DiscountTransformUtils.mapCouponDiscountsByCampaignId(valid).values()) {
            if (detail != null && detail.getCouponInfo() != null) {
                coupons.add(toCouponVO(detail.getCouponInfo()));
            }
        }
        return coupons;
    }

    /**
     * 订单上已用且仍有效的券，同 {@link #getOrderCoupons(Order)}
     */
    public static List<CertifyCouponVO> getAvailableCoupons(Order order) {
        return getOrderCoupons(order);
    }

    /**
     * 订单上的券优惠金额
     */
    public static long getCouponDiscount(Order order) {
        return MemberCalculateUtils.getCouponDiscount(order);
    }

    static CouponInfo toCouponInfo(CertifyCouponVO coupon) {
        // 会员端的券与其它端的会员券是同一份 CRM 数据，按字段名转过去再交给券转换
        CouponInfo info = CouponConverter2.toCouponInfo(GsonUtils.fromJson(GsonUtils.toJson(coupon), com.sankuai.ng.member.vo.CertifyCouponVO.class));
        // 会员端的券没有单日剩余张数，留空（不限），不按 0 张算
        info.setRemainingDailyQuota(null);
        return info;
    }

    private static CertifyCouponVO toCouponVO(CouponInfo info) {
        CertifyCouponVO vo = new CertifyCouponVO();
        vo.couponId = info.getCouponId();
        vo.title = info.getTitle();
        vo.type = info.getType() == null ? 0 : info.getType();
        vo.couponTemplateId = info.getTemplateId() == null ? 0 : info.getTemplateId();
        vo.startTime = info.getStartTime() == null ? 0 : info.getStartTime();
        vo.endTime = info.getEndTime() == null ? 0 : info.getEndTime();
        vo.amountCondition = info.getAmountCondition() == null ? 0 : info.getAmountCondition();
        vo.shared = info.isShared();
        vo.overlayNum = info.getOverlayNum();
        CashCouponRule cashRule = info.getCashCouponRule();
        if (cashRule != null && cashRule.getValue() != null) {
            vo.price = cashRule.getValue();
        }
        vo.canuse = true;
        return vo;
    }
}
