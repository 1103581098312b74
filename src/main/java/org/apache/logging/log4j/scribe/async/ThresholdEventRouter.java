/*
 * Routes events by level. Events at or below a fixed threshold are discarded and counted, and
 * every other event falls through to the parent's synchronous route. The counter is an AtomicLong,
 * so concurrent route calls count each discard. getDiscardedCount reads the counter through the
 * EventRouter interface and reports zero for routers of any other type.
 */
package org.apache.logging.log4j.scribe.async;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.status.StatusLogger;

public class ThresholdEventRouter extends SynchronousEventRouter {

    private static final Logger logger = StatusLogger.getLogger();

    private final AtomicLong discardCount = new AtomicLong();

    private final Level thresholdLevel;

    public ThresholdEventRouter(final Level thresholdLevel) {
        this.thresholdLevel = Objects.requireNonNull(thresholdLevel, "thresholdLevel");
    }

    @Override
    public EventRouteAsyncScribe route(final long ignoredCurrentTimeMillis, final Level level) {
        // isLessSpecificThan includes equality. With a threshold of INFO, both INFO and DEBUG
        // events are discarded, while WARN and ERROR go on. A null level throws here.
        if (level.isLessSpecificThan(thresholdLevel)) {
            // getAndIncrement returns the count before this discard, so only the first discard in
            // this router's lifetime logs the warning. Nothing here resets the counter.
            if (discardCount.getAndIncrement() == 0) {
                logger.warn("Async scribe queue is full, discarding event with level {}. This message will only appear once; future events from {} are silently discarded until queue capacity becomes available.", level, thresholdLevel);
            }
            return EventRouteAsyncScribe.DISCARD;
        }
        return super.route(ignoredCurrentTimeMillis, level);
    }

    public static long getDiscardedCount(EventRouter router) {
        if (router instanceof ThresholdEventRouter) {
            return ((ThresholdEventRouter) router).discardCount.get();
        } else {
            return 0;
        }
    }

}
