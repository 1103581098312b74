/*
 * A fluent contract for building a metric record from a page, tags and value lists and sending it,
 * plus one-call CPU, FPS and memory reports.
 */
package com.dianping.monitor.impl;

import java.util.List;

/**
 * @MetricBuilder will generate MetricRecord and send it
 */

public interface MetricBuilder {

    MetricBuilder setPage(String page);

    MetricBuilder addTag(String tagName, String tagValue);

    MetricBuilder addValues(String name, List<Float> values);

    void send();

    void reportCpu(String page, Float... values);

    void reportFps(String page, Float... values);

    void reportMem(String page, Float... values);

}
