package com.sankuai.model;

/**
 * Who knows what time is it now? Only {@link Clock} do!
 */
public class Clock {

    /**
     * Replaced wholesale by the use* methods. Every currentTime call reads whichever source is
     * current.
     */
    private static TimeSource source = new SystemClock2();

    private interface TimeSource {
        long now();
    }

    /**
     * @return the current time with respect to the system clock, or the offset and/or frozen time
     *         being used.
     */
    public static long currentTime() {
        return source.now();
    }

    /**
     * Causes {@link #currentTime()} to reflect the specified offset from system clock time.
     *
     * @param offsetMillis milliseconds to offset system clock time when getting the current time
     */
    public static void useOffsetTime(long offsetMillis) {
        // For example, -60000 keeps currentTime one minute behind the system clock while it still
        // advances.
        source = new OffsetClock(offsetMillis);
    }

    /**
     * Causes {@link #currentTime()} to reflect the specified time regardless of the system
     * clock.
     *
     * @param time millis to set
     */
    public static void useFixedTime(long time) {
        // Time stands still: every call returns this value until another use* call.
        source = new FixedClock(time);
    }

    /**
     * Causes {@link #currentTime()} to reflect the system clock, which is the default
     * behavior, e.g. after {@link #useOffsetTime(long)} or {@link #useFixedTime(long)}.
     */
    public static void useSystemTime() {
        // Restores the default source installed when the class loads.
        source = new SystemClock2();
    }

    private static class OffsetClock implements TimeSource {
        private final long offsetMillis;

        private OffsetClock(long offset) {
            offsetMillis = offset;
        }

        @Override
        public long now() {
            return System.currentTimeMillis() + offsetMillis;
        }
    }

    private static class FixedClock implements TimeSource {
        private final long fixedTime;

        private FixedClock(long time) {
            fixedTime = time;
        }

        @Override
        public long now() {
            return fixedTime;
        }
    }

    private static class SystemClock2 implements TimeSource {
        @Override
        public long now() {
            return System.currentTimeMillis();
        }
    }
}
