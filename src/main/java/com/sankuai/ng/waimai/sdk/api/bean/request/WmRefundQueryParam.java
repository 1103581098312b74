/*
 * Holds the keys for looking up one delivery-platform refund (cashier order ID, platform type and
 * refund trade number) plus a count of wait rounds already done. Instances come from the Lombok
 * builder, because the all-args constructor is package-private. `copy` rebuilds the same query
 * with a new count.
 */
package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmPlatformTypeEnum;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 外卖退款查询参数
 */
@Builder
@Getter
@Keep
@ToString
@Setter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@EqualsAndHashCode
public class WmRefundQueryParam {

	/**
	 * 收银订单号
	 */
	@FieldDoc(description = "收银订单号")
	public Long orderId;

	/**
	 * 外卖平台
	 */
	@FieldDoc(description = "外卖类型")
	public UnifiedWmPlatformTypeEnum wmPlatformType;

	/**
	 * 退款交易号
	 */
	@FieldDoc(description = "退款单号")
	public String refundTradeNo;

	/**
	 * 已循环等待的次数
	 */
    @Setter
	public long currentIntervalTimes;

    /**
     * Returns a new instance instead of changing this one, so a retry can pass, for example,
     * currentIntervalTimes + 1 while this object keeps its old count; the other three fields are
     * carried over as they are.
     */
    public WmRefundQueryParam copy(long currentIntervalTimes) {
        return WmRefundQueryParam.builder()
                .orderId(orderId)
                .wmPlatformType(wmPlatformType)
                .refundTradeNo(refundTradeNo)
                .currentIntervalTimes(currentIntervalTimes)
                .build();
    }
}
