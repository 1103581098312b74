/*
 * Contract for starting, adding to and sending named events, and for reading a speed monitor
 * configuration as JSON.
 */
package com.dianping.monitor;

import org.json.JSONObject;

public interface EventMonitor {
    void addEvent(String str, int i);

    void addEvent(String str, int i, int i2);

    void addEvent(String str, int i, long j);

    JSONObject getSpeedMonitorConfig();

    void sendEvent(String str);

    void startEvent(String str);

    void startEvent(String str, long j);
}
