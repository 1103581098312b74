/*
 * Builds compact per-request trace strings for logging. A process-wide map holds one Trace2 per
 * key: getTrace creates it on first use and removeTrace drops it, so entries stay until removed.
 * Each Trace2 appends short event codes to a buffer, each followed by a mm:ss:SSS timestamp or a
 * number, with | between entries, and toLogString returns the text. markConnectStart and
 * markFinish also record wall-clock times for getDuration.
 */
package com.dianping.nvnetwork;

import com.dianping.nvnetwork.tunnel2.TunnelConnection;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class TraceRecorder {

    private static final ConcurrentHashMap<String, Trace2> traces = new ConcurrentHashMap<String, Trace2>();
    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance instead of sharing
     * one.
     */
    private static final ThreadLocal<SimpleDateFormat> timeFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return createFormat();
        }

        protected SimpleDateFormat createFormat() {
            // Only minutes, seconds and milliseconds are kept, so 10:12:03.456 prints as
            // 12:03:456, and events an hour apart print alike.
            return new SimpleDateFormat("mm:ss:SSS");
        }
    };

    /**
     * A null key is stored as "", so null and "" share one trace. synchronized makes the check and
     * the insert one step, so two threads asking for a new key get the same Trace2.
     */
    public static synchronized Trace2 getTrace(String key) {
        if (key == null) key = "";
        if (!TraceRecorder.traces.containsKey(key) || TraceRecorder.traces.get(key) == null) {
            TraceRecorder.traces.put(key, new Trace2(key));
        }
        return TraceRecorder.traces.get(key);
    }

    /**
     * Uses the same null-to-"" mapping as getTrace. Removal is the only way an entry leaves the
     * map.
     */
    public static synchronized void removeTrace(String key) {
        if (key == null) key = "";
        TraceRecorder.traces.remove(key);
    }

    public static class Trace2 {

        private final String key;
        private long startTime;
        private long endTime;
        private StringBuffer buffer = new StringBuffer();

        public Trace2(String key) {
            this.key = key;
        }

        /**
         * Appends code, time and |; for example, markTaskStart at 12:03:456 adds ts12:03:456|.
         * Throwables from appending are swallowed, so a failed append does not reach the caller.
         */
        private void appendEvent(String eventName) {
            String time = currentTimeString();
            try {
                buffer.append(eventName).append(time).append("|");
            } catch (Throwable t) {
            }
        }

        /**
         * Appends code, number and |; for example, setStatusCode(200) adds sc200|.
         */
        private void appendEventValue(String eventName, int value) {
            try {
                buffer.append(eventName).append(value).append("|");
            } catch (Throwable t) {
            }
        }

        public Trace2 markConnectStart() {
            startTime = System.currentTimeMillis();
            appendEvent("cs");
            return this;
        }

        public Trace2 markTunnelWait() {
            appendEvent("tw");
            return this;
        }

        public Trace2 markTaskStart() {
            appendEvent("ts");
            return this;
        }

        public Trace2 addConnectionName(String hostName) {
            buffer.append("cn").append(hostName).append("|");
            return this;
        }

        /**
         * true writes td and false writes tu, each with the current time.
         */
        public Trace2 markTunnelStatus(boolean isConnected) {
            appendEvent(isConnected ? "td" : "tu");
            return this;
        }

        public Trace2 markFinish() {
            endTime = System.currentTimeMillis();
            appendEvent("tf");
            return this;
        }

        public Trace2 markHeaderStart() {
            appendEvent("hs");
            return this;
        }

        public Trace2 markHeaderFinish() {
            appendEvent("hf");
            return this;
        }

        public Trace2 setErrorCode(int code) {
            appendEventValue("ec", code);
            return this;
        }

        public Trace2 setStatusCode(int code) {
            appendEventValue("sc", code);
            return this;
        }

        /**
         * A code of 1 writes nothing; any other code writes ac followed by the number.
         */
        public Trace2 setAckCode(int code) {
            if (code != 1) appendEventValue("ac", code);
            return this;
        }

        public Trace2 setFlowType(int type) {
            appendEventValue("ft", type);
            return this;
        }

        /**
         * Writes iv, then *name_state for each connection, then |, for example iv*a_1*b_2|.
         * Iterating while holding the list's monitor keeps writers that lock the list from
         * changing it mid-loop. A Throwable is swallowed and can leave iv without its closing |.
         */
        public Trace2 appendInstances(List<TunnelConnection> instances) {
            try {
                buffer.append("iv");
                synchronized (instances) {
                    for (TunnelConnection c : instances) {
                        buffer.append("*").append(c.getName()).append("_").append(c.getState());
                    }
                }
                buffer.append("|");
            } catch (Throwable e) {
            }
            return this;
        }

        public Trace2 setStreamStatus(int stream) {
            appendEventValue("st", stream);
            return this;
        }

        public String toLogString() {
            return buffer.toString();
        }

        public String currentTimeString() {
            return timeFormat.get().format(new Date());
        }

        /**
         * Wall-clock milliseconds between markConnectStart and markFinish. It is 0 if neither was
         * called, and minus the start time if only markConnectStart was.
         */
        public long getDuration() {
            return endTime - startTime;
        }
    }
}
