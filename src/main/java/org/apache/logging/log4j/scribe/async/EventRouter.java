/*
 * Contract for choosing an EventRouteAsyncScribe from the current time in milliseconds and the
 * event level.
 */
package org.apache.logging.log4j.scribe.async;

import org.apache.logging.log4j.Level;

public interface EventRouter {
    EventRouteAsyncScribe route(final long currentTimeMillis, final Level level);
}
