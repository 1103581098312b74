package com.dianping.nvtunnelkit.core;

/**
 * The last {@code size} int samples of a connection (bytes sent or received, durations); the
 * value is their average, 0 while there are none.
 */
public class SampleWindow {
    private final int[] samples;
    private int count;
    private int next;
    private long sum;

    public SampleWindow(int size) {
        samples = new int[Math.max(1, size)];
    }

    /** Adds a sample; once full, the oldest one drops out. */
    public synchronized void add(int sample) {
        if (count == samples.length) {
            sum -= samples[next];
        } else {
            count++;
        }
        samples[next] = sample;
        sum += sample;
        next = (next + 1) % samples.length;
    }

    /** The average of the kept samples, 0 when there are none. */
    public synchronized int average() {
        return count == 0 ? 0 : (int) (sum / count);
    }

    /** Same as {@link #average()}. */
    public int getValue() {
        return average();
    }

    public synchronized int size() {
        return count;
    }

    public synchronized void clear() {
        count = 0;
        next = 0;
        sum = 0;
    }
}
