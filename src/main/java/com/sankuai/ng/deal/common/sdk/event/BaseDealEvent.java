package com.sankuai.ng.deal.common.sdk.event;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * 基础事件
 */
public class BaseDealEvent implements BusEvent {
}
