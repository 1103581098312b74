/*
 * Represents a side-effect event as an integer type code plus an untyped Object payload. Whoever
 * reads the data must know from the type code which class to cast it to.
 */
package com.sankuai.sjst.rms.kds.preparation.api.event;

/**
 * 描述：副作用事件
 *
 */
public class PreparationMessageEvent {

    /**
     * 事件类型
     */
    private int messageEventType;

    /**
     * 事件携带的数据
     */
    private Object data;

    public PreparationMessageEvent(int messageEventType, Object data) {
        this.messageEventType = messageEventType;
        this.data = data;
    }

    /**
     * The type stays 0 and the data stays null until the setters are called.
     */
    public PreparationMessageEvent() {
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMessageEventType(int messageEventType) {
        this.messageEventType = messageEventType;
    }

    public int getMessageEventType() {
        return messageEventType;
    }

    public Object getData() {
        return data;
    }
}
