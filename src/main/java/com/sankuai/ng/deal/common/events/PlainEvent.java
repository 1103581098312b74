package com.sankuai.ng.deal.common.events;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * 普通信号事件，不携带任何有效信息
 */
public class PlainEvent implements BusEvent {
}
