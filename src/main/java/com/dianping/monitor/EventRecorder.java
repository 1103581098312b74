/*
 * Contract for recording named events and errors, and for flushing them.
 */
package com.dianping.monitor;

public interface EventRecorder {
    void flush();

    void recordEvent(String str);

    void recordError(String str);
}
