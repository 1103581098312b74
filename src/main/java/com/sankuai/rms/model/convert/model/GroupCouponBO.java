/*
 * Serializable value object that bundles one group-purchase coupon's data: the coupon and deal
 * records, the goods and deal-limit rules, the pre-settlement and cashier-mode flags, and the
 * check time. Lombok @Data generates the accessors and toString. equals, canEqual and hashCode are
 * written out, so Lombok does not generate them, and they cover every instance field.
 */
package com.sankuai.rms.model.convert.model;

import com.sankuai.sjst.rms.groupon.admin.thrift.model.coupon.CouponInfoTO;
import com.sankuai.sjst.rms.groupon.admin.thrift.model.deal.DealGoodsRuleTO;
import com.sankuai.sjst.rms.groupon.admin.thrift.model.deal.DealInfoTO;
import com.sankuai.sjst.rms.groupon.admin.thrift.model.deal.DealLimitRuleTO;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
@ToString
public class GroupCouponBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps deserialization working across builds only while the
     * serialized form stays compatible. Changing the value makes earlier serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = -5136661983129262872L;

    /**
     * 券信息
     */
    private CouponInfoTO couponInfo;

    /**
     * 单信息
     */
    private DealInfoTO dealInfo;

    /**
     * 商品规则
     */
    private List<DealGoodsRuleTO> goodsRules;

    /**
     * 单限制规则
     */
    private DealLimitRuleTO dealLimitRules;

    /**
     * 是否是预结算
     */
    private boolean beforePay;
    /**
     * 是否是收银端模式
     */
    private boolean isMTCouponSimpleModeEnable;

    /**
     * 核销时间
     */
    private Date checkTime;

    /**
     * Compares the fields in declaration order and returns false at the first mismatch. Each
     * reference field counts as equal when both values are null or when this object's equals
     * accepts the other's value; the two flags must match exactly. The other object's canEqual is
     * checked as well, so a subclass that narrows canEqual is never equal to a plain
     * GroupCouponBO.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GroupCouponBO)) {
            return false;
        }
        final GroupCouponBO other = (GroupCouponBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$couponInfo = this.getCouponInfo();
        final Object other$couponInfo = other.getCouponInfo();
        // A break in the labeled block skips to the next field when the pair matches. Falling
        // through to return false covers both the one-side-null case and the unequal case.
        couponInfoCheck: {
            if (this$couponInfo == null) {
                if (other$couponInfo == null) {
                    break couponInfoCheck;
                }
            }
            else if (this$couponInfo.equals(other$couponInfo)) {
                break couponInfoCheck;
            }
            return false;
        }
        final Object this$dealInfo = this.getDealInfo();
        final Object other$dealInfo = other.getDealInfo();
        dealInfoCheck: {
            if (this$dealInfo == null) {
                if (other$dealInfo == null) {
                    break dealInfoCheck;
                }
            }
            else if (this$dealInfo.equals(other$dealInfo)) {
                break dealInfoCheck;
            }
            return false;
        }
        final Object this$goodsRules = this.getGoodsRules();
        final Object other$goodsRules = other.getGoodsRules();
        goodsRulesCheck: {
            if (this$goodsRules == null) {
                if (other$goodsRules == null) {
                    break goodsRulesCheck;
                }
            }
            else if (this$goodsRules.equals(other$goodsRules)) {
                break goodsRulesCheck;
            }
            return false;
        }
        final Object this$dealLimitRules = this.getDealLimitRules();
        final Object other$dealLimitRules = other.getDealLimitRules();
        dealLimitRulesCheck: {
            if (this$dealLimitRules == null) {
                if (other$dealLimitRules == null) {
                    break dealLimitRulesCheck;
                }
            }
            else if (this$dealLimitRules.equals(other$dealLimitRules)) {
                break dealLimitRulesCheck;
            }
            return false;
        }
        if (this.isBeforePay() != other.isBeforePay()) {
            return false;
        }
        if (this.isMTCouponSimpleModeEnable() != other.isMTCouponSimpleModeEnable()) {
            return false;
        }
        // checkTime is compared last, so once all earlier fields match, its result is the method's
        // result. Date.equals compares millisecond values.
        final Object this$checkTime = this.getCheckTime();
        final Object other$checkTime = other.getCheckTime();
        if (this$checkTime == null) {
            if (other$checkTime == null) {
                return true;
            }
        }
        else if (this$checkTime.equals(other$checkTime)) {
            return true;
        }
        return false;
    }

    /**
     * Hook that keeps equality symmetric: equals only succeeds if the other object's canEqual also
     * accepts this one.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof GroupCouponBO;
    }

    /**
     * Combines the same seven fields as equals so that equal objects always hash the same. It uses
     * multiplier 59 and counts a null as 0; for example, two leading null fields give 1*59+0 = 59,
     * then 59*59+0 = 3481. The int arithmetic wraps on overflow.
     */
    @Override
    public int hashCode() {
        int result = 1;
        final Object $couponInfo = this.getCouponInfo();
        result = result * 59 + (($couponInfo == null) ? 0 : $couponInfo.hashCode());
        final Object $dealInfo = this.getDealInfo();
        result = result * 59 + (($dealInfo == null) ? 0 : $dealInfo.hashCode());
        final Object $goodsRules = this.getGoodsRules();
        result = result * 59 + (($goodsRules == null) ? 0 : $goodsRules.hashCode());
        final Object $dealLimitRules = this.getDealLimitRules();
        result = result * 59 + (($dealLimitRules == null) ? 0 : $dealLimitRules.hashCode());
        // Different constants for true (79) and false (97) mean that flipping a flag changes the
        // hash.
        result = result * 59 + (this.isBeforePay() ? 79 : 97);
        result = result * 59 + (this.isMTCouponSimpleModeEnable() ? 79 : 97);
        final Object $checkTime = this.getCheckTime();
        result = result * 59 + (($checkTime == null) ? 0 : $checkTime.hashCode());
        return result;
    }
}
