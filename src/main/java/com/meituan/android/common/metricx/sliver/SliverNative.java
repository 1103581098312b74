package com.meituan.android.common.metricx.sliver;

import com.meituan.android.common.metricx.helpers.EventSource;

/**
 * Stack sampler of the sliver tool: takes the stack of the sampling thread (now, or after a delay
 * in milliseconds) and hands it, as text, to {@link EventSource}. Done with Thread.getStackTrace,
 * so it works without a native library.
 */
public final class SliverNative {

    private SliverNative() {
    }

    /** Samples {@link SliverSampler#samplingThread}; a positive delay samples once after that many ms. */
    public static void sample(int delayMillis) {
        final Thread target = SliverSampler.samplingThread;
        if (target == null) {
            return;
        }
        if (delayMillis <= 0) {
            sampleFromOther(target);
            return;
        }
        Thread timer = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(delayMillis);
                } catch (InterruptedException e) {
                    return;
                }
                sampleFromOther(target);
            }
        }, "sliver-sample");
        timer.setDaemon(true);
        timer.start();
    }

    /** Samples the stack of {@code thread} at once. */
    public static void sampleFromOther(Thread thread) {
        if (thread == null) {
            return;
        }
        StackTraceElement[] stack = thread.getStackTrace();
        StringBuilder sb = new StringBuilder("sliver ").append(thread.getName()).append(':');
        for (StackTraceElement element : stack) {
            sb.append("\n\tat ").append(element);
        }
        EventSource.getInstance().setEvent(sb.toString());
    }
}
