package com.sankuai.sjst.rms.ls.trade.event;

import com.sankuai.sjst.rms.ls.common.event.EventListener;

/**
 * Listeners are registered per event class, and post takes any object, so the event's class
 * decides which listeners receive it.
 */
public interface ITradeEventService {

    /**
     * 添加事件监听器
     *
     * @param eventType
     * @param eventListener
     */
    <T> void addEventListener(Class<? super T> eventType, EventListener<T> eventListener);

    /**
     * 发送事件
     *
     * @param event
     */
    void post(Object event);
}
