package com.sankuai.ng.deal.common.events;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * 通知消息事件，只有通知消息，没有其他内容的消息
 */
public class NotifyEvent implements BusEvent {

}
