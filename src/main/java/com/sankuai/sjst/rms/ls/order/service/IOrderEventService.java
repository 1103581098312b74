/*
 * Declares order event plumbing: addEventListener registers a listener for an event class, and
 * post publishes any event object.
 */
package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.common.event.EventListener;

/**
 * 订单事件类
 */
public interface IOrderEventService {

    <T> void addEventListener(Class<? super T> eventType, EventListener<T> eventListener);

    void post(Object event);



}
