/*
 * Converts a coupon summary into the calculator's CouponInfo. Most scalar fields are copied with
 * null replaced by a default: 0 for template id, times, counts and amounts, false for flags and 1
 * for threshold type. The time limit and threshold config go through their element converters, and
 * the optional goods discount config becomes 1/2 support codes. Finally the same summary is handed
 * to the cash, goods and discount rule converters, each of which returns null unless the coupon
 * type matches its own.
 */
package com.sankuai.rms.model.convert.promotions.coupons;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.promotions.elements.CouponTimeLimitConverter;
import com.sankuai.rms.model.convert.promotions.elements.ThresholdConfigConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO;

public class CouponConverter implements IConverter<CouponSummaryTO, CouponInfo> {

    /**
     * Shared instance. Unlike the rule converters, this class has no private constructor, so other
     * instances can also be made.
     */
    public static final CouponConverter INSTANCE = new CouponConverter();

    @Override
    public CouponInfo convert(CouponSummaryTO couponSummaryTO) {
        // A null summary yields null rather than an empty CouponInfo.
        if (couponSummaryTO == null) {
            return null;
        }

        CouponInfo couponInfo = new CouponInfo();
        couponInfo.setCouponSummaryKey(couponSummaryTO.getCouponSummaryKey());
        couponInfo.setTitle(couponSummaryTO.getTitle());
        // Template id, start time and end time default to 0L when absent.
        couponInfo.setTemplateId(couponSummaryTO.getCouponTemplateId() == null ? 0L : couponSummaryTO.getCouponTemplateId());
        couponInfo.setType(couponSummaryTO.getType());
        couponInfo.setCalculateType(couponSummaryTO.getCalculateType());
        couponInfo.setStartTime(couponSummaryTO.getStartTime() == null ? 0L : couponSummaryTO.getStartTime());
        couponInfo.setEndTime(couponSummaryTO.getEndTime() == null ? 0L : couponSummaryTO.getEndTime());
        // Boxed Boolean flags count as true only when present and true; null reads as false.
        couponInfo.setOverlay(couponSummaryTO.getOverlay() != null && couponSummaryTO.getOverlay());
        couponInfo.setOverlayNum(couponSummaryTO.getOverlayNum() == null ? 0 : couponSummaryTO.getOverlayNum());
        couponInfo.setRemainingDailyQuota(couponSummaryTO.getRemainingDailyQuota() == null ? 0 : couponSummaryTO.getRemainingDailyQuota());
        couponInfo.setShared(couponSummaryTO.getShared() != null && couponSummaryTO.getShared());
        couponInfo.setTimeLimit(ConvertHelper.convert(couponSummaryTO.getTimeLimit(), CouponTimeLimitConverter.INSTANCE));
        couponInfo.setAmountCondition(couponSummaryTO.getAmountCondition() == null ? 0L : couponSummaryTO.getAmountCondition());
        couponInfo.setUpperAmount(couponSummaryTO.getUpperAmount() != null ? couponSummaryTO.getUpperAmount() : 0L);
        couponInfo.setThresholdConfig(ConvertHelper.convert(couponSummaryTO.thresholdConfig, ThresholdConfigConverter.INSTANCE));
        // A missing threshold type defaults to 1, not 0 like the other numeric fields.
        couponInfo.setThresholdType(couponSummaryTO.getThresholdType() == null ? 1 : couponSummaryTO.getThresholdType());

        // 如果配置了，按照配置来
        if (couponSummaryTO.getGoodsDiscountConfig() != null && couponSummaryTO.getGoodsDiscountConfig().getSideDiscount() != null) {
            // Side discount support is encoded as 1 for true and 2 for false. When the config or
            // its flag is absent the setter is skipped, and CouponInfo keeps the value it was
            // constructed with.
            couponInfo.setSideSupportDiscount(couponSummaryTO.getGoodsDiscountConfig().getSideDiscount() ? 1 : 2);
        }
        if (couponSummaryTO.getGoodsDiscountConfig() != null && couponSummaryTO.getGoodsDiscountConfig().getPackingBoxDiscount() != null) {
            // Packing box discount support uses the same 1/2 encoding and is also left untouched
            // when not configured.
            couponInfo.setPackingBoxSupportDiscount(couponSummaryTO.getGoodsDiscountConfig().getPackingBoxDiscount() ? 1 : 2);
        }

        // Each rule converter checks the coupon type itself, so calling all three on one summary
        // is expected. For example, a cash-type summary gets a cash rule, while the goods and
        // discount converters return null for it.
        couponInfo.setCashCouponRule(ConvertHelper.convert(couponSummaryTO, CashCouponRuleConverter.INSTANCE));
        couponInfo.setGoodsCouponRule(ConvertHelper.convert(couponSummaryTO, GoodsCouponRuleConverter.INSTANCE));
        couponInfo.setDiscountCouponRule(ConvertHelper.convert(couponSummaryTO, DiscountCouponRuleConverter.INSTANCE));

        return couponInfo;
    }
}
