/*
 * Logback AsyncAppender that, on start, builds its own SecureRollingFileAppender child and feeds
 * it through the async queue. The child is filtered at INFO unless a filter is configured. When
 * the MDC "async" flag is set, append instead submits the event to a shared pool of ten threads
 * and carries the traceId across. The flag is then cleared, so it covers one event only.
 */
package com.sankuai.sjst.rms.ls.common.logger;

import ch.qos.logback.classic.AsyncAppender;
import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.filter.ThresholdFilter;
import ch.qos.logback.classic.spi.ILoggingEvent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.MDC;

public class SecureAsyncAppender extends AsyncAppender {

    private ThresholdFilter filter;

    public ThresholdFilter getFilter() {
        return filter;
    }

    public void setFilter(ThresholdFilter filter) {
        this.filter = filter;
    }

    @Override
    public void start() {
        // A default INFO threshold is built only when no filter was configured.
        if (filter == null) {
            filter = new ThresholdFilter();
            filter.setContext(getContext());
            filter.setLevel(Level.INFO.levelStr);
            filter.start();
        }
        SecureRollingFileAppender<ILoggingEvent> childAppender = new SecureRollingFileAppender<>();
        childAppender.setContext(getContext());
        childAppender.setName(getName());
        childAppender.addFilter(filter);
        childAppender.start();
        // Caller data must be captured on the logging thread before the event is queued. A
        // discarding threshold of 0 turns off dropping lower-level events when the queue is nearly
        // full.
        setQueueSize(256);
        setIncludeCallerData(true);
        setDiscardingThreshold(0);
        addAppender(childAppender);
        // The child is added before super.start(), which needs at least one attached appender.
        super.start();
    }

    @Override
    public synchronized void doAppend(ILoggingEvent eventObject) {
        try {
            super.doAppend(eventObject);
        } catch (Throwable e) {
            UnexpectedLogger.log(eventObject, e);
        }
    }

    private static ExecutorService executor = Executors.newFixedThreadPool(10);
    @Override
    protected void append(final ILoggingEvent eventObject) {
        if (MDC.get("async") != null) {
            // MDC is thread-local, so the traceId is read here and restored on the pool thread.
            final String traceId = MDC.get("traceId");
            final SecureAsyncAppender _this = this;
            executor.submit(new Runnable() {

                @Override
                public void run() {
                    if (traceId != null) {
                        MDC.put("traceId", traceId);
                    }
                    _this.append(eventObject);
                }
            });
            // The flag is removed on the calling thread, so only this one event is dispatched
            // through the pool.
            MDC.remove("async");
        } else {
            super.append(eventObject);
        }
    }

}
