/*
 * Keeps a bounded history of recorded EventMsg objects, holding at most the 100 newest, and can
 * check that history for an attached OpResultEvent with a given event code. The list is created
 * lazily on the first record call. stopRecord empties the list but keeps it.
 */
package com.sankuai.ng.business.common.service.event.bean;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.deal.common.events.OpResultEvent;

import java.util.ArrayList;
import java.util.List;

public class EventRecorder {

    private static final int MAX_LENGTH = 100;

    private List<EventMsg> eventList;

    public void record(EventMsg eventMsg) {
        if (eventList == null) {
            eventList = new ArrayList<>();
        }

        eventList.add(eventMsg);

        clean();
    }

    /**
     * Logs the current size at error level on every call, then drops entries from the front,
     * oldest first. For example, the 101st record makes the size 101, index 0 is removed, and 100
     * remain.
     */
    private void clean() {
        LogHelper.error("当前消息记录的长度是：" + (eventList == null ? 0 : eventList.size()));

        while (eventList != null && eventList.size() > MAX_LENGTH) {
            eventList.remove(0);
        }
    }

    public void stopRecord() {
        if (eventList != null) {
            eventList.clear();
        }
    }

    /**
     * Returns true on the first message whose OpResultEvent event-type code equals type. Null
     * messages and messages without an event are skipped. A null or empty history returns false.
     */
    public boolean isContain(int type) {
        if (EmptyUtils.isEmptyObject(eventList)) {
            return false;
        }

        for (EventMsg msg : eventList) {
            if (msg == null) {
                continue;
            }

            OpResultEvent opResultEvent = msg.getEvent();
            if (opResultEvent == null) {
                continue;
            }

            if (opResultEvent.getEventType().getEventCode() != type) {
                continue;
            }

            return true;
        }

        return false;
    }

}
