/*
 * Bus event carrying a single immutable message string set at construction.
 */
package com.sankuai.ng.deal.common.events;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * 消息事件
 */
public class MessageEvent implements BusEvent {
    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
