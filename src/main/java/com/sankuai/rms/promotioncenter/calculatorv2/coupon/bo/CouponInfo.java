/*
 * Holds one coupon's data and runs the checks made before the coupon is applied. These checks are
 * whether a given moment falls inside its validity window and time rules, whether an order total
 * reaches its minimum, and whether the coupon is unusable altogether. The effective calculation
 * type prefers calculateType and falls back on type. It drives the exported promotion group key
 * and, with type, the invalid check. clone gives the copy its own time limit and its own cash,
 * goods and discount rules.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ThresholdConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.TimeLimitUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.key.bo.PromotionGroupKey;
import com.sankuai.rms.promotioncenter.calculatorv3.key.exporter.IPromotionGroupKeyExporter;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;
import java.util.Objects;

@Getter
@Setter
@ToString
public class CouponInfo implements IPromotionGroupKeyExporter,Cloneable{

    private long couponId;

    /**
     * 三方券码
     */
    private String thirdCouponCode;

    private String couponSummaryKey;

    private String title;

    private Long templateId;

    private Integer type;

    /**
     * 计算类型
     */
    private Integer calculateType;

    /**
     * 券有效开始时间
     */
    private Long startTime;

    /**
     * 券有效结束时间
     */
    private Long endTime;

    /**
     * 券是否叠加
     */
    private boolean overlay = false;

    /**
     * 券是否可以累加，0不累加或1
     */
    private int overlayNum = 1;


    // 剩余次数
    private Integer remainingDailyQuota;

    private boolean shared = true;

    private CouponTimeLimit timeLimit;

    /**
     * 满足券使用的最低门槛
     */
    private Long amountCondition;

    private Long upperAmount;

    /**
     * 阈值属性池
     */
    private ThresholdConfig thresholdConfig;

    private CashCouponRule cashCouponRule;

    private GoodsCouponRule goodsCouponRule;

    private DiscountCouponRule discountCouponRule;

    private DeliveryCouponRule deliveryCouponRule;

    private int thresholdType;

    private int sideSupportDiscount;

    private int packingBoxSupportDiscount;

    /**
     * A null date skips every time check and counts as available. Otherwise the date must pass
     * both the open validity window and the TimeLimitUtilV2 coupon time rule check against
     * timeLimit.
     */
    public boolean isAvailableWhenCheckTime(Date date) {
        if (date == null) {
            return true;
        }

        return isPeriodLimitMatch(date) && TimeLimitUtilV2.isCouponTimeRuleMatch(date, timeLimit);
    }

    /**
     * Returns calculateType only when it is set and positive, otherwise type. E.g. calculateType
     * null or 0 with type 2 gives 2, while calculateType 3 gives 3 whatever type holds.
     */
    public Integer getCalculateType() {
        return calculateType != null && calculateType > 0 ? calculateType : type;
    }

    /**
     * Both ends are exclusive, so a date equal to startTime or endTime fails. startTime and
     * endTime are unboxed here, so both must be set whenever a non-null date is checked.
     */
    private boolean isPeriodLimitMatch(Date date) {
        // 时间在开始时间和结束时间开区间内匹配时间规则
        return date.after(new Date(startTime)) && date.before(new Date(endTime));
    }

    /**
     * A missing or non-positive amountCondition means there is no minimum. Otherwise the total
     * must reach it inclusively: with amountCondition 5000, a total of 4999 fails and 5000 passes.
     */
    public boolean isAvailableWhenCheckAmountCondition(long total) {
        if (amountCondition == null || amountCondition <= 0) {
            return true;
        }

        if (total >= amountCondition) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A non-empty title wins. Otherwise the default label is chosen from the raw calculateType
     * field rather than getCalculateType, so type is never consulted here. Unmatched types give
     * null.
     */
    public String acquireDefaultTitle() {
        if (!StringUtilV2.isEmpty(title)) {
            return title;
        }
        CouponType couponType = CouponType.valueOf(this.calculateType);
        if (couponType == null) {
            return null;
        }
        switch (couponType) {
            case CASH:
                return "代金券";
            case GOODS:
                return "菜品券";
            case DISCOUNT:
                return "折扣券";
            case DELIVERY:
                return "配送券";
            case GOODS_ADDITION:
                return "菜品兑换券";
            case GOODS_SIDE:
                return "加料券";
            default:
                return null;
        }
    }

    @Override
    public CouponInfo clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly, so the nested objects that are set are then
        // replaced below by their own clones.
        CouponInfo couponInfo = (CouponInfo) super.clone();
        if (this.timeLimit != null) {
            couponInfo.setTimeLimit(this.timeLimit.clone());
        }
        if (this.cashCouponRule != null) {
            couponInfo.setCashCouponRule(this.cashCouponRule.clone());
        }
        if (this.goodsCouponRule != null) {
            couponInfo.setGoodsCouponRule(this.goodsCouponRule.clone());
        }
        if (this.discountCouponRule != null) {
            couponInfo.setDiscountCouponRule(this.discountCouponRule.clone());
        }
        return couponInfo;
    }

    /**
     * The calculateMode argument is not read. The key always uses COUPON as promotion type and the
     * effective calculation type as subtype. Its dynamic-condition flag comes from
     * CalculatorConfig for the matching global discount type. A null effective type yields no key.
     */
    @Override
    public PromotionGroupKey exportPromotionGroupKey(DiscountMode calculateMode) {
        if (getCalculateType() == null) {
            return null;
        }
        return PromotionGroupKey
            .builder()
            .promotionType(DiscountMode.COUPON)
            .promotionSubType(getCalculateType())
            .supportDynamicCondition(CalculatorConfig.INSTANCE.conditionGoodsIsDynamic(
                GlobalDiscountType.getByModeAndSubType(DiscountMode.COUPON, getCalculateType())
            ))
            .build();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CouponInfo that = (CouponInfo) o;
        // type, upperAmount, thresholdConfig, thresholdType and the two support flags take no part
        // in this comparison.
        return couponId == that.couponId &&
                overlay == that.overlay &&
                overlayNum == that.overlayNum &&
                shared == that.shared &&
                Objects.equals(thirdCouponCode, that.thirdCouponCode) &&
                Objects.equals(couponSummaryKey, that.couponSummaryKey) &&
                Objects.equals(title, that.title) &&
                Objects.equals(templateId, that.templateId) &&
                Objects.equals(calculateType, that.calculateType) &&
                Objects.equals(startTime, that.startTime) &&
                Objects.equals(endTime, that.endTime) &&
                Objects.equals(remainingDailyQuota, that.remainingDailyQuota) &&
                Objects.equals(amountCondition, that.amountCondition) &&
                Objects.equals(timeLimit, that.timeLimit) &&
                Objects.equals(cashCouponRule, that.cashCouponRule) &&
                Objects.equals(goodsCouponRule, that.goodsCouponRule) &&
                Objects.equals(discountCouponRule, that.discountCouponRule) &&
                Objects.equals(deliveryCouponRule, that.deliveryCouponRule);
    }

    @Override
    public int hashCode() {
        // Hashes a subset of the fields that equals compares, so equal objects get the same hash.
        return Objects.hash(couponId, overlay, overlayNum, shared, thirdCouponCode, couponSummaryKey, title,
                templateId, calculateType, startTime, endTime, remainingDailyQuota, amountCondition);
    }

    /**
     * True when either calculateType or type holds the THIRD_MEMBER value, or when none of the
     * four rule objects is set.
     */
    public boolean isInvalidCoupon() {
        return Objects.equals(calculateType, CouponType.THIRD_MEMBER.getValue()) ||
                Objects.equals(type, CouponType.THIRD_MEMBER.getValue()) ||
                (cashCouponRule == null && goodsCouponRule == null
                        && discountCouponRule == null && deliveryCouponRule == null);
    }
}
