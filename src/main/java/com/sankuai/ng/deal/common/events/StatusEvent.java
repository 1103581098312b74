/*
 * Bus event reporting whether an operation of a given EventTypeEnum type succeeded, with an
 * optional payload.
 */
package com.sankuai.ng.deal.common.events;

import com.sankuai.ng.rxbus.BusEvent;

/**
 *状态事件
 */
public class StatusEvent implements BusEvent {
    /**
     * No constructor sets these fields, so an event left unset reads as failed, with a null type
     * and a null payload.
     */
    private boolean success;
    private EventTypeEnum eventType;
    private Object payload;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public EventTypeEnum getEventType() {
        return eventType;
    }

    public void setEventType(EventTypeEnum eventType) {
        this.eventType = eventType;
    }

    public Object getPayload() {
        return payload;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }
}
