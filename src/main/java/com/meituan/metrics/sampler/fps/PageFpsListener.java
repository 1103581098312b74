/*
 * Extends MetricSampler with FPS tracking for pages opened and closed by name, with extras
 * supplied at stop, plus setFragment taking an untyped finder object.
 */
package com.meituan.metrics.sampler.fps;

import com.meituan.metrics.sampler.MetricSampler;

import java.util.Map;

public interface PageFpsListener extends MetricSampler {

    void startPage(String page);

    void stopPage(String page, Map<String, Object> extra);

    void setFragment(Object finder);

}
