/*
 * Bus event marking the end of one batch coupon cancellation, tagged with that batch's coupon
 * platform type.
 */
package com.sankuai.ng.groupcoupon.common.bean.event;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.rxbus.BusEvent;

import lombok.ToString;

/**
 * 批量退券完成事件
 */
@ToString
@Keep
public class BatchCancelFinishedEvent implements BusEvent {
    /**
     * 当次批量撤回的券平台类型
     */
    public int couponPlatform;

    /**
     * The platform value is not checked.
     */
    public BatchCancelFinishedEvent(int couponPlatform) {
        this.couponPlatform = couponPlatform;
    }
}
