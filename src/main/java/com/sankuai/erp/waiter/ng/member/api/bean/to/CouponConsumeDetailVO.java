/*
 * Serializable record of the order linked to a coupon: its id, time, store and amount.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.to;

import java.io.Serializable;

/**
 * 券的消费信息
 */
public class CouponConsumeDetailVO implements Serializable {

    public long orderId;
    public long consumeTime;
    public long consumePoiId;
    public long orderAmount;
}
