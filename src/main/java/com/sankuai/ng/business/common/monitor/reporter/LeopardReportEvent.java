/*
 * Holds one upload batch: the shared RMS info, a list of business events and an offline flag.
 */
package com.sankuai.ng.business.common.monitor.reporter;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.bean.base.CommonRmsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于上报的实体类
 */
public class LeopardReportEvent {

    /**
     * Common data shared by every event in the batch.
     */
    private CommonRmsInfo commonRmsInfo;
    /**
     * Starts as an empty list, so addEvent and getEventsSize work at once. setEvents(null) would
     * make both throw.
     */
    private List<CommonBusinessInfo> events;
    private boolean isOffline;

    public LeopardReportEvent() {
        events = new ArrayList<>();
    }

    public CommonRmsInfo getCommonRmsInfo() {
        return commonRmsInfo;
    }

    public void setCommonRmsInfo(CommonRmsInfo commonRmsInfo) {
        this.commonRmsInfo = commonRmsInfo;
    }

    public boolean isOffline() {
        return isOffline;
    }

    public void setOffline(boolean offline) {
        isOffline = offline;
    }

    public void addEvent(CommonBusinessInfo commonBusinessInfo) {
        events.add(commonBusinessInfo);
    }

    public int getEventsSize() {
        return events.size();
    }

    /**
     * Returns the live list, so changes the caller makes also change this batch.
     */
    public List<CommonBusinessInfo> getEvents() {
        return events;
    }

    public void setEvents(List<CommonBusinessInfo> events) {
        this.events = events;
    }

    @Override
    public String toString() {
        // Includes the event count alongside the events for easier reading in logs.
        return "LeopardReportEvent{" +
            "commonRmsInfo=" + commonRmsInfo +
            ", events=" + events +
            ", isOffline=" + isOffline +
            ", eventsSize=" + getEventsSize() +
            '}';
    }
}
