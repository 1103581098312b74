/*
 * Writes errors to a network log writer created from the most recent event string. recordError and
 * flush do nothing until recordEvent has run at least once.
 */
package com.dianping.monitor.impl;

import com.dianping.monitor.LogSink;
import com.dianping.networklog.NetLogWriter;

public class NetworkLogMetricSink implements LogSink {
    private NetLogWriter logger;

    public NetworkLogMetricSink() {
    }

    @Override
    public void recordEvent(String event) {
        // Each event replaces the writer, so later errors go only to the newest one.
        this.logger = new NetLogWriter(event);
    }

    @Override
    public void recordError(String error) {
        if(this.logger != null) {
            this.logger.write(error, 0, null);
        }

    }

    @Override
    public void flush() {
        if(this.logger != null) {
            this.logger.flush();
        }

    }
}
