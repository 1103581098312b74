/*
 * Holds the filters and paging for an order search. Instances come only from the nested Builder,
 * whose build() passes itself to the private constructor, which copies every value. The status and
 * delivery filters are stored as the int codes of their enums, while the platform keeps the enum
 * itself. Fields stay public and mutable after building, and equals, hashCode and toString are
 * written out by hand over all ten fields, so a new field must be added to each of them and to the
 * Builder.
 */
package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.constant.WmDeliveryTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPreparationStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmRefundStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmStatusEnum;

import io.reactivex.annotations.NonNull;

/**
 * 查询条件
 */
@Keep
public final class SearchConditionParam {

    /**
     * 当前页
     */
    public int pageNo;

    /**
     * 页容量
     */
    public int pageSize;

    /**
     * 订单状态
     *
     * @see com.sankuai.ng.waimai.sdk.constant.WmStatusEnum
     */
    public int orderStatus;

    /**
     * 备餐状态
     *
     * @see com.sankuai.ng.waimai.sdk.constant.WmPreparationStatusEnum
     */
    public int preparationStatus;

    /**
     * 退款状态
     *
     * @see com.sankuai.ng.waimai.sdk.constant.WmRefundStatusEnum
     */
    public int cancelStatus;

    /**
     * 配送方式
     *
     * @see com.sankuai.ng.waimai.sdk.constant.WmDeliveryTypeEnum
     */
    public int deliveryType;

    /**
     * 收货人电话
     */
    public String recipientPhone;

    /**
     * 平台订单号
     */
    public String wmViewOrderId;

    /**
     * 快速查询条件
     */
    public String condition;

    /**
     * 外卖平台
     */
    public WmPlatformTypeEnum platformTypeEnum;

    /**
     * Lists every field in declaration order; a null string or platform prints as null.
     */
    @Override
    public String toString() {
        return "SearchConditionParam(pageNo=" + this.pageNo + ", pageSize=" + this.pageSize + ", orderStatus=" + this.orderStatus + ", preparationStatus=" + this.preparationStatus + ", cancelStatus=" + this.cancelStatus + ", deliveryType=" + this.deliveryType + ", recipientPhone=" + this.recipientPhone + ", wmViewOrderId=" + this.wmViewOrderId + ", condition=" + this.condition + ", platformTypeEnum=" + this.platformTypeEnum + ")";
    }

    /**
     * Ints are compared by value and the other four fields null-safely, two nulls counting as
     * equal; the instanceof test suffices because the class is final.
     */
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SearchConditionParam)) return false;
        SearchConditionParam other = (SearchConditionParam) obj;
        // Cheap primitive comparisons come first, so most mismatches return before any string is
        // compared.
        if (this.pageNo != other.pageNo) return false;
        if (this.pageSize != other.pageSize) return false;
        if (this.orderStatus != other.orderStatus) return false;
        if (this.preparationStatus != other.preparationStatus) return false;
        if (this.cancelStatus != other.cancelStatus) return false;
        if (this.deliveryType != other.deliveryType) return false;
        Object this$recipientPhone = this.recipientPhone;
        Object other$recipientPhone = other.recipientPhone;
        if (this$recipientPhone == null ? other$recipientPhone != null : !this$recipientPhone.equals(other$recipientPhone))
            return false;
        Object this$wmViewOrderId = this.wmViewOrderId;
        Object other$wmViewOrderId = other.wmViewOrderId;
        if (this$wmViewOrderId == null ? other$wmViewOrderId != null : !this$wmViewOrderId.equals(other$wmViewOrderId))
            return false;
        Object this$condition = this.condition;
        Object other$condition = other.condition;
        if (this$condition == null ? other$condition != null : !this$condition.equals(other$condition)) return false;
        Object this$platformTypeEnum = this.platformTypeEnum;
        Object other$platformTypeEnum = other.platformTypeEnum;
        if (this$platformTypeEnum == null ? other$platformTypeEnum != null : !this$platformTypeEnum.equals(other$platformTypeEnum))
            return false;
        return true;
    }

    /**
     * Folds each field into result with multiplier 59 in the same order as equals, using 43 for a
     * null reference, so equal objects hash alike. With pageNo 1 and pageSize 10 the first two
     * steps give 1*59+1=60 and 60*59+10=3550; later steps may overflow, which wraps silently.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.pageNo;
        result = result * PRIME + this.pageSize;
        result = result * PRIME + this.orderStatus;
        result = result * PRIME + this.preparationStatus;
        result = result * PRIME + this.cancelStatus;
        result = result * PRIME + this.deliveryType;
        Object $recipientPhone = this.recipientPhone;
        result = result * PRIME + ($recipientPhone == null ? 43 : $recipientPhone.hashCode());
        Object $wmViewOrderId = this.wmViewOrderId;
        result = result * PRIME + ($wmViewOrderId == null ? 43 : $wmViewOrderId.hashCode());
        Object $condition = this.condition;
        result = result * PRIME + ($condition == null ? 43 : $condition.hashCode());
        Object $platformTypeEnum = this.platformTypeEnum;
        result = result * PRIME + ($platformTypeEnum == null ? 43 : $platformTypeEnum.hashCode());
        return result;
    }

    /**
     * Copies the builder's current values, so later setter calls on the same Builder do not change
     * this instance.
     */
    private SearchConditionParam(@NonNull Builder builder) {
        pageNo = builder.pageNo;
        pageSize = builder.pageSize;
        orderStatus = builder.orderStatus;
        preparationStatus = builder.preparationStatus;
        cancelStatus = builder.cancelStatus;
        deliveryType = builder.deliveryType;
        recipientPhone = builder.recipientPhone;
        wmViewOrderId = builder.wmViewOrderId;
        condition = builder.condition;
        platformTypeEnum = builder.platformTypeEnum;
    }

    /**
     * Starts from page 1, 10 per page and each enum's OTHER code; setters return the Builder for
     * chaining, and one Builder may build several instances.
     */
    public static final class Builder {

        private int pageNo = 1;
        private int pageSize = 10;
        private int orderStatus = WmStatusEnum.OTHER.status;
        private int preparationStatus = WmPreparationStatusEnum.OTHER.status;
        private int cancelStatus = WmRefundStatusEnum.OTHER.status;
        private int deliveryType = WmDeliveryTypeEnum.OTHER.type;
        private String recipientPhone;
        private String wmViewOrderId;
        private String condition;
        private WmPlatformTypeEnum platformTypeEnum;

        public Builder() {
        }

        /**
         * No range check: zero or negative values pass through unchanged.
         */
        @NonNull
        public Builder pageNo(int val) {
            pageNo = val;
            return this;
        }

        @NonNull
        public Builder pageSize(int val) {
            pageSize = val;
            return this;
        }

        /**
         * Stores only the enum's status code, as do the next two setters; a null argument throws
         * NullPointerException when its field is read.
         */
        @NonNull
        public Builder orderStatus(@NonNull WmStatusEnum val) {
            orderStatus = val.status;
            return this;
        }

        @NonNull
        public Builder preparationStatus(@NonNull WmPreparationStatusEnum val) {
            preparationStatus = val.status;
            return this;
        }

        @NonNull
        public Builder cancelStatus(@NonNull WmRefundStatusEnum val) {
            cancelStatus = val.status;
            return this;
        }

        /**
         * Reads the enum's type field rather than status.
         */
        @NonNull
        public Builder deliveryType(@NonNull WmDeliveryTypeEnum val) {
            deliveryType = val.type;
            return this;
        }

        /**
         * A null clears the phone filter back to its default, the same as never calling this
         * setter.
         */
        @NonNull
        public Builder recipientPhone(String val) {
            recipientPhone = val;
            return this;
        }

        @NonNull
        public Builder wmViewOrderId(String val) {
            wmViewOrderId = val;
            return this;
        }

        @NonNull
        public Builder condition(String val) {
            condition = val;
            return this;
        }

        /**
         * Sets platformTypeEnum under a different name; null leaves the platform filter empty,
         * which is also the default.
         */
        @NonNull
        public Builder wmPlatform(WmPlatformTypeEnum val) {
            platformTypeEnum = val;
            return this;
        }

        /**
         * Returns a fresh instance on each call, reflecting the values set so far.
         */
        @NonNull
        public SearchConditionParam build() {
            return new SearchConditionParam(this);
        }
    }
}
