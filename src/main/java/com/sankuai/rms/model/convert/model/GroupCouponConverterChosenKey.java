/*
 * Lookup key that pairs a coupon platform with a deal type; either field may be null. Lombok
 * supplies the builder, the constructors and the accessors.
 */
package com.sankuai.rms.model.convert.model;

import com.sankuai.sjst.rms.groupon.admin.thrift.enums.DealTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 团购转换器选择器
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class GroupCouponConverterChosenKey {

    /**
     * 券平台
     */
    private CouponPlatformEnum platform;

    /**
     * 单类型
     */
    private DealTypeEnum dealType;

    /**
     * Uses an exact class match, not instanceof, and compares the two enums by identity, so keys
     * with the same platform and deal type are equal and work as map keys.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GroupCouponConverterChosenKey that = (GroupCouponConverterChosenKey) o;

        if (platform != that.platform) return false;
        return dealType == that.dealType;
    }

    @Override
    public int hashCode() {
        // Mixes the same two fields as equals with multiplier 31, counting a null as 0, which
        // stays consistent with equals.
        int result = platform != null ? platform.hashCode() : 0;
        result = 31 * result + (dealType != null ? dealType.hashCode() : 0);
        return result;
    }
}
