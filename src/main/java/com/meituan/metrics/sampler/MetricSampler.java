package com.meituan.metrics.sampler;

import android.app.Activity;

/**
 * A periodic metric sampler (CPU, FPS, ...): told when a page starts and stops, and asked to take
 * a sample on each tick.
 */
public interface MetricSampler {

    void onPageStart(Activity activity);

    void onPageStop(Activity activity);

    void sample();
}
