/*
 * Holds the outcome of a refund request: order and trade numbers, status, an optional message and
 * retry-polling counters, all set through the Lombok builder. refundMsg is private, so callers
 * read it only through getRefundMsg.
 */
package com.sankuai.ng.waimai.sdk.vo;

import com.sankuai.ng.waimai.sdk.constant.WmRefundStatusEnum;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import lombok.Builder;
import lombok.ToString;

/**
 * 退单结果数据结构
 *
 */

@Builder
@ToString
public class WmRefundResultVO {
    /**
     * 外卖订单号
     */
    @NonNull
    public String orderId;

    /**
     * 平台退单流水
     */
    @NonNull
    public String refundTradeNo;

    /**
     * 退款状态
     */
    @NonNull
    public WmRefundStatusEnum refundStatus;

    /**
     * 展示信息
     */
    @Nullable
    private String refundMsg;

    public boolean autoRetry;
    /**
     * 最大重试次数
     */
    public long maxRetryTimes;
    /**
     * 当前轮询次数
     */
    public long currentRetryTimes;
    /**
     * 当前轮询时间间隔
     */
    public long currentIntervalTimes;
    
    /**
     * CONFIRMED and REFUND_FAIL fall back to fixed partial-refund texts when refundMsg is null.
     * Every other status returns the enum's name even when refundMsg is set. A null refundStatus
     * makes the switch throw NullPointerException.
     */
    public @Nullable String getRefundMsg() {
        switch (refundStatus) {
            case CONFIRMED:
                return refundMsg != null ? refundMsg : "部分退款成功";
            case REFUND_FAIL:
                return refundMsg != null ? refundMsg : "部分退款失败";
            default:
                return refundStatus.name;
        }
    }
}
