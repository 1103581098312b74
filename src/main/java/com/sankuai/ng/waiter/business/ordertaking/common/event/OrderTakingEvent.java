package com.sankuai.ng.waiter.business.ordertaking.common.event;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * Description : 接单事件
 */
public class OrderTakingEvent implements BusEvent {
}
