/*
 * Pairs an EventMsg with a stop flag that says whether further processing should halt. The no-arg
 * constructor leaves the message null and the flag false.
 */
package com.sankuai.ng.business.common.service.event.bean;

public class EventMsgResult {
    
    /**
     * 消息
     */
    private EventMsg eventMsg;
    
    /**
     * 是否停止处理
     */
    private boolean isStop;
    
    public EventMsgResult() {
    }
    
    public EventMsgResult(EventMsg eventMsg, boolean isStop) {
        this.eventMsg = eventMsg;
        this.isStop = isStop;
    }
    
    public EventMsg getEventMsg() {
        return eventMsg;
    }
    
    public void setEventMsg(EventMsg eventMsg) {
        this.eventMsg = eventMsg;
    }
    
    public boolean isStop() {
        return isStop;
    }
    
    public void setStop(boolean stop) {
        isStop = stop;
    }
}
