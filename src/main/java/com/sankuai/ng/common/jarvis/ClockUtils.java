package com.sankuai.ng.common.jarvis;

/**
 * Monotonic clock helpers based on {@link System#nanoTime()}.
 */

public final class ClockUtils {
    private static final String clockTag = "SystemClock";
    private static final long NANOS_PER_MILLI = 1000000L;

    private ClockUtils() {/* cannot be instantiated */}

    /**
     * Waits a given number of milliseconds (of uptimeMillis) before returning. Similar to
     * {@link Thread#sleep}, but does not throw InterruptedException; {@link Thread#interrupt} events
     * are deferred until the next interruptible operation. Does not return until at least the
     * specified number of milliseconds has elapsed.
     *
     * @param ms to sleep before returning, in milliseconds of uptime.
     */

    public static void sleepMillis(long ms) {
        // Based on nanoTime, so changes to the wall clock neither shorten nor stretch the wait.
        long start = uptimeMillis();
        long duration = ms;
        boolean didInterrupt = false;
        do {
            try {
                Thread.sleep(duration);
            } catch (InterruptedException e) {
                didInterrupt = true;
            }
            // Remaining time is recomputed after each wake. Example: ms=1000, interrupted after
            // 300 ms, so it sleeps about 700 ms more.
            duration = start + ms - uptimeMillis();
        } while (duration > 0);
        // Restores the interrupt flag only after the full wait.
        if (didInterrupt) {
            Thread.currentThread().interrupt();
        }
    }

    public static long uptimeMillis() {
        return System.nanoTime() / NANOS_PER_MILLI;
    }

    /**
     * Despite its name this is nanoTime-based, not wall-clock time. Only differences between calls
     * are meaningful.
     */
    public static long currentMillis() {
        return System.nanoTime() / NANOS_PER_MILLI;
    }

    public static long nanoTime() {
        return System.nanoTime();
    }
}
