/*
 * Enumerates the three ways an event can be handed to an AsyncScribeAppender. Each constant
 * implements logMessage differently: it queues the event on the appender, processes it on the
 * calling thread, or ignores it. An EventRouter picks the constant and the caller then invokes
 * logMessage on it.
 */
package org.apache.logging.log4j.scribe.async;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.scribe.appender.AsyncScribeAppender;

public enum EventRouteAsyncScribe {
    ENQUEUE {
        @Override
        public void logMessage(final AsyncScribeAppender appender, final LogEvent event) {
            appender.enqueueEvent(event);
        }
    },
    SYNCHRONOUS {
        @Override
        public void logMessage(final AsyncScribeAppender appender, final LogEvent event) {
            appender.processInCurrentThread(event);
        }
    },
    /**
     * Drops the event: neither the appender nor the event is touched.
     */
    DISCARD {
        @Override
        public void logMessage(final AsyncScribeAppender appender, final LogEvent event) {
            // no-op
        }
    };

    public abstract void logMessage(final AsyncScribeAppender appender, final LogEvent event);
}
