package com.meituan.android.common.statistics.Interface;

import com.meituan.android.common.statistics.entity.EventEntity;

/**
 * Holds the channel and, per event name, the event entity bound to a View.
 */
public interface LXViewDotter {

    /**
     * The view events an entity can be bound to.
     */
    enum LXEventName {
        MODULE_VIEW,
        MODULE_CLICK,
        MODULE_EDIT
    }

    void setChannel(String channel);

    String getChannel();

    void putEvent(LXEventName eventName, EventEntity eventEntity);

    EventEntity getEvent(LXEventName eventName);
}
