/*
 * Groups order progress into broad categories, each with a current integer code, a deprecated
 * statistics code and a description. Current codes climb with the order's lifecycle: 10 for a
 * submitted order, then 20, 22, 25 and 30, up to 100 for completion. Codes 110 and 120 cover a
 * cancellation or refund that is in progress and one that is finished. UNKNOWN sits at 0 and is
 * DEFAULT. The statistics codes use their own numbering, so one cannot be derived from the other.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Nullable;

@Keep
public enum UnifiedWmOrderStatusCategoryEnum {
    /**
     * 已提交，等待商家接单
     */
    SUBMITTED(10, 1, "收到新订单，待商家接单"),
    /**
     * 商家已接单，待制作
     */
    CONFIRMED(20,2, "商家已接单，待制作"),
    /**
     * 制作中，待出餐
     */
    PREPARING(22,7, "制作中，待出餐"),
    /**
     * 已出餐，待配送
     */
    PREPARED(25,6, "已出餐，待配送"),
    /**
     * 配送中
     */
    DELIVERING(30,3, "配送中"),
    /**
     * 已完成
     */
    COMPLETED(100,5, "已完成"),
    /**
     * 取消或者退款中
     */
    ABORTING(110,4, "取消或者退款中"),
    /**
     * 已取消或者已退款
     */
    ABORTED(120,-1, "已取消或者已退款"),
    /**
     * 默认的未知异常
     */
    UNKNOWN(0,-99,"未知的异常状态");

    public static final UnifiedWmOrderStatusCategoryEnum DEFAULT = UnifiedWmOrderStatusCategoryEnum.UNKNOWN;

    private final int code;
    /**
     * 统计用的code，已废弃
     */
    @Deprecated
    private final Integer statisticsCode;
    private final String description;

    UnifiedWmOrderStatusCategoryEnum(final int code, final Integer statisticsCode, final String description){
        this.code = code;
        this.statisticsCode = statisticsCode;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    /**
     * 已废弃的统计code
     */
    @Deprecated
    public Integer getStatisticsCode() {
        return statisticsCode;
    }

    public String getDescription() {
        return description;
    }

    /**
     * 获取状态码，为空时返回默认值的状态码
     * @param uwosce 统一外卖-订单统一状态（大类）
     */
    public static int getCode(@Nullable final UnifiedWmOrderStatusCategoryEnum uwosce){
        // DEFAULT is UNKNOWN, so null returns 0, while ABORTED returns 120.
        return uwosce == null ? DEFAULT.code : uwosce.code;
    }
}
