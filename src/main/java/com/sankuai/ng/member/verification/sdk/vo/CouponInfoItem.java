/*
 * Aggregates coupons that share one couponAggregationKey into a single displayable group. The
 * group holds a shared summary, display texts and a per-order usage limit. Callers fill
 * mCouponInfoList through addAllCouponInfo, then read counts and price for display. To select
 * concrete coupons, they call getToUseCouponInfo for unchecked ones or getToCancelCouponInfo for
 * checked ones, which are chosen by each coupon's isChecked flag. Groups are equal and hash by
 * aggregation key alone.
 */
package com.sankuai.ng.member.verification.sdk.vo;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.member.util.MemberPriceUtil;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

/**
 * 优惠券组/聚合数据
 *【红包、抵扣券、商品优惠券、储值券】
 */
@Keep
@Getter
@Setter
public class CouponInfoItem {
    private static final String TAG = "CouponInfoItem";
    /**
     * 聚合key（用来聚合券）
     */
    private String couponAggregationKey;
    /**
     * 优惠券的描述
     */
    public CouponSummaryTO couponSummaryTO;

    /**
     * 有效时间
     */
    private String validity;
    /**
     * 使用限制
     */
    private String limit;
    /**
     * 所有限制原因
     */
    private String disableReason;
    /**
     * 是否是商品券
     */
    private boolean isGoodsCoupon;
    /**
     * 是否能用（true可用，false不可用）
     */
    private boolean enable;
    private boolean unusable;
    /**
     * 位置
     */
    private int position;
    /**
     * 同一订单最大使用次数
     */
    private int maxUsableCount;

    private int remainingDailyQuota;

    @NonNull
    private List<CouponInfo> mCouponInfoList = new ArrayList<>();

    /**
     * 返回优惠券数量（聚合的数量）
     */
    public int getAggregateCount() {
        // Counts every aggregated coupon, checked or not, and returns 0 for an empty group.
        return CollectionUtils.isEmpty(mCouponInfoList) ? 0 : mCouponInfoList.size();
    }


    /**
     * 返回优惠券金额
     * 优惠券的金额
     * 2: "商品券"
     * 3: "储值券"
     */
    @Nullable
    public String getPrice() {
        // An empty group has no price to show.
        if (CollectionUtils.isEmpty(mCouponInfoList)) {
            return null;
        }
        // Types 2 and 3 return null. Any other type formats couponSummaryTO.price from cents to
        // yuan through MemberPriceUtil.
        if (couponSummaryTO.type == 2 || couponSummaryTO.type == 3) {
            return null;
        } else {
            return MemberPriceUtil.convertCentToYuan(couponSummaryTO.price, true);
        }
    }

    /**
     * 返回优惠券已使用数量
     */
    public int getUsedCount() {
        if (CollectionUtils.isEmpty(mCouponInfoList)) {
            return 0;
        }
        int count = 0;
        // Only coupons with isChecked true are counted, meaning those already applied.
        for (CouponInfo couponInfo : mCouponInfoList) {
            if (couponInfo.isChecked()) {
                count++;
            }
        }
        return count;
    }

    /**
     * 获取聚合后的未使用的东西
     *
     * @param toUseCount 需要使用的个数
     */
    @Nullable
    @io.reactivex.annotations.Nullable
    public List<CouponInfo> getToUseCouponInfo(int toUseCount) {
        // Each path returns this list, which is empty when nothing qualifies, despite the Nullable
        // annotations.
        List<CouponInfo> list = new ArrayList<>();
        if (CollectionUtils.isEmpty(mCouponInfoList)) {
            LogHelper.error(TAG, "getToUseCouponInfo: mCouponInfoList is null");
            return list;
        }
        // The remaining quota is the per-order maximum minus checked coupons, so a maximum of 3
        // with 1 checked leaves 2. This only gates the call: at 0 or below nothing is returned,
        // otherwise the loop takes up to toUseCount.
        int canMaxUsed = getMaxUsableCount() - getUsedCount();
        if (canMaxUsed <= 0) {
            LogHelper.error(TAG, "getToUseCouponInfo: canMaxUsed = " + canMaxUsed);
            return list;
        }
        // Unchecked coupons are taken in list order. For example, [checked, unchecked, unchecked]
        // with toUseCount 1 yields the second coupon.
        for (CouponInfo couponInfo : mCouponInfoList) {
            if (list.size() >= toUseCount) {
                break;
            }
            if (!couponInfo.isChecked()) {
                list.add(couponInfo);
            }
        }
        // A shortfall is only logged, and the caller receives the shorter list.
        if (list.size() < toUseCount) {
            LogHelper.error(TAG, "getToUseCouponInfo: " + "list.size() < toUseCount; list.size = " + list.size() + " toUseCount = " + toUseCount);
        }
        return list;
    }

    /**
     * 获取聚合后的已使用的券
     *
     * @param toCancelCount 需要取消的个数
     */
    @Nullable
    @io.reactivex.annotations.Nullable
    public List<CouponInfo> getToCancelCouponInfo(int toCancelCount) {
        // Mirrors getToUseCouponInfo for checked coupons, but with no quota check. It returns the
        // first toCancelCount checked coupons in list order, or fewer, with a log entry.
        List<CouponInfo> list = new ArrayList<>();
        if (CollectionUtils.isEmpty(mCouponInfoList)) {
            LogHelper.error(TAG, "getToCancelCouponInfo: mCouponInfoList is null");
            return list;
        }
        for (CouponInfo couponInfo : mCouponInfoList) {
            if (list.size() >= toCancelCount) {
                break;
            }
            if (couponInfo.isChecked()) {
                list.add(couponInfo);
            }
        }
        if (list.size() < toCancelCount) {
            LogHelper.error(TAG, "getToCancelCouponInfo: " + "list.size() < toUseCount; list.size = " + list.size() + " toUseCount = " + toCancelCount);
        }
        return list;
    }

    /**
     * 获取券的状态,用于显示时候的样式
     *
     * @return true可用；false不可用
     */
    public boolean isEnable() {
        // An empty group is reported as unusable whatever enable holds. This method replaces the
        // Lombok getter for enable.
        if (CollectionUtils.isEmpty(mCouponInfoList)) {
            return false;
        }
        return enable;
    }

    /**
     * 添加新的优惠券.
     */
    public void addAllCouponInfo(List<CouponInfo> couponInfoList) {
        // Appends without deduplication, so the same couponId can appear twice. Null or empty
        // input leaves the list unchanged.
        if (!CollectionUtils.isEmpty(couponInfoList)) {
            mCouponInfoList.addAll(couponInfoList);
        }
    }

    @Override
    public int hashCode() {
        // Uses only the aggregation key, matching equals, and a null key hashes to 0.
        return Objects.hashCode(couponAggregationKey);
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CouponInfoItem) {
            CouponInfoItem couponInfoItem = (CouponInfoItem) obj;
            // Both keys must be non-null and equal, so an item with a null key equals only itself.
            return couponInfoItem.couponAggregationKey != null && couponAggregationKey != null && couponInfoItem.couponAggregationKey.equals(couponAggregationKey);
        }
        return false;
    }

}
