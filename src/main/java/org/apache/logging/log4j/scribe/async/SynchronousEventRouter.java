/*
 * Router that returns SYNCHRONOUS for every event, whatever the time and level. Subclasses can
 * fall back to it.
 */
package org.apache.logging.log4j.scribe.async;

import org.apache.logging.log4j.Level;

public class SynchronousEventRouter implements EventRouter {

    @Override
    public EventRouteAsyncScribe route(final long ignoredCurrentTimeMillis, final Level ignoredLevel) {
        return EventRouteAsyncScribe.SYNCHRONOUS;
    }
}
