/*
 * Groups coupons that share an aggregation key into one view object, holding the list of
 * CouponInfo entries plus the display fields for the group. Instances come from the nested builder
 * through CouponVO.builder(), which sets fields one by one and passes them all to the
 * package-private constructor in build(). The counting methods read the checked flag of each
 * CouponInfo in the list, so getUsedCount, getVerifyCouponList and getToUseCouponInfo all reflect
 * selection changes made on those shared CouponInfo objects. Lombok generates accessors, equals,
 * hashCode and toString over the instance fields.
 */
package com.sankuai.ng.member.verification.sdk.vo;

import android.support.annotation.Nullable;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 券聚合VO类
 */
@Keep
@EqualsAndHashCode
@ToString
@Getter
@Setter
public class CouponVO<T> {

    /**
     * Log tag passed to LogHelper.error by getToUseCouponInfo; being static, it is left out of
     * Lombok's equals, hashCode and toString.
     */
    private static final String TAG = "CouponVO";
    /**
     * 券数据
     */
    private T data;
    /**
     * 券聚合key
     */
    private String couponAggregationKey;
    /**
     * 券列表
     */
    private List<CouponInfo> mCouponInfoList = new ArrayList<>();

    /**
     * 限制
     */
    private String limit;
    /**
     * 有效期
     */
    private String validity;

    private boolean enable;

    private String disableReason;

    private String title;

    private String couponValue;

    private Long upperAmount;

    private int subType;

    private int couponType = 0;

    /**
     * The true initializers here and on showTotalCount do not reach builder-made objects: the
     * builder's own fields start false and build() always passes them, so such an instance holds
     * false unless showUseAdvice or showTotalCount was called on the builder.
     */
    private boolean showUseAdvice = true;

    private boolean showTotalCount = true;

    private int payStatus;
    /**
     * 当前可用的最大券数量
     */
    private int maxUsableCount;

    private boolean isForce = false;
    /**
     * 券聚合在列表中的位置
     */
    private int position;

    /**
     * Assigns every argument as given; the list reference is stored directly, so a builder that
     * never set couponInfoList yields null here in place of the empty-list initializer, and later
     * changes to the caller's list show up in this object.
     */
    CouponVO(T data, String couponAggregationKey, List<CouponInfo> mCouponInfoList, String limit, String validity,
            boolean enable, String disableReason, String title, String couponValue, Long upperAmount, int subType,
            int couponType, boolean showUseAdvice, boolean showTotalCount, int payStatus, int maxUsableCount,
            boolean isForce, int position) {
        this.data = data;
        this.couponAggregationKey = couponAggregationKey;
        this.mCouponInfoList = mCouponInfoList;
        this.limit = limit;
        this.validity = validity;
        this.enable = enable;
        this.disableReason = disableReason;
        this.title = title;
        this.couponValue = couponValue;
        this.upperAmount = upperAmount;
        this.subType = subType;
        this.couponType = couponType;
        this.showUseAdvice = showUseAdvice;
        this.showTotalCount = showTotalCount;
        this.payStatus = payStatus;
        this.maxUsableCount = maxUsableCount;
        this.isForce = isForce;
        this.position = position;
    }

    public static <T> Builder2<T> builder() {
        return new Builder2<>();
    }

    /**
     * Returns 0 when CollectionUtils reports the list empty, otherwise its full size, counting
     * checked and unchecked coupons alike.
     */
    public int getAggregateCount() {
        if (CollectionUtils.isEmpty(mCouponInfoList)) {
            return 0;
        }
        return mCouponInfoList.size();
    }

    /**
     * Counts entries whose isChecked() is true; e.g. 5 coupons with 2 checked gives 2.
     */
    public int getUsedCount() {
        if (CollectionUtils.isEmpty(mCouponInfoList)) {
            return 0;
        }

        int count = 0;
        for (CouponInfo couponInfo : mCouponInfoList) {
            if (couponInfo.isChecked()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Builds a new list of the checked coupons in list order, so callers may add or remove entries
     * without touching mCouponInfoList, though the CouponInfo objects themselves are shared.
     */
    public List<CouponInfo> getVerifyCouponList() {
        List<CouponInfo> verifyCoupons = new ArrayList<>();
        if (CollectionUtils.isEmpty(mCouponInfoList)) {
            return verifyCoupons;
        }
        for (CouponInfo couponInfo : mCouponInfoList) {
            if (couponInfo.isChecked()) {
                verifyCoupons.add(couponInfo);
            }
        }
        return verifyCoupons;
    }

    /**
     * 从未选中的券中取出最多 toUseCount 张待使用的券，已无可用额度时返回空列表
     *
     * @param toUseCount 要使用的数量
     * @return 待使用的券列表
     */
    @Nullable
    @io.reactivex.annotations.Nullable
    public List<CouponInfo> getToUseCouponInfo(int toUseCount) {
        List<CouponInfo> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(mCouponInfoList)) {
            LogHelper.error(TAG, "getToUseCouponInfo: mCouponInfoList is null");
            return result;
        }

        // Remaining allowance, e.g. maxUsableCount 3 with 1 coupon already checked gives 2; at 0
        // or below nothing is picked. This value only decides whether to continue and does not
        // bound the size of the result.
        int canMaxUsed = maxUsableCount - getUsedCount();
        if (canMaxUsed <= 0) {
            LogHelper.error(TAG, "getToUseCouponInfo: canMaxUsed = " + canMaxUsed);
            return result;
        }

        // Takes unchecked coupons in list order until toUseCount is reached; e.g. [checked, A, B,
        // C] with toUseCount 2 yields [A, B]. A toUseCount of 0 or less breaks on the first pass
        // and returns an empty list.
        for (CouponInfo couponInfo : mCouponInfoList) {
            if (result.size() >= toUseCount) {
                break;
            }
            if (!couponInfo.isChecked()) {
                result.add(couponInfo);
            }
        }

        // Having fewer unchecked coupons than requested is only logged; the shorter list is still
        // returned, e.g. 3 coupons for a toUseCount of 5.
        if (result.size() < toUseCount) {
            LogHelper.error(TAG, "getToUseCouponInfo: list.size() < toUseCount; list.size = " + result.size() + " toUseCount = " + toUseCount);
        }

        return result;
    }


    /**
     * Fluent builder whose setters each store one value and return this; unset fields keep Java
     * defaults (null, 0, false), and build() can be called repeatedly to make separate CouponVO
     * instances from the same values.
     */
    public static class Builder2<T> {
        private T data;
        private String couponAggregationKey;
        private List<CouponInfo> couponInfoList;
        private String limit;
        private String validity;
        private boolean enable;
        private String disableReason;
        private String title;
        private String couponValue;
        private Long upperAmount;
        private int subType;
        private int couponType;
        private boolean showUseAdvice;
        private boolean showTotalCount;
        private int payStatus;
        private int maxUsableCount;
        private boolean isForce;
        private int position;

        /**
         * Package-private, so code outside this package gets a builder through CouponVO.builder().
         */
        Builder2() {
        }

        public Builder2<T> subType(int subType) {
            this.subType = subType;
            return this;
        }

        public Builder2<T> upperAmount(Long upperAmount) {
            this.upperAmount = upperAmount;
            return this;
        }

        public Builder2<T> data(T data) {
            this.data = data;
            return this;
        }

        public Builder2<T> couponAggregationKey(String couponAggregationKey) {
            this.couponAggregationKey = couponAggregationKey;
            return this;
        }

        public Builder2<T> couponInfoList(List<CouponInfo> couponInfoList) {
            this.couponInfoList = couponInfoList;
            return this;
        }

        public Builder2<T> enable(boolean enable) {
            this.enable = enable;
            return this;
        }

        /**
         * Passes all 18 builder fields by position; the order must match the constructor's
         * parameter order, because many share the types String, int or boolean and a swapped pair
         * would still compile.
         */
        public CouponVO<T> build() {
            return new CouponVO<T>(data, couponAggregationKey, couponInfoList, limit, validity, enable, disableReason, title, couponValue, upperAmount, subType, couponType, showUseAdvice, showTotalCount, payStatus, maxUsableCount, isForce, position);
        }

        public Builder2<T> couponType(int couponType) {
            this.couponType = couponType;
            return this;
        }

        public Builder2<T> limit(String limit) {
            this.limit = limit;
            return this;
        }

        public Builder2<T> showUseAdvice(boolean showUseAdvice) {
            this.showUseAdvice = showUseAdvice;
            return this;
        }

        public Builder2<T> payStatus(int payStatus) {
            this.payStatus = payStatus;
            return this;
        }

        public Builder2<T> validity(String validity) {
            this.validity = validity;
            return this;
        }

        public Builder2<T> showTotalCount(boolean showTotalCount) {
            this.showTotalCount = showTotalCount;
            return this;
        }

        public Builder2<T> maxUsableCount(int maxUsableCount) {
            this.maxUsableCount = maxUsableCount;
            return this;
        }

        public Builder2<T> disableReason(String disableReason) {
            this.disableReason = disableReason;
            return this;
        }

        /**
         * Stores isForce; the setter name drops the is prefix.
         */
        public Builder2<T> force(boolean isForce) {
            this.isForce = isForce;
            return this;
        }

        public Builder2<T> position(int position) {
            this.position = position;
            return this;
        }

        public Builder2<T> title(String title) {
            this.title = title;
            return this;
        }

        public Builder2<T> couponValue(String couponValue) {
            this.couponValue = couponValue;
            return this;
        }

        @Override
        public String toString() {
            // Prints the builder's list under the name mCouponInfoList, matching the CouponVO
            // field name rather than the builder's own field.
            return "CouponVO.CouponVOBuilder(data=" + this.data + ", couponAggregationKey=" + this.couponAggregationKey + ", mCouponInfoList=" + this.couponInfoList + ", limit=" + this.limit + ", validity=" + this.validity + ", enable=" + this.enable + ", disableReason=" + this.disableReason + ", title=" + this.title + ", couponValue=" + this.couponValue + ", upperAmount=" + this.upperAmount + ", subType=" + this.subType + ", couponType=" + this.couponType + ", showUseAdvice=" + this.showUseAdvice + ", showTotalCount=" + this.showTotalCount + ", payStatus=" + this.payStatus + ", maxUsableCount=" + this.maxUsableCount + ", isForce=" + this.isForce + ", position=" + this.position + ")";
        }
    }
}
