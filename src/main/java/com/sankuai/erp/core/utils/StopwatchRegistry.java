/*
 * Keeps per-print-job stopwatches in a 128-entry LruCache keyed by job stamp, so timing started in
 * one place can be read later through getStopwatch. Each Stopwatch adds up elapsed milliseconds
 * for three phases. A phase's start must come before its stop, because stop adds the current time
 * minus the last start time.
 */
package com.sankuai.erp.core.utils;

import com.sankuai.erp.core.bean.LruCache;

public final class StopwatchRegistry {
    private final static LruCache<String, Stopwatch> cache = new LruCache<>(128);

    private StopwatchRegistry() {
    }

    public static Stopwatch createStopwatch(String printJobStamp) {
        Stopwatch watch = new Stopwatch();
        // A null or empty stamp still gets a stopwatch, but it is not registered, so getStopwatch
        // cannot find it later.
        if (!StringUtils2.isEmpty(printJobStamp)) {
            cache.put(printJobStamp, watch);
        }
        return watch;
    }

    public static Stopwatch getStopwatch(String printJobStamp) {
        return cache.get(printJobStamp);
    }

    public static void removeStopwatch(String printJobStamp) {
        cache.remove(printJobStamp);
    }

    public static class Stopwatch {
        private TimeAccumulator firstPhase = new TimeAccumulator();
        private TimeAccumulator secondPhase = new TimeAccumulator();
        public TimeAccumulator thirdPhase = new TimeAccumulator();

        private Stopwatch() {
        }

        public void startFirstPhase() {
            firstPhase.startTime = TimeUtils2.nowMillis();
        }

        public void stopFirstPhase() {
            // Repeated start and stop pairs add up: a 30 ms run followed by a 20 ms run gives a
            // total of 50.
            firstPhase.total += (TimeUtils2.nowMillis() - firstPhase.startTime);
        }

        public void startSecondPhase() {
            secondPhase.startTime = TimeUtils2.nowMillis();
        }

        public void stopSecondPhase() {
            secondPhase.total += (TimeUtils2.nowMillis() - secondPhase.startTime);
        }

        public void startThirdPhase() {
            thirdPhase.startTime = TimeUtils2.nowMillis();
        }

        public void stopThirdPhase() {
            thirdPhase.total += (TimeUtils2.nowMillis() - thirdPhase.startTime);
        }

        public long getFirstPhaseTotal() {
            return firstPhase.getTotal();
        }

        public long getSecondPhaseTotal() {
            return secondPhase.getTotal();
        }

        public long getThirdPhaseTotal() {
            return thirdPhase.getTotal();
        }

        public long getTotal() {
            // Sum of the three phase totals; time in a phase that has started but not yet stopped
            // is not included.
            return getFirstPhaseTotal() + getSecondPhaseTotal() + getThirdPhaseTotal();
        }
    }

    /**
     * Holds one phase's running total and last start time, both in TimeUtils2.nowMillis units.
     */
    private static class TimeAccumulator {
        private long total;
        private long startTime;

        public void start() {
            startTime = TimeUtils2.nowMillis();
        }

        public void stop() {
            total += (TimeUtils2.nowMillis() - startTime);
        }

        public long getTotal() {
            return total;
        }
    }
}
