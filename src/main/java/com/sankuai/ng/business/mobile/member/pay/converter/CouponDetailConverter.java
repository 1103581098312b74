/*
 * Builds a display MemberCouponDetail from a CouponSummaryTO. It copies basic fields, using zero
 * defaults where values are absent, and composes a short Chinese rule text stating the spending
 * threshold and whether the coupon stacks.
 */
package com.sankuai.ng.business.mobile.member.pay.converter;

import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.member.bean.result.MemberCouponDetail;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.CouponType;

public class CouponDetailConverter implements Converter2<CouponSummaryTO, MemberCouponDetail> {

    @Override
    public MemberCouponDetail convert(CouponSummaryTO coupon) {

        if (coupon == null) {
            return null;
        }

        MemberCouponDetail detail = new MemberCouponDetail();
        detail.setTitle(coupon.getTitle());
        // The count is the number of coupon items, or 0 when the list is null; the start and end
        // times also become 0 when absent.
        detail.setCount(coupon.getCouponItems() == null ? 0 : coupon.getCouponItems().size());
        detail.setStartTime(coupon.getStartTime() == null ? 0 : coupon.getStartTime());
        detail.setEndTime(coupon.getEndTime() == null ? 0 : coupon.getEndTime());
        detail.setCouponDetail(buildDescription(coupon));
        detail.setDescription(coupon.getNote());
        detail.setDefaultRemainingDailyQuota(NumberUtils.orDefaultInt(coupon.getRemainingDailyQuota(), 0));
        // Stores a reference to the source coupon itself.
        detail.setOrigin(coupon);

        return detail;
    }

    private String buildDescription(CouponSummaryTO coupon) {
        if (coupon == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // The text is the threshold part, a Chinese comma, then the stacking part; a null or
        // non-positive amount condition gives the no-threshold wording instead of the formatted
        // 满…可用 amount.
        long amountCondition = NumberUtils.orDefaultLong(coupon.getAmountCondition(), 0);
        if (amountCondition > 0) {
            // The scope prefix is added only for cash and discount coupons; threshold type 2
            // selects the whole-order wording, and any other value selects the goods wording.
            if (NumberUtils.orDefaultInt(coupon.type, 0) == CouponType.CASH.getValue()
                    || NumberUtils.orDefaultInt(coupon.type, 0) == CouponType.DISCOUNT.getValue()) {
                if (NumberUtils.orDefaultInt(coupon.thresholdType, 0) == 2) {
                    sb.append("适用商品所在订单");
                } else {
                    sb.append("适用商品");
                }
            }
            sb.append(String.format("满%s可用", MoneyUtils.formatYuanWithSymbol(amountCondition)));
        } else {
            sb.append("无门槛");
        }
        sb.append("，");
        // Stacking wording follows the overlay flag alone: true gives 可叠加, false gives 不可叠加.
        if (coupon.overlay) {
            sb.append("可叠加");
        } else {
            sb.append("不可叠加");
        }
        return sb.toString();
    }
}
