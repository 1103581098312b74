/*
 * Suppresses repeats of the same operation within 100 ms. It remembers the last accepted message
 * and the time it was accepted, and compares each new message against them.
 */
package com.sankuai.ng.business.common.service.event.bean;

public class EventTimeComparor {
    
    /**
     * 100毫秒内同一种消息都不弹
     */
    private final static long DURATION = 100;
    
    /**
     * 当前内容
     */
    private EventMsg eventMsg;
    
    /**
     * 上一次时间戳
     */
    private long lastTimestamp;
    
    /**
     * 当前时间和传入是是否在有效时间内
     *
     * @param nextEventMsg 下一条消息
     * @return 是否在限制时间内
     */
    public boolean isDuringLimitTime(EventMsg nextEventMsg) {
        // Returns false to accept a message and true to suppress it. The first call, or any call
        // with no stored message or a timestamp ≤ 0, accepts and stores the message. A null
        // message is suppressed without changing state.
        long currentTimestamp = System.currentTimeMillis();
        
        if (eventMsg == null || lastTimestamp <= 0) {
            lastTimestamp = currentTimestamp;
            eventMsg = nextEventMsg;
            return false;
        }
        
        if (nextEventMsg == null) {
            return true;
        }
        
        /*
          可能上一次成功处理的数据并不是中同一种类型，需要进行更新
         */
        if (eventMsg.getOps() != nextEventMsg.getOps()) {
            // A different ops code is accepted right away and restarts the window.
            lastTimestamp = currentTimestamp;
            eventMsg = nextEventMsg;
            return false;
        }
        
        // The window is measured from the last accepted message, because suppressed calls never
        // refresh lastTimestamp. For example, ops 1 accepted at t=1000 and sent again at t=1050
        // gives 50 < 100, so it is suppressed. At t=1100 the gap is 100, so it is accepted and the
        // window restarts at 1100.
        if (currentTimestamp - lastTimestamp >= DURATION) {
            lastTimestamp = currentTimestamp;
            eventMsg = nextEventMsg;
            return false;
        }
        
        return true;
    }
    
    public EventMsg getEventMsg() {
        return eventMsg;
    }
    
    public void setEventMsg(EventMsg eventMsg) {
        this.eventMsg = eventMsg;
    }
    
    public long getLastTimestamp() {
        return lastTimestamp;
    }
    
    public void setLastTimestamp(long lastTimestamp) {
        this.lastTimestamp = lastTimestamp;
    }
}
