package com.meituan.android.common.metricx.helpers;

/**
 * Holds the latest sampled event (a stack sample of the watched thread, written by the sliver
 * sampler) until the activity monitor records it into its event log.
 */
public final class EventSource {
    private static final EventSource INSTANCE = new EventSource();

    private volatile String event = "";

    private EventSource() {
    }

    public static EventSource getInstance() {
        return INSTANCE;
    }

    /** The latest event, or "" when none was sampled yet. */
    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event == null ? "" : event;
    }
}
