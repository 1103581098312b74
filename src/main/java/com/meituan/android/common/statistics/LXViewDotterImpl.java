/*
 * Holds, for one view, a channel string and at most one EventEntity per LXEventName, which callers
 * store with putEvent and read back with getEvent.
 */
package com.meituan.android.common.statistics;

import com.meituan.android.common.statistics.Interface.LXViewDotter;
import com.meituan.android.common.statistics.entity.EventEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName: LXViewDotterImpl
 * @Description: 用于在 View 上打点
 */
public final class LXViewDotterImpl implements LXViewDotter {

    private String channel = null;
    /**
     * Keyed by event name, so a second putEvent with the same name replaces the earlier entity,
     * and getEvent returns null for a name that was never put.
     */
    private Map<LXEventName, EventEntity> eventMap = null;

    public LXViewDotterImpl() {
        this.eventMap = new HashMap<LXEventName, EventEntity>(4);
    }

    @Override
    public void setChannel(String channel) {
        this.channel = channel;
    }

    @Override
    public String getChannel() {
        return channel;
    }

    @Override
    public void putEvent(LXEventName eventName, EventEntity eventEntity) {
        eventMap.put(eventName, eventEntity);
    }

    @Override
    public EventEntity getEvent(LXEventName eventName) {
        return eventMap.get(eventName);
    }

}
