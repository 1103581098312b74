package com.sankuai.ng.groupcoupon.common.bean.event;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.rxbus.BusEvent;

import lombok.ToString;

/**
 * 验券失败事件
 */
@ToString
@Keep
public class GroupCouponCheckErrorEvent implements BusEvent {
}
