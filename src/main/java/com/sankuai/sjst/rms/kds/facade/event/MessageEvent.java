/*
 * Wraps an event payload together with an integer type code in one generic message.
 */
package com.sankuai.sjst.rms.kds.facade.event;

/**
 * 消息事件
 *
 */
public class MessageEvent {

    /**
     * 消息事件类型
     */
    private int messageEventType;

    /**
     * 消息数据
     */
    private Object data;

    /**
     * Pairs an int type with an untyped payload, and nothing ties the two together. Consumers
     * decode the type, e.g. via MessageEventTypeEnum.valueOf, and cast the data themselves.
     */
    public MessageEvent(int messageEventType,Object data) {
        this.messageEventType = messageEventType;
        this.data = data;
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
