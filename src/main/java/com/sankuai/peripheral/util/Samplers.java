package com.sankuai.peripheral.util;

/**
 * Rate limits for reports: a Sampler says whether this occurrence should be reported.
 * firstOnly reports once until reset; timeWindow reports at most count times per window.
 */
public final class Samplers {

    private Samplers() {
    }

    public interface Sampler {
        boolean shouldSample();

        void reset();
    }

    public static Sampler firstOnly() {
        return new Sampler() {
            private boolean sampled;

            @Override
            public synchronized boolean shouldSample() {
                if (sampled) {
                    return false;
                }
                sampled = true;
                return true;
            }

            @Override
            public synchronized void reset() {
                sampled = false;
            }
        };
    }

    public static Sampler timeWindow(final long windowMillis, final int count) {
        return new Sampler() {
            private long windowStart = -1;
            private int used;

            @Override
            public synchronized boolean shouldSample() {
                long now = System.nanoTime() / 1000000L;
                if (windowStart < 0 || now - windowStart >= windowMillis) {
                    windowStart = now;
                    used = 0;
                }
                if (used < count) {
                    used++;
                    return true;
                }
                return false;
            }

            @Override
            public synchronized void reset() {
                windowStart = -1;
                used = 0;
            }
        };
    }
}
