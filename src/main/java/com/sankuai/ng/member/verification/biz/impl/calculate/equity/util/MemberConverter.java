/*
 * Stateless helpers that turn order-calculation inputs and coupon summaries into the objects the
 * member-equity matching code works with. buildEquityParam splits one OrderCalculateParam plus
 * MatchReq into a campaign part and a discount part. Each part comes from its own private
 * generator, which logs and returns null when its inputs are missing. The two coupon converters
 * flatten CouponSummaryTO lists into CouponItemInfo objects of two different packages, copying
 * each item's id and income rule and stamping it with the platform of the summary that holds it.
 * No state is shared besides the log tag.
 */
package com.sankuai.ng.member.verification.biz.impl.calculate.equity.util;

import android.support.annotation.NonNull;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.member.verification.biz.calculate.param.req.MatchReq;
import com.sankuai.ng.member.verification.biz.impl.calculate.equity.campaign.CampaignParam;
import com.sankuai.ng.member.verification.biz.impl.calculate.equity.discount.DiscountParam;
import com.sankuai.ng.member.verification.biz.impl.calculate.equity.service.MatchParam2;
import com.sankuai.ng.member.verification.biz.impl.enumbean.Member;
import com.sankuai.ng.member.verification.common.to.DiscountDTO;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CouponItemInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会员转换
 */
public final class MemberConverter {

    /**
     * TAG
     */
    private static final String TAG = "MemberConverter";

    /**
     * constructor
     */
    private MemberConverter() {
    }

    /**
     * 抹平原价抹零
     *
     * @param orderCalculateResult 计算结果
     * @return 取反后的抹零金额
     */
    public static long getNegatedOddment(@NonNull OrderCalculateResult orderCalculateResult) {
        // Multiplies by -1L so the change oddment comes back with its sign flipped: 30 becomes
        // -30, -12 becomes 12, and zero stays zero.
        return orderCalculateResult.getChangeOddment() * -1L;
    }

    /**
     * 构建会员和优惠的匹配入参
     *
     * @param param    计算入参
     * @param matchReq 会员匹配入参
     * @return MatchParam 会员和优惠的匹配入参
     */
    public static MatchParam2 buildEquityParam(OrderCalculateParam param, MatchReq matchReq) {
        // The two parts are generated independently, so callers must check each for null. When
        // matchReq has no right, the result holds a campaign part and a null discount part; when
        // either argument is null, both parts are null.
        MatchParam2 matchParam2 = new MatchParam2();
        matchParam2.setCampaignParam(generateCampaignParam(param, matchReq));
        matchParam2.setDiscountParam(generateDiscountParam(param, matchReq));
        return matchParam2;
    }

    /**
     * 生成活动参数
     *
     * @param orderCalculateParam 计算入参
     * @param matchReq            会员匹配入参
     * @return CampaignParam 活动参数
     */
    private static CampaignParam generateCampaignParam(OrderCalculateParam orderCalculateParam, MatchReq matchReq) {
        // Only the two arguments are checked here, so a MatchReq whose right is null still yields
        // a CampaignParam, with its grade right left null.
        if (orderCalculateParam != null && matchReq != null) {
            return CampaignParam.builder().orderCalculateParam(orderCalculateParam).gradeRightDTO(matchReq.getRight())
                    .build();
        }
        LogHelper.error(TAG, "[method = generateCampaignParam] generate campaignParam : orderCalculateParam == null "
                + "|| matchReq == null");
        return null;
    }

    /**
     * 生成折扣参数
     *
     * @param orderCalculateParam 计算入参
     * @param matchReq            会员匹配入参
     * @return DiscountParam 折扣参数
     */
    private static DiscountParam generateDiscountParam(OrderCalculateParam orderCalculateParam, MatchReq matchReq) {
        if (orderCalculateParam != null && matchReq != null && matchReq.getRight() != null) {
            // The VIP price flag is true only when the right's vipPrice equals
            // Member.Switch2.ENABLED, which is 1; any other value, such as 0, leaves it false.
            boolean havePrice = matchReq.getRight().getVipPrice() == Member.Switch2.ENABLED;
            DiscountDTO calDiscountDTO = null;
            // Discount info is taken from the right only when discountType is 1. For every other
            // type calDiscountDTO stays null, the builder is never given a discount, and the built
            // DiscountParam keeps whatever the builder holds by default.
            if (matchReq.getRight().getDiscountType() == 1) {
                //折扣优惠
                calDiscountDTO = matchReq.getRight().getDiscountInfo();
            }

            DiscountParam.DiscountParamBuilder builder = DiscountParam.builder();
            builder.havePrice(havePrice);
            if (calDiscountDTO != null) {
                builder.discountDTO(calDiscountDTO);
            }
            builder.orderCalculateParam(orderCalculateParam);
            DiscountParam matchParam = builder.build();
            LogHelper.error("[method = generateMatchParam] generate discountParam : " + matchParam);
            return matchParam;
        }
        LogHelper.error(TAG, "[method = generateCampaignParam] generate campaignParam : orderCalculateParam == null "
                + "|| matchReq == null || matchReq.right == null");
        return null;
    }

    /**
     * Every item inherits the platform of its summary. When CollectionUtils reports the item list
     * empty, a new empty mutable list is returned.
     */
    public static List<CouponItemInfo> convertCouponItems(@NonNull CouponSummaryTO couponSummaryTO) {
        List<CouponItemInfo> couponItemInfos = new ArrayList<>();
        List<CouponSummaryTO.CouponItem> couponItemList = couponSummaryTO.couponItems;
        int platform = couponSummaryTO.platform;
        if (CollectionUtils.isEmpty(couponItemList)) {
            return new ArrayList<>();
        }
        // One CouponItemInfo is created per item in list order, so the result has the same size
        // and order as couponItems.
        for (CouponSummaryTO.CouponItem couponItem : couponItemList) {
            CouponItemInfo couponItemInfo = new CouponItemInfo();
            couponItemInfo.setCouponId(couponItem.couponId);
            couponItemInfo.setCouponIncomeRule(couponItem.couponIncomeRule);
            couponItemInfo.setPlatform(platform);
            couponItemInfos.add(couponItemInfo);
        }
        return couponItemInfos;
    }

    public static Map<Long, com.sankuai.sjst.rms.ls.order.to.CouponItemInfo> convertCouponItemInfoMap(
            @NonNull List<CouponSummaryTO> couponSummaries) {
        // A null or empty list returns Collections.emptyMap(), which cannot be modified; any other
        // input returns a new HashMap that callers may change.
        if (CollectionUtils.isEmpty(couponSummaries)) {
            LogHelper.error(TAG, "[onMethod = convertCouponItemInfoMap] couponSummaries is null");
            return Collections.emptyMap();
        }
        Map<Long, com.sankuai.sjst.rms.ls.order.to.CouponItemInfo> map = new HashMap<>();
        for (CouponSummaryTO couponSummaryTO : couponSummaries) {
            List<CouponSummaryTO.CouponItem> couponItems = couponSummaryTO.couponItems;
            // Summaries without items are skipped, and so are null items below, so the map may be
            // empty even when couponSummaries is not.
            if (CollectionUtils.isEmpty(couponItems)) {
                continue;
            }
            int platform = couponSummaryTO.platform;
            for (CouponSummaryTO.CouponItem couponItem : couponItems) {
                if (couponItem == null) {
                    continue;
                }
                com.sankuai.sjst.rms.ls.order.to.CouponItemInfo couponItemInfo =
                        new com.sankuai.sjst.rms.ls.order.to.CouponItemInfo();
                couponItemInfo.setCouponId(couponItem.couponId);
                couponItemInfo.setCouponIncomeRule(couponItem.couponIncomeRule);
                couponItemInfo.setPlatform(platform);
                // Keys are coupon ids, so a later item with the same id overwrites an earlier one,
                // within one summary or across summaries. If two summaries both list coupon 7,
                // only the second one's entry and platform remain.
                map.put(couponItem.couponId, couponItemInfo);
            }
        }
        return map;
    }

}
